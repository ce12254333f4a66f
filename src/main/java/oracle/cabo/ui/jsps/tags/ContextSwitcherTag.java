package oracle.cabo.ui.jsps.tags;

/**
 * Named child tag for the <b>contextSwitcher</b> child.
 */
public class ContextSwitcherTag extends BaseNamedChildTag
{


  public ContextSwitcherTag()
  {
  }


  // get the child insertion name
  protected String getChildName()
  {
    // Key used to insert this child into the enclosing tag's node.
    return "contextSwitcher";
  }

}
