package oracle.cabo.ui.laf.base;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.bali.share.collection.ArrayEnumeration;
import oracle.cabo.image.ImageTypeManager;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RendererFactory;
import oracle.cabo.ui.RendererFactoryImpl;
import oracle.cabo.ui.RendererManager;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.io.XMLOutputMethod;
import oracle.cabo.ui.laf.LookAndFeel;

/**
 * Base of the look and feels: one RendererManager per facet, serving the
 * renderers of the UIX components namespace from the factory of the look
 * and feel, with helpers to fill such factories.
 */
public abstract class BaseLookAndFeel extends LookAndFeel
{
  public Enumeration getSupportedFacets()
  {
    return new ArrayEnumeration(_FACETS);
  }

  public RendererManager getRendererManager()
  {
    return getRendererManager(_FACETS[0]);
  }

  /**
   * Synchronized so that concurrent first requests for a facet create and cache a single manager;
   * the check and the put must be atomic.
   */
  public synchronized RendererManager getRendererManager(String facet)
  {
    // A null facet means the first facet, "default". Any other string, even one not in _FACETS,
    // gets its own cached manager.
    String key = (facet == null) ? _FACETS[0] : facet;
    RendererManager manager = (RendererManager) _managers.get(key);
    if (manager == null)
    {
      manager = createRendererManager(key);
      _managers.put(key, manager);
    }
    return manager;
  }

  /**
   * Creates the RendererManager of a facet, with the default factory
   * registered for the UIX components namespace.
   */
  public RendererManager createRendererManager(String facet)
  {
    RendererManager manager = new RendererManager(facet);
    // Every facet's manager is given whatever getDefaultFactory returns; subclasses change the
    // renderers by overriding it.
    manager.registerFactory(_UIX_NAMESPACE, getDefaultFactory());
    return manager;
  }

  /**
   * Returns the factory of the renderers of the UIX components.
   */
  protected RendererFactory getDefaultFactory()
  {
    return _FACTORY;
  }

  public ImageTypeManager getImageTypeManager()
  {
    return ImageTypeManager.getDefaultImageTypeManager();
  }

  public String getStyleSheetName()
  {
    return "base-desktop.xss";
  }

  /**
   * Returns an XML output method on the writer, or on a writer over the
   * stream in the encoding.
   */
  public OutputMethod getOutputMethod(
    PrintWriter  writer,
    OutputStream stream,
    String       contentType,
    String       encoding,
    ErrorLog     errorLog) throws IOException
  {
    // A stream wins over the given writer, which is then not used.
    if (stream != null)
      writer = createPrintWriter(stream, encoding);
    return new XMLOutputMethod(writer, encoding);
  }

  /**
   * Creates a buffered writer over the stream, in the encoding (UTF-8 if none).
   */
  public static PrintWriter createPrintWriter(OutputStream stream, String encoding)
    throws IOException
  {
    String charset = (encoding == null) ? "UTF-8" : encoding;
    // Output is buffered, so nothing reaches the stream until the writer is flushed or closed. An
    // unknown encoding throws UnsupportedEncodingException.
    return new PrintWriter(new BufferedWriter(new OutputStreamWriter(stream, charset)));
  }

  /**
   * Creates a factory with the renderers of this package.
   */
  public static RendererFactoryImpl createDefaultFactory()
  {
    RendererFactoryImpl factory = new RendererFactoryImpl();
    factory.registerRenderers(createInstantiators(_PREFIX, _SUPPORTED_NAMES));
    return factory;
  }

  /**
   * Changes a factory for a facet: the printable and email facets run no
   * scripts, so script nodes render nothing there.
   */
  public static void applyFacet(RendererFactoryImpl factory, String facet)
  {
    if ("printable".equals(facet) || "email".equals(facet))
      registerNullRenderers(factory, _SCRIPT_NAMES);
  }

  /**
   * Maps each name to the renderer class the prefix and the capitalized
   * name give, such as "tabBar" to prefix + "TabBarRenderer".
   */
  public static Dictionary createInstantiators(String prefix, String[] names)
  {
    Hashtable instantiators = new Hashtable(names.length * 2);
    for (int i = 0; i < names.length; i++)
    {
      String name = names[i];
      // An empty name throws StringIndexOutOfBoundsException. For example, "rawText" with _PREFIX
      // gives "oracle.cabo.ui.laf.base.RawTextRenderer".
      instantiators.put(name, prefix + Character.toUpperCase(name.charAt(0)) +
                              name.substring(1) + "Renderer");
    }
    return instantiators;
  }

  /**
   * Registers renderers that render nothing for the names.
   */
  public static void registerNullRenderers(RendererFactoryImpl factory, String[] names)
  {
    // One renderer instance serves every name and every render, so it must keep no per-node state.
    _register(factory, names, NullRenderer.getInstance());
  }

  /**
   * Registers renderers that render only the children for the names.
   */
  public static void registerSimpleRenderers(RendererFactoryImpl factory, String[] names)
  {
    _register(factory, names, _SIMPLE_RENDERER);
  }

  /**
   * Registers renderers that log the node as unsupported for the names.
   */
  public static void registerUnsupportedRenderers(
    RendererFactoryImpl factory,
    String[]            names)
  {
    _register(factory, names, UnsupportedRenderer.getInstance());
  }

  private static void _register(
    RendererFactoryImpl factory,
    String[]            names,
    Renderer            renderer)
  {
    for (int i = 0; i < names.length; i++)
      factory.registerRenderer(names[i], renderer);
  }

  private final Hashtable _managers = new Hashtable(7);

  private static final String _UIX_NAMESPACE = "http://xmlns.oracle.com/uix/ui";
  private static final String _PREFIX = "oracle.cabo.ui.laf.base.";
  private static final String[] _FACETS =
    { "default", "printable", "email", "portlet" };
  private static final String[] _SUPPORTED_NAMES =
  {
    "dataScope",
    "displayException",
    "radioButton",
    "radioGroup",
    "rawText",
    "servletInclude",
    "styleSheet",
    "switcher",
    "try",
    "urlInclude"
  };
  private static final String[] _SCRIPT_NAMES = { "script", "importScript" };
  private static final Renderer _SIMPLE_RENDERER = new BaseLafRenderer();
  /**
   * This must stay below _SUPPORTED_NAMES: static fields are set in order, and
   * createDefaultFactory reads that array.
   */
  private static final RendererFactory _FACTORY = createDefaultFactory();
}
