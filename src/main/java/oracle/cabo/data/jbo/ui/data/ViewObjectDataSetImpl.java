/*
 * Wraps a view object as a row set data set. It answers the properties viewObject, name and
 * orderByClause itself and passes every other property to the row set data set. getViewObject
 * casts the bound row set, so the binding must hold a ViewObject or null.
 */
package oracle.cabo.data.jbo.ui.data;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.jbo.ViewObject;

/**
 * Implementation of a data set implementation wrapping a ViewObject.
 */
public class ViewObjectDataSetImpl extends RowSetDataSetImpl
{
  public ViewObjectDataSetImpl(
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
    ViewObject vi = getViewObject(context);

    // With no view object bound, all properties read as null, including inherited ones.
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
    else
    {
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
    return (ViewObject)getRowSet(context);
  }
}
