package oracle.cabo.image.painter;

/**
 * Immutable insets, in the order of java.awt.Insets.
 */
public class ImmInsets
{
  /**
   * Creates the insets.
   */
  public ImmInsets(int top, int left, int bottom, int right)
  {
    // No side is checked, so negative insets are kept as given.
    this.top = top;
    this.left = left;
    this.bottom = bottom;
    this.right = right;
  }

  /**
   * The inset of each side.
   */
  public final int top, left, bottom, right;
}
