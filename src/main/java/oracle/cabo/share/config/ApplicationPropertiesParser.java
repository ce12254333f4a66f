/*
 * Parses the application-level configuration element into a map from setting keys to parsed
 * values. Each recognised child in the config namespace is handed to a parser class chosen from a
 * static table keyed by element name, and that table is filled once by a static block that loads
 * three parser classes and one factory method by reflection. A uix-path child swaps the parse
 * context's NameResolver for one rooted at that directory. endElement passes the finished map and
 * the current resolver to the reflected look-and-feel factory, then puts the original resolver
 * back and returns the map.
 */
package oracle.cabo.share.config;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.io.DefaultNameResolver;
import oracle.cabo.share.io.NameResolver;
import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.StringParser;
import oracle.cabo.share.xml.XMLUtils;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

/**
 * State is per instance: _properties only grows and is never cleared, and the resolver saved in
 * startElement is the one endElement restores.
 */
class ApplicationPropertiesParser extends BaseNodeParser
{
  public ApplicationPropertiesParser()
  {
  }

  /**
   * Must run before any child is added, because endElement restores what is saved here; the saved
   * value may be null when the context carries no resolver.
   */
  public void startElement(
    ParseContext ctx, 
    String       namespaceURI, 
    String       localName, 
    Attributes   attrs)
  {
    // Remember originally provided NameResolver
    _previousResolver = XMLUtils.getResolver(ctx);
  }

  /**
   * Returns a new parser for each recognised child, and null for elements outside the config
   * namespace or missing from the table, so those yield no value here.
   */
  public NodeParser startChildElement(
    ParseContext ctx, 
    String       namespaceURI, 
    String       localName, 
    Attributes   attrs) throws SAXParseException
  {
    if (!namespaceURI.equals("http://xmlns.oracle.com/uix/config"))
      return null;

    Class parserClass = (Class)_PROPERTY_PARSERS.get(localName);
    if (parserClass != null)
    {
      try
      {
        // newInstance needs an accessible no-argument constructor; if that fails the error is
        // logged and the method falls through to return null.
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

  /**
   * Stores each non-null child value under its setting key, so a repeated element replaces the
   * earlier value.
   */
  public void addCompletedChild(
    ParseContext ctx, 
    String       namespaceURI, 
    String       localName, 
    Object       child)
  {
    if (child == null)
      return;

    Object settingName = _PROPERTY_NAMES.get(localName);

    _properties.put(settingName, child);

    // A reference comparison is enough because settingName comes straight from _PROPERTY_NAMES,
    // where the UIX_PATH object itself was stored.
    if (settingName == ApplicationConfiguration.UIX_PATH)
    {
      // Creates a NameResolver with paths relative to this directory
      NameResolver dirResolver;
      // With no earlier resolver the value is treated as a plain file-system directory; otherwise
      // it is resolved through the earlier resolver.
      if (_previousResolver == null)
        dirResolver = new DefaultNameResolver(
                        new File(child.toString()), 
                        null);
      else
        dirResolver = _previousResolver.getResolver(child.toString());

      // Push the NameResolver into the current parse context
      XMLUtils.setResolver(ctx, dirResolver);
    }
  }

  /**
   * Builds the look-and-feel manager before restoring the resolver, so the factory sees the
   * uix-path resolver when one was set. Factory failures are only logged as warnings, and the map
   * is still returned.
   */
  public Object endElement(
    ParseContext ctx, 
    String       namespaceURI, 
    String       localName)
  {
    try
    {
      // Null when the static block could not load a parser class or find the factory, and then
      // this step is skipped; the null target means the factory must be static.
      if (_CREATE_LOOK_AND_FEEL_MANAGER != null)
        _CREATE_LOOK_AND_FEEL_MANAGER.invoke(
          null, 
          _properties, 
          XMLUtils.getResolver(ctx), 
          ctx.getErrorLog());
    }
    catch (IllegalAccessException ex)
    {
      // Should never get this
      logWarning(ctx, null, ex);
    }
    catch (InvocationTargetException ex)
    {
      // This indicates that the method threw an exception
      logWarning(ctx, null, ex);
    }

    // Restore the originally provided NameResolver
    XMLUtils.setResolver(ctx, _previousResolver);

    // Returns the instance's own map, not a copy.
    return _properties;
  }

  /**
   * Puts one setting into both tables under the same dashed name, so the key lookup and the parser
   * lookup always agree.
   */
  private static void _registerProperty(Object property, Class parser)
  {
    String elementName = ParsingUtils.toDashedString(property.toString());
    _PROPERTY_NAMES.put(elementName, property);
    _PROPERTY_PARSERS.put(elementName, parser);
  }

  private NameResolver _previousResolver;
  private HashMap   _properties = new HashMap(11);

  /**
   * Shared by all instances and filled only by the static block.
   */
  private static final HashMap _PROPERTY_NAMES   = new HashMap();
  private static final HashMap _PROPERTY_PARSERS = new HashMap();

  private static Class _UI_EXTENSIONS_CLASS;
  private static Class _LOOK_AND_FEELS_CLASS;
  private static Class _UIX_REQUEST_LISTENERS_CLASS;
  private static Method _CREATE_LOOK_AND_FEEL_MANAGER;
  /**
   * Every reflective lookup comes before the first registration. If any class or the factory
   * method is missing, the exception skips all registrations below, both tables stay empty, and
   * every child element goes unparsed.
   */
  static
  {
    try
    {
      _UI_EXTENSIONS_CLASS = Class.forName(
        "oracle.cabo.servlet.xml.parse.UIExtensionsConfigParser");
      _LOOK_AND_FEELS_CLASS = Class.forName(
        "oracle.cabo.ui.laf.config.LookAndFeelsConfigParser");
      _UIX_REQUEST_LISTENERS_CLASS = Class.forName(
        "oracle.cabo.servlet.xml.parse.UIXRequestListenersConfigParser");

      // Static factory invoked reflectively in endElement
      _CREATE_LOOK_AND_FEEL_MANAGER = _UI_EXTENSIONS_CLASS.getMethod(
        "createLookAndFeelManager", 
        new Class[]{    
          Map.class,
          NameResolver.class,
          ErrorLog.class
        });

      // Top-level elements
      _registerProperty(ApplicationConfiguration.UI_EXTENSIONS, 
                        _UI_EXTENSIONS_CLASS);

      _registerProperty(ApplicationConfiguration.LOOK_AND_FEELS, 
                        _LOOK_AND_FEELS_CLASS);

      _registerProperty(ApplicationConfiguration.UIX_REQUEST_LISTENERS, 
                        _UIX_REQUEST_LISTENERS_CLASS);

      // Read as a plain string; addCompletedChild then uses it to install a directory resolver.
      _registerProperty(ApplicationConfiguration.UIX_PATH, 
                        StringParser.class);

      _registerProperty(ApplicationConfiguration.DEFAULT_EXPRESSION_LANGUAGE,
                        StringParser.class);

      // A BooleanParser setting yields null for anything other than true or false, and
      // addCompletedChild drops that value.
      _registerProperty(ApplicationConfiguration.CHECK_MODIFIED, 
                        BooleanParser.class);

      _registerProperty(ApplicationConfiguration.CHECK_IMAGES_MODIFIED, 
                        BooleanParser.class);

      _registerProperty(ApplicationConfiguration.CHECK_STYLES_MODIFIED, 
                        BooleanParser.class);

      _registerProperty(ApplicationConfiguration.DISPLAY_PARSE_ERRORS, 
                        BooleanParser.class);
      
      _registerProperty(ApplicationConfiguration.DEBUG_FLUSH_ON_END_ELEMENT,
                        BooleanParser.class);

      _registerProperty(ApplicationConfiguration.DEBUG_INDENT_OUTPUT, 
                        BooleanParser.class);

      _registerProperty(ApplicationConfiguration.DEBUG_LOG_TO_CONSOLE, 
                        BooleanParser.class);
  
      _registerProperty(ApplicationConfiguration.DEBUG_LOG_REQUEST_PARAMETERS,
                        BooleanParser.class);

      _registerProperty(ApplicationConfiguration.DEBUG_LOG_REQUEST_TIMING,
                        BooleanParser.class);

      _registerProperty(ApplicationConfiguration.DEBUG_PARTIAL_RESPONSES, 
                       BooleanParser.class);

      _registerProperty(ApplicationConfiguration.DEBUG_ANNOTATE_PARSED_XML, 
                       BooleanParser.class);

      _registerProperty(ApplicationConfiguration.LENIENT_DATE_FORMATS, 
                       BooleanParser.class);

      _registerProperty(ApplicationConfiguration.DISABLE_INSTALLABLES_VERSIONING, 
                       BooleanParser.class);

      _registerProperty(ApplicationConfiguration.DISABLE_UIX_COOKIE, 
                       BooleanParser.class);

      _registerProperty(ApplicationConfiguration.SCOPE_OF_UIX_COOKIE, 
                       StringParser.class);

      _registerProperty(ApplicationConfiguration.UIX_PARSE_FACTORY_CLASS, 
                       StringParser.class);

      _registerProperty(ApplicationConfiguration.DISABLE_NO_CACHE_HEADERS, 
                       BooleanParser.class);

      _registerProperty(ApplicationConfiguration.DISABLE_FOCUS_SAVE, 
                       BooleanParser.class);
    }
    catch (ClassNotFoundException cnfe)
    {
      // pass through
    }
    catch (NoSuchMethodException nsme)
    {
      // pass through
    }
    catch (SecurityException se)
    {
      // pass through
    }
  }
}
