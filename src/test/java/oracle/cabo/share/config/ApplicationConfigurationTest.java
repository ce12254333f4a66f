/*
 * Checks how the application configuration reads WEB-INF/uix-config.xml from a servlet context,
 * and how configured directories resolve to URIs and file paths under the context path "/app". The
 * context comes from a Jetty ContextHandler whose resource base is a temporary folder. The shared
 * _createContext helper writes the file only when it is given text, so one setup serves both the
 * configured case and the missing-file case. Each test gets its own folder from the rule, so a
 * file written in one test never reaches another.
 */
package oracle.cabo.share.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.servlet.ServletContext;

import org.eclipse.jetty.server.handler.ContextHandler;
import org.eclipse.jetty.util.log.Log;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ApplicationConfigurationTest
{
  /**
   * The rule creates a fresh folder before each test and deletes it afterwards; that folder is the
   * web application's resource base.
   */
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * WEB-INF/uix-config.xml is read as the framework reads it: the default
   * configuration's directories and properties, and a named configuration
   * that inherits them.
   */
  @Test
  public void testReadsConfigurationFile() throws Exception
  {
    ServletContext context = _createContext(
      "<configurations xmlns='http://xmlns.oracle.com/uix/config'>" +
      " <default-configuration>" +
      "  <styles-directory><context-uri>/css/xss/</context-uri></styles-directory>" +
      "  <images-directory><full-uri>http://images.example/</full-uri>" +
      "   <full-path>/srv/images/</full-path></images-directory>" +
      "  <look-and-feel>simple</look-and-feel>" +
      "  <accessibility-mode>screenReader</accessibility-mode>" +
      " </default-configuration>" +
      " <configuration name='custom'>" +
      "  <look-and-feel>minimal</look-and-feel>" +
      "  <base-directory><full-uri>http://static.example/cabo/</full-uri>" +
      "   <full-path>/srv/cabo/</full-path></base-directory>" +
      " </configuration>" +
      "</configurations>");

    // getInstance reads the file through the context; asking again with the same context returns
    // the same instance, as the final assertion checks.
    ApplicationConfiguration appl = ApplicationConfiguration.getInstance(context);
    Configuration config = appl.getDefault();
    assertEquals("simple", config.getProperty(Configuration.LOOK_AND_FEEL));
    assertTrue(AccessibilityMode.isScreenReaderMode(config));
    // A context-uri directory is resolved under the context path, so "/css/xss/" becomes
    // "/app/css/xss/".
    assertEquals("/app/css/xss/", config.getURI(Configuration.STYLES_DIRECTORY, "/app"));
    // The styles cache directory does not appear in the file, yet it still resolves to a default
    // under the context path.
    assertEquals("/app/cabo/styles/cache/",
                 config.getURI(Configuration.STYLES_CACHE_DIRECTORY, "/app"));
    // A full-uri directory is returned exactly as written, with no context path in front.
    assertEquals("http://images.example/",
                 config.getURI(Configuration.IMAGES_DIRECTORY, "/app"));
    // The path of a context-uri directory resolves inside the resource base, is made canonical and
    // ends with the platform's separator.
    assertEquals(new File(folder.getRoot(), "css/xss").getCanonicalPath() + File.separator,
                 config.getPath(Configuration.STYLES_DIRECTORY, "/app"));

    // The named configuration is looked up through the static method on the context, not through
    // appl.
    Configuration custom = Configuration.getConfiguration(context, "custom");
    assertEquals("minimal", custom.getProperty(Configuration.LOOK_AND_FEEL));
    // "custom" does not set screen-reader mode, so the mode comes from the default configuration
    // it inherits.
    assertTrue(AccessibilityMode.isScreenReaderMode(custom));
    // the directories under a full base directory are full too
    assertEquals("http://static.example/cabo/jsLibs/",
                 custom.getURI(Configuration.JSLIBS_DIRECTORY, "/app"));
    // The path follows the base directory's full-path in the same way: "/srv/cabo/" plus
    // "jsLibs/".
    assertEquals("/srv/cabo/jsLibs/", custom.getPath(Configuration.JSLIBS_DIRECTORY, "/app"));
    assertSame(appl, ApplicationConfiguration.getInstance(context));
  }

  /**
   * Without the file the application has the default configuration, whose
   * relative directories have no path until it is registered.
   */
  @Test(expected = DirectoryUnavailableException.class)
  public void testMissingFileGivesDefaultConfiguration() throws Exception
  {
    // No file is written, so the context has no WEB-INF folder, yet getInstance still returns an
    // object with a default configuration.
    ApplicationConfiguration appl =
      ApplicationConfiguration.getInstance(_createContext(null));
    assertNull(appl.getDefault().getProperty(Configuration.LOOK_AND_FEEL));
    // An unknown configuration name gives null; it does not fall back to the default.
    assertNull(appl.getConfiguration("custom"));
    // The expected exception must come from this call, so the assertions above have to pass for
    // the test to reach it.
    new ConfigurationImpl("unregistered").getPath(Configuration.STYLES_DIRECTORY, "");
  }

  private ServletContext _createContext(String config) throws Exception
  {
    if (config != null)
    {
      // newFolder makes WEB-INF directly under the root, where the configuration file is read
      // from; the folder is made only when text is given.
      File file = new File(folder.newFolder("WEB-INF"), "uix-config.xml");
      Files.write(file.toPath(), config.getBytes(StandardCharsets.UTF_8));
    }

    // The URI assertions expect the context path "/app" in front of every context-relative
    // directory.
    ContextHandler handler = new ContextHandler("/app");
    handler.setResourceBase(folder.getRoot().getPath());
    handler.setLogger(Log.getLogger(ContextHandler.class));
    return handler.getServletContext();
  }
}
