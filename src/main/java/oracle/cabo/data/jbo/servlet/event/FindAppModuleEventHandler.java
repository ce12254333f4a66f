package oracle.cabo.data.jbo.servlet.event;

import oracle.bali.share.Assert;
import oracle.cabo.data.jbo.def.AppModuleDef;
import oracle.cabo.data.jbo.def.NestedAppModuleDef;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.jbo.ApplicationModule;

/**
 * An EventHandler that will find an application module for the
 * name, and then run the request over to the handler chain.
 * If the ApplicationModuleDef is specified as "autocreate",
 * one will be created if it has not already been created.
 * After the request is completed, the AppModule will not be removed.
 */
public class FindAppModuleEventHandler extends ChainingEventHandler
{
  /**
   * Returns the name of the application module
   */
  public String getName()
  {
    return _name;
  }

  /**
   * Sets the name of the application module.
   */
  public void setName(String name)
  {
    _name = name;
  }

  // ---------------------------------------------------------------------
  // ---------------------- Overridden Methods
  // ---------------------------------------------------------------------

  /**
   * Overridden to implement the custom event handler
   */
  protected EventResult handleEventImpl(BajaContext context,
                                        Page page,
                                        PageEvent event) throws Throwable
  {
    // Get the current definition and app module
    // from the context
    AppModuleDef parentDef = (AppModuleDef) context.getProperty("http://xmlns.oracle.com/uix/bc4j",
                                                               "appModuleDef");
    // Both parent values must already be pushed by an outer handler; a null parent fails at the
    // lookups below.
    ApplicationModule parentModule = (ApplicationModule) context.getProperty("http://xmlns.oracle.com/uix/bc4j",
                                                                           "appModule");

    // Find the definition for the associated name
    NestedAppModuleDef moduleDef = parentDef.findAppModuleDef(_name);

    // Find the application module
    ApplicationModule module = parentModule.findApplicationModule(_name);

    // If the module is null, but the appModuleDef is set for autocreate, create one
    // now
    if ((module == null) && moduleDef.isAutoCreate())
    {
      String defFullName = moduleDef.getDefFullName();

      module = parentModule.createApplicationModule(_name, defFullName);
    }

    // If the definition full name is not the same as the one stored in the appModuleDef,
    // then this is an internal error!
    String defName = moduleDef.getDefFullName();
    // A null definition name or a module that is still null skips the check.
    Assert.assertion((defName == null) || (module == null) ||
                     defName.equals(module.getDefFullName()),
                        "Inconsistent definition full name: " + defName);

    // Push the module and definition, do child processing,
    // and then pop the values
    BajaContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j",
                                  "appModuleDef", moduleDef);
    // Pushed after the definition and popped before it, keeping the push stacks nested.
    BajaContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j",
                                  "appModule", module);

    // Children see this module as current; the module itself stays on the parent after the pop.
    try
    {
      return super.handleEventImpl(context, page, event);
    }
    finally
    {
      BajaContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j",
                                   "appModule");
      BajaContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j",
                                   "appModuleDef");
    }
  }

  private String _name;
  
}
