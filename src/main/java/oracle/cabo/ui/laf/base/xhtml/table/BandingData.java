package oracle.cabo.ui.laf.base.xhtml.table;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.laf.base.xhtml.TableRenderingContext;

/**
 * The banding of a table, from its table format: rows ("rowBanding") or
 * columns ("columnBanding") alternate between plain and banded every
 * "bandingInterval" rows or columns (1 when not set).
 */
public class BandingData
{
  /**
   * Reads the banding from the table format of the table.
   */
  public static BandingData create(TableRenderingContext context)
  {
    DataObject format = context.getTableFormat();
    Object banding = null;
    // With no format or no interval, banding switches every single row or column.
    int interval = 1;
    if (format != null)
    {
      banding = format.selectValue(context, "tableBanding");
      Object value = format.selectValue(context, "bandingInterval");
      // Numbers and numeric strings are both accepted. Zero or negative values become 1, so
      // getBand never divides by zero.
      if (value instanceof Number)
        interval = Math.max(1, ((Number)value).intValue());
      else if (value != null)
      {
        try
        {
          interval = Math.max(1, Integer.parseInt(value.toString()));
        }
        catch (NumberFormatException e)
        {
          // A non-numeric string falls back to 1.
          interval = 1;
        }
      }
    }
    return new BandingData("rowBanding".equals(banding),
                           "columnBanding".equals(banding), interval);
  }

  private BandingData(boolean rows, boolean columns, int interval)
  {
    _rows = rows;
    _columns = columns;
    _interval = interval;
  }

  /**
   * Returns true if the cell of the row and (physical) column is banded.
   */
  public boolean getBand(
    TableRenderingContext context,
    int                   row,
    int                   physicalColumn,
    int                   logicalColumn)
  {
    // Bands alternate in blocks of the interval, starting plain. With interval 2, rows 0-1 are
    // plain, 2-3 banded and 4-5 plain.
    if (_rows)
      return ((row / _interval) % 2) == 1;
    if (_columns)
      return ((physicalColumn / _interval) % 2) == 1;
    return false;
  }

  private final boolean _rows;
  private final boolean _columns;
  private final int     _interval;
}
