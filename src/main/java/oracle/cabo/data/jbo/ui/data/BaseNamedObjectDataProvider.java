package oracle.cabo.data.jbo.ui.data;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;

/**
 * Base of the data providers that find a data-host object by name; the name is fixed or bound.
 */
public abstract class BaseNamedObjectDataProvider implements DataProvider
{
  /**
   * Sets the name of the object.
   */
  public void setName(String name)
  {
    _name = name;
  }

  /**
   * Sets the binding of the name of the object.
   */
  public void setNameBinding(BoundValue nameBinding)
  {
    _nameBinding = nameBinding;
  }

  /**
   * Returns the bound name, or the fixed name when the binding gives none.
   */
  protected String getName(RenderingContext context)
  {
    Object name = (_nameBinding != null) ? _nameBinding.getValue(context) : null;
    // A bound name is turned into text with toString(). A binding that gives null falls back to
    // the fixed name.
    return (name != null) ? name.toString() : _name;
  }

  /**
   * Also provides the data object of the name (in the data-host namespace) to the context the
   * scope node renders in, where the page's own children of the scope render.
   */
  protected void provideToParent(RenderingContext context, final String name)
  {
    RenderingContext parent = context.getParentContext();
    // With no parent context, the data object is provided only in this context.
    if (parent != null)
      parent.addDataProvider(new DataProvider()
      {
        public DataObject getDataObject(RenderingContext ctx, String namespace, String localName)
        {
          // The namespace literal is the same text as JboConstants.JBO_NAMESPACE. Only that
          // namespace and this exact name are answered, using the parent's context; everything
          // else gives null.
          return ("http://xmlns.oracle.com/uix/bc4j".equals(namespace) && name.equals(localName))
            ? BaseNamedObjectDataProvider.this.getDataObject(ctx, namespace, localName) : null;
        }

        // Empty: the wrapper keeps no state of its own.
        public void init(RenderingContext ctx)
        {
        }

        public void cleanup(RenderingContext ctx)
        {
        }
      });
  }

  /**
   * Logs a message to the context's error log.
   */
  protected void log(RenderingContext context, String message)
  {
    context.getErrorLog().logMessage(message);
  }

  /**
   * Logs an error to the context's error log.
   */
  protected void log(RenderingContext context, Throwable error)
  {
    context.getErrorLog().logError(error);
  }

  private String     _name;
  private BoundValue _nameBinding;
}
