/*
 * Checks NodeDumpingUtils.dumpTreeAsXML and NodeDumpingRendererManager on small bean trees.
 * _dumpAsXML writes the XML dump to a string. _dumpAndRebuild renders a tree with the Java-source
 * dumping manager, compiles the written source with the system Java compiler and loads the class
 * to get a rebuilt tree. The bindings test renders the same tree twice: once in create-bindings
 * mode to read the keys, then in gather-data mode into a DictionaryData.
 */
package oracle.cabo.ui.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;

import javax.tools.ToolProvider;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RootRenderingContext;
import oracle.cabo.ui.TextNode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.table.TableBean;
import oracle.cabo.ui.beans.table.TableStyle;
import oracle.cabo.ui.data.ArrayDataSet;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataTextNode;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.bind.FixedBoundValue;
import oracle.cabo.ui.html.HTMLWebBean;
import oracle.cabo.ui.laf.LookAndFeel;
import oracle.cabo.ui.laf.LookAndFeelManager;
import oracle.cabo.ui.laf.base.xhtml.XhtmlRenderersTest;

import org.junit.Test;

/**
 * The debug renderer manager dumps a tree of beans as UIX XML.
 */
public class NodeDumpingUtilsTest
{
  @Test
  public void dumpsTreeAsXML() throws Exception
  {
    HTMLWebBean table = new HTMLWebBean("table");
    table.setHTMLAttributeValue("border", "1");
    HTMLWebBean cell = new HTMLWebBean("td");
    cell.addIndexedChild(new TextNode("Fish"));
    table.addIndexedChild(cell);

    String xml = _dumpAsXML(new RootRenderingContext(), table);
    assertTrue(xml, xml.startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"));
    // Whitespace is removed so the check does not depend on how the dump lays out the tag and its
    // attributes.
    assertTrue(xml, xml.replaceAll("\\s+", "").contains("<tableborder=\"1\""));
    assertTrue(xml, xml.contains("Fish"));
  }

  /**
   * Sibling elements are indented onto one new line each, with no blank
   * line between them.
   */
  @Test
  public void dumpsSiblingElementsOneLineApart() throws Exception
  {
    HTMLWebBean row = new HTMLWebBean("tr");
    row.addIndexedChild(new HTMLWebBean("td"));
    row.addIndexedChild(new HTMLWebBean("td"));

    String xml = _dumpAsXML(new RootRenderingContext(), row);
    // A single newline and a two-space indent separate the siblings, with no blank line.
    assertTrue(xml, xml.contains("<td/>\n  <td/>"));
  }

  /**
   * Gathering data stores each value under the key the bindings pass wrote
   * for it, also after a binding whose value is null.
   */
  @Test
  public void gathersDataUnderTheKeysOfTheBindings() throws Exception
  {
    BaseMutableUINode root = new BaseMutableUINode("urn:test", "root");
    BaseMutableUINode first = new BaseMutableUINode("urn:test", "item");
    // The first item's value is null and the second's is "tip", so the gather pass must find "tip"
    // under k1, the key the bindings pass wrote.
    first.setAttributeValue(_TIP, new FixedBoundValue(null));
    BaseMutableUINode second = new BaseMutableUINode("urn:test", "item");
    second.setAttributeValue(_TIP, new FixedBoundValue("tip"));
    root.addIndexedChild(first);
    root.addIndexedChild(second);

    RenderingContext context = new RootRenderingContext();
    UIXRenderer.setRenderingMode(context, UIXRenderer.CREATE_BINDINGS_MODE);
    String xml = _dumpAsXML(context, root);
    assertTrue(xml, xml.contains("data:shortDesc=\"k1\""));

    // A new context is used so the gather mode and data target do not mix with the bindings mode
    // set above.
    context = new RootRenderingContext();
    UIXRenderer.setRenderingMode(context, UIXRenderer.GATHER_DATA_MODE);
    DictionaryData data = new DictionaryData();
    UIXRenderer.setGatheredDataTarget(context, data);
    // The XML output is discarded; only the values gathered into data are checked.
    _dumpAsXML(context, root);
    assertEquals("tip", data.selectValue(context, "k1"));
  }

  /**
   * The node dumping renderer manager writes Java source that compiles and
   * rebuilds the tree.
   */
  @Test
  public void dumpsTreeAsJavaThatRebuildsIt() throws Exception
  {
    BaseMutableUINode root = new BaseMutableUINode("urn:test", "root");
    root.setAttributeValue(_TIP, new FixedBoundValue("tip"));
    root.addIndexedChild(new DataTextNode("name"));

    RenderingContext context = new RootRenderingContext();
    UINode rebuilt = _dumpAndRebuild(root, "DumpedTree", context);
    assertEquals("root", rebuilt.getLocalName());
    assertEquals("tip", rebuilt.getAttributeValue(context, _TIP));
    // The rebuilt child's raw text attribute must still be the data binding, with "name" as its
    // select.
    DataBoundValue text = (DataBoundValue) rebuilt.getIndexedChild(context, 0)
      .getRawAttributeValue(context, UIConstants.TEXT_ATTR);
    assertEquals("name", text.getSelect());
  }

  /**
   * A table whose format is a TableStyle dumps as source that compiles and
   * renders the same table.
   */
  @Test
  public void dumpsTableStyleFormatThatRendersTheSameTable() throws Exception
  {
    TableBean table = new TableBean("t", new ArrayDataSet(new DataObject[]{
      new DictionaryData("name", "a"), new DictionaryData("name", "b")}));
    table.setAttributeValue(UIConstants.TABLE_FORMAT_ATTR, new TableStyle(9));
    table.addIndexedChild(new DataTextNode("name"));

    LookAndFeel laf = LookAndFeelManager.getDefaultLookAndFeelManager()
                        .getLookAndFeelById("base.desktop");
    String html = XhtmlRenderersTest.render(laf, table);
    // The first render must contain Band, so the comparison below also covers the output of the
    // format.
    assertTrue(html, html.contains("Band"));
    // The rebuilt table must render to exactly the same string as the original.
    assertEquals(html, XhtmlRenderersTest.render(
      laf, _dumpAndRebuild(table, "DumpedTable", new RootRenderingContext())));
  }

  /**
   * Dumps the tree as UIX XML and returns it.
   */
  private static String _dumpAsXML(RenderingContext context, UINode root) throws Exception
  {
    StringWriter out = new StringWriter();
    PrintWriter writer = new PrintWriter(out);
    NodeDumpingUtils.dumpTreeAsXML(context, root, writer, "UTF-8");
    // The writer is flushed before the string is read.
    writer.flush();
    return out.toString();
  }

  /**
   * Dumps the tree as Java source, compiles it and returns the tree it
   * rebuilds.
   */
  private UINode _dumpAndRebuild(UINode root, String className,
                                 RenderingContext context) throws Exception
  {
    // The compiled classes go to a new temporary directory, which is also the class loader's only
    // URL.
    File dir = Files.createTempDirectory("dump").toFile();
    // The source is compiled from className.java in the working directory, so the render below
    // must write it there.
    File source = new File(className + ".java");
    try
    {
      root.render(new RootRenderingContext(
        null, new NodeDumpingRendererManager("dumped." + className)));
      // run returns 0 on success. The test's own class path is passed so the written source can
      // resolve the UIX classes.
      assertEquals(0, ToolProvider.getSystemJavaCompiler().run(
        null, null, null, "-d", dir.getPath(), "-cp", System.getProperty("java.class.path"),
        source.getPath()));
    }
    finally
    {
      // The source file is deleted even when the render or compile fails.
      source.delete();
    }

    // The test's loader is the parent, so the rebuilt nodes use the same UIX classes as the test
    // and the cast to UINode works.
    ClassLoader loader = new URLClassLoader(new URL[] { dir.toURI().toURL() },
                                            getClass().getClassLoader());
    // getNode is static and is called with a null receiver and the given context.
    return (UINode) loader.loadClass("dumped." + className)
      .getMethod("getNode", RenderingContext.class).invoke(null, context);
  }

  private static final AttributeKey _TIP = AttributeKey.getAttributeKey("shortDesc");
}
