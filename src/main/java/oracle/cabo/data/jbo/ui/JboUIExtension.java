package oracle.cabo.data.jbo.ui;

import oracle.cabo.data.jbo.JboConstants;
import oracle.cabo.data.jbo.xml.parse.BoundValueParserFactory;
import oracle.cabo.data.jbo.xml.parse.DataProviderParserFactory;
import oracle.cabo.data.jbo.xml.parse.EventHandlerParserFactory;
import oracle.cabo.data.jbo.xml.parse.JboParserExtension;
import oracle.cabo.share.error.BaseErrorLog;
import oracle.cabo.share.io.ClassResourceNameResolver;
import oracle.cabo.share.xml.DefaultXMLProvider;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.ui.UIExtension;
import oracle.cabo.ui.composite.TemplateLibrary;
import oracle.cabo.ui.composite.TemplateUIExtension;
import oracle.cabo.ui.laf.LookAndFeel;
import oracle.cabo.ui.xml.UINodeUtils;

/**
 * The JboUI Extension. This extension plugs in all the JBO components
 * into the UIX Parser and LAF registration mechanism.
 */
public class JboUIExtension implements UIExtension
{
  public JboUIExtension()
  {
    // The template extension is built once per instance and reused for both parser and
    // look-and-feel registration.
    _templateUIExtension = createTemplateExtension();
  }

  public void registerSelf(ParserManager manager)
  {
    
    // Templates are registered before the factories, so the JBO-specific parsers come after them
    // on the shared manager.
    _templateUIExtension.registerSelf(manager);
    
    // Register the DataProviderParserFactory
    DataProviderParserFactory dataFact =
    DataProviderParserFactory.sharedInstance();
    dataFact.registerSelf(manager);

  // Register the BoundValueParserFactory
  BoundValueParserFactory factory = 
          BoundValueParserFactory.sharedInstance();
  factory.registerSelf(manager);
    
    // Register the event factory
    EventHandlerParserFactory eventHandlerFact =
        EventHandlerParserFactory.sharedInstance();
    eventHandlerFact.registerSelf(manager);
    
    // Register the jbo parser extension
    JboParserExtension jboParserExt = 
       JboParserExtension.sharedInstance();
    jboParserExt.registerSelf(manager);
  }

  public void registerSelf(LookAndFeel laf)
  {
    _templateUIExtension.registerSelf(laf);
  }
  
  /**
   * The template library gets its own parser manager, XML provider and error log, so parsing the
   * templates neither uses nor alters the caller's settings.
   */
  private static final UIExtension createTemplateExtension()
  {
    // Hard code the JboUI specific settings
    Class keyClass = JboConstants.class; // resources resolve relative to this class
    // Resolved relative to JboConstants through ClassResourceNameResolver.
    String resourceName = "xml/templates/library.uit"; // the uit for bc4j

    // NB: creates a new parser manager so that it is not attached
    // to the JboUIExtension ParserManager, which may have other settings.
    ParserManager defaultParserMgr = UINodeUtils.createDefaultManager();
    // register the bound value parser factory
    BoundValueParserFactory boundValueParserFactory =
        BoundValueParserFactory.sharedInstance();
    // The templates use bound values and data providers, so both factories must be on this private
    // manager before the library parses.
    boundValueParserFactory.registerSelf(defaultParserMgr);
    // register the data parser as well
    DataProviderParserFactory dataFact =
    DataProviderParserFactory.sharedInstance();
    dataFact.registerSelf(defaultParserMgr);
    

    // NB: a new local XMLProvider, so the templates are isolated to JboUI.
    DefaultXMLProvider provider = new DefaultXMLProvider();

    // NB: a separate error log for the templates.
    BaseErrorLog log = new BaseErrorLog();
    
   
    
    // Now create the Library and IDExtension for the TemplateLibrary
    TemplateLibrary library =
        new TemplateLibrary(new ClassResourceNameResolver(
          keyClass), resourceName, defaultParserMgr, provider, log);
    TemplateUIExtension templateExtension = new TemplateUIExtension(library);
    return templateExtension;
  }
  private final UIExtension _templateUIExtension;
}
