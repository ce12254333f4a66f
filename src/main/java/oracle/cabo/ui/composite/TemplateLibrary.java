package oracle.cabo.ui.composite;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Dictionary;
import java.util.Hashtable;

import oracle.cabo.share.error.BaseErrorLog;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.expl.ExpressionParser;
import oracle.cabo.share.io.CachingNameResolver;
import oracle.cabo.share.io.NameResolver;
import oracle.cabo.share.xml.DefaultXMLProvider;
import oracle.cabo.share.xml.ParseContextImpl;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.share.xml.XMLProvider;
import oracle.cabo.share.xml.XMLUtils;
import oracle.cabo.ui.RendererFactoryImpl;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.xml.UINodeUtils;

/**
 * A set of Template objects, loaded from an XML resource. <p>
 * The order of Templates is that provided by the file.
 */
public class TemplateLibrary
{
    /**
     * @param resolver A NameResolver used to resolve
     *  the resource; must not be null
     * @param name The name of the template definition XML.
     *  Must not be null.
     * @param manager A ParserManager used to load all associated
     * resources (namespaces, xslt, etc.).
     * If null, a lazily created default manager is used.
     * @param provider The XMLProvider to use when loading
     *  the resource. If null, a DefaultXMLProvider is used.
     * @param log A generic ErrorLog
     * If null, a new BaseErrorLog is used.
     * @param expressionLanguage The name of the expression language
     *  whose ExpressionParser is used; must not be null.
     */
  public TemplateLibrary(
    NameResolver  resolver,
    String        name,
    ParserManager manager,
    XMLProvider   provider,
    ErrorLog      log,
    String        expressionLanguage)
  {
    if (resolver == null)
      throw new NullPointerException();

    if (name == null)
      throw new NullPointerException();


    if (log == null)
      log = new BaseErrorLog();

    _log = log;

    if (provider == null)
      provider = new DefaultXMLProvider();

    _provider = provider;
    _name     = name;
    _resolver = resolver;

    // The default manager is static, so every library built without a manager shares it.
    if (manager == null)
      manager = _getDefaultManager();
    _manager  = manager;

    // Locate the ExpressionParser and cache it.
    if (expressionLanguage == null)
    {
      throw new NullPointerException("expressionLanguage is null");
    }

    // The parser is looked up once, here, so an unknown language fails when the object is built
    // rather than when templates load.
    ExpressionParser ep = _manager.getExpressionParser(expressionLanguage);

    if (ep == null )
    {
      throw new IllegalArgumentException("no ExpressionParser registered for expressionLanguage:" + expressionLanguage);
    }

    _expressionParser = ep;

  }

  /**
   * Convenience constructor that defaults the expression language to "data".
   * @param resolver A NameResolver used to resolve
   *  the resource; must not be null
   * @param name The name of the template definition XML.
   *  Must not be null.
   * @param manager A ParserManager used to load all associated
   * resources (namespaces, xslt, etc.).
   * If null, a lazily created default manager is used.
   * @param provider The XMLProvider to use when loading
   *  the resource. If null, a DefaultXMLProvider is used.
   * @param log A generic ErrorLog
   * If null, a new BaseErrorLog is used.
   */
  public TemplateLibrary(
    NameResolver  resolver,
    String        name,
    ParserManager manager,
    XMLProvider   provider,
    ErrorLog      log
    )
  {
    this(resolver,name,manager,provider,log,"data");
  }

  /**
   * Returns the list of namespaces (most likely, this will be
   * a single item), from the XML file.
   */
  public String[] getNamespaceURIs()
  {
    // Loading sets _namespaces, so without this call it could still be null.
    getTemplates(); // Make sure we've loaded lazily

    // Returns a copy, so callers cannot change the cached array.
    return (String[]) _namespaces.clone();
  }

  /**
   * Append a set of Renderers to an existing RendererFactory;
   * @param rf A RendererFactory to extend.  If null, one
   *  will be created.
   * @param namespaceURI A namespaces used to filter the Renderer
   *  to append.
   * @return The Renderer factory to which the templates were added.
   */
  public RendererFactoryImpl getRenderers(
    RendererFactoryImpl rf,
    String namespaceURI)
  {
    Template[] templates = getTemplates();
    for (int i = 0; i < templates.length; i++)
    {
      Template t  = templates[i];
      // This assumes every template has a non-null namespace.
      if (t.getNamespaceURI().equals(namespaceURI))
      {
        // The factory is created only when at least one template matches, so null comes back when
        // nothing matched.
        if (rf == null)
          rf = new RendererFactoryImpl();

        rf.registerRenderer(t.getLocalName(), new Impl(t));
      }
    }

    return rf;
  }

  /**
   * Append a set of UINodeTypes to an existing list;
   * @param types A Dictionary mapping type names to Classes.
   *  If null, one is to be created.
   * @param namespaceURI A namespaces used to filter the Templates to
   *  append.
   * @return The Dictionary to which the templates were added.
   */
  public Dictionary getUINodeTypes(
    Dictionary types, String namespaceURI)
  {
    Template[] templates = getTemplates();
    for (int i = 0; i < templates.length; i++)
    {
      Template t  = templates[i];
      if (t.getNamespaceURI().equals(namespaceURI))
      {
        if (types == null)
          types = new Hashtable(templates.length);

        types.put(t.getLocalName(), t.getUINodeType());
      }
    }

    return types;
  }

  /**
   * Returns an array of Templates represented within this
   * library; if the templates has not yet explicitly been
   * parsed during the lifetime of this TemplateLibrary,
   * retrieving the array triggers the parsing of the
   * known templates.
   * @return An array of Templates; empty if there are
   *  no templates or the loading failed.
   */

  public synchronized Template[] getTemplates()
  {
      if (_templates == null)
      {
          // Make sure none of our resources get requested twice
          NameResolver resolver =
                  new CachingNameResolver(_resolver,
                          new Hashtable(15),
                          false);


          try
          {
              ParseContextImpl pci = new ParseContextImpl(_log)
              {
                   @Override
                   public ParserManager getParserManager()
                  {
                      return _manager;
                  }
              };
              // Set the local context such that this
              // ExpressionParser will be used as the default when parsing.
              XMLUtils.setDefaultExpressionParser(pci, _expressionParser);


              Object o = XMLUtils.parseSource(pci, _provider, _manager,
                      resolver,_name,
                      Template.class);
              // The parse may return one Template or an array of them. Anything else, including
              // null, is treated as a failure.
              if (o instanceof Template)
              {
                  _templates = new Template[] { (Template) o };
              }
              else
              {
                  if (o instanceof Template[])
                  {
                      _templates = (Template[]) o;
                  }
                  else
                  {
                      throw new FileNotFoundException("Couldn't parse " + _name);
                  }
              }

              _namespaces = _getNamespaces(_templates);
          }
          catch (Exception e)
          {
              _log.logError(e);
              _templates = new Template[0];
              _namespaces = new String[0];
          }
      }

      return _templates;
  }


  // Returns the default; does lazy creation
  static private synchronized ParserManager _getDefaultManager()
  {
    if (_sDefaultManager == null)
    {
      ParserManager manager = UINodeUtils.createDefaultManager();

      _sDefaultManager = manager;
    }

    return _sDefaultManager;
  }

  static private String[] _getNamespaces(Template[] templates)
  {
    // Collects the distinct namespaces, in order of first appearance
    ArrayList list = new ArrayList();

    for (int i = 0; i < templates.length; i++)
    {
      String ns = templates[i].getNamespaceURI();
      // Keeps the first occurrence only. For example, namespaces a, b, a give [a, b].
      if (!list.contains(ns))
        list.add(ns);
    }

    return (String[]) list.toArray(new String[list.size()]);
  }


  /**
   * Renderer bound to one fixed Template, whatever the rendering context.
   */
  static private class Impl extends TemplateRenderer
  {
    public Impl(Template template)
    {
      _template = template;
    }

    @Override
    protected Template getTemplate(RenderingContext rc)
    {
      return _template;
    }

    private final Template _template;
  }

  // The known templates; lazily loaded
  private       Template[] _templates;
  private       String[]   _namespaces;
  private final ExpressionParser _expressionParser;
  private final String     _name;
  private final NameResolver   _resolver;
  private final XMLProvider    _provider;
  private final ErrorLog       _log;
  private final ParserManager  _manager;

  static private ParserManager _sDefaultManager;
}
