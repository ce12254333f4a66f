package oracle.cabo.ui.data.bean;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;

/**
 * A DataProvider over a bean: it returns the adapted bean for every name, or, when it uses local
 * names, the adapted bean property of that name.
 */
public class BeanDataProvider implements DataProvider
{
  /**
   * Creates a provider over the bean the value gives.
   */
  public BeanDataProvider(BoundValue bean, boolean useLocalName)
  {
    _bean = bean;
    _useLocalName = useLocalName;
  }

  /**
   * Does nothing.
   */
  public void init(RenderingContext context)
  {
  }

  /**
   * Returns the adapted bean, or its adapted property of the given name.
   */
  public DataObject getDataObject(RenderingContext context, String namespace, String name)
  {
    // The bean is read and adapted anew on every lookup, and the namespace is never used.
    DataObject data = BeanAdapterUtils.getAdapter(context, _bean.getValue(context));
    // With local names, the name selects a bean property, and that value is adapted in turn. A
    // null bean gives null without selecting.
    if (_useLocalName && (data != null))
      data = BeanAdapterUtils.getAdapter(context, data.selectValue(context, name));
    return data;
  }

  /**
   * Does nothing.
   */
  public void cleanup(RenderingContext context)
  {
  }

  private final BoundValue _bean;
  private final boolean    _useLocalName;
}
