/*
 * Iterator definition holding a range size, an auto-create flag and a map of row definitions keyed
 * by name. setRowDefs fills the map and findRowDef reads it by alias, which must equal the name a
 * row definition reported when it was set.
 */
package oracle.cabo.data.jbo.def;

import java.util.HashMap;
import java.util.Map;

public class RowSetIteratorDefImpl extends NamedObjectDefImpl
  implements RowSetIteratorDef {
  public int getRangeSize() {
    return _rangeSize;
  }
  
  public void setRangeSize(int rangeSize) {
    _rangeSize = rangeSize;
  }
  
  /**
   * Replaces all row definitions: null array and null elements are skipped, and a later element
   * replaces an earlier one with the same name.
   */
  public void setRowDefs(RowDef[] rowDefs) {
    _rowDefs.clear();
    
    if (rowDefs != null) {
      for (int i = 0; i < rowDefs.length; i++) {
        RowDef def = rowDefs[i];
        if (def != null)
          _rowDefs.put(def.getName(), def);
      }
    }
  }
  
  public boolean isAutoCreate() {
    return _autoCreate;
  }
  
  public void setAutoCreate(boolean autoCreate) {
    _autoCreate = autoCreate;
  }
  
  /**
   * Returns null for an alias that no row definition was stored under.
   */
  public RowDef findRowDef(String rowAlias) {
    return (RowDef)_rowDefs.get(rowAlias);
  }
  
  //-------------------------------------------------------------------------
  // Member variables:
  //-------------------------------------------------------------------------
  private int _rangeSize;
  private boolean _autoCreate;
  private Map _rowDefs = new HashMap(5);
}
