package oracle.cabo.ui.jsps.tags;

import javax.servlet.jsp.JspException;

public class CaseTag extends BaseNamedChildTag
{
  public int doStartTag() throws JspException
  {
    // Make sure we're a child of a switcher tag
    if (!(TagUtils.getUIXTagParent(this) instanceof SwitcherTag))
    {
      throw new JspException("<case> may only be used " + "inside of <switchers>");
    }

    // The base tag does the facet registration, using getChildName.
    return super.doStartTag();
  }

  /**
   * Set the cases name, used to link to the appropriate facet
   * @param name The UI components name
   */
  public void setName(String name)
  {
    _name = name;
  }

  /**
   * Used to return the key for the 'kids' key/value table
   */
  protected String getChildName()
  {
    // Null when no name was set, and that is what gets handed to the base tag as the facet key.
    return _name;
  }

  private String _name;
}
