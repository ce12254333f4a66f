package oracle.cabo.ui.data.bean;

import oracle.cabo.ui.data.DataObject;

/**
 * A DataObject that adapts one bean instance; the adapters written by BuildBeanDOAdapter
 * implement it, and BeanAdapterUtils creates them for registered bean classes.
 */
public interface BeanDOAdapter extends DataObject
{
  /**
   * Attaches the bean instance to adapt.
   */
  public void setInstance(Object instance);
}
