package oracle.cabo.servlet.ui;

import java.io.PrintWriter;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageRenderer;
import oracle.cabo.ui.RenderingContext;

/**
 * Creates the rendering contexts, page descriptions and page renderers of
 * the UI page broker.
 */
public abstract class UIFactory
{
  /**
   * Creates the rendering context for a page.
   */
  public abstract RenderingContext createRenderingContext(
    BajaContext bajaContext, PrintWriter output, Page page,
    String contentType);

  /**
   * Creates an empty page description.
   */
  public abstract BaseUINodePageDescription createUINodePageDescription();

  /**
   * Creates the renderer of a page description.
   */
  public abstract PageRenderer createPageRenderer(
    BajaContext bajaContext, UINodePageDescription description);
}
