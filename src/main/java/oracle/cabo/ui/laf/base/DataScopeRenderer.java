package oracle.cabo.ui.laf.base;

import java.io.IOException;

import oracle.cabo.ui.BaseRenderer;
import oracle.cabo.ui.NodeRole;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RoledRenderer;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;
import oracle.cabo.ui.data.bean.BeanAdapterUtils;
import oracle.cabo.ui.data.provider.CachingDataProvider;

/**
 * Defines a scope for a data object.
 */
public class DataScopeRenderer extends BaseRenderer
  implements RoledRenderer, UIConstants
{
  @Override
  public NodeRole getNodeRole(
    RenderingContext arc,
    UINode            node
    )
  {
    // Reports a state role, so this node sets up data scope rather than producing visible output
    // of its own.
    return STATE_ROLE;
  }

  @Override
  protected void prerender(
    RenderingContext arc,
    UINode            node
    )
  {
    // Grab the data provider here, and turn it into a caching data
    // provider
    DataProvider provider = (DataProvider) node.getAttributeValue(arc, PROVIDER_ATTR);
    // Only a non-null provider is added, wrapped so repeated lookups during this render can be
    // served from a cache.
    if (provider != null)
      arc.addDataProvider(new CachingDataProvider(provider));
  }

  @Override
  protected void renderContent(
    RenderingContext arc,
    UINode            node
    ) throws IOException
  {
    // Get the current data object, adapting it (usually a bean)
    // into a DataObject
    Object contextObject = node.getAttributeValue(arc, CURRENT_DATA_ATTR);
    DataObject o = BeanAdapterUtils.getAdapter(arc, contextObject);

    // The data object is swapped only when the adapter yields one; otherwise children render
    // against whatever object is already current.
    if (o != null)
    {
      // set the new data object
      DataObject oldObject = arc.setCurrentDataObject(o);

      // The previous object is restored only on normal return, so an exception from a child leaves
      // the new object current.
      super.renderContent(arc, node);

      // and restore the old one
      arc.setCurrentDataObject(oldObject);
    }
    else
    {
      super.renderContent(arc, node);
    }
  }
}
