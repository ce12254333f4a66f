package oracle.cabo.ui.expl;

import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

import javax.servlet.jsp.el.ELException;
import javax.servlet.jsp.el.VariableResolver;

import oracle.cabo.share.expl.ExplException;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;

/**
 * Resolves the variables of page expressions: "uix" is the implicit
 * object of the framework; subclasses add others.  Values handed to
 * expressions are adapted: a DataObject is read as a Map, a DataObjectList
 * as a List.
 */
public class UIVariableResolver
{
  /**
   * Creates a resolver.
   */
  public UIVariableResolver()
  {
  }

  /**
   * Returns the value of a variable, or null.
   */
  public Object resolveVariable(String name) throws ExplException
  {
    if (_UIX_IMPLICIT_OBJECT_NAME.equals(name))
    {
      // Created on first use and then reused, so "uix" is the same object for the life of this
      // resolver.
      if (_implicitObject == null)
        _implicitObject = createUIImplicitObject();
      return _implicitObject;
    }
    // Any other name gives null.
    return null;
  }

  /**
   * Returns the context of the expression being evaluated.
   */
  public RenderingContext getRenderingContext()
  {
    // Null until __setRenderingContext has been called.
    return _context;
  }

  /**
   * Creates the "uix" implicit object.
   */
  protected UIImplicitObject createUIImplicitObject()
  {
    return new UIImplicitObject(this);
  }

  /**
   * Adapts a value for expressions: a DataObject becomes a Map of its
   * selected values and a DataObjectList a List of its items, both read
   * in the current rendering context.
   */
  protected Object adapt(Object value)
  {
    // Lists are tested first, so a value that is both a DataObjectList and a DataObject becomes a
    // List.
    if (value instanceof DataObjectList)
      return new DataObjectListAdapter((DataObjectList) value);
    if (value instanceof DataObject)
      return new DataObjectAdapter((DataObject) value);
    return value;
  }

  void __setRenderingContext(RenderingContext context)
  {
    _context = context;
  }

  VariableResolver __getVarResolver()
  {
    return _varResolver;
  }

  /**
   * A DataObject read as a Map.
   */
  private final class DataObjectAdapter extends AbstractMap
  {
    public DataObjectAdapter(DataObject data)
    {
      _data = data;
    }

    @Override
    public Object get(Object key)
    {
      // Each read uses the context current at that moment and adapts the result, so nested
      // DataObjects also read as Maps.
      return adapt(_data.selectValue(getRenderingContext(), key));
    }

    @Override
    public Set entrySet()
    {
      // Entries cannot be listed, so only get works: size is 0, iteration finds nothing and
      // containsKey is false.
      return Collections.EMPTY_SET;
    }

    private final DataObject _data;
  }

  /**
   * A DataObjectList read as a List.
   */
  private final class DataObjectListAdapter extends AbstractList
  {
    public DataObjectListAdapter(DataObjectList list)
    {
      _list = list;
    }

    @Override
    public Object get(int index)
    {
      // Items are adapted on every read, so the same index gives a new adapter each time.
      return adapt(_list.getItem(index));
    }

    @Override
    public int size()
    {
      return _list.getLength();
    }

    private final DataObjectList _list;
  }

  private final VariableResolver _varResolver = new VariableResolver()
  {
    public Object resolveVariable(String name) throws ELException
    {
      try
      {
        return UIVariableResolver.this.resolveVariable(name);
      }
      catch (ExplException e)
      {
        // Keeps the message and the cause so EL callers see the original failure.
        throw new ELException(e.getMessage(), e);
      }
    }
  };

  private RenderingContext _context;
  private UIImplicitObject _implicitObject;

  private static final String _UIX_IMPLICIT_OBJECT_NAME = "uix";
}
