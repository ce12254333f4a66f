/*
 * Tag extra info that gives its base the fully qualified class name of DisplayExceptionBean
 * through getClassName.
 */
package oracle.cabo.ui.jsps.tags;

/**
 * TagExtraInfo class for DisplayExceptionTag
 *
 */

public class DisplayExceptionTEI extends BaseTagExtraInfo
{
  @Override
  protected String getClassName()
    { return _BEANNAME; }

  static private final String _BEANNAME =
          "oracle.cabo.ui.beans.debug.DisplayExceptionBean";
}
