package oracle.cabo.data.jbo.ui.data;

import oracle.cabo.ui.RenderingContext;

/**
 * Saves and restores context properties around a nested rendering scope. Each push must be matched
 * by a pop with the same namespace, attribute and local-property key, in reverse order.
 */
class RenderingContextUtils
{
  public static void pushProperty(RenderingContext context,
                                  String           namespace,
                                  Object           attribute,
                                  Object           value)
  {
    // The attribute itself doubles as the local-property key.
    pushProperty(context, namespace, attribute, attribute, value);
  }

  public static void pushProperty(RenderingContext context,
                                  String           namespace,
                                  Object           attribute,
                                  Object           lpKey,
                                  Object           value)
  {
    // Get the current property value, if any
    Object old = context.getProperty(namespace, attribute);
    // Nothing is saved when there was no earlier value. The matching pop then finds no saved state
    // and sets the property to null.
    if (old != null)
    {
      // Get the current local property, if any
      Object local = context.getLocalProperty(0, lpKey, null);

      // Store the old property value and the current local property.
      Object[] state = { old, local };
      
      // Inject it into the local properties, where
      // it will be popped off after the rendering
      // state ends.
      context.setLocalProperty(lpKey, state);
    }

    context.setProperty(namespace, attribute, value);
  }

  public static void popProperty(RenderingContext context,
                                 String           namespace,
                                 Object           attribute)
  {
    popProperty(context, namespace, attribute, attribute);
  }
  
  /**
   * Each saved state carries the local property it replaced. Nested pushes under one key therefore
   * unwind one level per pop.
   */
  public static void popProperty(RenderingContext context,
                                 String           namespace,
                                 Object           attribute,
                                 Object           lpKey)
  {
    // Restore the old property value, if any
    Object value = null;
    
    Object local = context.getLocalProperty(0, lpKey, null);
    
    if (local != null)
    {
      // It's an array containing two elements: the old value and
      // the old local property.  Extract them:
      Object[] state = (Object[]) local;
      value = state[0];
      local = state[1];
      // Restore the previous local property
      context.setLocalProperty(lpKey, local);      
    }  
  
    // With no saved state, the property is cleared to null.
    context.setProperty(namespace, attribute, value);
  }

  private static final Object _DEFAULT_PROPERTY_VALUE = new Object();
}
