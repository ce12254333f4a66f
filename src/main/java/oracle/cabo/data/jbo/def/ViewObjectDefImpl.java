/*
 * View object definition that extends the row set definition with a full definition name and a map
 * of named row set definitions. A null name resolves to the view object itself as its default row
 * set.
 */
package oracle.cabo.data.jbo.def;

import java.util.HashMap;
import java.util.Map;

public class ViewObjectDefImpl extends RowSetDefImpl implements ViewObjectDef {
  public String getDefFullName() {
    return _defFullName;
  }
  
  public void setDefFullName(String defFullName) {
    _defFullName = defFullName;
  }
  
  /**
   * Clears, then stores each non-null element under its name; duplicates keep the last.
   */
  public void setRowSetDefs(RowSetDef[] rowSetDefs) {
    _rowSetDefs.clear();
    
    if (rowSetDefs != null) {
      for (int i = 0; i < rowSetDefs.length; i++) {
        RowSetDef def = rowSetDefs[i];
        if (def != null)
          _rowSetDefs.put(def.getName(), def);
      }
    }
  }
  
  /**
   * Null means this definition; otherwise the map is consulted, and unknown names give null.
   */
  public RowSetDef findRowSetDef(String rowSetName) {
    if (rowSetName == null)
      return this;
    else
      return (RowSetDef)_rowSetDefs.get(rowSetName);
  }
  
  //-------------------------------------------------------------------------
  // Member variables:
  //-------------------------------------------------------------------------
  private String _defFullName;
  private Map _rowSetDefs = new HashMap(5);
}
