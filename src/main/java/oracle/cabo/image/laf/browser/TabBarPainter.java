/*
 * Lays out tabs in a row, left to right or mirrored when the reading direction is 2. Each tab is
 * as wide as its text in its state's font plus padding. getMapAreas is the single source of tab
 * geometry: paint reads each tab's edges back out of the area coordinate strings, and
 * TabBarImageRenderer reports the same areas as the image map. A tab's state picks its foreground,
 * background and font keys: selected if its index equals SELECTED_INDEX_KEY, otherwise disabled if
 * the tab says so, otherwise normal.
 */
package oracle.cabo.image.laf.browser;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

import oracle.cabo.image.ImageConstants;
import oracle.cabo.image.ImageContext;
import oracle.cabo.image.cache.CacheUtils;
import oracle.cabo.image.painter.AbstractPainter;
import oracle.cabo.image.painter.PaintContext;
import oracle.cabo.image.util.MapArea;
import oracle.cabo.image.util.Tab;
import oracle.cabo.style.util.FontProxy;

/**
 * Paints a row of tabs, the selected one and the disabled ones in their
 * own colors and fonts; right-to-left the first tab is at the right.
 */
public class TabBarPainter extends AbstractPainter implements ImageConstants
{
  /**
   * Returns the default text color of a tab.
   */
  public static Color getDefaultForeground(ImageContext context,
                                           boolean disabled, boolean selected)
  {
    // A color named by the tab's style wins. Without one, selected beats disabled: a tab that is
    // both gets the text background color.
    Color color = BlafImageUtils.__getNamedForeground(
      context, _getStyleName(disabled, selected));
    if (color != null)
      return color;
    return selected ? BlafImageUtils.__TEXT_BACKGROUND_COLOR :
      (disabled ? BlafImageUtils.__DISABLED_COLOR
                : BlafImageUtils.__TEXT_FOREGROUND_COLOR);
  }

  /**
   * Returns the default ground color of a tab.
   */
  public static Color getDefaultBackground(ImageContext context,
                                           boolean disabled, boolean selected)
  {
    Color color = BlafImageUtils.__getNamedBackground(
      context, _getStyleName(disabled, selected));
    if (color != null)
      return color;
    // Disabled and enabled unselected tabs share the light accent ground; only the selected tab is
    // dark.
    return selected ? BlafImageUtils.__DARK_COLOR
                    : BlafImageUtils.__LIGHT_ACCENT_COLOR;
  }

  /**
   * Returns the default font of a tab; the selected tab's is bold.
   */
  public static FontProxy getDefaultFont(boolean disabled, boolean selected)
  {
    // The disabled flag does not change the font.
    return selected ? _SELECTED_FONT : _FONT;
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    // The minimum width is the sum of the tab widths, including each tab's extra pixel.
    int[] widths = _getWidths(context);
    int width = 0;
    for (int i = 0; i < widths.length; i++)
      width += widths[i];
    return new Dimension(width, _getHeight(context));
  }

  public void paint(PaintContext context, Graphics g,
                    int x, int y, int width, int height)
  {
    Tab[] tabs = _getTabs(context);
    MapArea[] areas = getMapAreas(context);
    for (int i = 0; i < tabs.length; i++)
    {
      // MapArea(int, int, int, int) writes "left,top,right,bottom", so entries 0 and 2 are the
      // tab's edges relative to the bar's x.
      String[] coords = areas[i].getCoordinatesString().split(",");
      int left = x + Integer.parseInt(coords[0]);
      int right = x + Integer.parseInt(coords[2]);
      Object[] keys = _getStateKeys(context, i, tabs[i]);

      g.setColor((Color)context.getPaintData(keys[1]));
      // The height is extended by _ARC so the bottom rounded corners fall below y + height,
      // leaving only the top corners rounded inside the bar.
      g.fillRoundRect(left, y, right - left, height + _ARC, _ARC, _ARC);

      Font font = CacheUtils.getFont(context.getPaintData(keys[2]));
      FontMetrics metrics = g.getFontMetrics(font);
      String text = tabs[i].getText();
      g.setFont(font);
      g.setColor((Color)context.getPaintData(keys[0]));
      char accessKey = tabs[i].getAccessKey();
      // The text is centered between the tab's edges. The baseline is placed so the font's full
      // height is centered vertically. An undefined access key is passed as null.
      BlafImageUtils.__drawText(
        g, metrics, text,
        (accessKey == Tab.ACCESS_KEY_UNDEFINED) ? null
                                                : new Character(accessKey),
        left + (right - left - metrics.stringWidth(text)) / 2,
        y + (height - metrics.getHeight()) / 2 + metrics.getAscent());
    }
  }

  /**
   * Returns the rectangle of each tab, in the order of the tabs.
   */
  public MapArea[] getMapAreas(PaintContext context)
  {
    int[] widths = _getWidths(context);
    int total = 0;
    for (int i = 0; i < widths.length; i++)
      total += widths[i];

    // For widths 50 and 70 (total 120), left to right gives tab 0 the range 0..49 and tab 1 the
    // range 50..119. Right to left gives tab 0 the range 70..119 and tab 1 the range 0..69.
    boolean rtl = (context.getReadingDirection() == 2);
    int height = _getHeight(context);
    MapArea[] areas = new MapArea[widths.length];
    int offset = 0;
    for (int i = 0; i < widths.length; i++)
    {
      // A gap of one pixel follows each tab
      int left = rtl ? (total - offset - widths[i]) : offset;
      areas[i] = new MapArea(left, 0, left + widths[i] - 1, height - 1);
      offset += widths[i];
    }
    return areas;
  }

  // The foreground, background and font keys of the tab's state
  private static Object[] _getStateKeys(PaintContext context, int index,
                                        Tab tab)
  {
    // When SELECTED_INDEX_KEY is missing, no tab is selected. The selected check runs before the
    // disabled check, so a disabled tab at the selected index is drawn as selected.
    Integer selected = (Integer)context.getPaintData(SELECTED_INDEX_KEY);
    if ((selected != null) && (selected.intValue() == index))
      return new Object[]{SELECTED_FOREGROUND_KEY, SELECTED_BACKGROUND_KEY,
                          SELECTED_FONT_KEY};
    if (tab.isDisabled())
      return new Object[]{DISABLED_FOREGROUND_KEY, DISABLED_BACKGROUND_KEY,
                          DISABLED_FONT_KEY};
    return new Object[]{FOREGROUND_KEY, BACKGROUND_KEY, FONT_KEY};
  }

  // The width of each tab, its gap included
  private static int[] _getWidths(PaintContext context)
  {
    Tab[] tabs = _getTabs(context);
    int[] widths = new int[tabs.length];
    for (int i = 0; i < tabs.length; i++)
    {
      Object fontKey = _getStateKeys(context, i, tabs[i])[2];
      FontMetrics metrics = BlafImageUtils.__getFontMetrics(
        CacheUtils.getFont(context.getPaintData(fontKey)));
      // For text 30 pixels wide: 30 + 2 * 10 + 1 = 51.
      widths[i] = metrics.stringWidth(tabs[i].getText()) + 2 * _PADDING_X + 1;
    }
    return widths;
  }

  private static int _getHeight(PaintContext context)
  {
    // Every font that is set counts, whether or not a tab uses it, so all states share one height.
    // For a tallest font height of 15 the bar is 15 + 2 * 4 = 23. With no fonts set it is 8.
    int height = 0;
    Object[] fontKeys = {FONT_KEY, SELECTED_FONT_KEY, DISABLED_FONT_KEY};
    for (int i = 0; i < fontKeys.length; i++)
    {
      Object font = context.getPaintData(fontKeys[i]);
      if (font != null)
        height = Math.max(height, BlafImageUtils.__getFontMetrics(
                            CacheUtils.getFont(font)).getHeight());
    }
    return height + 2 * _PADDING_Y;
  }

  private static Tab[] _getTabs(PaintContext context)
  {
    Tab[] tabs = (Tab[])context.getPaintData(TABS_KEY);
    // With no tabs, width, map areas and painting all reduce to nothing instead of failing on
    // null.
    return (tabs == null) ? new Tab[0] : tabs;
  }

  private static String _getStyleName(boolean disabled, boolean selected)
  {
    return selected ? "BLAFServerTabBarTabSelected" :
      (disabled ? "BLAFServerTabBarTabDisabled" : "BLAFServerTabBarTabEnabled");
  }

  private static final FontProxy _FONT =
    new FontProxy("dialog", Font.PLAIN, 12);
  private static final FontProxy _SELECTED_FONT =
    new FontProxy("dialog", Font.BOLD, 12);
  private static final int _PADDING_X = 10;
  private static final int _PADDING_Y = 4;
  private static final int _ARC = 8;
}
