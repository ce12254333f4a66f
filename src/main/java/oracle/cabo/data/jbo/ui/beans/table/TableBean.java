/*
 * Extends the UIX table bean so that it reports the bc4j namespace and holds two more named
 * children, columnStamp and keyStamp, plus an automatic boolean attribute. Each has final instance
 * accessors and static helpers that run the same calls on any MutableUINode. The boolean is stored
 * as an object produced by BooleanUtils.getBoolean and read back through
 * BaseWebBean.resolveBoolean. A call such as setAutomatic(true) therefore stores the object form,
 * and isAutomatic then resolves it back to true.
 */
package oracle.cabo.data.jbo.ui.beans.table;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;

/**
 * Subclass of oracle.cabo.ui.beans.table.TableBean, to provide access to
 * table declarations in the bc4j namespace.
 */
public class TableBean extends oracle.cabo.ui.beans.table.TableBean 
{

  /**
   * Named-child key for the column stamp, shared by the instance and static accessors.
   */
  public static final String COLUMN_STAMP_CHILD = "columnStamp";
  /**
   * Named-child key for the key stamp. It is kept separate from the column stamp key, so the two
   * children do not overwrite each other.
   */
  public static final String KEY_STAMP_CHILD = "keyStamp";

  public TableBean()
  {
  }


  /**
   * Replaces the inherited namespace with the bc4j one.
   */
  @Override
  public String getNamespaceURI()
  {
    return "http://xmlns.oracle.com/uix/bc4j";
  }
  
  
  
  ////////////////////////////////////////////////////////////////
  // columnStamp child
  ////////////////////////////////////////////////////////////////
 
  public final UINode getColumnStamp()
  { return getNamedChild(null, COLUMN_STAMP_CHILD); }
 
  public final void setColumnStamp(UINode stamp)
  { setNamedChild(COLUMN_STAMP_CHILD, stamp); }


  /**
   * Lets callers fetch the column stamp from any node, passing null as the first argument to
   * getNamedChild as the instance getter does.
   */
  public static UINode getColumnStamp(MutableUINode cur)
  { return cur.getNamedChild(null, COLUMN_STAMP_CHILD); }

  public static void setColumnStamp(MutableUINode cur, UINode stamp)
  { cur.setNamedChild(COLUMN_STAMP_CHILD, stamp); }
  

  ////////////////////////////////////////////////////////////////
  // keyStamp child
  ////////////////////////////////////////////////////////////////
 
  public final UINode getKeyStamp()
  { return getNamedChild(null, KEY_STAMP_CHILD); }
 
  public final void setKeyStamp(UINode stamp)
  { setNamedChild(KEY_STAMP_CHILD, stamp); }


  /**
   * Same lookup as getKeyStamp on the bean, but usable on any MutableUINode.
   */
  public static UINode getKeyStamp(MutableUINode cur)
  { return cur.getNamedChild(null, KEY_STAMP_CHILD); }

  public static void setKeyStamp(MutableUINode cur, UINode stamp)
  { cur.setNamedChild(KEY_STAMP_CHILD, stamp); }
  

  ////////////////////////////////////////////////////////////////
  // automatic attribute
  ////////////////////////////////////////////////////////////////
 
  public final boolean isAutomatic()
  { return BaseWebBean.resolveBoolean(getAttributeValue(AUTOMATIC_ATTR)); }
 
  /**
   * Wraps the primitive through BooleanUtils.getBoolean, because the attribute store takes an
   * object value.
   */
  public final void setAutomatic(boolean automatic)
  { setAttributeValue(AUTOMATIC_ATTR, BooleanUtils.getBoolean(automatic)); }


  /**
   * Resolves the automatic attribute on any node through BaseWebBean.resolveBoolean, the same
   * resolution the instance method uses.
   */
  public static boolean isAutomatic(MutableUINode cur)
  { return BaseWebBean.resolveBoolean(cur.getAttributeValue(null, AUTOMATIC_ATTR)); }

  public static void setAutomatic(MutableUINode cur, boolean automatic)
  { cur.setAttributeValue(AUTOMATIC_ATTR, BooleanUtils.getBoolean(automatic)); }


  
  protected TableBean(boolean independent, String name)
  {
    // Hands false to the superclass whatever independent holds.
    super(false, name);
  } 

}
