package oracle.cabo.servlet.ui.data;

import oracle.bali.share.collection.ArrayMap;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.ui.BajaRenderingContext;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * BoundValue that generates URLs to pages, optionally with an event,
 * parameters and an anchor.
 * <p>
 * Without an explicit Page, the URL is built from the current Page,
 * preserving its properties and state unless told otherwise.
 * The ArrayMap and Page used while building are cached in the
 * RenderingContext and reused, except for nested calls.
 * </p>
 */
public class PageURLBoundValue implements BoundValue
{
  public PageURLBoundValue()
  {
    // With no explicit Page the URL follows the current page; _getPage builds a copy of it for
    // each call.
    _page = null;

    // by default, carry over the state and properties of the current page
    _statePreserved = true;
    _propertiesPreserved = true;
  }

  public PageURLBoundValue(Page page)
  {
    if (page == null)
      throw new NullPointerException();

    // With an explicit Page the preserve flags stay false, but _getPage returns that Page directly
    // and never reads them.
    _page = page;
  }

  public String getName()
  {
    return _name;
  }

  public void setName(String value)
  {
    _name = value;
  }

  public void setNameBinding(BoundValue value)
  {
    _nameBinding = value;
  }

  public boolean isStatePreserved()
  {
    return _statePreserved;
  }

  public void setStatePreserved(boolean value)
  {
    _statePreserved = value;
  }

  public boolean isPropertiesPreserved()
  {
    return _propertiesPreserved;
  }

  public void setPropertiesPreserved(boolean value)
  {
    _propertiesPreserved = value;
  }

  public String getEvent()
  {
    return _event;
  }

  public void setEvent(String value)
  {
    _event = value;
  }

  public void setEventBinding(BoundValue value)
  {
    _eventBinding = value;
  }

  public String getAnchor()
  {
    return _anchor;
  }

  public void setAnchor(String value)
  {
    _anchor = value;
  }

  public void setAnchorBinding(BoundValue value)
  {
    _anchorBinding = value;
  }

  /** 
   * Sets the parameters to be encoded into the created URL.
   * Parameters with a null key or value are skipped.
   */
  public void setParameters(Parameter[] values)
  {
    _parameters = values;
  }

  /**
   * Returns clones so callers cannot change the stored Parameters through the returned array.
   */
  public Parameter[] getParameters()
  {
    return _cloneParameterArray(_parameters);
  }

  /** 
   * Sets a collection of properties to be updated into the Page
   * used when creating this URL.
   */
  public void setProperties(Parameter[] values)
  {
    _properties = values;
  }

  public Parameter[] getProperties()
  {
    return _cloneParameterArray(_properties);
  }

  public Object getValue(RenderingContext context)
  {
    BajaContext bajaContext = BajaRenderingContext.getBajaContext(context);

    if (bajaContext != null)
    {
      // The event is resolved before the cache flag is set, so a binding that itself builds a URL
      // may still use the cache.
      String event = _getString(context, _eventBinding, _event);
      // A set flag means an outer getValue is still using the cached map and Page; this call must
      // allocate its own so it does not overwrite them.
      boolean inGetValue = context.getProperty(
        "http://xmlns.oracle.com/uix/controller", _sCacheInUseKey) != null;
      if (!inGetValue)
        context.setProperty("http://xmlns.oracle.com/uix/controller", _sCacheInUseKey, Boolean.TRUE);
        
      Page page = _getPage(context, inGetValue);

      // Collect the parameter values
      ArrayMap map;
      Parameter[] params = _parameters;
      if (params == null)
      {
        map = null;
      }
      else
      {
        if (inGetValue)
        {
          map = new ArrayMap(params.length);
        }
        else
        {
          map = (ArrayMap)
            context.getProperty("http://xmlns.oracle.com/uix/controller", _sCachedArrayMapKey);
          // initialize a new cached value table if not yet existing
          if (map == null)
          {
            // Reserve at least ten entries so a single cached map fits most parameter lists
            // without growing.
            map = new ArrayMap(Math.max(10, params.length), 10);
            context.setProperty("http://xmlns.oracle.com/uix/controller", _sCachedArrayMapKey, map);
          }
          else
          {
            map.clear();
          }
        }

        for (int i = 0; i < params.length; i++)
        {
          Parameter p = params[i];
          String key = p.getKey();
          String value = p.__getValue(context);
          // Skip parameters without key or value
          if (key == null || value == null)
            continue;
          map.put(key, value);
        }
      }

      // build URL
      String url;
      // Without a page only the event URL is encoded.
      if (page == null)
        url = bajaContext.getPageEncoder().encodeEventURL(event, map);
      // A plain page URL is only used when there is neither an event nor a parameter array; an
      // array whose entries are all skipped still gives an empty map and the event form.
      else if (event == null && map == null)
        url = bajaContext.getPageEncoder().encodePageURL(page);
      else
        url = bajaContext.getPageEncoder().encodePageAndEvent(true, page, event, map);

      // release the cached values
      if (!inGetValue)
        context.setProperty("http://xmlns.oracle.com/uix/controller", _sCacheInUseKey, null);

      String anchor = _getString(context, _anchorBinding, _anchor);
      // An empty anchor is ignored, so no trailing '#' is appended.
      if (anchor != null && anchor.length() != 0)
      {
        StringBuffer buffer;
        // Exact capacity: URL, one '#', then the anchor, e.g. 20 + 1 + 4 = 25 for anchor "top".
        buffer = new StringBuffer(url.length() + 1 + anchor.length());

        buffer.append(url);
        buffer.append('#');
        buffer.append(anchor);

        url = buffer.toString();
      }

      return url;
    }

    return null;
  }

  /**
   * Returns the Page to encode: the explicit Page if there is one,
   * otherwise a (possibly cached) Page built from the current one.
   */
  private Page _getPage(RenderingContext context, boolean inGetValue)
  {
    if (_page != null)
      return _page;

    Page page = BajaRenderingContext.getPage(context);
    String name = _getString(context, _nameBinding, _name);

    // Reuse the cached Page unless the cache is already in use
    Page copy = inGetValue?
      null:(Page) context.getProperty("http://xmlns.oracle.com/uix/controller", _sCachedPageKey);
    if (copy == null)
    {
      // The cached copy is reused across calls in the same rendering, so every field must be reset
      // below; stale properties or state would otherwise leak between URLs.
      copy = new Page("");
      if (!inGetValue)
        context.setProperty("http://xmlns.oracle.com/uix/controller", _sCachedPageKey, copy);
    }

    if (_propertiesPreserved && page != null)
      copy.copyIntoSelf(page);
    else
      copy.clearProperties();

    // Assign the new name or borrow from the old
    if (name != null)
      copy.setName(page, name);
    else if (page != null)
      copy.setName(page.getName());
    else
      return null;

    // State is only carried over from the current page; an explicitly named page with preserved
    // state still gets the current page's state.
    if (_statePreserved && page != null)
      copy.setState(page.getState());
    else
      copy.setState(null);

    // Set the explicit properties last so they overwrite copied ones
    Parameter[] props = _properties;
    if (props != null)
    {
      for (int i = 0; i < props.length; i++)
      {
        Parameter p = props[i];
        String key = p.getKey();
        String value = p.__getValue(context);

        // Skip properties without key or value
        if (key == null || value == null)
          continue;

        copy.setProperty(key, value);
      }
    }

    return copy;
  }


  /**
   * Utility for cloning a Parameter[] array.
   */
  private static Parameter[] _cloneParameterArray(Parameter[] array)
  {
    if (array == null)
      return null;

    int length = array.length;
    // An empty array is returned as is, since it has no elements to share.
    if (length == 0)
      return array;

    Parameter[] clone = new Parameter[length];
    for (int i = 0; i < length; i++)
      clone[i] = (Parameter)array[i].clone();

    return clone;
  }

  /**
   * Returns the String value of the BoundValue if there is one,
   * otherwise the given String.
   */
  private static String _getString(RenderingContext context,
                                   BoundValue       value,
                                   String           string)
  {
    if (value != null)
    {
      Object bvValue = value.getValue(context);

      // A binding that yields null overrides the plain string; the fallback applies only when
      // there is no binding at all.
      if (bvValue == null)
        return null;

      return bvValue.toString();
    }

    return string;
  }

  private String     _name;
  private BoundValue _nameBinding;
  private String     _event;
  private BoundValue _eventBinding;
  private String     _anchor;
  private BoundValue _anchorBinding;

  private boolean _propertiesPreserved;
  private boolean _statePreserved;

  private Parameter[] _parameters;
  private Parameter[] _properties;

  /** the explicit Page, or null to use the current one */
  private final Page _page;

  /**
   * Keys of the ArrayMap and Page caches stored in the RenderingContext,
   * and of the flag marking them as in use.
   */
  private static final Object _sCachedArrayMapKey = new Object();
  private static final Object _sCachedPageKey     = new Object();
  private static final Object _sCacheInUseKey     = new Object();

  public static class Parameter implements Cloneable
  {
    public void setKey(String value) { _key = value; }
    public String getKey() { return _key; }

    public void setValue(String value) { _value = value; }
    public String getValue() { return _value; }

    public void setValueBinding(BoundValue value) { _valueBinding = value; }

    @Override
    public Object clone() 
    {
      try
      {
        return super.clone();
      }
      catch (CloneNotSupportedException e)
      {
        // Cannot occur because Parameter implements Cloneable; null keeps clone free of checked
        // exceptions.
        return null;
      }
    }

    /** Returns the bound value if there is one, otherwise the plain value */
    String __getValue(RenderingContext context)
    { 
      // A value binding takes precedence over the plain value, even when it evaluates to null.
      return _getString(context, _valueBinding, _value);
    }

    private String     _key;    
    private String     _value;
    private BoundValue _valueBinding;
  }
}
