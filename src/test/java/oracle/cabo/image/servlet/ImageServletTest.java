/*
 * Runs ImageServlet in an embedded Jetty through ExampleServer and posts XML image requests to it,
 * checking what kind of response comes back. A plain button must come back as a GIF whose width
 * header matches the decoded image. A tab bar must come back as a multipart body, and an unknown
 * element must come back with an error status header. The server is started once for the class and
 * stopped after every test has run, and each test sends its request through _post.
 */
package oracle.cabo.image.servlet;

import java.awt.image.BufferedImage;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import oracle.cabo.servlet.ExampleServer;

import org.eclipse.jetty.http.HttpFields;
import org.eclipse.jetty.servlet.ServletContextHandler;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ImageServletTest
{
  @BeforeClass
  public static void startServer() throws Exception
  {
    // Headless mode is set before the servlet first draws, so images can be rendered without a
    // display.
    System.setProperty("java.awt.headless", "true");
    ServletContextHandler context = new ServletContextHandler();
    context.addServlet(ImageServlet.class, "/servlets/ImageServlet");
    _server = new ExampleServer(context);
    _server.start();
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
    // The width header must equal the decoded GIF's width written as a decimal string.
    assertEquals(Integer.toString(image.getWidth()),
                 c.getHeaderField("tecate-image-width"));
  }

  /**
   * A tab bar has a map, so the image and the map come back as the parts
   * of a multipart response, split by the boundary its content type names.
   */
  @Test
  public void testTabBarComesBackAsImageAndMapParts() throws Exception
  {
    HttpURLConnection c = _post("<tabBar xmlns='http://xmlns.oracle.com/uix/image'>" +
                                "<tab text='One' destination='one.html'/>" +
                                "<tab text='Two' destination='two.html'/></tabBar>");
    Map<String, String> parameters = new HashMap<String, String>();
    // valueParameters returns the bare media type and fills the map with the content type's
    // parameters, so the boundary can be looked up next.
    assertEquals("multipart/form-data",
                 HttpFields.valueParameters(c.getContentType(), parameters));
    String parts = ExampleServer.read(c);
    // A multipart body opens with two dashes followed by the boundary the content type named.
    assertTrue(parts.startsWith("--" + parameters.get("boundary")));
    assertTrue(parts.contains("<imageMap"));
  }

  @Test
  public void testUnknownImageTypeFails() throws Exception
  {
    HttpURLConnection c = _post("<wheel xmlns='http://xmlns.oracle.com/uix/image'/>");
    // An unknown element yields no image, and the servlet reports the failure through this header.
    assertEquals("failure", c.getHeaderField("tecate-error-status"));
  }

  private static HttpURLConnection _post(String xml) throws Exception
  {
    HttpURLConnection c = _server.open("/servlets/ImageServlet");
    // The content type has to be set before post opens the output stream, since request headers
    // can't be changed once the body is being written.
    c.setRequestProperty("Content-Type", "text/xml");
    ExampleServer.post(c, xml);
    return c;
  }

  private static ExampleServer _server;
}
