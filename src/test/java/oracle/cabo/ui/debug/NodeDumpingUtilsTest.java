package oracle.cabo.ui.debug;

import static org.junit.Assert.assertTrue;

import java.io.PrintWriter;
import java.io.StringWriter;

import oracle.cabo.ui.RootRenderingContext;
import oracle.cabo.ui.TextNode;
import oracle.cabo.ui.html.HTMLWebBean;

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

    StringWriter out = new StringWriter();
    PrintWriter writer = new PrintWriter(out);
    NodeDumpingUtils.dumpTreeAsXML(new RootRenderingContext(), table, writer, "UTF-8");
    writer.flush();

    String xml = out.toString();
    assertTrue(xml, xml.startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"));
    assertTrue(xml, xml.replaceAll("\\s+", "").contains("<tableborder=\"1\""));
    assertTrue(xml, xml.contains("Fish"));
  }
}
