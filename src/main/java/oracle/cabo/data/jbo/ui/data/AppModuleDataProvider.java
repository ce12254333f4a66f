/*
 * Makes a named nested application module current for the content below this provider. init reads
 * the enclosing definition and module, finds the nested definition, finds the nested module or
 * creates it when the definition allows auto-creation, and logs each missing piece. It then pushes
 * the definition, the module and a shared data object over the outer ones. cleanup pops them in
 * reverse order, and getDataObject hands out that shared object.
 */
package oracle.cabo.data.jbo.ui.data;

import oracle.cabo.data.jbo.def.AppModuleDef;
import oracle.cabo.data.jbo.def.NestedAppModuleDef;
import oracle.cabo.data.jbo.ui.JboUIConstants;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.bind.ContextPropertyBoundValue;
import oracle.jbo.ApplicationModule;

/**
 * Data provider that finds (or auto-creates) the named nested application
 * module and pushes it, its definition and a dynamic data object for it
 * as the current application module.
 */
public class AppModuleDataProvider
  extends BaseNamedObjectDataProvider
  implements JboUIConstants
{
  /**
   * @see DataProvider#init
   */
  public void init(RenderingContext ctx)
  {
    provideToParent(ctx, "appModule");
    ApplicationModule appModule = null;

    NestedAppModuleDef appModuleDef = null;

    // The enclosing definition and module are read before this provider pushes its own, so they
    // are the outer scope's. With the name "Orders", for example, the nested "Orders" module is
    // sought inside that outer module.
    AppModuleDef currentAppModuleDef =
        (AppModuleDef)ctx.getProperty("http://xmlns.oracle.com/uix/bc4j",
                                      "appModuleDef");
    if (currentAppModuleDef == null)
      log(ctx, "Current ApplicationModuleDef not found");

    ApplicationModule rootAppModule =
        (ApplicationModule)ctx.getProperty("http://xmlns.oracle.com/uix/bc4j",
                                           "appModule");
    if (rootAppModule == null)
      log(ctx, "Current ApplicationModule not found");

    String appModuleName = getName(ctx);
    if (appModuleName == null)
      log(ctx, "ApplicationModule name not specified");

    // If any of the three lookups failed, both values stay null but are still pushed below, so
    // cleanup's pops always match init's pushes.
    if (currentAppModuleDef != null && rootAppModule != null && appModuleName != null)
    {
      appModuleDef = currentAppModuleDef.findAppModuleDef(appModuleName);
      if (appModuleDef == null)
        log(ctx, "NestedAppModuleDef for " + appModuleName + " not found.");

      //@ Find nested application module.
      appModule = rootAppModule.findApplicationModule(appModuleName);
      // A missing module is created only when the nested definition exists and allows
      // auto-creation, using that definition's full name.
      if (appModule == null && appModuleDef != null && appModuleDef.isAutoCreate())
        appModule = rootAppModule.createApplicationModule(
                                appModuleName, appModuleDef.getDefFullName());
      if (appModule == null)
        log(ctx, "NestedAppModule " + appModuleName + " not found.");

      if (appModuleDef != null && appModule != null)
      {
        String defFullName = appModuleDef.getDefFullName();
        // Only a warning: a module whose definition name differs from the configured one is still
        // pushed and used.
        if (defFullName != null && !defFullName.equals(appModule.getDefFullName()))
          log(ctx, "Inconsistent ApplicationModule definition full name: " + defFullName);
      }
    }

    // These pushes shadow the outer "appModuleDef" and "appModule" values for nested content until
    // cleanup pops them.
    RenderingContextUtils.pushProperty(
                ctx, "http://xmlns.oracle.com/uix/bc4j", "appModuleDef",
                _APP_MODULE_DEF_LOCAL_PROPERTY, appModuleDef);

    RenderingContextUtils.pushProperty(
                ctx, "http://xmlns.oracle.com/uix/bc4j", "appModule",
                _APP_MODULE_LOCAL_PROPERTY, appModule);

    //@ Push "transient" data objects.
    RenderingContextUtils.pushProperty(
                ctx, "http://xmlns.oracle.com/uix/bc4j", "appModuleData",
                _APP_MODULE_DATA_LOCAL_PROPERTY, _CURRENT_APP_MODULE_DATA);
  }

  /**
   * @see DataProvider#cleanup
   */
  public void cleanup(RenderingContext ctx)
  {
    //@ Pop "transient" data objects.
    RenderingContextUtils.popProperty(
                ctx, "http://xmlns.oracle.com/uix/bc4j", "appModuleData",
                _APP_MODULE_DATA_LOCAL_PROPERTY);

    //@ Pop application module.
    RenderingContextUtils.popProperty(
                ctx, "http://xmlns.oracle.com/uix/bc4j", "appModule",
                _APP_MODULE_LOCAL_PROPERTY);

    RenderingContextUtils.popProperty(
                ctx, "http://xmlns.oracle.com/uix/bc4j", "appModuleDef",
                _APP_MODULE_DEF_LOCAL_PROPERTY);
  }

  /**
   * @see DataProvider#getDataObject
   */
  public DataObject getDataObject(
    RenderingContext ctx,
    String namespace,
    String localName)
  {
    // The same shared object is returned for any namespace and local name. It reads "appModule"
    // from the context only when selected, so it sees the module that init pushed.
    return _CURRENT_APP_MODULE_DATA;
  }

  /**
   * Identity keys that pair each push in init with its pop in cleanup.
   */
  private static final Object _APP_MODULE_LOCAL_PROPERTY = new Object();
  private static final Object _APP_MODULE_DATA_LOCAL_PROPERTY = new Object();
  private static final Object _APP_MODULE_DEF_LOCAL_PROPERTY = new Object();

  private static final DataObject _CURRENT_APP_MODULE_DATA =
    new AppModuleDataObjectImpl(
            new ContextPropertyBoundValue(
                   "http://xmlns.oracle.com/uix/bc4j", "appModule"));
}
