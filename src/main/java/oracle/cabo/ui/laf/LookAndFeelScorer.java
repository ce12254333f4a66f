package oracle.cabo.ui.laf;

import oracle.cabo.ui.RenderingContext;

/**
 * Scores how well one look and feel fits a request.
 */
public abstract class LookAndFeelScorer
{
  /**
   * Score of a part that matches exactly.
   */
  public static final int MATCH = 1000;

  /**
   * Score of a part the scorer does not restrict.
   */
  public static final int NEUTRAL = 0;

  /**
   * Score of a part that rules the look and feel out.
   */
  public static final int NO_MATCH = -1000000;

  /**
   * Scores the look and feel for the request of the context.
   * @param context the rendering context of the request
   * @param lafName the configured look-and-feel name (family or id), or null
   */
  public abstract Score scoreLookAndFeel(RenderingContext context, String lafName);

  /**
   * Scores a family against the requested name: a null family takes any
   * name, a null name takes any family when allowed, else the two must be
   * equal.
   */
  static int __scoreName(String family, String lafName, boolean nullNameMatches)
  {
    // The null-name check comes first, so a missing name is rejected when not allowed, even for a
    // null family.
    if (lafName == null)
      return nullNameMatches ? NEUTRAL : NO_MATCH;
    if (family == null)
      return NEUTRAL;
    // Names compare case-sensitively and exactly. The result is only ever MATCH or NO_MATCH.
    return family.equals(lafName) ? MATCH : NO_MATCH;
  }
}
