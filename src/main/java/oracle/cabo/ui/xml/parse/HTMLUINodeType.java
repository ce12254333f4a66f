package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;

/**
 * UINodeType for the HTML namespace.
 * 
 */
class HTMLUINodeType
  extends BaseUINodeType
{
 
  /**
   * One instance, built when the class loads, is shared by all callers.
   */
  public static UINodeType sharedInstance()
  {
    return _sInstance;
  }

  /**
   * Create an HTMLUINodeType for HTML
   */
  public HTMLUINodeType()
  {
    super("http://www.w3.org/TR/REC-html40", null, null,
          getDefaultUINodeType(), false);
  }

  /**
   * Only the -1 type is mapped; every other value from the superclass is returned unchanged.
   */
  public int getChildType(String uri, String localName)
  {
    // unknown children are treated as ordinary children
    int type = super.getChildType(uri, localName);
    if (type == -1)
      type = 1;

    return type;
  }

  //For <pre>, return a parser that keeps the whitespace of the element
  //and its children unchanged.
  public NodeParser getCustomNodeParser(
    ParseContext context,
    String       uri, 
    String       localName)
  {
    // tbd : need to check namespace
    if ("pre".equals(localName))
      return new PreserveWhitespaceUINodeParser(this);
    else
      return super.getCustomNodeParser(context, uri, localName);
  }

  private static final UINodeType _sInstance = new HTMLUINodeType();
}
