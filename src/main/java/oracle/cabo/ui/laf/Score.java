package oracle.cabo.ui.laf;

/**
 * How well a look and feel fits a request, part by part. The parts are
 * compared in the order of the getters; a negative part rules the look and
 * feel out.
 */
public abstract class Score
{
  /**
   * Returns the score of the look-and-feel name.
   */
  public abstract int getNameScore();

  /**
   * Returns the score of the agent type.
   */
  public abstract int getAgentTypeScore();

  /**
   * Returns the score of the agent application.
   */
  public abstract int getAgentApplicationScore();

  /**
   * Returns the score of the agent version.
   */
  public abstract int getAgentVersionScore();

  /**
   * Returns the score of the agent operating system.
   */
  public abstract int getAgentOSScore();

  /**
   * Returns the score that tells apart otherwise equal look and feels.
   */
  public abstract int getDiscriminantScore();
}
