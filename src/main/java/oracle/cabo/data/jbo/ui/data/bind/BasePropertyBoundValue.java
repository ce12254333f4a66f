/*
 * Abstract bound value that carries a property name, either fixed or supplied per rendering by
 * another bound value; subclasses read the effective name through getName(RenderingContext).
 */
package oracle.cabo.data.jbo.ui.data.bind;

import oracle.cabo.data.jbo.ui.JboUIConstants;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

public abstract class BasePropertyBoundValue 
  implements BoundValue, JboUIConstants
{
  public String getName()
  {
    return _name;
  }

  public void setName(String name)
  {
    _name = name;
  }
 
  public void setNameBinding(BoundValue nameBinding)
  {
    _nameBinding = nameBinding;
  }
 
  protected String getName(RenderingContext arg)
  {
    String name = null;

    if (_nameBinding != null)
    {
      name = (String)_nameBinding.getValue(arg);
    }

    // A null from the binding, or having no binding at all, falls back to the fixed name from
    // setName, which may itself be null.
    if (name == null)
    {
      name = _name;
    }

    return name;
  }

  private String _name;
  private BoundValue _nameBinding;
}
