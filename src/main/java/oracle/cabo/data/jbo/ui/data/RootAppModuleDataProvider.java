/*
 * Makes a named root application module available during rendering. init reads a registry, a
 * registry definition and a name from the context. It logs each missing piece, each failed lookup
 * and any mismatch in definition names. It then pushes four JBO-namespace properties through
 * RenderingContextUtils, which saves earlier values under private local-property keys. cleanup
 * pops them in reverse order with the same keys, so each init needs a matching cleanup.
 * getDataObject returns one shared data object built over the "appModule" property.
 */
package oracle.cabo.data.jbo.ui.data;

import oracle.cabo.data.jbo.RootAppModuleRegistry;
import oracle.cabo.data.jbo.def.RootAppModuleDef;
import oracle.cabo.data.jbo.def.RootAppModuleRegistryDef;
import oracle.cabo.data.jbo.ui.JboUIConstants;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.bind.ContextPropertyBoundValue;
import oracle.jbo.ApplicationModule;

public class RootAppModuleDataProvider extends BaseNamedObjectDataProvider
  implements JboUIConstants
{
  public void init(RenderingContext context)
  {
    provideToParent(context, "rootAppModule");
    RootAppModuleDef rootAppModuleDef = null;
    ApplicationModule appModule = null;

    RootAppModuleRegistry registry =
      (RootAppModuleRegistry) context.getProperty(JBO_NAMESPACE, "registry");
    if (registry == null)
    {
      log(context, "No Registry is available.");
    }

    RootAppModuleRegistryDef registryDef =
      (RootAppModuleRegistryDef) context.getProperty(JBO_NAMESPACE, "registryDef");
    if (registryDef == null)
    {
      log(context, "No RegistryDef is available.");
    }

    String appModName = getName(context);
    if (appModName == null)
    {
      log(context, "No Root ApplicationModule name specified.");
    }

    // Lookups run only when all three pieces are present. Otherwise the definition and module stay
    // null but are still pushed, which keeps cleanup balanced.
    if ((registry != null) && (registryDef != null) && (appModName != null))
    {
      rootAppModuleDef = registryDef.findRootAppModuleDef(appModName);
      if (rootAppModuleDef == null)
      {
        log(context, "RootAppModuleDef for " + appModName + " not found");
      }

      appModule = registry.findRootAppModule(appModName);
      if (appModule == null)
      {
        log(context, "Root ApplicationModule " + appModName + " not found");
      }

      if ((rootAppModuleDef != null) && (appModule != null))
      {
        // Make sure the definition is valid
        String defFullName = rootAppModuleDef.getDefFullName();
        // A mismatch is only logged and the module is still pushed; a null definition name skips
        // the check.
        if ((defFullName != null) &&
            !defFullName.equals(appModule.getDefFullName()))
        {
          log(context, "Inconsistent definition full name: " + defFullName);
        }
      }
    }

    // The same definition is pushed as both "appModuleDef" and "rootAppModuleDef".
    RenderingContextUtils.pushProperty(context, JBO_NAMESPACE, "appModuleDef",
          _APP_MODULE_DEF_LOCAL_PROPERTY, rootAppModuleDef);
    RenderingContextUtils.pushProperty(context, JBO_NAMESPACE, "appModule",
          _APP_MODULE_LOCAL_PROPERTY, appModule);
    RenderingContextUtils.pushProperty(context, JBO_NAMESPACE, "appModuleData",
          _APP_MODULE_DATA_LOCAL_PROPERTY, _CURRENT_APP_MODULE_DATA);
    RenderingContextUtils.pushProperty(context, JBO_NAMESPACE, "rootAppModuleDef",
          _ROOT_APP_MODULE_DEF_LOCAL_PROPERTY, rootAppModuleDef);
  }

  /**
   * Pops in the reverse of the push order in init, each with its own key, so each saved earlier
   * value is restored to the property it came from.
   */
  public void cleanup(RenderingContext context)
  {
    RenderingContextUtils.popProperty(context, JBO_NAMESPACE,
                                      "rootAppModuleDef",
                                      _ROOT_APP_MODULE_DEF_LOCAL_PROPERTY);
    RenderingContextUtils.popProperty(context, JBO_NAMESPACE, "appModuleData",
                                      _APP_MODULE_DATA_LOCAL_PROPERTY);
    RenderingContextUtils.popProperty(context, JBO_NAMESPACE, "appModule",
                                      _APP_MODULE_LOCAL_PROPERTY);
    RenderingContextUtils.popProperty(context, JBO_NAMESPACE, "appModuleDef",
                                      _APP_MODULE_DEF_LOCAL_PROPERTY);
  }

  public DataObject getDataObject(RenderingContext context,
                                  String namespace,
                                  String name)
  {
    return _CURRENT_APP_MODULE_DATA;
  }

  /**
   * Each pushed property has its own identity object as its local-property key, so saved states
   * never collide.
   */
  private static final Object _APP_MODULE_LOCAL_PROPERTY =
    new Object();
  private static final Object _APP_MODULE_DATA_LOCAL_PROPERTY =
    new Object();
  private static final Object _APP_MODULE_DEF_LOCAL_PROPERTY =
    new Object();
  private static final Object _ROOT_APP_MODULE_DEF_LOCAL_PROPERTY =
    new Object();

  /**
   * A static instance shared by all providers, holding only a binding to the "appModule" context
   * property.
   */
  private static final DataObject _CURRENT_APP_MODULE_DATA =
    new AppModuleDataObjectImpl(
      new ContextPropertyBoundValue(JBO_NAMESPACE, "appModule"));
}
