package oracle.cabo.ui.laf.base;

import java.net.HttpURLConnection;

import oracle.cabo.servlet.ExampleServer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static oracle.cabo.servlet.ExampleServer.read;
import static org.junit.Assert.assertTrue;

/**
 * Serves try.uix (src/test/resources/webapp), whose try holds a table whose
 * data cannot be read, in each look and feel of the test configurations,
 * desktop and PDA.
 */
public class TryPageTest
{
  @BeforeClass
  public static void startServer() throws Exception
  {
    _server = new ExampleServer("example", "src/test/resources/webapp",
                                "src/test/resources/webapp-configs");
    _server.start();
  }

  @AfterClass
  public static void stopServer() throws Exception
  {
    _server.stop();
  }

  @Test
  public void catchOfEveryLookAndFeelDisplaysTheErrorsMessage()
    throws Exception
  {
    String[] configurations = {"", "base", "simple", "swan", "minimal"};
    String[] agents = {null, _PDA_AGENT};
    for (int i = 0; i < configurations.length; i++)
    {
      for (int j = 0; j < agents.length; j++)
      {
        HttpURLConnection c =
          _server.open("/uix/try?.uixcfg=" + configurations[i]);
        if (agents[j] != null)
          c.setRequestProperty("User-Agent", agents[j]);
        String html = read(c);
        assertTrue(html, html.contains(">Orders &amp; returns are offline<"));
      }
    }
  }

  /**
   * The data of try.uix, which cannot be had.
   */
  public static DataObject orders(RenderingContext context, String namespace,
                                  String name)
  {
    throw new IllegalStateException("Orders & returns are offline");
  }

  private static final String _PDA_AGENT =
    "Mozilla/4.0 (compatible; MSIE 4.01; Windows CE; PPC; 240x320)";

  private static ExampleServer _server;
}
