/*
 * Parses a configuration element into a ConfigurationImpl. With no base it fills the default
 * configuration; with a base it fills a named configuration derived from that base. Directory
 * children go to a nested parser that returns a Path holding either a context URI, or a full URI
 * plus a full path, which addCompletedChild stores as a relative or a full entry. Other recognised
 * children are parsed by a class looked up by element name and stored as properties. The
 * element-name tables are static and are filled once in a static block.
 */
package oracle.cabo.share.config;

import java.util.HashMap;

import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.StringParser;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

/**
 * Parser for <cabo:configuration> elements
 *
 * Returns a ConfigurationImpl
 */
class ConfigurationParser extends BaseNodeParser
{
  /**
   * A null base makes startElement build the default configuration instead of a named one.
   */
  public ConfigurationParser(ConfigurationImpl config)
  {
    _base = config;
  }

  /**
   * If a base is given but getRequiredAttribute returns null for name, _config stays null. Every
   * later child is then ignored and endElement returns null.
   */
  @Override
  public void startElement(
    ParseContext ctx, 
    String       namespaceURI, 
    String       localName, 
    Attributes   attrs)
  {
    String name = null;

    // No base configuration: create the default configuration
    if (_base == null)
    {
      _config = __createDefaultConfiguration();
    }
    // Named configuration derived from the base
    else
    {
      name = getRequiredAttribute(ctx, attrs, "name");

      if (name != null)
        _config = new ConfigurationImpl(name, _base);
    }
  }
  
  @Override
  public NodeParser startChildElement(
    ParseContext ctx, 
    String       namespaceURI, 
    String       localName, 
    Attributes   attrs) throws SAXParseException
  {
    if (!namespaceURI.equals("http://xmlns.oracle.com/uix/config"))
      return null;

    // Special case paths
    if (_isPathElement(localName))
      return new PathParser();

    // Otherwise simple property
    if (_isPropertyElement(localName))
    {
      // Never null here, because names always enter both tables together, including the
      // style-sheet alias.
      Class parserClass = (Class)_PROPERTY_PARSERS.get(localName);
      
      try
      {
        // Each registered class needs an accessible no-argument constructor; on failure the error
        // is logged and null is returned.
        return (NodeParser)parserClass.newInstance();
      }
      catch (InstantiationException ex)
      {
        logError(ctx, null, ex);
      }
      catch (IllegalAccessException ex)
      {
        logError(ctx, null, ex);
      }
    }

    return null;
  }

  @Override
  public void addCompletedChild(
    ParseContext ctx, 
    String       namespaceURI, 
    String       localName, 
    Object       child)
  {
    // Skips both a child that failed to parse and a configuration that was never created.
    if ((child == null) || (_config == null))
      return;

    if (_isPathElement(localName))
    {
      Path path      = (Path)child;
      Object pathKey = _PATH_ELEMENT_NAMES.get(localName);

      // A Path from PathParser holds either contextURI alone or both full values, so a null
      // contextURI means the full pair is set.
      if (path.contextURI != null)
        _config.putRelativeURI(pathKey, path.contextURI);
      else
        _config.putFullURIAndPath(
          pathKey,
          path.fullURI,
          path.fullPath);
    }
    else if (_isPropertyElement(localName))
    {
      // The style-sheet alias and the dashed STYLE_SHEET_NAME element map to the same key, so
      // either one sets the same property.
      _config.putProperty(_PROPERTY_NAMES.get(localName), child);
    }
  }

  @Override
  public Object endElement(
    ParseContext ctx, 
    String       namespaceURI, 
    String       localName)
  {
    // Null when startElement could not create a configuration.
    return _config;
  }

  private boolean _isPathElement(String elementName)
  {
    return _PATH_ELEMENT_NAMES.containsKey(elementName);
  }

  private boolean _isPropertyElement(String elementName)
  {
    return _PROPERTY_NAMES.containsKey(elementName);
  }

  private static String _getDefaultName()
  {
    return "_uixDefCfg";
  }

  /**
   * Parser for directory elements.  Returns a Path.
   */
  private static class PathParser extends BaseNodeParser
  {
    public PathParser()
    {
    }

    @Override
    public NodeParser startChildElement(
      ParseContext ctx, 
      String       namespaceURI, 
      String       localName, 
      Attributes   attrs)
    {
      // Each of the three directory parts is read as plain text; any other child gets no parser.
      if (localName.equals(_CONTEXT_URI_ELEMENT) ||
          localName.equals(_FULL_URI_ELEMENT) ||
          localName.equals(_FULL_PATH_ELEMENT))
        return new StringParser();
      else
        return null;
    }

    @Override
    public void addCompletedChild(
      ParseContext ctx, 
      String       namespaceURI, 
      String       localName, 
      Object       child)
    {
      // A repeated part replaces the earlier value.
      if (localName.equals(_CONTEXT_URI_ELEMENT))
        _contextURI = (String)child;
      else if (localName.equals(_FULL_URI_ELEMENT))
        _fullURI = (String)child;
      else if (localName.equals(_FULL_PATH_ELEMENT))
        _fullPath = (String)child;
    }

    @Override
    public Object endElement(
      ParseContext ctx, 
      String       namespaceURI, 
      String       localName)
    {
      // Only two forms are accepted: context-uri alone, or full-uri together with full-path. For
      // example, context-uri plus full-uri falls through to the warning, and so does full-uri
      // without full-path.
      if (_contextURI != null)
      {
        if ((_fullURI == null) && (_fullPath == null))
        {
          Path path = new Path();
          path.contextURI = _contextURI;
          return path;
        }
      }
      else if ((_fullURI != null) && (_fullPath != null))
      {
        Path path = new Path();
        path.fullURI  = _fullURI;
        path.fullPath = _fullPath;
        return path;
      }

      logWarning(ctx, "A directory must be specified either with just <" +
                 _CONTEXT_URI_ELEMENT + "> or with both < " +
                 _FULL_URI_ELEMENT + "> and <" + _FULL_PATH_ELEMENT + ">");
      return null;
    }

    private String _contextURI;
    private String _fullURI;
    private String _fullPath;
  }

  /**
   * Package-visible, and also used by startElement when there is no base; the default
   * configuration gets the fixed name from _getDefaultName.
   */
  static ConfigurationImpl __createDefaultConfiguration()
  {
    return new ConfigurationImpl(_getDefaultName());
  }

  // A helper class, to store all three simple-case path strings
  private static class Path
  {
    public String contextURI;
    public String fullURI;
    public String fullPath;
  }

  /**
   * _base is fixed by the constructor; _config is created in startElement and filled by
   * addCompletedChild.
   */
  private ConfigurationImpl       _base;
  private ConfigurationImpl       _config;
  
  private static final String _CONTEXT_URI_ELEMENT =
    "context-uri";
  private static final String _FULL_URI_ELEMENT =
    "full-uri";
  private static final String _FULL_PATH_ELEMENT =
    "full-path";
  /**
   * Maps directory element names to configuration keys. startChildElement checks these names
   * before property names.
   */
  private static final HashMap _PATH_ELEMENT_NAMES =
    new HashMap();
  private static final HashMap _PROPERTY_NAMES =
    new HashMap();
  private static final HashMap _PROPERTY_PARSERS =
    new HashMap();

  /**
   * Keeps the name and parser tables in step, which is why the style-sheet alias below is added to
   * both by hand.
   */
  private static void _registerProperty(Object property, Class parser)
  {
    String elementName = ParsingUtils.toDashedString(property.toString());
    _PROPERTY_NAMES.put(elementName, property);
    _PROPERTY_PARSERS.put(elementName, parser);
  }

  static
  {
    _PATH_ELEMENT_NAMES.put("base-directory", 
                            Configuration.BASE_DIRECTORY);
    _PATH_ELEMENT_NAMES.put("images-directory", 
                            Configuration.IMAGES_DIRECTORY);
    _PATH_ELEMENT_NAMES.put("images-cache-directory", 
                            Configuration.IMAGES_CACHE_DIRECTORY);
    _PATH_ELEMENT_NAMES.put("styles-directory", 
                            Configuration.STYLES_DIRECTORY);
    _PATH_ELEMENT_NAMES.put("styles-cache-directory", 
                            Configuration.STYLES_CACHE_DIRECTORY);
    _PATH_ELEMENT_NAMES.put("jslibs-directory", 
                            Configuration.JSLIBS_DIRECTORY);
    _PATH_ELEMENT_NAMES.put("jsps-directory", 
                            Configuration.JSPS_DIRECTORY);

    _registerProperty(Configuration.LOOK_AND_FEEL, 
                      StringParser.class);

    _registerProperty(Configuration.STYLE_SHEET_NAME, 
                      StringParser.class);

    // Alternate element name for the style sheet property
    _PROPERTY_NAMES.put("style-sheet", Configuration.STYLE_SHEET_NAME);
    _PROPERTY_PARSERS.put("style-sheet", StringParser.class);

    _registerProperty(Configuration.HEADLESS, 
                      BooleanParser.class);

    _registerProperty(Configuration.IMAGE_SERVLET_URL, 
                      URLParser.class);

    _registerProperty(Configuration.ACCESSIBILITY_MODE, 
                      AccessibilityModeParser.class);

    _registerProperty(Configuration.DISABLE_CONTENT_COMPRESSION,
                      BooleanParser.class);

    _registerProperty(Configuration.DISABLE_PARTIAL_RENDERING,
                      BooleanParser.class);

    // Only the help provider parser is loaded by reflection, inside its own try. If that class is
    // missing, only this property is left out and the registration after it still runs.
    try
    {
      _registerProperty(Configuration.HELP_PROVIDER,
                        Class.forName("oracle.cabo.ui.xml.parse.HelpProviderConfigParser"));
    }
    catch (ClassNotFoundException cnfe)
    {
      // pass through
    }

    _registerProperty(Configuration.TRANSLATION_LOCALE_MAPPER, 
                      SupportedLocalesParser.class);
  }
}
