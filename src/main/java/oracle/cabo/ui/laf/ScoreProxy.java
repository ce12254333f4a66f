/*
 * Wraps another Score and answers each of the six score getters by returning the wrapped
 * instance's value unchanged.
 */
package oracle.cabo.ui.laf;

public class ScoreProxy extends Score {
  public ScoreProxy(Score baseScore) {
    // No null check here, so a null baseScore makes every getter throw NullPointerException.
    _baseScore = baseScore;
  }

  public int getNameScore() {
    return _baseScore.getNameScore();
  }

  public int getAgentTypeScore() {
    return _baseScore.getAgentTypeScore();
  }

  public int getAgentApplicationScore() {
    return _baseScore.getAgentApplicationScore();
  }

  public int getAgentVersionScore() {
    return _baseScore.getAgentVersionScore();
  }

  public int getAgentOSScore() {
    return _baseScore.getAgentOSScore();
  }

  public int getDiscriminantScore() {
    return _baseScore.getDiscriminantScore();
  }

  private Score _baseScore;
}
