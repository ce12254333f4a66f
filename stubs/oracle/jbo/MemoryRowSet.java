// Stand-in for the application-module data host (oracle.jbo): an in-memory host described in
// README.md; a row set of a view object, or an iterator over a row set.
package oracle.jbo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The rows that a view object's query gave, with a current row and a range. An iterator shares
 * its row set's rows and keeps its own current row and range. The query runs on first access.
 */
class MemoryRowSet implements RowSet
{
  MemoryRowSet(MemoryViewObject viewObject, String name, MemoryRowSet rowSet)
  {
    _viewObject = viewObject;
    _name = name;
    _rowSet = rowSet;
    _rows = (rowSet == null) ? new ArrayList() : rowSet._rows;
  }

  public String getName()
  {
    return _name;
  }

  public RowSet getRowSet()
  {
    return _getSet();
  }

  public ViewObject getViewObject()
  {
    return _viewObject;
  }

  /**
   * Creates a new row, entered into the transaction: the commit keeps it even if no row set
   * inserts it, and removing it takes it back out.
   */
  public Row createRow()
  {
    MemoryRow row = new MemoryRow(_getViewObject(), null);
    _getViewObject().__addPending(row);
    return row;
  }

  public void insertRow(Row row)
  {
    int index = Math.max(0, Math.min(_current, _getRows().size()));
    _rows.add(index, row);
    _getSet().__shift(index, 1);
    _getViewObject().__addPending((MemoryRow)row);
  }

  public Row[] findByKey(Key key, int maxRows)
  {
    List found = new ArrayList();
    for (Iterator i = _getRows().iterator(); i.hasNext() && (found.size() != maxRows); )
    {
      Row row = (Row)i.next();
      if (row.getKey().equals(key))
        found.add(row);
    }
    return (Row[])found.toArray(new Row[found.size()]);
  }

  public Row first()
  {
    return _getRows().isEmpty() ? null : _move(0);
  }

  public Row last()
  {
    return _getRows().isEmpty() ? null : _move(_rows.size() - 1);
  }

  public Row next()
  {
    if (hasNext())
      return _move(_current + 1);
    _current = _rows.size();
    return null;
  }

  public Row previous()
  {
    if (hasPrevious())
      return _move(_current - 1);
    _current = -1;
    return null;
  }

  public boolean hasNext()
  {
    return _current + 1 < _getRows().size();
  }

  public boolean hasPrevious()
  {
    return (_current > 0) && !_getRows().isEmpty();
  }

  public Row getCurrentRow()
  {
    return ((_current >= 0) && (_current < _getRows().size())) ? (Row)_rows.get(_current) : null;
  }

  public boolean setCurrentRow(Row row)
  {
    int index = _getRows().indexOf(row);
    if (index < 0)
      return false;
    _move(index);
    return true;
  }

  public boolean setCurrentRowAtRangeIndex(int index)
  {
    if ((index < 0) || (index >= getRowCountInRange()))
      return false;
    _move(_rangeStart + index);
    return true;
  }

  public int getRowCount()
  {
    return _getRows().size();
  }

  public int getRowCountInRange()
  {
    int count = _getRows().size() - _rangeStart;
    if (_rangeSize >= 0)
      count = Math.min(count, _rangeSize);
    return Math.max(count, 0);
  }

  public Row[] getAllRowsInRange()
  {
    Row[] rows = new Row[getRowCountInRange()];
    for (int i = 0; i < rows.length; i++)
      rows[i] = (Row)_rows.get(_rangeStart + i);
    return rows;
  }

  public int getRangeSize()
  {
    return _rangeSize;
  }

  public int setRangeSize(int size)
  {
    _rangeSize = size;
    return size;
  }

  public int getRangeStart()
  {
    return _rangeStart;
  }

  public int setRangeStart(int start)
  {
    _rangeStart = Math.max(start, 0);
    return _rangeStart;
  }

  public void executeQuery()
  {
    _getSet().__execute(true);
  }

  public boolean isExecuted()
  {
    return _getSet()._executed;
  }

  public long getEstimatedRowCount()
  {
    // Counts the rows, running the query first if needed; ADF may estimate with a count query
    // instead.
    return getRowCount();
  }

  /**
   * Has no effect: all rows are held in memory, so moving back costs nothing.
   */
  public void setForwardOnly(boolean forwardOnly)
  {
  }

  public RowSetIterator createRowSetIterator(String name)
  {
    MemoryRowSet iterator = new MemoryRowSet(_getViewObject(), name, _getSet());
    _getSet()._iterators.put(name, iterator);
    return iterator;
  }

  public RowSetIterator findRowSetIterator(String name)
  {
    return (name == null) ? _getSet() : (RowSetIterator)_getSet()._iterators.get(name);
  }

  /**
   * Runs the query; no row is current afterwards, and the ranges start at the first row if asked.
   */
  void __execute(boolean resetRange)
  {
    List rows = _getViewObject().__query();
    _rows.clear();
    _rows.addAll(rows);
    _executed = true;
    List sets = new ArrayList(_iterators.values());
    sets.add(this);
    for (int i = 0; i < sets.size(); i++)
    {
      MemoryRowSet set = (MemoryRowSet)sets.get(i);
      set._current = -1;
      if (resetRange)
        set._rangeStart = 0;
    }
  }

  /**
   * Drops the rows; the query runs again on the next access.
   */
  void __clear()
  {
    _executed = false;
  }

  /**
   * Runs the query again if it has run, keeping each iterator's current row where it remains.
   */
  void __requery()
  {
    if (!_executed)
      return;
    Row current = getCurrentRow();
    Map iteratorRows = new HashMap();
    for (Iterator i = _iterators.values().iterator(); i.hasNext(); )
    {
      MemoryRowSet iterator = (MemoryRowSet)i.next();
      iteratorRows.put(iterator, iterator.getCurrentRow());
    }
    __execute(false);
    setCurrentRow(current);
    for (Iterator i = iteratorRows.entrySet().iterator(); i.hasNext(); )
    {
      Map.Entry entry = (Map.Entry)i.next();
      ((MemoryRowSet)entry.getKey()).setCurrentRow((Row)entry.getValue());
    }
  }

  /**
   * Takes a removed row out of this row set.
   */
  void __removeRow(Row row)
  {
    int index = _rows.indexOf(row);
    if (index >= 0)
    {
      _rows.remove(index);
      __shift(index, -1);
    }
  }

  /**
   * Keeps this row set's and its iterators' current rows when a row is added (delta 1) or taken
   * (delta -1) at the index.
   */
  void __shift(int index, int delta)
  {
    _shiftCurrent(index, delta);
    for (Iterator i = _iterators.values().iterator(); i.hasNext(); )
      ((MemoryRowSet)i.next())._shiftCurrent(index, delta);
  }

  // A taken current row leaves the next row current, or the previous one when it was the last.
  private void _shiftCurrent(int index, int delta)
  {
    if ((_current > index) || ((delta > 0) && (_current == index)))
      _current += delta;
    else if ((delta < 0) && (_current == _rows.size()))
      _current--;
  }

  private Row _move(int index)
  {
    _current = index;
    if (_rangeSize > 0)
    {
      if (index < _rangeStart)
        _rangeStart = index;
      else if (index >= _rangeStart + _rangeSize)
        _rangeStart = index - _rangeSize + 1;
    }
    return (Row)_rows.get(index);
  }

  private List _getRows()
  {
    if (!_getSet()._executed)
      _getSet().__execute(false);
    return _rows;
  }

  private MemoryRowSet _getSet()
  {
    return (_rowSet == null) ? this : _rowSet;
  }

  // Not _viewObject: a MemoryViewObject is its own view object and passes null for it
  private MemoryViewObject _getViewObject()
  {
    return (MemoryViewObject)getViewObject();
  }

  private final MemoryViewObject _viewObject;
  private final String           _name;
  private final MemoryRowSet     _rowSet;
  private final List             _rows;
  private final Map              _iterators = new HashMap();
  private boolean                _executed;
  private int                    _current = -1;
  private int                    _rangeStart;
  private int                    _rangeSize = -1;
}
