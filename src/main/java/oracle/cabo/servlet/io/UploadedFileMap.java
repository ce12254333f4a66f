package oracle.cabo.servlet.io;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.share.util.Bindable;

/**
 * The files uploaded with the current request, by the name of their form
 * field. Stored as a Bindable property of the request, it removes their
 * temporary files when the request's context releases its properties.
 */
public class UploadedFileMap implements Bindable
{
  /**
   * Returns the uploaded files of the current request, or null.
   */
  public static UploadedFileMap getUploadedFileMap(BajaContext context)
  {
    // Null until the upload manager has stored a map for this request.
    return (UploadedFileMap)context.getProperty(_NAMESPACE, _MAP_KEY);
  }

  /**
   * Returns the file uploaded under a form field name, or null.
   */
  public UploadedFile getUploadedFile(String name)
  {
    return (UploadedFile)_files.get(name);
  }

  /**
   * Stored under a private Object key, so only this class reads or replaces the map.
   */
  static void __setUploadedFileMap(BajaContext context, UploadedFileMap map)
  {
    context.setProperty(_NAMESPACE, _MAP_KEY, map);
  }

  void __putUploadedFile(String name, UploadedFile file)
  {
    // A second file under the same field name replaces the first; Hashtable rejects a null name.
    _files.put(name, file);
  }

  public Object getValue()
  {
    // The value bound to the context is the map itself.
    return this;
  }

  public void bindValue()
  {
  }

  /**
   * Removes the temporary files of the uploaded files.
   */
  public void unbindValue()
  {
    // Runs when the context releases the property, so temp files last until the end of the
    // request.
    for (Enumeration e = _files.elements(); e.hasMoreElements(); )
      ((UploadedFile)e.nextElement()).__dispose();
  }

  /**
   * These totals let the upload manager enforce limits across all files of one request.
   */
  long __getTotalMemory()
  {
    long total = 0;
    for (Enumeration e = _files.elements(); e.hasMoreElements(); )
      total += ((UploadedFile)e.nextElement()).__getMemorySize();
    return total;
  }

  long __getTotalDiskSpace()
  {
    long total = 0;
    for (Enumeration e = _files.elements(); e.hasMoreElements(); )
      total += ((UploadedFile)e.nextElement()).__getDiskSpace();
    return total;
  }

  private final Hashtable _files = new Hashtable(7);

  private static final String _NAMESPACE =
    "http://xmlns.oracle.com/uix/controller";
  private static final Object _MAP_KEY = new Object();
}
