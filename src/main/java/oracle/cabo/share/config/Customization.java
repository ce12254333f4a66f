package oracle.cabo.share.config;

import oracle.bali.share.collection.ArrayMap;

public class Customization extends Configuration
{
  // Create a Customization for the parent configuration
  public Customization(Configuration config)
  {
    this(config.getName(), config);
  }

  // Create a Customization for the parent configuration, with
  // the given name.
  public Customization(String name, Configuration config)
  {
    super(name);

    _config = config;
    // Debug is read once here; later changes to the parent's debug flag are not seen by this
    // customization.
    _debug  = config.isDebug();
  }


  @Override
  public String getURI(Object key, String name)
  {
    return _config.getURI(key, name);
  }

  @Override
  public String getPath(Object key, String name)
  {
    return _config.getPath(key, name);
  }

  @Override
  public Object getProperty(Object key)
  {

      // Local properties shadow the parent's; a key stored with a null value falls through to the
      // parent.
      Object value = _properties.get(key);
      if (value != null)
      {
        return value;
      }

    return _config.getProperty(key);
  }

  /**
   * Only this customization changes; the parent configuration is never written.
   */
  public void putProperty(Object key, Object value)
  {
    _properties.put(key, value);
  }



  @Override
  public boolean isDebug()
  {
    return _debug;
  }



  private Configuration _config;
  private boolean _debug;           // Cached values from the configuration
  
  private ArrayMap _properties = new ArrayMap(4);
}
