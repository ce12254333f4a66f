package oracle.cabo.data.jbo.servlet.bind;

import oracle.cabo.data.jbo.bind.BindingContext;
import oracle.cabo.data.jbo.ui.beans.form.RowKeyBean;
import oracle.jbo.Key;

/**
 * The rowKey binding: the key posted in the page event's rowKey parameter (or the named one), as
 * its values separated by commas.
 */
public class RowKeyBinding extends EventParameterBinding
{
  /**
   * Creates the binding of the rowKey parameter.
   */
  public RowKeyBinding()
  {
    setName(RowKeyBean.ROW_KEY_NAME);
  }

  public Object getValue(BindingContext context)
  {
    String text = (String)super.getValue(context);
    // Each comma starts a new value: "10,20" gives a key of the strings "10" and "20". split drops
    // trailing empty strings, so "10," gives one value.
    return (text != null) ? new Key(text.split(",")) : null;
  }
}
