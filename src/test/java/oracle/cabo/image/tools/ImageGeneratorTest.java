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
    writer.write(
      "<images xmlns='http://xmlns.oracle.com/uix/image'>" +
      "<defaults><background>#ffcc00</background></defaults>" +
      "<button name='ok' text='OK'/>" +
      "<tabBar name='tabs' selectedIndex='1'>" +
      "<tab text='One'/><tab text='Two' destination='two.html'/></tabBar>" +
      "</images>");
    writer.close();
    File output = new File(dir, "out");

    Process process = new ProcessBuilder(
      new File(System.getProperty("java.home"), "bin/java").getPath(),
      "-Djava.awt.headless=true",
      "-cp", System.getProperty("java.class.path"),
      ImageGenerator.class.getName(),
      "-output=" + output, "-language=en", "-region=US",
      requests.getPath()).redirectErrorStream(true).start();
    String log = new String(_readAll(process), "UTF-8");
    assertEquals(log, 0, process.waitFor());

    BufferedImage button = ImageIO.read(new File(output, "en_US/ok.gif"));
    assertTrue(log, button.getWidth() > 20);
    // the defaults request gave the background
    assertEquals(0xffcc00, button.getRGB(button.getWidth() / 2, 3) & 0xffffff);
    assertTrue(ImageIO.read(new File(output, "en_US/tabs.gif")).getWidth() > 0);
    String html = new String(Files.readAllBytes(
      new File(output, "requests.html").toPath()), "UTF-8");
    assertTrue(html, html.contains("href=\"two.html\""));
  }

  private static byte[] _readAll(Process process) throws Exception
  {
    java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
    byte[] buffer = new byte[4096];
    int read;
    while ((read = process.getInputStream().read(buffer)) > 0)
      out.write(buffer, 0, read);
    return out.toByteArray();
  }
}
