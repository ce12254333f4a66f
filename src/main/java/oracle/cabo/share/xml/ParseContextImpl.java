package oracle.cabo.share.xml;

import oracle.cabo.share.error.BaseErrorLog;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.expl.ExpressionContext;
import oracle.cabo.share.expl.NSFunctionMapper;
import oracle.cabo.share.expl.PrefixMapper;
import oracle.cabo.share.util.NamespaceMap;

import org.xml.sax.Locator;
import org.xml.sax.helpers.NamespaceSupport;

/**
 * The ParseContext of a TreeBuilder parse. Properties set before the parse
 * reach the parsers; the TreeBuilder sets the parser manager, the XML
 * provider, the locator and the namespace prefixes in scope.
 */
public class ParseContextImpl implements ParseContext
{
  /**
   * Creates a context logging to a new BaseErrorLog.
   */
  public ParseContextImpl()
  {
    this(null);
  }

  /**
   * Creates a context logging to <code>errorLog</code>, or to a new
   * BaseErrorLog if it is null.
   */
  public ParseContextImpl(ErrorLog errorLog)
  {
    // A null log is replaced, so getErrorLog never returns null, as ParseContext requires.
    _errorLog = (errorLog == null) ? new BaseErrorLog() : errorLog;
  }

  /**
   * Returns the error log.
   */
  public ErrorLog getErrorLog()
  {
    return _errorLog;
  }

  /**
   * Returns the parser manager of the current parse.
   */
  public ParserManager getParserManager()
  {
    return _manager;
  }

  /**
   * Returns a parser from the factory the parser manager holds for the
   * class and namespace, or null.
   */
  public NodeParser getParser(
    Class  expectedType,
    String namespaceURI,
    String localName)
  {
    ParserManager manager = getParserManager();
    // Without a manager, no factory can be found. The method then returns null rather than
    // throwing.
    ParserFactory factory = (manager == null)
      ? null : manager.getFactory(expectedType, namespaceURI);

    return (factory == null)
      ? null : factory.getParser(this, namespaceURI, localName);
  }

  /**
   * Returns the expression context of the namespace prefixes in scope.
   */
  public ExpressionContext getExpressionContext()
  {
    return _expressionContext;
  }

  /**
   * Returns the locator of the current document, or null.
   */
  public Locator getLocator()
  {
    return _locator;
  }

  /**
   * Returns the XML provider of the current parse.
   */
  public XMLProvider getXMLProvider()
  {
    return _xmlProvider;
  }

  /**
   * Returns a property.
   */
  public Object getProperty(String namespace, Object key)
  {
    return _properties.get(namespace, key);
  }

  /**
   * Sets a property; a null value removes it.
   */
  public void setProperty(String namespace, Object key, Object value)
  {
    _properties.put(namespace, key, value);
  }

  /**
   * Returns a context for a document included by the current one: the
   * same log, properties, manager and provider, no local properties.
   */
  ParseContextImpl __createIncludeContext()
  {
    ParseContextImpl context = new ParseContextImpl(_errorLog);
    // The included document gets a clone of the properties, not this map. Its local properties,
    // namespaces and locator start fresh.
    context._properties = (NamespaceMap) _properties.clone();
    context._manager = getParserManager();
    context._xmlProvider = _xmlProvider;
    return context;
  }

  /**
   * Properties that hold for the current document only.
   */
  NamespaceMap __getLocalProperties()
  {
    return _localProperties;
  }

  void __setParserManager(ParserManager manager)
  {
    _manager = manager;
  }

  void __setXMLProvider(XMLProvider provider)
  {
    _xmlProvider = provider;
  }

  /**
   * The TreeBuilder sets this during a parse and restores the previous locator when the parse
   * ends, even on failure.
   */
  void __setLocator(Locator locator)
  {
    _locator = locator;
  }

  NamespaceSupport __getNamespaces()
  {
    return _namespaces;
  }

  // Maps the prefixes in scope, through the aliases of the manager
  private final class ExpressionContextImpl
    implements ExpressionContext, PrefixMapper
  {
    public PrefixMapper getPrefixMapper()
    {
      return this;
    }

    public NSFunctionMapper getFunctionMapper()
    {
      ParserManager manager = getParserManager();
      return (manager == null) ? null : manager.__getFunctionMapper();
    }

    public String getNamespaceURI(String prefix)
    {
      // The prefix is looked up among those in scope, and an alias is then mapped to its
      // namespace. An unbound prefix gives null.
      String namespaceURI = _namespaces.getURI(prefix);
      ParserManager manager = getParserManager();
      if ((namespaceURI == null) || (manager == null))
        return namespaceURI;

      return manager.__resolveNamespace(namespaceURI);
    }
  }

  private final ErrorLog          _errorLog;
  /**
   * There is one mapper per context. It reads _namespaces at each call, so it follows the prefixes
   * in scope at the element being parsed.
   */
  private final ExpressionContext _expressionContext = new ExpressionContextImpl();
  /**
   * The TreeBuilder pushes one context on this for each element and pops it at the element's end.
   */
  private final NamespaceSupport  _namespaces = new NamespaceSupport();
  private final NamespaceMap      _localProperties = new NamespaceMap();
  /**
   * Not final, because __createIncludeContext replaces it in the new context.
   */
  private NamespaceMap            _properties = new NamespaceMap();
  private ParserManager           _manager;
  private XMLProvider             _xmlProvider;
  private Locator                 _locator;
}
