package oracle.cabo.servlet.struts.util;

import org.apache.struts.util.MessageResources;
import org.apache.struts.util.MessageResourcesFactory;

/**
 * Factory for creating MessageResources without a dependency
 * on Struts 1.0.
 */
public class BundleMessageResourcesFactory extends MessageResourcesFactory
{
  /** 
   * Return a MessageResources object for the named property file. 
   */
  public MessageResources createResources(String path)
  {
    // The factory's returnNull setting, as configured at creation time, is passed to every
    // resource object it creates.
    return new BundleMessageResources(this, path, returnNull);
  }
}
