/*
 * Parses an element wrapping a bound value into a DataProvider. startElement records the optional
 * select attribute, and each child element is parsed as a BoundValue, with the last completed one
 * kept. endElement wraps that value in a BoundValueDataProvider. With select set, the provider
 * always hands out one data object that answers only that key; without it, the bound value's
 * result is adapted to a DataObject at render time.
 */
package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;
import oracle.cabo.ui.data.bean.BeanAdapterUtils;

import org.xml.sax.Attributes;

/**
 * Parser for a data provider backed by a bound value.
 */
final class BVDataProviderParser extends BaseNodeParser
{
  @Override
  public void startElement(ParseContext ctx, String space, String name,
                           Attributes atts)
  {
    _select = atts.getValue("select");
  }

  @Override
  public NodeParser startChildElement(ParseContext ctx,
                                      String namespace, String name,
                                      Attributes attributes)
  {
    return ctx.getParser(BoundValue.class, namespace, name);
  }

  @Override
  public void addCompletedChild(ParseContext ctx, String space, String name,
                                Object child)
  {
    // With several children, a later one replaces an earlier one.
    _value = (BoundValue)child;
  }

  @Override
  public Object endElement(ParseContext ctx, String namespace, String localName)
  {
    if (_value == null)
    {
      // Without a child bound value, no provider is built; the element logs a warning and yields
      // null.
      logWarning(ctx, "No bound value element was found");
      return null;
    }

    return new BoundValueDataProvider(_select, _value);
  }

  private String _select;
  private BoundValue _value;

  private static class BoundValueDataProvider implements DataProvider
  {
    public BoundValueDataProvider(String select, BoundValue value)
    {
      if (value == null)
        throw new NullPointerException("BoundValue is null");

      // select can be null
      _value = value;
      // The data object is built once and returned for every request.
      _data = (select != null)
                ? new BoundValueDataObject(select, value)
                : null;
    }

    public DataObject getDataObject(RenderingContext rc,
                                    String namespace, String key)
    {
      // When select was given, the requested namespace and key are ignored.
      if (_data != null)
        return _data;

      // we do not care about the given data object, we only care about
      // the value of _value 
      Object value = _value.getValue(rc);
      // The value is evaluated again on each call against the current rendering context.
      return BeanAdapterUtils.getAdapter(rc, value);
    }

    // doesn't care about initialization/cleanup
    public void init(RenderingContext rc) {}
    public void cleanup(RenderingContext rc) {}

    private final BoundValue _value;
    private final DataObject _data;
  }

  private static class BoundValueDataObject implements DataObject
  {
    public BoundValueDataObject(Object select, BoundValue value)
    {
      _select = select;
      _value = value;
    }

    public Object selectValue(RenderingContext rc, Object key)
    {
      // The key matches by identity or equals. For example, with select="total", selectValue(rc,
      // "total") returns the bound value's value and any other key returns null.
      if ((key == _select) || ((key != null) && key.equals(_select)))
      {
        return _value.getValue(rc);
      }

      return null;
    }

    private final Object _select;
    private final BoundValue _value;
  }
}
