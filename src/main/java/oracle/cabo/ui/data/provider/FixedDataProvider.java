package oracle.cabo.ui.data.provider;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;

/**
 * A DataProvider that returns one DataObject: for every request, or only for one namespace and
 * name.
 */
public class FixedDataProvider implements DataProvider
{
  /**
   * Returns the DataObject for every namespace and name.
   */
  public FixedDataProvider(DataObject data)
  {
    this(null, null, data);
  }

  /**
   * Returns the DataObject only for this namespace and name.
   */
  public FixedDataProvider(String namespace, String name, DataObject data)
  {
    _namespace = namespace;
    _name = name;
    _data = data;
  }

  /**
   * Does nothing.
   */
  public void init(RenderingContext context)
  {
  }

  /**
   * Returns the DataObject when the namespace and name match (or none was given).
   */
  public DataObject getDataObject(RenderingContext context, String namespace, String name)
  {
    // A null name matches every request whatever the namespace. The one-argument constructor
    // leaves both null.
    if (_name == null)
      return _data;

    // Names compare with equals. A null namespace matches only a request with a null namespace.
    if (_name.equals(name) &&
        ((_namespace == null) ? (namespace == null) : _namespace.equals(namespace)))
      return _data;

    return null;
  }

  /**
   * Does nothing.
   */
  public void cleanup(RenderingContext context)
  {
  }

  private final String     _namespace;
  private final String     _name;
  private final DataObject _data;
}
