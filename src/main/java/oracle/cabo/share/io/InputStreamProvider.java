package oracle.cabo.share.io;

import java.io.IOException;
import java.io.InputStream;

/**
 * Opens the stream of one named source and keeps a result derived from it.
 */
public interface InputStreamProvider
{
  /**
   * Opens a new stream on the source.
   */
  public InputStream openInputStream() throws IOException;

  /**
   * Returns a name for the source fit for messages (used as the system id).
   */
  public String getDisplayName();

  /**
   * Returns an object that identifies the source.
   */
  public Object getIdentifier();

  /**
   * Returns true if the source changed since this provider was created.
   */
  public boolean hasSourceChanged();

  /**
   * Returns the result stored for this source, or null.
   */
  public Object getCachedResult();

  /**
   * Stores a result derived from this source.
   */
  public void setCachedResult(Object cachedResult);
}
