package oracle.cabo.image.painter;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageFilter;
import java.awt.image.ImageObserver;

/**
 * Loading and filtering of images.
 */
public final class ImageUtils
{
  private ImageUtils()
  {
  }

  /**
   * Returns true if the image is fully loaded.
   */
  public static boolean isImageLoaded(Image image)
  {
    // A BufferedImage is always complete. Other images are asked about their state without
    // starting a load.
    return (image instanceof BufferedImage) ||
           ((Toolkit.getDefaultToolkit().checkImage(image, -1, -1, null) &
             ImageObserver.ALLBITS) != 0);
  }

  /**
   * Loads the image, waiting until it is complete; returns false if it
   * could not be loaded.
   */
  public static boolean loadImage(Image image)
  {
    if (isImageLoaded(image))
      return true;

    Waiter waiter = new Waiter();
    // The lock is held from before prepareImage, so an update on the loading thread cannot notify
    // before this thread waits. imageUpdate blocks until wait releases the lock.
    synchronized (waiter)
    {
      // True when the image is already complete. Otherwise the waiter is notified once loading
      // ends.
      if (Toolkit.getDefaultToolkit().prepareImage(image, -1, -1, waiter))
        return true;
      while (waiter.flags == 0)
      {
        try
        {
          waiter.wait();
        }
        catch (InterruptedException e)
        {
          // An interrupt ends the wait and counts as failure.
          return false;
        }
      }
    }
    // Errors and aborts also end the wait, but only ALLBITS counts as loaded.
    return (waiter.flags & ImageObserver.ALLBITS) != 0;
  }

  /**
   * Returns the image run through the filter.
   */
  public static Image createFilteredImage(Image image, ImageFilter filter)
  {
    return Toolkit.getDefaultToolkit().createImage(
      new FilteredImageSource(image.getSource(), filter));
  }

  // Records the end of loading and wakes the waiting thread
  private static class Waiter implements ImageObserver
  {
    public synchronized boolean imageUpdate(Image img, int infoflags,
                                            int x, int y, int w, int h)
    {
      // Returning true keeps updates coming. Returning false stops them once loading has
      // succeeded, failed or been aborted.
      int done = infoflags & (ALLBITS | ERROR | ABORT);
      if (done == 0)
        return true;
      flags = done;
      notifyAll();
      return false;
    }

    /**
     * Guarded by the waiter's lock. It stays 0 until loading ends.
     */
    int flags;
  }
}
