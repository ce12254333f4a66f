package oracle.cabo.ui.beans.nav;

import oracle.cabo.ui.beans.MarlinBean;

/**
 * Base of the beans whose indexed children are links (tab bars, trains,
 * bread crumbs...).
 */
public class LinkContainerBean extends MarlinBean
{
  /**
   * Creates a bean of the given local name; the flag only tells this
   * constructor apart.
   */
  protected LinkContainerBean(boolean flag, String localName)
  {
    // Only subclasses can create this bean; the flag is ignored.
    super(localName);
  }
}
