/*
 * Defines a table UI node as a typed wrapper over generic attribute and named-child storage
 * inherited from MarlinBean, created with the node type "table". Each property is a pair of calls:
 * a getter that reads and converts an attribute or child, and a setter that writes it. Data-list
 * and data-object setters come in two overloads, and the oracle.cabo.share.data forms are wrapped
 * by the 10Adapter classes before storage, so getters can always cast to the oracle.cabo.ui.data
 * types. A second, static set of the same accessors takes any MutableUINode and uses the same keys
 * and child names. Several keys are shared by more than one setter, so the last write wins.
 */
package oracle.cabo.ui.beans.table;

import oracle.bali.share.util.BooleanUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObject10Adapter;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DataObjectList10Adapter;
import oracle.cabo.ui.data.bind.BundleBoundValue;

/**
 * Holds no fields of its own: every property lives in the inherited attribute map or named-child
 * slots, addressed by the *_ATTR keys or by fixed child-name strings.
 */
public class TableBean extends MarlinBean {
  /**
   * Creates an empty table node; every other public constructor chains here first, so the "table"
   * type is fixed before any property is written.
   */
  public TableBean()
  {
    // The type name given to MarlinBean is what identifies this node as a table; subclasses that
    // need a different type use the protected constructor at the end.
    super("table");
  }

  /**
   * Convenience form that fills in only the name and the row data; headers, stamps and formats
   * stay unset until their setters are called.
   */
  public TableBean(String name,
                   DataObjectList  tableData)
  {
    // Must run first to set the node type; the two setters that follow write separate keys, so
    // their order between themselves does not matter.
    this();

    setName(name);
    setTableData(tableData);
  }

  /**
   * Same as the constructor above, but accepts the share-package list type; overload resolution
   * sends it to the adapting setter.
   */
  public TableBean(String name,
                   oracle.cabo.share.data.DataObjectList  tableData)
  {
    this();

    setName(name);
    // Chooses the share-package overload of setTableData, which wraps the list in
    // DataObjectList10Adapter before storing it.
    setTableData(tableData);
  }

  /**
   * Full form: the header stamps become named children, while the table, row-header and
   * column-header data go into attributes.
   */
  public TableBean(String name,
                   DataObjectList tableData,
                   UINode rowHeaderStamp,
                   DataObjectList rowHeaderData,
                   UINode columnHeaderStamp,
                   DataObjectList columnHeaderData)
  {
    this();

    setName(name);
    setTableData(tableData);
    // Stamps are UINodes stored as named children rather than attributes, so they are read back
    // through getNamedChild and not through getAttributeValue.
    setRowHeaderStamp(rowHeaderStamp);
    setRowHeaderData(rowHeaderData);
    setColumnHeaderStamp(columnHeaderStamp);
    setColumnHeaderData(columnHeaderData);
  }
  /**
   * Mirror of the constructor above for share-package lists; each data argument is adapted by its
   * setter, while the stamps pass through unchanged.
   */
  public TableBean(String name,
                   oracle.cabo.share.data.DataObjectList tableData,
                   UINode rowHeaderStamp,
                   oracle.cabo.share.data.DataObjectList rowHeaderData,
                   UINode columnHeaderStamp,
                   oracle.cabo.share.data.DataObjectList columnHeaderData)
  {
    this();

    setName(name);
    setTableData(tableData);
    setRowHeaderStamp(rowHeaderStamp);
    setRowHeaderData(rowHeaderData);
    setColumnHeaderStamp(columnHeaderStamp);
    setColumnHeaderData(columnHeaderData);
  }

  /**
   * Looks up the child stored under the literal name "columnHeaderStamp", with null as the first
   * argument to getNamedChild; the static accessor of the same name uses the same string, so both
   * see the same slot.
   */
  public final UINode getColumnHeaderStamp()
  {
    return getNamedChild(null, "columnHeaderStamp");
  }

  /**
   * Replaces whatever child is stored under "columnHeaderStamp"; the name must match the getter's
   * string exactly, or writes would become invisible to it.
   */
  public final void setColumnHeaderStamp(UINode columnHeaderStamp)
  {
    setNamedChild("columnHeaderStamp", columnHeaderStamp);
  }

  /**
   * Reads the child slot "rowHeaderStamp", which the full constructors fill from their
   * rowHeaderStamp argument.
   */
  public final UINode getRowHeaderStamp()
  {
    return getNamedChild(null, "rowHeaderStamp");
  }

  public final void setRowHeaderStamp(UINode rowHeaderStamp)
  {
    setNamedChild("rowHeaderStamp", rowHeaderStamp);
  }

  /**
   * Reads the "columnFooter" child slot, which is kept separate from the "footer" slot below.
   */
  public final UINode getColumnFooter()
  {
    return getNamedChild(null, "columnFooter");
  }

  public final void setColumnFooter(UINode columnFooter)
  {
    setNamedChild("columnFooter", columnFooter);
  }

  /**
   * Reads the "footer" child; nothing in this class links it to columnFooter, so each must be set
   * on its own.
   */
  public final UINode getFooter()
  {
    return getNamedChild(null, "footer");
  }

  public final void setFooter(UINode footer)
  {
    setNamedChild("footer", footer);
  }

  /**
   * Reads the "tableSelection" child slot.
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
   * Reads the "tableActions" child slot.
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
   * Reads the "tableFilter" child slot.
   */
  public final UINode getTableFilter()
  {
    return getNamedChild(null, "tableFilter");
  }

  public final void setTableFilter(UINode tableFilter)
  {
    setNamedChild("tableFilter", tableFilter);
  }

  /**
   * Reads the "detail" child slot; getDetailDisclosure and isAllDetailsEnabled are attributes and
   * are stored apart from this child.
   */
  public final UINode getDetail()
  {
    return getNamedChild(null, "detail");
  }

  public final void setDetail(UINode detail)
  {
    setNamedChild("detail", detail);
  }

  /**
   * Casts the raw attribute to the ui.data DataObject; because the share overload below stores an
   * adapted object, either setter keeps this cast valid, and any other type stored under the key
   * throws ClassCastException.
   */
  public final DataObject getTableFormat()
  {
    return (DataObject)getAttributeValue(TABLE_FORMAT_ATTR);
  }

  public final void setTableFormat(DataObject tableFormat)
  {
    setAttributeValue(TABLE_FORMAT_ATTR, tableFormat);
  }
  /**
   * Adapts a share-package DataObject through DataObject10Adapter so that the stored value matches
   * the type the getter casts to.
   */
  public final void setTableFormat(oracle.cabo.share.data.DataObject tableFormat)
  {
    setAttributeValue(TABLE_FORMAT_ATTR, DataObject10Adapter.adapt(tableFormat));
  }

  /**
   * Returns the column-format list cast to the ui.data DataObjectList, whichever setter overload
   * stored it.
   */
  public final DataObjectList getColumnFormats()
  {
    return (DataObjectList)getAttributeValue(COLUMN_FORMATS_ATTR);
  }

  public final void setColumnFormats(DataObjectList columnFormats)
  {
    setAttributeValue(COLUMN_FORMATS_ATTR, columnFormats);
  }
  /**
   * Wraps the share-package list with DataObjectList10Adapter.adapt; every share-package list
   * setter in this class follows this same pattern.
   */
  public final void setColumnFormats(oracle.cabo.share.data.DataObjectList columnFormats)
  {
    setAttributeValue(COLUMN_FORMATS_ATTR,
                      DataObjectList10Adapter.adapt(columnFormats));
  }

  /**
   * Returns the row-format list under ROW_FORMATS_ATTR, cast to the ui.data list type.
   */
  public final DataObjectList getRowFormats()
  {
    return (DataObjectList)getAttributeValue(ROW_FORMATS_ATTR);
  }

  public final void setRowFormats(DataObjectList rowFormats)
  {
    setAttributeValue(ROW_FORMATS_ATTR, rowFormats);
  }
  /**
   * Adapts the share-package row-format list before storing it, keeping the getter's cast valid.
   */
  public final void setRowFormats(oracle.cabo.share.data.DataObjectList rowFormats)
  {
    setAttributeValue(ROW_FORMATS_ATTR, DataObjectList10Adapter.adapt(rowFormats));
  }

  /**
   * Returns the list stored under COLUMN_HEADER_FORMATS_ATTR, a key kept apart from
   * COLUMN_FORMATS_ATTR.
   */
  public final DataObjectList getColumnHeaderFormats()
  {
    return (DataObjectList)getAttributeValue(COLUMN_HEADER_FORMATS_ATTR);
  }

  public final void setColumnHeaderFormats(DataObjectList columnHeaderFormats)
  {
    setAttributeValue(COLUMN_HEADER_FORMATS_ATTR, columnHeaderFormats);
  }
  /**
   * Share-package form; the value is adapted before storage.
   */
  public final void setColumnHeaderFormats(oracle.cabo.share.data.DataObjectList columnHeaderFormats)
  {
    setAttributeValue(COLUMN_HEADER_FORMATS_ATTR,
                      DataObjectList10Adapter.adapt(columnHeaderFormats));
  }

  /**
   * Returns the list stored under ROW_HEADER_FORMATS_ATTR, a key kept apart from ROW_FORMATS_ATTR.
   */
  public final DataObjectList getRowHeaderFormats()
  {
    return (DataObjectList)getAttributeValue(ROW_HEADER_FORMATS_ATTR);
  }

  public final void setRowHeaderFormats(DataObjectList rowHeaderFormats)
  {
    setAttributeValue(ROW_HEADER_FORMATS_ATTR, rowHeaderFormats);
  }
  /**
   * Share-package form; the value is adapted before storage.
   */
  public final void setRowHeaderFormats(oracle.cabo.share.data.DataObjectList rowHeaderFormats)
  {
    setAttributeValue(ROW_HEADER_FORMATS_ATTR,
                      DataObjectList10Adapter.adapt(rowHeaderFormats));
  }

  /**
   * Reads TABLE_DATA_ATTR, the key that both constructors and all the setTableData and
   * setTableDataBinding variants write.
   */
  public final DataObjectList getTableData()
  {
    return (DataObjectList)getAttributeValue(TABLE_DATA_ATTR);
  }

  /**
   * Stores the list as given; a later setTableDataBinding call overwrites it, because both use the
   * same key.
   */
  public final void setTableData(DataObjectList tableData)
  {
    setAttributeValue(TABLE_DATA_ATTR, tableData);
  }
  /**
   * Wraps the share-package list before storage; this is the overload the share-package
   * constructors reach.
   */
  public final void setTableData(oracle.cabo.share.data.DataObjectList  tableData)
  {
    setAttributeValue(TABLE_DATA_ATTR,
                      DataObjectList10Adapter.adapt(tableData));
  }

  /**
   * Stores a caller-supplied BoundValue under the table-data key instead of a concrete list,
   * replacing any list set earlier.
   */
  public final void setTableDataBinding(BoundValue value)
  {
    setAttributeValue(TABLE_DATA_ATTR, value);
  }

  /**
   * Wraps the data object in a new DataBoundValue and stores that under TABLE_DATA_ATTR, so this
   * call and setTableData replace each other.
   */
  public final void setTableDataBinding(Object data)
  {
    setAttributeValue(TABLE_DATA_ATTR, new DataBoundValue(data));
  }

  /**
   * Same as above, but passes an accessor name and index to the DataBoundValue as well; both
   * strings go in unchanged.
   */
  public final void setTableDataBinding(String accessorName, String index,
                                        Object data)
  {
    setAttributeValue(TABLE_DATA_ATTR,
                      new DataBoundValue(accessorName, index, data));
  }

  /**
   * Returns the row-header data list, which the full constructors set alongside the row-header
   * stamp.
   */
  public final DataObjectList getRowHeaderData()
  {
    return (DataObjectList)getAttributeValue(ROW_HEADER_DATA_ATTR);
  }

  public final void setRowHeaderData(DataObjectList rowHeaderData)
  {
    setAttributeValue(ROW_HEADER_DATA_ATTR, rowHeaderData);
  }
  /**
   * Share-package form; the list is adapted before storage.
   */
  public final void setRowHeaderData(oracle.cabo.share.data.DataObjectList rowHeaderData)
  {
    setAttributeValue(ROW_HEADER_DATA_ATTR,
                      DataObjectList10Adapter.adapt(rowHeaderData));
  }

  /**
   * Returns the column-header data list, set by the full constructors next to the column-header
   * stamp.
   */
  public final DataObjectList getColumnHeaderData()
  {
    return (DataObjectList)getAttributeValue(COLUMN_HEADER_DATA_ATTR);
  }

  public final void setColumnHeaderData(DataObjectList columnHeaderData)
  {
    setAttributeValue(COLUMN_HEADER_DATA_ATTR, columnHeaderData);
  }
  /**
   * Share-package form; the list is adapted before storage.
   */
  public final void setColumnHeaderData(oracle.cabo.share.data.DataObjectList columnHeaderData)
  {
    setAttributeValue(COLUMN_HEADER_DATA_ATTR,
                      DataObjectList10Adapter.adapt(columnHeaderData));
  }

  /**
   * Returns the list stored under DETAIL_DISCLOSURE_ATTR, cast to the ui.data list type.
   */
  public final DataObjectList getDetailDisclosure()
  {
    return (DataObjectList)getAttributeValue(DETAIL_DISCLOSURE_ATTR);
  }

  public final void setDetailDisclosure(DataObjectList detailDisclosure)
  {
    setAttributeValue(DETAIL_DISCLOSURE_ATTR, detailDisclosure);
  }
  /**
   * Share-package form; the list is adapted before storage.
   */
  public final void setDetailDisclosure(oracle.cabo.share.data.DataObjectList detailDisclosure)
  {
    setAttributeValue(DETAIL_DISCLOSURE_ATTR,
                      DataObjectList10Adapter.adapt(detailDisclosure));
  }

  /**
   * Resolves the stored value through resolveBoolean with false passed as the default argument.
   */
  public final boolean isAllDetailsEnabled()
  {
    return BaseWebBean.resolveBoolean(getAttributeValue(ALL_DETAILS_ENABLED_ATTR), false);
  }

  /**
   * Boxes the primitive through BooleanUtils.getBoolean before storing, since attributes hold
   * objects.
   */
  public final void setAllDetailsEnabled(boolean allDetailsEnabled)
  {
    setAttributeValue(ALL_DETAILS_ENABLED_ATTR, BooleanUtils.getBoolean(allDetailsEnabled));
  }

  /**
   * Converts the stored value with resolveString and no default argument; setWidth stores the
   * caller's string as it is, with no parsing.
   */
  public final String getWidth()
  {
    return BaseWebBean.resolveString(getAttributeValue(WIDTH_ATTR));
  }

  /**
   * Stores the width string unchanged; any format check is left to whatever reads the attribute.
   */
  public final void setWidth(String width)
  {
    setAttributeValue(WIDTH_ATTR, width);
  }

  /**
   * Reads the height through resolveString with no default argument, like getWidth.
   */
  public final String getHeight()
  {
    return BaseWebBean.resolveString(getAttributeValue(HEIGHT_ATTR));
  }

  public final void setHeight(String height)
  {
    setAttributeValue(HEIGHT_ATTR, height);
  }

  /**
   * Resolves TEXT_ATTR to a String; the key may hold a plain string or the BundleBoundValue stored
   * by setTranslatableText.
   */
  public final String getText()
  {
    return BaseWebBean.resolveString(getAttributeValue(TEXT_ATTR));
  }

  /**
   * Writes TEXT_ATTR directly, replacing any translatable binding set before.
   */
  public final void setText(String text)
  {
    setAttributeValue(TEXT_ATTR, text);
  }

  /**
   * Stores a BundleBoundValue built from the bundle name and key under the same key as setText, so
   * whichever of the two runs last decides the text.
   */
  public final void setTranslatableText(String bundleName, String translatableKey)
  {
    setAttributeValue(TEXT_ATTR, new BundleBoundValue(bundleName, translatableKey));
  }

  /**
   * Resolves ALTERNATE_TEXT_ATTR to a String, whether it holds a literal or a bundle binding.
   */
  public final String getAlternateText()
  {
    return BaseWebBean.resolveString(getAttributeValue(ALTERNATE_TEXT_ATTR));
  }

  public final void setAlternateText(String alternateText)
  {
    setAttributeValue(ALTERNATE_TEXT_ATTR, alternateText);
  }

  /**
   * Stores a BundleBoundValue under the alternate-text key, replacing any literal stored by
   * setAlternateText.
   */
  public final void setTranslatableAlternateText(String bundleName, String translatableKey)
  {
    setAttributeValue(ALTERNATE_TEXT_ATTR, new BundleBoundValue(bundleName, translatableKey));
  }

  /**
   * Resolves SUMMARY_ATTR to a String, whether it holds a literal or a bundle binding.
   */
  public final String getSummary()
  {
    return BaseWebBean.resolveString(getAttributeValue(SUMMARY_ATTR));
  }

  public final void setSummary(String summary)
  {
    setAttributeValue(SUMMARY_ATTR, summary);
  }

  /**
   * Stores a BundleBoundValue under the summary key; setSummary and this setter overwrite each
   * other.
   */
  public final void setTranslatableSummary(String bundleName, String translatableKey)
  {
    setAttributeValue(SUMMARY_ATTR, new BundleBoundValue(bundleName, translatableKey));
  }

  /**
   * Uses the one-argument resolveInteger, with no explicit default, unlike getValue, getMinValue
   * and getMaxValue.
   */
  public final int getBlockSize()
  {
    return BaseWebBean.resolveInteger(getAttributeValue(BLOCK_SIZE_ATTR));
  }

  /**
   * Boxes the int through IntegerUtils.getInteger before storing it.
   */
  public final void setBlockSize(int blockSize)
  {
    setAttributeValue(BLOCK_SIZE_ATTR, IntegerUtils.getInteger(blockSize));
  }

  /**
   * Passes 1 as the default to resolveInteger; the stored value is a boxed Integer or Long,
   * depending on which setValue overload ran.
   */
  public final int getValue()
  {
    return BaseWebBean.resolveInteger(getAttributeValue(VALUE_ATTR), 1);
  }

  public final void setValue(int value)
  {
    setAttributeValue(VALUE_ATTR, IntegerUtils.getInteger(value));
  }

  /**
   * Stores a Long rather than an Integer; the getter still returns an int through resolveInteger.
   */
  public final void setValue(long value)
  {
    setAttributeValue(VALUE_ATTR, new Long(value));
  }

  /**
   * Passes 1 as the default, the same default getValue uses.
   */
  public final int getMinValue()
  {
    return BaseWebBean.resolveInteger(getAttributeValue(MIN_VALUE_ATTR), 1);
  }

  public final void setMinValue(int minValue)
  {
    setAttributeValue(MIN_VALUE_ATTR, IntegerUtils.getInteger(minValue));
  }

  /**
   * Long overload; stores a Long object under MIN_VALUE_ATTR.
   */
  public final void setMinValue(long minValue)
  {
    setAttributeValue(MIN_VALUE_ATTR, new Long(minValue));
  }

  /**
   * Passes -1 as the default, unlike the 1 used by getValue and getMinValue.
   */
  public final int getMaxValue()
  {
    return BaseWebBean.resolveInteger(getAttributeValue(MAX_VALUE_ATTR), -1);
  }

  public final void setMaxValue(int maxValue)
  {
    setAttributeValue(MAX_VALUE_ATTR, IntegerUtils.getInteger(maxValue));
  }

  /**
   * Long overload; stores a Long object under MAX_VALUE_ATTR.
   */
  public final void setMaxValue(long maxValue)
  {
    setAttributeValue(MAX_VALUE_ATTR, new Long(maxValue));
  }

  /**
   * Resolves DESTINATION_ATTR as a string with no default argument.
   */
  public final String getDestination()
  {
    return BaseWebBean.resolveString(getAttributeValue(DESTINATION_ATTR));
  }

  public final void setDestination(String destination)
  {
    setAttributeValue(DESTINATION_ATTR, destination);
  }

  /**
   * Resolves FORM_SUBMITTED_ATTR with false as the default argument.
   */
  public final boolean isFormSubmitted()
  {
    return BaseWebBean.resolveBoolean(getAttributeValue(FORM_SUBMITTED_ATTR), false);
  }

  public final void setFormSubmitted(boolean formSubmitted)
  {
    setAttributeValue(FORM_SUBMITTED_ATTR, BooleanUtils.getBoolean(formSubmitted));
  }

  /**
   * Resolves UNVALIDATED_ATTR with false as the default argument.
   */
  public final boolean isUnvalidated()
  {
    return BaseWebBean.resolveBoolean(getAttributeValue(UNVALIDATED_ATTR), false);
  }

  public final void setUnvalidated(boolean unvalidated)
  {
    setAttributeValue(UNVALIDATED_ATTR, BooleanUtils.getBoolean(unvalidated));
  }

  /**
   * Resolves PROXIED_ATTR with false as the default argument.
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
   * Passes "no" as the default string; setShowAll stores any string unchecked, so callers may
   * store values other than that default.
   */
  public final String getShowAll()
  {
    return BaseWebBean.resolveString(getAttributeValue(SHOW_ALL_ATTR), "no");
  }

  public final void setShowAll(String showAll)
  {
    setAttributeValue(SHOW_ALL_ATTR, showAll);
  }

  /**
   * Reads NAME_ATTR, which every constructor that takes a name writes first.
   */
  public final String getName()
  {
    return BaseWebBean.resolveString(getAttributeValue(NAME_ATTR));
  }

  public final void setName(String name)
  {
    setAttributeValue(NAME_ATTR, name);
  }

  /**
   * Unlike the other boolean getters, passes true as the default.
   */
  public final boolean isNameTransformed()
  {
    return BaseWebBean.resolveBoolean(getAttributeValue(NAME_TRANSFORMED_ATTR), true);
  }

  public final void setNameTransformed(boolean nameTransformed)
  {
    setAttributeValue(NAME_TRANSFORMED_ATTR, BooleanUtils.getBoolean(nameTransformed));
  }

  /**
   * Passes "none" as the default string; setPartialRenderMode stores any string unchecked.
   */
  public final String getPartialRenderMode()
  {
    return BaseWebBean.resolveString(getAttributeValue(PARTIAL_RENDER_MODE_ATTR), "none");
  }

  public final void setPartialRenderMode(String partialRenderMode)
  {
    setAttributeValue(PARTIAL_RENDER_MODE_ATTR, partialRenderMode);
  }

  /**
   * Returns the stored object cast straight to String[], with no resolve step, so a non-array
   * value under the key throws ClassCastException.
   */
  public final String[] getPartialTargets()
  {
    return (String[])getAttributeValue(PARTIAL_TARGETS_ATTR);
  }

  /**
   * Stores the given array reference as it is.
   */
  public final void setPartialTargets(String[] partialTargets)
  {
    setAttributeValue(PARTIAL_TARGETS_ATTR, partialTargets);
  }

  //
  // Next come the static methods which operate on a MutableUINode
  //
  public static UINode getColumnHeaderStamp(MutableUINode user)
  {
    // Static form of getColumnHeaderStamp: reads the same "columnHeaderStamp" child name from any
    // MutableUINode, with null as the first argument.
    return user.getNamedChild(null, "columnHeaderStamp");
  }

  /**
   * Writes the child slot on the given node, so a plain MutableUINode can be set up with the same
   * names a TableBean uses.
   */
  public static void setColumnHeaderStamp(MutableUINode user, UINode columnHeaderStamp)
  {
    user.setNamedChild("columnHeaderStamp", columnHeaderStamp);
  }

  /**
   * Static form: reads the "rowHeaderStamp" child slot from the given node.
   */
  public static UINode getRowHeaderStamp(MutableUINode user)
  {
    return user.getNamedChild(null, "rowHeaderStamp");
  }

  public static void setRowHeaderStamp(MutableUINode user, UINode rowHeaderStamp)
  {
    user.setNamedChild("rowHeaderStamp", rowHeaderStamp);
  }

  /**
   * Static form: reads the "columnFooter" child slot from the given node.
   */
  public static UINode getColumnFooter(MutableUINode user)
  {
    return user.getNamedChild(null, "columnFooter");
  }

  public static void setColumnFooter(MutableUINode user, UINode columnFooter)
  {
    user.setNamedChild("columnFooter", columnFooter);
  }

  /**
   * Static form: reads the "footer" child slot from the given node.
   */
  public static UINode getFooter(MutableUINode user)
  {
    return user.getNamedChild(null, "footer");
  }

  public static void setFooter(MutableUINode user, UINode footer)
  {
    user.setNamedChild("footer", footer);
  }

  /**
   * Static form: reads the "tableSelection" child slot from the given node.
   */
  public static UINode getTableSelection(MutableUINode user)
  {
    return user.getNamedChild(null, "tableSelection");
  }

  public static void setTableSelection(MutableUINode user, UINode tableSelection)
  {
    user.setNamedChild("tableSelection", tableSelection);
  }

  /**
   * Static form: reads the "tableActions" child slot from the given node.
   */
  public static UINode getTableActions(MutableUINode user)
  {
    return user.getNamedChild(null, "tableActions");
  }

  public static void setTableActions(MutableUINode user, UINode tableActions)
  {
    user.setNamedChild("tableActions", tableActions);
  }

  /**
   * Static form: reads the "tableFilter" child slot from the given node.
   */
  public static UINode getTableFilter(MutableUINode user)
  {
    return user.getNamedChild(null, "tableFilter");
  }

  public static void setTableFilter(MutableUINode user, UINode tableFilter)
  {
    user.setNamedChild("tableFilter", tableFilter);
  }

  /**
   * Static form: reads the "detail" child slot from the given node.
   */
  public static UINode getDetail(MutableUINode user)
  {
    return user.getNamedChild(null, "detail");
  }

  public static void setDetail(MutableUINode user, UINode detail)
  {
    user.setNamedChild("detail", detail);
  }

  /**
   * Calls the node's two-argument getAttributeValue with null first and the same key as the
   * instance getter, then casts the result to DataObject.
   */
  public static DataObject getTableFormat(MutableUINode user)
  {
    return (DataObject)user.getAttributeValue(null, TABLE_FORMAT_ATTR);
  }

  public static void setTableFormat(MutableUINode user, DataObject tableFormat)
  {
    user.setAttributeValue(TABLE_FORMAT_ATTR, tableFormat);
  }
  /**
   * Static share-package overload; adapts the object before storing it, the same way the instance
   * setter does.
   */
  public static void setTableFormat(MutableUINode user,
                                    oracle.cabo.share.data.DataObject tableFormat)
  {
    user.setAttributeValue(TABLE_FORMAT_ATTR, DataObject10Adapter.adapt(tableFormat));
  }

  /**
   * Static form: reads COLUMN_FORMATS_ATTR from the given node and casts it to the ui.data list
   * type.
   */
  public static DataObjectList getColumnFormats(MutableUINode user)
  {
    return (DataObjectList)user.getAttributeValue(null, COLUMN_FORMATS_ATTR);
  }

  public static void setColumnFormats(MutableUINode user, DataObjectList columnFormats)
  {
    user.setAttributeValue(COLUMN_FORMATS_ATTR, columnFormats);
  }
  /**
   * Static share-package overload; the list is adapted with DataObjectList10Adapter before
   * storage.
   */
  public static void setColumnFormats(MutableUINode user,
                                      oracle.cabo.share.data.DataObjectList columnFormats)
  {
    user.setAttributeValue(COLUMN_FORMATS_ATTR,
                           DataObjectList10Adapter.adapt(columnFormats));
  }

  public static DataObjectList getRowFormats(MutableUINode user)
  {
    return (DataObjectList)user.getAttributeValue(null, ROW_FORMATS_ATTR);
  }

  public static void setRowFormats(MutableUINode user, DataObjectList rowFormats)
  {
    user.setAttributeValue(ROW_FORMATS_ATTR, rowFormats);
  }
  public static void setRowFormats(MutableUINode user,
                                   oracle.cabo.share.data.DataObjectList rowFormats)
  {
    user.setAttributeValue(ROW_FORMATS_ATTR, DataObjectList10Adapter.adapt(rowFormats));
  }

  public static DataObjectList getColumnHeaderFormats(MutableUINode user)
  {
    return (DataObjectList)user.getAttributeValue(null, COLUMN_HEADER_FORMATS_ATTR);
  }

  public static void setColumnHeaderFormats(MutableUINode user, DataObjectList columnHeaderFormats)
  {
    user.setAttributeValue(COLUMN_HEADER_FORMATS_ATTR, columnHeaderFormats);
  }
  public static void setColumnHeaderFormats(MutableUINode user,
                                            oracle.cabo.share.data.DataObjectList columnHeaderFormats)
  {
    user.setAttributeValue(COLUMN_HEADER_FORMATS_ATTR,
                           DataObjectList10Adapter.adapt(columnHeaderFormats));
  }

  public static DataObjectList getRowHeaderFormats(MutableUINode user)
  {
    return (DataObjectList)user.getAttributeValue(null, ROW_HEADER_FORMATS_ATTR);
  }

  public static void setRowHeaderFormats(MutableUINode user, DataObjectList rowHeaderFormats)
  {
    user.setAttributeValue(ROW_HEADER_FORMATS_ATTR, rowHeaderFormats);
  }
  public static void setRowHeaderFormats(MutableUINode user,
                                         oracle.cabo.share.data.DataObjectList rowHeaderFormats)
  {
    user.setAttributeValue(ROW_HEADER_FORMATS_ATTR,
                           DataObjectList10Adapter.adapt(rowHeaderFormats));
  }

  /**
   * Static table-data read; shares TABLE_DATA_ATTR with the static binding setters below.
   */
  public static DataObjectList getTableData(MutableUINode user)
  {
    return (DataObjectList)user.getAttributeValue(null, TABLE_DATA_ATTR);
  }

  public static void setTableData(MutableUINode user, DataObjectList tableData)
  {
    user.setAttributeValue(TABLE_DATA_ATTR, tableData);
  }
  /**
   * Static share-package overload; adapts the list before storing it on the node.
   */
  public static void setTableData(MutableUINode user,
                                  oracle.cabo.share.data.DataObjectList tableData)
  {
    user.setAttributeValue(TABLE_DATA_ATTR,
                           DataObjectList10Adapter.adapt(tableData));
  }

  /**
   * Stores the BoundValue on the given node under TABLE_DATA_ATTR, replacing any list set there.
   */
  public static void setTableDataBinding(MutableUINode user, BoundValue value)
  {
    user.setAttributeValue(TABLE_DATA_ATTR, value);
  }

  /**
   * Wraps the data in a new DataBoundValue before storing it on the node.
   */
  public static void setTableDataBinding(MutableUINode user, Object data)
  {
    user.setAttributeValue(TABLE_DATA_ATTR, new DataBoundValue(data));
  }

  /**
   * Builds a DataBoundValue from the accessor name, index and data, then stores it under the
   * table-data key.
   */
  public static void setTableDataBinding(MutableUINode user,
                                         String accessorName, String index,
                                         Object data)
  {
    user.setAttributeValue(TABLE_DATA_ATTR,
                           new DataBoundValue(accessorName, index, data));
  }

  public static DataObjectList getRowHeaderData(MutableUINode user)
  {
    return (DataObjectList)user.getAttributeValue(null, ROW_HEADER_DATA_ATTR);
  }

  public static void setRowHeaderData(MutableUINode user, DataObjectList rowHeaderData)
  {
    user.setAttributeValue(ROW_HEADER_DATA_ATTR, rowHeaderData);
  }
  public static void setRowHeaderData(MutableUINode user,
                                      oracle.cabo.share.data.DataObjectList rowHeaderData)
  {
    user.setAttributeValue(ROW_HEADER_DATA_ATTR,
                           DataObjectList10Adapter.adapt(rowHeaderData));
  }

  public static DataObjectList getColumnHeaderData(MutableUINode user)
  {
    return (DataObjectList)user.getAttributeValue(null, COLUMN_HEADER_DATA_ATTR);
  }

  public static void setColumnHeaderData(MutableUINode user, DataObjectList columnHeaderData)
  {
    user.setAttributeValue(COLUMN_HEADER_DATA_ATTR, columnHeaderData);
  }
  public static void setColumnHeaderData(MutableUINode user,
                                         oracle.cabo.share.data.DataObjectList columnHeaderData)
  {
    user.setAttributeValue(COLUMN_HEADER_DATA_ATTR,
                           DataObjectList10Adapter.adapt(columnHeaderData));
  }

  /**
   * Static form: reads DETAIL_DISCLOSURE_ATTR from the given node and casts it.
   */
  public static DataObjectList getDetailDisclosure(MutableUINode user)
  {
    return (DataObjectList)user.getAttributeValue(null, DETAIL_DISCLOSURE_ATTR);
  }

  public static void setDetailDisclosure(MutableUINode user, DataObjectList detailDisclosure)
  {
    user.setAttributeValue(DETAIL_DISCLOSURE_ATTR, detailDisclosure);
  }
  public static void setDetailDisclosure(MutableUINode user,
                                         oracle.cabo.share.data.DataObjectList detailDisclosure)
  {
    user.setAttributeValue(DETAIL_DISCLOSURE_ATTR,
                           DataObjectList10Adapter.adapt(detailDisclosure));
  }

  /**
   * Static form: resolves the flag with false as the default argument, matching the instance
   * getter.
   */
  public static boolean isAllDetailsEnabled(MutableUINode user)
  {
    return BaseWebBean.resolveBoolean(user.getAttributeValue(null, ALL_DETAILS_ENABLED_ATTR), false);
  }

  public static void setAllDetailsEnabled(MutableUINode user, boolean allDetailsEnabled)
  {
    user.setAttributeValue(ALL_DETAILS_ENABLED_ATTR, BooleanUtils.getBoolean(allDetailsEnabled));
  }

  public static String getWidth(MutableUINode user)
  {
    return BaseWebBean.resolveString(user.getAttributeValue(null, WIDTH_ATTR));
  }

  public static void setWidth(MutableUINode user, String width)
  {
    user.setAttributeValue(WIDTH_ATTR, width);
  }

  public static String getHeight(MutableUINode user)
  {
    return BaseWebBean.resolveString(user.getAttributeValue(null, HEIGHT_ATTR));
  }

  public static void setHeight(MutableUINode user, String height)
  {
    user.setAttributeValue(HEIGHT_ATTR, height);
  }

  public static String getText(MutableUINode user)
  {
    return BaseWebBean.resolveString(user.getAttributeValue(null, TEXT_ATTR));
  }

  public static void setText(MutableUINode user, String text)
  {
    user.setAttributeValue(TEXT_ATTR, text);
  }

  /**
   * Static form: stores a BundleBoundValue under TEXT_ATTR on the node, sharing the key with
   * setText.
   */
  public static void setTranslatableText(MutableUINode user, String bundleName, String translatableKey)
  {
    user.setAttributeValue(TEXT_ATTR, new BundleBoundValue(bundleName, translatableKey));
  }

  public static String getAlternateText(MutableUINode user)
  {
    return BaseWebBean.resolveString(user.getAttributeValue(null, ALTERNATE_TEXT_ATTR));
  }

  public static void setAlternateText(MutableUINode user, String alternateText)
  {
    user.setAttributeValue(ALTERNATE_TEXT_ATTR, alternateText);
  }

  public static void setTranslatableAlternateText(MutableUINode user, String bundleName, String translatableKey)
  {
    user.setAttributeValue(ALTERNATE_TEXT_ATTR, new BundleBoundValue(bundleName, translatableKey));
  }

  public static String getSummary(MutableUINode user)
  {
    return BaseWebBean.resolveString(user.getAttributeValue(null, SUMMARY_ATTR));
  }

  public static void setSummary(MutableUINode user, String summary)
  {
    user.setAttributeValue(SUMMARY_ATTR, summary);
  }

  public static void setTranslatableSummary(MutableUINode user, String bundleName, String translatableKey)
  {
    user.setAttributeValue(SUMMARY_ATTR, new BundleBoundValue(bundleName, translatableKey));
  }

  /**
   * Static form: resolves the block size with the one-argument resolveInteger.
   */
  public static int getBlockSize(MutableUINode user)
  {
    return BaseWebBean.resolveInteger(user.getAttributeValue(null, BLOCK_SIZE_ATTR));
  }

  public static void setBlockSize(MutableUINode user, int blockSize)
  {
    user.setAttributeValue(BLOCK_SIZE_ATTR, IntegerUtils.getInteger(blockSize));
  }

  /**
   * Static form: resolves VALUE_ATTR with 1 as the default argument.
   */
  public static int getValue(MutableUINode user)
  {
    return BaseWebBean.resolveInteger(user.getAttributeValue(null, VALUE_ATTR), 1);
  }

  public static void setValue(MutableUINode user, int value)
  {
    user.setAttributeValue(VALUE_ATTR, IntegerUtils.getInteger(value));
  }

  /**
   * Static long overload: stores a Long object, as the instance form does.
   */
  public static void setValue(MutableUINode user, long value)
  {
    user.setAttributeValue(VALUE_ATTR, new Long(value));
  }

  public static int getMinValue(MutableUINode user)
  {
    return BaseWebBean.resolveInteger(user.getAttributeValue(null, MIN_VALUE_ATTR), 1);
  }

  public static void setMinValue(MutableUINode user, int minValue)
  {
    user.setAttributeValue(MIN_VALUE_ATTR, IntegerUtils.getInteger(minValue));
  }

  public static void setMinValue(MutableUINode user, long minValue)
  {
    user.setAttributeValue(MIN_VALUE_ATTR, new Long(minValue));
  }

  /**
   * Static form: passes -1 as the default argument, matching getMaxValue.
   */
  public static int getMaxValue(MutableUINode user)
  {
    return BaseWebBean.resolveInteger(user.getAttributeValue(null, MAX_VALUE_ATTR), -1);
  }

  public static void setMaxValue(MutableUINode user, int maxValue)
  {
    user.setAttributeValue(MAX_VALUE_ATTR, IntegerUtils.getInteger(maxValue));
  }

  public static void setMaxValue(MutableUINode user, long maxValue)
  {
    user.setAttributeValue(MAX_VALUE_ATTR, new Long(maxValue));
  }

  public static String getDestination(MutableUINode user)
  {
    return BaseWebBean.resolveString(user.getAttributeValue(null, DESTINATION_ATTR));
  }

  public static void setDestination(MutableUINode user, String destination)
  {
    user.setAttributeValue(DESTINATION_ATTR, destination);
  }

  public static boolean isFormSubmitted(MutableUINode user)
  {
    return BaseWebBean.resolveBoolean(user.getAttributeValue(null, FORM_SUBMITTED_ATTR), false);
  }

  public static void setFormSubmitted(MutableUINode user, boolean formSubmitted)
  {
    user.setAttributeValue(FORM_SUBMITTED_ATTR, BooleanUtils.getBoolean(formSubmitted));
  }

  public static boolean isUnvalidated(MutableUINode user)
  {
    return BaseWebBean.resolveBoolean(user.getAttributeValue(null, UNVALIDATED_ATTR), false);
  }

  public static void setUnvalidated(MutableUINode user, boolean unvalidated)
  {
    user.setAttributeValue(UNVALIDATED_ATTR, BooleanUtils.getBoolean(unvalidated));
  }

  public static boolean isProxied(MutableUINode user)
  {
    return BaseWebBean.resolveBoolean(user.getAttributeValue(null, PROXIED_ATTR), false);
  }

  public static void setProxied(MutableUINode user, boolean proxied)
  {
    user.setAttributeValue(PROXIED_ATTR, BooleanUtils.getBoolean(proxied));
  }

  /**
   * Static form: passes "no" as the default string, matching the instance getter.
   */
  public static String getShowAll(MutableUINode user)
  {
    return BaseWebBean.resolveString(user.getAttributeValue(null, SHOW_ALL_ATTR), "no");
  }

  public static void setShowAll(MutableUINode user, String showAll)
  {
    user.setAttributeValue(SHOW_ALL_ATTR, showAll);
  }

  public static String getName(MutableUINode user)
  {
    return BaseWebBean.resolveString(user.getAttributeValue(null, NAME_ATTR));
  }

  public static void setName(MutableUINode user, String name)
  {
    user.setAttributeValue(NAME_ATTR, name);
  }

  /**
   * Static form: keeps the true default of the instance getter.
   */
  public static boolean isNameTransformed(MutableUINode user)
  {
    return BaseWebBean.resolveBoolean(user.getAttributeValue(null, NAME_TRANSFORMED_ATTR), true);
  }

  public static void setNameTransformed(MutableUINode user, boolean nameTransformed)
  {
    user.setAttributeValue(NAME_TRANSFORMED_ATTR, BooleanUtils.getBoolean(nameTransformed));
  }

  /**
   * Static form: passes "none" as the default string, matching the instance getter.
   */
  public static String getPartialRenderMode(MutableUINode user)
  {
    return BaseWebBean.resolveString(user.getAttributeValue(null, PARTIAL_RENDER_MODE_ATTR), "none");
  }

  public static void setPartialRenderMode(MutableUINode user, String partialRenderMode)
  {
    user.setAttributeValue(PARTIAL_RENDER_MODE_ATTR, partialRenderMode);
  }

  /**
   * Static form: casts the raw attribute straight to String[], with no resolve step.
   */
  public static String[] getPartialTargets(MutableUINode user)
  {
    return (String[])user.getAttributeValue(null, PARTIAL_TARGETS_ATTR);
  }

  public static void setPartialTargets(MutableUINode user, String[] partialTargets)
  {
    user.setAttributeValue(PARTIAL_TARGETS_ATTR, partialTargets);
  }

  //
  // Finally comes protected TableBean constructor used by subclasses
  //
  protected TableBean(boolean ignored,
                      String type)
  {
    // Hands the caller's type name to MarlinBean instead of "table"; the boolean parameter is
    // never read and only gives this constructor its own signature.
    super(type);
  }
}
