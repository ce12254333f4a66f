package oracle.cabo.ui.jsps.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

import oracle.cabo.ui.UINode;

/**
 * Abstract version of NamedChildTag for tags which can represent both
 * UINodes and NamedChildren.
 */
public abstract class NamedChildAndUINodeTag
  extends BaseUINodeTag
  implements UINodeEnvelopeTag
{
  /**
   * When the nearest UIX parent is not one of the named-child parents, this tag builds its own
   * UINode through the base class; otherwise it only includes its body, so nested nodes reach
   * addNode.
   */
  public int doStartTag()
  {
    if (_isNamedChild() != true)
    {
      return super.doStartTag();
    }

    return Tag.EVAL_BODY_INCLUDE;
  }

  /**
   * As a named child no node of its own was created, so the base end-tag handling is skipped and
   * the page simply continues.
   */
  public int doEndTag()
    throws JspException
  {
    if (_isNamedChild() != true)
    {
      return super.doEndTag();
    }

    return Tag.EVAL_PAGE;
  }

  /**
   * Implementation of {@link oracle.cabo.ui.jsps.tags.UINodeEnvelopeTag} 
   */
  public void addNode(UINode node)
    throws JspException
  {
    // Each node from the body is attached to the parent under getChildName().
    BaseNamedChildTag.__addNode(this, getChildName(), node);
  }

  /**
   * Returns the name of the child that this represents.
   * @todo Should this be in UIConstants?
   */
  protected abstract String getChildName();

  /**
   * True only when the nearest UIX parent is a UINodeTag that is an instance of one of
   * getNamedChildParents(); a null parent or an empty array gives false.
   */
  private boolean _isNamedChild()
  {
    Tag parent = TagUtils.getUIXTagParent(this);
    if ((parent instanceof UINodeTag) != true)
    {
      return false;
    }

    Class[] classes = getNamedChildParents();
    // Any match suffices, so the order of the array does not change the result.
    for (int i = classes.length - 1; i >= 0; --i)
    {
      if (classes[i].isInstance(parent) == true)
      {
	return true;
      }
    }

    return false;
  }

  // Returns the parent tag classes under which this tag acts
  // as a named child.
  protected abstract Class[] getNamedChildParents();
}
