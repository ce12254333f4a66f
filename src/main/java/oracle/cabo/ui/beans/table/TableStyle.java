package oracle.cabo.ui.beans.table;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;

/**
 * The format of a table packed into bit flags: grid hidden (1), number
 * format (2), row banding (8), column banding (16), cells not wrapped (32).
 * Its values are read under the keys displayGrid, columnDataFormat,
 * tableBanding and cellNoWrapFormat.
 */
public class TableStyle implements DataObject
{
  /**
   * Creates a style from its flags.
   */
  public TableStyle(int flags)
  {
    _flags = flags;
  }

  public Object selectValue(RenderingContext context, Object key)
  {
    if ("displayGrid".equals(key))
      return _isSet(1) ? Boolean.FALSE : Boolean.TRUE;
    if ("columnDataFormat".equals(key))
      return _isSet(2) ? "numberFormat" : null;
    if ("tableBanding".equals(key))
      return _isSet(8) ? "rowBanding" : _isSet(0x10) ? "columnBanding" : null;
    if ("cellNoWrapFormat".equals(key))
      return _isSet(0x20) ? Boolean.TRUE : null;
    return null;
  }

  private boolean _isSet(int flag)
  {
    return (_flags & flag) != 0;
  }

  private final int _flags;
}
