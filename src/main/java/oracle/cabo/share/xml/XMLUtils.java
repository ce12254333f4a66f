package oracle.cabo.share.xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.StringTokenizer;

import oracle.bali.share.util.ClassLoaderUtils;
import oracle.cabo.share.config.ApplicationConfiguration;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.expl.ExpressionParser;
import oracle.cabo.share.io.InputStreamProvider;
import oracle.cabo.share.io.NameResolver;
import oracle.cabo.share.util.NamespaceMap;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Helpers for parsing: the properties of a ParseContext (name resolver,
 * input stream provider, configuration, expression parsers, properties
 * local to one document), the parse of included documents and name tokens.
 */
public class XMLUtils
{
  /**
   * Returns the resolver of relative names of the document, or null.
   */
  public static NameResolver getResolver(ParseContext context)
  {
    // The property lives in the shared context properties, so an include context made from this
    // one starts with the same resolver.
    return (NameResolver) context.getProperty(_NAMESPACE, _RESOLVER_KEY);
  }

  /**
   * Sets the resolver of relative names of the document.
   */
  public static void setResolver(ParseContext context, NameResolver resolver)
  {
    context.setProperty(_NAMESPACE, _RESOLVER_KEY, resolver);
  }

  /**
   * Sets the provider of the document being parsed.
   */
  public static void setInputStreamProvider(
    ParseContext        context,
    InputStreamProvider provider)
  {
    context.setProperty(_NAMESPACE, _PROVIDER_KEY, provider);
  }

  /**
   * Returns the application configuration of the parse, or null.
   */
  public static ApplicationConfiguration getApplicationConfiguration(
    ParseContext context)
  {
    return (ApplicationConfiguration)
      context.getProperty(_NAMESPACE, _CONFIGURATION_KEY);
  }

  /**
   * Sets the application configuration of the parse.
   */
  public static void setApplicationConfiguration(
    ParseContext             context,
    ApplicationConfiguration config)
  {
    context.setProperty(_NAMESPACE, _CONFIGURATION_KEY, config);
  }

  /**
   * Returns a property of the current document only.
   */
  public static Object getLocalProperty(
    ParseContext context,
    String       namespace,
    Object       key)
  {
    // Only a ParseContextImpl keeps local properties. For any other context, "local" properties
    // fall back to the shared ones, where included documents see them too.
    NamespaceMap local = _getLocalProperties(context);
    return (local == null)
      ? context.getProperty(namespace, key) : local.get(namespace, key);
  }

  /**
   * Sets a property of the current document only; null removes it.
   */
  public static void setLocalProperty(
    ParseContext context,
    String       namespace,
    Object       key,
    Object       value)
  {
    // Without local properties the value goes to the shared properties, as in getLocalProperty.
    NamespaceMap local = _getLocalProperties(context);
    if (local == null)
      context.setProperty(namespace, key, value);
    else
      local.put(namespace, key, value);
  }

  /**
   * Returns the expression parser of the document: the one it names, or
   * else the default one.
   */
  public static ExpressionParser getExpressionParser(ParseContext context)
  {
    // The document's own language comes first, then the default chain of
    // getDefaultExpressionParser.
    ExpressionParser parser = (ExpressionParser)
      getLocalProperty(context, _NAMESPACE, _EXPRESSION_PARSER_KEY);
    return (parser == null) ? getDefaultExpressionParser(context) : parser;
  }

  /**
   * Makes the document use the expression language of a name; a null
   * name changes nothing, an unknown one is logged.
   */
  public static void setExpressionParser(ParseContext context, String name)
  {
    if (name == null)
      return;

    // An unknown name is logged rather than thrown, and the parser already in effect stays.
    ExpressionParser parser = context.getParserManager().getExpressionParser(name);
    if (parser == null)
      ParseErrorUtils.log(context, "Unknown expression language: " + name,
                          null, ParseErrorUtils.__ERROR_LEVEL);
    else
      setLocalProperty(context, _NAMESPACE, _EXPRESSION_PARSER_KEY, parser);
  }

  /**
   * Returns the expression parser for documents that name none: the one
   * set on the context, or else the one of the application configuration
   * and parser manager.
   */
  public static ExpressionParser getDefaultExpressionParser(ParseContext context)
  {
    // Precedence: the parser set on the context, then the configuration's default language, then
    // the manager's default.
    ExpressionParser parser = (ExpressionParser)
      context.getProperty(_NAMESPACE, _DEFAULT_EXPRESSION_PARSER_KEY);
    if (parser != null)
      return parser;

    return getDefaultExpressionParser(getApplicationConfiguration(context),
                                      context.getParserManager());
  }

  /**
   * Returns the expression parser that the configuration's default
   * expression language names, or else the manager's default one.
   */
  public static ExpressionParser getDefaultExpressionParser(
    ApplicationConfiguration config,
    ParserManager            manager)
  {
    // The configuration may be null, and the property may be any object; its toString() is the
    // language name.
    Object name = (config == null)
      ? null : config.getProperty(ApplicationConfiguration.DEFAULT_EXPRESSION_LANGUAGE);
    ExpressionParser parser = (name == null)
      ? null : manager.getExpressionParser(name.toString());

    // A configured name that the manager does not know falls back to the manager's default without
    // any log entry.
    return (parser == null) ? manager.getDefaultExpressionParser() : parser;
  }

  /**
   * Sets the expression parser for documents of the parse that name none.
   */
  public static void setDefaultExpressionParser(
    ParseContext     context,
    ExpressionParser parser)
  {
    context.setProperty(_NAMESPACE, _DEFAULT_EXPRESSION_PARSER_KEY, parser);
  }

  /**
   * Registers the public static methods of a class as the functions of a
   * namespace, for expressions.
   */
  public static void registerFunctions(
    ParserManager manager,
    String        namespaceURI,
    Class         functionClass)
  {
    manager.__registerFunctions(namespaceURI, functionClass);
  }

  /**
   * Returns an XML provider: the first of the known providers that loads,
   * or null (logged).
   */
  public static XMLProvider getXMLProvider(Configuration config, ErrorLog log)
  {
    // Providers are tried in the order of _PROVIDERS, and the first that loads and instantiates
    // wins. Any Throwable, linkage errors included, moves on to the next. With a null log,
    // failures go unrecorded.
    for (int i = 0; i < _PROVIDERS.length; i++)
    {
      try
      {
        return (XMLProvider) ClassLoaderUtils.loadClass(_PROVIDERS[i]).newInstance();
      }
      catch (Throwable t)
      {
        if (log != null)
          log.log("Could not load " + _PROVIDERS[i], t, 3);
      }
    }

    // Null when no provider loads; callers must check.
    return null;
  }

  /**
   * Parses a document named relative to the current one, in a context
   * with the same properties but its own local properties.
   */
  public static Object parseInclude(
    ParseContext context,
    String       name,
    Class        expectedType) throws IOException, SAXException
  {
    NameResolver resolver = getResolver(context);
    // An include needs the resolver that parseSource set for the including document.
    if (resolver == null)
      throw new IOException("No resolver to include " + name);

    // Other context types are reused as they are, so the resolver and provider that parseSource
    // sets for the included document replace those of the including one.
    ParseContext includeContext = (context instanceof ParseContextImpl)
      ? ((ParseContextImpl) context).__createIncludeContext() : context;

    return parseSource(includeContext, context.getXMLProvider(),
                       context.getParserManager(), resolver, name,
                       expectedType);
  }

  /**
   * Parses the document a resolver finds for a name, unless its provider
   * holds the result of an earlier parse; relative names in the document
   * resolve against it.
   */
  public static Object parseSource(
    ParseContext  context,
    XMLProvider   provider,
    ParserManager manager,
    NameResolver  resolver,
    String        name,
    Class         expectedType) throws IOException, SAXException
  {
    InputStreamProvider streamProvider = resolver.getProvider(name);
    // A cached result returns before the resolver and provider are set on the context.
    Object result = streamProvider.getCachedResult();
    if (result != null)
      return result;

    // These are set before the parse so that includes nested in this document resolve against it.
    setResolver(context, resolver.getResolver(name));
    setInputStreamProvider(context, streamProvider);

    InputStream in = streamProvider.openInputStream();
    try
    {
      InputSource source = new InputSource(in);
      // The display name becomes the SAX system id, which parse errors report as their location.
      source.setSystemId(streamProvider.getDisplayName());
      result = new TreeBuilder(manager, expectedType).parse(provider, source,
                                                            context);
    }
    finally
    {
      // The stream is closed even when the parse throws. Then nothing is cached, so the next call
      // parses again.
      in.close();
    }

    streamProvider.setCachedResult(result);
    return result;
  }

  /**
   * Splits whitespace-separated names; returns null if there are none.
   */
  public static String[] parseNameTokens(String text)
  {
    // Null text and blank text both give null, never an empty array. For example, " a  b " gives
    // {"a", "b"}.
    if (text == null)
      return null;

    // The default delimiters are space, tab, newline, carriage return and form feed.
    StringTokenizer tokens = new StringTokenizer(text);
    int count = tokens.countTokens();
    if (count == 0)
      return null;

    String[] names = new String[count];
    for (int i = 0; i < count; i++)
      names[i] = tokens.nextToken();

    return names;
  }

  private static NamespaceMap _getLocalProperties(ParseContext context)
  {
    return (context instanceof ParseContextImpl)
      ? ((ParseContextImpl) context).__getLocalProperties() : null;
  }

  private XMLUtils()
  {
  }

  /**
   * All properties of this class share one namespace, so their keys cannot clash with other users
   * of the context.
   */
  private static final String _NAMESPACE = "oracle.cabo.share.xml";
  private static final String _RESOLVER_KEY = "resolver";
  private static final String _PROVIDER_KEY = "inputStreamProvider";
  private static final String _CONFIGURATION_KEY = "applicationConfiguration";
  private static final String _EXPRESSION_PARSER_KEY = "expressionParser";
  private static final String _DEFAULT_EXPRESSION_PARSER_KEY =
    "defaultExpressionParser";

  /**
   * The order is the order of preference.
   */
  private static final String[] _PROVIDERS =
  {
    "oracle.cabo.share.xml.OracleXMLProvider",
    "oracle.cabo.share.xml.DefaultXMLProvider"
  };
}
