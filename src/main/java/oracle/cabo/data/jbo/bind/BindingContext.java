package oracle.cabo.data.jbo.bind;

/**
 * The properties a Binding reads: those of the rendering or event-handling context it runs in.
 */
public abstract class BindingContext
{
  /**
   * Returns the property of the namespace and key, or null.
   */
  public abstract Object getProperty(String namespace, Object key);
}
