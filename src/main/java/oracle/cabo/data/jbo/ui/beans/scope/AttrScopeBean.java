/*
 * Represents an attrScope element as a mutable UI node in the bc4j namespace. Its single name
 * attribute is exposed both on the bean and through static helpers that take any MutableUINode.
 */
package oracle.cabo.data.jbo.ui.beans.scope;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;

public class AttrScopeBean extends BaseMutableUINode
{
  /**
   * Local name given to the superclass by the public constructor.
   */
  public static final String ATTR_SCOPE_NAME = "attrScope"; 

  public AttrScopeBean()
  {
    super("http://xmlns.oracle.com/uix/bc4j", ATTR_SCOPE_NAME);
  }
  
  /**
   * Fixed to the bc4j namespace, independent of the name used at construction.
   */
  @Override
  public String getNamespaceURI()
  {
    return "http://xmlns.oracle.com/uix/bc4j";
  }
  
  
  
  ///////////////////////////////////////////
  // AttrScope-specific wrappers
  ///////////////////////////////////////////
  
  // "name" attribute gets/sets:
  public final String getName()
  { return BaseWebBean.resolveString(getAttributeValue(NAME_ATTR)); }

  public final void setName(String name)
  { setAttributeValue(NAME_ATTR, name); }

  
  /**
   * Lets code read the name from a node of any class, with BaseWebBean.resolveString turning the
   * stored value into a String.
   */
  public static String getName(MutableUINode cur)
  { return BaseWebBean.resolveString(cur.getAttributeValue(null, NAME_ATTR)); }
    
  public static void setName(MutableUINode cur, String name)
  { cur.setAttributeValue(NAME_ATTR, name); }

  // Creates the node in the UIX namespace under the given local name
  protected AttrScopeBean(boolean independent, String name)
  {
    // The independent parameter has no effect here.
    super("http://xmlns.oracle.com/uix/ui", name);
  }

}
