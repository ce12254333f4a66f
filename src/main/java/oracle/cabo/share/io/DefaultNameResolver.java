package oracle.cabo.share.io;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Resolves names against a base file or directory, or else against a base
 * URL. Names that are URLs or absolute paths are taken as they are.
 */
public class DefaultNameResolver implements NameResolver
{
  /**
   * Creates a resolver. Relative names resolve against <code>file</code>
   * (its directory, if it is a file) when it is given, else against
   * <code>url</code>, else against the working directory.
   */
  public DefaultNameResolver(File file, URL url)
  {
    _file = file;
    _url = url;
  }

  /**
   * Returns the provider of the file or URL the name resolves to.
   */
  public InputStreamProvider getProvider(String name) throws IOException
  {
    URL url = _getURL(name);
    // A name that parses as a URL is taken before any file lookup.
    if (url != null)
      return new URLInputStreamProvider(url);

    File file = _getFile(name);
    // A directory or a missing path throws.
    if (!file.isFile())
      throw new FileNotFoundException(file.getPath());

    // Files are read through a file URL, so every provider compares last-modified times the same
    // way.
    return new URLInputStreamProvider(file.toURI().toURL());
  }

  /**
   * Returns a resolver relative to the file or URL the name resolves to.
   */
  public NameResolver getResolver(String name)
  {
    URL url = _getURL(name);
    if (url != null)
      return new DefaultNameResolver(null, url);

    return new DefaultNameResolver(_getFile(name), null);
  }

  // Returns the URL for a name, or null when it names a file
  private URL _getURL(String name)
  {
    try
    {
      if ((_file == null) && (_url != null))
        return new URL(_url, name);

      // A one letter protocol is a drive letter
      if (name.indexOf(':') > 1)
        return new URL(name);
    }
    catch (MalformedURLException e)
    {
      // Not a URL: resolve as a file
    }

    // Null for a name with no colon, a drive letter such as "C:\a.xml" (colon at 1), or a
    // malformed URL.
    return null;
  }

  private File _getFile(String name)
  {
    File file = new File(name);
    // With no base file, relative names resolve against the working directory.
    if (file.isAbsolute() || (_file == null))
      return file;

    // A base that does not exist is not a directory, so its parent is used; a directory base must
    // exist.
    File dir = _file.isDirectory() ? _file : _file.getParentFile();
    return new File(dir, name);
  }

  private final File _file;
  private final URL  _url;
}
