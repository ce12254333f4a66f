package oracle.cabo.ui.tools;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * BuildBeanDOAdapter, run through its main on a made-up bean class,
 * writes the source of the DataObject adapter.
 */
public class BuildBeanDOAdapterTest
{
  @Test
  public void writesAdapterSource() throws Exception
  {
    File dir = Files.createTempDirectory("adapter").toFile();
    BuildBeanDOAdapter.main(new String[]{"-d", dir.getPath(),
                                         Fish.class.getName(), "sample.FishAdapter"});

    File source = new File(dir, "FishAdapter.java");
    String text = new String(Files.readAllBytes(source.toPath()), "UTF-8");
    assertTrue(text, text.contains("package sample;"));
    assertTrue(text, text.contains("class FishAdapter"));
    assertTrue(text, text.contains("\"name\""));
    assertTrue(text, text.contains("getName()"));
  }

  /**
   * A made-up bean.
   */
  public static class Fish
  {
    public String getName()
    {
      return "cod";
    }
  }
}
