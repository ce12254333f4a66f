/*
 * Rejects a value that is null or holds only whitespace, reporting a single "Required Field"
 * error, and returns null for anything else. The browser runs the same check through the _isEmpty
 * script call, and callers share one instance from the static getter.
 */
package oracle.cabo.ui.validate;

import java.text.ParseException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Validates that a String is not empty.
 */
public class NonEmptyValidater extends BaseClientValidater
{
  /**
   * Returns the shared instance.
   */
  public static NonEmptyValidater getNonEmptyValidater()
  {
    return _SINGLETON;
  }

  /**
   * {@inheritDoc}
   */
  public ParseException[] validate(
    RenderingContext arc,
    String stringValue)
  {
    ParseException[] pe = null;

    // Trimming first means "   " fails just as "" does.
    if ((stringValue == null) || (stringValue.trim().length() == 0))
      pe = new ParseException[] { new ParseException(
          "Required Field", -1) };

    // Null, not an empty array, signals a valid value.
    return pe;
  }

  /**
   * {@inheritDoc}
   */
  public String getValidationFormat(RenderingContext arc, UINode he)
  {
    return getLookAndFeelString(arc, "NONEMPTY_VALIDATION_FORMAT");
  }

  /**
   * Implemention of HTMLClientValidater#getHTMLValidation
   */
  protected String getHTMLValidation(RenderingContext arc)
  {
    return "_isEmpty(%value%)";
  }

  /**
   * Implentation of HTMLClientValidater#getHTMLLibReference
   */
  protected String getHTMLLibReference()
  {
    return "_isEmpty()";
  }

  private static final NonEmptyValidater _SINGLETON = new NonEmptyValidater();
}
