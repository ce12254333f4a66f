package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.UIConstants;

/**
 * RawTextUINodeType defines the <rawText> element.
 * <rawText> is a container that holds text taken from
 * the XML.  Any subelements of <rawText> are treated as sibling
 * elements.  Text read while no indexed children have been added is
 * set as the "preText" attribute; any later text is set as the
 * "postText" attribute.
 */
class RawTextUINodeType extends BaseUINodeType
{
  public static UINodeType sharedInstance()
  {
    return _sInstance;
  }

  public RawTextUINodeType()
  {
    super("http://xmlns.oracle.com/uix/ui",
          null,
          new Object[]
          {
            UIConstants.TEXT_ATTR,         String.class,
            UIConstants.PRE_TEXT_ATTR,     String.class,
            UIConstants.POST_TEXT_ATTR,    String.class,
            UIConstants.BETWEEN_TEXT_ATTR, String.class
          },
          getDefaultUINodeType(),
          false);
  }

  /**
   * Overridden to make sure that any otherwise unrecognized
   * subelements are treated as siblings.
   */
  @Override
  public int getChildType(String namespaceURI, String localName)
  {
    int childType = super.getChildType(namespaceURI, localName);

    // -1 means the base type did not recognize the child; 1 turns it into an indexed child, i.e. a
    // sibling of the text.
    if (childType == -1)
      childType = 1;

    return childType;
  }

  @Override
  public NodeParser getCustomNodeParser(ParseContext context,
                                        String              namespaceURI,
                                        String              localName)
  {
    return new Parser(this);
  }

  private static class Parser extends UINodeParser
  {
    public Parser(UINodeType type)
    {
      super(type);
    }

    @Override
    public void addText(ParseContext parseContext,
                         char[]      chars,
                         int         start,
                         int         length)
    {

      // Text outside of any child element is buffered here
      if (getCurrentChildType() == -1)
      {
        StringBuffer buffer;

        // The split is decided by whether an indexed child exists yet, so all text before the
        // first child is preText and everything after it, even between later children, goes into
        // postText.
        if (_isPreText())
        {
          // Buffers are created lazily so that an element with no text leaves the attribute
          // untouched in endElement.
          if (_preText == null)
            _preText = new StringBuffer(length);

          buffer = _preText;
        }
        else
        {
          if (_postText == null)
            _postText = new StringBuffer(length);

          buffer = _postText;
        }

        buffer.append(chars, start, length);
      }
      else
      {
        // Text inside a child element belongs to that child's parser, not to preText or postText.
        super.addText(parseContext, chars, start, length);
      }
    }

    @Override
    public Object endElement(ParseContext  parseContext,
                             String        namespaceURI,
                             String        localName)
    {
      // Applied only at end of element because text can arrive in several addText calls and must
      // be joined first.
      if (_preText != null)
        _replaceAttr(parseContext, UIConstants.PRE_TEXT_ATTR,  _preText);

      if (_postText != null)
      {
        _replaceAttr(parseContext, UIConstants.POST_TEXT_ATTR,  _postText);
      }
        
      return super.endElement(parseContext, namespaceURI, localName);
    }

    private void _replaceAttr(ParseContext context,
                              AttributeKey key,
                              StringBuffer text)
    {
      String textString = new String(text);
      //
      // If an explicit value was set in the XML, the text inside
      // the tags replaces it.
      //
      BaseMutableUINode node = getUINode();
      Object value = node.getRawAttributeValue(null, key);

      // Explicitly specified: not treated as an error, only warned about.
      if (value != null)
        logWarning(context,
                   "The text content of <rawText> is replacing "+
                   "the explicitly set value of the \"" + key.getAttributeName() + "\" attribute.");

      // Body text always wins over an attribute set in the XML; only a warning is logged.
      node.setAttributeValue(key, textString);
    }

    /**
     * Returns whether we're currently writing preText
     */
    private boolean _isPreText()
    {
      BaseMutableUINode node = getUINode();
      // Counts children already on the node, so ordering depends on children being added before
      // the text that follows them.
      if (node.getIndexedChildCount(null) == 0)
      {
        return true;
      }

      return false;
    }

    // Text read before any indexed child was added, and text
    // read after one was added.
    private StringBuffer _preText;
    private StringBuffer _postText;
  }

  private static final UINodeType _sInstance = new RawTextUINodeType();
}
