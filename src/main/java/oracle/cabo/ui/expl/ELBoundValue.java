/*
 * Wraps a parsed OracleExpression as a MutableBoundValue; getValue and setValue both run through
 * _evaluate. For the duration of the call, _evaluate installs the given RenderingContext on that
 * context's UIVariableResolver, so variable lookups during evaluation see it. EL and runtime
 * errors go to DataBoundValue.handleException, and the result is then null.
 */
package oracle.cabo.ui.expl;

import javax.servlet.jsp.el.ELException;
import javax.servlet.jsp.el.VariableResolver;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.MutableBoundValue;
import oracle.jsp.el.OracleExpression;

/**
 * A MutableBoundValue that evaluates or assigns an EL expression.
 */
final class ELBoundValue implements MutableBoundValue
{
  public ELBoundValue(OracleExpression expr)
  {
    _expr = expr;
  }

  public Object getValue(RenderingContext context)
  {
    return _evaluate(context, true, null);
  }

  private Object _evaluate(RenderingContext context, 
                           boolean isGet,
                           Object value)
  {
    // A null context yields null with no evaluation or assignment.
    if (context == null)
      return null;
    
    UIVariableResolver resolver = context.getVariableResolver();
    RenderingContext oldRC = resolver.getRenderingContext();
    resolver.__setRenderingContext(context);
    try
    {
      VariableResolver varResolver = resolver.__getVarResolver();
      
      if (isGet)
        return _expr.evaluate(varResolver);
      else
        _expr.setValue(varResolver, value);
    }
    catch (ELException e)
    {
      DataBoundValue.handleException(context, e);
    }
    catch (RuntimeException e)
    {
      DataBoundValue.handleException(context, e);
    }
    finally
    {
      // Restoring in finally puts the resolver's earlier rendering context back even when
      // evaluation throws.
      resolver.__setRenderingContext(oldRC);
    }
    
    // Reached after every assignment and after any handled exception.
    return null;
  }

  public void setValue(RenderingContext context,
                       Object value)
  {
    _evaluate(context, false, value);
  }

  private final OracleExpression _expr;
}
