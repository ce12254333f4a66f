package oracle.cabo.share.url;

/**
 * Encodes the values and client-side parameter names of forms.
 */
public abstract class FormEncoder
{
  /**
   * Called when a form is about to be written.
   */
  public abstract void startForm(Object context);

  /**
   * Called when the form has been written.
   */
  public abstract void endForm();

  /**
   * Returns the value encoded.
   */
  public abstract Object encodeFormValue(Object context, Object value);

  /**
   * Returns the value of a client-side parameter encoded.
   */
  public abstract Object encodeClientParameter(Object context, Object name,
                                               Object value);

  /**
   * Records that the current form submits a parameter of this name; this
   * encoder keeps no record.
   */
  public void registerFormParameter(Object name)
  {
  }
}
