package oracle.cabo.image.painter;

import java.awt.Color;

/**
 * Color arithmetic for painters.
 */
public final class ColorUtils
{
  private ColorUtils()
  {
  }

  /**
   * Returns the luminance of the color, 0 (black) to 255 (white).
   */
  public static int getApproximateLuminance(Color color)
  {
    // Weights of 299, 587 and 114 per thousand. White gives 255 and pure red gives 76.
    return (color.getRed() * 299 + color.getGreen() * 587 +
            color.getBlue() * 114) / 1000;
  }

  /**
   * Returns the color lightened by adding the amount to each component.
   */
  public static Color shadeColor(Color color, int amount)
  {
    // A negative amount darkens. Each component is clamped to 0..255, so shading 230 by 40 gives
    // 255.
    return new Color(_clamp(color.getRed() + amount),
                     _clamp(color.getGreen() + amount),
                     _clamp(color.getBlue() + amount));
  }

  private static int _clamp(int value)
  {
    return Math.max(0, Math.min(255, value));
  }
}
