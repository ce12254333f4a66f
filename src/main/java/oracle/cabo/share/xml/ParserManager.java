package oracle.cabo.share.xml;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;

import oracle.cabo.share.expl.ExpressionParser;
import oracle.cabo.share.expl.Function;
import oracle.cabo.share.expl.JavaMethod;
import oracle.cabo.share.expl.NSFunctionMapper;
import oracle.cabo.share.util.NamespaceMap;

/**
 * Holds the parser factories (by expected class and namespace), the
 * parser extensions and aliases of namespaces, the expression parsers and
 * the functions that expressions may call.
 */
public class ParserManager
{
  /**
   * Creates an empty manager.
   */
  public ParserManager()
  {
  }

  /**
   * Registers the factory of the parsers that produce
   * <code>expectedType</code> from elements of a namespace.
   */
  public synchronized void registerFactory(
    Class         expectedType,
    String        namespaceURI,
    ParserFactory factory)
  {
    // Stored under the URI exactly as given, while getFactory resolves aliases first. Register
    // under the real namespace, not an alias.
    _factories.put(namespaceURI, expectedType, factory);
  }

  /**
   * Returns the factory registered for a class and namespace, or null.
   */
  public synchronized ParserFactory getFactory(Class expectedType, String namespaceURI)
  {
    // An element in an alias namespace finds the factory of the namespace the alias stands for.
    return (ParserFactory) _factories.get(__resolveNamespace(namespaceURI),
                                          expectedType);
  }

  /**
   * Registers the extension of a namespace.
   */
  public synchronized void registerExtension(String namespaceURI, ParserExtension extension)
  {
    // Stored under the URI as given. getExtension resolves aliases before the lookup.
    _extensions.put(namespaceURI, extension);
  }

  /**
   * Returns the extension of a namespace, or null.
   */
  public synchronized ParserExtension getExtension(String namespaceURI)
  {
    return (ParserExtension) _extensions.get(__resolveNamespace(namespaceURI));
  }

  /**
   * Removes the extension of a namespace.
   */
  public synchronized void unregisterExtension(String namespaceURI)
  {
    // Removed by the URI as given, without resolving aliases.
    _extensions.remove(namespaceURI);
  }

  /**
   * Makes <code>aliasURI</code> parse as <code>namespaceURI</code>.
   */
  public void registerNamespaceAlias(String namespaceURI, String aliasURI)
  {
    // Keyed by the alias. Only one level is resolved, so an alias of another alias is not followed
    // to its end.
    _aliases.put(aliasURI, namespaceURI);
  }

  /**
   * Registers an expression parser under its name.
   */
  public void registerExpressionParser(ExpressionParser parser)
  {
    // A later parser with the same name replaces the earlier one.
    _expressionParsers.put(parser.getName(), parser);
  }

  /**
   * Returns the expression parser of a name, or null.
   */
  public ExpressionParser getExpressionParser(String name)
  {
    return (ExpressionParser) _expressionParsers.get(name);
  }

  /**
   * Sets the expression parser used when a document names none.
   */
  public void setDefaultExpressionParser(ExpressionParser parser)
  {
    _defaultExpressionParser = parser;
  }

  /**
   * Returns the expression parser used when a document names none.
   */
  public ExpressionParser getDefaultExpressionParser()
  {
    return _defaultExpressionParser;
  }

  /**
   * Returns the namespace an alias stands for, or the namespace itself.
   */
  String __resolveNamespace(String namespaceURI)
  {
    String resolved = (String) _aliases.get(namespaceURI);
    // A single lookup: a URI without an alias is returned unchanged.
    return (resolved == null) ? namespaceURI : resolved;
  }

  /**
   * Registers the public static methods of a class as functions of a
   * namespace.
   */
  void __registerFunctions(String namespaceURI, Class functionClass)
  {
    // getMethods also returns inherited public methods, so public static methods of superclasses
    // register too. Overloads share one key of namespace and name.
    Method[] methods = functionClass.getMethods();
    for (int i = 0; i < methods.length; i++)
    {
      int modifiers = methods[i].getModifiers();
      if (Modifier.isStatic(modifiers) && Modifier.isPublic(modifiers))
        _functions.put(namespaceURI, methods[i].getName(),
                       new JavaMethod(methods[i]));
    }
  }

  /**
   * Returns the mapper of the registered functions.
   */
  NSFunctionMapper __getFunctionMapper()
  {
    return _functionMapper;
  }

  private final class Functions extends NSFunctionMapper
  {
    @Override
    public Function resolveFunction(String namespaceURI, String name)
    {
      // Function namespaces also go through the aliases, so a prefix bound to an alias reaches
      // functions registered under the real URI.
      return (Function) _functions.get(__resolveNamespace(namespaceURI), name);
    }
  }

  private final NamespaceMap     _factories = new NamespaceMap();
  private final NamespaceMap     _functions = new NamespaceMap();
  private final HashMap          _extensions = new HashMap();
  private final HashMap          _aliases = new HashMap();
  private final HashMap          _expressionParsers = new HashMap();
  /**
   * One mapper per manager. It reads _functions at each call, so functions registered later are
   * found.
   */
  private final NSFunctionMapper _functionMapper = new Functions();
  private ExpressionParser       _defaultExpressionParser;
}
