package oracle.cabo.ui.jsps.tags;

/**
 * <p>
 *   This class supports the <code>FrameBorderLayoutBean</code> bean.
 * </p>
 */
public class FrameBorderLayoutTEI
  extends BaseTagExtraInfo
{
  /**
   * The bean class is named by a plain string, so the compiler does not check it against
   * FrameBorderLayoutBean.
   */
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.layout.FrameBorderLayoutBean";
  }

}
