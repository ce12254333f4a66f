package oracle.cabo.ui.laf;

import oracle.cabo.ui.RenderingContext;

/**
 * Scores a look and feel that is chosen only when its family is named;
 * the agent parts come from the scorer of the look and feel it extends.
 */
public class NameOnlyScorer extends LookAndFeelScorer
{
  /**
   * Creates a scorer.
   * @param family the family name that must be configured
   * @param baseScorer the scorer giving the agent parts
   */
  public NameOnlyScorer(String family, LookAndFeelScorer baseScorer)
  {
    _family = family;
    _baseScorer = baseScorer;
  }

  public Score scoreLookAndFeel(RenderingContext context, String lafName)
  {
    // A null configured name gives NO_MATCH, so this look and feel is never picked unless a name
    // is configured.
    final int nameScore = __scoreName(_family, lafName, false);
    // Only the name part is replaced. The agent parts come from the base scorer, called with the
    // same name.
    return new ScoreProxy(_baseScorer.scoreLookAndFeel(context, lafName))
    {
      @Override
      public int getNameScore()
      {
        return nameScore;
      }
    };
  }

  private final String            _family;
  private final LookAndFeelScorer _baseScorer;
}
