/*
 * Checks that a partial request renders only the targets it names. A helper builds the request
 * parameters, attaches the partial context to a root rendering context whose output goes to a
 * string, renders the whole tree through a PartialRenderingContext, and returns what was written.
 * When a row or cell of a table is the target, it is written inside its enclosing table elements.
 * A request without the partial flag gets no partial context at all.
 */
package oracle.cabo.ui.partial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Hashtable;

import oracle.cabo.ui.RendererManager;
import oracle.cabo.ui.RootRenderingContext;
import oracle.cabo.ui.TextNode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.html.HTMLRendererFactory;
import oracle.cabo.ui.html.HTMLWebBean;
import oracle.cabo.ui.io.HTMLOutputMethod;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.xhtml.PartialRenderingContext;

import org.junit.Test;

/**
 * A partial request renders only the targets it names.
 */
public class PartialPageTest
{
  @Test
  public void partialRequestRendersOnlyItsTarget() throws Exception
  {
    HTMLWebBean page = new HTMLWebBean("div");
    page.addIndexedChild(new TextNode("A"));
    HTMLWebBean target = new HTMLWebBean("span");
    target.setID("b");
    target.addIndexedChild(new TextNode("B"));
    page.addIndexedChild(target);
    page.addIndexedChild(new TextNode("C"));

    // The text nodes A and C lie outside the target, so only the span and its own child are
    // written.
    assertEquals("<span id=\"b\">B</span>", _renderPartially(page, "b"));
  }

  @Test
  public void rowsAndCellsOfATableNotWrittenComeInATable() throws Exception
  {
    HTMLWebBean table = new HTMLWebBean("table");
    HTMLWebBean row = new HTMLWebBean("tr");
    row.setID("r");
    HTMLWebBean cell = new HTMLWebBean("td");
    cell.setID("c");
    cell.addIndexedChild(new TextNode("B"));
    row.addIndexedChild(cell);
    table.addIndexedChild(row);

    // else the browser's parser drops the row or cell the response holds
    assertEquals("<table><tr id=\"r\"><td id=\"c\">B</td></tr></table>",
                 _renderPartially(table, "r"));
    // When only the cell is the target, its row is still written as a wrapper, but without the
    // row's id.
    assertEquals("<table><tr><td id=\"c\">B</td></tr></table>",
                 _renderPartially(table, "c"));
  }

  // Renders the page in a partial request for the target
  private static String _renderPartially(UINode page, String target) throws Exception
  {
    // The parameters stand for a request's parameters; the targets are encoded by the same
    // utilities that decode them in createPartialPageContext.
    Hashtable parameters = new Hashtable();
    parameters.put("partial", "true");
    parameters.put("partialTargets", PartialPageRendererUtils.encodePartialTargets(
                                       new String[]{target}));
    // This is non-null only because "partial" is set; without that flag the method returns null,
    // as shown below.
    PartialPageContext partial = PartialPageUtils.createPartialPageContext(parameters);

    final StringWriter out = new StringWriter();
    final RendererManager manager = new RendererManager();
    HTMLRendererFactory.registerSelf(manager);
    // The context gets a renderer manager with the HTML renderers registered and an output method
    // that writes into the StringWriter.
    RootRenderingContext context = new RootRenderingContext()
    {
      @Override
      public RendererManager getRendererManager()
      {
        return manager;
      }

      @Override
      protected OutputMethod createOutputMethod()
      {
        return new HTMLOutputMethod(new PrintWriter(out), "UTF-8");
      }
    };
    // The partial context must be attached before the pass checks and before rendering, since both
    // read it from this context.
    PartialPageUtils.setPartialPageContext(context, partial);
    assertTrue(PartialPageRendererUtils.isPartialRenderingPass(context));
    assertFalse(PartialPageRendererUtils.isFullRenderingPass(context));

    page.render(new PartialRenderingContext(context));
    // Flushes before the writer is read, so that output still held by the output method or the
    // PrintWriter is not lost.
    context.getOutputMethod().flush();
    assertTrue(partial.isPartialPassComplete());
    return out.toString();
  }

  @Test
  public void fullRequestsHaveNoPartialContext()
  {
    Hashtable parameters = new Hashtable();
    // Targets alone do not make a request partial.
    parameters.put("partialTargets", "a");
    assertNull(PartialPageUtils.createPartialPageContext(parameters));
    // The flag may also come as a String array, the form servlet parameter maps use.
    parameters.put("partial", new String[]{"true"});
    // Targets are split on whitespace, so the double space still yields both a and b.
    parameters.put("partialTargets", "a  b");
    PartialPageContext partial = PartialPageUtils.createPartialPageContext(parameters);
    assertTrue(partial.isPartialTarget("b"));
    assertFalse(partial.isPartialTarget("c"));
    // Encoding no targets gives null rather than an empty string.
    assertNull(PartialPageRendererUtils.encodePartialTargets(new String[0]));
  }
}
