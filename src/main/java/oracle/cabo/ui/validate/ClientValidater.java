package oracle.cabo.ui.validate;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Writes the client-side check of a field's value.
 */
public interface ClientValidater
{
  /**
   * Writes the scripts the check needs.
   */
  public void writeDependencies(RenderingContext context, UINode node) throws IOException;

  /**
   * Returns the client check for the output type (a script expression for HTML, in which
   * "%value%" stands for the value and true means invalid), or null.
   */
  public Object getValidation(RenderingContext context, UINode node);

  /**
   * Returns the message shown when the check fails.
   */
  public String getValidationFormat(RenderingContext context, UINode node);
}
