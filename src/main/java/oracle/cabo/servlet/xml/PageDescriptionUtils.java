package oracle.cabo.servlet.xml;

import java.io.IOException;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.InvokeEventHandler;
import oracle.cabo.servlet.ui.DefaultUINodePageDescription;
import oracle.cabo.servlet.ui.UINodePageDescription;
import oracle.cabo.servlet.xml.parse.BajaParserExtension;
import oracle.cabo.servlet.xml.parse.BoundValueParserFactory;
import oracle.cabo.servlet.xml.parse.EventHandlerFactory;
import oracle.cabo.servlet.xml.parse.MarlinPageDescriptionFactory;
import oracle.cabo.servlet.xml.parse.PageDescriptionFactory;
import oracle.cabo.share.io.InputStreamProvider;
import oracle.cabo.share.io.NameResolver;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.share.xml.TreeBuilder;
import oracle.cabo.share.xml.XMLProvider;
import oracle.cabo.share.xml.XMLUtils;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.xml.UINodeUtils;
import oracle.cabo.ui.xml.parse.UIXParseFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Utility methods for creating UINodePageDescription objects.
 * 
 */
public class PageDescriptionUtils
{
  /**
   * Create a page description for a UIX document.
   * @param bajaContext          the current BajaContext
   * @param page                 the page being loaded
   * @param nameResolver         the NameResolver for this page
   * @param inputSourceProvider  the InputStreamProvider for this UIX document
   * @throws IOException     if there is a problem reading the page
   * @throws SAXException    if the UIX document cannot be parsed
   * @return a UINodePageDescription for this baja page
   */
  public static UINodePageDescription createPageDescription(
    BajaContext        bajaContext, 
    Page               page,
    NameResolver       nameResolver,
    InputStreamProvider      inputSourceProvider
    ) throws IOException, SAXException
  {
    // Uses the lazily created shared default manager.
    return createPageDescription(
      bajaContext,
      page,
      nameResolver,
      inputSourceProvider,
      __getDefaultManager()
      );
  }

  /**
   * Create a page description for a UIX document in a
   * specialized way.
   * @param ctx              the current BajaContext
   * @param page             the page being loaded
   * @param resolver         the NameResolver for this page
   * @param provider         the InputStreamProvider for this UIX document
   * @param manager          the ParserManager for this page
   * @throws IOException     if there is a problem reading the page
   * @throws SAXException    if the UIX document cannot be parsed
   * @return a UINodePageDescription for this baja page
   */
  public static UINodePageDescription createPageDescription(
    BajaContext        ctx, 
    Page               page,
    NameResolver       resolver,
    InputStreamProvider      provider,
    ParserManager      manager) throws IOException,SAXException
  {
    
    //
    // Create a BajaParseContext so that our ParseContext can be found by
    // the DocumentParser, and also by our navigation exits.
    //
    BajaParseContext parseContext = 
      new BajaParseContext(ctx, page, ctx.getErrorLog());

    // Checked before the input stream is opened, so a missing provider leaves no stream open.
    XMLProvider xmlProvider = (XMLProvider) ctx.getService(XMLProvider.class, null);
    
    if (xmlProvider == null)
    {
      throw new NullPointerException("No XMLProvider found");
    }

    // The display name becomes the system id, so parse errors name the document.
    InputSource source = new InputSource(provider.openInputStream());
    source.setSystemId(provider.getDisplayName());
    
    // add resolver to parse context so the ParserManager
    // can recognize that one can be found to resolver tag namespaces
    XMLUtils.setResolver(parseContext,resolver);
    
    // The resolver and provider must be set on the parse context before parsing begins.
    XMLUtils.setInputStreamProvider(parseContext,provider);
    
    try
    {
      return createPageDescription(
        parseContext,
        xmlProvider,
        source,
        manager);
    }
    finally 
    {
      // Explicitly close the stream, to make sure it happens.
      source.getByteStream().close();
    }
  }
  /**
   * Create a page description for a raw UIX XML document with
   * a preset ParseContext and an XMLProvider.
   * @param ctx          the parse context for the page
   * @param provider     xml provider
   * @param source       the document source
   * @param manager      the parse manager
   * @return a UINodePageDescription for this baja page
   * @throws IOException
   * @throws SAXException
   */
  public static UINodePageDescription createPageDescription(
    ParseContext      ctx,
    XMLProvider       provider,
    InputSource       source,
    ParserManager     manager)throws IOException,SAXException
  { 
    //
    // Use a TreeBuilder, since it is so clean to do so, and it
    // makes the the DocumentParser is properly tagged with our
    // ParseContext which makes it available to our XML exits.
    // 
    TreeBuilder builder = new TreeBuilder(manager,UINodePageDescription.class);

    UIXParseFactory uixParseFactory = 
      UIXParseFactory.getUIXParseFactory(ctx);

    if (uixParseFactory != null)
    {
      // parseStarted and parseEnded are paired; the finally block guarantees the end call even
      // when parsing fails.
      uixParseFactory.parseStarted(ctx);
    }
    
    try
    {
      Object result = builder.parse(provider,source,ctx);

      // A bare UINode root is wrapped; any other result must already be a UINodePageDescription or
      // the cast fails.
      if (result instanceof UINode)
      {
        return new DefaultUINodePageDescription((UINode)result);
      }
      else
      {
        return (UINodePageDescription)result;
      }
    }
    finally
    {
      if (uixParseFactory != null)
      {
        uixParseFactory.parseEnded(ctx);
      }
    }
  }
  
  public static ParserManager createDefaultManager()
  {
    ParserManager manager = UINodeUtils.createDefaultManager();
    (new EventHandlerFactory()).registerSelf(manager);
    (new InvokeEventHandler.MethodParameter.ParserFactory()).registerSelf(manager);
    (new PageDescriptionFactory()).registerSelf(manager);
    
    MarlinPageDescriptionFactory.getMarlinFactory().registerSelf(manager);
    MarlinPageDescriptionFactory.getHTMLFactory().registerSelf(manager);

    BoundValueParserFactory.sharedInstance().registerSelf(manager);

    BajaParserExtension.sharedInstance().registerSelf(manager);

    // Both older namespace URIs are mapped onto the controller namespace so documents using either
    // are parsed the same way.
    manager.registerNamespaceAlias(
             "http://xmlns.oracle.com/uix/controller",
             "http://bali.us.oracle.com/cabo/baja");
    manager.registerNamespaceAlias(
             "http://xmlns.oracle.com/uix/controller",
             "http://xmlns.oracle.com/cabo/baja");

    return manager;
  }
  

  static ParserManager __getDefaultManager()
  {
    // Lazily created without synchronization; concurrent first calls may each build a manager and
    // the last write wins.
    if (_sManager == null)
      _sManager = createDefaultManager();

    return _sManager;
  }
  
  private PageDescriptionUtils()
  {  
  }
  
  private static ParserManager _sManager;                        

                            
}
