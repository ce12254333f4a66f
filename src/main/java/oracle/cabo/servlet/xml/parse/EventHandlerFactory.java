/*
 * Parser factory for EventHandler elements in the controller namespace. It first tries the
 * EventHandlerTypes type map, and when that gives no parser it chooses by local name: "navigate"
 * and "go" get dedicated parsers, and any other name falls back to EventHandlerParser.
 */
package oracle.cabo.servlet.xml.parse;

import oracle.cabo.servlet.event.EventHandler;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.beans.BeanParserFactory;

public class EventHandlerFactory extends BeanParserFactory
{
  public EventHandlerFactory()
  {
    super (EventHandler.class,
           "http://xmlns.oracle.com/uix/controller",
           EventHandlerTypes.createTypeMap());
  }

  public NodeParser getParser(ParseContext ctx, String namespace, String localName)
  {
    NodeParser parser = super.getParser(ctx, namespace, localName);

    if (parser != null)
    {
      return parser;
    }

    if (localName.equals("navigate"))
    {
      return new NavigateEventHandlerParser();
    }
    else if (localName.equals("go"))
    {
      return new GoEventHandlerParser();
    }
    else
    {
      return new EventHandlerParser();
    }
  }
}
