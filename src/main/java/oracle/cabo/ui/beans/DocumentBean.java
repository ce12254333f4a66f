package oracle.cabo.ui.beans;

import oracle.cabo.ui.UINode;

/**
 * Bean for the document of a page: its head and body, with the meta
 * elements of the page in its metaContainer child.
 */
public class DocumentBean extends MarlinBean
{
  /**
   * Creates an empty document bean.
   */
  public DocumentBean()
  {
    super("document");
  }

  /**
   * Creates a bean of another local name, for subclasses; the flag only
   * tells this constructor apart.
   */
  protected DocumentBean(boolean flag, String localName)
  {
    // The flag is ignored; the bean goes into the UIX components namespace under the given local
    // name.
    super(localName);
  }

  /**
   * Sets the child holding the meta elements of the page.
   */
  final public void setMetaContainer(UINode metaContainer)
  {
    // Stored as the named child "metaContainer".
    setNamedChild("metaContainer", metaContainer);
  }
}
