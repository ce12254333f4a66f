// Stand-in for the outside media library's oracle.ord.im.OrdFileSource: media content kept in a
// local file.
package oracle.ord.im;

import java.io.File;

/**
 * Media content held in a local file, with its mime type.
 */
public class OrdFileSource
{
  /**
   * Creates the source for the file and mime type.
   */
  public OrdFileSource(File file, String mimeType)
  {
    _file = file;
    _mimeType = mimeType;
  }

  /**
   * Returns the file holding the content.
   */
  public File getFile()
  {
    return _file;
  }

  /**
   * Returns the mime type of the content.
   */
  public String getMimeType()
  {
    return _mimeType;
  }

  private final File   _file;
  private final String _mimeType;
}
