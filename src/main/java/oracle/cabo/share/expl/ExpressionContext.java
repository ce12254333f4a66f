package oracle.cabo.share.expl;

/**
 * What an expression is parsed against: its prefixes and functions.
 */
public interface ExpressionContext
{
  /**
   * Returns the mapper of namespace prefixes.
   */
  public PrefixMapper getPrefixMapper();

  /**
   * Returns the mapper of functions, or null.
   */
  public NSFunctionMapper getFunctionMapper();
}
