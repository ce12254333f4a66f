package oracle.cabo.ui.jsps.tags;

/**
 * Named child tag for the <b>corporateBranding</b> child.
 */
public class CorporateBrandingTag extends BaseNamedChildTag
{


  public CorporateBrandingTag()
  {
  }


  // get the child insertion name
  protected String getChildName()
  {
    // Key used to insert this child into the enclosing tag's node.
    return "corporateBranding";
  }

}
