/*
 * Keeps the six parts in one array in the order the Score getters compare them, so each getter
 * reads a fixed slot, from index 0 for the name to index 5 for the discriminant. Nothing changes
 * the values after construction.
 */
package oracle.cabo.ui.laf;

/**
 * A Score holding fixed values.
 */
public class ScoreImpl extends Score
{
  /**
   * Creates a Score from its six parts.
   */
  public ScoreImpl(
    int nameScore,
    int agentTypeScore,
    int agentApplicationScore,
    int agentVersionScore,
    int agentOSScore,
    int discriminantScore)
  {
    _scores = new int[]{nameScore, agentTypeScore, agentApplicationScore,
                        agentVersionScore, agentOSScore, discriminantScore};
  }

  public int getNameScore()
  {
    return _scores[0];
  }

  public int getAgentTypeScore()
  {
    return _scores[1];
  }

  public int getAgentApplicationScore()
  {
    return _scores[2];
  }

  public int getAgentVersionScore()
  {
    return _scores[3];
  }

  public int getAgentOSScore()
  {
    return _scores[4];
  }

  public int getDiscriminantScore()
  {
    return _scores[5];
  }

  private final int[] _scores;
}
