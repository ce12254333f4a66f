/*
 * Holds one row of query criteria: a flag for case-insensitive matching and an array of criteria
 * attributes, kept as plain bean properties.
 */
package oracle.cabo.data.jbo;

public class CriteriaRow {
  public boolean getIgnoreCase() {
    return _ignoreCase;
  }
  
  public void setIgnoreCase(boolean ignoreCase) {
    _ignoreCase = ignoreCase;
  }
  
  /**
   * Returns a shallow clone, so callers cannot reorder or replace the stored elements; an unset
   * array stays null.
   */
  public CriteriaAttribute[] getAttributes() {
    CriteriaAttribute[] criteriaAttrs = _criteriaAttrs;
    if (criteriaAttrs != null)
      criteriaAttrs = (CriteriaAttribute[])criteriaAttrs.clone();
    
    return criteriaAttrs;
  }
  
  /**
   * Stores the caller's array itself, so later changes to that array show through getAttributes.
   */
  public void setAttributes(CriteriaAttribute[] criteriaAttrs) {
    _criteriaAttrs = criteriaAttrs;
  }
  
  //-------------------------------------------------------------------------
  // Member variables:
  //-------------------------------------------------------------------------
  private boolean _ignoreCase;
  private CriteriaAttribute[] _criteriaAttrs;
}
