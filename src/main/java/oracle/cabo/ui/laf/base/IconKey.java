package oracle.cabo.ui.laf.base;

public final
class IconKey
{
  /**
   * Creates a IconKey.
   */
  public IconKey()
  {
    synchronized(IconKey.class)
    {
      // The index is taken and the shared count bumped under the class monitor, so keys created on
      // different threads never get the same index.
      _keyIndex = _sKeyCount++;
    }
  }

  /**
   * The number of IconKeys in the system.
   */
  public static int getKeyCount()
  {
    // Read without the lock, so a key created on another thread at the same moment may not be
    // counted yet.
    return _sKeyCount;
  }

  /**
   * Gets this IconKey's index;
   */
  public int getKeyIndex()
  {
    return _keyIndex;
  }

  /**
   * To allow IconKeys to be used directly as keys in a Map.
   */
  public int hashCode()
  {
    // Equality is still identity, which fits because each key holds a distinct index.
    return _keyIndex;
  }

  // These are initialized in the IconKey.class monitor.
  private int _keyIndex;
  private static int _sKeyCount = 0;
}
