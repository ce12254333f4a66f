package oracle.cabo.image;

import java.util.Dictionary;
import java.util.Enumeration;

import oracle.bali.share.collection.ArrayMap;

class ImageTypeImpl implements ImageType
{
  /**
   * Properties are copied in one by one through setProperty; a null dictionary leaves the map
   * empty.
   */
  public ImageTypeImpl(String namespace, String localName, Dictionary properties)
  {
    _namespace  = namespace;
    _name       = localName;

    setProperties(properties);
  }

  public String getNamespaceURI()
  {
    return _namespace;
  }

  public String getLocalName()
  {
    return _name;
  }

  /**
   * Returns a property that can be used to render images.
   * 
   * @see ImageProviderRequest
   * @param key   the property key
   */
  public Object getProperty(Object key)
  {
    Object value = _properties.get(key);

    // A PropertyInstantiator is created on first access and its result replaces it in the map, so
    // later reads skip instantiation.
    if (value instanceof PropertyInstantiator)
    {
      value = ((PropertyInstantiator)value).instantiate();
      // This put is not synchronized although setProperty is, so concurrent first reads may
      // instantiate the same property twice.
      _properties.put(key, value);
    }

    if (value == null)
    {
      // With no explicit renderer name, the name is derived from the class name of the renderer
      // property, which may itself be lazily instantiated.
      if (IMAGE_RENDERER_NAME_PROPERTY.equals(key))
      {
        Object obj = getProperty(IMAGE_RENDERER_PROPERTY);

        if (obj != null)
        {
          value = obj.getClass().getName();
        }
      }
    }

    return value;
  }

  /**
   * Sets the property specified by the <CODE>key</CODE>.
   *
   * @param key   the property key
   * @param value the property
   */
  public synchronized void setProperty(Object key, Object value)
  {
    _properties.put(key,value);
  }

  /**
   * Sets all properties in the specified <CODE>Dictionary</CODE>.
   *
   * @param properties the Dictionary of image properties
   */
  public void setProperties(Dictionary properties)
  {
    // Null is accepted and ignored, so the constructor tolerates a missing dictionary.
    if (properties == null)
      return;

    Enumeration keys = properties.keys();
    Object      key;

    while (keys.hasMoreElements())
    {
      key   = keys.nextElement();
      setProperty(key, properties.get(key));
    }
  }

  public String toString()
  {
    return getClass().getName() + "[" + _namespace + ", " + _name + "]";
  }

  private String   _namespace;
  private String   _name;
  private ArrayMap _properties = new ArrayMap();
}
