package oracle.cabo.servlet.ui;

import javax.servlet.ServletException;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageDescription;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * A page description whose content is a tree of UINodes.
 */
public interface UINodePageDescription extends PageDescription
{
  /**
   * Returns the root of the page's content.
   */
  public UINode getRootUINode();

  /**
   * Returns the node of the HTML head, or null.
   */
  public UINode getHTMLHeadUINode();

  /**
   * Called before the page renders.
   */
  public void renderStarted(BajaContext context, Page page,
                            RenderingContext renderingContext)
    throws ServletException;

  /**
   * Called after the page rendered, even after errors.
   */
  public void renderEnded(BajaContext context, Page page,
                          RenderingContext renderingContext)
    throws ServletException;
}
