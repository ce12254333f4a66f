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
    Hashtable parameters = new Hashtable();
    parameters.put("partial", "true");
    parameters.put("partialTargets", PartialPageRendererUtils.encodePartialTargets(
                                       new String[]{"b"}));
    PartialPageContext partial = PartialPageUtils.createPartialPageContext(parameters);

    HTMLWebBean page = new HTMLWebBean("div");
    page.addIndexedChild(new TextNode("A"));
    HTMLWebBean target = new HTMLWebBean("span");
    target.setID("b");
    target.addIndexedChild(new TextNode("B"));
    page.addIndexedChild(target);
    page.addIndexedChild(new TextNode("C"));

    final StringWriter out = new StringWriter();
    final RendererManager manager = new RendererManager();
    HTMLRendererFactory.registerSelf(manager);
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
    PartialPageUtils.setPartialPageContext(context, partial);
    assertTrue(PartialPageRendererUtils.isPartialRenderingPass(context));
    assertFalse(PartialPageRendererUtils.isFullRenderingPass(context));

    page.render(new PartialRenderingContext(context));
    context.getOutputMethod().flush();

    assertEquals("<span id=\"b\">B</span>", out.toString());
    assertTrue(partial.isPartialPassComplete());
  }

  @Test
  public void fullRequestsHaveNoPartialContext()
  {
    Hashtable parameters = new Hashtable();
    parameters.put("partialTargets", "a");
    assertNull(PartialPageUtils.createPartialPageContext(parameters));
    parameters.put("partial", new String[]{"true"});
    parameters.put("partialTargets", "a  b");
    PartialPageContext partial = PartialPageUtils.createPartialPageContext(parameters);
    assertTrue(partial.isPartialTarget("b"));
    assertFalse(partial.isPartialTarget("c"));
    assertNull(PartialPageRendererUtils.encodePartialTargets(new String[0]));
  }
}
