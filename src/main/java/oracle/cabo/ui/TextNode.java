package oracle.cabo.ui;

public class TextNode extends AbstractTextNode
{
  /**
   * Create a Node with text content.
   * @param text Text that this node represents.
   */
  public TextNode(String text)
  {
    this(text, null);
  }

  /**
   * Create a Node with text content.
   * @param text Text that this node represents.
   */
  public TextNode(char[] text)
  {
    this(text, null);
  }

  /**
   * Create a Node with text content.
   * @param text Text that this node represents.
   * @param id  id associated with this node.
   */
  public TextNode(String text, String id)
  {
    super(id);

    _text = text;
  }
  
  /**
   * Create a Node with text content.
   * @param text Text that this node represents.
   * @param id  id associated with this node.
   */
  public TextNode(char[] text, String id)
  {
    // A null array stays null instead of failing inside the String constructor.
    this((text != null ? new String(text) : null), id);
  }

  /**
   * Returns an object representing the text value.
   */
  protected Object getTextObject(RenderingContext context)
  {
    // May be null when the node was built with null text.
    return _text;
  }

  private String _text;
}
