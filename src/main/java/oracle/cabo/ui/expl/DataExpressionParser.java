/*
 * Turns data-binding expressions such as foo@bar, a@b@c or (x@y)@z into BoundValue objects, then
 * converts them to the requested return type through BoundValueUtils. The string overload of
 * _sCreateBoundValue splits off a leading context, which is a literal string, null for a leading
 * '@', or a recursively parsed parenthesized group. It then either recurses on the remainder
 * inside a NestedBoundValue or passes a final single property to the three-argument overload,
 * which builds the DataBoundValue. One shared instance is exposed through sharedInstance.
 */
package oracle.cabo.ui.expl;

import oracle.cabo.share.expl.ExplException;
import oracle.cabo.share.expl.ExpressionContext;
import oracle.cabo.share.expl.ExpressionParser;
import oracle.cabo.share.xml.NamespaceURI;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.bind.NestedBoundValue;
import oracle.cabo.ui.xml.parse.BoundValueUtils;

/**
 * Special-case support for data bindings, including chained data bindings.
 */
public final class DataExpressionParser extends ExpressionParser
{
  public static DataExpressionParser sharedInstance()
  {
    return _sInstance;
  }

  @Override
  public String getName()
  {
    return "data";
  }

  public boolean isBinding(ExpressionContext context,
                           String namespaceURI,
                           String localName,
                           String xmlValue)
  {
    return BoundValueUtils.isDataBoundAttribute(namespaceURI);
  }

  public Object parseExpression(ExpressionContext context,
                                String expression,
                                Class returnType) throws ExplException
  {
    BoundValue value = _sCreateBoundValue(context, expression);
    return BoundValueUtils.convertBoundValue(value, returnType);
  }

  //
  // Private methods
  //

  /**
   * Factory method for creating a BoundValue from a context (which
   * is either a bound object or another BoundValue) and a next property.
   */
  private static BoundValue _sCreateBoundValue(
    ExpressionContext context,
    Object contextValue,
    String nextProperty)
  {
    DataBoundValue bound;
    if (nextProperty != null)
    {
      Object nextObject = null;
      NamespaceURI dataAttr =
        NamespaceURI.create(context, nextProperty, "");

      if (dataAttr == null)
        return null;

      String namespaceURI = dataAttr.getNamespace();
      String localName    = dataAttr.getName();

      // A rootAttr property in the data namespace, applied to a literal string context, binds
      // through the AttributeKey named by that string rather than through the raw string.
      if (BoundValueUtils.isDataBoundAttribute(namespaceURI) &&
          "rootAttr".equals(localName) &&
          (contextValue instanceof String))
      {
        AttributeKey key =
          AttributeKey.getAttributeKey((String)contextValue);

        // Composite component root attributes are bound by AttributeKey
        bound = new DataBoundValue(namespaceURI,
                                   localName,
                                   key);
      }
      else
      {
        bound = new DataBoundValue(namespaceURI, localName, contextValue);
      }
    }
    else
    {
      bound = new DataBoundValue(contextValue);
    }

    return bound;
  }

  /**
   * Converts data binding expression into a (possibly nested) BoundValue
   */
  private static BoundValue _sCreateBoundValue(
    ExpressionContext context,
    String expression) throws ExplException
  {
    int expressionLength = expression.length();

    BoundValue nextBound;
    Object contextValue;
    int nextIndex; // in expression!!

    if (expressionLength == 0)
      throw new ExplException("Empty databinding expression");

    // Tokenizes one or more '@'-separated parts ('foo@bar@baz' etc),
    // recursing until no input remains
    
    if (expression.charAt(0) == '(')
    {
      // Nested expression
      int endParen = _sFindOuterClosingParen(expression, 1);
      if (endParen < 0)
        throw new ExplException("mismatched parens");

      // The group between the parens is parsed on its own, so contextValue becomes a BoundValue
      // rather than a string; for (x@y)@z, endParen is 4 and the group is x@y.
      contextValue = _sCreateBoundValue(
        context, expression.substring(1, endParen));

      // The character after the closing paren is skipped, unchecked, as the '@' separator; for
      // (x@y)@z, nextIndex is 6, pointing at z.
      nextIndex = endParen + 1 + 1; // + 1 for close paren, + 1 for @
    }
    else
    {
      int nextDataAttributeStart = expression.indexOf('@');
      if (nextDataAttributeStart < 0)
      {
        contextValue = expression;
        // With no '@' the whole expression is the context and nextIndex lands past the end, so foo
        // yields NestedBoundValue(foo, null).
        nextDataAttributeStart = expressionLength;
      }
      else if (nextDataAttributeStart == 0)
      {
        contextValue = null;
      }
      else
        contextValue = expression.substring(0, nextDataAttributeStart);

      nextIndex = nextDataAttributeStart + 1;
    }

    if (nextIndex < expressionLength)
    {
      String rest = expression.substring(nextIndex);
      // rest is never empty here because nextIndex is below the length. A rest that still holds an
      // '@' or opens a group is parsed recursively; a single plain property ends the chain, and
      // with a string or null context the result is a bare DataBoundValue, so foo@bar gets no
      // NestedBoundValue wrapper.
      if ((rest.indexOf('@') >= 0) || (rest.charAt(0) == '('))
      {
        nextBound = _sCreateBoundValue(context, rest);
      }
      else
      {
        // A parsed group stays as the nested context and the final property is built with a null
        // context, so (x@y)@z becomes NestedBoundValue(group value, binding for z).
        if (contextValue instanceof BoundValue)
          nextBound = _sCreateBoundValue(context, null, rest);
        else
          return _sCreateBoundValue(context, contextValue, rest);
      }
    }
    else
    {
      nextBound = null;
    }

    return new NestedBoundValue(contextValue, nextBound);
  }

  private static int _sFindOuterClosingParen(String expr, int start)
  {
    // Depth starts at 1 because the caller has already consumed the opening paren at index 0; the
    // result is the index of the matching ')' or -1. Example: ((a)b) scanned from 1 goes to depth
    // 2, back to 1 at index 3, and 0 at index 5, returning 5.
    int parenCount = 1;
    int exprLength = expr.length();
    for (int i = start; i < exprLength; i++)
    {
      char ch = expr.charAt(i);
      switch (ch)
      {
        case ')':
          parenCount--;

          if (parenCount == 0)
            return i;

          break;
        case '(':
          parenCount++;
          break;
      }
    }

    return -1;
  }

  private static final DataExpressionParser _sInstance =
    new DataExpressionParser();
}
