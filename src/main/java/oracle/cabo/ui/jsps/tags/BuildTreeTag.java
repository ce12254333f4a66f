package oracle.cabo.ui.jsps.tags;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.jsp.JspException;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;

/**
 * Tag used to allow JSPs to envelope their output in a
 * single tree.
 */
public class BuildTreeTag extends BaseTag implements UINodeEnvelopeTag
{

  /**
   * A new child list on every start, so pooled tag instances do not carry nodes over between uses.
   */
  public int doStartTag() throws JspException
  {
    _childList = new ArrayList();
    // If a UINode is already stored under the ID in the chosen scope, the body is skipped and that
    // node is kept as it is.
    Object node = getPageContext().getAttribute(_nodeID, TagUtils.getScope(_scope));
    return (node instanceof UINode) ? SKIP_BODY : EVAL_BODY_INCLUDE;
  }

  public int doEndTag() throws JspException
  {
    // No children means no attribute is set, so any earlier value under the ID is left untouched.
    int size = _childList.size();
    if (size > 0)
    {
      UINode node;
      // A single child is stored directly; two or more are wrapped in a FlowLayoutBean, keeping
      // their order.
      if (size == 1)
      {
        node = (UINode)_childList.get(0);
      }
      else
      {
        FlowLayoutBean layout = new FlowLayoutBean();
        for (int i=0; i < size; i++)
        {
          layout.addIndexedChild((UINode)_childList.get(i));
        }
        node = layout;
      }
      
      getPageContext().setAttribute(_nodeID, node, TagUtils.getScope(_scope));
    }
    
    return EVAL_PAGE;
  }
  
  /**
   * Called by nested tags to contribute their nodes, in the order they finish.
   */
  public void addNode(UINode node) throws JspException
  {
    _childList.add(node);
  }

  /**
   * Sets the ID of the attribute to add to the scope
   * upon completion of this tag.
   */
  public void setNodeID(String nodeID)
  {
    _nodeID = nodeID;
  }

  /**
   * Sets the JSP tag scope with which to associate the
   * UINode when it is generated.
   */
  public void setScope(String scope)
  {
    _scope = scope;
  }

  public void release()
  {
    super.release();
    // The list is dropped here and rebuilt in doStartTag.
    _childList = null;
  }
  
  private String _nodeID;
  private String _scope;
  private List _childList;
}
