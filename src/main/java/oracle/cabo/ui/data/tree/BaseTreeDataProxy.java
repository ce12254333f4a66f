/*
 * Default tree data proxy that reads a tree node's properties from its data object under fixed
 * keys: children from "nodes" (adapted into a list), plus "expandable", "expandDestination",
 * "collapseDestination" and "selected". The level argument is ignored, selection is reported as
 * off, and the form-name and post-render hooks do nothing. __setSource stores the tree node's NAME
 * or ID attribute for __getSource to return.
 */
package oracle.cabo.ui.data.tree;

import java.io.IOException;
import java.util.NoSuchElementException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.bean.BeanAdapterUtils;

public class BaseTreeDataProxy implements TreeDataProxy
{
  /**
   * Returns the single instance created when the class loads, so all callers share it, including
   * its stored source.
   */
  public static TreeDataProxy sharedInstance()
  {
    return _sInstance;
  }

  public DataObjectList getChildren(RenderingContext context, DataObject path)
  {
    Object nodes = path.selectValue(context, "nodes");
    DataObjectList result = BeanAdapterUtils.getAdapterList(context, nodes);
    // A missing or unadaptable "nodes" value yields the shared empty list instead of null, so
    // callers can call getLength() without a null check.
    return (result != null) ? result : EMPTY_DATA_OBJECT_LIST;
  }

  public String getExpandable(RenderingContext context, DataObject var, int level)
  {
    return (String)var.selectValue(context, "expandable");
  }

  public String getExpandDestination(RenderingContext context, DataObject var, int level)
  {
    return (String)var.selectValue(context, "expandDestination");
  }

  public String getCollapseDestination(RenderingContext context, DataObject var, int level)
  {
    return (String)var.selectValue(context, "collapseDestination");
  }

  public boolean selectionEnabled(RenderingContext context)
  {
    // Selection is off here, although isSelected still answers from the "selected" key.
    return false;
  }

  public boolean isSelected(RenderingContext context, DataObject var, String toBeEncodedName)
  {
    Object selected = var.selectValue(context, "selected");
    // Only Boolean.TRUE counts as selected; a missing value or any other object, even the string
    // "true", gives false.
    return Boolean.TRUE.equals(selected);
  }

  /**
   * Informs the DataProxy what the current FORM name is.
   */
  public void setFormName(RenderingContext context, String formName)
  {
  }

  /**
   * Called from the tree renderer during doPostRender.
   */
  public void doPostRender(RenderingContext context, UINode node) throws IOException
  {
  }

  Object __getSource()
  {
    return _source;
  }

  /**
   * Sets the source for the BaseTreeDataProxy.
   */
  void __setSource(RenderingContext context, UINode node)
  {
    // Look for the NAME attribute first - that'll determine the request
    // parameter name.
    Object source = node.getAttributeValue(context, UIConstants.NAME_ATTR);

    // fall back to ID
    if (source == null)
      source = node.getAttributeValue(context, UIConstants.ID_ATTR);

    // Log an error if there isn't one.
    if (source == null)
    {
      context.getErrorLog().logMessage(
        "BaseTreeDataProxy:" + node.getLocalName() + ":Required attr NAME missing");
      // After logging, an empty string is stored, so __getSource returns non-null once this has
      // run.
      source = "";
    }

    _source = source;
  }

  private static final DataObjectList EMPTY_DATA_OBJECT_LIST = new DataObjectList()
  {
    public int getLength()
    {
      return 0;
    }

    public DataObject getItem(int n)
    {
      // Every index is out of range because the length is always zero.
      throw new NoSuchElementException("This is an empty list");
    }
  };

  private Object _source = null;
  private static final TreeDataProxy _sInstance = new BaseTreeDataProxy();
}
