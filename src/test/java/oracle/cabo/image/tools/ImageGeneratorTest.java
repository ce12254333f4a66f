/*
 * Runs ImageGenerator's main in a separate JVM on request XML files written to a temp folder, then
 * checks the images and the HTML page it writes. The cases cover defaults and tab bars, a missing
 * source icon, text translated from a bundle, and a class path with the servlet jars removed. _run
 * builds the java command, merges stderr into stdout and reads all of the output. It then asserts
 * an exit code of 0 and returns the log, which each assertion shows on failure.
 */
package oracle.cabo.image.tools;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ImageGeneratorTest
{
  @Test
  public void testMainWritesTheImagesOfTheRequestFile() throws Exception
  {
    File dir = Files.createTempDirectory("imagegen").toFile();
    File requests = new File(dir, "requests.xml");
    Writer writer = new OutputStreamWriter(new FileOutputStream(requests), "UTF-8");
    // The defaults request sets the background that the later button and tab bar requests are
    // drawn with.
    writer.write(
      "<images xmlns='http://xmlns.oracle.com/uix/image'>" +
      "<defaults><background>#ffcc00</background></defaults>" +
      "<button name='ok' text='OK'/>" +
      "<tabBar name='tabs' selectedIndex='1'>" +
      "<tab text='One'/><tab text='Two' destination='two.html'/></tabBar>" +
      "</images>");
    writer.close();
    File output = new File(dir, "out");

    // With both language and region given, the images go into out/en_US, and the HTML page takes
    // the request file's name.
    String log = _run(System.getProperty("java.class.path"), "-output=" + output,
                      "-language=en", "-region=US", requests.getPath());

    BufferedImage button = ImageIO.read(new File(output, "en_US/ok.gif"));
    assertTrue(log, button.getWidth() > 20);
    // the defaults request gave the background
    assertEquals(0xffcc00, button.getRGB(button.getWidth() / 2, 3) & 0xffffff);
    assertTrue(ImageIO.read(new File(output, "en_US/tabs.gif")).getWidth() > 0);
    String html = new String(Files.readAllBytes(
      new File(output, "requests.html").toPath()), "UTF-8");
    // Only the second tab has a destination, and it must turn into a link in requests.html.
    assertTrue(html, html.contains("href=\"two.html\""));
  }

  /**
   * A request whose source icon is not found is skipped, and the run goes on.
   */
  @Test
  public void testGoesOnPastASourceIconItCannotFind() throws Exception
  {
    File dir = Files.createTempDirectory("imagegen").toFile();
    File requests = new File(dir, "requests.xml");
    Files.write(requests.toPath(), (
      "<images xmlns='http://xmlns.oracle.com/uix/image'>" +
      "<flippedIcon name='lost' source='missing.gif'/><button name='ok' text='OK'/></images>")
      .getBytes("UTF-8"));
    File output = new File(dir, "out");

    // With only -language the folder is en. The ok button that follows the failing flippedIcon
    // must still be written, and _run also checks that the exit code is 0.
    String log = _run(System.getProperty("java.class.path"), "-output=" + output,
                      "-language=en", requests.getPath());
    assertTrue(log, new File(output, "en/ok.gif").isFile());
  }

  /**
   * A translatedText key is looked up in the -bundle for the -language.
   */
  @Test
  public void testBundleTranslatesText() throws Exception
  {
    File dir = Files.createTempDirectory("imagegen").toFile();
    // The bundle Btn for fr is a properties file in dir, and dir is added to the class path at the
    // next run so the bundle can be loaded from it.
    Files.write(new File(dir, "Btn_fr.properties").toPath(), "save=Enregistrer".getBytes("UTF-8"));
    File requests = new File(dir, "requests.xml");
    Files.write(requests.toPath(), (
      "<images xmlns='http://xmlns.oracle.com/uix/image'><button name='key' text='save'/>" +
      "<button name='tr'><translatedText>save</translatedText></button></images>").getBytes("UTF-8"));
    File output = new File(dir, "out");

    String log = _run(System.getProperty("java.class.path") + File.pathSeparator + dir,
                      "-output=" + output, "-language=fr", "-bundle=Btn", requests.getPath());
    int keyWidth = ImageIO.read(new File(output, "fr/key.gif")).getWidth();
    int width = ImageIO.read(new File(output, "fr/tr.gif")).getWidth();
    // The key button draws the literal "save" while tr draws the translated "Enregistrer", so tr's
    // image must be more than 20 pixels wider.
    assertTrue(log + keyWidth + " " + width, width > keyWidth + 20);
  }

  /**
   * Run without the servlet API, a logged error is printed and the run goes on.
   */
  @Test
  public void testLoggedErrorWithoutServletAPI() throws Exception
  {
    File dir = Files.createTempDirectory("imagegen").toFile();
    File requests = new File(dir, "requests.xml");
    Files.write(requests.toPath(), (
      "<images xmlns='http://xmlns.oracle.com/uix/image'><button name='ok' text='OK'/></images>")
      .getBytes("UTF-8"));
    File output = new File(dir, "out");
    output.mkdir();
    // the language folder can't be made, so writing the image fails
    new File(output, "en").createNewFile();
    String classPath = System.getProperty("java.class.path")
      .replaceAll("[^" + File.pathSeparator + "]*servlet[^" + File.pathSeparator + "]*", "");

    String log = _run(classPath, "-output=" + output, "-language=en", requests.getPath());
    // The failed write must show up in the log as a FileNotFoundException without any
    // NoClassDefFoundError, and the HTML page must still be written.
    assertTrue(log, log.contains("FileNotFoundException"));
    assertTrue(log, !log.contains("NoClassDefFoundError"));
    assertTrue(log, new File(output, "requests.html").isFile());
  }

  private static String _run(String classPath, String... args) throws Exception
  {
    // Five fixed slots hold the java binary, the headless flag, -cp, the class path and the main
    // class; the arguments are copied in after them.
    String[] command = new String[args.length + 5];
    command[0] = new File(System.getProperty("java.home"), "bin/java").getPath();
    command[1] = "-Djava.awt.headless=true";
    command[2] = "-cp";
    command[3] = classPath;
    command[4] = ImageGenerator.class.getName();
    System.arraycopy(args, 0, command, 5, args.length);
    // Merging stderr into stdout gives one stream to read. Reading it to the end before waitFor
    // keeps the child from blocking on a full pipe.
    Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
    String log = new String(_readAll(process), "UTF-8");
    assertEquals(log, 0, process.waitFor());
    return log;
  }

  private static byte[] _readAll(Process process) throws Exception
  {
    java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
    byte[] buffer = new byte[4096];
    int read;
    // read returns -1 at the end of the stream, which ends the loop; for a non-empty buffer a
    // blocking read never returns 0.
    while ((read = process.getInputStream().read(buffer)) > 0)
      out.write(buffer, 0, read);
    return out.toByteArray();
  }
}
