package oracle.cabo.ui.laf.simple.desktop;

import java.util.MissingResourceException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.laf.LookAndFeel;
import oracle.cabo.ui.laf.icon.TextIcon;

/**
 * Extends TextIcon to get the translated text.
 */
public class TranslatedTextIcon extends TextIcon
{
  /**
   * Constructor used to look up the text in the RenderingContext.
   */
  public TranslatedTextIcon(String key)
  {
    // Null is passed as the text because the text is looked up from _key on each call to getText.
    super(null);
    _key = key;
  }

  @Override
  protected String getText(
    RenderingContext context
    )                  
  {
    try
    {
      LookAndFeel laf = context.getLookAndFeel();
      return laf.getTranslatedString(
        context.getLocaleContext(),
        _key);
    }
    catch (MissingResourceException rnfe)
    {
      // A missing key is logged and gives null text, so rendering goes on.
      context.getErrorLog().logError(rnfe);
      return null;
    }
  }

  private String _key;
}
