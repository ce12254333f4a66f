package oracle.cabo.data.jbo.ui.data;

import oracle.cabo.data.jbo.ui.JboUIConstants;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.jbo.ViewObject;

/**
 * Implementation of a data object representing a ViewObject.
 */
class ViewObjectDataObjectImpl extends RowSetDataObjectImpl
  implements JboUIConstants
{
  public ViewObjectDataObjectImpl(
    BoundValue binding
    )
  {
    super(binding);
  }
  
  @Override
  public Object selectValue(
    RenderingContext context, 
    Object         property
    )
  {
    // Any property, including those handled by the superclass, yields null when no ViewObject is
    // bound.
    ViewObject vi = getViewObject(context);

    if (vi == null)
      return null;

    Object value;

    if ("viewObject".equals(property))
    {
      value = vi;
    }
    else if ("name".equals(property))
    {
      value = vi.getName();
    }
    else if ("orderByClause".equals(property))
    {
      value = vi.getOrderByClause();
    }
    else if ("structDef".equals(property))
    {
      // the data set of the attribute definitions in scope: the view object's, or those of the
      // structure attribute a scope inside it pushed
      value = context.getProperty("http://xmlns.oracle.com/uix/bc4j", "structDefData");
    }
    else
    {
      // Properties other than these are answered as for a plain row set.
      value = super.selectValue(context, property);
    }

    return value;
  }

  /**
   * Returns the ViewObject for the current rendering cycle.
   */
  protected ViewObject getViewObject(
    RenderingContext context
    )
  {
    // The cast assumes the bound row set is a ViewObject.
    return (ViewObject)getRowSet(context);
  }
}
