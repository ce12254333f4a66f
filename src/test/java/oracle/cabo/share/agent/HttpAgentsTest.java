package oracle.cabo.share.agent;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HttpAgentsTest
{
  /**
   * User-Agent strings are told apart by type, browser, version and
   * platform; an unknown one gives the unknown browser.
   */
  @Test
  public void testDetectsUserAgents()
  {
    // The second argument holds the accepted types; with null, the agent is told apart by its
    // User-Agent alone.
    Agent ie = HttpAgents.getAgent(
      "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1)", null);
    _assertAgent(ie, Agent.TYPE_BROWSER, Agent.APPLICATION_IEXPLORER, 6, Agent.OS_WINDOWS);
    // IE 6 is expected to support partial rendering.
    assertEquals(Boolean.TRUE, ie.getCapability(Agent.CAP_PARTIAL_RENDERING));

    // The expected major version is 1, not 0, so it follows rv:1.7 rather than the Firefox/0.9.3
    // token.
    _assertAgent(HttpAgents.getAgent(
      "Mozilla/5.0 (X11; U; Linux i686; en-US; rv:1.7) Gecko/20040803 Firefox/0.9.3",
      null), Agent.TYPE_BROWSER, Agent.APPLICATION_GECKO, 1, Agent.OS_LINUX);

    // Windows CE makes the agent a PDA, while the application and OS stay IE and Windows.
    _assertAgent(HttpAgents.getAgent(
      "Mozilla/4.0 (compatible; MSIE 4.01; Windows CE; PPC; 240x320)", null),
      Agent.TYPE_PDA, Agent.APPLICATION_IEXPLORER, 4, Agent.OS_WINDOWS);

    // An unknown string still counts as a browser, with version 0 and unknown OS.
    _assertAgent(HttpAgents.getAgent("curl/7.0", null),
      Agent.TYPE_BROWSER, Agent.APPLICATION_UNKNOWN, 0, Agent.OS_UNKNOWN);

    // a phone that accepts WML among other types gets the WAP agent
    _assertAgent(HttpAgents.getAgent("Nokia6230/2.0 (04.44)",
      "text/vnd.wap.wml, image/gif, */*"),
      Agent.TYPE_PHONE, Agent.APPLICATION_WML, 0, Agent.OS_UNKNOWN);

    // a PC browser behind the mobile gateway gets HTML capabilities
    _assertAgent(HttpAgents.getAgent(Agent.TYPE_BROWSER, Agent.APPLICATION_PTG,
      "1.0", Agent.OS_UNKNOWN),
      Agent.TYPE_BROWSER, Agent.APPLICATION_PTG, 1, Agent.OS_UNKNOWN);
  }

  /**
   * An exported agent, as agent URLs carry it, imports as the same agent.
   */
  @Test
  public void testExportedAgentImports()
  {
    Agent agent = HttpAgents.getAgent(Agent.TYPE_BROWSER, Agent.APPLICATION_IEXPLORER,
                                      "5.5", Agent.OS_MACOS);
    // The exported string must import as the same type, application, version and OS.
    Agent imported = HttpAgents.importAgent(agent.exportAgent());
    _assertAgent(imported, Agent.TYPE_BROWSER, Agent.APPLICATION_IEXPLORER, 5,
                 Agent.OS_MACOS);
    // The full version "5.5" survives the round trip, while the major version is 5.
    assertEquals("5.5", imported.getAgentVersion());
  }

  private static void _assertAgent(Agent agent, int type, int application,
                                   int major, int os)
  {
    assertEquals(type, agent.getAgentType());
    assertEquals(application, agent.getAgentApplication());
    assertEquals(major, agent.getAgentMajorVersion());
    assertEquals(os, agent.getAgentOS());
  }
}
