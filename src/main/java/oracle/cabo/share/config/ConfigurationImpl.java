package oracle.cabo.share.config;

import java.io.File;
import java.util.HashMap;

import javax.servlet.ServletContext;

/**
 * A Configuration that holds its own directories and properties and takes
 * the rest from the configuration it is derived from and the application
 * configuration.  Directories are held as URIs relative to the web
 * application (resolved to paths through its servlet context, once
 * registered), or as full URIs with their paths.  A directory that is not
 * set is, relative to the base directory (default "/cabo/"): images/,
 * images/cache/, styles/, styles/cache/, jsLibs/, jsps/.
 */
public class ConfigurationImpl extends Configuration
{
  /**
   * Returns the shared configuration, with the default directories.
   */
  public static Configuration sharedInstance()
  {
    // This has no base and is never registered, so relative directories have no context from which
    // to get their paths.
    return _sSharedInstance;
  }

  /**
   * Creates a configuration with nothing set.
   */
  public ConfigurationImpl(String name)
  {
    this(name, null);
  }

  /**
   * Creates a configuration that takes what it does not set from base.
   */
  public ConfigurationImpl(String name, ConfigurationImpl base)
  {
    super(name);
    _base = base;
  }

  /**
   * Sets the property.
   */
  public void putProperty(Object key, Object value)
  {
    // A null value acts as unset, since getProperty then falls through to the base.
    _properties.put(key, value);
  }

  /**
   * Sets the directory as a URI relative to the web application (or, not
   * starting with "/", to the base directory).
   */
  public void putRelativeURI(Object key, String uri)
  {
    // A null path marks the directory as relative, to be resolved through the servlet context.
    _directories.put(key, new String[] { uri, null });
  }

  /**
   * Sets the directory as a full URI and the path it is at.
   */
  public void putFullURIAndPath(Object key, String uri, String path)
  {
    // A null path here would make the directory count as relative as well.
    _directories.put(key, new String[] { uri, path });
  }

  /**
   * Registers this configuration on the servlet context under its name;
   * the context then resolves its relative directories to paths.
   */
  public void register(ServletContext context)
  {
    // Derived configurations that have no context of their own use this one, through _getContext.
    _context = context;
    ContextUtils.setAttribute(context, __getKey(getName()), this);
  }

  @Override
  public String getURI(Object key, String contextPath)
  {
    String[] directory = _getDirectory(key);
    // A directory with a path is a full URI and is returned with no context path.
    if (directory[1] != null)
      return directory[0];

    // E.g. defaults give "/cabo/images/", and with context path "/app" the result is
    // "/app/cabo/images/".
    String uri = _getRelativeURI(key, directory[0]);
    // Under a full base directory the URI already comes from the full base URI, so the context
    // path must not be added.
    return ((contextPath == null) ||
            (_getFullBasePath(key, directory[0]) != null))
             ? uri : contextPath + uri;
  }

  @Override
  public String getPath(Object key, String contextPath)
  {
    String[] directory = _getDirectory(key);
    if (directory[1] != null)
      return directory[1];

    // E.g. with base path "/srv/cabo/", "images/" gives "/srv/cabo/images/", with '/' turned into
    // the platform separator.
    String basePath = _getFullBasePath(key, directory[0]);
    ServletContext context = _getContext();
    String path = (basePath != null)
      ? basePath + directory[0].replace('/', File.separatorChar)
      : (context == null)
      ? null : context.getRealPath(_getRelativeURI(key, directory[0]));
    if (path == null)
      throw new DirectoryUnavailableException("No path for " + key);

    // The path always ends with a separator, so callers can append file names.
    return path.endsWith(File.separator) ? path : path + File.separator;
  }

  @Override
  public Object getProperty(Object key)
  {
    // Lookup order: this configuration, then the chain of bases, then the application
    // configuration set on this instance.
    Object value = _properties.get(key);
    if (value != null)
      return value;
    if (_base != null)
      value = _base.getProperty(key);
    if (value != null)
      return value;

    return (_application == null) ? null : _application.getProperty(key);
  }

  @Override
  public boolean isDebug()
  {
    ApplicationConfiguration application = _getApplication();
    return (application != null) && application.isDebug();
  }

  void __setApplicationConfiguration(ApplicationConfiguration application)
  {
    _application = application;
  }

  // The directory {uri, path}: set here, in the base, or by default
  private String[] _getDirectory(Object key)
  {
    // Each lookup walks up the base chain, and only the root falls back to the defaults. An
    // unknown key gives {null, null}.
    String[] directory = (String[])_directories.get(key);
    if (directory != null)
      return directory;
    if (_base != null)
      return _base._getDirectory(key);

    return new String[] { (String)_DEFAULT_DIRECTORIES.get(key), null };
  }

  // The URI relative to the web application
  private String _getRelativeURI(Object key, String uri)
  {
    if (!_isUnderBase(key, uri))
      return uri;

    // getURI for the base directory with a null context path has no prefix and does not recurse,
    // because the base is never under itself.
    String base = getURI(BASE_DIRECTORY, null);
    return base.endsWith("/") ? base + uri : base + "/" + uri;
  }

  // The path of a full base directory, when the directory lies under it
  private String _getFullBasePath(Object key, String uri)
  {
    String[] base = _getDirectory(BASE_DIRECTORY);
    if (!_isUnderBase(key, uri) || (base[1] == null))
      return null;

    return base[1].endsWith(File.separator) ? base[1] : base[1] + File.separator;
  }

  // Whether the directory is given relative to the base directory
  private static boolean _isUnderBase(Object key, String uri)
  {
    // Only URIs without a leading "/" count as relative to the base; the base itself never does.
    return (uri != null) && !uri.startsWith("/") && (key != BASE_DIRECTORY);
  }

  private ServletContext _getContext()
  {
    // The nearest registered context in the base chain is used.
    return ((_context == null) && (_base != null))
             ? _base._getContext() : _context;
  }

  private ApplicationConfiguration _getApplication()
  {
    // Walks the base chain the same way as _getContext.
    return ((_application == null) && (_base != null))
             ? _base._getApplication() : _application;
  }

  private final ConfigurationImpl _base;
  private final HashMap _properties = new HashMap();
  private final HashMap _directories = new HashMap();
  private ServletContext _context;
  private ApplicationConfiguration _application;

  private static final HashMap _DEFAULT_DIRECTORIES = new HashMap();
  static
  {
    // The other defaults are relative to this one; e.g. images resolve to "/cabo/images/".
    _DEFAULT_DIRECTORIES.put(BASE_DIRECTORY, "/cabo/");
    _DEFAULT_DIRECTORIES.put(IMAGES_DIRECTORY, "images/");
    _DEFAULT_DIRECTORIES.put(IMAGES_CACHE_DIRECTORY, "images/cache/");
    _DEFAULT_DIRECTORIES.put(STYLES_DIRECTORY, "styles/");
    _DEFAULT_DIRECTORIES.put(STYLES_CACHE_DIRECTORY, "styles/cache/");
    _DEFAULT_DIRECTORIES.put(JSLIBS_DIRECTORY, "jsLibs/");
    _DEFAULT_DIRECTORIES.put(JSPS_DIRECTORY, "jsps/");
  }

  private static final ConfigurationImpl _sSharedInstance =
    new ConfigurationImpl("_uixShared");
}
