/*
 * Keeps definitions of nested application modules and of view objects in two maps, each keyed by
 * the definition's name, and also carries a full definition name. The setters fill the maps and
 * the find methods read them. A lookup succeeds only when its string equals the name the
 * definition reported when it was set.
 */
package oracle.cabo.data.jbo.def;

import java.util.HashMap;
import java.util.Map;

public abstract class AppModuleDefImpl extends NamedObjectDefImpl {
  public String getDefFullName() {
    return _defFullName;
  }
  
  public void setDefFullName(String defFullName) {
    _defFullName = defFullName;
  }
  
  /**
   * Replaces the whole map: earlier entries are dropped, a null array or null element is skipped,
   * and when two elements share a name the later one wins.
   */
  public void setAppModuleDefs(AppModuleDef[] appModuleDefs) {
    _appModuleDefs.clear();
    
    if (appModuleDefs != null) {
      for (int i = 0; i < appModuleDefs.length; i++) {
        AppModuleDef def = appModuleDefs[i];
        if (def != null)
          _appModuleDefs.put(def.getName(), def);
      }
    }
  }
  
  public void setViewObjectDefs(ViewObjectDef[] viewObjectDefs) {
    _viewObjectDefs.clear();
    
    if (viewObjectDefs != null) {
      for (int i = 0; i < viewObjectDefs.length; i++) {
        ViewObjectDef def = viewObjectDefs[i];
        if (def != null)
          _viewObjectDefs.put(def.getName(), def);
      }
    }
  }
  
  /**
   * Returns null for an unknown name. The cast means a stored AppModuleDef that is not a
   * NestedAppModuleDef raises ClassCastException here.
   */
  public NestedAppModuleDef findAppModuleDef(String defFullName) {
    return (NestedAppModuleDef)_appModuleDefs.get(defFullName);
  }
  
  public ViewObjectDef findViewObjectDef(String defFullName) {
    return (ViewObjectDef)_viewObjectDefs.get(defFullName);
  }
  
  //-------------------------------------------------------------------------
  // Member variables:
  //-------------------------------------------------------------------------
  private String _defFullName;
  /**
   * Initial capacity 5; the map grows as needed.
   */
  private Map _appModuleDefs = new HashMap(5);
  private Map _viewObjectDefs = new HashMap(5);
}
