/*
 * Checks how a look and feel manager chooses among registered looks and feels by agent type and by
 * the configured name, and that a look and feel read from XML renders through its own renderer.
 * createContext builds a RootRenderingContext whose agent comes from an overridden getBaseAgent
 * and whose configuration holds the manager and, optionally, the name. render and _pick both use
 * it, so the manager consulted is always the one put into the configuration.
 */
package oracle.cabo.ui.laf;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.agent.HttpAgents;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.share.config.ConfigurationImpl;
import oracle.cabo.share.io.URLInputStreamProvider;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RootRenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.laf.base.desktop.BaseDesktopUtils;
import oracle.cabo.ui.laf.base.pda.PdaHtmlLookAndFeel;
import oracle.cabo.ui.laf.base.xhtml.XhtmlRenderersTest;
import oracle.cabo.ui.laf.config.ConfigLookAndFeelProvider;
import oracle.cabo.ui.laf.oracle.desktop.OracleDesktopLookAndFeel;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LookAndFeelManagerTest
{
  @Test
  public void picksByAgentAndConfiguredName()
  {
    LookAndFeelManager manager = LookAndFeelManager.createDefaultLookAndFeelManager();
    // With no name, desktop gets an OracleDesktopLookAndFeel and PDA gets oracle.pda.
    assertTrue(_pick(manager, Agent.TYPE_DESKTOP, null) instanceof OracleDesktopLookAndFeel);
    assertEquals("oracle.pda", _pick(manager, Agent.TYPE_PDA, null).getId());
    assertEquals("oracle.desktop", _pick(manager, Agent.TYPE_DESKTOP, "oracle").getId());
    assertEquals("simple.desktop", _pick(manager, Agent.TYPE_DESKTOP, "simple").getId());
    assertEquals("swan.desktop", _pick(manager, Agent.TYPE_DESKTOP, "swan").getId());
    assertEquals("minimal.pda", _pick(manager, Agent.TYPE_PDA, "minimal").getId());
    // a family serves only its agents, and an unknown name falls back to the base ones
    assertEquals("base.desktop", _pick(manager, Agent.TYPE_DESKTOP, "minimal").getId());
    // swan has no PDA member, so the PDA falls back to PdaHtmlLookAndFeel, and the exact class is
    // compared, so a subclass would fail.
    assertEquals(PdaHtmlLookAndFeel.class, _pick(manager, Agent.TYPE_PDA, "swan").getClass());
  }

  @Test
  public void configuredLookAndFeelRendersWithItsRenderer() throws IOException
  {
    // A fresh manager keeps the custom look and feel registered below out of the default one that
    // other tests use.
    LookAndFeelManager manager = new LookAndFeelManager();
    BaseDesktopUtils.registerLookAndFeel(manager);
    // custom-laf.xml is read from beside this class, and the expected output below is the one
    // MarkRenderer writes under the name custom.
    new ConfigLookAndFeelProvider(null, new URLInputStreamProvider(
      LookAndFeelManagerTest.class.getResource("custom-laf.xml")))
      .registerLookAndFeel(manager, null, null);

    UINode text = new StyledTextBean("hello", null);
    assertEquals("[custom hello]", render(manager, Agent.TYPE_DESKTOP, "custom", text));
    // only chosen when named
    String html = render(manager, Agent.TYPE_DESKTOP, null, text);
    // Without the name, the same text renders with the registered base desktop renderers.
    assertTrue(html, html.contains("hello") && !html.contains("[custom"));
  }

  /**
   * Creates a context for an agent of the type and a configuration naming
   * the look and feel (or none) and the manager.
   */
  public static RootRenderingContext createContext(
    LookAndFeelManager manager,
    int                agentType,
    String             lafName)
  {
    // The browser, version and OS are fixed, so only the agent type varies between calls.
    final Agent agent = HttpAgents.getAgent(agentType, Agent.APPLICATION_IEXPLORER,
                                            "6.0", Agent.OS_WINDOWS);
    RootRenderingContext context = new RootRenderingContext()
    {
      protected Agent getBaseAgent()
      {
        return agent;
      }
    };
    context.setURLEncoder(XhtmlRenderersTest.URL_ENCODER);
    ConfigurationImpl config = new ConfigurationImpl("test");
    // A null name leaves LOOK_AND_FEEL unset, so the manager picks by agent alone.
    if (lafName != null)
      config.putProperty(Configuration.LOOK_AND_FEEL, lafName);
    config.putProperty(Configuration.LOOK_AND_FEEL_MANAGER, manager);
    context.setConfiguration(config);
    return context;
  }

  /**
   * Renders the node through a context of createContext and returns the output.
   */
  public static String render(
    LookAndFeelManager manager,
    int                agentType,
    String             lafName,
    UINode             node) throws IOException
  {
    StringWriter out = new StringWriter();
    PrintWriter writer = new PrintWriter(out);
    RootRenderingContext context = createContext(manager, agentType, lafName);
    // Output must be prepared before rendering, and the output method is flushed before the writer
    // so buffered markup reaches the StringWriter.
    context.prepareOutput(writer, null, "text/html", "UTF-8");
    node.render(context);
    context.getOutputMethod().flush();
    writer.flush();
    return out.toString();
  }

  private static LookAndFeel _pick(LookAndFeelManager manager, int agentType, String name)
  {
    return manager.getLookAndFeel(createContext(manager, agentType, name));
  }

  /**
   * Renders the text of a node in brackets, marked as the custom renderer.
   */
  public static class MarkRenderer implements oracle.cabo.ui.Renderer
  {
    public void render(RenderingContext context, UINode node) throws IOException
    {
      // Wraps the TEXT_ATTR value in "[custom " and "]", the exact form the configured test
      // asserts.
      context.getOutputMethod().writeText(
        "[custom " + node.getAttributeValue(context, StyledTextBean.TEXT_ATTR) + "]");
    }
  }
}
