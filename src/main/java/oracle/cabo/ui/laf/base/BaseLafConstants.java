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

  /**
   * Rendering property holding the id of the element to focus first.
   */
  public static final String INITIAL_FOCUS_CONTEXT_PROPERTY = "initialFocusContext";
}
