package oracle.cabo.image.servlet;

import java.awt.image.BufferedImage;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.imageio.ImageIO;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ImageServletTest
{
  @BeforeClass
  public static void startServer() throws Exception
  {
    System.setProperty("java.awt.headless", "true");
    _server = new Server();
    ServerConnector connector = new ServerConnector(_server);
    connector.setHost("127.0.0.1");
    connector.setPort(0);
    _server.addConnector(connector);
    ServletContextHandler context = new ServletContextHandler();
    context.addServlet(ImageServlet.class, "/servlets/ImageServlet");
    _server.setHandler(context);
    _server.start();
    _url = new URL("http://127.0.0.1:" + connector.getLocalPort() +
                   "/servlets/ImageServlet");
  }

  @AfterClass
  public static void stopServer() throws Exception
  {
    _server.stop();
  }

  @Test
  public void testPostedRequestComesBackAsImage() throws Exception
  {
    HttpURLConnection c = _post("<button text='Go' " +
                                "xmlns='http://xmlns.oracle.com/uix/image'/>");
    assertEquals("image/gif", c.getContentType());
    BufferedImage image = ImageIO.read(c.getInputStream());
    assertEquals(Integer.toString(image.getWidth()),
                 c.getHeaderField("tecate-image-width"));
  }

  @Test
  public void testUnknownImageTypeFails() throws Exception
  {
    HttpURLConnection c = _post("<wheel xmlns='http://xmlns.oracle.com/uix/image'/>");
    assertEquals("failure", c.getHeaderField("tecate-error-status"));
  }

  private static HttpURLConnection _post(String xml) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection)_url.openConnection();
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "text/xml");
    OutputStream out = c.getOutputStream();
    out.write(xml.getBytes("UTF-8"));
    out.close();
    return c;
  }

  private static Server _server;
  private static URL    _url;
}
