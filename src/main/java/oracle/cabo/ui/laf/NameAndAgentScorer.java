package oracle.cabo.ui.laf;

import oracle.cabo.share.agent.Agent;
import oracle.cabo.ui.RenderingContext;

/**
 * Scores a look and feel by its family name and by the agent type,
 * application, version and operating system it serves. A null value
 * accepts any.
 */
public class NameAndAgentScorer extends LookAndFeelScorer
{
  /**
   * Creates a scorer.
   * @param family the family name, or null for any
   * @param agentType the agent type (Agent.TYPE_*), or null for any
   * @param agentApplication the agent application, or null for any
   * @param agentVersion the start of the agent version, or null for any
   * @param agentOS the agent operating system, or null for any
   */
  public NameAndAgentScorer(
    String  family,
    Integer agentType,
    Integer agentApplication,
    String  agentVersion,
    Integer agentOS)
  {
    _family = family;
    _agentType = agentType;
    _agentApplication = agentApplication;
    _agentVersion = agentVersion;
    _agentOS = agentOS;
  }

  public Score scoreLookAndFeel(RenderingContext context, String lafName)
  {
    Agent agent = context.getAgent();
    // The version is matched as a prefix: "5" matches "5.5" but also "50". When a version is
    // required, an agent with a null version never matches.
    String version = agent.getAgentVersion();
    int versionScore = (_agentVersion == null)
      ? NEUTRAL
      : ((version != null) && version.startsWith(_agentVersion)) ? MATCH : NO_MATCH;
    // A null configured name is neutral here, so this look and feel can win with no name
    // configured. The discriminant is always NEUTRAL.
    return new ScoreImpl(__scoreName(_family, lafName, true),
                         _score(_agentType, agent.getAgentType()),
                         _score(_agentApplication, agent.getAgentApplication()),
                         versionScore,
                         _score(_agentOS, agent.getAgentOS()),
                         NEUTRAL);
  }

  private static int _score(Integer wanted, int actual)
  {
    if (wanted == null)
      return NEUTRAL;
    // Compares the unboxed wanted value with the agent's int code. A mismatch gives NO_MATCH,
    // which rules the look and feel out.
    return (wanted.intValue() == actual) ? MATCH : NO_MATCH;
  }

  private final String  _family;
  private final Integer _agentType;
  private final Integer _agentApplication;
  private final String  _agentVersion;
  private final Integer _agentOS;
}
