package oracle.cabo.share.util;

import oracle.bali.share.util.WrappingThrowable;

/**
 * Carries an error with a note on where it happened (for example the
 * position in a document).
 */
public class AnnotatedException extends RuntimeException
  implements WrappingThrowable
{
  /**
   * Wraps <code>t</code> with <code>annotation</code>.
   */
  public AnnotatedException(Throwable t, Object annotation)
  {
    // The message is t's text ("null" for a null t). t becomes the cause that both getters return.
    super(String.valueOf(t), t);
    _annotation = annotation;
  }

  /**
   * Returns the wrapped error.
   */
  public Throwable getAnnotatedThrowable()
  {
    return getCause();
  }

  /**
   * Returns the note.
   */
  public Object getAnnotation()
  {
    return _annotation;
  }

  /**
   * Returns the wrapped error.
   */
  public Throwable getRootCause()
  {
    return getCause();
  }

  private final Object _annotation;
}
