/*
 * Resolves a named view object inside the current application module and publishes it for a
 * rendering scope. init reads the application module and its definition from the context, then
 * finds or auto-creates the view object and checks it against its definition. It then pushes six
 * properties, among them the view object as the structure definition and a data set over it.
 * cleanup pops the same six in reverse order, so the two calls must be paired. getDataObject
 * answers with one shared data object that reads the view object from the context.
 */
package oracle.cabo.data.jbo.ui.data;

import oracle.cabo.data.jbo.def.AppModuleDef;
import oracle.cabo.data.jbo.def.ViewObjectDef;
import oracle.cabo.data.jbo.ui.JboUIConstants;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.bind.ContextPropertyBoundValue;
import oracle.cabo.ui.data.bind.FixedBoundValue;
import oracle.jbo.ApplicationModule;
import oracle.jbo.ViewObject;

/**
 * DataProvider which finds the ViewObject object.
 */
public class ViewObjectDataProvider extends BaseNamedObjectDataProvider
  implements JboUIConstants
{
  /**
   * Looks up the named ViewObject in the current ApplicationModule and
   * pushes it and its data onto the rendering context.
   */
  @Override
  public void init(
    RenderingContext context
    )
  {
    provideToParent(context, "viewObject");
    ViewObjectDef viewDef = null;
    ViewObject target = null;

    AppModuleDef appModDef = (AppModuleDef)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j",
                          "appModuleDef");

    // Each missing input is only logged. init still pushes all its properties, with null where
    // nothing was found.
    if (appModDef == null)
      log(context, "Current ApplicationModuleDef not found");

    ApplicationModule appMod = (ApplicationModule)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j",
                          "appModule");

    if (appMod == null)
      log(context, "Current ApplicationModule not found.");
             

    String viewObjectName = getName(context);
    if (viewObjectName == null)
      log(context, "No ViewObject name specified.");

    // Lookup runs only when the definition, the module and the name are all present. Otherwise
    // viewDef and target stay null.
    if ((appModDef != null) && (appMod != null) && (viewObjectName != null))
    {
      viewDef = appModDef.findViewObjectDef(viewObjectName);

      if (viewDef == null)
        log(context, "ViewObjectDef for " + viewObjectName + " not found.");

      target = appMod.findViewObject(viewObjectName);
        
      // An absent instance is created only when its definition exists and allows auto-creation,
      // and it is created from the definition's full name.
      if ((target == null) && (viewDef != null) && viewDef.isAutoCreate())
      {
        target = appMod.createViewObject(viewObjectName,
                                         viewDef.getDefFullName());
      }
      
      if (target == null)
        log(context, "ViewObject " + viewObjectName + " not found.");

      // A mismatch between the definition's full name and the instance's is only logged, and the
      // found instance is still used. A null definition name skips the check.
      if ((viewDef != null) && (target != null))
      {
        String definitionFullName = viewDef.getDefFullName();
        if ((definitionFullName != null) &&
            !definitionFullName.equals(target.getDefFullName()))
        {
          log(context, 
              "Inconsistent definition full name: " + definitionFullName);
        }
      }
    }

    RenderingContextUtils.pushProperty(context,
                 "http://xmlns.oracle.com/uix/bc4j",
                 "viewObjectDef",
                 _VIEW_OBJECT_DEF_LOCAL_PROPERTY,
                 viewDef);

    RenderingContextUtils.pushProperty(context,
                 "http://xmlns.oracle.com/uix/bc4j",
                 "viewObject",
                 _VIEW_OBJECT_LOCAL_PROPERTY,
                 target);

    RenderingContextUtils.pushProperty(context,
                 "http://xmlns.oracle.com/uix/bc4j",
                 "viewObjectData",
                 _VIEW_OBJECT_DATA_LOCAL_PROPERTY,
                 _CURRENT_VIEW_OBJECT_DATA);

    // The ViewObject itself serves as the structure definition
    RenderingContextUtils.pushProperty(context,
                 "http://xmlns.oracle.com/uix/bc4j",
                 "structDef",
                 _STRUCT_DEF_LOCAL_PROPERTY,
                 target);

    // At the view object level nestedAttrDefs is pushed as null. It is still pushed, so the count
    // matches the pops in cleanup.
    RenderingContextUtils.pushProperty(context,
                 "http://xmlns.oracle.com/uix/bc4j",
                 "nestedAttrDefs",
                 _NESTED_ATTR_DEFS_LOCAL_PROPERTY,
                 null);

    // The structure data set binds to this target directly, so it keeps this view object even if a
    // nested scope pushes another structDef. ViewObjectDataObjectImpl returns it for the structDef
    // property by reading structDefData.
    StructDefDataSetImpl data =
      new StructDefDataSetImpl(new FixedBoundValue(target));

    RenderingContextUtils.pushProperty(context,
                 "http://xmlns.oracle.com/uix/bc4j",
                 "structDefData",
                 _STRUCT_DEF_DATA_LOCAL_PROPERTY,
                 data);
  }

  /**
   * These pops must mirror the six pushes in init, in reverse order and with the same keys.
   */
  @Override
  public void cleanup(
    RenderingContext context
    )
  {
    RenderingContextUtils.popProperty(context,
                "http://xmlns.oracle.com/uix/bc4j",
                "structDefData",
                _STRUCT_DEF_DATA_LOCAL_PROPERTY);

    RenderingContextUtils.popProperty(context,
                "http://xmlns.oracle.com/uix/bc4j",
                "nestedAttrDefs",
                _NESTED_ATTR_DEFS_LOCAL_PROPERTY);

    RenderingContextUtils.popProperty(context,
                "http://xmlns.oracle.com/uix/bc4j",
                "structDef",
                _STRUCT_DEF_LOCAL_PROPERTY);

    RenderingContextUtils.popProperty(context,
                "http://xmlns.oracle.com/uix/bc4j",
                "viewObjectData",
                _VIEW_OBJECT_DATA_LOCAL_PROPERTY);

    RenderingContextUtils.popProperty(context,
                "http://xmlns.oracle.com/uix/bc4j",
                "viewObject",
                _VIEW_OBJECT_LOCAL_PROPERTY);

    RenderingContextUtils.popProperty(context,
                "http://xmlns.oracle.com/uix/bc4j",
                "viewObjectDef",
                _VIEW_OBJECT_DEF_LOCAL_PROPERTY);
  }

  /**
   * Ignores namespace and local name and returns the shared view object data. That object resolves
   * the viewObject property at call time, so it answers for whichever scope is current.
   */
  @Override
  public DataObject getDataObject(
    RenderingContext context,
    String           namespace,
    String           localName
    )
  {
    return _CURRENT_VIEW_OBJECT_DATA;
  }

  /**
   * Identity objects that serve as private keys, each for one push and its matching pop.
   */
  private static final Object _VIEW_OBJECT_LOCAL_PROPERTY       = new Object();
  private static final Object _VIEW_OBJECT_DATA_LOCAL_PROPERTY =
    new Object();
  private static final Object _VIEW_OBJECT_DEF_LOCAL_PROPERTY   =
    new Object();
  private static final Object _NESTED_ATTR_DEFS_LOCAL_PROPERTY   =
    new Object();
  private static final Object _STRUCT_DEF_LOCAL_PROPERTY = new Object();
  private static final Object _STRUCT_DEF_DATA_LOCAL_PROPERTY = new Object();

  private static final Object _ATTR_DEF_DATA_LOCAL_PROPERTY =
    new Object();
  /**
   * Shared across all providers and renderings. It holds no view object itself, only a binding to
   * the viewObject context property.
   */
  private static final DataObject _CURRENT_VIEW_OBJECT_DATA =
    new ViewObjectDataObjectImpl(
      new ContextPropertyBoundValue("http://xmlns.oracle.com/uix/bc4j",
                                    "viewObject"));
}
