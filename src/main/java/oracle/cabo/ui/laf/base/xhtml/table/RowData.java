package oracle.cabo.ui.laf.base.xhtml.table;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.laf.base.xhtml.TableRenderingContext;

/**
 * The rows of a table being rendered: the count, the current row (and the
 * sub-row, for rows written as several table rows), the row header stamp
 * and its data, the row formats and the current row header id.
 */
public class RowData
{
  /**
   * Creates the row data of a table.
   */
  public RowData(
    TableRenderingContext context,
    UINode                rowHeaderStamp,
    DataObjectList        rowHeaderData,
    DataObjectList        rowFormats,
    DataObjectList        rowHeaderFormats)
  {
    // Any of these may be null; the getters below then answer null.
    _rowHeaderStamp = rowHeaderStamp;
    _rowHeaderData = rowHeaderData;
    _rowFormats = rowFormats;
    _rowHeaderFormats = rowHeaderFormats;
  }

  /**
   * Returns the number of rows rendered.
   */
  public int getRowCount()
  {
    return _rowCount;
  }

  /**
   * Sets the number of rows rendered.
   */
  public void setRowCount(int rowCount)
  {
    _rowCount = rowCount;
  }

  /**
   * Returns the current row, -1 outside the rows.
   */
  public int getCurrentRow()
  {
    return _currentRow;
  }

  /**
   * Sets the current row, starting at its first sub-row.
   */
  public void setCurrentRow(int row)
  {
    // Moving to a row resets the sub-row, so each row's sub-rows count from 0.
    _currentRow = row;
    _currentSubRow = 0;
  }

  /**
   * Returns the sub-row of the current row being written.
   */
  public int getCurrentSubRow()
  {
    return _currentSubRow;
  }

  /**
   * Moves to the next sub-row.
   */
  public void incCurrentSubRow()
  {
    // Not bounded by the row span; the caller keeps it below getCurrentRowSpan.
    _currentSubRow++;
  }

  /**
   * Returns the number of table rows the current row takes (at least 1).
   */
  public int getCurrentRowSpan()
  {
    // A reset span (-1) or 0 still counts as one table row.
    return (_currentRowSpan < 1) ? 1 : _currentRowSpan;
  }

  /**
   * Records the rows a cell of the current row needs; -1 starts over.
   */
  public void setCurrentRowSpan(int rowSpan)
  {
    // Within a row spans only grow, and the largest request wins: requests of 2 then 1 leave 2.
    // Any negative value resets to -1 for the next row.
    _currentRowSpan = (rowSpan < 0) ? -1 : Math.max(_currentRowSpan, rowSpan);
  }

  /**
   * Returns the stamp of the row headers, or null.
   */
  public UINode getRowHeaderStamp()
  {
    return _rowHeaderStamp;
  }

  /**
   * Returns the row header data of the row, or null.
   */
  public DataObject getRowHeaderData(int row)
  {
    // Missing data, or a row outside the list (including -1), gives null instead of an index
    // error.
    if ((_rowHeaderData == null) || (row < 0) ||
        (row >= _rowHeaderData.getLength()))
      return null;
    return _rowHeaderData.getItem(row);
  }

  /**
   * Returns the row formats, or null.
   */
  public DataObjectList getRowFormats()
  {
    return _rowFormats;
  }

  /**
   * Returns the row header formats, or null.
   */
  public DataObjectList getRowHeaderFormats()
  {
    return _rowHeaderFormats;
  }

  /**
   * Returns the id of the current row's header cell, or null.
   */
  public String getCurrentRowHeaderID()
  {
    return _currentRowHeaderID;
  }

  /**
   * Sets the id of the current row's header cell.
   */
  public void setCurrentRowHeaderID(String id)
  {
    _currentRowHeaderID = id;
  }

  private final UINode         _rowHeaderStamp;
  private final DataObjectList _rowHeaderData;
  private final DataObjectList _rowFormats;
  private final DataObjectList _rowHeaderFormats;
  private int    _rowCount;
  /**
   * Stays -1, meaning outside the rows, until the first row is set.
   */
  private int    _currentRow = -1;
  private int    _currentSubRow;
  /**
   * -1 means no cell has asked for a span yet.
   */
  private int    _currentRowSpan = -1;
  private String _currentRowHeaderID;
}
