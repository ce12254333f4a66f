package oracle.cabo.share.config;

/**
 * Thrown when a configured directory has no file system path.
 */
public class DirectoryUnavailableException extends RuntimeException
{
  /**
   * Creates the exception with the message.
   */
  public DirectoryUnavailableException(String message)
  {
    // Unchecked, so callers of getPath need not declare it.
    super(message);
  }
}
