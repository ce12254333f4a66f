package oracle.cabo.data.jbo.ui.data;

import oracle.cabo.data.jbo.def.RowSetDef;
import oracle.cabo.data.jbo.def.ViewObjectDef;
import oracle.cabo.data.jbo.ui.JboUIConstants;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.bind.ContextPropertyBoundValue;
import oracle.jbo.RowSet;
import oracle.jbo.ViewObject;

/**

 RowSetDataProvider provides the current JBO row set and its data.
*/

public class RowSetDataProvider extends BaseNamedObjectDataProvider
  implements JboUIConstants
{

  /**

   Pushes the row set definition, the row set and its data.
   Can select on names.

   */

  public void init(RenderingContext context)
  {
    provideToParent(context, "rowSet");
    RowSetDef rowSetDef = null;
    // Held as Object so it can be either the view object or a named row set. Both are treated as a
    // RowSet below.
    Object rowSet = null;

    // Get the current view object definition.
    ViewObjectDef viewObjectDef =
      (ViewObjectDef) context.getProperty(JboUIConstants.JBO_NAMESPACE, "viewObjectDef");
    if (viewObjectDef == null)
    {
      log(context, "Current ViewObjectDef not found");
    }

    // Get the current ViewObject
    ViewObject viewObject =
      (ViewObject) context.getProperty(JboUIConstants.JBO_NAMESPACE, "viewObject");
    if (viewObject == null)
    {
      log(context, "No ViewObject is in scope.");
    }

    // See if data is asking for a rowset.
    String name = getName(context);

    // If either the definition or the view object is missing, the pushes below carry nulls.
    if ((viewObjectDef != null) && (viewObject != null))
    {
      if(name == null)
      {
        // If the name was not specified, then we use the View Object itself
        // as a RowSet, and the view object def itself as the rowSetDef.
        rowSet = viewObject;
        rowSetDef = viewObjectDef;
      }
      else
      {
        // Otherwise use the named rowset
        rowSetDef = viewObjectDef.findRowSetDef(name);
        if(rowSetDef == null)
          log(context, "RowSetDef for " + name + " not found");

        // An existing row set of that name is reused. One is created only when none exists and its
        // definition asks for auto-creation.
        rowSet = viewObject.findRowSet(name);
        
        if(rowSet == null && rowSetDef != null && rowSetDef.isAutoCreate())
          rowSet = viewObject.createRowSet(name); 
                  
        if (rowSet == null)
          log(context, "RowSet " + name + " not found");
      }

      // Forward-only mode and first execution apply only when both the definition and the row set
      // were found. A row set that has already been executed is not moved.
      if((rowSetDef != null) && (rowSet != null))
      {
        if (rowSetDef.isForwardOnly())
        {
          ((RowSet)rowSet).setForwardOnly(true);
        }
 
       
        // Execute the row set if it hasn't been executed yet
        if(!((RowSet)rowSet).isExecuted())
        { 
          ((RowSet)rowSet).first();
        }    
      }
      
      
    }

    // Pushed even when null, so the pops in cleanup always match.
    RenderingContextUtils.pushProperty(context, JBO_NAMESPACE, "rowSetDef",
                                   _ROW_SET_DEF_LOCAL_PROPERTY,
                                   rowSetDef);
    RenderingContextUtils.pushProperty(context, JBO_NAMESPACE, "rowSet",
                                   _ROW_SET_LOCAL_PROPERTY,
                                   rowSet);
    RenderingContextUtils.pushProperty(context, JBO_NAMESPACE, "rowSetData",
                                   _ROW_SET_DATA_LOCAL_PROPERTY,
                                   _CURRENT_ROW_SET_DATA);
  }


  public void cleanup(RenderingContext context)
  {
    // Pops in the reverse of init's push order.
    RenderingContextUtils.popProperty(context, JBO_NAMESPACE, "rowSetData",
                    _ROW_SET_DATA_LOCAL_PROPERTY);
    RenderingContextUtils.popProperty(context, JBO_NAMESPACE, "rowSet",
                    _ROW_SET_LOCAL_PROPERTY);
    RenderingContextUtils.popProperty(context, JBO_NAMESPACE, "rowSetDef",
                    _ROW_SET_DEF_LOCAL_PROPERTY);
  }

  public DataObject getDataObject(RenderingContext context,
                                  String namespace,
                                  String name)
  {
    // Reads whatever "rowSetData" is in the context at call time, not the shared constant
    // directly.
    return (DataObject)context.getProperty(JBO_NAMESPACE, "rowSetData");
  }

  private static final Object _ROW_SET_LOCAL_PROPERTY =
    new Object();
  private static final Object _ROW_SET_DATA_LOCAL_PROPERTY =
    new Object();
  private static final Object _ROW_SET_DEF_LOCAL_PROPERTY =
    new Object();

  private static final DataObject _CURRENT_ROW_SET_DATA =
    new RowSetDataObjectImpl(
      new ContextPropertyBoundValue(JBO_NAMESPACE, "rowSet"));
}
