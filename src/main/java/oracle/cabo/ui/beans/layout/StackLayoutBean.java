package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.MarlinBean;

/**
 * Bean for a stack layout: its indexed children laid out one above another.
 */
public class StackLayoutBean extends MarlinBean
{
  /**
   * Creates an empty stackLayout bean.
   */
  public StackLayoutBean()
  {
    super("stackLayout");
  }

  /**
   * Creates a bean of another local name, for subclasses; the flag only
   * tells this constructor apart.
   */
  protected StackLayoutBean(boolean flag, String localName)
  {
    // The flag is ignored; only the local name is passed on.
    super(localName);
  }

  /**
   * Sets the child rendered between each two indexed children.
   */
  final public void setSeparator(UINode separator)
  {
    // Stored as the named child "separator".
    setNamedChild("separator", separator);
  }
}
