package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.BaseGroupingParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.collection.UINodeList;

/**
 * Abstract UINodeListParser for node_list group elements
 *
 * Subclasses should implement <code>createUINodeList</code> so that
 * a particular node_list element can return an UINodeList that needs
 * to work on one or more children. This is used by several special
 * UINodeList elements.
 * @see InsertedUINodeList
 * @see UINodeList
 */
public abstract class GroupingUINodeListParser
  extends BaseGroupingParser
{
  public GroupingUINodeListParser()
  {
    // Children are collected as UINodeList values for the cast in createNodeValue.
    super(UINodeList.class);
  }

  /**
   * Returns the UINodeList that should be return from this group element,
   * given the parsed children.
   * @param context the ParseContext
   * @param uri the URI for the end element
   * @param localName the name of the end element
   * @param values the UINodeList children of the group element
   */
  protected abstract Object createUINodeList(
    ParseContext    context, 
    String          uri, 
    String          localName, 
    UINodeList[]    values);

  /**
   * Final so subclasses work only through createUINodeList. The cast throws ClassCastException
   * unless the array's runtime type is UINodeList[] or a subtype.
   */
  protected final Object createNodeValue(ParseContext context,         
                                   String       uri,
                                   String       localName,
                                   Object[]     parsedValues)
  {
    return createUINodeList(context, uri, localName, 
                            (UINodeList[])parsedValues);
  }

}
