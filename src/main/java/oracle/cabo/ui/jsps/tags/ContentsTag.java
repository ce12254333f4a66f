/*
 * Collects nested child nodes into the node of the nearest enclosing UINodeTag as indexed
 * children, and can make those children data-driven when a childData value is given. doStartTag
 * lets the body run so that nested tags call addNode. doEndTag then runs only if either setter
 * stored _childDataBinding, and replaces the parent's indexed node list with a
 * DataObjectListNodeList wrapping the children gathered so far. The parent is looked up on each
 * call through TagUtils.getUIXTagParent, and __addNode is static and package-visible.
 */
package oracle.cabo.ui.jsps.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

import oracle.bali.share.util.UnhandledException;
import oracle.cabo.share.expl.ExplException;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.collection.DataObjectListNodeList;
import oracle.cabo.ui.collection.UINodeList;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObjectList;

/**
 * BaseTag supporting the <b>contents</b> tag.
 */
public class ContentsTag extends BaseTag implements UINodeEnvelopeTag
{

  public void setChildData(String expression)
  {
    Object oValue = null;
    try
    {
      oValue = BaseUINodeTag.__parseAttributeValue(getPageContext(),
                                                  "childData",
                                                  DataObjectList.class,
                                                  expression);
      // Only a BoundValue result is kept, and any other parsed value leaves _childDataBinding
      // unchanged. A parse failure surfaces as an UnhandledException naming "childData".
      if (oValue instanceof BoundValue)
      {
        _childDataBinding = (BoundValue) oValue;
      }
    }
    catch (ExplException e)
    {
      throw new UnhandledException(e,
                                   "Unable to parse expression for \"childData\".");
    }
  }

  public void setChildDataBinding(String expression)
  {
    // Cheat, and go around the attribute value setter API...
    _childDataBinding = BaseUINodeTag.parseBinding(getPageContext(),
                                                   "childData",
                                                   DataObjectList.class,
                                                   expression);
  }

  public int doStartTag()
  {
    return EVAL_BODY_INCLUDE;
  }

  public int doEndTag()
    throws JspException
  {
    // we can only be inside another UINode tag
    if (_childDataBinding != null)
    {
      MutableUINode parentUINode = _getParentUINode();

      // A null parent node also fails this check, because instanceof is false for null, and so it
      // produces the JspException.
      if (!(parentUINode instanceof BaseMutableUINode))
      {
        throw new JspException("Cannot use childDataBinding inside " +
                               parentUINode);
      }


      BaseMutableUINode parentData = ((BaseMutableUINode) parentUINode);
      UINodeList children = parentData.getIndexedNodeList();
      parentData.setIndexedNodeList
        (new DataObjectListNodeList(children, _childDataBinding));
    }

    return EVAL_PAGE;
  }

  // Tack on child nodes.
  public void addNode(UINode node)
    throws JspException
  {
    __addNode(_getParentUINode(), node);
  }

  private MutableUINode _getParentUINode()
    throws JspException
  {
    Tag parent = TagUtils.getUIXTagParent(this);
    if (parent instanceof UINodeTag)
    {
      return ((UINodeTag)(parent)).getUINode();
    }

    throw new JspException("Could not find UINodeTag parent for <uix:contents>");
  }

  static void __addNode(MutableUINode parentNode, UINode node)
    throws JspException
  {
    // For include nodes, IncludeTag first updates the parent's indexed child list, and only then
    // is the node appended.
    if (IncludeTag.__isIncludeNode(node ))
    {
      IncludeTag.__updateIndexedChildList(parentNode);
    }
    parentNode.addIndexedChild(node);
  }
  private BoundValue _childDataBinding;
}
