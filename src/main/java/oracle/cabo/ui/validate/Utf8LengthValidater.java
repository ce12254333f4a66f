package oracle.cabo.ui.validate;

/**
 * Checks that a value fits in a number of bytes when encoded in UTF-8.
 */
public class Utf8LengthValidater extends ByteLengthValidater
{
  /**
   * Creates a check for values of at most maxBytes UTF-8 bytes.
   */
  public Utf8LengthValidater(int maxBytes)
  {
    // UTF-8 is supported by every JVM, so the unchecked constructor is used.
    super("UTF-8", maxBytes);
  }
}
