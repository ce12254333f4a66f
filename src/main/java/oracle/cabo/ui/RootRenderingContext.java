package oracle.cabo.ui;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import oracle.cabo.image.ImageContext;
import oracle.cabo.image.ImageContextImpl;
import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.agent.HttpAgents;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.share.config.ConfigurationImpl;
import oracle.cabo.share.error.BaseErrorLog;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.share.url.FormEncoder;
import oracle.cabo.share.url.NullFormEncoder;
import oracle.cabo.share.url.ServletURLEncoder;
import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.style.StyleContext;
import oracle.cabo.style.StyleContextImpl;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;
import oracle.cabo.ui.data.provider.DataProviderStack;
import oracle.cabo.ui.expl.UIVariableResolver;
import oracle.cabo.ui.io.FlushOnEndElementOutputMethod;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.io.PrettyPrinter;
import oracle.cabo.ui.laf.LookAndFeel;
import oracle.cabo.ui.laf.LookAndFeelManager;
import oracle.cabo.ui.path.Path;
import oracle.cabo.ui.path.PathImpl;

/**
 * The RenderingContext at the root of a rendering: it picks the look and
 * feel, keeps the stacks of walked and rendered nodes with their local
 * properties, the data providers, the properties and the services
 * (encoders, configuration, error log, style and image contexts).
 */
public class RootRenderingContext implements RenderingContext, UIConstants
{
  /**
   * Creates a context whose look and feel is picked when first needed.
   */
  public RootRenderingContext()
  {
    this(null, null);
  }

  /**
   * Creates a context with a look and feel (null to pick one when first
   * needed) and renderers that take precedence over the look and feel's
   * (or null).
   */
  public RootRenderingContext(
    LookAndFeel     lookAndFeel,
    RendererManager additionalRenderers)
  {
    _laf = lookAndFeel;
    _additionalRenderers = additionalRenderers;
  }

  /**
   * Prepares the output: the OutputMethod of the look and feel for the
   * content type, writing to the writer or stream.
   */
  public void prepareOutput(
    PrintWriter  writer,
    OutputStream stream,
    String       contentType,
    String       encoding) throws IOException
  {
    _outputMethod = createOutputMethod(writer, stream, contentType, encoding);
  }

  public LookAndFeel getLookAndFeel()
  {
    if (_laf == null)
    {
      Configuration config = getConfiguration();
      Object manager = (config == null)
        ? null
        : config.getProperty(Configuration.LOOK_AND_FEEL_MANAGER);
      // A configured value is used only if it is a LookAndFeelManager; anything else, or none,
      // falls back to the default manager.
      if (!(manager instanceof LookAndFeelManager))
        manager = LookAndFeelManager.getDefaultLookAndFeelManager();
      // Picked once; later configuration changes don't replace it.
      _laf = ((LookAndFeelManager) manager).getLookAndFeel(this);
    }
    return _laf;
  }

  public RendererManager getRendererManager()
  {
    // Built lazily with the look and feel's default renderers when no facet was set.
    if (_rendererManager == null)
      setFacet(null);
    return _rendererManager;
  }

  /**
   * Renders with the renderers of the named facet of the look and feel
   * (its default renderers for null).
   */
  public void setFacet(String facet)
  {
    RendererManager lafManager = (facet == null)
      ? getLookAndFeel().getRendererManager()
      : getLookAndFeel().getRendererManager(facet);
    // The additional renderers are asked first, and the look and feel's only when they have
    // nothing.
    _rendererManager = (_additionalRenderers == null)
      ? lafManager
      : new CompoundRendererManager(_additionalRenderers, lafManager);
    // The agent depends on the facet of the renderer manager, so it is dropped and recomputed on
    // the next getAgent.
    _agent = null;
  }

  public OutputMethod getOutputMethod() throws IOException
  {
    // The default createOutputMethod returns null, so without prepareOutput this can return null.
    if (_outputMethod == null)
      _outputMethod = createOutputMethod();
    return _outputMethod;
  }

  public Agent getAgent()
  {
    if (_agent != null)
      return _agent;

    Agent base = getBaseAgent();
    if (base == null)
      base = HttpAgents.getUnknownAgent();
    if (_laf == null)
      return base;

    // The agent is cached only once a look and feel is set. Before that, the base agent is
    // returned each time and the look and feel is not looked up.
    _agent = _laf.getAgent(base, getRendererManager().getFacet());
    return _agent;
  }

  public LocaleContext getLocaleContext()
  {
    // Without a set locale context, the JVM's default locale is used.
    if (_localeContext == null)
      _localeContext = new LocaleContext(Locale.getDefault());
    return _localeContext;
  }

  public int getAncestorNodeCount()
  {
    return _ancestors.size();
  }

  public UINode getAncestorNode(int index)
  {
    // Index 0 is the last pushed node. An index outside 0 to count-1 throws from the list.
    return (UINode) _ancestors.get(_ancestors.size() - 1 - index);
  }

  public int getRenderedAncestorNodeCount()
  {
    return _rendered.size();
  }

  public UINode getRenderedAncestorNode(int index)
  {
    return ((Level) _rendered.get(_rendered.size() - 1 - index)).node;
  }

  /**
   * Returns the path from the root to the current node.
   */
  public Path getPath()
  {
    PathImpl path = new PathImpl();
    // Index 0 holds the root's entry and is skipped, so the root never shows in the path. For
    // example, entries [0, "header", 2] give the path "header", 2.
    for (int i = 1; i < _pathElements.size(); i++)
    {
      Object element = _pathElements.get(i);
      if (element instanceof String)
        path.add((String) element);
      else
        path.add(((Integer) element).intValue());
    }
    return path;
  }

  public void pushChild(UINode child, String childName, int childIndex)
  {
    _ancestors.add(child);
    // A non-null name wins over the index. The list then holds either a String or an Integer,
    // which is what getPath tells apart.
    _pathElements.add((childName != null) ? (Object) childName : new Integer(childIndex));
  }

  public void popChild()
  {
    _ancestors.remove(_ancestors.size() - 1);
    _pathElements.remove(_pathElements.size() - 1);
  }

  /**
   * Pushes a node about to render; a node rendered with nothing on the
   * walked stack is pushed there too, as the root.
   */
  public void pushRenderedChild(RenderingContext currentContext, UINode child)
  {
    Level level = new Level(child);
    // With nothing on the walked stack, the rendered node becomes the walked root. isRoot makes
    // popRenderedChild pop that entry again, keeping both stacks balanced.
    if (_ancestors.isEmpty())
    {
      pushChild(child, null, 0);
      level.isRoot = true;
    }
    _rendered.add(level);
    _getDataProviderStack().pushRenderedChild(currentContext);
  }

  public void popRenderedChild(RenderingContext currentContext)
  {
    // The data providers are popped while the level still counts, so only
    // those added at this level or deeper go
    Level level = (Level) _rendered.get(_rendered.size() - 1);
    // The walked root goes before the data providers and the level, so the pushes are undone in
    // reverse order.
    if (level.isRoot)
      popChild();
    _getDataProviderStack().popRenderedChild(currentContext);
    _rendered.remove(_rendered.size() - 1);
  }

  public void addDataProvider(DataProvider provider)
  {
    _getDataProviderStack().addDataProvider(this, provider);
  }

  public DataObject getDataObject(
    RenderingContext context,
    String           namespaceURI,
    String           name)
  {
    return _getDataProviderStack().getDataObject(context, namespaceURI, name);
  }

  public final DataObject getDataObject(String namespaceURI, String name)
  {
    return getDataObject(this, namespaceURI, name);
  }

  public DataObject getCurrentDataObject()
  {
    return _currentDataObject;
  }

  public DataObject setCurrentDataObject(DataObject newCurrentDataObject)
  {
    DataObject old = _currentDataObject;
    _currentDataObject = newCurrentDataObject;
    return old;
  }

  public UIVariableResolver getVariableResolver()
  {
    if (_variableResolver == null)
      _variableResolver = createVariableResolver();
    return _variableResolver;
  }

  public Object getProperty(String namespace, Object key)
  {
    HashMap map = (HashMap) _properties.get(namespace);
    return (map == null) ? null : map.get(key);
  }

  public void setProperty(String namespace, Object key, Object value)
  {
    HashMap map = (HashMap) _properties.get(namespace);
    if (map == null)
    {
      if (value == null)
        return;
      map = new HashMap();
      _properties.put(namespace, map);
    }
    if (value == null)
      map.remove(key);
    else
      map.put(key, value);
  }

  /**
   * Sets a property of the node being rendered; it is dropped when the
   * node is popped.
   */
  public void setLocalProperty(Object key, Object value)
  {
    // With nothing rendered, the value goes to the root level. That level is never popped, so the
    // value lasts as long as this context.
    Level level = _rendered.isEmpty()
      ? _rootLevel
      : (Level) _rendered.get(_rendered.size() - 1);
    if (level.properties == null)
      level.properties = new HashMap();
    level.properties.put(key, value);
  }

  public Object getLocalProperty(int target, Object key, Object defaultValue)
  {
    // Counted from the top of the rendered stack. With 2 levels, target 0 reads index 1, and
    // target 2 gives -1, so it falls to the root level.
    int index = _rendered.size() - 1 - target;
    Level level = (index < 0) ? _rootLevel : (Level) _rendered.get(index);
    // containsKey is checked so that a stored null is returned as null rather than as the default.
    if ((level.properties == null) || !level.properties.containsKey(key))
      return defaultValue;
    return level.properties.get(key);
  }

  public String transformName(String name)
  {
    return name;
  }

  public URLEncoder getURLEncoder()
  {
    // Outside a servlet none is set: URLs and names are written as they are
    if (_urlEncoder == null)
      _urlEncoder = new ServletURLEncoder(null, "");
    return _urlEncoder;
  }

  /**
   * Sets the URLEncoder.
   */
  public void setURLEncoder(URLEncoder encoder)
  {
    _urlEncoder = encoder;
  }

  public FormEncoder getFormEncoder()
  {
    return NullFormEncoder.sharedInstance();
  }

  public Configuration getConfiguration()
  {
    if (_configuration == null)
    {
      // The default named configuration comes first, then the shared instance, so this never
      // returns null.
      _configuration = __getConfiguration(null);
      if (_configuration == null)
        _configuration = ConfigurationImpl.sharedInstance();
    }
    return _configuration;
  }

  /**
   * Sets the configuration.
   */
  public void setConfiguration(Configuration configuration)
  {
    _configuration = configuration;
  }

  /**
   * Sets the configuration known under a name (null for the default).
   */
  public void setConfiguration(String name)
  {
    setConfiguration(__getConfiguration(name));
  }

  public ErrorLog getErrorLog()
  {
    if (_errorLog == null)
      _errorLog = createErrorLog();
    return _errorLog;
  }

  /**
   * Sets the error log.
   */
  public void setErrorLog(ErrorLog errorLog)
  {
    _errorLog = errorLog;
  }

  public ImageContext getImageContext()
  {
    // Built once from the agent and configuration current at the first call. A later setFacet does
    // not rebuild it.
    if (_imageContext == null)
      _imageContext = new ImageContextImpl(getLocaleContext(), getAgent(),
                                           getErrorLog(), getConfiguration());
    return _imageContext;
  }

  public StyleContext getStyleContext()
  {
    // Built once, like the image context; later facet changes don't rebuild it.
    if (_styleContext == null)
      _styleContext = new StyleContextImpl(getLocaleContext(), getAgent(),
                                           getErrorLog(), getConfiguration());
    return _styleContext;
  }

  /**
   * A root context has no parent.
   */
  public RenderingContext getParentContext()
  {
    return null;
  }

  /**
   * Returns a copy with its own stacks and properties.
   */
  @Override
  public Object clone()
  {
    try
    {
      RootRenderingContext copy = (RootRenderingContext) super.clone();
      // The lists and the property map are copied shallowly. The Level objects and the
      // per-namespace maps stay shared with this context.
      copy._ancestors = (ArrayList) _ancestors.clone();
      copy._pathElements = (ArrayList) _pathElements.clone();
      copy._rendered = (ArrayList) _rendered.clone();
      copy._properties = (HashMap) _properties.clone();
      if (_dataProviderStack != null)
        copy._dataProviderStack = (DataProviderStack) _dataProviderStack.clone();
      return copy;
    }
    catch (CloneNotSupportedException cnse)
    {
      // This class is Cloneable, so super.clone is not expected to throw here.
      throw new IllegalStateException();
    }
  }

  /**
   * Returns the agent of the request, before the look and feel adjusts it.
   */
  protected Agent getBaseAgent()
  {
    return null;
  }

  /**
   * Creates the error log.
   */
  protected ErrorLog createErrorLog()
  {
    return new BaseErrorLog();
  }

  /**
   * Creates the OutputMethod when none was prepared; null by default.
   */
  protected OutputMethod createOutputMethod()
  {
    return null;
  }

  /**
   * Creates the OutputMethod of the look and feel for the content type,
   * with the debugging wrappers the configuration asks for.
   */
  protected OutputMethod createOutputMethod(
    PrintWriter  writer,
    OutputStream stream,
    String       contentType,
    String       encoding) throws IOException
  {
    // The debug wrappers go around the look and feel's method. The flush wrapper is outermost, so
    // it sees the indented output.
    OutputMethod method = getLookAndFeel().getOutputMethod(
                            writer, stream, contentType, encoding, getErrorLog());
    Configuration config = getConfiguration();
    // Boolean.TRUE.equals lets a missing or non-Boolean value count as off.
    if (Boolean.TRUE.equals(config.getProperty(Configuration.DEBUG_INDENT_OUTPUT)))
      method = new PrettyPrinter(method);
    if (Boolean.TRUE.equals(config.getProperty(Configuration.DEBUG_FLUSH_ON_END_ELEMENT)))
      method = new FlushOnEndElementOutputMethod(method, writer, stream);
    return method;
  }

  /**
   * Creates the variable resolver of expressions.
   */
  protected UIVariableResolver createVariableResolver()
  {
    return new UIVariableResolver();
  }

  /**
   * Returns the named configuration (null for the default) known to the
   * environment, or null.
   */
  Configuration __getConfiguration(String name)
  {
    return null;
  }

  private DataProviderStack _getDataProviderStack()
  {
    if (_dataProviderStack == null)
      _dataProviderStack = new DataProviderStack(4);
    return _dataProviderStack;
  }

  /**
   * A rendered node and its local properties.
   */
  private static final class Level
  {
    public Level(UINode node)
    {
      this.node = node;
    }

    public final UINode node;
    public boolean      isRoot;
    public HashMap      properties;
  }

  /**
   * Asks the additional renderers first, then the look and feel's.
   */
  private static final class CompoundRendererManager extends RendererManager
  {
    public CompoundRendererManager(RendererManager first, RendererManager second)
    {
      // Taking the look and feel's facet keeps getAgent seeing the same facet with or without
      // additional renderers.
      super(second.getFacet());
      _first = first;
      _second = second;
    }

    @Override
    public Renderer getRenderer(String namespaceURI, String localName)
    {
      Renderer renderer = _first.getRenderer(namespaceURI, localName);
      return (renderer != null) ? renderer : _second.getRenderer(namespaceURI, localName);
    }

    @Override
    public RendererFactory getFactory(String namespaceURI)
    {
      RendererFactory factory = _first.getFactory(namespaceURI);
      return (factory != null) ? factory : _second.getFactory(namespaceURI);
    }

    private final RendererManager _first;
    private final RendererManager _second;
  }

  private LookAndFeel        _laf;
  private RendererManager    _additionalRenderers;
  private RendererManager    _rendererManager;
  private OutputMethod       _outputMethod;
  private Agent              _agent;
  private LocaleContext      _localeContext;
  private ArrayList          _ancestors = new ArrayList();
  private ArrayList          _pathElements = new ArrayList();
  private ArrayList          _rendered = new ArrayList();
  private final Level        _rootLevel = new Level(null);
  private DataProviderStack  _dataProviderStack;
  private DataObject         _currentDataObject;
  private UIVariableResolver _variableResolver;
  private HashMap            _properties = new HashMap();
  private URLEncoder         _urlEncoder;
  private Configuration      _configuration;
  private ErrorLog           _errorLog;
  private ImageContext       _imageContext;
  private StyleContext       _styleContext;
}
