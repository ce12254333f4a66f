package oracle.cabo.ui.jsps.tags;

/**
 * Tag wrapping a nodeStamp.
 */
public class NodeStampTag extends BaseNamedChildTag
{
  /**
   * The child name under which this tag's content is attached.
   */
  protected String getChildName()
  {
    return "nodeStamp";
  }
}
