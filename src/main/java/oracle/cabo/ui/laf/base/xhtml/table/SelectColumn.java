/*
 * Builds a table column whose cells show a selection control for each row. Each cell wraps the
 * shared "tableSelection" node in a data scope whose current data is the selection entry for the
 * row being rendered, so the control reads that row's selection state. The column's id is also
 * bound at render time: it copies the id of the table's selection bean when the editable facet is
 * set.
 */
package oracle.cabo.ui.laf.base.xhtml.table;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.DataScopeBean;
import oracle.cabo.ui.composite.ContextPoppingUINode;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.laf.base.BaseLafUtils;
import oracle.cabo.ui.laf.base.xhtml.TableRenderingContext;

/**
 * A column containing the select icons in a table that is in multi-select
 * mode.
 *
 */
public class SelectColumn extends SpecialColumn
{
  public SelectColumn()
  {
    // Supplies the default type key to the protected constructor, which subclasses call with their
    // own key.
    this("TABLE_SELECT_COLUMN");
  }

  protected SelectColumn(String type)
  {
    super(type);
    // Children are added during construction, so an override of addIndexedChildren runs before the
    // subclass's own field initializers and constructor body.
    addIndexedChildren();
  }

  @Override
  protected final Object getColumnDataFormat(RenderingContext context)
  {
    return "iconButtonFormat";
  }

  protected void addIndexedChildren()
  {
    DataScopeBean dataScope = new DataScopeBean();
    dataScope.setAttributeValue(UIConstants.CURRENT_DATA_ATTR,
                                new BoundValue()
                                {
                                  public Object getValue(
                                    RenderingContext context)
                                  {
                                    TableRenderingContext trc =
                                       TableRenderingContext.getTableRenderingContext(
                                          context);
                                    DataObjectList selectionData =
                                      trc.getSelectionData();
                                    final int rowIndex =
                                      trc.getRowData().getCurrentRow();
                                    // Rows beyond the selection list get null current data instead
                                    // of reaching getItem; for example, with a selection length of
                                    // 3, row 3 yields null.
                                    if (selectionData == null ||
                                        rowIndex >= selectionData.getLength())
                                      return null;
                                    return selectionData.getItem(rowIndex);
                                  }
                                });
    dataScope.addIndexedChild(ContextPoppingUINode.getUINode("tableSelection"));
    addIndexedChild(dataScope);
    // When the editable facet is set, reuse the selection node's id.
    setAttributeValue(UIConstants.ID_ATTR, new BoundValue()
    {
      @Override
      public Object getValue(RenderingContext context)
      {
        // When the facet is not set, the binding yields null and the column carries no id.
        if (BaseLafUtils.isEditableFacetSet(context))
        {
          return TableRenderingContext.getTableRenderingContext(
            context).getSelection().getAttributeValue(context,
                                                      UIConstants.ID_ATTR);
        }

        return null;
      }
    });
  }
}
