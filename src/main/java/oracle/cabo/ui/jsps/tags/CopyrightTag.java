package oracle.cabo.ui.jsps.tags;

/**
 * Named child tag for the <b>copyright</b> child.
 */
public class CopyrightTag extends BaseNamedChildTag
{


  public CopyrightTag()
  {
  }


  // get the child insertion name
  protected String getChildName()
  {
    // Key used to insert this child into the enclosing tag's node.
    return "copyright";
  }

}
