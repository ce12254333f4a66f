/*
 * Lets a tip tag take its text from an attribute or a binding. setProperties turns that text into
 * an indexed child node before the inherited properties are applied to the node.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.TextNode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.data.BoundTextNode;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.bind.DefaultingBoundValue;

/**
 * Tip tag that also accepts its text as an attribute.
 */
public class ExtendedTipTag extends TipTag
{
  /**
   * Set the tip text.
   */
  public void setText(String text)
  {
    setAttributeValue(UIConstants.TEXT_ATTR, String.class, text);
  }

  /**
   * Set a binding for the text.
   */
  public void setTextBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.TEXT_ATTR,
                           parseBinding("text", String.class, binding));
  }

  /**
   * Add the text to the node as an indexed child.
   */
  @Override
  protected void setProperties(MutableUINode node)
  {
    // The stored text may itself be a BoundValue. In that case it serves as the binding, and no
    // literal text remains.
    Object textValue = getAttributeValue(UIConstants.TEXT_ATTR);
    BoundValue textBinding;
    String text;
    if (textValue instanceof BoundValue)
    {
      text = null;
      textBinding = (BoundValue) textValue;
    }
    else
    {
      text = (textValue == null) ? null : textValue.toString();
      textBinding = getBoundAttributeValue(UIConstants.TEXT_ATTR);
    }

    // Both stored text values are cleared before super.setProperties runs, so the text reaches the
    // node only as the child added here.
    setAttributeValue(UIConstants.TEXT_ATTR, null);
    setBoundAttributeValue(UIConstants.TEXT_ATTR, null);
    // With text "Help" and a binding, one BoundTextNode over a DefaultingBoundValue of both is
    // added. With "Help" alone, a TextNode is added. With neither, no child is added.
    if (textBinding != null)
    {
      if (text != null)
        textBinding = new DefaultingBoundValue(textBinding, text);
      node.addIndexedChild(new BoundTextNode(textBinding));
    }
    else if (text != null)
    {
      node.addIndexedChild(new TextNode(text));
    }

    super.setProperties(node);
  }
}
