/*
 * Supplies BaseTagExtraInfo with the GlobalButtonBarBean class name as a string.
 */
package oracle.cabo.ui.jsps.tags;

/**
 * TagExtraInfo for GlobalButtonBar bean
 */
public class GlobalButtonBarTEI extends BaseTagExtraInfo
{

  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.nav.GlobalButtonBarBean";
  }

}
