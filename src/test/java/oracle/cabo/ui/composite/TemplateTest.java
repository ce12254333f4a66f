/*
 * Renders TemplateUINodes whose templates are small HTML trees and checks the text they write. The
 * caller's attributes and indexed children reach the content, and page data becomes visible only
 * after the template's data scope is set to public. A CompositeRenderingContext still sees the
 * form and local properties of the page around it. _render sets up a manager with the HTML
 * renderers and a root context writing to a string, with one data provider for "urn:page"/"user".
 */
package oracle.cabo.ui.composite;

import static org.junit.Assert.assertEquals;

import java.io.PrintWriter;
import java.io.StringWriter;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.RendererManager;
import oracle.cabo.ui.RootRenderingContext;
import oracle.cabo.ui.TextNode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.BoundTextNode;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.provider.FixedDataProvider;
import oracle.cabo.ui.html.HTMLRendererFactory;
import oracle.cabo.ui.html.HTMLWebBean;
import oracle.cabo.ui.io.HTMLOutputMethod;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafUtils;

import org.junit.Test;

/**
 * A template renders its content with the caller's attributes and children, sees the page's
 * data only with a public data scope, and sees the rendering nodes (such as the form) around it.
 */
public class TemplateTest
{
  @Test
  public void contentRendersWithTheCallersAttributesAndChildren() throws Exception
  {
    HTMLWebBean content = new HTMLWebBean("b");
    content.addIndexedChild(
      new BoundTextNode(RootAttributeBoundValue.getBoundValue(UIConstants.TEXT_ATTR)));
    content.addIndexedChild(new TextNode(", "));
    // This binding, in the _UI namespace under "rootAttr", selects the caller's shortDesc, "dear"
    // in the expected output.
    content.addIndexedChild(
      new BoundTextNode(new DataBoundValue(_UI, "rootAttr", "shortDesc")));
    content.addIndexedChild(new TextNode(" "));
    // Index 0 renders the caller's first indexed child, "world".
    content.addIndexedChild(ContextPoppingUINode.getUINode(0));

    TemplateUINode caller = _caller(new TemplateImpl("urn:t", "greeting", content, null,
                                                     null, null));
    caller.setAttributeValue(UIConstants.TEXT_ATTR, "Hello");
    caller.setAttributeValue(UIConstants.SHORT_DESC_ATTR, "dear");
    caller.addIndexedChild(new TextNode("world"));

    // The pieces join as "Hello" + ", " + "dear" + " " + "world" inside the b element.
    assertEquals("<b>Hello, dear world</b>", _render(caller));
  }

  @Test
  public void pageDataIsReachableOnlyWithAPublicScope() throws Exception
  {
    HTMLWebBean content = new HTMLWebBean("i");
    content.addIndexedChild(new BoundTextNode(new DataBoundValue("urn:page", "user", "name")));
    TemplateImpl template = new TemplateImpl("urn:t", "user", content, null, null, null);

    // With the default scope the binding to urn:page finds nothing and the element is empty; after
    // the scope becomes public the same template reaches the provider added in _render and writes
    // "Ann".
    assertEquals("<i></i>", _render(_caller(template)));
    template.setDataScope(TemplateImpl.DATA_SCOPE_PUBLIC);
    assertEquals("<i>Ann</i>", _render(_caller(template)));
  }

  @Test
  public void compositeSeesTheRenderingNodesAroundIt()
  {
    RootRenderingContext page = new RootRenderingContext();
    BaseMutableUINode form = new BaseMutableUINode(_UI, "form");
    form.setAttributeValue(UIConstants.NAME_ATTR, "f1");
    // Pushing the form onto the page's rendered stack is what getParentFormName later finds
    // through the composite context.
    page.pushRenderedChild(page, form);
    page.setLocalProperty("key", "outer");
    CompositeRenderingContext composite = new CompositeRenderingContext(page, false);
    composite.pushRenderedChild(composite, new TextNode("x"));

    // The composite context delegates far enough to report the page's form name, and reads the
    // page's local property at depth 1, yet counts no ancestor nodes of its own even after a child
    // is pushed.
    assertEquals("f1", BaseLafUtils.getParentFormName(composite));
    assertEquals("outer", composite.getLocalProperty(1, "key", null));
    assertEquals(0, composite.getAncestorNodeCount());
  }

  /**
   * Each call gives a new caller node for the given template, so a template changed between
   * renders is read afresh.
   */
  private static TemplateUINode _caller(Template template)
  {
    TemplateUINode caller = new TemplateUINode();
    caller.setTemplate(template);
    return caller;
  }

  /**
   * Renders the node into a string with HTML renderers and one page data provider,
   * "urn:page"/"user" holding name "Ann".
   */
  private static String _render(UINode node) throws Exception
  {
    final StringWriter out = new StringWriter();
    final RendererManager manager = new RendererManager();
    HTMLRendererFactory.registerSelf(manager);
    RootRenderingContext context = new RootRenderingContext()
    {
      @Override
      public RendererManager getRendererManager()
      {
        // The anonymous context returns the local manager, so the HTML renderers registered just
        // above are the ones used.
        return manager;
      }

      @Override
      protected OutputMethod createOutputMethod()
      {
        // All output goes to the StringWriter that _render returns.
        return new HTMLOutputMethod(new PrintWriter(out), "UTF-8");
      }
    };
    context.addDataProvider(
      new FixedDataProvider("urn:page", "user", new DictionaryData("name", "Ann")));
    node.render(context);
    // Flushing the output method pushes whatever it still holds into the writer before the string
    // is read.
    context.getOutputMethod().flush();
    return out.toString();
  }

  /**
   * Namespace shared by the form node and the "rootAttr" binding.
   */
  private static final String _UI = "http://xmlns.oracle.com/uix/ui";
}
