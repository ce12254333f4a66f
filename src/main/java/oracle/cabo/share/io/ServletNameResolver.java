package oracle.cabo.share.io;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Set;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

/**
 * Resolves names to resources of a web application. Names starting with
 * "/" are relative to the root of the application; others to the directory
 * of the request's servlet path.
 */
public class ServletNameResolver implements NameResolver
{
  /**
   * Creates a resolver for a request (which may be null) of a servlet
   * context.
   */
  public ServletNameResolver(ServletRequest request, ServletContext context)
  {
    // An empty root keeps names starting with "/" at the application root.
    this(context, "", _getRequestDirectory(request));
  }

  private ServletNameResolver(ServletContext context, String root, String base)
  {
    if (context == null)
      throw new NullPointerException();

    _context = context;
    _root = root;
    _base = base;
  }

  /**
   * Returns a resolver whose root ("/") is the directory <code>path</code>
   * of this one.
   */
  public ServletNameResolver getRootResolver(String path)
  {
    // Resolved against this resolver, so the path may be relative or start with "/".
    String root = _resolve(path);
    // The trailing slash is cut so root + name has one slash: "/sub/" gives root "/sub" and base
    // "/sub/".
    if (root.endsWith("/"))
      root = root.substring(0, root.length() - 1);

    return new ServletNameResolver(_context, root, root + "/");
  }

  /**
   * Returns the provider of the resource; a missing one throws
   * FileNotFoundException.
   */
  public InputStreamProvider getProvider(String name) throws IOException
  {
    String path = _resolve(name);
    URL url = _context.getResource(path);
    if (url == null)
      throw new FileNotFoundException(path);

    return new URLInputStreamProvider(url);
  }

  /**
   * Returns a resolver relative to the resource (or the directory) of the
   * name.
   */
  public NameResolver getResolver(String name)
  {
    String path = _resolve(name);
    // Some containers answer an empty set, not null, for a file
    Set paths = path.endsWith("/") ? null : _context.getResourcePaths(path + "/");
    if ((paths != null) && !paths.isEmpty())
      path = path + "/";

    // The base becomes the directory: a file "/a/b.xml" gives "/a/", a directory "/a/b" gives
    // "/a/b/".
    return new ServletNameResolver(_context, _root, _getDirectory(path));
  }

  private String _resolve(String name)
  {
    String path = name.startsWith("/") ? _root + name : _base + name;
    try
    {
      // normalize removes "." and ".." segments: "/a/b/../c.xml" gives "/a/c.xml".
      return new URI(null, null, path, null).normalize().getPath();
    }
    catch (URISyntaxException e)
    {
      // A path the URI cannot take is used unnormalized.
      return path;
    }
  }

  private static String _getRequestDirectory(ServletRequest request)
  {
    // A null or non-HTTP request uses the application root.
    if (!(request instanceof HttpServletRequest))
      return "/";

    String directory =
      _getDirectory(((HttpServletRequest) request).getServletPath());
    // A servlet path with no "/", such as the empty one, gives "" and so the root.
    return (directory.length() == 0) ? "/" : directory;
  }

  private static String _getDirectory(String path)
  {
    // Keeps the trailing slash: "/a/b.jsp" gives "/a/"; a path with no "/" gives "".
    return path.substring(0, path.lastIndexOf('/') + 1);
  }

  private final ServletContext _context;
  private final String         _root;
  private final String         _base;
}
