package oracle.cabo.ui.tools;

import static org.junit.Assert.assertFalse;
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
    // Arguments: output directory, bean class name, then the qualified adapter name; the file
    // lands directly in dir as FishAdapter.java, not under a sample directory.
    BuildBeanDOAdapter.main(new String[]{"-d", dir.getPath(),
                                         Fish.class.getName(), "sample.FishAdapter"});

    File source = new File(dir, "FishAdapter.java");
    String text = new String(Files.readAllBytes(source.toPath()), "UTF-8");
    assertTrue(text, text.contains("package sample;"));
    assertTrue(text, text.contains("class FishAdapter"));
    // The bean's getName getter is exposed under the key name.
    assertTrue(text, text.contains("\"name\""));
    assertTrue(text, text.contains("getName()"));
  }

  /**
   * With -allmethods, methods that give a value are selected, void ones are left out.
   */
  @Test
  public void allMethodsLeavesOutVoidMethods() throws Exception
  {
    File dir = Files.createTempDirectory("adapter").toFile();
    BuildBeanDOAdapter.main(new String[]{"-d", dir.getPath(), "-allmethods",
                                         Fish.class.getName(), "sample.AllFishAdapter"});

    String text = new String(Files.readAllBytes(
      new File(dir, "AllFishAdapter.java").toPath()), "UTF-8");
    // Methods inherited from Object count too: hashCode returns a value and is kept, while wait
    // and notify are void and left out.
    assertTrue(text, text.contains("instance.hashCode()"));
    assertFalse(text, text.contains("instance.wait()"));
    assertFalse(text, text.contains("instance.notify"));
  }

  /**
   * A made-up bean.
   */
  public static class Fish
  {
    /**
     * The only getter, so it is the adapter's only property without -allmethods.
     */
    public String getName()
    {
      return "cod";
    }
  }
}
