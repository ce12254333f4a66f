package oracle.cabo.ui.jsps;

import java.awt.Color;
import java.io.IOException;

import javax.servlet.ServletRequest;

import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.beans.color.ColorPickerBean;

/**
 * Renders the color picker dialog, selecting the color given by the
 * "value" request parameter ("#rrggbb").
 */
class ColorPickerJSP
{
  public static void service(ServletRenderingContext context)
    throws IOException
  {
    ServletRequest request = context.getServletRequest();
    ColorPickerBean picker = new ColorPickerBean();

    String value = request.getParameter(
                     ColorPickerBean.VALUE_ATTR.getAttributeName());
    if (value != null)
    {
      try
      {
        // Color.decode reads the value as a number, so "#ff0000" gives red. Malformed text throws
        // NumberFormatException and leaves the picker with no selected value.
        picker.setValue(Color.decode(value));
      }
      catch (NumberFormatException nfe)
      {
        // Not a color; nothing is selected
      }
    }

    // Only the exact string "true" allows transparency. A missing parameter, "TRUE" or any other
    // value turns it off.
    picker.setAllowsTransparent("true".equals(request.getParameter(
      ColorPickerBean.ALLOWS_TRANSPARENT_ATTR.getAttributeName())));
    picker.render(context);
  }

  private ColorPickerJSP() {}
}
