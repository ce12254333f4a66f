package oracle.cabo.image.painter;

/**
 * Base of painters: no data key, opaque.
 */
public abstract class AbstractPainter implements Painter
{
  /**
   * Opaque by default. A subclass that leaves pixels unpainted must override this.
   */
  public boolean isTransparent(PaintContext context)
  {
    return false;
  }

  /**
   * Returns the key of the painter's data in the PaintContext, or null.
   */
  protected Object getDataKey()
  {
    return null;
  }

  /**
   * Returns the painter's data from the PaintContext, or null.
   */
  protected Object getData(PaintContext context)
  {
    // Without a data key the context is never asked.
    Object key = getDataKey();
    return (key == null) ? null : context.getPaintData(key);
  }
}
