package oracle.cabo.ui.jsps.tags;

/**
 * <p>
 *   This class supports the <code>FormattedTextBean</code> bean.
 * </p>
 */
public class FormattedTextTEI
  extends BaseTagExtraInfo
{
  /**
   * The bean class is named by a plain string, so the compiler does not check it against
   * FormattedTextBean.
   */
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.FormattedTextBean";
  }

}
