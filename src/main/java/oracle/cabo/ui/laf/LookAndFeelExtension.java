package oracle.cabo.ui.laf;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;

import oracle.cabo.image.ImageTypeManager;
import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RendererFactoryImpl;
import oracle.cabo.ui.RendererManager;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.icon.Icon;

/**
 * A look and feel built on another: its own renderers, icons, bundles and
 * style sheet come first, and everything else is taken from the base look
 * and feel.
 */
public class LookAndFeelExtension extends LookAndFeel
{
  /**
   * Creates an extension of a base look and feel.
   * @param baseLAF the look and feel extended
   * @param id the id of this look and feel
   * @param family the family of this look and feel
   */
  public LookAndFeelExtension(LookAndFeel baseLAF, String id, String family)
  {
    _baseLAF = baseLAF;
    _id = id;
    _family = family;
  }

  /**
   * Returns the look and feel extended.
   */
  public LookAndFeel getBaseLookAndFeel()
  {
    return _baseLAF;
  }

  public String getId()
  {
    return _id;
  }

  public String getFamily()
  {
    return _family;
  }

  /**
   * Sets the name of the style sheet; without one the base's is used.
   */
  public void setStyleSheetName(String styleSheetName)
  {
    _styleSheetName = styleSheetName;
  }

  public String getStyleSheetName()
  {
    // A style sheet name set on the extension hides the base's, even when the base's would differ.
    return (_styleSheetName != null)
      ? _styleSheetName
      : _baseLAF.getStyleSheetName();
  }

  /**
   * Registers the renderer class of a node for a facet (null for the default facet).
   */
  public void registerRenderer(
    String namespace,
    String localName,
    String facet,
    String className)
  {
    // Registrations are stored per facet and then per namespace. A null facet is stored under
    // "default".
    _getFactory(facet, namespace).registerRenderer(localName, className);
  }

  /**
   * Registers the renderer of a node for a facet (null for the default facet).
   */
  public void registerRenderer(
    String   namespace,
    String   localName,
    String   facet,
    Renderer renderer)
  {
    _getFactory(facet, namespace).registerRenderer(localName, renderer);
  }

  /**
   * Registers a template, loaded relative to a class, as the renderer of a
   * node for a facet (null for the default facet).
   */
  public void registerRenderer(
    String namespace,
    String localName,
    String facet,
    Class  templateClass,
    String templateName)
  {
    _getFactory(facet, namespace).registerRenderer(localName, templateClass,
                                                   templateName);
  }

  public RendererManager getRendererManager()
  {
    return getRendererManager(_DEFAULT_FACET);
  }

  /**
   * One manager is made per facet and cached. It holds the live factory table of that facet rather
   * than a copy, so renderers registered after it was made are still found.
   */
  public synchronized RendererManager getRendererManager(String facet)
  {
    // A null facet and "default" share one manager.
    String key = _facet(facet);
    RendererManager manager = (RendererManager) _managers.get(key);
    if (manager == null)
    {
      // The base manager is asked for the same key, so a null facet reaches the base as "default".
      manager = new Manager(key, _baseLAF.getRendererManager(key),
                            _getFactories(key));
      _managers.put(key, manager);
    }
    return manager;
  }

  public Agent getAgent(Agent uiAgent, String facet)
  {
    return _baseLAF.getAgent(uiAgent, facet);
  }

  public Enumeration getSupportedFacets()
  {
    return _baseLAF.getSupportedFacets();
  }

  public ImageTypeManager getImageTypeManager()
  {
    return _baseLAF.getImageTypeManager();
  }

  public String getContentType(String[] acceptableContentTypes)
  {
    return _baseLAF.getContentType(acceptableContentTypes);
  }

  public OutputMethod getOutputMethod(
    PrintWriter  writer,
    OutputStream stream,
    String       contentType,
    String       encoding,
    ErrorLog     errorLog) throws IOException
  {
    return _baseLAF.getOutputMethod(writer, stream, contentType, encoding,
                                    errorLog);
  }

  public String getBundleName(String nameSpace)
  {
    // super holds only this extension's own bundles. The base is consulted only when it has none
    // for the namespace.
    String name = super.getBundleName(nameSpace);
    return (name != null) ? name : _baseLAF.getBundleName(nameSpace);
  }

  public Icon getIcon(String nameSpace, String key)
  {
    // An icon of the extension hides the base's icon with the same namespace and key.
    Icon icon = super.getIcon(nameSpace, key);
    return (icon != null) ? icon : _baseLAF.getIcon(nameSpace, key);
  }

  private static String _facet(String facet)
  {
    return (facet == null) ? _DEFAULT_FACET : facet;
  }

  /**
   * Creates a facet's table on first use and keeps it. This way a manager made earlier and
   * registrations made later share the same table.
   */
  private synchronized Hashtable _getFactories(String facet)
  {
    Hashtable factories = (Hashtable) _factories.get(facet);
    if (factories == null)
    {
      factories = new Hashtable();
      _factories.put(facet, factories);
    }
    return factories;
  }

  private synchronized RendererFactoryImpl _getFactory(
    String facet,
    String namespace)
  {
    Hashtable factories = _getFactories(_facet(facet));
    // The namespace is the Hashtable key, so a null namespace throws NullPointerException.
    RendererFactoryImpl factory = (RendererFactoryImpl) factories.get(namespace);
    if (factory == null)
    {
      factory = new RendererFactoryImpl();
      factories.put(namespace, factory);
    }
    return factory;
  }

  /**
   * Gives the renderers registered on the extension first, then the base's.
   */
  private static class Manager extends RendererManager
  {
    public Manager(String facet, RendererManager base, Hashtable factories)
    {
      super(facet);
      _base = base;
      _own = factories;
    }

    @Override
    public Renderer getRenderer(String namespaceURI, String localName)
    {
      // Lookup order: renderers registered on this manager itself, then the extension's factories,
      // then the base look and feel's manager.
      Renderer renderer = super.getRenderer(namespaceURI, localName);
      if (renderer == null)
      {
        // The table is read on every call, so namespaces registered after the manager was made are
        // found too.
        RendererFactoryImpl factory = (RendererFactoryImpl) _own.get(namespaceURI);
        if (factory != null)
          renderer = factory.getRenderer(localName);
      }
      return (renderer != null)
        ? renderer
        : _base.getRenderer(namespaceURI, localName);
    }

    private final RendererManager _base;
    private final Hashtable       _own;
  }

  /**
   * Key under which a null facet is stored and looked up.
   */
  private static final String _DEFAULT_FACET = "default";

  private final LookAndFeel _baseLAF;
  private final String      _id;
  private final String      _family;
  private String            _styleSheetName;
  /**
   * Facet to a table of namespace to RendererFactoryImpl.
   */
  private final HashMap     _factories = new HashMap();
  /**
   * Facet to Manager, filled lazily by getRendererManager.
   */
  private final HashMap     _managers = new HashMap();
}
