/*
 * Collects the UINodes parsed from an element's children into an ArrayUINodeList, keeping document
 * order.
 */
package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.BaseGroupingParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.collection.ArrayUINodeList;

/**
 * Class which parses ArrayUINodeLists.
 */
public class ArrayUINodeListParser extends BaseGroupingParser
{
  public ArrayUINodeListParser()
  {
    // Child elements are parsed as UINode values.
    super(UINode.class);
  }

  @Override
  protected Object createNodeValue(
    ParseContext     ctx,
    String           namespace,
    String           tagName,
    Object[]         children
    )
  {
    // createUINodeList is the hook a subclass overrides to build the list differently.
    return createUINodeList(ctx, namespace, tagName, (UINode[])children);
  }

  protected Object createUINodeList(
    ParseContext     ctx,
    String           namespace,
    String           tagName,
    UINode[]         children
    )
  {
    ArrayUINodeList nodeList = new ArrayUINodeList();

    // With no children, an empty list is returned rather than null.
    if (children != null)
    {
      for (int i = 0; i < children.length; i++)
      {
        nodeList.addUINode(children[i]);
      }
    }

    return nodeList;
  }
}
