package oracle.cabo.ui.validate;

import java.text.ParseException;

import oracle.cabo.share.nls.LocaleContext;

/**
 * A validater that converts between objects and their text in a locale.
 */
public interface Formatter extends ServerValidater
{
  /**
   * Parses the text into an object.
   */
  public Object parseString(String text, LocaleContext context) throws ParseException;

  /**
   * Formats the object as text.
   */
  public String formatObject(Object value, LocaleContext context);
}
