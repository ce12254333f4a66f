package oracle.cabo.ui.html;

import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RendererFactory;
import oracle.cabo.ui.RendererManager;

/**
 * The RendererFactory of the HTML namespace: input elements register
 * their names with the form encoder, every other element is written as it
 * is.
 */
public class HTMLRendererFactory implements RendererFactory
{
  /**
   * Returns the shared factory.
   */
  public static RendererFactory getRendererFactory()
  {
    return _sInstance;
  }

  /**
   * Registers the factory with the manager for the HTML namespace.
   */
  public static void registerSelf(RendererManager manager)
  {
    // The same shared instance is registered each time.
    manager.registerFactory(_HTML_NAMESPACE, _sInstance);
  }

  public Renderer getRenderer(String name)
  {
    // Names are matched exactly and case-sensitively, so only lower-case input, select and
    // textarea get the input renderer; "INPUT" is written as an ordinary element.
    if ("input".equals(name) || "select".equals(name) || "textarea".equals(name))
      return HTMLInputRenderer.getHTMLInputRenderer();
    return HTMLElementRenderer.getRenderer();
  }

  private HTMLRendererFactory()
  {
  }

  private static final String _HTML_NAMESPACE = "http://www.w3.org/TR/REC-html40";

  private static final RendererFactory _sInstance = new HTMLRendererFactory();
}
