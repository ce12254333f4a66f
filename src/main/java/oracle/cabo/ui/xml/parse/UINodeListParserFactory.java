/*
 * Supplies parsers for node-list elements: one shared instance registers itself with a parser
 * manager for the UINodeList type, and the manager then asks it for a parser for each element,
 * chosen by the element's local name.
 */
package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParserFactory;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.collection.UINodeList;

public class UINodeListParserFactory
  implements ParserFactory, UIConstants
{
  public static UINodeListParserFactory sharedInstance()
  {
    return _sInstance;
  }

  public void registerSelf(ParserManager manager)
  {
    manager.registerFactory(UINodeList.class, "http://xmlns.oracle.com/uix/ui", this);
  }

  @Override
  public NodeParser getParser(ParseContext context, String namespaceURI, String localName)
  {
    // Only the four names listed here get specialised parsers; any other name, including null,
    // falls through to the generic list parser, and every call creates a new parser.
    if ("insertedNodeList".equals(localName))
      return new InsertedUINodeListParser();
    if ("arrayNodeList".equals(localName))
      return new ArrayUINodeListParser();
    if ("conditionalNodeList".equals(localName))
      return new ConditionalUINodeListParser();
    if ("repeatingNodeList".equals(localName))
      return new RepeatingUINodeListParser();

    return new UINodeListParser();
  }

  private static final UINodeListParserFactory _sInstance =
    new UINodeListParserFactory();
}
