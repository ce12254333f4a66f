package oracle.cabo.ui.jsps.tags;

/**
 * A tag that accepts an attribute value created by a nested tag.
 */
public interface AttributeEnvelopeTag extends UIXTag
{
  /**
   * Accepts the value of the attribute this envelope stands for.
   */
  public void setAttribute(Object value);
}
