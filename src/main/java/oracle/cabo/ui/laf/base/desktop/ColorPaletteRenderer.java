package oracle.cabo.ui.laf.base.desktop;

import java.awt.Color;
import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Renders a color palette: a table of color cells, WIDTH_ATTR of them in a
 * row (the colors of the colorData, each item's "color", else a palette of
 * 64 colors). Picking a cell sets the color into the color field that the
 * palette serves (the fields whose paletteId is the palette's id), or in the
 * color picker dialog into the field the dialog was opened for.
 */
public class ColorPaletteRenderer extends HtmlLafRenderer
{
  protected void prerender(RenderingContext context, UINode node)
    throws IOException
  {
    // The onclick handlers below call _cfsc, which lives in the ColorField library, so it must be
    // added to the page before rendering.
    HtmlLafUtils.addLib(context, "ColorField");
    super.prerender(context, node);
  }

  protected String getElementName(RenderingContext context, UINode node)
  {
    return "table";
  }

  protected void renderAttributes(RenderingContext context, UINode node)
    throws IOException
  {
    super.renderAttributes(context, node);
    renderLayoutTableAttributes(context, "0", "1", null);
  }

  protected void renderContent(RenderingContext context, UINode node)
    throws IOException
  {
    Object id = node.getAttributeValue(context, ID_ATTR);
    // Without an id the script gets the literal null rather than a quoted string.
    String palette = (id == null)
      ? "null" : "'" + HtmlLafUtils.escapeJS(id.toString()) + "'";
    Object width = node.getAttributeValue(context, WIDTH_ATTR);
    // A missing or non-numeric width gives 8 columns. The width must be at least 1, since the
    // modulo below divides by it.
    int columns = (width instanceof Number) ? ((Number)width).intValue() : 8;
    String[] colors = _getColors(context, node);
    OutputMethod out = context.getOutputMethod();
    for (int i = 0; i < colors.length; i++)
    {
      // A row opens at every multiple of columns, and closes at the last column or the last color.
      // With 10 colors and 8 columns this gives rows of 8 and 2. No colors gives an empty table.
      if (i % columns == 0)
        out.startElement("tr");
      out.startElement("td");
      out.startElement("a");
      out.writeAttribute("href", "#");
      // Without intrinsic events the cell is a link to "#" that picks nothing.
      if (supportsIntrinsicEvents(context))
        out.writeAttribute("onclick",
          "return _cfsc(" + palette + ",'" + HtmlLafUtils.escapeJS(colors[i]) +
          "')");
      out.startElement("img");
      out.writeAttribute("src", getAbsoluteImageURI(context, "t.gif"));
      out.writeAttribute("width", _CELL_SIZE);
      out.writeAttribute("height", _CELL_SIZE);
      out.writeAttribute("border", "0");
      out.writeAttribute("style", "background-color:" + colors[i]);
      renderAltAndTooltipForImage(context, colors[i]);
      out.endElement("img");
      out.endElement("a");
      out.endElement("td");
      if ((i % columns == columns - 1) || (i == colors.length - 1))
        out.endElement("tr");
    }
  }

  // The colors of the palette as "#RRGGBB"
  private static String[] _getColors(RenderingContext context, UINode node)
  {
    Object data = node.getAttributeValue(context, COLOR_DATA_ATTR);
    if (!(data instanceof DataObjectList))
      return _DEFAULT_COLORS;
    DataObjectList list = (DataObjectList)data;
    String[] colors = new String[list.getLength()];
    for (int i = 0; i < colors.length; i++)
    {
      DataObject item = list.getItem(i);
      // A missing item gives "null". A value that is not a Color is written as its string, so it
      // must already be a CSS color.
      Object color = (item == null) ? null : item.selectValue(context, "color");
      colors[i] = (color instanceof Color)
        ? _toString(((Color)color).getRGB()) : String.valueOf(color);
    }
    return colors;
  }

  private static String _toString(int rgb)
  {
    // The OR with 0x1000000 keeps leading zeros, and substring(1) drops the added digit; alpha is
    // masked off. For example, 0xFF0A0B0C gives "10a0b0c", then "#0A0B0C".
    return "#" +
      Integer.toHexString(0x1000000 | (rgb & 0xFFFFFF)).substring(1).toUpperCase();
  }

  private static final String _CELL_SIZE = "15";

  // Every mix of four levels of red, green and blue
  private static final String[] _DEFAULT_COLORS = new String[64];
  static
  {
    // Bits 5-4 of i pick red, bits 3-2 green and bits 1-0 blue, each at 0, 0x55, 0xAA or 0xFF. For
    // example, i = 27 (011011) gives "#55AAFF".
    for (int i = 0; i < 64; i++)
      _DEFAULT_COLORS[i] = _toString(
        ((i >> 4) * 0x550000) | (((i >> 2) & 3) * 0x5500) | ((i & 3) * 0x55));
  }
}
