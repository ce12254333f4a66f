package oracle.cabo.share.io;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * An InputStreamProvider reading a URL; a change is seen through the
 * last-modified time of the URL.
 */
public class URLInputStreamProvider implements InputStreamProvider
{
  /**
   * Creates a provider for <code>url</code>.
   */
  public URLInputStreamProvider(URL url)
  {
    if (url == null)
      throw new NullPointerException();

    _url = url;
    // The baseline is taken at creation, so any later change counts.
    _lastModified = _getLastModified();
  }

  /**
   * Opens the URL.
   */
  public InputStream openInputStream() throws IOException
  {
    // The baseline is reset before each open, so a change is measured from the last read.
    _lastModified = _getLastModified();
    return _url.openStream();
  }

  /**
   * Returns the URL as a string.
   */
  public String getDisplayName()
  {
    return _url.toExternalForm();
  }

  /**
   * Returns the URL as a string.
   */
  public Object getIdentifier()
  {
    return _url.toExternalForm();
  }

  /**
   * Returns true if the last-modified time of the URL has changed.
   */
  public boolean hasSourceChanged()
  {
    // Any different time counts, earlier too; a time that could not be read is -1, so a source
    // that becomes unreadable counts as changed.
    return _getLastModified() != _lastModified;
  }

  /**
   * Returns the stored result.
   */
  public Object getCachedResult()
  {
    return _cachedResult;
  }

  /**
   * Stores a result.
   */
  public void setCachedResult(Object cachedResult)
  {
    _cachedResult = cachedResult;
  }

  private long _getLastModified()
  {
    try
    {
      // A file connection would open the file just to read its time
      if ("file".equals(_url.getProtocol()))
        return new File(_url.toURI()).lastModified();

      return _url.openConnection().getLastModified();
    }
    catch (Exception e)
    {
      // Any failure gives -1, including a URL that is not a valid URI.
      return -1;
    }
  }

  private final URL _url;
  private long      _lastModified;
  /**
   * Held by this instance only; the caching resolver keeps its own shared entries.
   */
  private Object    _cachedResult;
}
