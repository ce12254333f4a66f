package oracle.cabo.ui.tools;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

public class BuildBeanDOAdapter
{
  public static void main(String[] args) throws Exception
  {
    if (args.length == 0)
    {
      _printUsage();
      return;
    }

    Hashtable options = new Hashtable();
    String[] foundArgs = ArgumentParser.parse(args,
                                              options,
                                              new String[]{"fast",
                                                           "allmethods"});

    if (foundArgs.length == 0)
    {
      System.out.println("Class name not specified.");
      _printUsage();
      return;
    }

    if (foundArgs.length > 2)
    {
      System.out.println("Unsupported arguments used.");
      _printUsage();
      return;
    }

    String beanClassName = foundArgs[0];
    // For example, "a.b.Foo" with no second argument produces "a.b.FooDataObject".
    String outClassName = (foundArgs.length == 1)
                            ? beanClassName + "DataObject"
                            : foundArgs[1];
    Class beanClass = Class.forName(beanClassName);

    // getMethods() returns inherited public methods as well; the filtering happens in
    // _createBeanProperty.
    Method[] methods = beanClass.getMethods();

    // Fill in properties for all of the methods allowed by the bean
    for (int i = 0; i < methods.length; i++)
    {
      BeanProperty prop = _createBeanProperty(methods[i], options);
      _addProperty(prop);
    }

    // Search for exposed fields
    Field[] fields = beanClass.getFields();
    for (int i = 0; i < fields.length; i++)
    {
      BeanProperty prop = _createBeanProperty(fields[i]);
      _addProperty(prop);
    }

    // Added after the real properties; the select key "." then returns the bean itself.
    _addProperty(new SelfBeanProperty());

    //
    // Set up path for output class
    //
    String outPackageName;
    int index = outClassName.lastIndexOf('.');
    if (index < 0)
      outPackageName = null;
    else
    {
      outPackageName = outClassName.substring(0,
                                              index);
      outClassName = outClassName.substring(index + 1);
    }

    //
    // Set up path for bean class
    //
    String beanPackageName;
    index = beanClassName.lastIndexOf('.');
    if (index < 0)
      beanPackageName = null;
    else
    {
      beanPackageName = beanClassName.substring(0,
                                                index);
      beanClassName = beanClassName.substring(index + 1);
    }

    File file;
    String path = (String)options.get("d");
    if (path == null)
    {
      file = new File(outClassName + ".java");
    }
    else
    {
      File targetDirectory = new File(path);
      targetDirectory.mkdirs();
      file = new File(targetDirectory, outClassName + ".java");
    }

    // Any existing output file is replaced.
    if (file.exists())
      file.delete();
    file.createNewFile();

    // FileWriter writes with the platform default encoding.
    PrintWriter out = new PrintWriter(new FileWriter(file));

    //////////////////////////
    // MANIFESTING
    //////////////////////////

    // package statement
    if (outPackageName != null)
    {
      out.println("package " + outPackageName + ";");
    }
    out.println();

    // import statements
    if (beanPackageName != null)
    {
      out.println("import " + beanPackageName + "." + beanClassName + ";");
    }
    out.println("import oracle.cabo.ui.RenderingContext;");
    out.println("import oracle.cabo.ui.data.DataObject;");
    out.println("import oracle.cabo.ui.data.bean.BeanAdapterUtils;");
    out.println("import oracle.cabo.ui.data.bean.BeanDOAdapter;");
    out.println("import oracle.bali.share.util.BooleanUtils;");
    out.println("import oracle.bali.share.util.IntegerUtils;");
    out.println();

    // class declaration
    out.println("/**");
    out.println(" * DataObject wrapper for " + beanClassName);
    out.println(" * @author (Automatically Generated)");
    out.println(" */");
    out.println("public class " +
                outClassName +
                " implements BeanDOAdapter");
    out.println("{");

    // default constructor
    out.println("  /**");
    out.println("   * Creates a " + outClassName);
    out.println("   */");
    out.println("  public " + outClassName + "()");
    out.println("  {");
    out.println("  }");
    out.println();

    // non-default constructor
    out.println("  /**");
    out.println("   * Creates a " + outClassName);
    out.println("   */");
    out.println("  public " +
                outClassName +
                "(" + beanClassName + " instance)");
    out.println("  {");
    out.println("    this();");
    out.println("    _instance = instance;");
    out.println("  }");
    out.println();

    // registration
    out.println("  /**");
    out.println("   * Registers the adapter class for automatic use by");
    out.println("   * BeanDataProvider and the UIX <bean> element.");
    out.println("   */");
    out.println("  static public void registerAdapter()");
    out.println("  {");
    out.println("    BeanAdapterUtils.registerAdapterClass(");
    out.println("      " +
                beanClassName + ".class, " +
                outClassName + ".class);");
    out.println("  }");
    out.println();

    out.println("  /**");
    out.println("   * Attaches an instance to this adapter.");
    out.println("   */");
    out.println("  public void setInstance(Object instance)");
    out.println("  {");
    out.println("    _instance = (" + beanClassName + ") instance;");
    out.println("  }");
    out.println();

    // dataObject API
    out.println("  public Object selectValue(RenderingContext context, " +
                "Object select)");
    out.println("  {");
    out.println("    " + beanClassName + " instance = _instance;");
    out.println("    if (instance == null)");
    out.println("      return null;");
    out.println();
    out.println("    try");
    out.println("    {");

    // Define how we're going to generate the 
    // selectValue() method.
    boolean useHashedLookup = Boolean.TRUE.equals(options.get("fast"));

    if (useHashedLookup)
    {
      // The array has the smallest length at which every property name gets its own slot.
      BeanProperty[] sha256 = _findHashArray();
      int hashLength = sha256.length;

      // The generated code casts select to String; another type throws ClassCastException, which
      // the generated catch logs before returning null.
      out.println("      int hash = ((String) select).hashCode() % " +
                  hashLength + ";");
      // String.hashCode() % n lies in (-n, 0] when negative, so negating is safe. It must give the
      // same slot as Math.abs in _findHashArray.
      out.println("      if (hash < 0) hash = -hash;");
      out.println("      switch (hash)");
      out.println("      {");
      // The generated switch compares the key text, so a select that hashes to an occupied slot
      // but names no property reaches the default case.
      for (int i = 0; i < hashLength; i++)
      {
        BeanProperty property = sha256[i];
        if (property != null)
        {
          // A case whose name does not match falls through; no later case can match, so the
          // default case is reached.
          out.println("        case " + i + ":");
          out.println("          if (\"" + property.getName() + "\".equals(select))");
          out.print  ("            ");
          _printReturn(out, property);
        }
      }
      out.println("        default:");
      out.println("          context.getErrorLog().logMessage(");
      out.println("            \"Unknown key:\" + select);");
      out.println("          break;");
      out.println("      }");
    }
    else
    {
      // HashMap order is unspecified, but names are unique keys, so the order of the if-chain does
      // not change results.
      for (Iterator i = _sBeanProperties.values().iterator(); i.hasNext(); )
      {
        BeanProperty property = (BeanProperty) i.next();
        // Names are method or field identifiers or ".", so they go into the string literal without
        // escaping.
        out.println("      if (\"" + property.getName() + "\".equals(select))");
        out.print  ("        ");
        _printReturn(out, property);
      }
    }

    out.println("    }");
    out.println("    catch (Exception e)");
    out.println("    {");
    out.println("      context.getErrorLog().logError(e);");
    out.println("    }");
    out.println("    return null;");
    out.println("  }");
    out.println();

    // the instance data
    out.println("  private " + beanClassName + " _instance;");
    out.println("}");
    out.close();
  }

  ///////////////////////////////////////////////////////////////////////////
  //
  // Private Helper Methods
  //
  ///////////////////////////////////////////////////////////////////////////

  private static void _addProperty(BeanProperty newProperty)
  {
    if (newProperty != null)
    {
      String name     = newProperty.getName();
      BeanProperty existingProperty =
                  (BeanProperty) _sBeanProperties.get(name);
      // If the existing property scores at least as high,
      // keep it instead of the new one
      if ((existingProperty == null) ||
          (existingProperty.getScore() < newProperty.getScore()))
      {
        _sBeanProperties.put(name, newProperty);
      }
    }
  }

  private static BeanProperty _createBeanProperty(Method method, Hashtable options)
  {
    BeanProperty newProperty;
    String       name            = method.getName();

    //
    // Look for valid getters
    //

    // Unless "allmethods" was specified on the command line, only accept
    // names starting with "get" or "is".
    if (!Boolean.TRUE.equals(options.get("allmethods")) &&
        !name.startsWith("get")                         &&
        !name.startsWith("is"))
    {
      return null;
    }

    // Otherwise getClass() would become a "class" property on every bean.
    if (name.equals("getClass"))
      return null;

    // A void method, such as wait() or notify(), gives no value
    if (method.getReturnType() == void.class)
      return null;

    //
    // Look for public, non-static methods
    //

    if (!Modifier.isPublic(method.getModifiers()))
      return null;

    // The generated code calls through "instance.", so static members are excluded. The field
    // overload does the same.
    if (Modifier.isStatic(method.getModifiers()))
      return null;

    //
    // Look for no-argument or single-argument methods that we know about
    //
    Class[] parameterTypes = method.getParameterTypes();
    int score = BeanProperty.getScore(parameterTypes);

    if (score < 0)
      return null;

    newProperty = new BeanProperty(method, parameterTypes, score);

    return newProperty;
  }

  private static BeanProperty _createBeanProperty(Field field)
  {
    if (Modifier.isStatic(field.getModifiers()))
      return null;

    BeanProperty newProperty = new BeanProperty(field);

    return newProperty;
  }

  // This method looks for an array size that does not 
  // result in a collision when doing a hash lookup, and returns
  // that array.
  private static BeanProperty[] _findHashArray()
  {
    BeanProperty[] sha256;

    int hashLength = 0;

    // Increment our potential hash array size until we find
    // one that avoids all collisions.
    do 
    {
      boolean foundCollision = false;
      hashLength++;
      sha256 = new BeanProperty[hashLength];

      // Build up the sha256 until we encounter a collision.
      for (Iterator i = _sBeanProperties.values().iterator(); i.hasNext(); )
      {
        BeanProperty property = (BeanProperty) i.next();
        int key = property.getName().hashCode() % hashLength;

        // The remainder is within (-hashLength, hashLength), so abs always gives a valid index.
        key = Math.abs(key);

        if (sha256[key] != null)
        {
          foundCollision = true;
          break;
        }
        else
        {
          sha256[key] = property;
        }
      }

      if (!foundCollision)
      {
        // We found a collision-free array! Break out of the loop.
        break;
      }
    }
    while (true);

    return sha256;
  }

  static private void _printReturn(PrintWriter out, BeanProperty property)
  {
    out.print("return ");

    Class returnType = property.getReturnType();

    // selectValue returns Object, so primitives are boxed. byte, short and int are all cast to int
    // for IntegerUtils.
    if (returnType.isPrimitive())
    {
      if (returnType == boolean.class)
        out.print("BooleanUtils.getBoolean(");
      else if (returnType == char.class)
        out.print("new Character(");
      else if (returnType == double.class)
        out.print("new Double(");
      else if (returnType == float.class)
        out.print("new Float(");
      else if (returnType == long.class)
        out.print("new Long(");
      // Covers int and all smaller integral types
      else
        out.print("IntegerUtils.getInteger((int) ");
    }

    // Print out the name, based on the type of BeanProperty
    if (property instanceof SelfBeanProperty)
      out.print("instance");
    else
    {
      out.print("instance.");

      // See if this property represents a field...
      if (property.isField())
        out.print(property.getName());
      // ... or a method
      else
      {
        out.print(property.getMethodName());
        out.print("(");
        out.print(property.getParameterCall());
        out.print(")");
      }
    }

    // Closes the wrapper call opened above.
    if (returnType.isPrimitive())
      out.print(")");

    out.println(";");
  }

  static private void _printUsage()
  {
    System.out.println("Usage: java " + 
                         "oracle.cabo.ui.tools.BuildBeanDOAdapter");
    System.out.println("          [-options] " +
                       "BeanClassName [OutClassName]");
    System.out.println("where options include:");
    System.out.println("  -d <path>    Specify where to place generated source");

    System.out.println("  -fast        Creates a faster implementation, but one that");
    System.out.println("               cannot be directly edited if the underlying");
    System.out.println("               bean changes - it must be regenerated.");

    System.out.println("  -allmethods  Allows access to non-standard 'getter' methods in bean.");
    System.out.println("               (With this switch, all method names are considered,");
    System.out.println("               regardless of whether they begin with 'get' or 'is'.)");
  }

  /**
   * Shared state: filled by main, then read by _findHashArray and the generation loop.
   */
  static private HashMap _sBeanProperties = new HashMap();
}
