package oracle.cabo.data.jbo.ui.bind;

import oracle.cabo.data.jbo.JboConstants;
import oracle.cabo.data.jbo.bind.BindingContext;
import oracle.cabo.ui.RenderingContext;
import oracle.jbo.ApplicationModule;
import oracle.jbo.AttributeDef;
import oracle.jbo.Row;
import oracle.jbo.ViewObject;

/**
 * Utils class for internal use.
 */
public class UIBindingUtils implements JboConstants
{
  /**
   * Returns the current binding context.
   * @param ctx The current rendering context.
   * @return The current binding context.
   */
  public static BindingContext getBindingContext(RenderingContext ctx)
  {
    // All lookups here read the same namespace; providers push and pop these keys, so the value
    // depends on which provider scopes enclose the current render.
    return (BindingContext)ctx.getProperty("http://xmlns.oracle.com/uix/bc4j", BindingContext.class);
  }

  /**
   * Returns the current <code>ApplicationModule</code> or <code>null</code>.
   * @param ctx The current rendering context.
   * @return The current <code>ApplicationModule</code> or <code>null</code>.
   */
  public static ApplicationModule getApplicationModule(
    RenderingContext ctx)
  {
    // Set by AppModuleDataProvider while its scope is active; outside that scope this yields
    // whatever an enclosing scope pushed, or null.
    return (ApplicationModule)
      ctx.getProperty("http://xmlns.oracle.com/uix/bc4j",
                       "appModule");
  }

  /**
   * Returns the current <code>AttributeDef</code> or <code>null</code>.
   * @param ctx The current rendering context.
   * @return The current <code>AttributeDef</code> or <code>null</code>.
   */
  public static AttributeDef getAttributeDef(RenderingContext ctx)
  {
    // Set by AttrDataProvider for the innermost step of a dotted attribute name.
    return (AttributeDef)ctx.getProperty("http://xmlns.oracle.com/uix/bc4j",
                       "attrDef");
  }

  /**
   * Returns the current <code>ViewObject</code> or <code>null</code>.
   * @param ctx The current rendering context.
   * @return The current <code>ViewObject</code> or <code>null</code>.
   */
  public static ViewObject getViewObject(RenderingContext ctx)
  {
    return (ViewObject)ctx.getProperty("http://xmlns.oracle.com/uix/bc4j",
                       "viewObject");
  }

  /**
   * Returns the current row or <code>null</code>.
   * @param ctx The current rendering context.
   * @return The current row or <code>null</code>.
   */
  public static Row getRow(RenderingContext ctx)
  {
    // The cast fails with ClassCastException if something other than a Row was stored under this
    // key.
    return (Row)ctx.getProperty("http://xmlns.oracle.com/uix/bc4j",
                       "row");
  }

  /**
   * Static helpers only; not meant to be instantiated.
   */
  private UIBindingUtils()
  {
  }
}
