package oracle.cabo.ui.jsps.tags;

/**
 * Tag implementation for the <tt>tabs</tt> named child.
 */
public class TabsTag extends BaseNamedChildTag 
{
  @Override
  protected String getChildName()
  {
    // This is a fixed child name, so every instance of this tag fills the same "tabs" child.
    return "tabs";
  }
}
