/*
 * Row set definition that also serves as its own default iterator definition. It adds a
 * forward-only flag and a name-keyed map of further iterator definitions, which
 * setRowSetIteratorDefs fills and findRowSetIteratorDef reads.
 */
package oracle.cabo.data.jbo.def;

import java.util.HashMap;
import java.util.Map;

public class RowSetDefImpl extends RowSetIteratorDefImpl
  implements RowSetDef {
  public boolean isForwardOnly() {
    return _forwardOnly;
  }
  
  public void setForwardOnly(boolean forwardOnly) {
    _forwardOnly = forwardOnly;
  }
  
  /**
   * Clears the old entries, then adds each non-null definition under its name; on duplicate names
   * the last one wins, and a null array leaves the map empty.
   */
  public void setRowSetIteratorDefs(RowSetIteratorDef[] rowSetIteratorDefs) {
    _rowSetIteratorDefs.clear();
    
    if (rowSetIteratorDefs != null) {
      for (int i = 0; i < rowSetIteratorDefs.length; i++) {
        RowSetIteratorDef def = rowSetIteratorDefs[i];
        if (def != null)
          _rowSetIteratorDefs.put(def.getName(), def);
      }
    }
  }
  
  /**
   * A null name selects this definition itself, which works because the class extends
   * RowSetIteratorDefImpl. Any other name is looked up in the map, and yields null when absent.
   */
  public RowSetIteratorDef findRowSetIteratorDef(String rowSetIteratorName) {
    if (rowSetIteratorName == null)
      return this;
    else
      return (RowSetIteratorDef)_rowSetIteratorDefs.get(rowSetIteratorName);
  }
  
  //-------------------------------------------------------------------------
  // Member variables:
  //-------------------------------------------------------------------------
  private boolean _forwardOnly;
  private Map _rowSetIteratorDefs = new HashMap(5);
}
