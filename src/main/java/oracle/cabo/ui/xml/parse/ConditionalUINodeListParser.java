/*
 * Parses a conditional node list as a two-state machine: the first child is parsed as a BoundValue
 * condition, and every later child goes to the list-grouping superclass. createUINodeList then
 * joins the condition with the two collected lists into a ConditionalUINodeList, which picks the
 * first list when the condition is Boolean.TRUE and the second otherwise.
 */
package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.collection.UINodeList;
import oracle.cabo.ui.data.BoundValue;

import org.xml.sax.Attributes;

/**
 * Parser for <conditional-node-list>.
 */
public class ConditionalUINodeListParser extends GroupingUINodeListParser
{
  public ConditionalUINodeListParser()
  {
  }

  @Override
  public NodeParser startChildElement(
    ParseContext context, 
    String       namespace,
    String       localName, 
    Attributes   attrs)
  {
    NodeParser returnedParser = null;

    // In the condition state, any child element is parsed as a BoundValue, whatever its name.
    switch (_state)
    {
      case _CONDITION_STATE:
        returnedParser = context.getParser(
          BoundValue.class, 
          namespace, 
          localName);
      break;

      case _CHILDREN_STATE:
        returnedParser = super.startChildElement(
          context, 
          namespace, 
          localName, 
          attrs);
     break;
    }

    return returnedParser;
  }

  @Override
  public void addCompletedChild(
    ParseContext context, 
    String namespace,
    String localName, 
    Object childValue)
  {
    switch (_state)
    {
      case _CONDITION_STATE:
        _condition = (BoundValue)childValue;
        // Only the first completed child becomes the condition; the state never goes back, so
        // every later child is handled by the superclass.
        _state = _CHILDREN_STATE;
      break;

      case _CHILDREN_STATE:
        super.addCompletedChild(context, namespace, localName, childValue);
      break;
    }
  }



  //
  // ABSTRACT IMPLEMENTATION: GroupingUINodeListParser
  //

  /**
   * Creates the conditional list from exactly two child lists.
   */
  protected Object createUINodeList(
    ParseContext context, 
    String namespace,
    String localName, 
    UINodeList[] lists)
  {
    // Exactly two lists are required: one list, or three children after the condition, logs a
    // warning and gives null.
    if ((lists == null) || (lists.length != 2))
    {
      logWarning(context, 
                 "<" + localName+ "> has incorrent number of children");
      return null;
    }

    return new ConditionalUINodeList(
      _condition, 
      lists[0], 
      lists[1]);
  }

  //
  // PRIVATE INSTANCE VARS
  //
  private BoundValue _condition;
  private int _state = _CONDITION_STATE;
  
  //
  // PRIVATE NESTED ENUMERATION
  //
  private static  final int _CONDITION_STATE = 0;
  private static  final int _CHILDREN_STATE = 1;

}
