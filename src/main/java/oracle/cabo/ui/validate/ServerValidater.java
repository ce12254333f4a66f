package oracle.cabo.ui.validate;

import java.text.ParseException;

import oracle.cabo.ui.RenderingContext;

/**
 * Checks a submitted value on the server.
 */
public interface ServerValidater
{
  /**
   * Returns the problems found in the value, or null when it is valid.
   */
  public ParseException[] validate(RenderingContext context, String value);
}
