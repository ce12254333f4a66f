package oracle.cabo.ui;

/**
 * Static helpers over UINodes.
 */
public class NodeUtils
{
  /**
   * Sets the text attribute from text in which "&amp;" marks the access key
   * (the character after it), and the access key attribute; "&amp;&amp;" is a
   * literal ampersand.
   */
  public static void setTextAndAccessKey(
    MutableUINode node,
    String        textAndAccessKey,
    AttributeKey  textKey)
  {
    StringBuffer text = new StringBuffer(textAndAccessKey.length());
    Character accessKey = null;
    int length = textAndAccessKey.length();
    for (int i = 0; i < length; i++)
    {
      char ch = textAndAccessKey.charAt(i);
      // A '&' as the last character has nothing after it and is kept as a literal.
      if ((ch == '&') && (i + 1 < length))
      {
        char next = textAndAccessKey.charAt(++i);
        // Only the first marked character becomes the access key; each later "&x" just drops the
        // '&'. E.g. "Save &As && E&xit" gives text "Save As & Exit" and access key 'A'.
        if ((next != '&') && (accessKey == null))
          accessKey = new Character(next);
        text.append(next);
      }
      else
      {
        text.append(ch);
      }
    }

    // The text is always set; the access key is set only when one is marked, so an earlier access
    // key stays.
    node.setAttributeValue(textKey, text.toString());
    if (accessKey != null)
      node.setAttributeValue(UIConstants.ACCESS_KEY_ATTR, accessKey);
  }

  /**
   * Returns the value of the attribute on the node or, if unset, on its
   * first indexed descendant (in preorder) that has it.
   */
  public static Object getPreorderDescendentAttributeValue(
    RenderingContext context,
    UINode           node,
    AttributeKey     attrKey)
  {
    // The node's own value wins; children are searched depth-first in index order, skipping null
    // children. Named children are never searched.
    Object value = node.getAttributeValue(context, attrKey);
    if (value != null)
      return value;

    int count = node.getIndexedChildCount(context);
    for (int i = 0; i < count; i++)
    {
      UINode child = node.getIndexedChild(context, i);
      if (child != null)
      {
        value = getPreorderDescendentAttributeValue(context, child, attrKey);
        if (value != null)
          return value;
      }
    }
    return null;
  }

  /**
   * Returns the root node of the outermost context.
   */
  public static UINode getRootUINode(RenderingContext context)
  {
    // Walks the parent contexts up to the outermost one.
    RenderingContext parent = context.getParentContext();
    while (parent != null)
    {
      context = parent;
      parent = context.getParentContext();
    }
    return getStackRootUINode(context);
  }

  /**
   * Returns the bottom node of the context's ancestor stack, or null.
   */
  public static UINode getStackRootUINode(RenderingContext context)
  {
    int count = context.getAncestorNodeCount();
    // The bottom of the stack is the last index, count - 1.
    return (count == 0) ? null : context.getAncestorNode(count - 1);
  }

  /**
   * Appends the nodes as indexed children.
   */
  public static void addIndexedChildren(MutableUINode parent, UINode[] children)
  {
    // Children are appended in array order after any existing ones.
    for (int i = 0; i < children.length; i++)
      parent.addIndexedChild(children[i]);
  }

  private NodeUtils()
  {
  }
}
