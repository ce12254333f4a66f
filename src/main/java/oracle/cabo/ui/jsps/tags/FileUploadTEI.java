/*
 * Tag extra info that gives its base the fully qualified FileUploadBean class name through
 * getClassName.
 */
package oracle.cabo.ui.jsps.tags;

/**
 * TagExtraInfo class for FileUploadTag
 *
 */

public class FileUploadTEI extends BaseTagExtraInfo
{
  @Override
  protected String getClassName()
    { return _BEANNAME; }

  static private final String _BEANNAME =
          "oracle.cabo.ui.beans.form.FileUploadBean";
}
