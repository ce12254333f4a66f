package oracle.cabo.ui.jsps.tags;

/**
 * JSP TEI class for the Switcher tag.
 */
public class SwitcherTEI extends BaseTagExtraInfo
{
  /**
   * The TEI names the bean class as a string, so renaming or moving the bean breaks it without a
   * compile error.
   */
  @Override
  protected String getClassName()
  {
    // Must match the class created by SwitcherTag.createUINode.
    return "oracle.cabo.ui.beans.SwitcherBean";
  }
}
