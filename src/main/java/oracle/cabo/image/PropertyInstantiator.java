package oracle.cabo.image;

/**
 * A property value created on first use.
 */
public interface PropertyInstantiator
{
  /**
   * Creates the property value.
   */
  public Object instantiate();
}
