/*
 * Binds message data onto the UI node of the nearest enclosing UIX node tag. The select attribute
 * arrives through setSelect or setSelectBinding before doStartTag runs. A parsed binding is kept
 * in _selectBinding, and any other non-null value is kept as a string in _select. In doStartTag
 * the binding, when present, wins over the string and is wrapped in a RowMessageBoundValue before
 * MessageData.bindNode attaches it. The tag never evaluates its body.
 */
package oracle.cabo.ui.jsps.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

import oracle.bali.share.util.UnhandledException;
import oracle.cabo.share.expl.ExplException;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.MessageData;
import oracle.cabo.ui.data.bind.RowMessageBoundValue;

public class BoundMessageTag extends BaseTag
{

  // Binds the message data onto the enclosing UIX node tag's node.
  public int doStartTag() throws JspException
  {
    Tag parent = TagUtils.getUIXTagParent (this);

    if (parent instanceof UINodeTag)
    {
      MutableUINode node = ((UINodeTag)parent).getUINode();

      if (_selectBinding != null)
      {
        BoundValue boundValue = new RowMessageBoundValue(_selectBinding);
        MessageData.bindNode(node, boundValue);
      }
      else
        if (_select != null) MessageData.bindNode(node, _select);
    }
    else
    {
      // A missing parent also lands here, since instanceof is false for null.
      throw new JspException("Could not find UINodeTag parent for <uix:boundMessage>");
    }

    return SKIP_BODY;
  }

  public void setSelect(String string)
  {
    try
    {
      Object value = BaseUINodeTag.__parseAttributeValue(getPageContext(),
                                                         "select",
                                                         String.class,
                                                         string);
      // A null parse result leaves both fields as they were.
      if (value instanceof BoundValue)
      {
        _selectBinding = (BoundValue) value;
      }
      else
        if (value != null) _select = value.toString();
    }
    catch (ExplException e)
    {
      // The setter declares no checked exceptions, so the parse failure is wrapped in
      // UnhandledException.
      throw new UnhandledException(e,"Unable to parse expression for \"select\".");
    }
  }

  public void setSelectBinding(String string)
  {
    _selectBinding = BaseUINodeTag.parseBinding(getPageContext(),
                                                "select",
                                                String.class,
                                                string);
  }

  private String   _select;
  private BoundValue _selectBinding;
}
