/*
 * Turns a leaf element in the controller namespace into an EventHandler, chosen by local name.
 * "method" wraps a named method of a loaded class, and "instance" gets a handler from a static
 * no-argument method or the class's constructor. "null" uses the shared null handler, and
 * "showFacet" builds a facet handler from its name. Unknown classes or methods and unknown tags
 * are logged, and null is returned in their place. Runtime exceptions thrown by an instance
 * factory method propagate to the caller.
 */
package oracle.cabo.servlet.xml.parse;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import oracle.bali.share.util.ClassLoaderUtils;
import oracle.cabo.servlet.ServletConstants;
import oracle.cabo.servlet.event.EventHandler;
import oracle.cabo.servlet.event.MethodEventHandler;
import oracle.cabo.servlet.event.NullEventHandler;
import oracle.cabo.servlet.ui.event.ShowFacetEventHandler;
import oracle.cabo.share.xml.LeafNodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParseErrorUtils;

import org.xml.sax.Attributes;

class EventHandlerParser extends LeafNodeParser
                         implements ServletConstants
                                    
{
  protected Object getNodeValue(ParseContext ctx,
                                String       namespace,
                                String       localName,
                                Attributes   attrs)
  {
    EventHandler            handler   = null;

    if ("method".equals(localName))
    {
      handler = _createMethodHandler(ctx, attrs);
    }
    else if ("instance".equals(localName))
    {
      handler = _createInstanceHandler(ctx, attrs);
    }
    else if ("null".equals(localName))
    {
      handler = NullEventHandler.sharedInstance();
    }
    else if ("showFacet".equals(localName))
    {
      handler = _createShowFacetHandler(ctx, attrs);
    }
    else
    {
      // An unknown tag is written to the error log, and the handler stays null.
      String message = ParseErrorUtils.getErrorMessage(ctx,
                          "No event handler found for tag:" + localName +
                          " in namespace:" + namespace);
      ctx.getErrorLog().logMessage(message);
    }

    return handler;
  }

    /**
     * Both ClassNotFoundException and linkage Errors become warnings, and null is returned so
     * callers skip handler creation.
     */
    private Class _getClass(ParseContext ctx, Attributes attrs)
    {
      Class     handlerClass;
      String handlerClassName = getRequiredAttribute(ctx, attrs, "class");

      if (handlerClassName != null)
      {
        try
        {
          handlerClass = ClassLoaderUtils.loadClass(handlerClassName);
        }
        catch (ClassNotFoundException cnfe)
        {
          logWarning(ctx, "Could not find class " + handlerClassName);
          handlerClass = null;
        }
        catch (Error e)
        {
          logWarning(ctx, "Could not load class " +
                       handlerClassName + ": " + e);
          handlerClass = null;
        }
      }
      else
      {
        handlerClass = null;
      }
      return handlerClass;
    }

    private EventHandler _createInstanceHandler(ParseContext ctx, Attributes attrs)
    {
      Class     handlerClass;
      String    methodName;
      EventHandler            handler;
      handlerClass = _getClass(ctx, attrs);

      if (handlerClass != null)
      {
        // Unlike "method" elements, the method attribute is optional here and defaults to
        // "sharedInstance".
        methodName = attrs.getValue("method");
        if (methodName == null)
        {
          methodName = _DEFAULT_INSTANCE_METHOD_NAME;
        }

        try
        {
          Method method;
          try
          {
            // Null parameter types select a public no-argument method, and invoking it with a null
            // receiver expects it to be static. The return type is checked before the cast, so a
            // non-handler result is only warned about.
            method = handlerClass.getMethod(methodName, null);
            Class returnedType = method.getReturnType();
            if (EventHandler.class.isAssignableFrom(returnedType))
            {
              handler = (EventHandler)(method.invoke(null, null));
            }
            else
            {
              logWarning(ctx, "Method " + methodName + " does not return an " +
                  "EventHandler");
              handler = null;
            }
          }
          catch (NoSuchMethodException nsme)
          {
            // If we can't use a static method, see if we can create
            // an instance from the class
            if ((methodName == _DEFAULT_INSTANCE_METHOD_NAME) &&
                EventHandler.class.isAssignableFrom(handlerClass))
            {
              handler =
                  (EventHandler)(handlerClass.newInstance());
            }
            else
            {
              logWarning(ctx, "Could not find method " + methodName +
                " in " + handlerClass.getName());
              handler = null;
            }
          }
        }
        catch (InstantiationException ie)
        {
          logWarning(ctx, null, ie);
          handler = null;
        }
        catch (IllegalAccessException iae)
        {
          logWarning(ctx, "Could not find access " + methodName +
                 " in " + handlerClass.getName());
          handler = null;
        }
        catch (IllegalArgumentException iae)
        {
          logWarning(ctx, null, iae);
          handler = null;
        }
        catch (InvocationTargetException ite)
        {
          // A RuntimeException thrown by the factory method propagates out of parsing, while other
          // causes are logged and give null.
          Throwable originator = ite.getTargetException();
          // Rethrow any RuntimeExceptions that are thrown
          if (originator instanceof RuntimeException)
          {
            throw (RuntimeException)originator;
          }
          logWarning(ctx, null, ite);
          handler = null;
        }
      }
      else
      {
        handler = null;
      }
      return handler;
    }

    private EventHandler _createMethodHandler(ParseContext ctx, Attributes attrs)
    {
      Class     handlerClass;
      EventHandler            handler;
      handlerClass = _getClass(ctx, attrs);
      if (handlerClass != null)
      {
        String methodName = getRequiredAttribute(ctx, attrs, "method");
        if (methodName != null)
        {
          try
          {
            // A missing method is reported with the exception's detail appended when it has one,
            // for example "Could not find method x in C:detail".
            handler = new MethodEventHandler(handlerClass, methodName);
          }
          catch (NoSuchMethodException nsme)
          {
            String errorMessage = "Could not find method " +
                            methodName + " in " + handlerClass.getName();
            
            String excMessage = nsme.getMessage();
            
            if (excMessage != null)
            {
              errorMessage += ":" + excMessage;
            }
            
            logWarning(ctx, errorMessage);
            handler = null;
          }
        }
        else
        {
          handler = null;
        }
      }
      else
      {
        handler = null;
      }
      return handler;
    }

    private EventHandler _createShowFacetHandler(ParseContext ctx, Attributes attrs)
    {
      EventHandler handler;
      // A showFacet element without a name yields null.
      String name = getRequiredAttribute(ctx, attrs, "name");

      if (name != null)
      {
        handler = new ShowFacetEventHandler(name);
      }
      else
      {
        handler = null;
      }

      return handler;
    }

  /**
   * The default factory method name for "instance" elements.
   */
  private static final String _DEFAULT_INSTANCE_METHOD_NAME = "sharedInstance";
}
