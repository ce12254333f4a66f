package oracle.cabo.ui.laf.xml.parse;

import oracle.cabo.ui.Renderer;

/**
 * The renderer of a look and feel for one component.
 */
public class RendererNode
{
  /**
   * Creates a node.
   */
  public RendererNode(String namespace, String name, Renderer renderer)
  {
    // Stored as given. RendererNodeParser only builds a node once it has both a name and a
    // renderer.
    _namespace = namespace;
    _name = name;
    _renderer = renderer;
  }

  /**
   * Returns the namespace of the component.
   */
  public String getRendererNamespace()
  {
    return _namespace;
  }

  /**
   * Returns the local name of the component.
   */
  public String getRendererName()
  {
    return _name;
  }

  /**
   * Returns the renderer.
   */
  public Renderer getRenderer()
  {
    return _renderer;
  }

  private final String   _namespace;
  private final String   _name;
  private final Renderer _renderer;
}
