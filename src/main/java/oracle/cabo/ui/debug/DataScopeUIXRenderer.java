/*
 * Renders a node inside its own data scope. A provider attribute, if set, is wrapped in a
 * CachingDataProvider and added to the context. The current-data attribute is adapted through
 * BeanAdapterUtils and installed as the context's current data object while the inherited
 * rendering runs, then the earlier object is put back.
 */
package oracle.cabo.ui.debug;

import java.io.IOException;

import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;
import oracle.cabo.ui.data.bean.BeanAdapterUtils;
import oracle.cabo.ui.data.provider.CachingDataProvider;

class DataScopeUIXRenderer extends UIXRenderer
{
  public static Renderer sharedInstance()
  {
    return _sInstance;
  }

  @Override
  public void render(RenderingContext context,
                     UINode node) throws IOException
  {
    // Add any DataProvider specified
    DataProvider dp = (DataProvider) node.getAttributeValue(context,
                                                            UIConstants.PROVIDER_ATTR);
    if (null != dp)
    {
      context.addDataProvider(new CachingDataProvider(dp));
    }

    // Establish the CURRENT_DATA object
    Object currentData = node.getAttributeValue(context,
                                                UIConstants.CURRENT_DATA_ATTR);

    // Adapt the value to be a DataObject
    currentData = BeanAdapterUtils.getAdapter(context, currentData);

    if (null != currentData)
    {
      // The object returned here is handed back to setCurrentDataObject after rendering, so the
      // outer scope's current data is restored once this node's children are done.
      DataObject currentDataObject = context.setCurrentDataObject((DataObject) currentData);

      super.render(context, node);

      context.setCurrentDataObject(currentDataObject);
    }
    else
    {
      super.render(context, node);
    }
  }

  // Shared instance
  private static final Renderer _sInstance = new DataScopeUIXRenderer();
}
