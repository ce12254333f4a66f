// Stand-in for the application-module data host (oracle.jbo): an in-memory host described in
// README.md; reads the definitions and keeps the committed rows of each view object definition.
package oracle.jbo;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;

import oracle.bali.share.util.ClassLoaderUtils;

/**
 * A view object definition: its attribute definitions and its committed rows, shared by every
 * view object of the definition. Definitions are read from the class path resource
 * "PACKAGE.cpx" (the file the data-host page elements require for a definition in PACKAGE), a
 * properties file in which every definition is named by its full name "PACKAGE.Name":
 * <pre>
 * PACKAGE.Config.appModule=PACKAGE.Module                 configuration: its application module
 * PACKAGE.Module.viewObjects=EmpView=PACKAGE.Emp,...       module: view object instance=definition
 * PACKAGE.Module.appModules=Nested=PACKAGE.Other,...       module: nested module instance=definition
 * PACKAGE.Emp.attributes=Id:INTEGER:key,Name:VARCHAR,...   view object: name:java.sql.Types name[:key]
 *                                                         (or a media class oracle.ord.im.Name)
 * PACKAGE.Emp.rows=1,SMITH;2,ALLEN                         its rows (empty value for null)
 * </pre>
 */
final class MemoryViewDef
{
  /**
   * Returns a property of the named definition, or null.
   */
  static String __getProperty(String defFullName, String property)
  {
    int dot = defFullName.lastIndexOf('.');
    String packageName = (dot < 0) ? defFullName : defFullName.substring(0, dot);
    synchronized (_PACKAGES)
    {
      Properties definitions = (Properties)_PACKAGES.get(packageName);
      if (definitions == null)
      {
        definitions = _load(packageName + ".cpx");
        _PACKAGES.put(packageName, definitions);
      }
      return definitions.getProperty(defFullName + "." + property);
    }
  }

  /**
   * Returns the named view object definition.
   */
  static MemoryViewDef __get(String defFullName)
  {
    synchronized (_VIEWS)
    {
      MemoryViewDef def = (MemoryViewDef)_VIEWS.get(defFullName);
      if (def == null)
      {
        def = new MemoryViewDef(defFullName);
        _VIEWS.put(defFullName, def);
      }
      return def;
    }
  }

  /**
   * Converts text to a value of the type ("" gives null); throws JboException if it cannot.
   */
  static Object __convert(Class type, String text)
  {
    if ((type == String.class) || (type == Object.class))
      return text;
    if (text.length() == 0)
      return null;
    try
    {
      Method valueOf = type.getMethod("valueOf", new Class[]{String.class});
      if (Modifier.isStatic(valueOf.getModifiers()) && (valueOf.getReturnType() == type))
        return valueOf.invoke(null, new Object[]{text});
    }
    catch (NoSuchMethodException e)
    {
      // no valueOf(String): use the constructor below
    }
    catch (Exception e)
    {
      throw new JboException("Invalid value \"" + text + "\" for " + type.getName());
    }
    try
    {
      Constructor constructor = type.getConstructor(new Class[]{String.class});
      return constructor.newInstance(new Object[]{text});
    }
    catch (Exception e)
    {
      throw new JboException("Invalid value \"" + text + "\" for " + type.getName());
    }
  }

  AttributeDef[] __getAttributeDefs()
  {
    return _attributeDefs;
  }

  /**
   * Returns the committed rows (Object[] values); callers synchronize on the list.
   */
  List __getStore()
  {
    return _store;
  }

  private MemoryViewDef(String defFullName)
  {
    String attributes = __getProperty(defFullName, "attributes");
    if (attributes == null)
      throw new JboException("No view object definition " + defFullName);

    String[] specs = attributes.split(",");
    _attributeDefs = new AttributeDef[specs.length];
    for (int i = 0; i < specs.length; i++)
    {
      String[] parts = specs[i].trim().split(":");
      Class javaType = _getMediaType(parts[1]);
      int sqlType = (javaType != null) ? Types.OTHER : _getSQLType(parts[1]);
      if (javaType == null)
        javaType = _getJavaType(sqlType);
      _attributeDefs[i] = new MemoryAttributeDef(parts[0], i, sqlType, javaType,
                                                 (parts.length > 2) && "key".equals(parts[2]));
    }

    String rows = __getProperty(defFullName, "rows");
    String[] rowTexts = ((rows == null) || (rows.trim().length() == 0))
                          ? new String[0] : rows.split(";");
    for (int r = 0; r < rowTexts.length; r++)
    {
      String[] texts = rowTexts[r].split(",", -1);
      Object[] values = new Object[_attributeDefs.length];
      for (int i = 0; (i < texts.length) && (i < values.length); i++)
        values[i] = __convert(_attributeDefs[i].getJavaType(), texts[i].trim());
      _store.add(values);
    }
  }

  private static Properties _load(String resource)
  {
    InputStream in = ClassLoaderUtils.getResourceAsStream(resource);
    if (in == null)
      throw new JboException(resource + " missing from classpath");
    try
    {
      try
      {
        Properties properties = new Properties();
        // Read as a properties file, unlike ADF, whose .cpx files are XML.
        properties.load(in);
        return properties;
      }
      finally
      {
        in.close();
      }
    }
    catch (IOException e)
    {
      throw new JboException("Cannot read " + resource + ": " + e);
    }
  }

  // Returns the media class a type names (a class of package oracle.ord.im), or null.
  private static Class _getMediaType(String name)
  {
    if (!name.trim().startsWith("oracle.ord.im."))
      return null;
    try
    {
      return ClassLoaderUtils.loadClass(name.trim());
    }
    catch (ClassNotFoundException e)
    {
      throw new JboException("Unknown media type " + name);
    }
  }

  private static int _getSQLType(String name)
  {
    try
    {
      return Types.class.getField(name.trim()).getInt(null);
    }
    catch (Exception e)
    {
      throw new JboException("Unknown SQL type " + name);
    }
  }

  private static Class _getJavaType(int sqlType)
  {
    switch (sqlType)
    {
      case Types.INTEGER:
      case Types.SMALLINT:
      case Types.TINYINT:
        return Integer.class;
      case Types.BIGINT:
        return Long.class;
      case Types.NUMERIC:
      case Types.DECIMAL:
        return BigDecimal.class;
      case Types.DOUBLE:
      case Types.FLOAT:
        return Double.class;
      case Types.REAL:
        return Float.class;
      case Types.BIT:
      case Types.BOOLEAN:
        return Boolean.class;
      case Types.DATE:
        return java.sql.Date.class;
      case Types.TIME:
        return java.sql.Time.class;
      case Types.TIMESTAMP:
        return java.sql.Timestamp.class;
      case Types.CLOB:
        return oracle.sql.CLOB.class;
      default:
        return String.class;
    }
  }

  private final AttributeDef[] _attributeDefs;
  private final List           _store = new ArrayList();

  private static final Hashtable _PACKAGES = new Hashtable();
  private static final Hashtable _VIEWS = new Hashtable();
}
