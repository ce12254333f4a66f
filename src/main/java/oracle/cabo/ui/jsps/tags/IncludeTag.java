/*
 * Builds an IncludeBean that either carries a UINode attribute or, when the node value cannot be
 * set as one, includes another page at end-tag time. setNode chooses between the two by catching
 * the RuntimeException from setAttributeValue and keeping the text in _node. doEndTag then
 * replaces the enclosing envelope tag state around pageContext.include and skips the base end-tag
 * work. The static helpers test whether a node is an include node. They also wrap a node's
 * named-child map and indexed child list in include-aware forms, and reject nodes that are not
 * BaseMutableUINode.
 */
package oracle.cabo.ui.jsps.tags;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.include.IncludeBean;
import oracle.cabo.ui.beans.include.IncludeContextMap;
import oracle.cabo.ui.beans.include.IncludeUINodeList;
import oracle.cabo.ui.collection.ContextMap;
import oracle.cabo.ui.collection.UINodeList;

public class IncludeTag 
  extends BaseUINodeTag
{
  protected MutableUINode createUINode()
  {
    return new IncludeBean();
  }
  
  public void setNode(String value)
  {
    // Cleared first so that a later call with a value accepted as a UINode drops any page path
    // kept from an earlier call.
    _node = null;
    try 
    {
      setAttributeValue(UIConstants.NODE_ATTR,
                        UINode.class,
                        value);
    }
    catch (RuntimeException re)
    {
      // not a node value: treat it as a page to include
      _node = value;
    }
  }
  
  /**
   * The binding form has no fallback: the expression is always parsed as a UINode, and _node is
   * left untouched.
   */
  public void setNodeBinding(String value)
  {
    setBoundAttributeValue(UIConstants.NODE_ATTR,
                           parseBinding("node",
                                        UINode.class,
                                        value));
  }
 
  @Override
  public int doEndTag() throws JspException
  {
    // A non-null path means setNode fell back to page inclusion. On this path super.doEndTag is
    // not called.
    if (_node != null)
    {
      // a request to include a document
      PageContext pageContext = getPageContext();
      
      // save the state of the outer uine tag
      UINodeEnvelopeTag saved = TagUtils.getUINodeEnvelopeTag(pageContext, this);
      // The finally block writes back the value returned by this call, not the one fetched just
      // above. This restores the outer state even when the include throws.
      saved = TagUtils.setUINodeEnvelopeTag(pageContext, saved);
      
      try
      {
        // Standard JSP include: the resource at the _node path is processed and its output is
        // written into the current response at this point.
        pageContext.include(_node);
      }
      catch (ServletException se)
      {
        // Servlet and I/O failures are both rethrown as JspException, with the caught exception's
        // toString as the message.
        throw new JspException(se.toString());
      }
      catch (IOException ioe)
      {
        throw new JspException(ioe.toString());
      }
      finally
      {
        // restore the state of the outer uine tag
        TagUtils.setUINodeEnvelopeTag(pageContext, saved);
      }
      
      // EVAL_PAGE lets the rest of the including page continue after the included page has run.
      return EVAL_PAGE;
    }
    else
    {
      return super.doEndTag();
    }
  }
  
  @Override
  public void release()
  {
    // Base state is released first, then the path is cleared so that a reused handler does not
    // include the previous page.
    super.release();
    _node = null;
  }
  
  static boolean __isIncludeNode(UINode node)
  {
    // The string literal is on the left of each comparison, so a null namespace or local name
    // gives false. The node itself must be non-null, or the first call throws
    // NullPointerException.
    return ("http://xmlns.oracle.com/uix/ui".equals(node.getNamespaceURI())) &&
           ("include".equals(node.getLocalName()));
  }
  
  static void __updateNamedChildMap(MutableUINode node) throws JspException
  {
    // The map is read and replaced through BaseMutableUINode. Any other node type makes this
    // method throw JspException.
    if (node instanceof BaseMutableUINode)
    {
      BaseMutableUINode mutableNode = (BaseMutableUINode)node;
      ContextMap contextMap = mutableNode.getNamedChildMap();
      // The instanceof check makes repeat calls harmless: a map that is already an
      // IncludeContextMap is left as is, so wrappers never nest.
      if (contextMap instanceof IncludeContextMap)
      {
        // good to go
      }
      else
      {
        // make it an include context map
        mutableNode.setNamedChildMap(new IncludeContextMap(contextMap));
      }
    }
    else
    {
      throw new JspException("Cannot insert IncludeBeans into " + node);
    }        
  }
  
  /**
   * Same scheme as __updateNamedChildMap, but applied to the indexed child list.
   */
  static void __updateIndexedChildList(MutableUINode node) throws JspException
  {
    if (node instanceof BaseMutableUINode)
    {
      BaseMutableUINode mutableNode = (BaseMutableUINode)node;
      UINodeList uiNodeList = mutableNode.getIndexedNodeList();
      // An existing IncludeUINodeList is kept. Any other list returned by getIndexedNodeList is
      // wrapped exactly once, with the old list passed to the wrapper.
      if (uiNodeList instanceof IncludeUINodeList)
      {
        // good to go
      }
      else
      {
        mutableNode.setIndexedNodeList(new IncludeUINodeList(uiNodeList));
      }
    }
    else
    {
      throw new JspException("Cannot insert IncludeBeans into " + node);
    }
  }
  
  /**
   * The page path from setNode, or null when the node value was accepted as a UINode. setNode and
   * release reset it.
   */
  private String _node;
}
