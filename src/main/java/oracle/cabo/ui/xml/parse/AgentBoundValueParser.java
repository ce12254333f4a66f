/*
 * Turns a user-agent test element into a boolean bound value. startElement records the type,
 * application and os attributes, and endElement maps each recognised token to the matching
 * IsAgent*BoundValue and ANDs the three together. An absent attribute, or an unrecognised one
 * after a warning, contributes a constant true and so puts no limit on the result.
 */
package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.bind.AndBoundValue;
import oracle.cabo.ui.data.bind.FixedBoundValue;
import oracle.cabo.ui.data.bind.IsAgentApplicationBoundValue;
import oracle.cabo.ui.data.bind.IsAgentOperatingSystemBoundValue;
import oracle.cabo.ui.data.bind.IsAgentTypeBoundValue;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

/**
 * BoundValue NodeParser for user agent nodes.
 */
class AgentBoundValueParser extends BaseNodeParser
{
  public AgentBoundValueParser()
  {
  }
  

  @Override
  public void startElement(
    ParseContext     ctx,
    String           namespace,
    String           tagName,
    Attributes       attributes
    ) throws SAXParseException
  {
    // Kept for endElement; each is null when its attribute is absent.
    _type = attributes.getValue(_TYPE_ATTRIBUTE);
    _app = attributes.getValue(_APPLICATION_ATTRIBUTE);
    _os = attributes.getValue(_OS_ATTRIBUTE);
  }

  
  @Override
  public Object endElement(
    ParseContext     ctx,
    String           namespace,
    String           localName
    ) throws SAXParseException
  {
    // TRUE defaults make missing criteria neutral in the final AND. For example, type="pda" alone
    // gives the PDA test AND true AND true, which matches any PDA whatever its application or OS.
    BoundValue typeBV = FixedBoundValue.TRUE_VALUE;
    BoundValue appBV = FixedBoundValue.TRUE_VALUE;
    BoundValue osBV = FixedBoundValue.TRUE_VALUE;

    // Tokens match case-sensitively. The constants passed are the agent type, application and OS
    // codes expected by the IsAgent*BoundValue classes.
    if (_type != null)
    {
      if ("desktop".equals(_type))
        typeBV = new IsAgentTypeBoundValue(Agent.TYPE_DESKTOP);
      else if ("pda".equals(_type))
        typeBV = new IsAgentTypeBoundValue(Agent.TYPE_PDA);
      else if ("phone".equals(_type))
        typeBV = new IsAgentTypeBoundValue(Agent.TYPE_PHONE);
      else
        logWarning(ctx, "Agent Type not recognized.");
    }

    if (_app != null)
    {
      if ("iexplorer".equals(_app))
        appBV = new IsAgentApplicationBoundValue(Agent.APPLICATION_IEXPLORER);
      else if ("netscape".equals(_app))
        appBV = new IsAgentApplicationBoundValue(Agent.APPLICATION_NETSCAPE);
      else if ("mozilla".equals(_app) || "gecko".equals(_app))
        appBV = new IsAgentApplicationBoundValue(Agent.APPLICATION_GECKO);
      else if ("safari".equals(_app))
        appBV = new IsAgentApplicationBoundValue(Agent.APPLICATION_SAFARI);
      else if ("ice".equals(_app))
        appBV = new IsAgentApplicationBoundValue(Agent.APPLICATION_ICE);
      else
        logWarning(ctx, "Agent Application not recognized.");
    }

    if (_os != null)
    {
      if ("windows".equals(_os))
        osBV = new IsAgentOperatingSystemBoundValue(Agent.OS_WINDOWS);
      else if ("mac".equals(_os))
        osBV = new IsAgentOperatingSystemBoundValue(Agent.OS_MACOS);
      else if ("linux".equals(_os))
        osBV = new IsAgentOperatingSystemBoundValue(Agent.OS_LINUX);
      else if ("solaris".equals(_os))
        osBV = new IsAgentOperatingSystemBoundValue(Agent.OS_SOLARIS);
      else if ("palm".equals(_os))
        osBV = new IsAgentOperatingSystemBoundValue(Agent.OS_PALM);
      else
        logWarning(ctx, "Agent OS not recognized.");
    }
    
    // All three conditions must hold, so an element with none of the attributes yields an AND of
    // three trues.
    return new AndBoundValue(new BoundValue[] {typeBV, appBV, osBV});
  }



  /**
   * Per-element state, set in startElement and read in endElement.
   */
  private String _type;
  private String _app;
  private String _os;

  private static final String _TYPE_ATTRIBUTE = "type";
  private static final String _APPLICATION_ATTRIBUTE = "application";
  private static final String _OS_ATTRIBUTE = "os";

}
