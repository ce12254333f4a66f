/*
 * Turns leaf elements into DataProviders. "method" builds a MethodDataProvider from a loaded class
 * and a method name. "instance" calls a static no-argument method, sharedInstance by default, or
 * falls back to the no-argument constructor. "bundle" looks up a BundleDataProvider by class name,
 * and "sample" returns the shared SampleDataProvider. Most failures are logged as warnings and
 * give a null provider instead of stopping the parse; runtime exceptions thrown by an invoked
 * method are rethrown.
 */
package oracle.cabo.ui.xml.parse;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import oracle.bali.share.util.ClassLoaderUtils;
import oracle.cabo.share.xml.LeafNodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.data.DataProvider;
import oracle.cabo.ui.data.provider.BundleDataProvider;
import oracle.cabo.ui.data.provider.MethodDataProvider;
import oracle.cabo.ui.debug.SampleDataProvider;

import org.xml.sax.Attributes;

/**
 * NodeParser for the <method>, <instance>, <bundle> and <sample>
 * DataProvider elements.
 */
class DataProviderParser extends LeafNodeParser
{
  @Override
  protected Object getNodeValue(
    ParseContext context,
    String       namespaceURI,
    String       localName,
    Attributes   atts)
  {
    DataProvider provider = null;

    // Any other local name leaves the provider null.
    if ("method".equals(localName))
    {
      provider = _createMethodProvider(context, atts);
    }
    else if ("instance".equals(localName))
    {
      provider = _createInstanceProvider(context, atts);
    }
    else if ("bundle".equals(localName))
    {
      String bundleClass = atts.getValue("class");

      if (bundleClass == null)
      {
        // A missing class attribute is only logged, and the element yields null.
        logWarning(context, "<bundle> element missing required attribute");
      }
      else
      {
        provider = BundleDataProvider.getDataProvider(bundleClass);
      }
    }
    else if ("sample".equals(localName))
    {
      // Besides returning the shared provider, this turns on hint parsing for this parse context.
      provider = SampleDataProvider.sharedInstance();

      // in case sample() was used
      SampleDataProvider.enableHintParsing(context);
    }

    return provider;
  }

  private DataProvider _createInstanceProvider(
    ParseContext context,
    Attributes   atts)
  {
    DataProvider provider = null;
    // _getClass has already logged a warning when it returns null, and nothing more is attempted.
    Class theClass = _getClass(context, atts);

    if (theClass != null)
    {
      String methodName = atts.getValue("method");
      if (methodName == null)
      {
        // The constant itself is assigned, so the later reference comparison can tell an omitted
        // method attribute from one given explicitly.
        methodName = _DEFAULT_INSTANCE_METHOD_NAME;
      }

      try
      {
        // A null parameter list looks up a public method that takes no arguments.
        Method instanceMethod = theClass.getMethod(methodName, null);

        Class returnType = instanceMethod.getReturnType();
        // The return type is checked before invoking, so a method that returns something else is
        // reported rather than failing on the cast.
        if(!DataProvider.class.isAssignableFrom(returnType))
        {
          logWarning(context,  "Method " + methodName   +
                          " does not return an DataProvider");
        }
        else
        {
          // Invoked with no target object and no arguments, so the method is expected to be
          // static.
          provider = (DataProvider)instanceMethod.invoke(null, null);
        }
      }
      catch(NoSuchMethodException e)
      {
        // Without an explicit method, fall back to the class's
        // no-argument constructor.
        if ((methodName == _DEFAULT_INSTANCE_METHOD_NAME)
             && DataProvider.class.isAssignableFrom(theClass))
        {
           try
           {
             // Reached only when the method attribute was omitted and the class itself implements
             // DataProvider. Example: a provider class with no sharedInstance method but with a
             // public no-argument constructor.
             provider = (DataProvider)theClass.newInstance();
           }
           catch (InstantiationException ie)
           {
             logWarning(context, null, ie);
           }
           catch(IllegalAccessException iae)
           {
             logWarning(context, "Could not find access "
                        + methodName + " in " + theClass.getName());
           }
           catch(IllegalArgumentException iae)
           {
             logWarning(context, null, iae);
           }
        }
        else
        {
          // An explicitly named method that is not found, or a class that is not a DataProvider,
          // ends with only this warning.
          logWarning(context, "Could not find method "
                     + methodName + " in " + theClass.getName());
        }
      }
      catch(IllegalAccessException iae)
      {
        logWarning(context, "Could not find access "
                   + methodName + " in " + theClass.getName());
      }
      catch (IllegalArgumentException iae)
      {
        logWarning(context, null, iae);
      }
      catch (InvocationTargetException ite)
      {
        Throwable throwable = ite.getTargetException();

        // Runtime exceptions from the invoked method propagate to the caller. Other throwables are
        // only logged.
        if (throwable instanceof RuntimeException)
        {
          // rethrow runtime exceptions
          throw (RuntimeException) throwable;
        }
        logWarning(context, null, ite);
      }
    }
    return provider;
  }

  private DataProvider _createMethodProvider(
    ParseContext context,
    Attributes   atts)
  {
    DataProvider provider = null;

    Class theClass = _getClass(context, atts);

    if (theClass != null)
    {
      // Unlike "instance", "method" has no default method name; when the attribute is absent the
      // result is null.
      String methodName = getRequiredAttribute(context, atts, "method");
      if (methodName != null)
      {
        try
        {
          // The MethodDataProvider constructor resolves the method, and its NoSuchMethodException
          // message is appended to the warning.
          provider = new MethodDataProvider(theClass, methodName);
        }
        catch(NoSuchMethodException e)
        {
          String writeMe = "Could not find method "
            + methodName + " in " + theClass.getName();
          if (e.getMessage() != null)
          {
            writeMe += ":" + e.getMessage();
          }
          logWarning(context, writeMe);
        }
      }
    }
    return provider;
  }

  private Class _getClass(
    ParseContext context,
    Attributes atts)
  {
    Class theClass = null;

    String className = getRequiredAttribute(context, atts, "class");

    if (className != null)
    {
      try
      {
        theClass = ClassLoaderUtils.loadClass(className);
      }
      catch (ClassNotFoundException cnfe)
      {
        logWarning(context, "Could not find class " + className);
      }
      catch (Error err)
      {
        logWarning(context, "Could not load class " + className + ": " + err);
      }
    }

    return theClass;
  }

  private static final String _DEFAULT_INSTANCE_METHOD_NAME =
    "sharedInstance";
}
