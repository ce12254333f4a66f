package oracle.cabo.image.util;

import java.io.PrintWriter;

/**
 * Writes client-side image maps.
 */
public final class MapUtils
{
  private MapUtils()
  {
  }

  /**
   * Writes an HTML image map with one area per tab; a tab with a
   * destination links to it, disabled tabs get no link.
   */
  public static void writeTabBarImageMap(MapArea[] areas, Tab[] tabs,
                                         String mapName, PrintWriter writer)
  {
    writer.print("<map name=\"");
    writer.print(mapName);
    writer.println("\">");
    // Areas and tabs are matched by index, so tabs needs at least as many entries as areas.
    for (int i = 0; i < areas.length; i++)
    {
      Tab tab = tabs[i];
      writer.print("<area shape=\"");
      writer.print(areas[i].getShape());
      writer.print("\" coords=\"");
      writer.print(areas[i].getCoordinatesString());
      writer.print("\" alt=\"");
      writer.print(tab.getText());
      writer.print("\"");
      // A disabled tab, or a tab that is not a DestinationTab, keeps its area and alt text but
      // links nowhere.
      if (!tab.isDisabled() && (tab instanceof DestinationTab))
      {
        writer.print(" href=\"");
        writer.print(((DestinationTab)tab).getDestination());
        writer.print("\"");
      }
      writer.println(" />");
    }
    writer.println("</map>");
  }
}
