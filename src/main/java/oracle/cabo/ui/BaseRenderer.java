package oracle.cabo.ui;

import java.io.IOException;

/**
 * A Renderer that renders a node as prerender(), renderContent() and
 * postrender(); the content is by default the indexed children, each
 * pushed on the context's stacks while it renders.  A node whose
 * "rendered" attribute is Boolean.FALSE is skipped.
 */
public class BaseRenderer implements Renderer, UIConstants
{
  public void render(RenderingContext context, UINode node) throws IOException
  {
    // A skipped node writes nothing: none of prerender, content or postrender runs.
    if (skipNode(context, node))
      return;

    // This order lets ElementRenderer open its element before the content and close it after.
    prerender(context, node);
    renderContent(context, node);
    postrender(context, node);
  }

  /**
   * True if the node is null or its "rendered" attribute is Boolean.FALSE.
   */
  public static boolean skipNode(RenderingContext context, UINode node)
  {
    // Only Boolean.FALSE skips; an unset value or any other value renders.
    return (node == null) ||
           Boolean.FALSE.equals(node.getAttributeValue(context, RENDERED_ATTR));
  }

  /**
   * Called before the content is rendered.
   */
  protected void prerender(RenderingContext context, UINode node)
    throws IOException
  {
  }

  /**
   * Renders the content of the node: its indexed children.
   */
  protected void renderContent(RenderingContext context, UINode node)
    throws IOException
  {
    renderIndexedChildren(context, node);
  }

  /**
   * Called after the content is rendered.
   */
  protected void postrender(RenderingContext context, UINode node)
    throws IOException
  {
  }

  /**
   * Renders the indexed children that are not skipped, calling
   * renderBetweenIndexedChildren() between two of them.
   */
  protected void renderIndexedChildren(RenderingContext context, UINode node)
    throws IOException
  {
    // Starting after -1 makes the search begin at index 0.
    int index = getNextRenderedChildIndex(context, node, -1);
    boolean first = true;
    while (index >= 0)
    {
      // The separator goes only between two rendered children, never before the first or after the
      // last; skipped children add none.
      if (!first)
        renderBetweenIndexedChildren(context, node);
      first = false;
      renderIndexedChild(context, node, index);
      index = getNextRenderedChildIndex(context, node, index);
    }
  }

  /**
   * Renders what goes between two indexed children; nothing by default.
   */
  protected void renderBetweenIndexedChildren(RenderingContext context, UINode node)
    throws IOException
  {
  }

  /**
   * Renders the indexed child at the index.
   */
  protected void renderIndexedChild(RenderingContext context, UINode node, int index)
    throws IOException
  {
    UINode child = node.getIndexedChild(context, index);
    // A null child pushes nothing and writes nothing.
    if (child == null)
      return;

    // The child is pushed as ancestor and as rendered child; the finally block pops in reverse
    // order so both stacks stay balanced even when rendering throws.
    context.pushChild(child, null, index);
    context.pushRenderedChild(context, child);
    try
    {
      renderChild(context, child);
    }
    finally
    {
      context.popRenderedChild(context);
      context.popChild();
    }
  }

  /**
   * Renders the named child of the node, if there is one.
   */
  protected void renderNamedChild(RenderingContext context, UINode node, String name)
    throws IOException
  {
    UINode child = node.getNamedChild(context, name);
    if (child != null)
      renderNamedChild(context, node, child, name);
  }

  /**
   * Renders a named child of the node.
   */
  protected void renderNamedChild(
    RenderingContext context,
    UINode           node,
    UINode           child,
    String           name) throws IOException
  {
    // Index -1 marks the pushed child as named rather than indexed.
    context.pushChild(child, name, -1);
    context.pushRenderedChild(context, child);
    try
    {
      renderChild(context, child);
    }
    finally
    {
      context.popRenderedChild(context);
      context.popChild();
    }
  }

  /**
   * Renders a child that is already pushed, as an ancestor and as a
   * rendered child.
   */
  protected void renderChild(RenderingContext context, UINode child)
    throws IOException
  {
    child.render(context);
  }

  /**
   * True if the child should not be rendered.
   */
  protected boolean skipChild(RenderingContext context, UINode node, UINode child)
  {
    return skipNode(context, child);
  }

  /**
   * Returns the index of the next indexed child after <code>afterIndex</code>
   * that is not skipped, or -1.
   */
  protected int getNextRenderedChildIndex(
    RenderingContext context,
    UINode           node,
    int              afterIndex)
  {
    int count = node.getIndexedChildCount(context);
    for (int i = afterIndex + 1; i < count; i++)
    {
      // skipChild decides both which children render and where separators fall; overriding it
      // changes both.
      if (!skipChild(context, node, node.getIndexedChild(context, i)))
        return i;
    }
    return -1;
  }
}
