package oracle.cabo.share.util;

/**
 * A value told when it is stored in and removed from a
 * BindableNamespaceMap.
 */
public interface Bindable
{
  /**
   * Called when the value is stored.
   */
  public void bindValue();

  /**
   * Called when the value is removed or the map is released.
   */
  public void unbindValue();

  /**
   * Returns the value the map hands out for it.
   */
  public Object getValue();
}
