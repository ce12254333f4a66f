package oracle.cabo.ui.laf.oracle.desktop;

import java.io.IOException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.share.agent.Agent;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.IconKey;
import oracle.cabo.ui.laf.base.xhtml.ImageRenderer;
import oracle.cabo.ui.laf.base.xhtml.TableRenderingContext;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafRenderer;
import oracle.cabo.ui.laf.oracle.html.OracleIconKeyConstants;

/**
 * Renders the detail selector.  The detail selector icon is a "radio" style
 * button that indicates which detail item is currently being shown.
 */
public class DetailSelectorRenderer extends ImageRenderer
                                    implements OracleIconKeyConstants
{
  @Override
  protected Object getID(
    RenderingContext ctx,
    UINode           node
    )
  {
    // Returns null outside a table, so no id is rendered; otherwise the id is "<table>_dt_<row>",
    // e.g. table "emp" at row 3 gives "emp_dt_3".
    TableRenderingContext context =
                          TableRenderingContext.getTableRenderingContext(ctx);
    //check for null; return null
    if (context == null)
      return null;

    return context.getTableName() + "_dt" + "_" +
                                            context.getRowData().getCurrentRow();
  }

  /**
   * Returns the appropriate icon URL for this detail selector.
   */
  @Override
  protected Object getSource(
    RenderingContext ctx,
    UINode           uiNode)
  {
    IconKey iconKey;
    if (getSelected(ctx, uiNode))
      iconKey = CURRENT_DETAIL_ICON_KEY;
    else
      iconKey = SELECT_DETAIL_ICON_KEY;

    return BlafRenderer.getColorizedIconURI(ctx, iconKey);
  }

  /**
   * Gets the "selected" attribute
   */
  protected boolean getSelected(
    RenderingContext ctx,
    UINode           uiNode
    )
  {
    return Boolean.TRUE.equals(uiNode.getAttributeValue(ctx, SELECTED_ATTR));
  }

  /**
   * Writes the script variables that track the selected detail row,
   * then renders the image.
   */
  @Override
  protected void prerender(
    RenderingContext ctx,
    UINode           uiNode
    ) throws IOException
  {
    if (BlafUtils.supportsPartialRendering(ctx))
    {
      boolean selected = getSelected(ctx, uiNode);

      TableRenderingContext tableRenderingContext = 
                        TableRenderingContext.getTableRenderingContext(ctx);

      //check for null; return
      if (tableRenderingContext == null)
        return;

      //keep track of which table we are rendering for...
      String tableDetailProperty = tableRenderingContext.getTableName() + "_dt";
      //write property
      Object existingTableDetailProperty =
                        this.getRenderingProperty(ctx,tableDetailProperty);
      // The "<table>_dt" rendering property keeps the variable declaration to once per table per
      // render, however many rows there are.
      if (existingTableDetailProperty == null)
      {
        setRenderingProperty(ctx, tableDetailProperty, tableDetailProperty);
  
        OutputMethod out = ctx.getOutputMethod();
  
        out.startElement("script");
        XhtmlLafRenderer.renderScriptTypeAttribute(ctx);
        out.writeRawText("var ");
        out.writeRawText(tableDetailProperty);
        // Declares the table's script variable as an empty string.
        out.writeRawText("=" + "\'" + "\'" + ";");
        out.endElement("script");
      }
  
      // Only the selected row assigns the variable its own id, e.g. emp_dt='emp_dt_3', which
      // matches the id from getID.
      if (selected)
      {
        OutputMethod out = ctx.getOutputMethod();
  
        out.startElement("script");
        XhtmlLafRenderer.renderScriptTypeAttribute(ctx);
        out.writeRawText(tableDetailProperty);
        out.writeRawText("=" + "\'");
        out.writeRawText(tableDetailProperty);
        out.writeRawText('_');
        int iRow = tableRenderingContext.getRowData().getCurrentRow();
        out.writeRawText(IntegerUtils.getString(iRow));
        out.writeRawText("\'");
        out.writeRawText(";");
        out.endElement("script");
      }
    }
    //render the actual image.
    super.prerender(ctx, uiNode);
  }

  @Override
  protected Object getOnClick(
    RenderingContext ctx,
    UINode           uiNode)
  {
    if (BlafUtils.supportsPartialRendering(ctx))
    {
     TableRenderingContext tableRenderingContext =
                          TableRenderingContext.getTableRenderingContext(ctx);
      //check for null; return
      if (tableRenderingContext == null)
        return null;
      // With partial rendering the click runs the update script and returns false, so the link is
      // not followed; getDestinationAttr leaves out the destination in this case.
      return "_firePCUpdateMaster(this,'" + tableRenderingContext.getTableName() + 
               "','" + uiNode.getAttributeValue(ctx, DESTINATION_ATTR) + 
               "','" + uiNode.getAttributeValue(ctx, PARTIAL_NODE_ID_ATTR) + 
               "'); return false;";
    }
    return null;
  }

  @Override
  protected Object getOnFocus(
    RenderingContext ctx,
    UINode              uiNode)
  {
    int application = ctx.getAgent().getAgentApplication();
    // For this agent application, focus runs the same handler as click, so tabbing onto a radio
    // link selects it.
    if (application == Agent.APPLICATION_IEXPLORER)
    {
      // render onFocus with the same value as onclick
      // so the select mode is the same when tabbing through radio links
      return getOnClick(ctx, uiNode);
    }
    return super.getOnFocus(ctx, uiNode);
  }


  // don't generate any long description
  @Override
  protected Object getLongDesc(
    RenderingContext context, 
    UINode           node
    )
  {
    return null;
  }

  // don't generate any text
  @Override
  protected Object getText(
    RenderingContext context, 
    UINode           node
    )
  {
    return null;
  }

  @Override
  protected Object getDestinationAttr(RenderingContext ctx, UINode uiNode)
  {
      if (BlafUtils.supportsPartialRendering(ctx))
      {
          return null;
      }
      return super.getDestinationAttr(ctx, uiNode);
  }
  
}
