package oracle.cabo.data.jbo.servlet.bind;

import oracle.cabo.data.jbo.bind.BindingContext;
import oracle.cabo.data.jbo.servlet.JboServletConstants;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.PageEvent;
import oracle.jbo.ApplicationModule;
import oracle.jbo.AttributeDef;
import oracle.jbo.Row;
import oracle.jbo.ViewObject;

/**
 * Static accessors only; every property is read from the same namespace, so a key pushed by the
 * event handlers under that namespace is the one read here.
 */
public class ServletBindingUtils implements JboServletConstants
{
  /**
   * No instances; all members are static.
   */
  private ServletBindingUtils()
  {
  }

  /**
   * Get the page object stored in the binding context
   */
  public static Page getPage(BindingContext context)
  {
    // Returns null when no handler has pushed a page; the cast fails if another type was stored
    // under the same key.
    return (Page) context.getProperty("http://xmlns.oracle.com/uix/bc4j", "page");
  }

  /**
   * Get the page event stored in the binding context
   */
  public static PageEvent getPageEvent(BindingContext context)
  {
    return (PageEvent) context.getProperty("http://xmlns.oracle.com/uix/bc4j", "pageEvent");
  }

  /**
   * Get the current application module stored in the binding context
   */
  public static ApplicationModule getApplicationModule(BindingContext context)
  {
    return (ApplicationModule) context.getProperty("http://xmlns.oracle.com/uix/bc4j",
                                                   "appModule");
  }

  /**
   * Get the current attribute definition stored in the binding context
   */
  public static AttributeDef getAttributeDef(BindingContext context)
  {
    return (AttributeDef) context.getProperty("http://xmlns.oracle.com/uix/bc4j", "attrDef");
  }

  /**
   * Get the current view object stored in the binding context
   */
  public static ViewObject getViewObject(BindingContext context)
  {
    return (ViewObject) context.getProperty("http://xmlns.oracle.com/uix/bc4j", "viewObject");
  }

  /**
   * Get the current row stored in the binding context
   */
  public static Row getRow(BindingContext context)
  {
    return (Row) context.getProperty("http://xmlns.oracle.com/uix/bc4j", "row");
  }


  /**
   * Get the binding context that you can use to retrieve data bound
   * to a component.  JBO keeps lots of information in the binding
   * context, such as the current application module, view object,
   * row, attribute, etc.
   */
  public static BindingContext getBindingContext(BajaContext context)
  {
    // The binding context is stored under its class object as key, not under a string, so it
    // cannot collide with the string-keyed properties.
    return (BindingContext) context.getProperty("http://xmlns.oracle.com/uix/bc4j",
                                                BindingContext.class);
  }

  /**
   * Get the current application module stored in the Baja context
   */
  public static ApplicationModule getApplicationModule(BajaContext context)
  {
    // Same key as the BindingContext overload, read straight from the Baja context, so both see
    // the value pushed by the innermost FindAppModuleEventHandler.
    return (ApplicationModule) context.getProperty("http://xmlns.oracle.com/uix/bc4j",
                                                   "appModule");
  }

  /**
   * Get the current attribute definition stored in the Baja context
   */
  public static AttributeDef getAttributeDef(BajaContext context)
  {
    return (AttributeDef) context.getProperty("http://xmlns.oracle.com/uix/bc4j", "attrDef");
  }

    
  /**
   * Get the current view object stored in the Baja context
   */
  public static ViewObject getViewObject(BajaContext context)
  {
    return (ViewObject) context.getProperty("http://xmlns.oracle.com/uix/bc4j",
                                            "viewObject");
  }


  /**
   * Get the current row stored in the Baja context
   */
  public static Row getRow(BajaContext context)
  {
    return (Row) context.getProperty("http://xmlns.oracle.com/uix/bc4j", "row");
  }

}
