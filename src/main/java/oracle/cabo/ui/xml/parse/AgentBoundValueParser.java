package oracle.cabo.ui.xml.parse;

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
  

  /**
   * Only the attributes are kept here. Matching them to agent constants waits until the element
   * ends.
   */
  @Override
  public void startElement(
    ParseContext     ctx,
    String           namespace,
    String           tagName,
    Attributes       attributes
    ) throws SAXParseException
  {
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
    // Each attribute that is missing or not recognized stays TRUE. The AND below then tests only
    // the attributes that were recognized.
    BoundValue typeBV = FixedBoundValue.TRUE_VALUE;
    BoundValue appBV = FixedBoundValue.TRUE_VALUE;
    BoundValue osBV = FixedBoundValue.TRUE_VALUE;

    // Tokens match case-sensitively. The numbers passed are the agent type, application and OS
    // codes expected by the IsAgent*BoundValue classes.
    if (_type != null)
    {
      if ("desktop".equals(_type))
        typeBV = new IsAgentTypeBoundValue(0);
      else if ("pda".equals(_type))
        typeBV = new IsAgentTypeBoundValue(2);
      else if ("phone".equals(_type))
        typeBV = new IsAgentTypeBoundValue(1);
      else
        logWarning(ctx, "Agent Type not recognized.");
    }

    if (_app != null)
    {
      if ("iexplorer".equals(_app))
        appBV = new IsAgentApplicationBoundValue(2);
      else if ("netscape".equals(_app))
        appBV = new IsAgentApplicationBoundValue(1);
      else if ("mozilla".equals(_app) || "gecko".equals(_app))
        appBV = new IsAgentApplicationBoundValue(3);
      else if ("safari".equals(_app))
        appBV = new IsAgentApplicationBoundValue(11);
      else if ("ice".equals(_app))
        appBV = new IsAgentApplicationBoundValue(5);
      else
        logWarning(ctx, "Agent Application not recognized.");
    }

    if (_os != null)
    {
      if ("windows".equals(_os))
        osBV = new IsAgentOperatingSystemBoundValue(1);
      else if ("mac".equals(_os))
        osBV = new IsAgentOperatingSystemBoundValue(2);
      else if ("linux".equals(_os))
        osBV = new IsAgentOperatingSystemBoundValue(3);
      else if ("solaris".equals(_os))
        osBV = new IsAgentOperatingSystemBoundValue(4);
      else if ("palm".equals(_os))
        osBV = new IsAgentOperatingSystemBoundValue(5);
      else
        logWarning(ctx, "Agent OS not recognized.");
    }
    
    // The result is true only when every given criterion matches the current agent. An element
    // with no attributes is always true.
    return new AndBoundValue(new BoundValue[] {typeBV, appBV, osBV});
  }



  private String _type;
  private String _app;
  private String _os;

  private static final String _TYPE_ATTRIBUTE = "type";
  private static final String _APPLICATION_ATTRIBUTE = "application";
  private static final String _OS_ATTRIBUTE = "os";

}
