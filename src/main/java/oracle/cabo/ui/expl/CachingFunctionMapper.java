package oracle.cabo.ui.expl;

import java.lang.reflect.Method;
import java.util.List;

import javax.servlet.jsp.el.ELException;
import javax.servlet.jsp.el.FunctionMapper;

import oracle.cabo.share.expl.JavaMethod;
import oracle.cabo.share.util.NamespaceMap;

/**
 * A caching FunctionMapper, built from the functions used in an expression
 * and resolved through a specific PrefixFunctionMapper.
 */
class CachingFunctionMapper implements FunctionMapper
{
  /**
   * Returns only functions resolved when the mapper was built; any other prefix and name yields
   * null.
   */
  public Method resolveFunction(String prefix, String localName)
  {
    return (Method)_map.get(prefix, localName);
  }
  

  /**
   * Returns a CachingFunctionMapper map for the given uses of functions.
   */
  public static FunctionMapper getFunctionMapper(
      ELExpressionParser.PrefixFunctionMapper prefixMap, List functionList) throws ELException
  {
    // With no prefix mapper nothing can be resolved, so the parser gets no function mapper at all.
    if (prefixMap == null)
      return null;
    
    int size = functionList.size();
    if (size > 0)
    {
      NamespaceMap map = new NamespaceMap();
      
      for (int i = 0; i < size; i++)
      {
        ELUtils.FunctionToken function =  
          (ELUtils.FunctionToken)functionList.get(i);
        
        String prefix = function.prefix;
        String name = function.name;

        // Resolve the function and cache its Java Method
        JavaMethod methodObj = (JavaMethod) prefixMap.resolveFunction(prefix, name);
        
        // Failing here makes an unknown function a parse-time error instead of a null Method at
        // evaluation.
        if (methodObj == null)
          throw new ELException("Function " + prefix + ":" + name + " was not found");
        
        map.put(prefix, name, methodObj.getMethod());
      }
      
      return new CachingFunctionMapper(map);
    }
    else
      return _NULL_FUNCTION_MAPPER;
  }
  

  /**
   * The map from prefix/function name to the resolved value.
   */
  private final NamespaceMap _map;

  private CachingFunctionMapper(NamespaceMap map)
  {
    _map = map;
  }
  

  /**
   * The function mapper to return if no functions are needed.
   */
  private static final FunctionMapper _NULL_FUNCTION_MAPPER
  = new FunctionMapper() {
    public Method resolveFunction(String prefix, String name)
      {
        return null;
      }
  };
}
