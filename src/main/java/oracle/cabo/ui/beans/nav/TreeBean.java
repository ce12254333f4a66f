package oracle.cabo.ui.beans.nav;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.share.data.DataObjectList;
import oracle.cabo.share.data.DataSet;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.DataObjectList10Adapter;
import oracle.cabo.ui.data.tree.TreeDataProxy;

/**
 * Tree bean whose nodes, proxy, form and partial-render settings are all kept as attributes, with
 * each instance accessor paired with a static one that works on any MutableUINode.
 */
public class TreeBean extends MarlinBean
{
  /**
   * Creates a TreeBean
   */
  public TreeBean()
  {
    super("tree");
  }


  /**
   * Creates a TreeBean with the specified ID
   */
  public TreeBean(String id)
  {
    // Delegates first so the "tree" type is set before the ID is applied.
    this();
    setID(id);
  }

  /**
   * Sets the nodes attribute to a DataSet.
   */
  public final void setNodes(DataSet newValue)
  {
    // The cast selects the setNodes(DataObjectList) overload, so a DataSet goes through
    // DataObjectList10Adapter like any other share-level list.
    setNodes((DataObjectList)newValue);
  }

  /**
   * Returns the nodeStamp child.
   * @see #setNodeStamp
   */
  public final UINode getNodeStamp()
  {
    // The stamp is kept as a named child, not an attribute, so it is read and written through the
    // child API under the name "nodeStamp".
    return getNamedChild(null, "nodeStamp");
  }


  /**
   * Sets the nodeStamp child.
   * @see #getNodeStamp
   */
  public final void setNodeStamp(UINode node)
  {
     setNamedChild("nodeStamp", node);
  }


  /**
   * Returns the nodes the TreeBean is rendering
   */
  public final oracle.cabo.ui.data.DataObjectList getNodes()
  {
    // The cast assumes the attribute holds a ui-level DataObjectList; both setNodes overloads
    // store one, the share-level one after adaptation.
    return (oracle.cabo.ui.data.DataObjectList)getAttributeValue(NODES_ATTR);
  }


  /**
   * Specifies the DataObjectList of nodes that this TreeBean should
   * render.
   */
  public final void setNodes(oracle.cabo.ui.data.DataObjectList value)
  {
    setAttributeValue(NODES_ATTR, value);
  }


  /**
   * Specifies the DataObjectList of nodes that this TreeBean should
   * render, adapting it first.
   */
  public final void setNodes(DataObjectList value)
  {
    // The share-level list is adapted to the ui-level type before storing, so getNodes can cast
    // the attribute.
    setAttributeValue(NODES_ATTR, DataObjectList10Adapter.adapt(value));
  }


  /**
   * Returns the tree data proxy this treeBean is using
   */
  public final TreeDataProxy getProxy()
  {
    // The cast assumes only a TreeDataProxy is stored under PROXY_ATTR, as setProxy does.
    return (TreeDataProxy)getAttributeValue(PROXY_ATTR);
  }


  /**
   * Specifies the proxy that this treeBean uses.
   */
  public final void setProxy(TreeDataProxy value)
  {
    setAttributeValue(PROXY_ATTR, value);
  }


  /**
   * Indicates whether the treeBean links will submit the containing form
   */
  public final boolean isFormSubmitted()
  {
    // Defaults to false when unset, unlike the train bean's isFormSubmitted, which gives no
    // default.
    return BaseWebBean.resolveBoolean(getAttributeValue(FORM_SUBMITTED_ATTR), false);
  }


  /**
   * Indicates whether the treeBean links will submit the containing form
   */
  public final void setFormSubmitted(boolean value)

  {
    setAttributeValue(FORM_SUBMITTED_ATTR, BooleanUtils.getBoolean(value));
  }


  /**
   * Gets the unvalidated value.
   */
  public final boolean isUnvalidated()
  {
    return BaseWebBean.resolveBoolean(getAttributeValue(UNVALIDATED_ATTR), false);
  }


  /**
   * Sets the unvalidated value.
   */
  public final void setUnvalidated(boolean value)

  {
    setAttributeValue(UNVALIDATED_ATTR, BooleanUtils.getBoolean(value));
  }


  /**
   * Returns the formName of the form containing this node
   */
  public final String getFormName()
  {
    return BaseWebBean.resolveString(getAttributeValue(FORM_NAME_ATTR));
  }


  /**
   * Sets the formName of the form containing this node
   */
  public final void setFormName(String formName)
  {
    setAttributeValue(FORM_NAME_ATTR, formName);
  }


  /**
   * Return the targets to be refreshed via a PPR
   */
  public final String[] getPartialTargets()
  {
    // The stored array itself is returned, not a copy.
    return (String[])getAttributeValue(PARTIAL_TARGETS_ATTR);
  }


  /**
   * Sets the targets to be refreshed via a PPR
   */
  public final void setPartialTargets(String[] targets)
  {
    setAttributeValue(PARTIAL_TARGETS_ATTR, targets);
  }


  /**
   * Get the Partial Render style used to render returns
   */
  public final String getPartialRenderMode()
  {
    // An unset partial render mode reads back as "none".
    return BaseWebBean.resolveString(getAttributeValue(PARTIAL_RENDER_MODE_ATTR),
                                     "none");
  }


  /**
   * Set the Partial Render style used provide custom handling of the PPR
   */
  public final void setPartialRenderMode(String mode)
  {
    setAttributeValue(PARTIAL_RENDER_MODE_ATTR, mode);
  }


  /**
   * Static form of getNodeStamp using the same child name; the two names must stay in step.
   */
  static public UINode getNodeStamp(MutableUINode node)
  {
    return node.getNamedChild(null, "nodeStamp");
  }


  static public void setNodeStamp(MutableUINode node, UINode newValue)
  {
    node.setNamedChild("nodeStamp", newValue);
  }


  static public oracle.cabo.ui.data.DataObjectList getNodes(MutableUINode node)
  {
    return (oracle.cabo.ui.data.DataObjectList) node.getAttributeValue(null, NODES_ATTR);
  }


  static public void setNodes(
      MutableUINode     node,
      oracle.cabo.ui.data.DataObjectList    newValue)
  {
    node.setAttributeValue(NODES_ATTR, newValue);
  }


  /**
   * Adapts the share-level list the same way the instance setter does, so getNodes(node) can cast
   * the result.
   */
  static public void setNodes(
      MutableUINode     node,
      DataObjectList    newValue)
  {
    node.setAttributeValue(NODES_ATTR, DataObjectList10Adapter.adapt(newValue));
  }


  static public TreeDataProxy getProxy(MutableUINode node)
  {
    return (TreeDataProxy)node.getAttributeValue(null, PROXY_ATTR);
  }


  static public void setProxy(
      MutableUINode     node,
      TreeDataProxy     newValue)
  {
    node.setAttributeValue(PROXY_ATTR, newValue);
  }


  static public boolean isFormSubmitted(MutableUINode node)
  {
    // Defaults to false when unset, as the instance getter does.
    return BaseWebBean.resolveBoolean(node.getAttributeValue(null, FORM_SUBMITTED_ATTR), false);
  }


  static public void setFormSubmitted(
      MutableUINode node,
      boolean       newValue)
  {
    node.setAttributeValue(FORM_SUBMITTED_ATTR, BooleanUtils.getBoolean(newValue));
  }


  static public boolean isUnvalidated(MutableUINode node)
  {
    return BaseWebBean.resolveBoolean(node.getAttributeValue(null, UNVALIDATED_ATTR), false);
  }


  static public void setUnvalidated(
      MutableUINode node,
      boolean       newValue)
  {
    node.setAttributeValue(UNVALIDATED_ATTR, BooleanUtils.getBoolean(newValue));
  }


  static public String getFormName(MutableUINode node)
  {
    return BaseWebBean.resolveString(
                   node.getAttributeValue(null, FORM_NAME_ATTR));
  }


  static public void setFormName(
      MutableUINode node,
      String        newValue)
  {
    node.setAttributeValue(FORM_NAME_ATTR, newValue);
  }

  static public String[] getPartialTargets(MutableUINode node)
  {
    return (String[])node.getAttributeValue(null, PARTIAL_TARGETS_ATTR);
  }


  static public void setPartialTargets(
   MutableUINode     node,
      String[] newValue)
  {
    node.setAttributeValue(PARTIAL_TARGETS_ATTR, newValue);
  }


  static public String getPartialRenderMode(MutableUINode node)
  {
    // Returns "none" when the node has no partial render mode.
    return BaseWebBean.resolveString(node.getAttributeValue(null, PARTIAL_RENDER_MODE_ATTR),
                                     "none");
  }


  static public void setPartialRenderMode(
      MutableUINode     node,
      String        newValue)
  {
    node.setAttributeValue(PARTIAL_RENDER_MODE_ATTR, newValue);
  }


  /**
   * Constructs a TreeBean
   */
  protected TreeBean(boolean callOverrides, String type)
  {
    // Both arguments are unused apart from type, which is passed to the parent as the bean type.
    super(type);
  }
}
