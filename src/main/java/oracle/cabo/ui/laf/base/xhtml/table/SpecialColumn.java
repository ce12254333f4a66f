package oracle.cabo.ui.laf.base.xhtml.table;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.beans.table.ColumnBean;
import oracle.cabo.ui.data.BoundTextNode;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.laf.base.LafTranslatedBoundValue;

/**
 * A column the table adds itself (selection, detail): a column whose
 * format comes from the hooks below.
 */
public abstract class SpecialColumn extends ColumnBean
{
  /**
   * Creates the column of a type, the translation key of its header.
   */
  protected SpecialColumn(String type)
  {
    // The type doubles as the translation key of the header text.
    setNamedChild("columnHeader", new BoundTextNode(new LafTranslatedBoundValue(type)));
    // The format always answers with the same object, whose answers come from the hooks, so
    // subclasses change it by overriding rather than by setting attributes.
    setAttributeValue(COLUMN_FORMAT_ATTR, new BoundValue()
    {
      public Object getValue(RenderingContext context)
      {
        return _format;
      }
    });
  }

  /**
   * Returns the data format of the cells ("textFormat" by default).
   */
  protected Object getColumnDataFormat(RenderingContext context)
  {
    return "textFormat";
  }

  /**
   * Returns Boolean.TRUE if the cells do not wrap (null by default).
   */
  protected Object getCellNoWrapFormat(RenderingContext context)
  {
    return null;
  }

  // The column format, answered by the hooks
  private final DataObject _format = new DataObject()
  {
    public Object selectValue(RenderingContext context, Object select)
    {
      if ("columnDataFormat".equals(select))
        return getColumnDataFormat(context);
      if ("cellNoWrapFormat".equals(select))
        return getCellNoWrapFormat(context);
      // Any other key, such as "width" or "displayGrid", gives null, so special columns have no
      // width and show the grid.
      return null;
    }
  };
}
