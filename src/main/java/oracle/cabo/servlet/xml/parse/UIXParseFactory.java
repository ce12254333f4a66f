package oracle.cabo.servlet.xml.parse;

import javax.servlet.ServletConfig;

/**
 * A parse factory that the UIX page broker starts with its servlet and
 * releases with it.
 */
public abstract class UIXParseFactory
  extends oracle.cabo.ui.xml.parse.UIXParseFactory
{
  /**
   * Called when the page broker starts.
   */
  public void init(ServletConfig config)
  {
  }

  /**
   * Called when the page broker is destroyed.
   */
  public void destroy()
  {
  }
}
