package oracle.cabo.servlet;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.util.resource.Resource;
import org.eclipse.jetty.util.resource.ResourceCollection;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * An embedded Jetty on 127.0.0.1 (a free port) serving the example web
 * application, or another servlet context, to the tests.
 */
public class ExampleServer
{
  /**
   * Creates a server of the web application over the folders (the first
   * one holds WEB-INF).
   */
  public ExampleServer(String... folders) throws Exception
  {
    // The first folder holds WEB-INF; later folders add resources over it.
    this(_webapp(folders));
  }

  /**
   * Creates a server of the context.
   */
  public ExampleServer(ServletContextHandler context)
  {
    _context = context;
    _server = new Server();
    _connector = new ServerConnector(_server);
    // The server listens on loopback only.
    _connector.setHost("127.0.0.1");
    // Port 0 lets the system pick a free port; getLocalPort gives the real port once the server
    // has started.
    _connector.setPort(0);
    _server.addConnector(_connector);
    _server.setHandler(context);
  }

  /**
   * Adds a UIXServlet with the Apache XML provider at the path; call before
   * start().
   */
  public ServletHolder addUIXServlet(String path)
  {
    ServletHolder holder = new ServletHolder(UIXServlet.class);
    holder.setInitParameter("oracle.cabo.servlet.xml.XMLProvider",
                            "oracle.cabo.share.xml.ApacheXMLProvider");
    _context.addServlet(holder, path);
    return holder;
  }

  /**
   * Starts the server.
   */
  public void start() throws Exception
  {
    _server.start();
  }

  /**
   * Stops the server.
   */
  public void stop() throws Exception
  {
    _server.stop();
  }

  /**
   * Opens a connection to the path of the server.
   */
  public HttpURLConnection open(String path) throws Exception
  {
    return (HttpURLConnection)new URL("http://127.0.0.1:" +
      _connector.getLocalPort() + path).openConnection();
  }

  /**
   * Posts the body of the content type (or gets the path without a body)
   * in the session whose cookie session[0] holds, keeping there the cookie
   * the response sets; the body of the response.
   */
  public String send(String path, String[] session, String body,
                     String contentType) throws Exception
  {
    HttpURLConnection c = open(path);
    // Request properties must be set before post, which opens the output stream and sends the
    // request.
    if (session[0] != null)
      c.setRequestProperty("Cookie", session[0]);
    if (contentType != null)
      c.setRequestProperty("Content-Type", contentType);
    if (body != null)
      post(c, body);
    // Reading a header completes the exchange, so the posted body has already gone out.
    String cookie = c.getHeaderField("Set-Cookie");
    if (cookie != null)
      session[0] = cookie.split(";")[0];
    return read(c);
  }

  /**
   * Posts an upload event to the path with the file a.txt holding the
   * text; the connection, to read the response of.
   */
  public HttpURLConnection upload(String path, String text) throws Exception
  {
    HttpURLConnection c = open(path);
    c.setRequestProperty("Content-Type", "multipart/form-data; boundary=XyZ");
    // The boundary XyZ frames an event part and a file part, and "--XyZ--" ends the body; every
    // line ends in CRLF.
    post(c, "--XyZ\r\nContent-Disposition: form-data; name=\"event\"\r\n\r\n" +
            "upload\r\n--XyZ\r\nContent-Disposition: form-data; name=\"file\"; " +
            "filename=\"a.txt\"\r\nContent-Type: text/plain\r\n\r\n" + text +
            "\r\n--XyZ--\r\n");
    return c;
  }

  /**
   * Sends the body in UTF-8 over the connection.
   */
  public static void post(HttpURLConnection c, String body) throws Exception
  {
    c.setDoOutput(true);
    OutputStream out = c.getOutputStream();
    out.write(body.getBytes("UTF-8"));
    out.close();
  }

  /**
   * The body of the response (or of the error) of the connection.
   */
  public static String read(HttpURLConnection c) throws Exception
  {
    // getInputStream throws for status 400 and above, so the error stream is read in that case.
    return readAll((c.getResponseCode() < 400) ? c.getInputStream()
                                               : c.getErrorStream());
  }

  /**
   * Reads the stream to its end as UTF-8 and closes it.
   */
  public static String readAll(InputStream in) throws Exception
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    byte[] buffer = new byte[4096];
    // read returns -1 at the end of the stream, which ends the loop.
    for (int count; (count = in.read(buffer)) > 0;)
      bytes.write(buffer, 0, count);
    in.close();
    return bytes.toString("UTF-8");
  }

  private static WebAppContext _webapp(String[] folders) throws Exception
  {
    Resource[] resources = new Resource[folders.length];
    for (int i = 0; i < folders.length; i++)
      resources[i] = Resource.newResource(folders[i]);
    WebAppContext webapp = new WebAppContext();
    webapp.setContextPath("/");
    webapp.setBaseResource(new ResourceCollection(resources));
    // Parent-first loading makes the web application use the test class path's classes, so both
    // sides share the same classes.
    webapp.setParentLoaderPriority(true);
    return webapp;
  }

  private final ServletContextHandler _context;
  private final Server _server;
  private final ServerConnector _connector;
}
