/*
 * Renders small UINode trees through a RootRenderingContext subclass that writes HTML to a
 * StringWriter and returns whatever RendererManager it is given. _render connects that context to
 * a manager filled by the HTML renderer factory and returns the flushed output. The ancestor test
 * instead registers its own renderers for a test namespace, so it can inspect the context while
 * rendering runs. A third test checks how text holding an access-key marker is split into a text
 * attribute and a key attribute.
 */
package oracle.cabo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.PrintWriter;
import java.io.StringWriter;

import oracle.cabo.ui.html.HTMLRendererFactory;
import oracle.cabo.ui.html.HTMLWebBean;
import oracle.cabo.ui.io.HTMLOutputMethod;
import oracle.cabo.ui.io.OutputMethod;

import org.junit.Test;

/**
 * Renders trees of first-commit nodes to HTML through a rendering context
 * whose renderer manager is served by the HTML renderer factory.
 */
public class RenderingTest
{
  @Test
  public void rendersTreeOfBeansToHTML() throws Exception
  {
    // The element name is given as "TABLE" but comes out lowercase, as the expected string shows.
    HTMLWebBean table = new HTMLWebBean("TABLE");
    table.setHTMLAttributeValue("border", "1");
    HTMLWebBean row = new HTMLWebBean("tr");
    HTMLWebBean cell = new HTMLWebBean("td");
    // Text content is escaped: & becomes &amp;, and the angle brackets become &lt; and &gt;.
    cell.addIndexedChild(new TextNode("Fish & <Chips>"));
    row.addIndexedChild(cell);
    HTMLWebBean hidden = new HTMLWebBean("td");
    // With RENDERED_ATTR false this cell is skipped entirely, so the row holds a single td.
    hidden.setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.FALSE);
    row.addIndexedChild(hidden);
    table.addIndexedChild(row);
    HTMLWebBean input = new HTMLWebBean("input");
    input.setHTMLAttributeValue("name", "q");
    // A TRUE boolean value is written as the bare attribute name "checked", with no value.
    input.setHTMLAttributeValue("checked", Boolean.TRUE);
    table.addIndexedChild(input);

    // The input, added after the row, comes right after </tr> inside the table, and no closing tag
    // is written for it.
    assertEquals("<table border=\"1\"><tr><td>Fish &amp; &lt;Chips&gt;</td></tr>" +
                 "<input name=\"q\" checked></table>", _render(table));
  }

  @Test
  public void contextTracksAncestorsAndLocalProperties() throws Exception
  {
    final RootRenderingContext context = new TestContext(new StringWriter());
    final Object key = new Object();
    BaseMutableUINode root = new BaseMutableUINode("urn:test", "root");
    final BaseMutableUINode leaf = new BaseMutableUINode("urn:test", "leaf");
    root.addIndexedChild(new TextNode("a"));
    // leaf is reached only as the named child "end"; root's renderer never renders the indexed
    // text child "a".
    root.setNamedChild("end", leaf);

    RendererManager manager = new RendererManager();
    RendererFactoryImpl factory = new RendererFactoryImpl();
    factory.registerRenderer("root", new BaseRenderer()
    {
      @Override
      protected void renderContent(RenderingContext rc, UINode node)
        throws java.io.IOException
      {
        // The property is set while root is the current node, so it belongs to root's level.
        rc.setLocalProperty(key, "outer");
        // Rendering the named child pushes leaf as a new ancestor, which makes root ancestor 1 as
        // seen from leaf.
        renderNamedChild(rc, node, "end");
      }
    });
    factory.registerRenderer("leaf", new Renderer()
    {
      public void render(RenderingContext rc, UINode node)
      {
        // While leaf renders, the stack holds leaf and root: index 0 is the current node and index
        // 1 its parent.
        assertEquals(2, rc.getAncestorNodeCount());
        assertTrue(leaf == rc.getAncestorNode(0));
        // The path records how leaf was reached: through the named child "end".
        assertEquals("end", rc.getPath().getElementName(0));
        // The property set at root's level is visible at index 1 but not at leaf's own level 0.
        assertEquals("outer", rc.getLocalProperty(1, key, null));
        assertNull(rc.getLocalProperty(0, key, null));
      }
    });
    // Both renderers are found by local name within urn:test, the namespace of both nodes.
    manager.registerFactory("urn:test", factory);
    ((TestContext) context).setManager(manager);

    root.render(context);
    // After render returns, both counts are back to zero, so nothing pushed during rendering was
    // left behind.
    assertEquals(0, context.getAncestorNodeCount());
    assertEquals(0, context.getRenderedAncestorNodeCount());
  }

  @Test
  public void textAndAccessKeyAreSplit()
  {
    BaseMutableUINode node = new BaseMutableUINode("urn:test", "button");
    // A doubled && stands for a literal &, and a single & marks the next character as the access
    // key: "Fish && &Chips" gives the text "Fish & Chips" and the key 'C'.
    NodeUtils.setTextAndAccessKey(node, "Fish && &Chips", UIConstants.TEXT_ATTR);
    assertEquals("Fish & Chips", node.getAttributeValue(UIConstants.TEXT_ATTR));
    // The key is stored as a Character object.
    assertEquals(new Character('C'), node.getAttributeValue(UIConstants.ACCESS_KEY_ATTR));
  }

  static String _render(UINode node) throws Exception
  {
    StringWriter out = new StringWriter();
    TestContext context = new TestContext(out);
    RendererManager manager = new RendererManager();
    // registerSelf adds the HTML renderers to this manager, which the context then returns from
    // getRendererManager.
    HTMLRendererFactory.registerSelf(manager);
    context.setManager(manager);
    node.render(context);
    // The output method writes through a PrintWriter over the StringWriter, so it is flushed
    // before the buffer is read.
    context.getOutputMethod().flush();
    return out.toString();
  }

  /**
   * A root context writing HTML to a writer, with a fixed renderer manager.
   */
  static class TestContext extends RootRenderingContext
  {
    TestContext(StringWriter out)
    {
      _out = out;
    }

    void setManager(RendererManager manager)
    {
      _manager = manager;
    }

    /**
     * Returning the field replaces whatever manager the base context would supply; it stays null
     * until setManager is called.
     */
    @Override
    public RendererManager getRendererManager()
    {
      return _manager;
    }

    @Override
    protected OutputMethod createOutputMethod()
    {
      // The HTML output method writes through a PrintWriter on the test's StringWriter, using
      // UTF-8.
      return new HTMLOutputMethod(new PrintWriter(_out), "UTF-8");
    }

    private final StringWriter _out;
    private RendererManager _manager;
  }
}
