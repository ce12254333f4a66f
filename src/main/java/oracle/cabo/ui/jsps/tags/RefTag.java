package oracle.cabo.ui.jsps.tags;

import javax.servlet.jsp.JspException;

import oracle.cabo.ui.UINode;

/**
 * A tag that can be embedded into a JSP to evaluate reused nodes.
 */
public class RefTag extends BaseTag
{
  /**
   * This is the name looked up through findAttribute on the page context, searching page, request,
   * session and application scopes in that order.
   */
  public void setRefID(String refID)
  {
    _refID = refID;
  }
  
  @Override
  public int doEndTag() 
    throws JspException
  {
    // Get the node we want to render
    UINode node = (UINode) getPageContext().findAttribute(_refID);

    // A missing attribute stops the page with an error instead of rendering nothing. A value that
    // is not a UINode fails the cast above with a ClassCastException.
    if (node == null)
      throw new JspException("Could not find node: " + _refID);

    // The found node is handed on as if this tag had produced it.
    BaseUINodeTag.__handleFinishedNode(getPageContext(), this, node);
    
    return EVAL_PAGE;
  }
  
  private String _refID;
}
