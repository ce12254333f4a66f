package oracle.cabo.ui.jsps.tags;

/**
 * <p>Custom JSP tag that adds its node as the "alternateContent" named child
 * of its UINode parent.</p>
 */
public class AlternateContentTag extends BaseNamedChildTag 
{
  /**
   * <p>Returns the name under which the node is set on the UINode parent.</p>
   */
  @Override
  protected String getChildName()
  {
    // The name must match the child name the parent bean reads for alternate content.
    return "alternateContent";
  }
}
