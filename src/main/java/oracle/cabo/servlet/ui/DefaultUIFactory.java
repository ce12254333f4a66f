/*
 * A single shared factory whose three methods produce a BajaRenderingContext, an empty
 * DefaultUINodePageDescription and an HTMLUINodePageRenderer. BaseUIPageBroker falls back to it
 * when no UIFactory has been set. The constructor is protected, so new instances come only from
 * subclasses; everyone else goes through sharedInstance().
 */
package oracle.cabo.servlet.ui;

import java.io.PrintWriter;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageRenderer;
import oracle.cabo.ui.RenderingContext;

/**
 * The DefaultUIFactory creates DefaultUINodePageDescriptions,
 * HTMLUINodePageRenderers and BajaRenderingContexts.
 */
public class DefaultUIFactory extends UIFactory
{
  /**
   * Returns the shared instance.
   */
  public static UIFactory sharedInstance()
  {
    return _sInstance;
  }

  protected DefaultUIFactory()
  {
  }

  public RenderingContext createRenderingContext(
    BajaContext bajaContext, PrintWriter output, Page page,
    String contentType)
  {
    return new BajaRenderingContext(bajaContext, output, page,
                                    contentType);
  }

  public BaseUINodePageDescription createUINodePageDescription()
  {
    return new DefaultUINodePageDescription();
  }

  public PageRenderer createPageRenderer(BajaContext bajaContext,
                                         UINodePageDescription description)
  {
    // The BajaContext is not used; the renderer depends only on the description.
    return new HTMLUINodePageRenderer(description);
  }

  /**
   * Created eagerly during class initialization, so sharedInstance() never returns null.
   */
  private static final DefaultUIFactory _sInstance = new DefaultUIFactory();
}
