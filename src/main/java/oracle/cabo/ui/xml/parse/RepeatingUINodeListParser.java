/*
 * Parses an element whose child elements are read in a fixed order: first a UINodeList, then a
 * BoundValue for the data, then a MutableBoundValue for the currency. _state records which of the
 * three is expected next. startChildElement asks the ParseContext for a parser of the type that
 * fits the current state. addCompletedChild stores the finished child and moves the state on.
 * endElement then builds a RepeatingUINodeList from the three fields.
 */
package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.collection.UINodeList;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.MutableBoundValue;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

public class RepeatingUINodeListParser extends BaseNodeParser
  implements UIConstants
{
  public RepeatingUINodeListParser()
  {
  }

  @Override
  public NodeParser startChildElement(ParseContext context,
                                      String namespaceURI,
                                      String localName,
                                      Attributes attributes)
  {
    NodeParser returnValue = null;

    // _state changes only in addCompletedChild, so the parser type chosen here depends on how many
    // children have completed so far, not on the element's name.
    switch (_state)
    {
      case _BASE_NODES_STATE:
        returnValue = context.getParser(UINodeList.class,
                                        namespaceURI,
                                        localName);
      break;
      case _DATA_STATE:
        returnValue = context.getParser(BoundValue.class,
                                        namespaceURI,
                                        localName);
      break;
      case _CURRENCY_STATE:
        returnValue = context.getParser(MutableBoundValue.class,
                                        namespaceURI,
                                        localName);
      break;
    }

    return returnValue;
  }

  @Override
  public void addCompletedChild(ParseContext context,
                                String namespaceURI,
                                String localName,
                                Object completedChild)
  {
    switch (_state)
    {
      case _BASE_NODES_STATE:
        _baseNodes = (UINodeList)completedChild;
        _state = _DATA_STATE;
      break;
      case _DATA_STATE:
        _data = (BoundValue)completedChild;
        _state = _CURRENCY_STATE;
      break;
      // Currency is the last state and the state does not change after it, so a further completed
      // child here replaces the currency stored earlier.
      case _CURRENCY_STATE:
        _currency = (MutableBoundValue)completedChild;
      break;
    }
  }

  @Override
  public Object endElement(ParseContext context,
                           String namespaceURI,
                           String localName)
    throws SAXParseException
  {
    // Any child that never completed leaves its field null, and that null is passed straight to
    // RepeatingUINodeList.
    return new RepeatingUINodeList(_baseNodes, _data, _currency);
  }

  private UINodeList  _baseNodes;
  private BoundValue  _data;
  private MutableBoundValue _currency;

  /**
   * Starts at the base-nodes state, so the first child element is always parsed as a UINodeList.
   */
  private int _state = _BASE_NODES_STATE;

  private static final int _BASE_NODES_STATE = 0;
  private static final int _DATA_STATE       = 1;
  private static final int _CURRENCY_STATE   = 2;
}
