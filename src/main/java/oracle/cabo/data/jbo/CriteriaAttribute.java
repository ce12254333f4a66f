package oracle.cabo.data.jbo;

import oracle.cabo.data.jbo.bind.Binding;
import oracle.cabo.data.jbo.bind.BindingContext;
import oracle.cabo.ui.validate.ServerValidater;

/**
 * One attribute of a find-by-example criteria row: the attribute's name, how its value is
 * compared ("equals", "contains" or a pattern) and the value, fixed or bound.
 */
public class CriteriaAttribute
{
  /**
   * Returns the attribute name.
   */
  public String getName(BindingContext context)
  {
    // The context is not used; the name is always the one last set.
    return _name;
  }

  /**
   * Sets the attribute name.
   */
  public void setName(String name)
  {
    _name = name;
  }

  /**
   * Returns the comparison.
   */
  public String getComparison(BindingContext context)
  {
    return _comparison;
  }

  /**
   * Sets the comparison.
   */
  public void setComparison(String comparison)
  {
    _comparison = comparison;
  }

  /**
   * Returns the bound value, or the fixed value when the binding gives none.
   */
  public Object getValue(BindingContext context)
  {
    // A non-null bound value wins. The fixed value is used only when there is no binding or the
    // binding gives null.
    Object value = (_valueBinding != null) ? _valueBinding.getValue(context) : null;
    return (value != null) ? value : _value;
  }

  /**
   * Sets the fixed value.
   */
  public void setValue(String value)
  {
    _value = value;
  }

  /**
   * Sets the binding of the value.
   */
  public void setValueBinding(Binding valueBinding)
  {
    _valueBinding = valueBinding;
  }

  /**
   * Returns the validater that parses the value, or null.
   */
  public ServerValidater getValidater()
  {
    return _validater;
  }

  /**
   * Sets the validater that parses the value.
   */
  public void setValidater(ServerValidater validater)
  {
    _validater = validater;
  }

  private String          _name;
  private String          _comparison;
  /**
   * Kept as a String, but getValue may return whatever type the binding gives.
   */
  private String          _value;
  private Binding         _valueBinding;
  private ServerValidater _validater;
}
