/*
 * Renders a table's multiple-selection column. At most table stages it draws each row as a
 * checkbox named "selected"; at the sub control bar setup stage it stores the node's selection
 * list in the TableRenderingContext; at the control bar stages it renders the control bar
 * selection content. The single shared checkbox reads its row-specific value and checked state
 * through bound values. These consult the table context's current row each time they are
 * evaluated, so one static node serves every row. The selection list stored at setup is what the
 * checked bound value indexes by row number later.
 */
package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.form.CheckBoxBean;
import oracle.cabo.ui.composite.RootAttributeBoundValue;
import oracle.cabo.ui.composite.UINodeRenderer;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;

public class MultipleSelectionRenderer extends XhtmlLafRenderer
{
  /**
   * Use a checkbox to delegate rendering
   */
  private static final UINode _CHECK_BOX = _createCheckBox();

  // overridded to provide special rendering for controlBar stage
  @Override
  public void render(
    RenderingContext context, 
    UINode node) throws IOException
  {
    // Any stage not listed, including ordinary row rendering, falls to the checkbox delegation.
    switch (getTableRenderingContext(context).getRenderStage().getStage())
    {
      // sub control bar setup stage
      case 12:
        subControlBarSetup(context, node); break;
      // control bar content stages
      case 10:
      case 15:
        renderTableControlBarContent(context, node); break;
      default:
        // delegate to check box for everything
        UINodeRenderer.renderInCompositeContext(context, node, _CHECK_BOX);
    }
  }
  
  /**
   * Called at the sub control bar setup stage
   */
  protected void subControlBarSetup(
    RenderingContext context,
    UINode           node
    )
  {
    // set the selection data and type
    TableRenderingContext trc = getTableRenderingContext(context);
    // This list is later indexed by row number when deciding whether each row's checkbox is
    // checked.
    trc.setSelectionData(getDataObjectListAttributeValue(
      context, node, SELECTION_ATTR));

    trc.setSelectionType(false);
  }
  
  protected void renderTableControlBarContent(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
   TableUtils.renderControlBarSelectionContent(context, node);
  }

  // checkbox for rendering
  private static final UINode _createCheckBox()
  {
    // Built once and reused for all tables and rows. The selected, disabled, short description and
    // click attributes are bound through RootAttributeBoundValue rather than copied, so they are
    // read from the node passed to renderInCompositeContext on each render.
    CheckBoxBean cb = new CheckBoxBean();
    
    // use 'selected' for the name
    cb.setAttributeValue(NAME_ATTR, "selected");
    // copy selected attribute
    cb.setAttributeValue(SELECTED_ATTR, 
      RootAttributeBoundValue.getBoundValue(SELECTED_ATTR));
    cb.setAttributeValue(DISABLED_ATTR, 
      RootAttributeBoundValue.getBoundValue(DISABLED_ATTR));
    cb.setAttributeValue(SHORT_DESC_ATTR, 
      RootAttributeBoundValue.getBoundValue(SHORT_DESC_ATTR));
    cb.setAttributeValue(ON_CLICK_ATTR, 
      RootAttributeBoundValue.getBoundValue(ON_CLICK_ATTR));
    
    // create 'value' bound value backed by current row
    cb.setAttributeValue(VALUE_ATTR, new BoundValue()
    {
      // The submitted value is the row index as a string; for example, current row 3 yields "3".
      public Object getValue(RenderingContext context)
      {
        TableRenderingContext tContext = 
          getTableRenderingContext(context);
        return IntegerUtils.getString(
          tContext.getRowData().getCurrentRow());
      }
    });

    // create 'checked' bound value backed by current row
    cb.setAttributeValue(CHECKED_ATTR, new BoundValue()
    {
      public Object getValue(RenderingContext context)
      {
        TableRenderingContext tContext =
          getTableRenderingContext(context);
        
        boolean isChecked;
        int     row = tContext.getRowData().getCurrentRow();
        DataObjectList selData = tContext.getSelectionData();
        
        // For example, with a selection list of length 5, row 2 makes item 2 the current data
        // object while SELECTED_ATTR is evaluated, so the attribute's binding resolves against
        // that row. Row 7 is beyond the list and evaluates it against the unchanged data object.
        if (selData != null && row < selData.getLength())
        {
          DataObject prevDataObject = context.setCurrentDataObject(
            selData.getItem(row));
          isChecked = isChecked(context);
          // The previous data object is restored so rendering after this checkbox sees the same
          // context as before.
          context.setCurrentDataObject(prevDataObject);
        } 
        else
          isChecked = isChecked(context);
        
        return isChecked ? Boolean.TRUE : Boolean.FALSE;
      }
      
      private boolean isChecked(RenderingContext context)
      {
        // Only Boolean.TRUE checks the box; null or any other value leaves it unchecked.
        return Boolean.TRUE.equals(
          cb.getAttributeValue(context, SELECTED_ATTR));
      }
    });
    
    return cb;
  }
  
  /**
   * Static so the anonymous bound values inside the static checkbox factory can call it.
   */
  protected static TableRenderingContext getTableRenderingContext(
    RenderingContext context)
  {
    return TableRenderingContext.getTableRenderingContext(context);
  }
}
