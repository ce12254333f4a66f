package oracle.cabo.ui.state;

import java.util.BitSet;

import oracle.cabo.ui.RenderingContext;

/**
 * Selection implementation that supports multiple values.
 * This class provides both Index-based and Value-based support
 * - attempt to use Value-based first to avoid complications
 * with sorting, otherwise use Index-based support
 */
public final class DefaultMultipleSelection extends BaseSelection
{


  public boolean isSelected(RenderingContext context,
                            Object value,
                            int index)
  {
    // try to match by object value
    boolean selected = false;
    // When a value array is set, even an empty one, only values are matched and the index bits are
    // never consulted.
    if (_selectedValues != null)
    {
      int length = _selectedValues.length;
      for (int i = 0; i < length; i++)
      {
        // Null entries are skipped, so a null value never counts as selected.
        if (_selectedValues[i] != null && _selectedValues[i].equals(value))
          return true;
      }
    }
    // otherwise use index matching
    else if (_selectedBits != null)
    {
      // BitSet.get throws IndexOutOfBoundsException for a negative index.
      selected =
        _selectedBits.get(index);
    }
    return selected;
  }

  /**
   * Sets the selected indices to be used by isSelected().
   */
  public void setSelectedIndicies(int[] indicies)
  {
    // Null or empty input clears index selection, so isSelected is false unless values are set.
    if ((indicies == null) || (indicies.length <= 0))
      _selectedBits = null;
    else
    {
      // The BitSet grows as needed, so 32 is only the starting size; a negative index makes set()
      // throw.
      _selectedBits = new BitSet(32);

      for (int i = 0; i < indicies.length; i++)
      {
        _selectedBits.set(indicies[i]);
      }
    }
  }

  /**
   * Sets the selected object values to be used by isSelected().
   */
  public void setSelectedValues(Object[] values)
  {
    // The caller's array is kept as is; later changes to it change the selection.
    _selectedValues = values;
  }


  //----------------


  // index-based support
  private BitSet _selectedBits;

  // value-based support
  private Object[] _selectedValues;
}
