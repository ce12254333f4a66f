package oracle.cabo.ui.data.provider;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;

/**
 * Delegate class for maintaining a stack of DataProviders.
 * <p> DataProviderStack implements a stack of DataProviders, supports
 * looking up DataObjects on them, and does their final cleanup.
 */
public class DataProviderStack implements Cloneable
{
  
  public DataProviderStack(int size)
  {
    _dataProviders = new DataProvider[size];
    _dataProviderDepths = new int[size];
  }

  /**
   * Providers are searched newest first, so the most recently added provider hides any older one
   * that answers the same name; null is returned when the stack is empty or none answers.
   */
  public DataObject getDataObject(RenderingContext context,
                                  String name, String holderName)
  {
    DataObject reply = null;
    for (int i = _dataProviderCount - 1; i >= 0; i--)
    {
      reply = _dataProviders[i].getDataObject(context, name, holderName);
      if (reply != null)
        break;
    }
 
    return reply;
  }

  public Object clone()
  {
    try
    {
      // The arrays are copied so pushes and pops on the clone do not touch this stack's slots, but
      // the DataProvider instances themselves are shared.
      DataProviderStack result = (DataProviderStack)super.clone();
      result._dataProviders = _dataProviders.clone();
      result._dataProviderDepths = _dataProviderDepths.clone();
      return result;
    }
    catch (CloneNotSupportedException cnse)
    {
      // can't happen
      return null;
    }
  }


  /**
   * Cleanup all dataProviders.
   */
  public void reset(RenderingContext context)
  {
    for (int i = _dataProviderCount - 1; i >= 0; i--)
    {
      // The count is lowered before cleanup, so even if cleanup throws an Error the provider is
      // already off the stack and will not be cleaned twice.
      _dataProviderCount = i;
      _cleanup(context, _dataProviders[i]);
      _dataProviders[i] = null;
    }
  }

  /**
   * Adds a DataProvider at the current embedded level.
   */
  public void addDataProvider(RenderingContext context,
                              DataProvider dataProvider)
  {
    if (dataProvider == null)
      return;

    // Depth 0 means no rendered ancestor yet; such providers are not initialised now but in
    // pushRenderedChild when the first rendered child is entered.
    int depth = context.getRenderedAncestorNodeCount();
    int dpCount = _dataProviderCount;

    // Finish new data provider setup:
    // Don't init unless we're inside a rendered child
    if (depth > 0)
      dataProvider.init(context);

    // When not in a rendered child check for data provider already
    // on the stack.
    if (depth == 0)
    {
      // Only at depth 0 is a provider already on the stack skipped, so adding it twice before
      // rendering neither stores nor later initialises it twice.
      for (int i = 0; i < dpCount; i++)
      {
        // ignore the new data provider
        if (_dataProviders[i] == dataProvider)
          return;
      }
    }

    // Resize as necessary
    if (dpCount >= _dataProviders.length)
    {
      // The capacity doubles, for example 4 to 8, and both arrays grow together so each depth
      // entry keeps the same index as its provider; a stack built with size 0 stays at 0 and the
      // next store fails.
      DataProvider[] copy = new DataProvider[_dataProviders.length * 2];
      System.arraycopy(_dataProviders, 0, copy, 0, _dataProviders.length);
      
      int[] copyDepths = new int[_dataProviderDepths.length * 2];
      System.arraycopy(_dataProviderDepths, 0,
                       copyDepths, 0, _dataProviderDepths.length);
      
      _dataProviders = copy;
      _dataProviderDepths = copyDepths;
    }

    // Depths must be non-decreasing from bottom to top, because popRenderedChild stops at the
    // first lower depth it meets.
    _dataProviders[dpCount] = dataProvider;
    _dataProviderDepths[dpCount] = depth;
    _dataProviderCount++;
  }


  public void pushRenderedChild(RenderingContext context)
  {
    // init when we reach a rendered parent
    if (context.getRenderedAncestorNodeCount() == 1)
    {
      for (int i = 0; i < _dataProviderCount; i++)
        _dataProviders[i].init(context);
    }
  }

  
  public void popRenderedChild(RenderingContext context)
  {
    // remove any data providers added at this level:
    int depth = context.getRenderedAncestorNodeCount();
    for (int i = _dataProviderCount - 1; i >= 0; i--)
    {
      // data providers are stored in order of depth, so
      // when we hit a lower depth we can stop:
      if (!(_dataProviderDepths[i] >= depth))
        break;
      
      _dataProviderCount = i;
      _cleanup(context, _dataProviders[i]);
      _dataProviders[i] = null;
    }

    // cleanup providers when leaving rendition
    if (context.getAncestorNodeCount() == 0)
    {
      for (int i = _dataProviderCount - 1; i >= 0; i--)
      {
        _dataProviderCount = i;
        _cleanup(context, _dataProviders[i]);
        _dataProviders[i] = null;
      }
    }
  }

  // Calls a DataProvider's cleanup method and logs any RuntimeException.

  private void _cleanup(RenderingContext context,DataProvider provider)
  {
    try
    {
      provider.cleanup(context);
    }
    catch (ThreadDeath dth)
    {
      // ThreadDeath is an Error and is rethrown; other RuntimeExceptions are logged so that the
      // remaining providers still get cleaned up.
      throw dth;
    }
    catch (RuntimeException re)
    {
      context.getErrorLog().logError(re);
    }
  }

  
  // data providers and the corresponding depth in the markup tree where
  // they were created.
  private int _dataProviderCount;
  private DataProvider[] _dataProviders;
  private int[] _dataProviderDepths;
}
