/*
 * Models a rowSetScope element in the bc4j namespace as a mutable UI node. It keeps a name
 * attribute and a rowStamp named child. Each value has instance accessors on the bean and static
 * counterparts that apply the same calls to any MutableUINode. Code working with generic nodes can
 * therefore reach the stamp and name without casting.
 */
package oracle.cabo.data.jbo.ui.beans.scope;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;

public class RowSetScopeBean extends BaseMutableUINode
{
  /**
   * Element name that the public constructor pairs with the bc4j namespace.
   */
  public static final String ROW_SET_SCOPE_NAME = "rowSetScope"; 
  /**
   * Named-child key that both the instance and static stamp accessors use, so they address the
   * same stored node.
   */
  public static final String ROW_STAMP_CHILD = "rowStamp";

  public RowSetScopeBean()
  {
    super("http://xmlns.oracle.com/uix/bc4j", ROW_SET_SCOPE_NAME);
  }
  
  /**
   * Returns the bc4j namespace regardless of the name given at construction.
   */
  @Override
  public String getNamespaceURI()
  {
    return "http://xmlns.oracle.com/uix/bc4j";
  }
  
  
  
  ///////////////////////////////////////////
  // RowSetScope-specific wrappers
  ///////////////////////////////////////////
  
  // "rowStamp" child gets/sets:
  public final UINode getRowStamp()
  { return getNamedChild(null, ROW_STAMP_CHILD); }

  public final void setRowStamp(UINode stamp)
  { setNamedChild(ROW_STAMP_CHILD, stamp); }
  
  
  // "name" attribute gets/sets:
  public final String getName()
  { return BaseWebBean.resolveString(getAttributeValue(NAME_ATTR)); }

  public final void setName(String name)
  { setAttributeValue(NAME_ATTR, name); }

  
  
  /**
   * Fetches the stamp from any node through getNamedChild with null as the first argument,
   * matching the instance getter.
   */
  public static UINode getRowStamp(MutableUINode cur)
  { return cur.getNamedChild(null, ROW_STAMP_CHILD); }

  public static void setRowStamp(MutableUINode cur, UINode stamp)
  { cur.setNamedChild(ROW_STAMP_CHILD, stamp); }
  
  
  /**
   * Lets callers read the name from a node of any class; the value is resolved through
   * BaseWebBean.resolveString.
   */
  public static String getName(MutableUINode cur)
  { return BaseWebBean.resolveString(cur.getAttributeValue(null, NAME_ATTR)); }
    
  public static void setName(MutableUINode cur, String name)
  { cur.setAttributeValue(NAME_ATTR, name); }

  // Creates the node in the UIX namespace under the given local name
  protected RowSetScopeBean(boolean independent, String name)
  {
    // The independent argument is ignored.
    super("http://xmlns.oracle.com/uix/ui", name);
  }

}
