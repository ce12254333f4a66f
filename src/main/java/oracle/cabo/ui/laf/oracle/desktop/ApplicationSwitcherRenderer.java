package oracle.cabo.ui.laf.oracle.desktop;

import java.io.IOException;
import java.util.Locale;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.share.agent.Agent;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
* ApplicationSwitcherRenderer extends the platform's ApplicationSwitcherRenderer.
* It renders the title either beside the choice or, when an image is used,
* centered in a row below it.
*/
public class ApplicationSwitcherRenderer 
  extends oracle.cabo.ui.laf.base.desktop.ApplicationSwitcherRenderer
{
  /**
  * Renders the contents before the choice.
  * @param context the rendering context
  */
  protected void renderPreChoice(
    RenderingContext context,
    UINode      node
    ) throws IOException
  {
    // Opens the table, a row and the choice cell and leaves them open, so renderPostChoice must
    // run after the choice to close them.
    OutputMethod out = context.getOutputMethod();
    // get the attributes
    Object hasImage = context.getProperty(
      "http://xmlns.oracle.com/uix/ui", 
      GlobalButtonRenderer.__HAS_IMAGE);

    // Start out with a table around everything
    out.startElement(TABLE_ELEMENT);
    renderSubID(context, node);

    // Japanese, Chinese and Korean get no cell padding on the layout table.
    String curLocale    = context.getLocaleContext().
                            getTranslationLocale().getLanguage();
    boolean fixForRTL   = Locale.JAPANESE.getLanguage().equals(curLocale)
                            || Locale.CHINESE.getLanguage().equals(curLocale)
                            || Locale.KOREAN.getLanguage().equals(curLocale);

    // Passes 0 and 5 for the layout table, or null instead of 5 when fixForRTL is set.
    renderLayoutTableAttributes(context,
     "0", fixForRTL ? null : "5");
    
    // Netscape gets an extra spacer row above the title and combo button.
    if( BlafRenderer.isNetscape(context) )
    {
        out.startElement(TABLE_ROW_ELEMENT);
        out.startElement(TABLE_CELL_ELEMENT);
        // Five columns match the text variant of the title row: title, spacer, choice, spacer and
        // button.
        out.writeAttribute(COLSPAN_ATTR, IntegerUtils.getInteger(5));
        renderStyleClassAttribute(context, "OraApplicationSwitcherText");
        renderSpacer(context,1,3);
        out.endElement(TABLE_CELL_ELEMENT);
        out.endElement(TABLE_ROW_ELEMENT);
    }
    // Start a row for the title and the combo button.
    out.startElement(TABLE_ROW_ELEMENT);

    // If we're not rendering the image, we must be rendering text
    if (hasImage == null)
    {
      // First cell is the appLink separator, if any 
      renderGlobalLinkLeadingSeparator(context, node);

      // Render the title as a link
      Object title = getTitle(context, node);
      // Right-aligned so the title sits next to the choice cell that follows.
      out.startElement(TABLE_CELL_ELEMENT);
      out.writeAttribute(ALIGN_ATTR, RIGHT_VALUE);
      _renderTitle(context, title);
      out.endElement(TABLE_CELL_ELEMENT);


      // A spacing cell
      out.startElement(TABLE_CELL_ELEMENT);
      out.writeText(NBSP_STRING);
      out.endElement(TABLE_CELL_ELEMENT);
    }

    // Start the cell containing the combo button.
    out.startElement(TABLE_CELL_ELEMENT);

    // bottom-align the combo button unless the agent application is APPLICATION_NETSCAPE
    if (context.getAgent().getAgentApplication() != Agent.APPLICATION_NETSCAPE)
    {
      // This cell stays open here and is closed by renderPostChoice.
      out.writeAttribute(VALIGN_ATTR, BOTTOM_VALUE);
    }
  }

  /**
   * Hook for rendering the "leading separator" in front of the title.
   * <p>
   * Renders nothing by default.
   */
  protected void renderGlobalLinkLeadingSeparator(
    RenderingContext context, 
    UINode      node
    ) throws IOException
  {
  }

  /**
   * Renders the contents after the choice.
   * @param context the rendering context
   */
  protected void renderPostChoice(
    RenderingContext context,
    UINode      node
    ) throws IOException
  {
    // Closes the choice cell that renderPreChoice left open.
    OutputMethod out = context.getOutputMethod();

    // Get the title - we'll use it on the second row
    Object title = getTitle(context, node);

    // End the table cell containing the choice, and render a table cell
    // containing a non-breaking space.
    out.endElement(TABLE_CELL_ELEMENT);
    out.startElement(TABLE_CELL_ELEMENT);
    out.writeText(NBSP_STRING);
    out.endElement(TABLE_CELL_ELEMENT);

    // The button cell gets the same valign rule as the choice cell, so the two stay aligned.
    out.startElement(TABLE_CELL_ELEMENT);
    // bottom-align the combo button unless the agent application is APPLICATION_NETSCAPE
    if (context.getAgent().getAgentApplication() != Agent.APPLICATION_NETSCAPE)
    {
      out.writeAttribute(VALIGN_ATTR, BOTTOM_VALUE);
    }

    // Render a dropdown branch with elements for each choice.
    renderButton(context, node);


    // End the row of the layout table with the combo button
    out.endElement(TABLE_CELL_ELEMENT);
    // The first row must end here so the image-variant title row can follow as a separate row.
    out.endElement(TABLE_ROW_ELEMENT);

    // For an image, start a second row containing a centered title.
    if (context.getProperty(
      "http://xmlns.oracle.com/uix/ui", 
      GlobalButtonRenderer.__HAS_IMAGE) != null)
    {
      // Checks the same property as renderPreChoice, so the title is written once: in the first
      // row without an image, or here with one.
      out.startElement(TABLE_ROW_ELEMENT);
         out.startElement(TABLE_CELL_ELEMENT);
         out.writeAttribute(COLSPAN_ATTR, IntegerUtils.getInteger(5));
        out.writeAttribute(ALIGN_ATTR, CENTER_VALUE);
         _renderTitle(context, title);
         out.endElement(TABLE_CELL_ELEMENT);
        out.endElement(TABLE_ROW_ELEMENT);
    } 

    // End the outermost table
    out.endElement(TABLE_ELEMENT);
  }

  // Renders the title as a link.
  private void _renderTitle(
    RenderingContext context, Object title)
    throws IOException
  {
    // Both title positions go through here, so the title always carries the
    // OraApplicationSwitcherText style.
    OutputMethod out = context.getOutputMethod();

    out.startElement(LINK_ELEMENT);
    out.startElement(SPAN_ELEMENT);
    renderStyleClassAttribute(context, "OraApplicationSwitcherText");
    out.writeText(title);
    out.endElement(SPAN_ELEMENT);
    out.endElement(LINK_ELEMENT);
  }
}
