package oracle.cabo.share.expl;

/**
 * Parses the expressions of one expression language.
 */
public abstract class ExpressionParser
{
  /**
   * Returns the name of the language, e.g. "el" or "data".
   */
  public abstract String getName();

  /**
   * Returns true if the attribute value is an expression of this language.
   */
  public abstract boolean isBinding(ExpressionContext context,
                                    String namespaceURI,
                                    String localName,
                                    String xmlValue);

  /**
   * Parses the expression into an object that yields returnType values.
   */
  public abstract Object parseExpression(ExpressionContext context,
                                         String expression,
                                         Class returnType)
    throws ExplException;
}
