// Stand-in for the outside media library's oracle.ord.im.OrdDomainUtil.
package oracle.ord.im;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import oracle.jbo.AttributeDef;

/**
 * Helpers for media attributes and uploaded media.
 */
public final class OrdDomainUtil
{
  /**
   * Returns true when the attribute's Java type is a media domain.
   */
  public static boolean isOrdDomainType(AttributeDef attrDef)
  {
    return OrdDomainIOInterface.class.isAssignableFrom(attrDef.getJavaType());
  }

  /**
   * Creates an empty media value of the attribute's Java type.
   */
  public static Object newInstance(AttributeDef attrDef)
    throws InstantiationException, IllegalAccessException
  {
    return attrDef.getJavaType().newInstance();
  }

  /**
   * Reads an uploaded file; content over maxMemory bytes goes to a temporary file in tempDir
   * (the system's when null).
   */
  public static OrdHttpUploadFile getOrdHttpUploadFile(
    String      fileName,
    String      mimeType,
    InputStream in,
    int         contentLength,
    int         maxMemory,
    String      tempDir) throws IOException
  {
    ByteArrayOutputStream content = new ByteArrayOutputStream(Math.max(contentLength, 0));
    _copy(in, content);
    return new OrdHttpUploadFile(fileName, mimeType, content.toByteArray(), maxMemory, tempDir);
  }

  /**
   * Copies the content into a temporary file in tempDir and returns it as a source.
   */
  public static OrdFileSource createTempFile(InputStream in, String mimeType, String tempDir)
    throws IOException
  {
    return new OrdFileSource(__writeTempFile(in, tempDir), mimeType);
  }

  static File __writeTempFile(InputStream in, String tempDir) throws IOException
  {
    File file = File.createTempFile("ord", null, (tempDir == null) ? null : new File(tempDir));
    file.deleteOnExit();
    OutputStream out = new FileOutputStream(file);
    try
    {
      _copy(in, out);
    }
    finally
    {
      out.close();
    }
    return file;
  }

  private static void _copy(InputStream in, OutputStream out) throws IOException
  {
    byte[] buffer = new byte[8192];
    for (int n; (n = in.read(buffer)) > 0; )
      out.write(buffer, 0, n);
  }

  private OrdDomainUtil()
  {
  }
}
