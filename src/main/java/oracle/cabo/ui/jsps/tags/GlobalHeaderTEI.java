/*
 * Supplies BaseTagExtraInfo with the GlobalHeaderBean class name as a string.
 */
package oracle.cabo.ui.jsps.tags;

/**
 * TagExtraInfo for GlobalHeader bean
 */
public class GlobalHeaderTEI extends BaseTagExtraInfo
{

  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.nav.GlobalHeaderBean";
  }

}
