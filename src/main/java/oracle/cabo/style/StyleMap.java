package oracle.cabo.style;

/**
 * Looks the styles of a style sheet up, resolved for a style context.
 */
public interface StyleMap
{
  /**
   * Returns the style of the name, or null.
   */
  public Style getStyleByName(StyleContext context, String name);

  /**
   * Returns the style of the style class (selector ".name"), or null.
   */
  public Style getStyleByClass(StyleContext context, String styleClass);
}
