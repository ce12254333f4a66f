package oracle.cabo.ui.beans.table;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;

/**
 * Reads the rows a user selected in a table from the submitted table data:
 * a single selection submits the index of its row under "selected", a
 * multiple selection a "selected" value in each selected row.
 */
public class SelectionUtils
{
  private SelectionUtils()
  {
  }

  /**
   * Returns the selected row index, or -1 if none.
   */
  public static int getSelectedIndex(DataObject data)
  {
    Object value = data.selectValue(null, _SELECTED_KEY);
    if (value == null)
      return -1;
    try
    {
      // A non-integer value such as "abc" counts as no selection, the same as a missing value.
      return Integer.parseInt(value.toString());
    }
    catch (NumberFormatException e)
    {
      return -1;
    }
  }

  /**
   * Returns the indices of the selected rows, in order.
   */
  public static int[] getSelectedIndices(DataObjectList rows)
  {
    int length = rows.getLength();
    // Sized for the case where every row is selected, then trimmed to count.
    int[] selected = new int[length];
    int count = 0;
    for (int i = 0; i < length; i++)
    {
      // Any non-null value marks the row as selected. A null row would throw NullPointerException.
      if (rows.getItem(i).selectValue(null, _SELECTED_KEY) != null)
        selected[count++] = i;
    }
    int[] result = new int[count];
    System.arraycopy(selected, 0, result, 0, count);
    return result;
  }

  private static final String _SELECTED_KEY = "selected";
}
