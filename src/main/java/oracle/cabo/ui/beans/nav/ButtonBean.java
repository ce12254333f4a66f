package oracle.cabo.ui.beans.nav;

import oracle.cabo.ui.beans.MarlinBean;

/**
 * Bean for a button.
 */
public class ButtonBean extends MarlinBean
{
  /**
   * Creates an empty button bean.
   */
  public ButtonBean()
  {
    // Local name in the UIX components namespace that MarlinBean(String) supplies.
    super("button");
  }

  /**
   * Creates a bean of another local name, for subclasses; the flag only
   * tells this constructor apart.
   */
  protected ButtonBean(boolean flag, String localName)
  {
    // The flag is ignored; only the local name is passed on.
    super(localName);
  }

  /**
   * Sets the text of the button.
   */
  final public void setText(String text)
  {
    // Stored under TEXT_ATTR.
    setAttributeValue(TEXT_ATTR, text);
  }
}
