/*
 * Template extension that adds a struts "form" element and renderer on top of the standard UI set.
 * It is built once, when the class loads, from a template library read as a class resource.
 * registerSelf also adds the BoundValue parsers. The two registration overrides add the form
 * entries to the given tables and then hand them to the superclass. The template library gets its
 * own parser manager with the BoundValue and DataProvider factories, so templates can use formBean
 * and messageDataProvider.
 */
package oracle.cabo.servlet.struts.ui;

import java.util.Dictionary;

import oracle.cabo.servlet.struts.StrutsUIExtension;
import oracle.cabo.share.io.ClassResourceNameResolver;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.ui.RendererFactoryImpl;
import oracle.cabo.ui.RendererManager;
import oracle.cabo.ui.composite.TemplateLibrary;
import oracle.cabo.ui.composite.TemplateUIExtension;
import oracle.cabo.ui.xml.UINodeUtils;
import oracle.cabo.ui.xml.parse.AbstractUINodeParserFactory;
import oracle.cabo.ui.xml.parse.BaseUINodeType;
import oracle.cabo.ui.xml.parse.UINodeType;

/**
 * TemplateUIExtension that configures itself for use with
 * Struts.
 */
public class StrutsTemplateUIExtension extends TemplateUIExtension
{
  public static TemplateUIExtension sharedInstance()
  {
    return _sInstance;
  }
  
  @Override
  public void registerSelf(ParserManager pm)
  {
    super.registerSelf(pm);
    // Registered after the superclass so that formBean bound values parse wherever this extension
    // is used.
    BoundValueParserFactory.sharedInstance().registerSelf(pm);
  }

  @Override
  protected void registerRendererFactory(RendererManager manager,
                                          String qName,
                                          RendererFactoryImpl factory)
  {
    // The form renderer is put into the factory before the superclass registers the factory with
    // the manager.
    factory.registerRenderer("form", new FormRenderer());
    super.registerRendererFactory(manager, qName, factory);
  }

  @Override
  protected void registerUINodeParserFactory(ParserManager manager,
                                             String qName,
                                             Dictionary nodeFactories)
  {
    // The standard UI "form" type is looked up so that the struts form can take it as its
    // supertype and add one String attribute.
    UINodeType superType = 
      AbstractUINodeParserFactory.getUINodeType(null,
                                                manager,
                                                "http://xmlns.oracle.com/uix/ui",
                                                "form");
    // The struts-namespace "form" node type takes the bean name attribute as a String, and
    // everything else comes from the UI form type.
    nodeFactories.put("form",
                      new BaseUINodeType("http://xmlns.oracle.com/uix/struts",
                                         null,
                                         new Object[] { FormRenderer.BEAN_NAME_ATTR, 
                                                          String.class },
                                         superType));

    super.registerUINodeParserFactory(manager, qName, nodeFactories);
  }

  //
  // PRIVATE METHODS
  //

  private static TemplateLibrary _createTemplateLibrary()
  {
    ParserManager pm = UINodeUtils.createDefaultManager();
    BoundValueParserFactory.sharedInstance().registerSelf(pm);
    // DataProvider parsing is added only to the template library's manager, not through
    // registerSelf.
    DataProviderParserFactory.sharedInstance().registerSelf(pm);

    String templateList = "xml/templates/library.uit";

    // The template list path resolves against StrutsUIExtension's package as a class resource.
    ClassResourceNameResolver resolver = 
      new ClassResourceNameResolver(StrutsUIExtension.class);

    return new TemplateLibrary(resolver, templateList, pm,
                               null, null);
  }

  private StrutsTemplateUIExtension(TemplateLibrary library)
  {
    super(library);
  }
  
  /**
   * The template library is loaded during class initialization, so errors in reading it show up
   * when this class is first used.
   */
  private static final TemplateUIExtension _sInstance =
    new StrutsTemplateUIExtension(_createTemplateLibrary());
}
