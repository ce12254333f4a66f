package oracle.cabo.ui.xml;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import oracle.cabo.share.error.BaseErrorLog;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.xml.ClassParserFactory;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.share.xml.TreeBuilder;
import oracle.cabo.share.xml.XMLProvider;
import oracle.cabo.share.xml.XMLUtils;
import oracle.cabo.style.Style;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.expl.DataExpressionParser;
import oracle.cabo.ui.expl.ELExpressionParser;
import oracle.cabo.ui.expl.UIFunctions;
import oracle.cabo.ui.xml.parse.AttributeMapParser;
import oracle.cabo.ui.xml.parse.BoundValueParserFactory;
import oracle.cabo.ui.xml.parse.ClientActionFactory;
import oracle.cabo.ui.xml.parse.ClientValidaterFactory;
import oracle.cabo.ui.xml.parse.ContextMapParser;
import oracle.cabo.ui.xml.parse.DataObjectListParserFactory;
import oracle.cabo.ui.xml.parse.DataObjectParserFactory;
import oracle.cabo.ui.xml.parse.DataProviderFactory;
import oracle.cabo.ui.xml.parse.TemplateParserFactory;
import oracle.cabo.ui.xml.parse.UINodeListParserFactory;
import oracle.cabo.ui.xml.parse.UINodeParserFactory;
import oracle.cabo.ui.xml.parse.model.PrivateUIFunctions;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Static helpers that parse UIX XML into a UINode tree. The overloads that take no ParserManager
 * share one lazily built default manager.
 */
public class UINodeUtils
{
  /**
   * Constructs a UINode hierarchy from a file, using the XMLProvider
   * and ErrorLog of the rendering context.
   */
  static public UINode createUINode(
    RenderingContext context, 
    File             source
    ) throws IOException, SAXException
  {
    // The stream is opened before the try, so a missing or unreadable file throws before there is
    // anything to close.
    InputSource inputSource = _createSource(source);

    try
    {
      return createUINode(context, inputSource);
    }
    finally
    {
      // The stream is closed here because the caller never sees it. It is closed even when parsing
      // throws.
      inputSource.getByteStream().close();
    }
  }


  /**
   * Constructs a UINode hierarchy from an input source, using the
   * XMLProvider and ErrorLog of the rendering context.
   */
  static public UINode createUINode(
    RenderingContext context, 
    InputSource inputSource
    ) throws IOException, SAXException
  {
    // Both the error log and the configuration come from the rendering context, so parsing reports
    // into the same log as rendering.
    ErrorLog errorLog = context.getErrorLog();
    XMLProvider xmlProvider =
      XMLUtils.getXMLProvider(context.getConfiguration(), errorLog);

    return createUINode(xmlProvider, errorLog, inputSource);
  }



  /**
   * Constructs a UINode hierarchy from an XMLProvider and a File.
   */
  static public UINode createUINode(
    XMLProvider xmlProvider, 
    ErrorLog errorLog,
    File sourceFile
    ) throws IOException, SAXException
  {
    InputSource inputSource = _createSource(sourceFile);

    try
    {
      // This is the same as the InputSource overload, but it closes the file stream it opened
      // itself.
      return createUINode(xmlProvider, errorLog, inputSource, _getDefaultManager());
    }
    finally
    {
      inputSource.getByteStream().close();
    }
  }
  

  /**
   * Constructs a UINode hierarchy from an XMLProvider and an InputSource.
   */
  static public UINode createUINode(
    XMLProvider xmlProvider, 
    ErrorLog errorLog,
    InputSource inputSource
    ) throws IOException, SAXException
  {
    return createUINode(xmlProvider, errorLog, inputSource, _getDefaultManager());
  }


  /**
   * Constructs a UINode hierarchy from an XMLProvider, InputSource,
   * and ParserManager.
   */
  static public UINode createUINode(
    XMLProvider   xmlProvider, 
    ErrorLog      errorLog,
    InputSource   inputSource,
    ParserManager manager
    ) throws IOException, SAXException
  {
    UINode retVal = null;

    // A null log is replaced so the tree builder always has somewhere to report errors. Those
    // messages are then discarded along with the temporary log.
    if (errorLog == null)
      errorLog = new BaseErrorLog();

    
    // Kick the parse tree builder
    TreeBuilder treeBuilder = new TreeBuilder(manager, UINode.class);
    // The cast assumes the root element was parsed as a UINode, which is the type requested from
    // the TreeBuilder.
    retVal = (UINode) treeBuilder.parse(xmlProvider, inputSource, errorLog);

    return retVal;
  }


  /**
   * Register the inline complex attribute parsers with the Parser Manager.
   */
  static public void registerInlineComplexAttributes(
    ParserManager parserManager, 
    String namespaceURI
    )
  {
    // Data objects, data object lists and styles can be written inline as child elements under the
    // given namespace. This method is public so other namespaces can register the same parsers.
    DataObjectParserFactory.sharedInstance().registerSelf(parserManager, 
                                                          namespaceURI);
    
    DataObjectListParserFactory.sharedInstance().registerSelf(parserManager, 
                                                              namespaceURI);
    
    // The style parser is named by a string rather than a class literal, so this class needs no
    // compile-time dependency on the style parser package.
    ClassParserFactory styleParser = 
      new ClassParserFactory("oracle.cabo.style.xml.parse.CSSStyleParser");

    parserManager.registerFactory(Style.class, namespaceURI, styleParser);
  }

  
  /**
   * Create the default Parser Manager.
   */
  static public ParserManager createDefaultManager()
  {
    // Each call builds a new manager. Callers can extend the result without touching the cached
    // default.
    ParserManager parserManager = new ParserManager();

    // Registers the UI node factory, registers all known
    // HTML and marlin tags.
    UINodeParserFactory.getMarlinFactory().registerSelf(parserManager);
    UINodeParserFactory.getHTMLFactory().registerSelf(parserManager);

    // Register the custom parser factory for parsing bound attribute tags.
    BoundValueParserFactory.sharedInstance().registerSelf(parserManager);

    // Register the client action factory
    ClientActionFactory.sharedInstance().registerSelf(parserManager);

    // Register the various client validaters
    ClientValidaterFactory.sharedInstance().registerSelf(parserManager);

    // This is the canonical UIX namespace. It must match the namespace used by AttributeMapParser
    // and the default node type.
    String marlinNamespace = "http://xmlns.oracle.com/uix/ui";

    // Register the inline complex attributes
    registerInlineComplexAttributes(parserManager, marlinNamespace);

    DataProviderFactory.sharedInstance().registerSelf(parserManager);

    TemplateParserFactory.sharedInstance().registerSelf(parserManager);

    UINodeListParserFactory.sharedInstance().registerSelf(parserManager);

    AttributeMapParser.registerSelf(parserManager);

    ContextMapParser.registerSelf(parserManager);

    // Prefer the official namespace...
    parserManager.registerNamespaceAlias(marlinNamespace, 
                                         "http://bali.us.oracle.com/cabo/marlin");
    // ... but also accept the older namespace.
    parserManager.registerNamespaceAlias(marlinNamespace,
                                         "http://xmlns.oracle.com/cabo/marlin");

    // Register the UI expression parser
    parserManager.registerExpressionParser(ELExpressionParser.sharedInstance());
    // Register the data expression parser ("$")
    parserManager.registerExpressionParser(DataExpressionParser.sharedInstance());
    // The data expression parser is both registered and made the default. Expressions with no
    // explicit marker are therefore parsed as "$" data expressions.
    parserManager.setDefaultExpressionParser(DataExpressionParser.sharedInstance());

    // register all functions for the "$" data expressions
    XMLUtils.registerFunctions(parserManager, marlinNamespace, UIFunctions.class);
    // Both the public and the private function sets go under the UIX namespace, so expressions can
    // call either by the same prefix.
    XMLUtils.registerFunctions(parserManager, marlinNamespace, PrivateUIFunctions.class);

    return parserManager;
  }

  
  /**
   * Returns the default parser manager, creating it if
   * necessary.
   */
  static private ParserManager _getDefaultManager()
  {
    // The check is unsynchronized, so concurrent first calls can each build a manager. The last
    // one assigned wins, and all the managers are configured the same way.
    if (_sManager == null)
    {
      _sManager = createDefaultManager();
    }
    
    return _sManager;
  }


  /**
   * Create an input source from a file
   */
  static private InputSource _createSource(
    File file
    ) throws IOException
  {
    InputSource inputSource =
      new InputSource(new BufferedInputStream(new FileInputStream(file)));

    // Only the bare file name is used, not the path. Parse errors therefore name the file, but
    // relative references do not resolve against its directory.
    inputSource.setSystemId(file.getName());
    
    return inputSource;
  }


  /**
   * This class holds static helpers only and is never instantiated.
   */
  private UINodeUtils()
  {
  }

  /**
   * Cached copy of default parser.
   */
  static private ParserManager _sManager;
}
