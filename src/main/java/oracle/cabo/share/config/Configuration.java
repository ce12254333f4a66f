package oracle.cabo.share.config;

import javax.servlet.ServletContext;

/**
 * A named set of directories and properties that pages are rendered with.
 * Directory keys give URIs and file system paths; property keys give
 * values, those of the application configuration included.
 */
public abstract class Configuration
{
  /** The base directory, which the other directories are relative to. */
  public static final Object BASE_DIRECTORY = "baseDirectory";
  /** The directory of images. */
  public static final Object IMAGES_DIRECTORY = "imagesDirectory";
  /** The directory of generated images. */
  public static final Object IMAGES_CACHE_DIRECTORY = "imagesCacheDirectory";
  /** The directory of style sheet documents (.xss). */
  public static final Object STYLES_DIRECTORY = "stylesDirectory";
  /** The directory of generated style sheets (.css). */
  public static final Object STYLES_CACHE_DIRECTORY = "stylesCacheDirectory";
  /** The directory of JavaScript libraries. */
  public static final Object JSLIBS_DIRECTORY = "jslibsDirectory";
  /** The directory of JSPs. */
  public static final Object JSPS_DIRECTORY = "jspsDirectory";

  /** The look and feel id. */
  public static final Object LOOK_AND_FEEL = "lookAndFeel";
  /** The look and feel manager. */
  public static final Object LOOK_AND_FEEL_MANAGER = "lookAndFeelManager";
  /** The name of the style sheet document. */
  public static final Object STYLE_SHEET_NAME = "styleSheetName";
  /** Boolean: no graphics environment, so no images are generated. */
  public static final Object HEADLESS = "headless";
  /** The URL of the image servlet. */
  public static final Object IMAGE_SERVLET_URL = "imageServletURL";
  /** The AccessibilityMode. */
  public static final Object ACCESSIBILITY_MODE = "accessibilityMode";
  /** Boolean: style classes and output keep their full length. */
  public static final Object DISABLE_CONTENT_COMPRESSION =
    "disableContentCompression";
  /** Boolean: partial page rendering is off. */
  public static final Object DISABLE_PARTIAL_RENDERING =
    "disablePartialRendering";
  /** The help provider. */
  public static final Object HELP_PROVIDER = "helpProvider";
  /** The supported locales, which map a locale to its translation locale. */
  public static final Object TRANSLATION_LOCALE_MAPPER = "supportedLocales";

  // Application configuration properties, also read through a configuration
  public static final Object DEBUG_FLUSH_ON_END_ELEMENT =
    ApplicationConfiguration.DEBUG_FLUSH_ON_END_ELEMENT;
  /**
   * These alias the application keys, so a configuration lookup can fall through to the
   * application configuration.
   */
  public static final Object DEBUG_INDENT_OUTPUT =
    ApplicationConfiguration.DEBUG_INDENT_OUTPUT;

  /**
   * Returns the configuration of the name registered on the servlet
   * context, else the one of that name in the application configuration
   * file, else null.
   */
  public static Configuration getConfiguration(ServletContext context,
                                               String name)
  {
    // A configuration registered on the servlet context under this name takes precedence over the
    // application file; an attribute of any other type is ignored.
    Object registered = ContextUtils.getAttribute(context, __getKey(name));
    if (registered instanceof Configuration)
      return (Configuration)registered;

    // With no application configuration for the context, the result is null.
    ApplicationConfiguration appl = ApplicationConfiguration.getInstance(context);
    return (appl == null) ? null : appl.getConfiguration(name);
  }

  /**
   * Creates a configuration of the name.
   */
  protected Configuration(String name)
  {
    _name = name;
  }

  /**
   * Returns the name.
   */
  public String getName()
  {
    return _name;
  }

  /**
   * Returns the URI of the directory, for a web application of the given
   * context path.
   */
  public abstract String getURI(Object key, String contextPath);

  /**
   * Returns the file system path of the directory.
   * @throws DirectoryUnavailableException if the directory has no path
   */
  public abstract String getPath(Object key, String contextPath);

  /**
   * Returns the value of the property, or null.
   */
  public abstract Object getProperty(Object key);

  /**
   * Returns true if the application runs in debug mode.
   */
  public boolean isDebug()
  {
    // Subclasses without an application configuration are never in debug mode.
    return false;
  }

  static String __getKey(String name)
  {
    // ConfigurationImpl.register stores under this same key, and getConfiguration finds it there.
    return "oracle.cabo.share.config." + name;
  }

  private final String _name;
}
