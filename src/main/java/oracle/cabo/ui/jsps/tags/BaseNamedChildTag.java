package oracle.cabo.ui.jsps.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;

/**
 * <p>Base implementation of UINodeEnvelopeTag that assumes that the parent tag
 * is of the UINodeTag class and provides a utility method to add nodes to it.</p>
 */
public abstract class BaseNamedChildTag extends BaseTag
                                        implements UINodeEnvelopeTag 
{
  /**
   * {@inheritDoc}
   */
  @Override
  public int doStartTag() throws JspException
  {
    // The body is evaluated so nested node tags can call addNode on this envelope.
    return EVAL_BODY_INCLUDE;
  }
  
  /**
   * {@inheritDoc}
   */
  public void addNode(UINode node) throws JspException
  {
    __addNode(this, getChildName(), node);
  }

  /**
   * This is static so that other tags can attach a named child without inheriting from this class.
   */
  static void __addNode(
    Tag       child,
    String    name,
    UINode node) throws JspException
  {
    Tag parent = TagUtils.getUIXTagParent(child);

    if (parent instanceof UINodeTag)
    {
      MutableUINode parentNode = ((UINodeTag) parent).getUINode();
      // Include nodes need the parent's named-child map updated before the child is set.
      if (IncludeTag.__isIncludeNode(node))
        IncludeTag.__updateNamedChildMap(parentNode);
      parentNode.setNamedChild(name, node);
    }
    else
    {
      // Unlike the attribute tags, this throws instead of reporting, which stops the tag from
      // going on.
      throw new JspException("Could not find UINodeTag parent for <" + name + ">");
    }
  }

  /**
   * The returned name must match the named child the parent bean reads.
   */
  protected abstract String getChildName();
}
