package oracle.cabo.ui;

import java.util.Hashtable;

/**
 * Holds the RendererFactory of each namespace for one facet, and gives
 * the Renderer of a node's namespace and local name.
 */
public class RendererManager
{
  /**
   * Creates a RendererManager for the default facet.
   */
  public RendererManager()
  {
    this(null);
  }

  /**
   * Creates a RendererManager for a facet.
   */
  public RendererManager(String facet)
  {
    _facet = facet;
  }

  /**
   * Returns the facet this manager serves, or null for the default.
   */
  public String getFacet()
  {
    return _facet;
  }

  /**
   * Returns the Renderer for the namespace and local name, or null.
   */
  public Renderer getRenderer(String namespaceURI, String localName)
  {
    RendererFactory factory = getFactory(namespaceURI);
    return (factory == null) ? null : factory.getRenderer(localName);
  }

  /**
   * Returns the factory registered for the namespace, or null.
   */
  public RendererFactory getFactory(String namespaceURI)
  {
    // Hashtable rejects null keys, so a null namespace is answered here with no factory.
    if (namespaceURI == null)
      return null;
    // Reads take no lock of the manager; Hashtable synchronizes each get itself.
    return (RendererFactory) _factories.get(namespaceURI);
  }

  /**
   * Registers the factory of a namespace, replacing any earlier one.
   */
  public synchronized void registerFactory(
    String namespaceURI,
    RendererFactory factory)
  {
    // A null factory unregisters the namespace, since Hashtable cannot store null values.
    if (factory == null)
      unregisterFactory(namespaceURI);
    else
      _factories.put(namespaceURI, factory);
  }

  /**
   * Removes the factory of a namespace.
   */
  public synchronized void unregisterFactory(String namespaceURI)
  {
    // A null namespace makes Hashtable throw NullPointerException.
    _factories.remove(namespaceURI);
  }

  private final String    _facet;
  private final Hashtable _factories = new Hashtable(13);
}
