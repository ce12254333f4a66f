package oracle.cabo.ui.jsps.tags;

/**
 * A tag handler for the <code>location</code> tag.
 *
 */
public class LocationTag
  extends BaseNamedChildTag
{
  /**
   * Tag for a named child, whose name is given below.
   */
  @Override
  protected String getChildName()
  {
    // The child name is fixed to "location".
    return "location";
  }
}
