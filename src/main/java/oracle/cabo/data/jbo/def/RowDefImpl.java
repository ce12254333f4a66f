package oracle.cabo.data.jbo.def;

import oracle.cabo.data.jbo.bind.Binding;
import oracle.cabo.data.jbo.bind.BindingContext;
import oracle.jbo.Key;

/**
 * The rowDef element: a row found by the key its binding gives.
 */
public class RowDefImpl extends NamedObjectDefImpl implements RowDef
{
  public Key getKey(BindingContext context)
  {
    // With no key binding this is null. A bound value that is not a Key throws ClassCastException.
    return (_keyBinding != null) ? (Key)_keyBinding.getValue(context) : null;
  }

  /**
   * Sets the binding of the row's key.
   */
  public void setKeyBinding(Binding keyBinding)
  {
    _keyBinding = keyBinding;
  }

  public boolean isAutoCreate()
  {
    return _autoCreate;
  }

  /**
   * Sets whether the row is created when no row has the key.
   */
  public void setAutoCreate(boolean autoCreate)
  {
    _autoCreate = autoCreate;
  }

  /**
   * False unless set, so by default the row does not become the current row.
   */
  public boolean getUsesCurrency()
  {
    return _usesCurrency;
  }

  /**
   * Sets whether the row becomes the current row.
   */
  public void setUsesCurrency(boolean usesCurrency)
  {
    _usesCurrency = usesCurrency;
  }

  private Binding _keyBinding;
  private boolean _autoCreate;
  private boolean _usesCurrency;
}
