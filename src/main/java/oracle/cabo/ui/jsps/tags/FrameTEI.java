package oracle.cabo.ui.jsps.tags;

/**
 * <p>
 *   This class supports the <code>FrameBean</code> bean.
 * </p>
 */
public class FrameTEI
  extends BaseTagExtraInfo
{
  /**
   * The bean class is named by a plain string, so the compiler does not check that FrameBean
   * exists under this name.
   */
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.layout.FrameBean";
  }

}
