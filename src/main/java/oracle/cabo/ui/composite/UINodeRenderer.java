package oracle.cabo.ui.composite;

import java.io.IOException;

import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * A Renderer that renders a node through another UINode tree, its content, in a
 * CompositeRenderingContext whose parent is the node's context. The content reaches the node's
 * attributes and children through the root bound values, RootAttributeMap and
 * ContextPoppingUINode.
 */
public abstract class UINodeRenderer implements Renderer
{
  /**
   * Renders the content in a composite context whose root is the root node, which becomes the
   * current node of the given context while the content renders.
   */
  public static void renderInCompositeContext(
    RenderingContext context,
    UINode           root,
    UINode           content) throws IOException
  {
    // The root is pushed only when it is not already the current node, so a caller that pushed it
    // does not get it twice; pushRoot records whether it must be popped.
    boolean pushRoot = (context.getAncestorNodeCount() == 0) ||
                       (context.getAncestorNode(0) != root);
    if (pushRoot)
      context.pushChild(root, null, -1);
    // false: the content here never uses the current DataObject of the given context.
    CompositeRenderingContext composite = new CompositeRenderingContext(context, false);
    try
    {
      _render(composite, content);
    }
    finally
    {
      // Teardown runs in reverse order of setup, even when rendering throws: first the composite
      // context, then the root.
      composite.__finish();
      if (pushRoot)
        context.popChild();
    }
  }

  /**
   * Renders the node's content in a composite context.
   */
  public void render(RenderingContext context, UINode node) throws IOException
  {
    renderWithNode(context, node, null);
  }

  /**
   * Renders the node through the given content (or, for null, its own content) in a composite
   * context, between prerender() and postrender().
   */
  protected void renderWithNode(
    RenderingContext context,
    UINode           node,
    UINode           content) throws IOException
  {
    CompositeRenderingContext composite =
      new CompositeRenderingContext(context, useGlobalCurrentDataObject(context));
    try
    {
      prerender(composite, node);
      // The content is looked up after prerender, so anything prerender set in the composite
      // context is visible to getRenderingUINode.
      if (content == null)
        content = getRenderingUINode(composite, node);
      // Null content renders nothing, but postrender still runs.
      if (content != null)
        _render(composite, content);
      // postrender is skipped when prerender or rendering throws; __finish always runs.
      postrender(composite, node);
    }
    finally
    {
      composite.__finish();
    }
  }

  /**
   * Called in the composite context before the content is looked up and rendered.
   */
  protected void prerender(RenderingContext context, UINode node) throws IOException
  {
  }

  /**
   * Called in the composite context after the content has rendered.
   */
  protected void postrender(RenderingContext context, UINode node) throws IOException
  {
  }

  /**
   * Returns the content that renders the node, or null to render nothing.
   */
  protected abstract UINode getRenderingUINode(RenderingContext context, UINode node);

  /**
   * Returns true when the content uses the current DataObject of the node's context.
   */
  protected boolean useGlobalCurrentDataObject(RenderingContext context)
  {
    return false;
  }

  private static void _render(CompositeRenderingContext composite, UINode content)
    throws IOException
  {
    // The content is pushed as child 0 and as the rendered child, and both are popped in reverse
    // order even if rendering throws.
    composite.pushChild(content, null, 0);
    composite.pushRenderedChild(composite, content);
    try
    {
      content.render(composite);
    }
    finally
    {
      composite.popRenderedChild(composite);
      composite.popChild();
    }
  }
}
