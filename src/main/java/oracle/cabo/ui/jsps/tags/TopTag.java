package oracle.cabo.ui.jsps.tags;

/**
 * Tag for a container of the 'top' facet of a parent node
 */
public class TopTag extends BaseNamedChildTag
{
  /**
   * Children placed inside this tag go into the parent's named child.
   */
  @Override
  protected String getChildName()
  {
    // The child name is "top" and must match the name the parent node looks up.
    return "top";
  }
}
