package oracle.cabo.ui.jsps.tags;

/**
 * Named child tag for the <b>contentLink</b> child.
 */
public class ContentLinkTag extends BaseNamedChildTag
{


  public ContentLinkTag()
  {
  }


  // get the child insertion name
  protected String getChildName()
  {
    // Key used to insert this child into the enclosing tag's node.
    return "contentLink";
  }

}
