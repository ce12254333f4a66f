package oracle.cabo.ui;

import java.io.IOException;
import java.util.Enumeration;

import oracle.bali.share.collection.SingleItemEnumeration;

/**
 * A childless node of the UIX "text" element whose text (its "text"
 * attribute) is given by the subclass; it writes the text escaped.
 */
public abstract class AbstractTextNode extends DeprecatedUINode
{
  /**
   * Creates a text node with an ID.
   */
  protected AbstractTextNode(String id)
  {
    _id = id;
  }

  public String getNodeID()
  {
    return _id;
  }

  public String getNamespaceURI()
  {
    return "http://xmlns.oracle.com/uix/ui";
  }

  public String getLocalName()
  {
    return "text";
  }

  public int getIndexedChildCount(RenderingContext context)
  {
    return 0;
  }

  public UINode getIndexedChild(RenderingContext context, int childIndex)
  {
    // The node has no indexed children, so every index is out of range.
    throw new IndexOutOfBoundsException();
  }

  public Enumeration getChildNames(RenderingContext context)
  {
    // Null, as in BaseUINode, means there are no named children.
    return null;
  }

  public UINode getNamedChild(RenderingContext context, String childName)
  {
    return null;
  }

  public Enumeration getAttributeNames(RenderingContext context)
  {
    return new SingleItemEnumeration(UIConstants.TEXT_ATTR);
  }

  @Override
  public Object getAttributeValue(RenderingContext context, AttributeKey attrKey)
  {
    // Keys are compared by identity; only TEXT_ATTR has a value.
    return (attrKey == UIConstants.TEXT_ATTR) ? getTextObject(context) : null;
  }

  public Object getRawAttributeValue(RenderingContext context, AttributeKey attrKey)
  {
    // The raw and resolved values are the same: getTextObject's result is returned either way.
    return getAttributeValue(context, attrKey);
  }

  public NodeRole getNodeRole(RenderingContext context)
  {
    return UIConstants.UNKNOWN_ROLE;
  }

  public void render(RenderingContext context) throws IOException
  {
    render(context, this);
  }

  /**
   * Writes the text of the node, escaped.
   */
  public void render(RenderingContext context, UINode dataNode) throws IOException
  {
    // The text is read from dataNode, not from this node, so another node can supply it; null text
    // writes nothing.
    Object text = dataNode.getAttributeValue(context, UIConstants.TEXT_ATTR);
    if (text != null)
      context.getOutputMethod().writeText(text);
  }

  /**
   * Returns the text of the node as characters, or null.
   */
  public char[] getText(RenderingContext context)
  {
    Object text = getTextObject(context);
    // Any text object becomes characters through toString(), e.g. an Integer 42 gives {'4', '2'}.
    return (text == null) ? null : text.toString().toCharArray();
  }

  /**
   * Returns the text of the node.
   */
  protected abstract Object getTextObject(RenderingContext context);

  private String _id;
}
