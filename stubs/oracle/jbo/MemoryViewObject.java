// Stand-in for the application-module data host (oracle.jbo): an in-memory host described in
// README.md; a view object over a definition's committed rows.
package oracle.jbo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * A view object: its query gives the definition's committed rows (as this view object's own
 * copies, which keep their pending changes) and its inserted rows, filtered by the view criteria
 * and sorted by the order-by clause ("COLUMN [ASC|DESC], ...").
 */
final class MemoryViewObject extends MemoryRowSet implements ViewObject
{
  MemoryViewObject(MemoryApplicationModule appModule, String name, String defFullName)
  {
    super(null, name, null);
    _appModule = appModule;
    _defFullName = defFullName;
    _def = MemoryViewDef.__get(defFullName);
    _rowSets.add(this);
  }

  public ViewObject getViewObject()
  {
    return this;
  }

  public String getDefFullName()
  {
    return _defFullName;
  }

  public String getFullName()
  {
    return _appModule.__getFullName() + "." + getName();
  }

  public ApplicationModule getApplicationModule()
  {
    return _appModule;
  }

  public String getOrderByClause()
  {
    return _orderBy;
  }

  public void setOrderByClause(String orderByClause)
  {
    _orderBy = orderByClause;
  }

  public void clearCache()
  {
    for (int i = 0; i < _rowSets.size(); i++)
      ((MemoryRowSet)_rowSets.get(i)).__clear();
  }

  public ViewCriteria createViewCriteria()
  {
    return new ViewCriteria();
  }

  public void applyViewCriteria(ViewCriteria criteria)
  {
    _criteria = criteria;
  }

  public RowSet createRowSet(String name)
  {
    MemoryRowSet rowSet = new MemoryRowSet(this, name, null);
    _rowSets.add(rowSet);
    _namedRowSets.put(name, rowSet);
    return rowSet;
  }

  public RowSet findRowSet(String name)
  {
    return (name == null) ? this : (RowSet)_namedRowSets.get(name);
  }

  public AttributeDef findAttributeDef(String name)
  {
    AttributeDef def = lookupAttributeDef(name);
    if (def == null)
      throw new JboException("No attribute " + name + " in " + getName());
    return def;
  }

  public AttributeDef lookupAttributeDef(String name)
  {
    AttributeDef[] defs = _def.__getAttributeDefs();
    for (int i = 0; i < defs.length; i++)
      if (defs[i].getName().equals(name))
        return defs[i];
    return null;
  }

  public AttributeDef[] getAttributeDefs()
  {
    return (AttributeDef[])_def.__getAttributeDefs().clone();
  }

  /**
   * Returns the rows of the query.
   */
  List __query()
  {
    List rows = new ArrayList();
    List store = _def.__getStore();
    synchronized (store)
    {
      for (int i = 0; i < store.size(); i++)
      {
        Object[] stored = (Object[])store.get(i);
        MemoryRow row = (MemoryRow)_cache.get(stored);
        if (row == null)
        {
          row = new MemoryRow(this, stored);
          _cache.put(stored, row);
        }
        else
        {
          row.__refresh();
        }
        if (!row.__isRemoved())
          rows.add(row);
      }
    }
    for (int i = 0; i < _pending.size(); i++)
      if (((MemoryRow)_pending.get(i)).__isNew())
        rows.add(_pending.get(i));
    // View criteria are matched in memory against each row, unlike ADF Business Components, which
    // turns them into a WHERE clause of the query.
    if (_criteria != null)
      for (int i = rows.size() - 1; i >= 0; i--)
        if (!_criteria.__matches((Row)rows.get(i)))
          rows.remove(i);
    if ((_orderBy != null) && (_orderBy.trim().length() > 0))
      Collections.sort(rows, new OrderBy(this, _orderBy));
    return rows;
  }

  /**
   * Records an inserted or changed row as pending.
   */
  void __addPending(MemoryRow row)
  {
    if (!_pending.contains(row))
      _pending.add(row);
  }

  /**
   * Takes the row out of every row set; a committed row stays pending until commit.
   */
  void __remove(MemoryRow row)
  {
    for (int i = 0; i < _rowSets.size(); i++)
      ((MemoryRowSet)_rowSets.get(i)).__removeRow(row);
    if (row.__isNew())
      _pending.remove(row);
    else
      __addPending(row);
  }

  void __validate()
  {
    for (int i = 0; i < _pending.size(); i++)
    {
      MemoryRow row = (MemoryRow)_pending.get(i);
      if (!row.__isRemoved())
        row.validate();
    }
  }

  void __commit()
  {
    List store = _def.__getStore();
    synchronized (store)
    {
      for (int i = 0; i < _pending.size(); i++)
        ((MemoryRow)_pending.get(i)).__commit(store, _cache);
    }
    _pending.clear();
  }

  void __rollback()
  {
    for (int i = 0; i < _pending.size(); i++)
      ((MemoryRow)_pending.get(i)).__rollback();
    _pending.clear();
    for (int i = 0; i < _rowSets.size(); i++)
      ((MemoryRowSet)_rowSets.get(i)).__requery();
  }

  /**
   * Compares rows by the columns of an order-by clause.
   */
  private static final class OrderBy implements Comparator
  {
    OrderBy(MemoryViewObject viewObject, String clause)
    {
      String[] items = clause.trim().split("\\s*,\\s*");
      _indices = new int[items.length];
      _descending = new boolean[items.length];
      for (int i = 0; i < items.length; i++)
      {
        String[] words = items[i].split("\\s+");
        _indices[i] = _findColumn(viewObject, words[0]);
        _descending[i] = (words.length > 1) && "DESC".equalsIgnoreCase(words[1]);
      }
    }

    public int compare(Object a, Object b)
    {
      for (int i = 0; i < _indices.length; i++)
      {
        Object va = ((Row)a).getAttribute(_indices[i]);
        Object vb = ((Row)b).getAttribute(_indices[i]);
        int result = (va == null) ? ((vb == null) ? 0 : -1)
                                  : ((vb == null) ? 1 : ((Comparable)va).compareTo(vb));
        if (result != 0)
          return _descending[i] ? -result : result;
      }
      return 0;
    }

    private static int _findColumn(MemoryViewObject viewObject, String column)
    {
      AttributeDef[] defs = viewObject._def.__getAttributeDefs();
      for (int i = 0; i < defs.length; i++)
        if (column.equalsIgnoreCase(defs[i].getColumnNameForQuery()))
          return i;
      throw new JboException("Unknown order-by column " + column);
    }

    private final int[]     _indices;
    private final boolean[] _descending;
  }

  private final MemoryApplicationModule _appModule;
  private final String                  _defFullName;
  private final MemoryViewDef           _def;
  private final List                    _rowSets = new ArrayList();
  private final Map                     _namedRowSets = new HashMap();
  private final Map                     _cache = new IdentityHashMap();
  private final List                    _pending = new ArrayList();
  private String                        _orderBy;
  private ViewCriteria                  _criteria;
}
