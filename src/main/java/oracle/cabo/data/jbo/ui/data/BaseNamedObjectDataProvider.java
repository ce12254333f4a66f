package oracle.cabo.data.jbo.ui.data;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;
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
    return (name != null) ? name.toString() : _name;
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
