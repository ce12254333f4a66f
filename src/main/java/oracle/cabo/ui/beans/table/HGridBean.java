/*
 * Exposes the settings of an hGrid UI node as typed getters and setters, in two matching forms:
 * instance methods on an HGridBean, and static methods that act on any MutableUINode. Both forms
 * read and write the same attribute keys and the same named-child names, so a value set one way is
 * seen the other way. Four named children hold sub-nodes: the column header stamp, table actions,
 * table selection and node stamp. The remaining settings are attributes. Setters that take the
 * older oracle.cabo.share.data types wrap their argument in an adapter before storing it. Boolean
 * and int settings are boxed on write and resolved on read, some with an explicit default.
 */
package oracle.cabo.ui.beans.table;

import oracle.bali.share.util.BooleanUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObject10Adapter;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DataObjectList10Adapter;
import oracle.cabo.ui.data.bind.BundleBoundValue;
import oracle.cabo.ui.data.tree.HGridDataProxy;

public class HGridBean extends MarlinBean
{
    /**
     * Creates a bean under the node name hGrid. The protected constructor further down lets a
     * subclass pass a different name instead.
     */
    public HGridBean()
    {
        super("hGrid");
    }



    /**
     * Returns the sub-node held under the literal child name columnHeaderStamp. The static
     * getColumnHeaderStamp(MutableUINode) spells the same name separately, so a rename must change
     * both places or the two forms stop seeing each other's value.
     */
    public final UINode getColumnHeaderStamp()
    {
        return getNamedChild(null, "columnHeaderStamp");
    }

    
    /**
     * Writes the stamp under the same child name that the getter reads.
     */
    public final void setColumnHeaderStamp(UINode columnHeaderStamp)
    {
        setNamedChild("columnHeaderStamp", columnHeaderStamp);
    }

    /**
     * Reads the tableActions child, the same slot that both the instance setter and the static
     * setTableActions(MutableUINode, UINode) write.
     */
    public final UINode getTableActions()
    {
        return getNamedChild(null, "tableActions");
    }

    
    public final void setTableActions(UINode tableActions)
    {
        setNamedChild("tableActions", tableActions);
    }
    
    
    /**
     * Reads the tableSelection child; its name is spelled identically in the static accessors.
     */
    public final UINode getTableSelection()
    {
        return getNamedChild(null, "tableSelection");
    }

    
    public final void setTableSelection(UINode tableSelection)
    {
        setNamedChild("tableSelection", tableSelection);
    }

    
    /**
     * Reads the nodeStamp child, which setNodeStamp and the static setNodeStamp(MutableUINode,
     * UINode) write.
     */
    public final UINode getNodeStamp()
    {
        return getNamedChild(null, "nodeStamp");
    }

    
    public final void setNodeStamp(UINode nodeStamp)
    {
        setNamedChild("nodeStamp", nodeStamp);
    }

    
    /**
     * Casts the stored attribute directly to the ui.data DataObject type, with no conversion, so
     * every setter for this attribute must store a value of that type.
     */
    public final DataObject getTableFormat()
    {
        return (DataObject) getAttributeValue(TABLE_FORMAT_ATTR);
    }

    
    public final void setTableFormat(DataObject tableFormat)
    {
        setAttributeValue(TABLE_FORMAT_ATTR, tableFormat);
    }

    
    /**
     * Wraps the older share.data DataObject with DataObject10Adapter before storing it, so the
     * cast in getTableFormat still holds for values given in the older type.
     */
    public final void setTableFormat(oracle.cabo.share.data.DataObject tableFormat)
    {
        setAttributeValue(TABLE_FORMAT_ATTR, DataObject10Adapter.adapt(tableFormat));
    }

    
    /**
     * Column formats are held as a ui.data DataObjectList and cast back without conversion, the
     * same way the table format is.
     */
    public final DataObjectList getColumnFormats()
    {
        return (DataObjectList) getAttributeValue(COLUMN_FORMATS_ATTR);
    }

    
    public final void setColumnFormats(DataObjectList columnFormats)
    {
        setAttributeValue(COLUMN_FORMATS_ATTR, columnFormats);
    }

    
    /**
     * Adapts the share.data list with DataObjectList10Adapter so that getColumnFormats can cast
     * the stored value.
     */
    public final void setColumnFormats(oracle.cabo.share.data.DataObjectList columnFormats)
    {
        setAttributeValue(COLUMN_FORMATS_ATTR,
                          DataObjectList10Adapter.adapt(columnFormats));
    }

    
    /**
     * Reads the column header formats stored under COLUMN_HEADER_FORMATS_ATTR and casts them to
     * DataObjectList.
     */
    public final DataObjectList getColumnHeaderFormats()
    {
        return (DataObjectList) getAttributeValue(COLUMN_HEADER_FORMATS_ATTR);
    }

    
    public final void setColumnHeaderFormats(DataObjectList columnHeaderFormats)
    {
        setAttributeValue(COLUMN_HEADER_FORMATS_ATTR, columnHeaderFormats);
    }

    
    /**
     * Adapts the older list type before storing it, for the same reason as setColumnFormats.
     */
    public final void setColumnHeaderFormats(oracle.cabo.share.data.DataObjectList columnHeaderFormats)
    {
        setAttributeValue(COLUMN_HEADER_FORMATS_ATTR,
                          DataObjectList10Adapter.adapt(columnHeaderFormats));
    }

    
    /**
     * Returns the HGridDataProxy stored under PROXY_ATTR. Unlike the data attributes, the proxy
     * has no adapting overload, so it is stored exactly as passed.
     */
    public final HGridDataProxy getProxy()
    {
        return (HGridDataProxy) getAttributeValue(PROXY_ATTR);
    }

    
    public final void setProxy(HGridDataProxy proxy)
    {
        setAttributeValue(PROXY_ATTR, proxy);
    }

    
    /**
     * Casts the tree data to the ui.data DataObject type; the share.data overload below adapts its
     * argument so this cast holds.
     */
    public final DataObject getTreeData()
    {
        return (DataObject) getAttributeValue(TREE_DATA_ATTR);
    }

    
    public final void setTreeData(DataObject treeData)
    {
        setAttributeValue(TREE_DATA_ATTR, treeData);
    }

    
    /**
     * Wraps the share.data tree data with DataObject10Adapter before storing it.
     */
    public final void setTreeData(oracle.cabo.share.data.DataObject treeData)
    {
        setAttributeValue(TREE_DATA_ATTR, DataObject10Adapter.adapt(treeData));
    }

    
    /**
     * Reads the column header data as a DataObjectList, fed either directly or through the
     * adapting overload.
     */
    public final DataObjectList getColumnHeaderData()
    {
        return (DataObjectList) getAttributeValue(COLUMN_HEADER_DATA_ATTR);
    }

    
    public final void setColumnHeaderData(DataObjectList columnHeaderData)
    {
        setAttributeValue(COLUMN_HEADER_DATA_ATTR, columnHeaderData);
    }

    
    /**
     * Adapts the share.data list with DataObjectList10Adapter so the getter's cast holds.
     */
    public final void setColumnHeaderData(oracle.cabo.share.data.DataObjectList columnHeaderData)
    {
        setAttributeValue(COLUMN_HEADER_DATA_ATTR,
                          DataObjectList10Adapter.adapt(columnHeaderData));
    }

    
    /**
     * Converts the stored value with BaseWebBean.resolveString. No fallback is given here, unlike
     * getPartialRenderMode.
     */
    public final String getWidth()
    {
        return BaseWebBean.resolveString(getAttributeValue(WIDTH_ATTR));
    }

    
    public final void setWidth(String width)
    {
        setAttributeValue(WIDTH_ATTR, width);
    }

    
    public final String getAlternateText()
    {
        return BaseWebBean.resolveString(getAttributeValue(ALTERNATE_TEXT_ATTR));
    }

    
    public final void setAlternateText(String alternateText)
    {
        setAttributeValue(ALTERNATE_TEXT_ATTR, alternateText);
    }

    
    /**
     * Stores a BundleBoundValue made from the bundle name and key instead of literal text. This
     * shares ALTERNATE_TEXT_ATTR with setAlternateText, so whichever of the two runs last decides
     * the value.
     */
    public final void setTranslatableAlternateText(String resourceBundleName,
                                                   String key)
    {
        setAttributeValue(ALTERNATE_TEXT_ATTR, new BundleBoundValue(resourceBundleName,
                                                                    key));
    }

    
    public final String getSummary()
    {
        return BaseWebBean.resolveString(getAttributeValue(SUMMARY_ATTR));
    }

    
    public final void setSummary(String summary)
    {
        setAttributeValue(SUMMARY_ATTR, summary);
    }

    
    /**
     * Binds the summary to a bundle key in SUMMARY_ATTR, overwriting any literal summary, and vice
     * versa.
     */
    public final void setTranslatableSummary(String resourceBundleName,
                                             String key)
    {
        setAttributeValue(SUMMARY_ATTR, new BundleBoundValue(resourceBundleName,
                                                             key));
    }

    
    /**
     * Resolves the stored value with resolveInteger, which is given no default here.
     */
    public final int getChildBlockSize()
    {
        return BaseWebBean.resolveInteger(getAttributeValue(CHILD_BLOCK_SIZE_ATTR));
    }

    
    /**
     * Boxes the int through IntegerUtils.getInteger; the static setter does the same, so this
     * attribute holds an Integer whenever it is set through this class.
     */
    public final void setChildBlockSize(int childBlockSize)
    {
        setAttributeValue(CHILD_BLOCK_SIZE_ATTR,
                          IntegerUtils.getInteger(childBlockSize));
    }

    
    public final String getDestination()
    {
        return BaseWebBean.resolveString(getAttributeValue(DESTINATION_ATTR));
    }

    
    public final void setDestination(String destination)
    {
        setAttributeValue(DESTINATION_ATTR, destination);
    }

    
    /**
     * Uses the one-argument resolveBoolean. The result for an unset attribute therefore comes from
     * that method, not from an explicit default as in isUnvalidated and isProxied.
     */
    public final boolean isFormSubmitted()
    {
        return BaseWebBean.resolveBoolean(getAttributeValue(FORM_SUBMITTED_ATTR));
    }

    
    /**
     * Boxes the flag with BooleanUtils.getBoolean before storing it, as every boolean setter in
     * this class does.
     */
    public final void setFormSubmitted(boolean formSubmitted)
    {
        setAttributeValue(FORM_SUBMITTED_ATTR, BooleanUtils.getBoolean(formSubmitted));
    }

    
    /**
     * Passes false as the fallback to resolveBoolean, so an attribute that was never set reads as
     * not unvalidated.
     */
    public final boolean isUnvalidated()
    {
        return BaseWebBean.resolveBoolean(getAttributeValue(UNVALIDATED_ATTR),
                                      false);
    }

    
    public final void setUnvalidated(boolean unvalidated)
    {
        setAttributeValue(UNVALIDATED_ATTR, BooleanUtils.getBoolean(unvalidated));
    }

    
    /**
     * Also falls back to false, so proxying is off until setProxied(true) is called.
     */
    public final boolean isProxied()
    {
        return BaseWebBean.resolveBoolean(getAttributeValue(PROXIED_ATTR), false);
    }

    
    public final void setProxied(boolean proxied)
    {
        setAttributeValue(PROXIED_ATTR, BooleanUtils.getBoolean(proxied));
    }

    
    /**
     * Falls back to true, the reverse of the other flags: names stay transformed unless
     * setNameTransformed(false) is called.
     */
    public final boolean isNameTransformed()
    {
        return BaseWebBean.resolveBoolean(getAttributeValue(NAME_TRANSFORMED_ATTR),
                                      true);
    }

    
    public final void setNameTransformed(boolean nameTransformed)
    {
        setAttributeValue(NAME_TRANSFORMED_ATTR,
                          BooleanUtils.getBoolean(nameTransformed));
    }

    
    /**
     * Falls back to the string none when no mode has been stored, so an unset mode reads as none
     * rather than as whatever resolveString returns for an absent value.
     */
    public final String getPartialRenderMode()
    {
        return BaseWebBean.resolveString(getAttributeValue(PARTIAL_RENDER_MODE_ATTR),
                                     "none");
    }

    
    public final void setPartialRenderMode(String partialRenderMode)
    {
        setAttributeValue(PARTIAL_RENDER_MODE_ATTR, partialRenderMode);
    }

    
    /**
     * Casts the stored value to String[]; both setters for this attribute store the array they are
     * given directly.
     */
    public final String[] getPartialTargets()
    {
        return (String[]) getAttributeValue(PARTIAL_TARGETS_ATTR);
    }

    
    public final void setPartialTargets(String[] partialTargets)
    {
        setAttributeValue(PARTIAL_TARGETS_ATTR, partialTargets);
    }

    /**
     * Static forms of the accessors start here. Each takes the node to act on, so the settings can
     * be read or written on any MutableUINode, not only an HGridBean. They use the same child
     * names and attribute keys as the instance methods.
     */
    static public UINode getColumnHeaderStamp(MutableUINode node)
    {
        return node.getNamedChild(null, "columnHeaderStamp");
    }        
    /**
     * Writes the named child columnHeaderStamp on the given node.
     */
    static public void setColumnHeaderStamp(MutableUINode node,
                                    UINode columnHeaderStamp)
    {
        node.setNamedChild("columnHeaderStamp", columnHeaderStamp);
    }    
    static public UINode getTableActions(MutableUINode node)
    {
        return node.getNamedChild(null, "tableActions");
    }    
    static public void setTableActions(MutableUINode node,
                                    UINode tableActions)
    {
        node.setNamedChild("tableActions", tableActions);
    }     
    
    static public UINode getTableSelection(MutableUINode node)
    {
        return node.getNamedChild(null, "tableSelection");
    }        
    static public void setTableSelection(MutableUINode node,
                                    UINode tableSelection)
    {
        node.setNamedChild("tableSelection", tableSelection);
    }    
    static public UINode getNodeStamp(MutableUINode node)
    {
        return node.getNamedChild(null, "nodeStamp");
    }        
    static public void setNodeStamp(MutableUINode node,
                                    UINode nodeStamp)
    {
        node.setNamedChild("nodeStamp", nodeStamp);
    }    
    /**
     * Calls the node's two-argument getAttributeValue with null first, the pattern every static
     * getter here follows, then casts the result as the instance getter does.
     */
    static public DataObject getTableFormat(MutableUINode node)
    {
        return (DataObject) node.getAttributeValue(null, TABLE_FORMAT_ATTR);
    }
            
    static public void setTableFormat(MutableUINode node,
                                  DataObject tableFormat)
    {
        node.setAttributeValue(TABLE_FORMAT_ATTR, tableFormat);
    }

    
    /**
     * Adapts the share.data object with DataObject10Adapter so that getTableFormat(MutableUINode)
     * can cast it.
     */
    static public void setTableFormat(MutableUINode node,
                                  oracle.cabo.share.data.DataObject tableFormat)
    {
        node.setAttributeValue(TABLE_FORMAT_ATTR,
                               DataObject10Adapter.adapt(tableFormat));
    }

    /**
     * Reads the column formats from the given node and casts them to the ui.data list type.
     */
    static public DataObjectList getColumnFormats(MutableUINode node)
    {
        return (DataObjectList) node.getAttributeValue(null, COLUMN_FORMATS_ATTR);
    }
            
    static public void setColumnFormats(MutableUINode node,
                                  DataObjectList columnFormats)
    {
        node.setAttributeValue(COLUMN_FORMATS_ATTR, columnFormats);
    }

    
    /**
     * Adapts the older list type before storing it on the node.
     */
    static public void setColumnFormats(MutableUINode node,
                                  oracle.cabo.share.data.DataObjectList columnFormats)
    {
        node.setAttributeValue(COLUMN_FORMATS_ATTR,
                               DataObjectList10Adapter.adapt(columnFormats));
    }


    static public DataObjectList getColumnHeaderFormats(MutableUINode node)
    {
        return (DataObjectList) node.getAttributeValue(null, COLUMN_HEADER_FORMATS_ATTR);
    }
            
    static public void setColumnHeaderFormats(MutableUINode node,
                                  DataObjectList columnHeaderFormats)
    {
        node.setAttributeValue(COLUMN_HEADER_FORMATS_ATTR, columnHeaderFormats);
    }

    
    /**
     * Adapts the share.data header formats so that the static getter's cast holds.
     */
    static public void setColumnHeaderFormats(MutableUINode node,
                                  oracle.cabo.share.data.DataObjectList columnHeaderFormats)
    {
        node.setAttributeValue(COLUMN_HEADER_FORMATS_ATTR,
                               DataObjectList10Adapter.adapt(columnHeaderFormats));
    }


    /**
     * Casts the node's PROXY_ATTR value to HGridDataProxy.
     */
    static public HGridDataProxy getProxy(MutableUINode node)
    {
        return (HGridDataProxy) node.getAttributeValue(null, PROXY_ATTR);
    }
            
    static public void setProxy(MutableUINode node,
                                  HGridDataProxy proxy)
    {
        node.setAttributeValue(PROXY_ATTR, proxy);
    }

    
    static public DataObject getTreeData(MutableUINode node)
    {
        return (DataObject) node.getAttributeValue(null, TREE_DATA_ATTR);
    }
            
    static public void setTreeData(MutableUINode node,
                                  DataObject treeData)
    {
        node.setAttributeValue(TREE_DATA_ATTR, treeData);
    }

    
    /**
     * Wraps the share.data tree data before storing it on the node.
     */
    static public void setTreeData(MutableUINode node,
                                  oracle.cabo.share.data.DataObject treeData)
    {
        node.setAttributeValue(TREE_DATA_ATTR,
                               DataObject10Adapter.adapt(treeData));
    }

    static public DataObjectList getColumnHeaderData(MutableUINode node)
    {
        return (DataObjectList) node.getAttributeValue(null, COLUMN_HEADER_DATA_ATTR);
    }
            
    static public void setColumnHeaderData(MutableUINode node,
                                  DataObjectList columnHeaderData)
    {
        node.setAttributeValue(COLUMN_HEADER_DATA_ATTR, columnHeaderData);
    }

    
    /**
     * Adapts the older list type for COLUMN_HEADER_DATA_ATTR.
     */
    static public void setColumnHeaderData(MutableUINode node,
                                  oracle.cabo.share.data.DataObjectList columnHeaderData)
    {
        node.setAttributeValue(COLUMN_HEADER_DATA_ATTR,
                               DataObjectList10Adapter.adapt(columnHeaderData));
    }

    
    /**
     * Resolves the node's width to a String without a fallback.
     */
    static public String getWidth(MutableUINode node)
    {
        return BaseWebBean.resolveString(node.getAttributeValue(null, WIDTH_ATTR));
    }

    
    static public void setWidth(MutableUINode node,
                                String width)
    {
        node.setAttributeValue(WIDTH_ATTR, width);
    }

    
    static public String getAlternateText(MutableUINode node)
    {
        return BaseWebBean.resolveString(node.getAttributeValue(null, ALTERNATE_TEXT_ATTR));
    }

    
    static public void setAlternateText(MutableUINode node,
                                        String alternateText)
    {
        node.setAttributeValue(ALTERNATE_TEXT_ATTR, alternateText);
    }

    
    /**
     * Binds the node's alternate text to a bundle key. This and setAlternateText(MutableUINode,
     * String) share one attribute, so the later call wins.
     */
    static public void setTranslatableAlternateText(MutableUINode node,
                                                    String resourceBundleName,
                                                    String key)
    {
        node.setAttributeValue(ALTERNATE_TEXT_ATTR, new BundleBoundValue(resourceBundleName,
                                                                         key));
    }

    
    static public String getSummary(MutableUINode node)
    {
        return BaseWebBean.resolveString(node.getAttributeValue(null, SUMMARY_ATTR));
    }

    
    static public void setSummary(MutableUINode node,
                                  String summary)
    {
        node.setAttributeValue(SUMMARY_ATTR, summary);
    }

    
    /**
     * Stores a bundle binding in SUMMARY_ATTR, replacing any literal summary on the node.
     */
    static public void setTranslatableSummary(MutableUINode node,
                                              String resourceBundleName,
                                              String key)
    {
        node.setAttributeValue(SUMMARY_ATTR, new BundleBoundValue(resourceBundleName,
                                                                  key));
    }

    
    /**
     * Resolves the block size with resolveInteger, with no default, matching the instance getter.
     */
    static public int getChildBlockSize(MutableUINode node)
    {
        return BaseWebBean.resolveInteger(node.getAttributeValue(null, CHILD_BLOCK_SIZE_ATTR));
    }

    
    /**
     * Boxes the int with IntegerUtils.getInteger, as the instance setter does.
     */
    static public void setChildBlockSize(MutableUINode node,
                                         int childBlockSize)
    {
        node.setAttributeValue(CHILD_BLOCK_SIZE_ATTR,
                               IntegerUtils.getInteger(childBlockSize));
    }

    
    static public String getDestination(MutableUINode node)
    {
        return BaseWebBean.resolveString(node.getAttributeValue(null, DESTINATION_ATTR));
    }

    
    static public void setDestination(MutableUINode node,
                                      String destination)
    {
        node.setAttributeValue(DESTINATION_ATTR, destination);
    }

    
    /**
     * Uses the one-argument resolveBoolean, like the instance isFormSubmitted.
     */
    static public boolean isFormSubmitted(MutableUINode node)
    {
        return BaseWebBean.resolveBoolean(node.getAttributeValue(null, FORM_SUBMITTED_ATTR));
    }

    
    static public void setFormSubmitted(MutableUINode node,
                                        boolean formSubmitted)
    {
        node.setAttributeValue(FORM_SUBMITTED_ATTR,
                               BooleanUtils.getBoolean(formSubmitted));
    }

    
    /**
     * Falls back to false when the node has no unvalidated value.
     */
    static public boolean isUnvalidated(MutableUINode node)
    {
        return BaseWebBean.resolveBoolean(node.getAttributeValue(null, UNVALIDATED_ATTR),
                                      false);
    }

    
    static public void setUnvalidated(MutableUINode node,
                                      boolean unvalidated)
    {
        node.setAttributeValue(UNVALIDATED_ATTR, BooleanUtils.getBoolean(unvalidated));
    }

    
    /**
     * Falls back to false when the node has no proxied value.
     */
    static public boolean isProxied(MutableUINode node)
    {
        return BaseWebBean.resolveBoolean(node.getAttributeValue(null, PROXIED_ATTR),
                                      false);
    }

    
    static public void setProxied(MutableUINode node,
                                  boolean proxied)
    {
        node.setAttributeValue(PROXIED_ATTR, BooleanUtils.getBoolean(proxied));
    }

    
    /**
     * Falls back to true, so only an explicit false turns name transformation off on the node.
     */
    static public boolean isNameTransformed(MutableUINode node)
    {
        return BaseWebBean.resolveBoolean(node.getAttributeValue(null, NAME_TRANSFORMED_ATTR),
                                      true);
    }

    
    static public void setNameTransformed(MutableUINode node,
                                          boolean nameTransformed)
    {
        node.setAttributeValue(NAME_TRANSFORMED_ATTR, BooleanUtils.getBoolean(nameTransformed));
    }

    
    /**
     * Returns none when the node has no partial render mode.
     */
    static public String getPartialRenderMode(MutableUINode node)
    {
        return BaseWebBean.resolveString(node.getAttributeValue(null, PARTIAL_RENDER_MODE_ATTR),
                                     "none");
    }

    
    static public void setPartialRenderMode(MutableUINode node,
                                            String partialRenderMode)
    {
        node.setAttributeValue(PARTIAL_RENDER_MODE_ATTR, partialRenderMode);
    }

    
    /**
     * Casts the node's PARTIAL_TARGETS_ATTR value to String[].
     */
    static public String[] getPartialTargets(MutableUINode node)
    {
        return (String[]) node.getAttributeValue(null, PARTIAL_TARGETS_ATTR);
    }

    
    static public void setPartialTargets(MutableUINode node,
                                         String[] partialTargets)
    {
        node.setAttributeValue(PARTIAL_TARGETS_ATTR, partialTargets);
    }

    /**
     * Passes the given name to MarlinBean in place of hGrid, so a subclass can register under its
     * own node name.
     */
    protected HGridBean(boolean subclass,
                           String name)
    {
        super(name);
    }        
}
