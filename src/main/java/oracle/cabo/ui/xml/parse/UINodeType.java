package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.data.BoundValue;

/**
 * Describes an element of the page vocabulary: how its node is created,
 * which child elements are indexed children, named children or attributes,
 * and how attribute values are converted.
 */
public interface UINodeType
{
  /**
   * Creates the node for an element.
   */
  public BaseMutableUINode createUINode(String namespaceURI, String localName)
    throws InstantiationException, IllegalAccessException;

  /**
   * Returns a parser for the element, or null to use the generic one.
   */
  public NodeParser getCustomNodeParser(
    ParseContext ctx,
    String       uri,
    String       localName);

  /**
   * Returns the class of an attribute, or null if unknown.
   */
  public Class getAttributeClass(ParseContext ctx, AttributeKey key);

  /**
   * Returns the model class whose properties supply attribute values,
   * or null.
   */
  public Class getModel();

  /**
   * Converts an attribute's text into its value.
   */
  public Object convertAttributeValue(
    ParseContext ctx,
    AttributeKey key,
    String       value);

  /**
   * Converts a bound value so that it yields the attribute's type.
   */
  public BoundValue convertBoundValue(
    ParseContext ctx,
    AttributeKey key,
    BoundValue   value);

  /**
   * Returns the kind of a child element: 0 "contents", 1 a single indexed
   * child, 2 a named child, 3 an inline attribute, 4 an attribute, 5 a
   * bound attribute, 6 a data provider, 7 a node list, 8 a child map,
   * 9 an attribute map, or -1 if unknown.
   */
  public int getChildType(String namespaceURI, String localName);

  /**
   * Returns true if whitespace between indexed children is dropped.
   */
  public boolean stripWhitespace();
}
