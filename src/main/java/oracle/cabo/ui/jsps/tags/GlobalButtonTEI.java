/*
 * Supplies BaseTagExtraInfo with the GlobalButtonBean class name as a string.
 */
package oracle.cabo.ui.jsps.tags;

/**
 * TagExtraInfo for GlobalButton bean
 */
public class GlobalButtonTEI extends BaseTagExtraInfo
{

  @Override
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.nav.GlobalButtonBean";
  }

}
