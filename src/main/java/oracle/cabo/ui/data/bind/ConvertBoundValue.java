package oracle.cabo.ui.data.bind;

import oracle.bali.share.util.ClassLoaderUtils;
import oracle.cabo.share.expl.Coercions;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;

/**
 * A BoundValue that coerces its value to a Java type.
 */
public class ConvertBoundValue implements BoundValue
{
  /**
   * Returns the class name for a type name: "string", "boolean", "int" and the other primitive
   * names give their java.lang wrapper; any other name is returned as given.
   */
  public static String getClassName(String typeName)
  {
    // The table holds name and class pairs, so the loop steps by two. The match is exact, so "Int"
    // is not mapped.
    for (int i = 0; i < _TYPE_NAMES.length; i += 2)
    {
      if (_TYPE_NAMES[i].equals(typeName))
        return _TYPE_NAMES[i + 1];
    }

    return typeName;
  }

  /**
   * Creates the conversion of the value to the class.
   */
  public ConvertBoundValue(BoundValue value, Class type)
  {
    _value = value;
    _type = type;
  }

  /**
   * Creates the conversion of the value to the named type (see getClassName); an unknown type
   * is reported when the value is asked for.
   */
  public ConvertBoundValue(BoundValue value, String typeName)
  {
    // A class that cannot be loaded leaves _type null instead of failing here, and getValue
    // reports it on every call.
    this(value, _loadClass(typeName));
    _typeName = typeName;
  }

  /**
   * Returns the coerced value; a value that cannot be coerced is reported and gives null.
   */
  public Object getValue(RenderingContext context)
  {
    // Coercion failures and the unknown-type error are both RuntimeExceptions. They go to
    // DataBoundValue.handleException, and null is returned.
    try
    {
      if (_type == null)
        throw new IllegalArgumentException("Unrecognised type: " + _typeName);

      return Coercions.coerce(_value.getValue(context), _type);
    }
    catch (RuntimeException e)
    {
      DataBoundValue.handleException(context, e);
      return null;
    }
  }

  private static Class _loadClass(String typeName)
  {
    try
    {
      return ClassLoaderUtils.loadClass(getClassName(typeName));
    }
    catch (ClassNotFoundException e)
    {
      return null;
    }
  }

  private static final String[] _TYPE_NAMES =
  {
    "string",  "java.lang.String",
    "boolean", "java.lang.Boolean",
    "char",    "java.lang.Character",
    "byte",    "java.lang.Byte",
    "short",   "java.lang.Short",
    "int",     "java.lang.Integer",
    "long",    "java.lang.Long",
    "float",   "java.lang.Float",
    "double",  "java.lang.Double",
  };

  private final BoundValue _value;
  private final Class      _type;
  private String           _typeName;
}
