package oracle.cabo.ui.tools;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.ui.RenderingContext;

/**
 * This class represents a method, and all pertinent information needed
 * to access the method via BeanDOAdapter.selectValue().
 */
class BeanProperty
{
  static public int getScore(Class[] parameterTypes)
  {
    // Look for no-argument (score == 1), or single-argument
    // (score > 1) methods
    if ((parameterTypes != null) && (parameterTypes.length != 0))
    {
      if (parameterTypes.length > 1)
        return -1;

      // Lookup is by exact Class, so a parameter of a subclass or superclass type is rejected.
      Integer score = (Integer) _allowedSingleArgs.get(parameterTypes[0]);

      if (score == null)
        return -1;

      return score.intValue();
    }

    return 1;
  }

  public BeanProperty(Field field)
  {
    _isField    = true;
    _name       = field.getName();
    // A field outscores every method, so it wins when a getter maps to the same name.
    _score      = _FIELD_SCORE;
    _returnType = field.getType();
  }

  public BeanProperty(Method method, Class[] parameterTypes, int score)
  {
    _isField      = false;
    _methodName   = method.getName();

    String name = _methodName;

    // Strip the getter prefix to get the property name
    if (name.startsWith("is"))
      name = name.substring(2);
    else if (name.startsWith("get"))
      name = name.substring(3);

    // "isVisible" becomes "visible" and "getFooBar" becomes "fooBar"; with other prefixes the name
    // is kept, but "issue" becomes "sue".
    _name         = Character.toLowerCase(name.charAt(0)) + name.substring(1);
    _score        = score;

    if ((parameterTypes != null) && (parameterTypes.length == 1))
    {
      Class parameterType = parameterTypes[0];

      if (parameterType == Locale.class)
      {
        // These strings are Java expressions pasted into the generated selectValue() and refer to
        // its "context" parameter.
        _parameterCall = "context.getLocaleContext().getLocale()";
      }
      else if (parameterType == LocaleContext.class)
      {
        _parameterCall = "context.getLocaleContext()";
      }
      else if (parameterType == RenderingContext.class)
      {
        _parameterCall = "context";
      }
      else
        _parameterCall = "";
    }
    else
      _parameterCall = "";

    _returnType     = method.getReturnType();
  }

  /**
   * Used only by SelfBeanProperty, which overrides every accessor.
   */
  protected BeanProperty()
  {
  }

  /**
   * @return true if the method is really a field.
   */
  public boolean isField()
  { 
    return _isField;
  }

  public String getName()
  { 
    return _name;
  }
  public String getMethodName()
  { 
    return _methodName;
  }

  public Class getReturnType()
  { 
    return _returnType;
  }
  public int getScore()
  {
    return _score;
  }

  /** 
   * @return A String that can be passed as a parameter to the getter,
   * if this BeanProperty is a method.
   */
  public String getParameterCall()
  {
    return _parameterCall;
  }

  private boolean _isField;
  private String  _name;
  private int     _score;

  private String _parameterCall;
  private String _methodName;

  private Class _returnType;

  // Lookup for single-argument methods
  static private HashMap _allowedSingleArgs = new HashMap();
  /**
   * Ranking: RenderingContext (4) beats LocaleContext (3), then Locale (2) and no-argument (1),
   * all below fields (5). For the same name, _addProperty keeps the higher score.
   */
  static
  {
    // This value should always be > 1
    _allowedSingleArgs.put(Locale.class,        new Integer(2));
    _allowedSingleArgs.put(LocaleContext.class, new Integer(3));
    _allowedSingleArgs.put(RenderingContext.class, new Integer(4));
  }

  static private final int _FIELD_SCORE  = 5;
}
