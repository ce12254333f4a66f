package oracle.cabo.data.jbo;

/**
 * Constants shared by the data-host binding layer.
 */
public interface JboConstants
{
  /**
   * The namespace of the data-host page elements and context properties.
   */
  public static final String JBO_NAMESPACE = "http://xmlns.oracle.com/uix/bc4j";
}
