package oracle.cabo.ui.laf.xml;

import java.io.IOException;

import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.io.NameResolver;
import oracle.cabo.share.xml.ClassParserFactory;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParseContextImpl;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.share.xml.TreeBuilder;
import oracle.cabo.share.xml.XMLProvider;
import oracle.cabo.share.xml.XMLUtils;
import oracle.cabo.style.Style;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.laf.LookAndFeel;
import oracle.cabo.ui.laf.LookAndFeelExtension;
import oracle.cabo.ui.laf.LookAndFeelManager;
import oracle.cabo.ui.laf.icon.Icon;
import oracle.cabo.ui.laf.xml.parse.BundleNode;
import oracle.cabo.ui.laf.xml.parse.IconNode;
import oracle.cabo.ui.laf.xml.parse.IconParserFactory;
import oracle.cabo.ui.laf.xml.parse.RendererNode;
import oracle.cabo.ui.laf.xml.parse.RendererParserFactory;
import oracle.cabo.ui.laf.xml.parse.RenderersNode;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * A set of utility methods for parsing look and feels.  
 */
public class LookAndFeelUtils
{
  /**
   * Create a LookAndFeelExtension from the code in the XML document
   *
   * @param manager The LookAndFeelManager
   * @param provider The XMLProvider 
   * @param resolver A resolver for resolving relative URI names (may be null)
   * @param errorLog An ErrorLog for logging errors during the parse(May be null)
   * @param input InputSource containing caba XML
   */
  static public LookAndFeelExtension createLookAndFeelExtension(
    LookAndFeelManager manager,
    XMLProvider    provider,
    NameResolver   resolver,
    ErrorLog       errorLog,
    InputSource    input)
    throws IOException, SAXException
  {
    // Every call without a ParserManager shares one lazily built default manager rather than
    // building a new one per parse.
    return createLookAndFeelExtension(manager, provider, resolver, errorLog, input,
                                      _getDefaultManager());
  }
  
  /**
   * Create a LookAndFeelExtension from the code in the XML document
   *
   * @param manager The LookAndFeelManager
   * @param provider The XMLProvider 
   * @param resolver A resolver for resolving relative URI names (may be null)
   * @param errorLog An ErrorLog for logging errors during the parse(May be null)
   * @param input InputSource containing caba XML
   * @param parserManager The ParserManager used to construct this LAF
   */
  static public LookAndFeelExtension createLookAndFeelExtension(
    LookAndFeelManager manager,
    XMLProvider    provider,
    NameResolver   resolver,
    ErrorLog       errorLog,
    InputSource    input,
    ParserManager  parserManager)
    throws IOException, SAXException
  {
    // The LookAndFeelManager is stored on the context under the laf namespace and the
    // "_lafManager" key, so nested parsers can look up base look and feels while parsing.
    ParseContextImpl context = new ParseContextImpl(errorLog);
    context.setProperty("http://xmlns.oracle.com/uix/ui/laf", _LOOK_AND_FEEL_MANAGER_PROPERTY, manager);

    // With no resolver, none is set on the context.
    if (resolver != null)
      XMLUtils.setResolver(context, resolver);

    // Use a TreeBuilder to build the tree
    TreeBuilder builder = new TreeBuilder(parserManager, LookAndFeelExtension.class);
    
    // The TreeBuilder is asked for a LookAndFeelExtension, so the root element must map to a
    // parser registered for that class; the cast depends on this.
    return (LookAndFeelExtension) builder.parse(provider, input, context);
  }

  /**
   * Creates a ParserManager with the default look and feel parsers registered.
   */
  static public ParserManager createDefaultManager()
  {
    // Each call returns a fresh manager, so callers may add registrations without touching the
    // shared default.
    ParserManager manager = new ParserManager();

    // Parser class names are built from the package prefix plus "Parser", so
    // "LookAndFeelExtension" resolves to LookAndFeelExtensionParser in the parse package.
    _registerFactory(manager, LookAndFeelExtension.class,
                     "LookAndFeelExtension");

    _registerFactory(manager, RenderersNode.class,
                     "RenderersNode");

    _registerFactory(manager, RendererNode.class,
                     "RendererNode");


    RendererParserFactory rendererParserFactory = new RendererParserFactory();

    manager.registerFactory(Renderer.class,
                            "http://xmlns.oracle.com/uix/ui/laf",
                            rendererParserFactory);

    // The icons element is keyed by the array type, because its parser yields IconNode[] rather
    // than a single node.
    _registerFactory(manager, IconNode[].class,
                     "IconsNode");

    _registerFactory(manager, IconNode.class,
                     "IconNode");

    IconParserFactory iconNodesParserFactory = new IconParserFactory();

    manager.registerFactory(Icon.class,
                            "http://xmlns.oracle.com/uix/ui/laf",
                            iconNodesParserFactory);
                            
    _registerFactory(manager, BundleNode[].class,
                     "BundlesNode");

    _registerFactory(manager, BundleNode.class,
                     "BundleNode");


    // The style parser lives outside the laf parse package, so it is named in full instead of
    // going through _registerFactory.
    ClassParserFactory styleParserFactory = new ClassParserFactory("oracle.cabo.style.xml.parse.CSSStyleParser");

    manager.registerFactory(Style.class,
                            "http://xmlns.oracle.com/uix/ui/laf",
                            styleParserFactory);

    return manager;
  }

  
  /**
   * Returns null for an unknown id; a context without a stored manager fails here instead.
   */
  static public LookAndFeel getLookAndFeel(ParseContext context, String id)
  {
    return getLookAndFeelManager(context).getLookAndFeelById(id);
  }
    
  static public LookAndFeelManager getLookAndFeelManager(ParseContext context)
  {
    // Returns null when the context was not set up by createLookAndFeelExtension.
    Object manager = context.getProperty("http://xmlns.oracle.com/uix/ui/laf", _LOOK_AND_FEEL_MANAGER_PROPERTY);   
    return (LookAndFeelManager) manager;
  }

  private LookAndFeelUtils()
  {
  }


  /**
   * The field is unsynchronized, so concurrent first calls may each build a manager; the last
   * assignment wins.
   */
  private static ParserManager _getDefaultManager()
  {
    if (_sManager == null)
      _sManager = createDefaultManager();

    return _sManager;
  }

  private static void _registerFactory(ParserManager manager, 
                                       Class desiredClass, String className)
  {
    String fullClassName = _LAF_PARSE_PACKAGE +
                           className + "Parser";
                           
    
    ClassParserFactory factory = new ClassParserFactory(fullClassName);
    manager.registerFactory(desiredClass,
                            "http://xmlns.oracle.com/uix/ui/laf",
                            factory);
  }

  private static ParserManager _sManager;

  private static final String _LAF_PARSE_PACKAGE =
    "oracle.cabo.ui.laf.xml.parse.";

  private static final String _LOOK_AND_FEEL_MANAGER_PROPERTY =
    "_lafManager";

}
