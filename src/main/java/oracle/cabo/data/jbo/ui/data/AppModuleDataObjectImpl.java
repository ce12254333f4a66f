/*
 * Answers keys against the application module that the binding yields at each call. "appModule",
 * "name" and "transaction" give the module, its name and its transaction, and any other non-null
 * key is looked up as a view object instance name and wrapped as a data set.
 */
package oracle.cabo.data.jbo.ui.data;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.bind.FixedBoundValue;
import oracle.jbo.ApplicationModule;
import oracle.jbo.ViewObject;

/**
 * Data object that selects dynamic values from the current
 * <code>ApplicationModule</code>
 */
class AppModuleDataObjectImpl implements DataObject
{
  public AppModuleDataObjectImpl(BoundValue binding)
  {
    _binding = binding;
  }

  /**
   * @see DataObject#selectValue
   */
  public Object selectValue(RenderingContext ctx, Object key)
  {
    // The module is read anew on every selection, so one instance follows whichever module the
    // binding resolves to at that moment.
    ApplicationModule appModule = (ApplicationModule)_binding.getValue(ctx);

    if (appModule == null)
      return null;

    if ("appModule".equals(key))
    {
      return appModule;
    }
    else if ("name".equals(key))
    {
      return appModule.getName();
    }
    else if ("transaction".equals(key))
    {
      return appModule.getTransaction();
    }
    else
    {
      if (key == null)
        return null;

      String viewObjName = key.toString();

      //@ Find view object instance by name.
      if (appModule != null)
      {
        // An unknown view object name gives null rather than an empty data set.
        ViewObject vo = appModule.findViewObject(viewObjName);
        if (vo != null)
          return new ViewObjectDataSetImpl(new FixedBoundValue(vo));
      }
      return null;
    }
  }

  private BoundValue _binding;
}
