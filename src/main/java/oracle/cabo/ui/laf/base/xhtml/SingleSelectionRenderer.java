/*
 * Renders a single-selection column inside a table by expanding one shared, static composite node:
 * a radio set holding a single option. render first requires a table rendering context; without
 * one it logs an error and writes nothing. The table's render stage then chooses between rendering
 * control-bar selection content, recording the selection type, or expanding the composite. The
 * option's value and selected state come from bindings that read the table context each time they
 * are evaluated, so the same node serves every row.
 */
package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.bali.share.util.BooleanUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.form.OptionBean;
import oracle.cabo.ui.beans.form.RadioSetBean;
import oracle.cabo.ui.composite.RootAttributeBoundValue;
import oracle.cabo.ui.composite.UINodeRenderer;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.bind.FixedBoundValue;

/**
 * Rendering for the SelectionBean when placed inside a table
 */
 
public class SingleSelectionRenderer extends UINodeRenderer
{
  @Override
  public void render(
    RenderingContext context,
    UINode node) throws IOException
  {
    TableRenderingContext tableContext = 
                            TableRenderingContext.getTableRenderingContext(context);
    // Outside a table the control only logs and emits no markup, so the page still renders.
    if (tableContext == null)
    {
      context.getErrorLog().logMessage("SingleSelection may only be used inside a table");
      return;
    }
    
    switch (tableContext.getRenderStage().getStage())
    {
      // control bar content stages
      case 10:
      case 15:
        renderTableControlBarContent(context, node);
        break;

      // This stage writes no markup; it only sets the selection type on the table context.
      case 12:
        tableContext.setSelectionType(true);
        break;

      // in default, render using the composite renderer
      // turn off the automatic row number rendering during the composite expansion
      default:
        // Row-number rendering is switched off for the expansion and switched back on afterwards,
        // so later cells render row numbers as before.
        tableContext.setRowNumberRendered(false);
        super.render(context, node);
        tableContext.setRowNumberRendered(true);
        break;
    }
  }
  

  /**
   *  @see oracle.cabo.ui.composite.UINodeRendererBase#getRenderingUINode
   */
  @Override
  protected UINode getRenderingUINode(
    RenderingContext context,
    UINode node)
  {
    return _INSTANCE;
  }    


  protected void renderTableControlBarContent(
    RenderingContext context,
    UINode node) throws IOException
  {
    TableUtils.renderControlBarSelectionContent(context, node);    
  }
  
  /**
   *  the UINode structure for this 
   *  SelectionBean renderer
   */
  private static UINode _createCompositeUINode()
  {
    // Every row's radio set gets the same fixed name.
    BoundValue nameBinding = new FixedBoundValue("selected");
    
    // The option's submitted value is the current row index, so a submission identifies the chosen
    // row.
    BoundValue rowValueBinding = new CurrentTableRowBoundValue();

    // bind up the selected/selectedIndex properties from the root bean
    BoundValue selectedEvent = 
      RootAttributeBoundValue.getBoundValue(UIConstants.SELECTED_ATTR);
    BoundValue selectedIndexEvent = 
      RootAttributeBoundValue.getBoundValue(UIConstants.SELECTED_INDEX_ATTR);
    // Combines the root bean's selected and selectedIndex attributes into one per-row Boolean; the
    // order of precedence is set in SelectedTableRowBoundValue.
    BoundValue selectedValue = 
      new SelectedTableRowBoundValue(selectedEvent, selectedIndexEvent);
                                  
    RadioSetBean radioSet = new RadioSetBean();
    // The disabled, onClick and primary client action attributes are read from the root bean, so
    // each use of the renderer can set them itself.
    radioSet.setNameBinding(nameBinding);
    radioSet.setAttributeValue(UIConstants.DISABLED_ATTR, 
                          RootAttributeBoundValue.getBoundValue(UIConstants.DISABLED_ATTR));
    radioSet.setAttributeValue(UIConstants.ON_CLICK_ATTR, 
                          RootAttributeBoundValue.getBoundValue(UIConstants.ON_CLICK_ATTR));
    radioSet.setAttributeValue(UIConstants.PRIMARY_CLIENT_ACTION_ATTR, 
                          RootAttributeBoundValue.getBoundValue(UIConstants.PRIMARY_CLIENT_ACTION_ATTR));

    
    OptionBean option = new OptionBean();
    option.setAttributeValue(UIConstants.SELECTED_ATTR, selectedValue);
    option.setAttributeValue(UIConstants.ID_ATTR,
                          RootAttributeBoundValue.getBoundValue(UIConstants.ID_ATTR));
    option.setAttributeValue(UIConstants.SHORT_DESC_ATTR,
                          RootAttributeBoundValue.getBoundValue(UIConstants.SHORT_DESC_ATTR));
    option.setValueBinding(rowValueBinding);    
    
    radioSet.addIndexedChild(option);
    return radioSet;
  } 
  

  /**
   * Gives the option's selected state for the row being rendered.
   */
  private static class SelectedTableRowBoundValue implements BoundValue 
  {
    public SelectedTableRowBoundValue(BoundValue selectedBinding, 
                                      BoundValue selectedIndexBinding)
    {
      _selectedBinding = selectedBinding;
      _selectedIndexBinding = selectedIndexBinding;
    }
    
    public Object getValue(RenderingContext context)
    {
      boolean selected = false;
      TableRenderingContext tableContext = 
                  TableRenderingContext.getTableRenderingContext(context);

      // The casts require selected to be a Boolean and selectedIndex an Integer.
      Boolean value = (Boolean)_selectedBinding.getValue(context);
      Integer selectedIndex = 
                  (Integer)_selectedIndexBinding.getValue(context);
      
      // An explicit selected value wins; selectedIndex is used only when selected is null.
      if (value != null)
      {
        selected = Boolean.TRUE.equals(value);
      }
      else if ((tableContext != null) && (selectedIndex != null))
      {
        // Example: with selectedIndex 2, row 2 yields TRUE and row 3 yields FALSE; if both
        // attributes are null, every row is unselected.
        int index = tableContext.getRowData().getCurrentRow();
        selected = (index == selectedIndex.intValue());
      }
      
      return BooleanUtils.getBoolean(selected);
    }
  
    private BoundValue _selectedIndexBinding;
    private BoundValue _selectedBinding;
  }
  
  private static class CurrentTableRowBoundValue implements BoundValue 
  {
    public Object getValue(RenderingContext context)
    {
      TableRenderingContext tableContext = 
                    TableRenderingContext.getTableRenderingContext(context);
      // Row 4 yields "4"; outside a table the value is null.
      return (tableContext != null) ? 
             IntegerUtils.getString(tableContext.getRowData().getCurrentRow()) : null;
    }
  }
    
  /**
   * Built once when the class loads and shared by all renders; per-row values come from the
   * bindings, not from the node.
   */
  private static final UINode _INSTANCE = _createCompositeUINode();

}
