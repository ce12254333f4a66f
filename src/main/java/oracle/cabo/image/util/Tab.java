package oracle.cabo.image.util;

/**
 * Object which is used in tab bars. A Tab object keeps track of the
 * tab content, as well as whether a tab is enabled or disabled and 
 * its access key.
 * 
 * @see oracle.cabo.image.TabBarImage
 */
public class Tab
{
  /**
   * Creates a tab with no access key; it is stored as ACCESS_KEY_UNDEFINED, which encoders skip
   * when writing the tab.
   */
  public Tab(String text,
             boolean disabled)
  {
    this(text, disabled, ACCESS_KEY_UNDEFINED);
  }
  
  public Tab(String text,
             boolean disabled,
             char accessKey)
  {
    _text = text;
    _disabled = disabled;
    _accessKey = accessKey;
  }

  /**
   * Returns the access key for this Tab's content.
   */
  final public char getAccessKey()
  {
    return _accessKey;
  }
  
  /**
   * Returns this Tab's text.
   */
  final public String getText()
  {
    return _text;
  }
  
  /**
   * Returns whether this tab is disabled or not.
   */
  final public boolean isDisabled()
  {
    return _disabled;
  }
  
  /**
   * Compares this Tab to another object for equality.
   * @return <code>true</code> if the specified object is a Tab
   * object and is equal to this object;
   * <code>false</code> otherwise.
   */
  public boolean equals(Object obj)
  {
    // Two tabs are equal when text (both null or equal), disabled state and access key all match.
    if (this == obj)
      return true;
    if (!(obj instanceof Tab))
      return false;

    Tab tab = (Tab) obj;
    if (_text == null)
    {
      if (tab.getText() != null)
      {
        return false;
      }
    }
    else if (!_text.equals(tab.getText()))
    {
      return false;
    }
    return ((_disabled == tab.isDisabled()) &&
            (_accessKey == tab.getAccessKey()));
  }
  
  public int hashCode()
  {
    // A null text gives 0 here even when the access key differs, which stays consistent with
    // equals since unequal keys only need differing codes when possible, not always.
    int hashCode = (_text == null) ? 0 : (_text.hashCode() ^ _accessKey);
    // The disabled flag toggles a bit above the char range, so it never cancels against the access
    // key bits.
    if (_disabled)
      hashCode ^= _DISABLED_HASH_CODE;
    
    return hashCode;
  }

  private String _text;
  private boolean _disabled;
  private char _accessKey;

  // Used to specify that no access key associated with the tab.
  public static final char ACCESS_KEY_UNDEFINED = (char) 0xffff;

  // Used to hash in the disabled value into hashcode
  private static final int _DISABLED_HASH_CODE = 0x01000000;
}
