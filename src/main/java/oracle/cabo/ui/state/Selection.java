package oracle.cabo.ui.state;

import oracle.cabo.ui.RenderingContext;

/**
 * Tells which options of a list are selected.
 */
public interface Selection
{
  /**
   * True if the option of the value, at the index, is selected.
   */
  public boolean isSelected(RenderingContext context, Object value, int index);
}
