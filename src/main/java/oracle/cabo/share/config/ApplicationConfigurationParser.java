package oracle.cabo.share.config;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;

import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.error.ServletErrorLog;
import oracle.cabo.share.io.ServletNameResolver;
import oracle.cabo.share.io.URLInputStreamProvider;
import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParseContextImpl;
import oracle.cabo.share.xml.TreeBuilder;
import oracle.cabo.share.xml.XMLUtils;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * The ApplicationConfigurationParser class is responsible for parsing the
 * content of the uix-config.xml file and creating a
 * ApplicationConfiguration.  The format of the file is as follows:
 * 
 * <configurations xmlns="http://xmlns.oracle.com/uix/config">
 *
 *    <default-configuration>
 *      ... configuration properties ...
 *    </default-configuration>
 *
 *    <configuration name="custom1">
 *        <locale locale="en-US"/>     <!-- default to inherit the default configuration -->
 *    </configuration>
 *
 *    <configuration name="custom2">
 *    </configuration>
 *
 * </configurations>
 */
class ApplicationConfigurationParser extends BaseNodeParser
{
  // Creates an ApplicationConfiguration instance based on the
  // contents of uix-config.xml
  public static ApplicationConfiguration createInstance(
    ServletContext   context)
  {
    // Always returns an instance. A missing file, a bad URL, or a parse or I/O failure falls back
    // to the system default, and errors go to the servlet log.
    ApplicationConfigurationParser parser = 
      new ApplicationConfigurationParser();
    
    try
    {
      // Create a minimal ParseContext just so we can use TreeBuilder
      ErrorLog errors = new ServletErrorLog(context);
    
      URL url = null;
      try
      {
        url = oracle.cabo.share.util.ContextUtils.getResource(context, _CONFIG_FILE_URL);
      }
      catch (MalformedURLException e)
      {
        errors.log("Could not load " + _CONFIG_FILE_URL, e, 0);
      }
      
      // A null URL means the file is absent, and parsing is skipped without a log entry.
      if (url != null)
      {
        URLInputStreamProvider inprovider = new URLInputStreamProvider(url);
        InputStream in = inprovider.openInputStream();
        
        try
        {
          InputSource inputSource = new InputSource(in);
          inputSource.setSystemId(_CONFIG_FILE_URL);
          
          ParseContextImpl ctx = new ParseContextImpl(errors);
          // Resolve references relative to the webapp
          XMLUtils.setResolver(ctx, new ServletNameResolver(null, context));
          // Inputstream linking to webapp level we are parsing.
          XMLUtils.setInputStreamProvider(ctx, inprovider);
        
          TreeBuilder builder = new TreeBuilder();
          // The parse result is the value returned by this parser's endElement.
          return (ApplicationConfiguration)
            builder.parse(null, inputSource, ctx, parser);
          
        }
        finally
        {
          // Closing in finally releases the stream even when parsing throws.
          in.close();
        }
      }
    }
    catch (SAXException e)
    {
      context.log(e, "Failed to parse configuration file");
    }
    catch (IOException e)
    {
      context.log(e, "Failed to parse configuration file");
    }
    
    // Fall back to a default configuration on failure
    return parser._createApplicationConfiguration();
  }

  private ApplicationConfigurationParser()
  {
  }

  // ---- implement NodeParser ----

  public void startElement(
    ParseContext context,
    String       namespaceURI,
    String       localName,
    Attributes   atts)
    throws SAXParseException
  {
    // Confirm that we've seen the expected root element
    if (!namespaceURI.equals(__CONFIG_NAMESPACE) ||
        !localName.equals(_CONFIGURATIONS_ELEMENT))
    {
      // A wrong root element is logged, but parsing of its children goes on.
      logError(context, "Unexpected root element", null);
    }
  }


  // Differentiate elements between the <configuration>,
  // <default-configuration> and <application-configuration> subtrees.
  // All <configuration> children must come after a
  // <default-configuration> element if it exists.
  public NodeParser startChildElement(
    ParseContext context,
    String       namespaceURI,
    String       localName,
    Attributes   atts)
  {
    // Elements outside the config namespace get no child parser and are skipped.
    if (!namespaceURI.equals(__CONFIG_NAMESPACE))
    {
      return null;
    }

    if (_CONFIGURATION_ELEMENT.equals(localName))
    {
      // A <configuration> seen before any <default-configuration> takes the system default as its
      // parent. A later <default-configuration> then finds _default set and is ignored.
      if (_default == null)
      {
        // Create the 'system-defined' default configuration.  This
        // defines what happens when we don't see a <default-configuration>
        // element in the file.
        _default = ConfigurationParser.__createDefaultConfiguration();
      }
      
      return new ConfigurationParser(_default);
    }
    
    if (_DEFAULT_ELEMENT.equals(localName))
    {
      if (_default != null)
      {
        // Don't allow duplicate <default-configuration> element.
        // Also don't allow <default-configuration> following any 
        // <configuration> elements
        if (_configurations.isEmpty())
        {
          logWarning(context, 
                       "Duplicate <default-configuration> element.");
        }
        else
        {
          logWarning(context, 
                       "<default-configuration> element must appear " +
                       "before all <configuration> elements.");
        }

        // discard the parsed content
        return getIgnoreParser();
      }

      // Parses a configuration without a parent
      return new ConfigurationParser(null);
    }

    if (_APPLICATION_ELEMENT.equals(localName))
    {
      if (_properties != null)
      {
        // Don't allow duplicate <application-configuration>
        logWarning(context, 
                     "Duplicate <application-configuration> element.");
        return getIgnoreParser();
      }

      // Parses the content of the <application-configuration> into 
      // the _properties map
      String debug = atts.getValue("debug");
      if (debug != null)
      {
        // Only the exact value "true" enables debugging
        _debug = "true".equals(debug);
      }
      
      // Without a debug attribute, _debug stays false.
      return new ApplicationPropertiesParser();
    }

    // Ignore anything else
    return null;
  }



  // Stores the results of the <configuration>, <default-configuration>
  // and <application-configuration> child parsers.
  public void addCompletedChild(
    ParseContext context,
    String       namespaceURI,
    String       localName,
    Object       child)
  {
    // A child parser that produced nothing leaves the earlier state as it was.
    if (child == null)
      return;

    if (_CONFIGURATION_ELEMENT.equals(localName))
    {
      // Found a named configuration
      String name = ((ConfigurationImpl)child).getName();
      // A repeated configuration name replaces the earlier entry.
      _configurations.put(name, child);
    }
    else if (_DEFAULT_ELEMENT.equals(localName))
    {
      _default = (ConfigurationImpl)child;
    }
    else if (_APPLICATION_ELEMENT.equals(localName))
    {
      _properties = (Map)child;
    }
  }

  public Object endElement(
    ParseContext parseContext,
    String       namespaceURI,
    String       localName)
  {
    return _createApplicationConfiguration();
  }
  
  /**
   * The failure fallback also passes through here, so configurations and properties completed
   * before a parse error are kept. The system default is used only if no default was parsed.
   */
  private ApplicationConfiguration _createApplicationConfiguration()
  {
    if (_default == null)
    {
      // Default to the system default if the file doesn't 
      // contain any configuration
      _default = ConfigurationParser.__createDefaultConfiguration();
    }
    
    return new ApplicationConfiguration(_default, 
                                        _configurations, 
                                        _properties, 
                                        _debug);
  }
  
  private ConfigurationImpl    _default;
  /**
   * This starts non-null, so the ApplicationConfiguration built from this parser always has a
   * configurations map.
   */
  private Map                  _configurations = new HashMap();
  private Map                  _properties;
  private boolean              _debug = false;
  
  private static final String  _CONFIG_FILE_URL  = "/WEB-INF/uix-config.xml";

  static final String   __CONFIG_NAMESPACE        = "http://xmlns.oracle.com/uix/config";
  private static final String _CONFIGURATIONS_ELEMENT     = "configurations";
  private static final String _APPLICATION_ELEMENT     = "application-configuration";
  private static final String _DEFAULT_ELEMENT     = "default-configuration";
  private static final String _CONFIGURATION_ELEMENT   = "configuration";
}
