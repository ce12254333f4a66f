package oracle.cabo.ui.laf.base;

import oracle.cabo.ui.UIConstants;

/**
 * Constants shared by the look-and-feel renderers.
 */
public interface BaseLafConstants extends UIConstants
{
  /**
   * A non-breaking space.
   */
  public static final String NBSP_STRING = "\u00a0";
}
