// Stand-in for the outside JSP container's EL evaluator (oracle.jsp.el.OracleExpressionEvaluator):
// hands parsing and evaluation on to commons-el's ExpressionEvaluatorImpl.
package oracle.jsp.el;

import javax.servlet.jsp.el.ELException;
import javax.servlet.jsp.el.Expression;
import javax.servlet.jsp.el.ExpressionEvaluator;
import javax.servlet.jsp.el.FunctionMapper;
import javax.servlet.jsp.el.VariableResolver;

import org.apache.commons.el.ExpressionEvaluatorImpl;

/**
 * A JSP EL evaluator whose parsed expressions are OracleExpressions, which can also be assigned.
 */
public class OracleExpressionEvaluator extends ExpressionEvaluator
{
  /**
   * Parses the expression (a syntax error throws ELException) into an OracleExpression.
   */
  public Expression parseExpression(
    String         expression,
    Class          expectedType,
    FunctionMapper functionMapper) throws ELException
  {
    _IMPL.parseExpression(expression, expectedType, functionMapper);
    return new OracleExpression(_IMPL, expression, expectedType, functionMapper);
  }

  /**
   * Evaluates the expression to the expected type.
   */
  public Object evaluate(
    String           expression,
    Class            expectedType,
    VariableResolver resolver,
    FunctionMapper   functionMapper) throws ELException
  {
    return _IMPL.evaluate(expression, expectedType, resolver, functionMapper);
  }

  private static final ExpressionEvaluatorImpl _IMPL = new ExpressionEvaluatorImpl();
}
