/*
 * Supplies human-readable documentation text for the elements, nested types and attributes of a
 * configuration XML schema, packaged as a standard Java resource bundle. The resource bundle
 * framework calls getContents, which hands back one constant table of key/value rows held in a
 * static field. Each key encodes where a node sits in the schema, and its value is the English
 * description for that node. No state exists beyond that table, and there is no call order to keep
 * apart from the framework's own lookups through ResourceBundle.getString or getObject.
 */
package oracle.cabo.share.xml.schemas.resource;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the framework, not this class, builds the lookup map: on the
 * first lookup it calls getContents once and copies every row into a hash map. A missing key then
 * surfaces as a MissingResourceException from getString rather than a null.
 * ResourceBundle.getBundle can look for a variant of this class whose name carries a locale suffix
 * and, for keys that variant lacks, falls back to the rows here. Adding or renaming a schema node
 * therefore needs a matching key in this table.
 */
public class DocBundle extends ListResourceBundle 
{
  /**
   * Returns the shared static array itself, not a fresh copy, so every call yields the same
   * object. Because ListResourceBundle reads the array only once, at the first lookup, a row added
   * to the table after that point would not be seen by a bundle instance that has already loaded.
   * Each row must be a two-element array whose first item is a String key and whose second is the
   * value. A null key or null value makes the framework's map building throw a
   * NullPointerException.
   */
  public Object[][] getContents()
  {
    
    // Nothing is computed here; the table is fully built during static initialisation, before any
    // caller can reach this method.
    return _contents;
  }

  /**
   * Keys start with SD_ and spell a path through the schema: ELEMENT_ or TYPE_ segments name
   * elements and complex types, ATTR_ names an attribute, and hyphenated node names keep their
   * hyphens in upper case. For example, the locale attribute of ohw-servlet-url inside
   * help-provider, declared on the default-configuration type, becomes
   * SD_TYPE_DEFAULT-CONFIGURATIONTYPE_ELEMENT_HELP-PROVIDER_ELEMENT_OHW-SERVLET-URL_ATTR_LOCALE.
   * Text wrapped in html tags writes the angle brackets of element names as &lt; and &gt;, so that
   * a name such as configuration prints literally instead of being read as a tag. Identical text
   * under two different keys, as with the two context-uri rows, is kept twice. A repeated key,
   * however, would leave only its last row.
   */
  static final Object[][] _contents =
  {
    {"SD_ELEMENT_CONFIGURATIONS", "The configurations element is the root element of all uix-config.xml files."},
                               
    {"SD_ELEMENT_CONFIGURATION", "<html>The &lt;configuration&gt; element defines a set of properties that override &lt;default-configuration&gt;. This will define the default Configuration object used by UIX.</html>"},

    {"SD_ELEMENT_CONFIGURATION_ATTR_NAME", "The name of the configuration. This mandatory attribute will be used to choose a Configuration object at runtime."},

    {"SD_ELEMENT_DEFAULT-CONFIGURATION", "<html>The &lt;default-configuration&gt; element defines a default set of properties. Unlike &lt;application-configuration&gt;, these properties can be overridden (with &lt;configuration&gt; elements).</html>"},

    {"SD_ELEMENT_APPLICATION-CONFIGURATION", "The application-configuration element defines application-level properties global to all UIX code in this web application."},


    {"SD_TYPE_PATHTYPE_ELEMENT_FULL-PATH", "The full-path element defines a full filesystem path to a location."},

    {"SD_TYPE_PATHTYPE_ELEMENT_FULL-URI", "The full-uri element defines a full URI to a location."},

    {"SD_TYPE_PATHTYPE_ELEMENT_CONTEXT-URI", "The context-uri element defines a context-relative URI to a location. The URI is relative to the current web application."},

    {"SD_TYPE_DEFAULT-CONFIGURATIONTYPE_ELEMENT_DISABLE-PARTIAL-RENDERING", "The disable-partial-rendering element defines whether Partial Page Rendering (PPR) is enabled. PPR is enabled by default."},

    {"SD_TYPE_DEFAULT-CONFIGURATIONTYPE_ELEMENT_DISABLE-CONTENT-COMPRESSION", "The disable-content-compression element defines whether UIX should attempt to compress output by, for example, substituting shortened style names. (This does not refer to gzip'ing the output.) This feature is on by default, but it can make debugging more difficult."},

    {"SD_TYPE_DEFAULT-CONFIGURATIONTYPE_ELEMENT_ACCESSIBILITY-MODE", "The accessibility-mode element defines what level of accessibility support should be generated. Acceptable values are \"default\" (the default, of course), \"inaccessible\", which turns off accessibility features but improves page size, and \"screenReader\", which enhances accessibility to optimize usability with screen readers (but may degrade appearance in standard browsers)."},

    {"SD_TYPE_DEFAULT-CONFIGURATIONTYPE_ELEMENT_HEADLESS", "The headless element defines whether headless rendering should be used. When set to \"true\", UIX will not attempt to dynamically generate images."},

    {"SD_TYPE_DEFAULT-CONFIGURATIONTYPE_ELEMENT_HELP-PROVIDER_ELEMENT_OHW-SERVLET-URL_ATTR_LOCALE", "<html>An optional attribute specifying an OHW installation for a specific locale. The string should be in IANA format, like \"ja\" or \"ja-JP\". There must be at least one instance of the &lt;ohw-servlet-url&gt; element that does not specify this attribute (used as the default).</html>"},

    {"SD_TYPE_DEFAULT-CONFIGURATIONTYPE_ELEMENT_HELP-PROVIDER_ELEMENT_OHW-SERVLET-URL", "The ohw-servlet-url must contain an URL that points to an installation of Oracle Help for the Web (OHW)."},

    {"SD_TYPE_DEFAULT-CONFIGURATIONTYPE_ELEMENT_HELP-PROVIDER", "The help-provider element allows configuration of a help provider."},

    {"SD_TYPE_DEFAULT-CONFIGURATIONTYPE_ELEMENT_IMAGE-SERVLET-URL", "The image-servlet-url element contains the URL to a UIX ImageServlet server. This server will be used for all dynamic generation of images (instead of attempting to generate images locally)."},

    {"SD_TYPE_DEFAULT-CONFIGURATIONTYPE_ELEMENT_LOOK-AND-FEEL", "The look-and-feel element defines the name of the preferred look-and-feel."},

    {"SD_TYPE_DEFAULT-CONFIGURATIONTYPE_ELEMENT_BASE-DIRECTORY", "The base-directory element defines a path to the base directory for UIX resources."},

    {"SD_TYPE_DEFAULT-CONFIGURATIONTYPE_ELEMENT_IMAGES-DIRECTORY", "The images-directory element defines a path to the directory for UIX images."},
    
    {"SD_TYPE_DEFAULT-CONFIGURATIONTYPE_ELEMENT_IMAGES-CACHE-DIRECTORY", "The images-cache-directory element defines a path to the directory for dynamically generated UIX images."},

    {"SD_TYPE_DEFAULT-CONFIGURATIONTYPE_ELEMENT_JSLIBS-DIRECTORY", "The jslibs-directory element defines a path to the directory for UIX Javascript files."},

    {"SD_TYPE_DEFAULT-CONFIGURATIONTYPE_ELEMENT_JSPS-DIRECTORY_ELEMENT_CONTEXT-URI", "The context-uri element defines a context-relative URI to a location. The URI is relative to the current web application."},

    {"SD_TYPE_DEFAULT-CONFIGURATIONTYPE_ELEMENT_JSPS-DIRECTORY", "The jsps-directory element defines a path to the directory for UIX JSPs. Unlike other directories, the UIX JSPs must be stored locally within a web application."},

    {"SD_TYPE_DEFAULT-CONFIGURATIONTYPE_ELEMENT_STYLES-CACHE-DIRECTORY", "The styles-cache-directory element defines a path to the directory for dynamically generated UIX style files."},

    {"SD_TYPE_DEFAULT-CONFIGURATIONTYPE_ELEMENT_STYLES-DIRECTORY", "The styles-directory element defines a path to the directory for UIX Styles files (that is, .xss files)."},

    {"SD_TYPE_DEFAULT-CONFIGURATIONTYPE_ELEMENT_STYLE-SHEET-NAME", "The style-sheet-name element defines the name of the UIX Styles (.xss) file to be used."},

    {"SD_TYPE_DEFAULT-CONFIGURATIONTYPE_ELEMENT_SUPPORTED-LOCALES_ELEMENT_SUPPORTED-LOCALE", "A supported-locale element contains an ISO locale definition (e.g, \"en\", \"ja-JP\"). This locale will be used if the locale requested by the user at least partially matches this locale."},

    {"SD_TYPE_DEFAULT-CONFIGURATIONTYPE_ELEMENT_SUPPORTED-LOCALES_ELEMENT_DEFAULT-LOCALE", "The default-locale element contains an ISO locale defintion (e.g, \"en\", \"ja-JP\"). This locale will be used if the locale requested by the user does not match any supported locale."},

    {"SD_TYPE_DEFAULT-CONFIGURATIONTYPE_ELEMENT_SUPPORTED-LOCALES", "The supported-locales element defines the list of locales that are supported by the application."},


    {"SD_ELEMENT_APPLICATION-CONFIGURATION_ELEMENT_DEBUG-PARTIAL-RESPONSES",  "The debug-partial-responses element controls whether the contents that are generated for each partial page response should be displayed for debugging purposes. When set to true, the iframe which is used to send partial page requests is displayed at the top of the page. The default value is false, in which case the iframe is not visible. The debug-partial-responses value is only honored in debug mode."},
    
    {"SD_ELEMENT_APPLICATION-CONFIGURATION_ELEMENT_DEBUG-ANNOTATE-PARSED-XML",  "The debug-partial-responses element controls whether the parsing results of uiXML files should be annotated with line and column numbers, providing for improved error reporting at runtime. The debug-annotate-parsed-xml value is only honored in debug mode."},

    {"SD_ELEMENT_APPLICATION-CONFIGURATION_ELEMENT_DISPLAY-PARSE-ERRORS", "The display-parse-errors element affects how UIX will respond to problems parsing UIX files. When set to \"true\", UIX will display a cleanly formatted error page. When set to \"false\", it will log any errors encountered but display whatever portions of the page successfully parsed."},

    {"SD_ELEMENT_APPLICATION-CONFIGURATION_ELEMENT_DEBUG-FLUSH-ON-END-ELEMENT", "The debug-flush-on-end-element element affects whether output should automatically be flushed every time an element ends. This can make debugging easier, as exceptions can be more obviously associated with the location of the problem, but slows performance. whether output should be pretty-printed. This is only used in debug mode, when it defaults to false."},

    {"SD_ELEMENT_APPLICATION-CONFIGURATION_ELEMENT_DEBUG-INDENT-OUTPUT", "The debug-indent-output element affects whether output should be pretty-printed. This is only used in debug mode, when it defaults to true."},

    {"SD_ELEMENT_APPLICATION-CONFIGURATION_ELEMENT_DEBUG-LOG-REQUEST-PARAMETERS", "The debug-log-request-parameters element affects whether the parameters for each request should be logged. This is only used in debug mode, when it defaults to true."},

    {"SD_ELEMENT_APPLICATION-CONFIGURATION_ELEMENT_DEBUG-LOG-REQUEST-TIMING", "The debug-log-request-timing element affects whether timing information for each request should be logged. This is only used in debug mode, when it defaults to false."},

    {"SD_ELEMENT_APPLICATION-CONFIGURATION_ELEMENT_DEBUG-LOG-TO-CONSOLE", "The debug-log-to-console element affects whether logged information should be sent to the console as well as the standard servlet log. This is only used in debug mode, when it defaults to true."},

    {"SD_ELEMENT_APPLICATION-CONFIGURATION_ELEMENT_CHECK-MODIFIED", "The check-modified element affects whether UIX will check the modification date of UIX files."},

    {"SD_ELEMENT_APPLICATION-CONFIGURATION_ATTR_DEBUG", "Sets whether UIX should enable debugging features. This flag must be set to \"true\" before any of the debugging elements are used."},

    {"SD_ELEMENT_APPLICATION-CONFIGURATION_ELEMENT_CHECK-STYLES-MODIFIED", "Key that reports whether style file modification dates should be checked or ignored. Also used to decide whether to check that files in the style cache still exist."},

    {"SD_ELEMENT_APPLICATION-CONFIGURATION_ELEMENT_CHECK-IMAGES-MODIFIED", "Key that reports whether image file modification dates should be checked or ignored. Also used to decide whether to check that files in the image cache still exist."},

    {"SD_ELEMENT_APPLICATION-CONFIGURATION_ELEMENT_LENIENT-DATE-FORMATS", "The lenient-date-formats element affects whether date formatting should be lenient. This can also be set from Java code using oracle.cabo.share.nls.MutableDateFormatContext@setLenient. When leniency is activated, date fields will allow some formats that do not exactly match the requested server-side format (but have an unambiguous interpretation). While client-side code will attempt to fix up fields, server-side code should never rely on this, and must accept the same set of formats. Consequently, this feature defaults off at this time. (Note that this definition of leniency does not match the java.text.DateFormat definition, which allows out-of-range days of the month.)"},

    {"SD_ELEMENT_APPLICATION-CONFIGURATION_ELEMENT_UI-EXTENSIONS_ELEMENT_EXTENSION-CLASS", "The extension-class element registers a UIExtension implementation. It must contain the full Java class name of a class that both implements the UIExtension interface and offers a zero-argument constructor."},
    {"SD_ELEMENT_APPLICATION-CONFIGURATION_ELEMENT_UI-EXTENSIONS_ELEMENT_TEMPLATE-LIBRARY", "The template-library element registers a UIX template library file. It must contain either a full path or relative path to a UIX file that defines either a single template or a template library (that is, a .uit file)."},
    {"SD_ELEMENT_APPLICATION-CONFIGURATION_ELEMENT_UI-EXTENSIONS", "The ui-extensions element allows the automatic registration of both UIExtension implementations and template libraries."},
    {"SD_ELEMENT_APPLICATION-CONFIGURATION_ELEMENT_UIX-REQUEST-LISTENERS_ELEMENT_UIX-REQUEST-LISTENER-CLASS", "The uix-request-listener-class element adds a UIXRequestListener. It must contain the full Java class name of a class that both implements the UIXRequestListener interface and offers a zero-argument constructor."},
    {"SD_ELEMENT_APPLICATION-CONFIGURATION_ELEMENT_UIX-REQUEST-LISTENERS", "The uix-request-listeners element allows the automatic registration of UIXRequestListeners."},
    {"SD_ELEMENT_APPLICATION-CONFIGURATION_ELEMENT_UIX-PATH", "The uix-path element defines a path to UIX files loaded by the system. It may be global or relative to the current web application root."},
    {"SD_ELEMENT_APPLICATION-CONFIGURATION_ELEMENT_LOOK-AND-FEELS_ELEMENT_LOOK-AND-FEEL-CONFIG", "The look-and-feel-config element registers a single look and feel defined by a look and feel configuration file. The path to the look and feel configuration file relative to the servlet context root is specified as the contents of this element. For example, if the look and feel file is defined in a \"custom-laf.xml\" file under the WEB-INF directory, the path would be \"WEB-INF/custom-laf.xml\"."},
    {"SD_ELEMENT_APPLICATION-CONFIGURATION_ELEMENT_LOOK-AND-FEELS", "The look-and-feels element allows custom look and feels to be registered for use with UIX."},
    {"SD_ELEMENT_APPLICATION-CONFIGURATION_ELEMENT_SCOPE-OF-UIX-COOKIE", "The scope-of-uix-cookie element controls whether the UIX cookie will be created per session or will be persisted for a large enough period of time. The default age of the cookie is 10 years, but if the value for this element is set to \"session\" then the cookie is created only till a browser session is active. The values for this can be \"session\" or \"persistent\"."},
    {"SD_ELEMENT_APPLICATION-CONFIGURATION_ELEMENT_DEFAULT-EXPRESSION-LANGUAGE", "The default-expression-language element defines the default syntax to use for expression attribute values in UIX. The default value is data, which is indentical to the binding syntax used by previous versions of UIX. Also, the value el is also supported, to use the Expression Language syntax by default instead."},

    {"SD_ELEMENT_APPLICATION-CONFIGURATION_ELEMENT_DISABLE-INSTALLABLES-VERSIONING",   "The disable-installables-versioning element controls whether version identifiers are included in UIX installable resource file names. UIX installable resource files such as JavaScript libraries and style sheets may be modified between UIX releases. In order to ensure that browsers pick up the latest versions of these files after upgrading to a new version of UIX, UIX automatically inserts version identifiers in the names of any files which may have changed. Clients can disable this feature by setting the disable-installables-versioning to true. However, clients that disable UIX installable file versioning are encouraged to use some other mechanism (such as changing the base URI for the installable files or for the entire web application) to ensure that browsers pick up new versions of these files when upgrading UIX."},

    {"SD_ELEMENT_APPLICATION-CONFIGURATION_ELEMENT_DISABLE-NO-CACHE-HEADERS",   "The disable-no-cache-headers element controls whether the UIX Controller will generate HTTP headers that disable caching on its own. By default, caching will be disabled for pages that are the result of an event or a server-side error. Clients can disable this feature by setting the disable-no-cache-headers to true."},

    {"SD_ELEMENT_APPLICATION-CONFIGURATION_ELEMENT_DISABLE-UIX-COOKIE",   "The disable-uix-cookie element controls whether UIX can automatically generate a cookie on behalf of the user. UIX uses a cookie to communicate information such as accessibility information and time zones between a user's machines and multiple servers. The cookie is not required for UIX, but may allow UIX to function better; for example, it allows UIX to automatically derive the user's time zone. Developers that need to disallow cookies can use this option to prevent UIX from automatically creating the cookie. Developers can still access a pre-existing UIX cookie - or explicitly create the cookie - via the UIXCookie API."},


  };
}
