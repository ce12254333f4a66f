package oracle.cabo.ui.expl;

import static org.junit.Assert.assertEquals;

import oracle.cabo.share.expl.ExplException;
import oracle.cabo.share.expl.ExpressionContext;
import oracle.cabo.share.expl.NSFunctionMapper;
import oracle.cabo.share.expl.PrefixMapper;
import oracle.cabo.ui.RootRenderingContext;
import oracle.cabo.ui.data.BoundValue;

import org.junit.Test;

public class ELExpressionParserTest
{
  /**
   * An expression is parsed into a bound value that yields its result,
   * converted to the type asked for, when evaluated in a rendering context.
   */
  @Test
  public void testParsesAndEvaluates() throws Exception
  {
    BoundValue value = (BoundValue)ELExpressionParser.sharedInstance()
      .parseExpression(_CONTEXT, "${6 * 7}", Integer.class);

    // 6 * 7 = 42, returned as an Integer because Integer.class was asked for.
    assertEquals(new Integer(42), value.getValue(new RootRenderingContext()));
  }

  /**
   * Text that is not an expression is rejected with an ExplException.
   */
  @Test(expected = ExplException.class)
  public void testMalformedExpressionFails() throws Exception
  {
    // The operator lacks its right operand.
    ELExpressionParser.sharedInstance().parseExpression(_CONTEXT, "${6 *}", Integer.class);
  }

  /**
   * The expressions use neither prefixes nor functions, so both mappers are null.
   */
  private static final ExpressionContext _CONTEXT = new ExpressionContext()
  {
    public PrefixMapper getPrefixMapper()
    {
      return null;
    }

    public NSFunctionMapper getFunctionMapper()
    {
      return null;
    }
  };
}
