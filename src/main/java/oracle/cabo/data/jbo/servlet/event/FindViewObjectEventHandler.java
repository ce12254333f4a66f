package oracle.cabo.data.jbo.servlet.event;

import oracle.bali.share.Assert;
import oracle.cabo.data.jbo.def.AppModuleDef;
import oracle.cabo.data.jbo.def.ViewObjectDef;
import oracle.cabo.data.jbo.servlet.JboServletConstants;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventHandler;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.jbo.ApplicationModule;
import oracle.jbo.ViewObject;

/**
  * Finds a ViewObject in the context and then does handling based on the
  * ViewObject-scoped state.  If the ViewObject doesn't exist, the ViewObject
  * will be automatically created if the ViewObjectDef says it should be.
  *
  * <p>This EventHandler "pushes" the ViewObject-scoped properties into
  * the BajaContext during the handling of its child handlers, and removes
  * them after it's done.  So be careful to not lookup these Business Component
  * resources outside the child handlers, otherwise unpredictable
  * results could (and there's probably good chance that they will) occur.
  *
  * <table border="1" cellspacing="0" width="100%">
  *   <tr>
  *     <td>input context</td>
  *     <td>
  *       <ul>
  *         <li>appModuleDef</li>
  *         <li>appModule</li>
  *       </ul>
  *     </td>
  *   </tr>
  *   <tr>
  *     <td>context during child handling</td>
  *     <td>
  *       <ul>
  *         <li>viewObjectDef</li>
  *         <li>viewObject</li>
  *         <li>structDef</li>
  *       </ul>
  *     </td>
  *   </tr>
  *   <tr>
  *     <td>output context</td>
  *     <td>same as input context</td>
  *   </tr>
  * </table>
  *
  * <p>Attributes:
  *   <ul>
  *     <li>name: name of the ViewObject (no default value)</li>
  *   </ul>
  *
  * @see oracle.cabo.data.jbo.def.ViewObjectDef
  * @see oracle.jbo.ViewObject
  */
public class FindViewObjectEventHandler extends ChainingEventHandler
                                        implements JboServletConstants
{
  /**
    * Gets the name of the ViewObject.
    */
  public String getName()
  {
    // Returns the name used for both the definition lookup and the view object lookup or creation.
    return _name;
  }


  /**
    * Sets the name of the ViewObject.
    */
  public void setName(String name)
  {
    // No default; it must be set before handling.
    _name = name;
  }

  /**
    * Overriden to add a FindRowSet handler.
    */
  public void setHandlers(EventHandler[] handlers)
  {
    // Children are wrapped in a FindRowSetEventHandler, so the configured handlers always run one
    // level deeper, inside row set handling, and never directly under this handler.
    FindRowSetEventHandler frseh = new FindRowSetEventHandler();
    frseh.setHandlers(handlers);

    // The chain keeps exactly one direct child, the wrapping row set handler.
    EventHandler[] rowHandler = { frseh };
    super.setHandlers(rowHandler);
  }
  
      
  /**
    * Overriden to push viewObjectDef and viewObject onto the context
    * before handling, and remove them after.
    */
  protected EventResult handleEventImpl(
    BajaContext context,
    Page page,
    PageEvent event)
    throws Throwable
  {
    // Get the appModuleDef from the context
    AppModuleDef appModuleDef =
      (AppModuleDef)context.getProperty("http://xmlns.oracle.com/uix/bc4j", "appModuleDef");

    // Get the appModule from the context
    ApplicationModule appModule =
      (ApplicationModule)context.getProperty("http://xmlns.oracle.com/uix/bc4j", "appModule");

    // Get the viewObjectDef from the appModuleDef
    ViewObjectDef viewObjectDef = appModuleDef.findViewObjectDef(_name);

    // Get the viewObject
    ViewObject viewObject = appModule.findViewObject(_name);

    // If the viewObject doesn't exist...
    if (viewObject == null)
    {
      // ...and it's supposed to be auto-created, 
      if (viewObjectDef.isAutoCreate())
      {
        // The same definition full name is used to create the view object, so a newly created one
        // passes the consistency assertion below.
        String usageName = viewObjectDef.getDefFullName();

        // ...then create it
        viewObject = appModule.createViewObject(_name, usageName);
      }
    }

    // Make sure the full definition name agrees
    String definitionFullName = viewObjectDef.getDefFullName();
    // Runs even when the view object was found rather than created. A null definition name skips
    // the check. A view object that is still null, because it was missing and not auto-created,
    // also skips the check.
    Assert.assertion(
            (definitionFullName == null) || (viewObject == null) ||
            definitionFullName.equals(viewObject.getDefFullName()),
                     "Inconsistent definition full name: " +
                     definitionFullName);


    // oldName is never read; restoration is done by the pops after child handling.
    String oldName = null;

    // Push the viewObjectDef onto the context
    BajaContextUtils.pushProperty(context,
                                  "http://xmlns.oracle.com/uix/bc4j",
                                  "viewObjectDef",
                                  viewObjectDef);

    // Push the viewObject onto the context
    BajaContextUtils.pushProperty(context,
                                  "http://xmlns.oracle.com/uix/bc4j",
                                  "viewObject",
                                  viewObject);

    // Push the viewObject onto the context as the structDef
    BajaContextUtils.pushProperty(context,
                                  "http://xmlns.oracle.com/uix/bc4j",
                                  "structDef",
                                  viewObject);

    // Pops below run in the reverse order of the pushes, structDef first, even if a child throws.
    try
    {
      return super.handleEventImpl(context, page, event);
    }
    finally
    {
      // Pop the structDef from the context
      BajaContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j", "structDef");

      // Pop the viewObject from the context
      BajaContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j", "viewObject");

      // Pop the viewObjectDef from the context
      BajaContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j", "viewObjectDef");
    }
  }


  /**
    * The name of the ViewObjectDef.  Has no default value.
    */
  private String _name;
}
