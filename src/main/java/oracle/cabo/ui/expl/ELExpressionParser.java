package oracle.cabo.ui.expl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.servlet.jsp.el.ELException;
import javax.servlet.jsp.el.ExpressionEvaluator;

import oracle.cabo.share.expl.ExplException;
import oracle.cabo.share.expl.ExpressionContext;
import oracle.cabo.share.expl.ExpressionParser;
import oracle.cabo.share.expl.Function;
import oracle.cabo.share.expl.PrefixMapper;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.composite.RootAttributeBoundValue;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DataSet;
import oracle.cabo.ui.xml.parse.BoundValueUtils;
import oracle.jsp.el.OracleExpression;
import oracle.jsp.el.OracleExpressionEvaluator;

/**
 * ExpressionParser for parsing the expression language specified in the
 * Java Server Pages Specification 2.0.
 * The only trick is that data() expressions must be mapped to
 * Marlin expressions.
 */
public final class ELExpressionParser extends ExpressionParser
{
  public static ELExpressionParser sharedInstance()
  {
    return _sharedInstance;
  }

  //
  // Instance methods
  //

  // Inherited from ExpressionParser
  public String getName()
  {
    return "el";
  }

  public boolean isBinding(ExpressionContext context,
                           String namespaceURI,
                           String localName,
                           String xmlValue)
  {
    if ("".equals(namespaceURI) &&
        (xmlValue != null) &&
        (xmlValue.indexOf("${") != -1))
    {
      return true;
    }
    
    return false;
  }

  public Object parseExpression(ExpressionContext context, 
                                String expression, 
                                Class returnType) 
    throws ExplException
  {
    // If this is a root attribute binding
    // then return an optimized RootAttributeBoundValue
    RootAttributeBoundValue rootBound = _processRootAttrs(expression);

    if (rootBound != null)
    {
      return rootBound;
    }
     
    ArrayList functionList = new ArrayList(5);
    // Functions are collected before rewriting because the rewrite replaces data() entries in this
    // same list.
    ELUtils.getFunctions(functionList, expression, 0, expression.length());

    String fixedUpExpression = _processDataFunction(
      context.getPrefixMapper(),
      expression,
      functionList);

    // Any expression that might be returning
    // data, or stitch-like structures, is parsed for an
    // Object return; that BoundValue is then wrapped in
    // a cast to the target return type
    Class evalReturnType;
    boolean needsCast;

    // These types are evaluated as Object and converted afterwards, since the evaluator would
    // coerce them itself.
    if ((returnType == DataObject.class) ||
        (returnType == DataObjectList.class) ||
        (returnType == DataSet.class) ||
        (returnType == Date.class) ||
        returnType.isArray())
    {
      evalReturnType = Object.class;
      needsCast = true;
    }
    else
    {
      evalReturnType = returnType;
      needsCast = false;
    }

    try
    {
      OracleExpression marlinBound = (OracleExpression)
        _EVALUATOR.parseExpression(
          fixedUpExpression,
          evalReturnType,
          CachingFunctionMapper.getFunctionMapper(
            _createPrefixFunctionMapper(context), functionList));

      if (needsCast)
        return BoundValueUtils.convertBoundValue(
          new ELBoundValue(marlinBound), returnType);
      else
        return new ELBoundValue(marlinBound);
    }
    catch (ELException e)
    {
      // Convert ELException into ExplException
      throw new ExplException("Could not parse value " +
                              expression + " as type " +
                              returnType + " because " +
                              e.getMessage(), e);
    }
  }

  //
  // Private methods
  //

  private String _processDataFunction(PrefixMapper map,
                                      String expression,
                                      List functionList)
  {
    int processStart = 0;
    StringBuffer buffer = null;
 
    for (int i = 0, size = functionList.size(); i < size; i++)
    {
      ELUtils.FunctionToken function= 
        (ELUtils.FunctionToken)functionList.get(i);
      // Each data() call becomes _ui:getData(uix,'namespace', keeping the original arguments and
      // ')' that follow the token.
      if (function.name.equals(_DATA_FUNCTION_NAME))
      {
        int end = function.endIndex;
        int start = function.startIndex;
        String namespaceURI = map.getNamespaceURI(function.prefix);

        if (buffer == null)
        {
          buffer = new StringBuffer(50);
        }

        buffer.append(expression.substring(processStart, start));
        buffer.append(MARLIN_PREFIX)
              .append(":")
              .append(_CABO_DATA_FUNCTION_NAME).append("(");
        buffer.append(_MARLIN_FUNCTION_SCOPE);
        buffer.append(",'")
              .append(namespaceURI)
              .append("'");

        // Continue copying after the end of the original data function token
        processStart = end + 1;

        // Replace the token with Marlin's getData function;
        // the -1 indices mark it as synthesized.
        function = new
          ELUtils.FunctionToken(ELExpressionParser.MARLIN_PREFIX,
                                _CABO_DATA_FUNCTION_NAME,
                                -1,
                                -1);
        // The list entry must name the substituted function, or the caching mapper would resolve
        // the old data() call.
        functionList.set(i, function);
      }
    }

    // Now check to see if any portion of the expression
    // needed to be fixed up
    return (buffer == null) ? 
      expression : 
      buffer.append(expression.substring(processStart, expression.length())).toString();
  }

  /**
   * Checks whether this is a root attribute binding: the expression
   * begins with the root attribute prefix, contains a '}', and everything
   * between the prefix and the first '}' is a valid variable character.
   * In that case the JSP EL expression evaluator is bypassed.
   */
  private RootAttributeBoundValue _processRootAttrs(String expression)
  {
    RootAttributeBoundValue rootBound = null;

    // Only an expression starting with "${uix.rootAttr" qualifies; any non-variable character
    // before the first '}' falls back to full EL.
    if (expression.startsWith(_ROOT_ATTRS_SYNTAX))
    {
      int end;

      if ((end= expression.indexOf('}')) >= 0)
      {
        int index = 0, start = _ROOT_ATTRS_SYNTAX.length();

        for (index= start; index< end; index++)
        {
          char ch= expression.charAt(index);
          if (!_isVariableChar(ch))
            return null;
        }

        // The key is the text between the prefix and the first '}'; text after that '}' is
        // ignored.
        rootBound = RootAttributeBoundValue.getBoundValue(
          AttributeKey.getAttributeKey(expression.substring(start, end)));
      }
    }

    return rootBound;
  }
  
  //All the characters must be valid Marlin-property chars
  private static boolean _isVariableChar(char c)
  {
    return (c >= 'a' && c <= 'z') 
        || (c >= 'A' && c <= 'Z') 
        || (c >= '0' && c <= '9')
        || (c == '_');
  }

  private static PrefixFunctionMapper _createPrefixFunctionMapper(
    ExpressionContext context)
  {
    // Both mappers are needed to resolve functions; without either, no prefix mapper is built.
    if (context.getFunctionMapper() == null ||
        context.getPrefixMapper()   == null)
    {
      return null;
    }
    else
      return new PrefixFunctionMapper(context);
  }

  static final class PrefixFunctionMapper
  {
    public PrefixFunctionMapper(
      ExpressionContext context)
    {
      _context = context;
    }
    
    public Function resolveFunction(String prefix,
                                    String localName)
      throws ELException
    {
      // The _ui prefix added for data() rewrites always maps to the fixed namespace, whatever the
      // document declares.
      String namespaceURI =
            MARLIN_PREFIX.equals(prefix) ?
            _MARLIN_NAMESPACE :
            _context.getPrefixMapper().getNamespaceURI(prefix);

      if (namespaceURI != null)
      {
        return _context.getFunctionMapper().resolveFunction(
          namespaceURI, localName);
      }
      else
        throw new ELException("prefix:" + prefix + " is not defined");
    }

    private ExpressionContext _context;
  }

  private ELExpressionParser() {}

  private static final String _DATA_FUNCTION_NAME = "data";
  private static final String _CABO_DATA_FUNCTION_NAME = "getData";
  private static final String _MARLIN_FUNCTION_SCOPE = "uix";

  private static final ELExpressionParser _sharedInstance =
    new ELExpressionParser();
  private static final ExpressionEvaluator _EVALUATOR
    = new OracleExpressionEvaluator();

  private static final String _ROOT_ATTRS_SYNTAX =
    _createRootAttrsString();

  public static final String MARLIN_PREFIX =
    "_ui";

  private static final String _MARLIN_NAMESPACE =
    "http://xmlns.oracle.com/uix/ui";
  
  //Utility for creating rootAttr entry syntax
  private static final String _createRootAttrsString()
  {
    return "${" + _MARLIN_FUNCTION_SCOPE + ".rootAttr";
  }

}
