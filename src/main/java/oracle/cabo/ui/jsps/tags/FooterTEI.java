/*
 * Tag extra info that gives its base the fully qualified FooterBean class name through
 * getClassName.
 */
package oracle.cabo.ui.jsps.tags;

/**
 * TagExtraInfo class for FooterTag
 *
 */

public class FooterTEI extends BaseTagExtraInfo
{
  @Override
  protected String getClassName()
    { return _BEANNAME; }

  static private final String _BEANNAME =
          "oracle.cabo.ui.beans.nav.FooterBean";
}
