/*
 * Builds a parse context that carries the current BajaContext and Page under the controller
 * namespace, so parsing code that holds only a ParseContext can recover them through the two
 * static getters. The constructor also attaches the application configuration for the servlet
 * context and the UIXParseFactory service taken from the BajaContext.
 */
package oracle.cabo.servlet.xml;

import javax.servlet.ServletContext;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.share.config.ApplicationConfiguration;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParseContextImpl;
import oracle.cabo.share.xml.XMLUtils;
import oracle.cabo.ui.xml.parse.UIXParseFactory;

/**
 * A ParseContext with support for the Baja namespace.
 * 
 */
public class BajaParseContext extends ParseContextImpl
{
  public BajaParseContext(
    BajaContext bajaContext,
    Page        page,
    ErrorLog    errorLog)
  {
    super(errorLog);

    // The namespace and keys here must match those the getters read, or lookups of the context and
    // page stop finding these values.
    setProperty(
        "http://xmlns.oracle.com/uix/controller", 
        _BAJA_CONTEXT_KEY,
        bajaContext);
    setProperty(
        "http://xmlns.oracle.com/uix/controller", 
        _PAGE_KEY, 
        page);

    ServletContext servletContext = (ServletContext) bajaContext.getService(
                                      ServletContext.class, null);
    XMLUtils.setApplicationConfiguration(this,
      ApplicationConfiguration.getInstance(servletContext));
    
    // Whatever getService returns is stored as it is, including null.
    UIXParseFactory parseFactory = 
      (UIXParseFactory) bajaContext.getService(UIXParseFactory.class, null); 
    UIXParseFactory.setUIXParseFactory(this, parseFactory);
  }

  public static BajaContext getBajaContext(ParseContext parseContext)
  {
    return (BajaContext) parseContext.getProperty(
      "http://xmlns.oracle.com/uix/controller", 
      _BAJA_CONTEXT_KEY);
  }

  public static Page getPage(ParseContext parseContext)
  {
    return (Page) parseContext.getProperty(
      "http://xmlns.oracle.com/uix/controller", 
      _PAGE_KEY);
  }

  private static final String _BAJA_CONTEXT_KEY = "bajaContext";
  private static final String _PAGE_KEY = "page";
}
