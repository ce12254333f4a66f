// Stand-in for the outside JSP container's parsed EL expression (oracle.jsp.el.OracleExpression):
// evaluation is done by commons-el; assignment walks commons-el's parse tree.
package oracle.jsp.el;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import javax.servlet.jsp.el.ELException;
import javax.servlet.jsp.el.Expression;
import javax.servlet.jsp.el.FunctionMapper;
import javax.servlet.jsp.el.VariableResolver;

import org.apache.commons.el.ArraySuffix;
import org.apache.commons.el.Coercions;
import org.apache.commons.el.ComplexValue;
import org.apache.commons.el.ExpressionEvaluatorImpl;
import org.apache.commons.el.Logger;
import org.apache.commons.el.PropertySuffix;

/**
 * A parsed EL expression that can be evaluated and, when it ends in a property or index
 * (for example ${sessionScope.cart.count}), assigned.
 */
public class OracleExpression extends Expression
{
  OracleExpression(
    ExpressionEvaluatorImpl evaluator,
    String                  expression,
    Class                   expectedType,
    FunctionMapper          functionMapper)
  {
    _evaluator = evaluator;
    _expression = expression;
    _expectedType = expectedType;
    _functionMapper = functionMapper;
  }

  /**
   * Evaluates the expression to its expected type.
   */
  public Object evaluate(VariableResolver resolver) throws ELException
  {
    return _evaluator.evaluate(_expression, _expectedType, resolver, _functionMapper);
  }

  /**
   * Assigns the value to what the expression names: a Map entry, a List element or a bean
   * property (the value is coerced to the property's type) of the object before its last
   * property or index.
   */
  public void setValue(VariableResolver resolver, Object value) throws ELException
  {
    Object parsed = _evaluator.parseExpressionString(_expression);
    if (!(parsed instanceof ComplexValue))
      throw new ELException("Expression cannot be assigned: " + _expression);

    ComplexValue complex = (ComplexValue)parsed;
    List suffixes = complex.getSuffixes();
    int last = suffixes.size() - 1;
    Object target = complex.getPrefix().evaluate(resolver, _functionMapper, _LOGGER);
    for (int i = 0; i < last; i++)
      target = ((ArraySuffix)suffixes.get(i)).evaluate(target, resolver, _functionMapper, _LOGGER);

    ArraySuffix lastSuffix = (ArraySuffix)suffixes.get(last);
    Object key = (lastSuffix instanceof PropertySuffix)
      ? ((PropertySuffix)lastSuffix).getName()
      : lastSuffix.getIndex().evaluate(resolver, _functionMapper, _LOGGER);
    if (target == null)
      throw new ELException("Cannot assign " + key + " of null in " + _expression);

    if (target instanceof Map)
      ((Map)target).put(key, value);
    else if (target instanceof List)
      ((List)target).set(((Integer)Coercions.coerce(key, Integer.class, _LOGGER)).intValue(),
                         value);
    else
      _setProperty(target, String.valueOf(key), value);
  }

  private void _setProperty(Object bean, String name, Object value) throws ELException
  {
    try
    {
      PropertyDescriptor[] properties =
        Introspector.getBeanInfo(bean.getClass()).getPropertyDescriptors();
      for (int i = 0; i < properties.length; i++)
      {
        Method setter = properties[i].getWriteMethod();
        if (name.equals(properties[i].getName()) && (setter != null))
        {
          Object coerced = Coercions.coerce(value, properties[i].getPropertyType(), _LOGGER);
          setter.invoke(bean, new Object[]{coerced});
          return;
        }
      }
    }
    catch (ELException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new ELException("Cannot assign " + name + " in " + _expression, e);
    }
    throw new ELException("No writable property " + name + " in " + _expression);
  }

  private static final Logger _LOGGER = new Logger(System.err);

  private final ExpressionEvaluatorImpl _evaluator;
  private final String                  _expression;
  private final Class                   _expectedType;
  private final FunctionMapper          _functionMapper;
}
