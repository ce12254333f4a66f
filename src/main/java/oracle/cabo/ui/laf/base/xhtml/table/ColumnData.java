package oracle.cabo.ui.laf.base.xhtml.table;

import java.awt.Dimension;
import java.util.ArrayList;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.laf.base.xhtml.TableRenderingContext;

/**
 * The columns of a table being rendered: the current physical column
 * (counting the special columns) and logical column (the table's child),
 * and per physical column what its format and header gave (width, no-wrap,
 * grid, data format, header data and header ids).
 */
public class ColumnData
{
  /**
   * Creates the column data of a table.
   */
  public ColumnData(TableRenderingContext context)
  {
    _context = context;
  }

  /**
   * Returns true if the format asks for cells that do not wrap.
   */
  public static boolean isNoWrap(TableRenderingContext context, DataObject format)
  {
    return (format != null) &&
      Boolean.TRUE.equals(format.selectValue(context, "cellNoWrapFormat"));
  }

  /**
   * Returns the style of the current column's data format: the text one,
   * the number one ("numberFormat") or the icon button one
   * ("iconButtonFormat").
   */
  public static String selectFormat(
    TableRenderingContext context,
    String                textFormat,
    String                numberFormat,
    String                iconButtonFormat)
  {
    ColumnData data = context.getColumnData();
    // Reads the value setColumnData stored for the current physical column. Any other value, or
    // none, gives the text style.
    Object format = data._get(data._dataFormats, data._physicalIndex);
    if ("numberFormat".equals(format))
      return numberFormat;
    if ("iconButtonFormat".equals(format))
      return iconButtonFormat;
    return textFormat;
  }

  /**
   * Records the formats and header data of the current physical column; a
   * null format or header data is taken from the table's lists at the
   * current logical column.
   */
  public void setColumnData(
    TableRenderingContext context,
    DataObject            columnFormat,
    DataObject            columnHeaderFormat,
    DataObject            columnHeaderData,
    boolean               isSpecial)
  {
    // Explicit arguments win. Otherwise the table's per-column lists are indexed by the logical
    // column, so a column with no table child (logical -1) gets null.
    if (columnFormat == null)
      columnFormat = _getItem(UIConstants.COLUMN_FORMATS_ATTR);
    if (columnHeaderFormat == null)
      columnHeaderFormat = _getItem(UIConstants.COLUMN_HEADER_FORMATS_ATTR);
    if (columnHeaderData == null)
      columnHeaderData = _getItem(UIConstants.COLUMN_HEADER_DATA_ATTR);
    // Every list is indexed by physical column and grows as needed.
    int index = _physicalIndex;
    _set(_widths, index, _select(columnFormat, "width"));
    _set(_dataFormats, index, _select(columnFormat, "columnDataFormat"));
    // Only true is stored. Null means the column wraps, so unset columns wrap.
    _set(_noWraps, index, isNoWrap(context, columnFormat) ? Boolean.TRUE : null);
    _set(_headerNoWraps, index,
         isNoWrap(context, columnHeaderFormat) ? Boolean.TRUE : null);
    // Only an explicit Boolean.FALSE for "displayGrid" hides the grid; unset or any other value
    // shows it.
    _set(_noGrids, index,
         Boolean.FALSE.equals(_select(columnFormat, "displayGrid"))
           ? Boolean.TRUE : null);
    _set(_headerData, index, columnHeaderData);
  }

  /**
   * Sets the current physical and logical column (-1: no table child).
   */
  public void setColumnIndex(int physicalIndex, int logicalIndex)
  {
    _physicalIndex = physicalIndex;
    _logicalIndex = logicalIndex;
  }

  /**
   * Returns the current physical column.
   */
  public int getPhysicalColumnIndex()
  {
    return _physicalIndex;
  }

  /**
   * Returns the current logical column (the table child), or -1.
   */
  public int getLogicalColumnIndex()
  {
    return _logicalIndex;
  }

  /**
   * Returns the number of columns shown.
   */
  public int getColumnCount()
  {
    return _columnCount;
  }

  /**
   * Sets the number of columns shown.
   */
  public void setColumnCount(int count)
  {
    _columnCount = count;
  }

  /**
   * Returns the width of the physical column, or null.
   */
  public Object getWidth(int index)
  {
    return _get(_widths, index);
  }

  /**
   * Returns true if the cells of the physical column do not wrap.
   */
  public boolean getNoWrap(int index)
  {
    return _get(_noWraps, index) != null;
  }

  /**
   * Returns true if the header of the physical column does not wrap.
   */
  public boolean getHeaderNoWrap(int index)
  {
    return _get(_headerNoWraps, index) != null;
  }

  /**
   * Returns true if the header of the current column does not wrap.
   */
  public boolean getCurrentHeaderNoWrap()
  {
    return getHeaderNoWrap(_physicalIndex);
  }

  /**
   * Returns true if the physical column shows its grid.
   */
  public boolean getGrid(int index)
  {
    return _get(_noGrids, index) == null;
  }

  /**
   * Returns the header data of the physical column, or null.
   */
  public DataObject getHeaderData(int index)
  {
    return (DataObject)_get(_headerData, index);
  }

  /**
   * Returns the id of the header cell of the physical column, or null.
   */
  public String getHeaderID(int index)
  {
    return (String)_get(_headerIDs, index);
  }

  /**
   * Sets the id of the header cell of the physical column.
   */
  public void setHeaderID(int index, String id)
  {
    _set(_headerIDs, index, id);
  }

  /**
   * Returns the ids of all the headers of the physical column (space
   * separated), or null.
   */
  public String getHeaderIDs(int index)
  {
    return (String)_get(_allHeaderIDs, index);
  }

  /**
   * Adds an id to the headers of the physical column.
   */
  public void setHeaderIDs(int index, String id)
  {
    String ids = getHeaderIDs(index);
    // Ids accumulate in call order: adding "h1" then "h2" gives "h1 h2". An id added twice appears
    // twice.
    _set(_allHeaderIDs, index, (ids == null) ? id : (ids + " " + id));
  }

  /**
   * Returns the id of the header cell being written, or null.
   */
  public String getCurrentHeaderID()
  {
    return _currentHeaderID;
  }

  /**
   * Sets the id of the header cell being written.
   */
  public void setCurrentHeaderID(String id)
  {
    _currentHeaderID = id;
  }

  /**
   * Returns true while the header of a column group is being written.
   */
  public boolean isColumnGroupHeader()
  {
    return _groupHeader;
  }

  /**
   * Sets whether the header of a column group is being written, and the
   * columns and rows its cell spans (null: the default span).
   */
  public void setColumnGroupHeader(boolean groupHeader, Dimension span)
  {
    _groupHeader = groupHeader;
    _currentSpan = span;
  }

  /**
   * Returns the columns and rows the current header cell spans: those set
   * for a group header, else one column down to the last header row.
   */
  public Dimension getCurrentSpan()
  {
    if (_currentSpan != null)
      return _currentSpan;
    // Without a set span, the cell spans one column and the header rows below the current group
    // level. With 3 header rows at group level 1 it spans 2 rows, and never fewer than 1.
    return new Dimension(1, Math.max(1, getHeaderRowSpan() - _groupLevel));
  }

  /**
   * Returns the number of rows the column headers take (more than one
   * when columns are grouped).
   */
  public int getHeaderRowSpan()
  {
    return _headerRowSpan;
  }

  /**
   * Sets the number of rows the column headers take.
   */
  public void setHeaderRowSpan(int rowSpan)
  {
    // Clamped to at least 1, so spans derived from it stay positive.
    _headerRowSpan = Math.max(1, rowSpan);
  }

  /**
   * Returns the number of column groups around the column being rendered.
   */
  public int getGroupLevel()
  {
    return _groupLevel;
  }

  /**
   * Sets the number of column groups around the column being rendered.
   */
  public void setGroupLevel(int level)
  {
    _groupLevel = level;
  }

  /**
   * Returns the physical column the text of an empty table goes in: the
   * first after the selection and detail columns.
   */
  public int getObjectNameColumnIndex()
  {
    // With 3 special columns and a row header stamp this gives 2; with no stamp it gives 3.
    int rowHeaders = (_context.getRowData().getRowHeaderStamp() == null) ? 0 : 1;
    return _context.getSpecialColumnCount() - rowHeaders;
  }

  /**
   * Returns the physical column of the first column footer: the first
   * after the special columns.
   */
  public int getPhysicalIndexOfFirstFooter()
  {
    return _context.getSpecialColumnCount();
  }

  private DataObject _getItem(AttributeKey key)
  {
    // A column with no table child has no entry in the table's lists.
    if (_logicalIndex < 0)
      return null;
    DataObjectList list = _context.getTableDataObjectListAttribute(key);
    // A list shorter than the logical column gives null instead of failing.
    return ((list == null) || (_logicalIndex >= list.getLength()))
      ? null : list.getItem(_logicalIndex);
  }

  private Object _select(DataObject format, String key)
  {
    return (format == null) ? null : format.selectValue(_context, key);
  }

  private Object _get(ArrayList list, int index)
  {
    // Out-of-range reads, including the -1 of no current column, give null instead of throwing.
    return ((index < 0) || (index >= list.size())) ? null : list.get(index);
  }

  private void _set(ArrayList list, int index, Object value)
  {
    // Writes with no current column are dropped. Otherwise the list is padded with nulls up to the
    // index, so columns can be set in any order.
    if (index < 0)
      return;
    while (list.size() <= index)
      list.add(null);
    list.set(index, value);
  }

  private final TableRenderingContext _context;
  private final ArrayList _widths = new ArrayList();
  private final ArrayList _dataFormats = new ArrayList();
  private final ArrayList _noWraps = new ArrayList();
  private final ArrayList _headerNoWraps = new ArrayList();
  private final ArrayList _noGrids = new ArrayList();
  private final ArrayList _headerData = new ArrayList();
  private final ArrayList _headerIDs = new ArrayList();
  private final ArrayList _allHeaderIDs = new ArrayList();
  /**
   * Both stay -1, meaning no current column, until setColumnIndex is called.
   */
  private int    _physicalIndex = -1;
  private int    _logicalIndex = -1;
  private int    _columnCount;
  private String _currentHeaderID;
  /**
   * There is always at least one header row.
   */
  private int    _headerRowSpan = 1;
  private int    _groupLevel;
  private boolean _groupHeader;
  private Dimension _currentSpan;
}
