package oracle.cabo.image.laf.browser;

import java.awt.Image;
import java.io.IOException;
import java.io.InputStream;
import java.util.Dictionary;

import javax.imageio.ImageIO;

import oracle.cabo.image.ImageConstants;
import oracle.cabo.image.ImageContext;
import oracle.cabo.share.io.InputStreamProvider;

/**
 * Loads the source icon of an image request.
 */
class SourceUtils
{
  private SourceUtils()
  {
  }

  /**
   * Returns the icon read from the request's source InputStreamProvider,
   * or null (the error logged) if there is none or it cannot be read.
   */
  static Image getSourceIcon(ImageContext context, Dictionary properties)
  {
    // A missing provider is not an error and is not logged.
    InputStreamProvider provider = (InputStreamProvider)
      properties.get(ImageConstants.SOURCE_INPUT_STREAM_PROVIDER_KEY);
    if (provider == null)
      return null;
    try
    {
      InputStream in = provider.openInputStream();
      try
      {
        // ImageIO also returns null, without logging, for a format it has no reader for.
        return ImageIO.read(in);
      }
      finally
      {
        // Closed even when reading fails. An IOException from close is logged as well, and null is
        // returned.
        in.close();
      }
    }
    catch (IOException e)
    {
      context.getErrorLog().logError(e);
      return null;
    }
  }
}
