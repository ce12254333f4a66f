package oracle.cabo.style;

/**
 * Provides the style sheet that pages link.
 */
public interface StyleProvider
{
  /**
   * Returns the URI of the style sheet for the context, relative to the
   * styles cache directory, or null if there is none.
   */
  public String getStyleSheetURI(StyleContext context);

  /**
   * Returns the content type of the style sheet, e.g. "text/css".
   */
  public String getContentStyleType(StyleContext context);
}
