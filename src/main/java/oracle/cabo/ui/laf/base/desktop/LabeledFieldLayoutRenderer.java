/*
 * Makes the xhtml labeled-field layout open each table row with a 20-pixel-wide spacer cell.
 */
package oracle.cabo.ui.laf.base.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Starts each row with a fixed-width spacer cell.
 */
public class LabeledFieldLayoutRenderer extends oracle.cabo.ui.laf.base.xhtml.LabeledFieldLayoutRenderer
{
    private static final String _SPACER_WIDTH_STRING = "20px";

    
    @Override
    protected void writeRowStart(RenderingContext arc) throws IOException
    {
        OutputMethod out = arc.getOutputMethod();

        
        // The row is left open here so that later cells join it.
        out.startElement("tr");
               
        out.startElement("td");
        out.writeAttribute("width", _SPACER_WIDTH_STRING);
        // The 20-pixel spacer matches _SPACER_WIDTH_STRING, so change both together.
        renderSpacer(arc, 20, 1);
        out.endElement("td");
    }
    
}
