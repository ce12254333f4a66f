/*
 * Node type for the page element in the ui namespace. Its custom parser sets the expression
 * language from the page's attribute and returns the single UINode found inside its content child.
 * The inner parser is a small state machine: it starts in the top state, switches to the content
 * state on a content child, and parses one UINode there.
 */
package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.XMLUtils;
import oracle.cabo.ui.UINode;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

/**
 * UINodeType for the page element.
 * 
 * TODO: move to own package.
 */
public class PageUINodeType
  extends BaseUINodeType
{
 
  public static PageUINodeType sharedInstance()
  {
    return _sInstance;
  }

  /**
   * Create a PageUINodeType for the ui namespace.
   */
  public PageUINodeType()
  {
    super("http://xmlns.oracle.com/uix/ui", null, null);
  }

  //Use custom parser to set the expression language
  public NodeParser getCustomNodeParser(
    ParseContext context, 
    String       uri, 
    String       localName)
  {
    // A new parser is made for every page element, because the parser keeps per-element state and
    // the node it found.
    return new PageUINodeParser();
  }
  
  private static class PageUINodeParser
    extends BaseNodeParser
  {
    private static final int _TOP_STATE     = 0;
    private static final int _CONTENT_STATE = 1;
    private static final String _CONTENT_NAME = "content";

    public void startElement(ParseContext context,
                             String       uri,
                             String       localName,
                             Attributes   atts)
      throws SAXParseException
    {
      // Set in startElement, before any child is parsed, so expressions in the content are read
      // with the chosen language.
      XMLUtils.setExpressionParser(context,
        atts.getValue("expressionLanguage"));

      // Resets the state for each page element the parser starts.
      _state = _TOP_STATE;
    }

    public Object endElement(ParseContext context,
                             String       uri,
                             String       localName)
      throws SAXParseException
    {
      // Null when no content child produced a UINode.
      return _node;
    }

    public NodeParser startChildElement(ParseContext context,
                                   String       uri,
                                   String       localName,
                                   Attributes   atts)
      throws SAXParseException
    {

      switch (_state)
      {
        case _TOP_STATE :

          if (_CONTENT_NAME.equals(localName))
          {
            _state = _CONTENT_STATE;
            // Returning this makes the same parser handle the content element's children, so the
            // state field records which level is being parsed.
            return this;
          }
          break;

        case _CONTENT_STATE :
          // Only the first element in content is kept; later ones get a warning and null, so they
          // are skipped.
          if (_node != null)
          {
            logWarning(context,
                       "<" + _CONTENT_NAME + "> can only contain a " +
                       "single element.");
          }
          else
          {
            return context.getParser(UINode.class, uri, localName);
          }
          break;
      }

      // Children other than content at the top level, and extra elements in content, get null.
      return null;
    }

    public void endChildElement(ParseContext context,
                                String       uri,
                                String       localName)
      throws SAXParseException
    {
      switch (_state)
      {
        // A child ending while in the content state puts the parser back in the top state.
        case _CONTENT_STATE :
          _state = _TOP_STATE;
          break;
      }
    }

    public void addCompletedChild(ParseContext context,
                                  String       uri,
                                  String       localName,
                                  Object       child)
      throws SAXParseException
    {
      // Only UINode results received in the content state are stored.
      if ((_state == _CONTENT_STATE) && (child instanceof UINode))
      {
        _node = (UINode)child;
      }
    }

    private int _state;
    private UINode _node;

  }

  private static final PageUINodeType _sInstance =
    new PageUINodeType();
}
