package oracle.cabo.ui.data;

/**
 * A text node whose text is selected from the current DataObject.
 */
public class DataTextNode extends BoundTextNode
{
  /**
   * Creates a text node showing the value selected by the key.
   */
  public DataTextNode(Object select)
  {
    // No namespace or name is given, so the value comes from the current DataObject.
    super(new DataBoundValue(select));
  }
}
