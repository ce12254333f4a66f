package oracle.cabo.share.url;

/**
 * The NullFormEncoder class performs no encoding or decoding.  It
 * always returns the same values that it was given.  It is intended to be
 * a default FormEncoder.
 *
 */
public class NullFormEncoder extends FormEncoder
{
  /**
   * Called when the query string is about to be encoded
   * @param context The context
   */
  public void startForm(Object context)
  {
  }

  /**
   * Called when the query string has been output
   */
  public void endForm()
  {
  }

  /**
   * Returns the form value unchanged
   * @return The value that was passed in
   */
  public Object encodeFormValue(Object context, Object  value)
  {
    // The value is passed back as the same instance with no copy, for any context.
    return value;
  }

  public Object encodeClientParameter
    (Object context, Object name, Object value)
  {
    // The name and context are ignored; only the value is returned.
    return value;
  }



  /**
   * Returns a shared instance of a NullFormEncoder
   */
  public final static NullFormEncoder sharedInstance()
  {
    // The instance keeps no state, so one shared object serves all callers.
    return _INSTANCE;
  }

  private static final NullFormEncoder _INSTANCE = new NullFormEncoder();

  /**
   * Private so that all callers use the shared instance.
   */
  private NullFormEncoder()
  {
  }
}
