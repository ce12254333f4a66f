/*
 * Checks that a resolver obtained for a name resolves further names relative to that name's
 * directory, while the root resolver looks only in its base directory.
 */
package oracle.cabo.share.io;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.InputStream;

import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DefaultNameResolverTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void testNamesResolveAgainstTheDocumentThatNamesThem() throws Exception
  {
    File sub = folder.newFolder("sub");
    // a.xml only has to exist; it is created empty and is never read.
    new FileWriter(new File(sub, "a.xml")).close();
    FileWriter writer = new FileWriter(new File(sub, "b.xml"));
    writer.write("B");
    writer.close();

    NameResolver resolver = new DefaultNameResolver(folder.getRoot(), null);
    // Resolving "sub/a.xml" gives a resolver for sub, so "b.xml" opens sub/b.xml, and the first
    // byte read is 'B'.
    InputStream in = resolver.getResolver("sub/a.xml").getProvider("b.xml").openInputStream();
    Assert.assertEquals('B', in.read());
    in.close();

    try
    {
      // The root resolver looks for b.xml directly in the base folder, where no such file exists,
      // so FileNotFoundException is expected.
      resolver.getProvider("b.xml");
      Assert.fail();
    }
    catch (FileNotFoundException e)
    {
      // b.xml is not beside the base directory
    }
  }
}
