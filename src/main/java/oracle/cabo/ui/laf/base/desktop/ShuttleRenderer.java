package oracle.cabo.ui.laf.base.desktop;

import java.io.IOException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ScriptBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.nav.ButtonBean;
import oracle.cabo.ui.beans.form.FormValueBean;
import oracle.cabo.ui.beans.form.ListBean;
import oracle.cabo.ui.beans.form.TextInputBean;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.cabo.ui.collection.AttributeMap;
import oracle.cabo.ui.collection.UINodeList;
import oracle.cabo.ui.collection.UINodeUINodeList;
import oracle.cabo.ui.composite.ContextPoppingUINode;
import oracle.cabo.ui.composite.RootAttributeBoundValue;
import oracle.cabo.ui.composite.RootChildAttributeMap;
import oracle.cabo.ui.composite.RootChildUINodeList;
import oracle.cabo.ui.composite.UINodeRenderer;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.bind.ConcatBoundValue;
import oracle.cabo.ui.data.bind.FixedBoundValue;
import oracle.cabo.ui.data.bind.IfBoundValue;
import oracle.cabo.ui.laf.base.LafTranslatedBoundValue;

/**
 * Renders a shuttle: two multiple-selection lists (the "leading" and
 * "trailing" named children, each holding options) with move buttons
 * between them, optional reorder buttons for the trailing list, optional
 * description areas, a filter and footers.
 * <p>
 * The shuttle renders through one shared composite tree built by
 * createCompositeUINode; the per-shuttle data (the values and descriptions
 * of each list) is computed in prerender and read by ShuttleInfoBV.
 * The leading list is named <i>name</i>:leading and the trailing one
 * <i>name</i>:trailing; hidden fields <i>list</i>:items carry the values
 * of each list, which the Shuttle script library keeps up to date.
 */
public class ShuttleRenderer extends UINodeRenderer
  implements HtmlLafConstants
{
  /**
   * The composite tree is built on first use and then shared by every shuttle, so nothing in it
   * may hold per-shuttle state. Everything that differs between shuttles is read at render time
   * through bound values, from the shuttle's attributes or from the properties that prerender
   * stores.
   */
  protected UINode getRenderingUINode(RenderingContext context, UINode node)
  {
    if (_sInstance == null)
      _sInstance = createCompositeUINode();
    return _sInstance;
  }

  /**
   * Computes the values and descriptions of both lists and adds the
   * shuttle script library.
   */
  @Override
  protected void prerender(RenderingContext context, UINode node)
    throws IOException
  {
    super.prerender(context, node);

    Object name = node.getAttributeValue(context, NAME_ATTR);
    // Without a name the lists are still named, as ":leading" and ":trailing".
    String base = (name == null) ? "" : name.toString();

    // This must run before the composite renders, because ShuttleInfoBV reads it then under a
    // fixed key. The key is shared, so each shuttle's prerender replaces the previous shuttle's
    // information. The leading list is never reorderable.
    context.setProperty(_UIX_NAMESPACE, LEADING_INFO_KEY,
      createContainerInfo(context, node.getNamedChild(context, "leading"),
                          base + LEADING_SUFFIX, false));
    context.setProperty(_UIX_NAMESPACE, TRAILING_INFO_KEY,
      createContainerInfo(context, node.getNamedChild(context, "trailing"),
                          base + TRAILING_SUFFIX,
                          Boolean.TRUE.equals(
                            node.getAttributeValue(context,
                                                   REORDERABLE_ATTR))));
    // FormNameBV reads this, so the move and reorder destinations and the description handler name
    // this shuttle's form.
    String form = HtmlLafUtils.getSubmitFormName(context, node);
    context.setProperty(_UIX_NAMESPACE, FORM_NAME_KEY, form);

    HtmlLafUtils.addLib(context, "Shuttle");
  }

  /**
   * Builds the information of one list from the options of its node.
   */
  protected ContainerInfo createContainerInfo(
    RenderingContext context,
    UINode           list,
    String           listName,
    boolean          reorderable)
  {
    StringBuffer vals = new StringBuffer();
    StringBuffer descs = new StringBuffer();
    // For list "s:leading" with descriptions "a" and "it's", the script is
    // _shuttleDescs['s:leading']=new Array('a','it\'s'); and an empty or missing list gives new
    // Array(); as the closing line shows.
    descs.append("_shuttleDescs['").append(_escape(listName))
         .append("']=new Array(");
    if (list != null)
    {
      int count = list.getIndexedChildCount(context);
      boolean first = true;
      for (int i = 0; i < count; i++)
      {
        UINode option = list.getIndexedChild(context, i);
        if (option == null)
          continue;
        // An option without a value submits its text instead.
        Object value = option.getAttributeValue(context, VALUE_ATTR);
        if (value == null)
          value = option.getAttributeValue(context, TEXT_ATTR);
        Object desc = option.getAttributeValue(context, LONG_DESC_ATTR);
        // Values are not escaped. Options "a" and "b" give "a;b;", and every value keeps its
        // trailing ';'.
        if (value != null)
          vals.append(value).append(';');
        // Every non-null option gets a description entry, even one without a value or a
        // description, so entries follow the option order.
        if (!first)
          descs.append(',');
        first = false;
        descs.append('\'')
             .append(_escape((desc == null) ? "" : desc.toString()))
             .append('\'');
      }
    }
    descs.append(");");
    return new ContainerInfo(vals.toString(), descs.toString(), reorderable);
  }

  /**
   * Builds the composite tree shared by every shuttle: a header row, then
   * the leading list, the move buttons and the trailing list side by side.
   */
  protected UINode createCompositeUINode()
  {
    // These are evaluated against whichever shuttle is rendering. Name "s" gives "s:leading" and
    // "s:trailing".
    BoundValue shuttleName = RootAttributeBoundValue.getBoundValue(NAME_ATTR);
    BoundValue leadingName = new ConcatBoundValue(new BoundValue[]{
      shuttleName, new FixedBoundValue(LEADING_SUFFIX)});
    BoundValue trailingName = new ConcatBoundValue(new BoundValue[]{
      shuttleName, new FixedBoundValue(TRAILING_SUFFIX)});
    BoundValue form = new FormNameBV();
    BoundValue size = RootAttributeBoundValue.getBoundValue(SIZE_ATTR);
    BoundValue always = new FixedBoundValue(Boolean.TRUE);

    TableLayoutBean table = new TableLayoutBean();
    table.setAttributeValue(CELL_PADDING_ATTR, "0");
    table.setAttributeValue(CELL_SPACING_ATTR, "0");

    // Headers
    RowLayoutBean headers = new RowLayoutBean();
    headers.addIndexedChild(_getHeaderCell(LEADING_HEADER_ATTR));
    // This is an empty header over the move button column, so that the two headers sit above their
    // lists.
    headers.addIndexedChild(new CellFormatBean());
    headers.addIndexedChild(_getHeaderCell(TRAILING_HEADER_ATTR));
    table.addIndexedChild(headers);

    RowLayoutBean main = new RowLayoutBean();

    CellFormatBean leadingCell = new CellFormatBean();
    leadingCell.setVAlign("top");
    // The leading list takes the filter. Double-clicking it moves items to the trailing list. One
    // attribute controls both the description script and the description area.
    leadingCell.addIndexedChild(
      getContainer(LEADING_INFO_KEY, leadingName, size, _COLUMNS_BV, always,
                   HtmlLafUtils.createIsRenderedBoundValue("leadingFooter"),
                   new IsTrueBV(LEADING_DESC_SHOWN_ATTR),
                   new IsTrueBV(LEADING_DESC_SHOWN_ATTR),
                   RootChildUINodeList.getNodeList("leading"),
                   trailingName, form, "leading", "leadingFooter",
                   ContextPoppingUINode.getUINode("filter"), null));
    main.addIndexedChild(leadingCell);

    // Move and move all go from leading to trailing, and remove and remove all go back. With form
    // "f", move becomes javascript:_moveItems('s:leading','s:trailing','f');
    main.addIndexedChild(getMoveButtons(always,
      _getMoveDest(_MOVE_ITEMS_NO_JS_PREFIX_BV, leadingName, trailingName, form),
      _getMoveDest(_MOVE_ALL_ITEMS_PREFIX_BV, leadingName, trailingName, form),
      _getMoveDest(_MOVE_ITEMS_NO_JS_PREFIX_BV, trailingName, leadingName, form),
      _getMoveDest(_MOVE_ALL_ITEMS_PREFIX_BV, trailingName, leadingName,
                   form)));

    CellFormatBean trailingCell = new CellFormatBean();
    trailingCell.setVAlign("top");
    trailingCell.addIndexedChild(
      getContainer(TRAILING_INFO_KEY, trailingName, size, _COLUMNS_BV, always,
                   HtmlLafUtils.createIsRenderedBoundValue("trailingFooter"),
                   new IsTrueBV(TRAILING_DESC_SHOWN_ATTR),
                   new IsTrueBV(TRAILING_DESC_SHOWN_ATTR),
                   RootChildUINodeList.getNodeList("trailing"),
                   leadingName, form, "trailing", "trailingFooter",
                   null, null));
    main.addIndexedChild(trailingCell);

    table.addIndexedChild(main);
    return table;
  }

  /**
   * Builds the table of one list: the filter row, the list with its reorder
   * buttons and hidden values, the description area and the footer.
   * @param containerInfo the ContainerInfo, or the key under which prerender
   *        stores it
   * @param name the client name of the list
   * @param items the number of visible items of the list
   * @param valueItems the name of the list the move action moves items to
   * @param descriptionItems the name of the form
   * @param mapName the name of the root child whose attributes the list uses
   * @param contextID the name of the root child rendered as footer
   */
  protected UINode getContainer(
    Object       containerInfo,
    BoundValue   name,
    BoundValue   items,
    BoundValue   columns,
    BoundValue   rendered,
    BoundValue   footerRendered,
    BoundValue   detailsRendered,
    BoundValue   descriptionRendered,
    UINodeList   optionsList,
    BoundValue   valueItems,
    BoundValue   descriptionItems,
    String       mapName,
    String       contextID,
    UINode       filter,
    UINode       options)
  {
    TableLayoutBean layout = new TableLayoutBean();
    layout.setAttributeValue(RENDERED_ATTR, rendered);

    // Only a list given a filter gets a filter row, which spans the list and reorder button
    // columns.
    if (filter != null)
      layout.addIndexedChild(
        getRow(filter, HtmlLafUtils.createIsRenderedBoundValue("filter"),
               36, 2));

    ListBean list = new ListBean();
    // This produces, for example, _displayDesc('s:leading','f'); and it is used as the onchange
    // handler only while descriptions are shown. Otherwise the handler is null.
    BoundValue description = new ConcatBoundValue(new BoundValue[]{
      _DISPLAY_DESC_BV, name, _COMMA_BV, descriptionItems, _END_FUNC_BV});
    // The double-click handler is a plain script without the "javascript:" prefix, for example
    // _moveItems('s:leading','s:trailing','f');
    list.setAttributeMap(createAttributeMapProxy(
      name, items, RootChildAttributeMap.getAttributeMap(mapName),
      new IfBoundValue(descriptionRendered, description, null),
      new ConcatBoundValue(new BoundValue[]{
        _MOVE_ITEMS_NO_JS_PREFIX_BV, name, _COMMA_BV, valueItems, _COMMA_BV,
        descriptionItems, _END_FUNC_BV})));
    setShuttleListStyleClass(list);
    list.setIndexedNodeList(new OptionsUINodeListProxy(optionsList, options));

    // The list row gets three cells in this order: the list, the reorder buttons and the hidden
    // script and values. The full-width rows use a colSpan of 2 to cover the first two cells.
    MutableUINode listRow = getRow(list, rendered, 0, 1);
    layout.addIndexedChild(listRow);

    // The buttons render only when the list's ContainerInfo says it is reorderable, so the leading
    // list never shows them.
    listRow.addIndexedChild(getReorderButtons(
      new ShuttleInfoBV(containerInfo, ContainerInfo.IS_REORDERABLE_KEY),
      name));

    // The hidden field "s:leading:items" starts out holding the values computed in prerender, such
    // as "a;b;".
    FormValueBean values = new FormValueBean();
    values.setAttributeValue(NAME_ATTR, new ConcatBoundValue(
      new BoundValue[]{name, _ITEMS_COMPLETE_BV}));
    values.setAttributeValue(VALUE_ATTR,
      new ShuttleInfoBV(containerInfo, ContainerInfo.VALS_KEY));

    ScriptBean script = new ScriptBean();
    // The script defines this list's _shuttleDescs entry, which _displayDesc reads. It renders
    // only with the description area.
    script.setAttributeValue(RENDERED_ATTR, detailsRendered);
    script.setAttributeValue(TEXT_ATTR,
      new ShuttleInfoBV(containerInfo, ContainerInfo.DESCRIPTIONS_KEY));

    FlowLayoutBean flow = new FlowLayoutBean();
    flow.addIndexedChild(script);
    flow.addIndexedChild(values);
    listRow.addIndexedChild(flow);

    // The description area
    StackLayoutBean descStack = new StackLayoutBean();
    descStack.setAttributeValue(RENDERED_ATTR, descriptionRendered);
    StyledTextBean label = new StyledTextBean();
    label.setStyleClass("OraInstructionText");
    LafTranslatedBoundValue labelText =
      new LafTranslatedBoundValue("SHUTTLE_DESCRIPTION_LABEL");
    label.setAttributeValue(TEXT_ATTR, labelText);
    descStack.addIndexedChild(label);
    TextInputBean desc = new TextInputBean();
    desc.setRows(2);
    desc.setWrap("soft");
    desc.setAttributeValue(NAME_ATTR, new ConcatBoundValue(
      new BoundValue[]{name, _DESC_COMPLETE_BV}));
    desc.setAttributeValue(COLUMNS_ATTR, columns);
    desc.setAttributeValue(SHORT_DESC_ATTR, labelText);
    desc.setStyleClass("OraFieldText");
    // The description area only displays the selected option's description, and as a disabled
    // field it is not submitted with the form.
    desc.setDisabled(true);
    descStack.addIndexedChild(desc);
    // An 8-pixel gap precedes the 68-pixel description area. Both rows drop out together when
    // descriptions are hidden.
    layout.addIndexedChild(getRow(null, detailsRendered, 8, 1));
    layout.addIndexedChild(getRow(descStack, detailsRendered, 68, 2));

    // The footer rows follow whether the footer child renders, so no gap is left when there is no
    // footer.
    layout.addIndexedChild(getRow(null, footerRendered, 8, 1));
    layout.addIndexedChild(getRow(ContextPoppingUINode.getUINode(contextID),
                                  footerRendered, 36, 2));
    return layout;
  }

  /**
   * Returns the attribute map of a shuttle list.
   */
  protected ListAttributeMapProxy createAttributeMapProxy(
    BoundValue            name,
    BoundValue            items,
    RootChildAttributeMap baseMap,
    BoundValue            descAction,
    BoundValue            moveAction)
  {
    return new ListAttributeMapProxy(baseMap, name, items, descAction,
                                     moveAction);
  }

  /**
   * Sets the style class of a shuttle list.
   */
  protected void setShuttleListStyleClass(ListBean list)
  {
    list.setAttributeValue(STYLE_CLASS_ATTR, "OraShuttleOptions");
  }

  /**
   * Returns a table row rendered when the bound value is true, with one
   * cell holding the node (or a spacer when the node is null).
   * @param height the height of the cell (none when 0)
   * @param colSpan the columns the cell spans
   */
  protected MutableUINode getRow(
    UINode     node,
    BoundValue rendered,
    int        height,
    int        colSpan)
  {
    RowLayoutBean row = new RowLayoutBean();
    if (rendered != null)
      row.setAttributeValue(RENDERED_ATTR, rendered);
    CellFormatBean cell = new CellFormatBean();
    cell.setVAlign("top");
    if (height > 0)
      cell.setHeight(Integer.toString(height));
    if (colSpan > 1)
      cell.setColumnSpan(colSpan);
    if (node != null)
      cell.addIndexedChild(node);
    else if (height > 0)
      cell.addIndexedChild(new SpacerBean(1, height));
    row.addIndexedChild(cell);
    return row;
  }

  /**
   * Returns the cell holding the move, move all, remove and remove all
   * buttons.
   */
  protected UINode getMoveButtons(
    BoundValue rendered,
    BoundValue moveDest,
    BoundValue moveAllDest,
    BoundValue removeDest,
    BoundValue removeAllDest)
  {
    // The remove buttons are set apart from the move buttons by a 15-pixel spacer.
    CellFormatBean cell = new CellFormatBean("center", "middle");
    cell.setAttributeValue(RENDERED_ATTR, rendered);
    cell.addIndexedChild(_getButton("SHUTTLE_MOVE_TXT", "SHUTTLE_MOVE_ALT", moveDest));
    cell.addIndexedChild(_BREAK);
    cell.addIndexedChild(_getButton("SHUTTLE_MOVE_ALL_TXT", "SHUTTLE_MOVE_ALL_ALT",
                                        moveAllDest));
    cell.addIndexedChild(_BREAK);
    cell.addIndexedChild(new SpacerBean(1, 15));
    cell.addIndexedChild(_BREAK);
    cell.addIndexedChild(_getButton("SHUTTLE_REMOVE_TXT", "SHUTTLE_REMOVE_ALT",
                                        removeDest));
    cell.addIndexedChild(_BREAK);
    cell.addIndexedChild(_getButton("SHUTTLE_REMOVE_ALL_TXT",
                                        "SHUTTLE_REMOVE_ALL_ALT", removeAllDest));
    return cell;
  }

  /**
   * Returns the reorder buttons of a list, rendered when the bound value is
   * true.
   */
  protected UINode getReorderButtons(BoundValue rendered, BoundValue listName)
  {
    BoundValue form = new FormNameBV();
    // 0 moves toward the top and 1 toward the bottom. For example, up becomes
    // javascript:_orderList(0,'s:trailing','f');
    return getReorderButtons(rendered,
      _getOrderDest("_orderTopBottomList(0,'", listName, form),
      _getOrderDest("_orderList(0,'", listName, form),
      _getOrderDest("_orderList(1,'", listName, form),
      _getOrderDest("_orderTopBottomList(1,'", listName, form));
  }

  /**
   * Returns the cell holding the top, up, down and bottom buttons.
   */
  protected UINode getReorderButtons(
    BoundValue rendered,
    BoundValue topDest,
    BoundValue upDest,
    BoundValue downDest,
    BoundValue bottomDest)
  {
    CellFormatBean cell = new CellFormatBean("center", "middle");
    cell.addIndexedChild(_getButton("SHUTTLE_REORDER_UP_ALL",
                                        "SHUTTLE_REORDER_UP_ALL_ALT", topDest));
    cell.addIndexedChild(_BREAK);
    cell.addIndexedChild(_getButton("SHUTTLE_REORDER_UP", "SHUTTLE_REORDER_UP_ALT",
                                        upDest));
    cell.addIndexedChild(_BREAK);
    cell.addIndexedChild(_getButton("SHUTTLE_REORDER_DOWN",
                                        "SHUTTLE_REORDER_DOWN_ALT", downDest));
    cell.addIndexedChild(_BREAK);
    cell.addIndexedChild(_getButton("SHUTTLE_REORDER_DOWN_ALL",
                                        "SHUTTLE_REORDER_DOWN_ALL_ALT",
                                        bottomDest));
    cell.setAttributeValue(RENDERED_ATTR, rendered);
    return cell;
  }

  private static UINode _getButton(
    String     textKey,
    String     altKey,
    BoundValue dest)
  {
    ButtonBean button = new ButtonBean();
    button.setAttributeValue(TEXT_ATTR, new LafTranslatedBoundValue(textKey));
    button.setAttributeValue(SHORT_DESC_ATTR,
                             new LafTranslatedBoundValue(altKey));
    button.setAttributeValue(DESTINATION_ATTR, dest);
    // Every button is disabled whenever the shuttle itself is disabled.
    button.setAttributeValue(DISABLED_ATTR,
                             RootAttributeBoundValue.getBoundValue(
                               DISABLED_ATTR));
    return button;
  }

  private static UINode _getHeaderCell(AttributeKey headerKey)
  {
    CellFormatBean cell = new CellFormatBean();
    StyledTextBean text = new StyledTextBean();
    text.setStyleClass("OraPromptText");
    text.setAttributeValue(TEXT_ATTR,
                           RootAttributeBoundValue.getBoundValue(headerKey));
    cell.addIndexedChild(text);
    return cell;
  }

  private static BoundValue _getMoveDest(
    BoundValue prefix,
    BoundValue from,
    BoundValue to,
    BoundValue form)
  {
    // Prefix "_moveAllItems('", from "a", to "b" and form "f" give
    // javascript:_moveAllItems('a','b','f');
    return new ConcatBoundValue(new BoundValue[]{
      _JS_BV, prefix, from, _COMMA_BV, to, _COMMA_BV, form, _END_FUNC_BV});
  }

  private static BoundValue _getOrderDest(
    String     prefix,
    BoundValue list,
    BoundValue form)
  {
    return new ConcatBoundValue(new BoundValue[]{
      _JS_BV, new FixedBoundValue(prefix), list, _COMMA_BV, form,
      _END_FUNC_BV});
  }

  /**
   * This escapes text for a single-quoted script literal. "it's" becomes it\'s and a backslash is
   * doubled. A line break cannot appear inside the literal, so each CR and LF becomes a space. The
   * text must not be null.
   */
  private static String _escape(String text)
  {
    StringBuffer buffer = new StringBuffer(text.length());
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      if ((c == '\'') || (c == '\\'))
        buffer.append('\\');
      if ((c == '\n') || (c == '\r'))
        buffer.append(' ');
      else
        buffer.append(c);
    }
    return buffer.toString();
  }

  /**
   * The values and descriptions of one list of a shuttle.
   */
  protected static class ContainerInfo
  {
    /** Key of the values, each followed by ';' */
    public static final int VALS_KEY = 0;
    /** Key of the script defining the descriptions */
    public static final int DESCRIPTIONS_KEY = 1;
    /** Key of Boolean.TRUE when the list is reorderable */
    public static final int IS_REORDERABLE_KEY = 2;

    public ContainerInfo(String vals, String descriptions, boolean reorderable)
    {
      _vals = vals;
      _descriptions = descriptions;
      _reorderable = reorderable;
    }

    public Object get(int key)
    {
      switch (key)
      {
        case VALS_KEY:
          return _vals;
        case DESCRIPTIONS_KEY:
          return _descriptions;
        case IS_REORDERABLE_KEY:
          // Returns a Boolean so that the result can serve directly as a rendered value.
          return _reorderable ? Boolean.TRUE : Boolean.FALSE;
        default:
          return null;
      }
    }

    private final String  _vals;
    private final String  _descriptions;
    private final boolean _reorderable;
  }

  /**
   * Bound value of one entry of a ContainerInfo, given either directly or by
   * the key under which prerender stored it.
   */
  protected static class ShuttleInfoBV implements BoundValue
  {
    public ShuttleInfoBV(Object containerInfo, int key)
    {
      _containerInfo = containerInfo;
      _key = key;
    }

    public Object getValue(RenderingContext context)
    {
      Object info = _containerInfo;
      // A value that is not a ContainerInfo is a key into the properties stored by prerender. An
      // unknown key or a missing entry yields null.
      if (!(info instanceof ContainerInfo))
        info = context.getProperty(_UIX_NAMESPACE, info);
      if (info instanceof ContainerInfo)
        return ((ContainerInfo)info).get(_key);
      return null;
    }

    private final Object _containerInfo;
    private final int    _key;
  }

  /**
   * Attribute map of a shuttle list: the name, size, selection mode and
   * event handlers come from the shuttle, everything else from the
   * leading or trailing child; attributes set on the map are kept locally.
   */
  protected static class ListAttributeMapProxy implements AttributeMap
  {
    public ListAttributeMapProxy(
      RootChildAttributeMap baseMap,
      BoundValue            name,
      BoundValue            itemsValue,
      BoundValue            descriptionAction,
      BoundValue            moveAction)
    {
      _baseMap = baseMap;
      _name = name;
      _items = itemsValue;
      _descriptionAction = descriptionAction;
      _moveAction = moveAction;
    }

    public Object getAttribute(RenderingContext context, AttributeKey key)
    {
      // The name, size, selection mode, handlers and disabled state always come from the shuttle.
      // The leading or trailing child and values set locally cannot override them.
      if (key == NAME_ATTR)
        return _getValue(context, _name);
      if (key == SIZE_ATTR)
      {
        Object size = _getValue(context, _items);
        // The list shows 10 rows when the shuttle has no size.
        return (size == null) ? _DEFAULT_SIZE : size;
      }
      if (key == MULTIPLE_ATTR)
        return Boolean.TRUE;
      if (key == ON_CHANGE_ATTR)
        return _getValue(context, _descriptionAction);
      if (key == ON_DOUBLE_CLICK_ATTR)
        return _getValue(context, _moveAction);
      if (key == DISABLED_ATTR)
        return RootAttributeBoundValue.getBoundValue(DISABLED_ATTR)
                 .getValue(context);
      // The list never gets an id, whether one is set locally or on the child.
      if (key == ID_ATTR)
        return null;

      // A value set locally takes precedence over the child's value, and a local BoundValue is
      // evaluated for each request.
      Object local = _local.get(key);
      if (local != null)
        return (local instanceof BoundValue)
          ? ((BoundValue)local).getValue(context) : local;
      return (_baseMap == null) ? null : _baseMap.getAttribute(context, key);
    }

    public void setAttribute(AttributeKey key, Object value)
    {
      _local.put(key, value);
    }

    public Enumeration attributeKeys(RenderingContext context)
    {
      // When there is a child map, keys and size come only from it. Local and fixed keys are not
      // counted.
      return (_baseMap == null) ? Collections.enumeration(_local.keySet())
                                : _baseMap.attributeKeys(context);
    }

    public int size(RenderingContext context)
    {
      return (_baseMap == null) ? _local.size() : _baseMap.size(context);
    }

    @Override
    public Object clone()
    {
      try
      {
        ListAttributeMapProxy clone = (ListAttributeMapProxy)super.clone();
        // The clone gets its own local map, so values set on one copy do not reach the other. The
        // bound values and child map are shared.
        clone._local = new HashMap(_local);
        return clone;
      }
      catch (CloneNotSupportedException e)
      {
        throw new IllegalStateException(e.toString());
      }
    }

    private static Object _getValue(RenderingContext context, BoundValue bv)
    {
      return (bv == null) ? null : bv.getValue(context);
    }

    private final RootChildAttributeMap _baseMap;
    private final BoundValue _name;
    private final BoundValue _items;
    private final BoundValue _descriptionAction;
    private final BoundValue _moveAction;
    private HashMap _local = new HashMap(4);
  }

  /**
   * The options of a shuttle list: those of the option list or, when it
   * is empty, the indexed children of the options node.
   */
  protected static class OptionsUINodeListProxy extends UINodeUINodeList
  {
    public OptionsUINodeListProxy(UINodeList optionsList, UINode options)
    {
      _optionsList = optionsList;
      _options = options;
    }

    @Override
    public int size(RenderingContext context)
    {
      int size = (_optionsList == null) ? 0 : _optionsList.size(context);
      // The option list wins as soon as it has any entries. Only when it is empty does the list
      // fall back to the children of the options node.
      return (size == 0) ? super.size(context) : size;
    }

    @Override
    public UINode getUINode(RenderingContext context, int index)
    {
      if ((_optionsList != null) && (_optionsList.size(context) > 0))
        return _optionsList.getUINode(context, index);
      return (_options == null) ? null : super.getUINode(context, index);
    }

    @Override
    protected UINode getUINode(RenderingContext context)
    {
      return _options;
    }

    @Override
    public Object clone()
    {
      // All fields are final and nothing here changes them, so the same instance is returned
      // rather than a copy.
      return this;
    }

    private final UINodeList _optionsList;
    private final UINode     _options;
  }

  // Boolean.TRUE when the attribute of the shuttle is true, else FALSE
  private static class IsTrueBV implements BoundValue
  {
    public IsTrueBV(AttributeKey key)
    {
      _value = RootAttributeBoundValue.getBoundValue(key);
    }

    public Object getValue(RenderingContext context)
    {
      Object value = _value.getValue(context);
      // Only Boolean.TRUE or the string "true" count. null and any other value give FALSE.
      return (Boolean.TRUE.equals(value) || "true".equals(value))
        ? Boolean.TRUE : Boolean.FALSE;
    }

    private final BoundValue _value;
  }

  // Bound value of the name of the shuttle's form, stored by prerender
  private static class FormNameBV implements BoundValue
  {
    public Object getValue(RenderingContext context)
    {
      return context.getProperty(_UIX_NAMESPACE, FORM_NAME_KEY);
    }
  }

  /** Key of the ContainerInfo of the leading list */
  protected static final Object LEADING_INFO_KEY = "shuttleLeadingInfo";
  /** Key of the ContainerInfo of the trailing list */
  protected static final Object TRAILING_INFO_KEY = "shuttleTrailingInfo";
  private static final String _UIX_NAMESPACE = "http://xmlns.oracle.com/uix/ui";
  private static final Object FORM_NAME_KEY = "shuttleFormName";

  /** Suffix of the name of the leading list */
  protected static final String LEADING_SUFFIX = ":leading";
  /** Suffix of the name of the trailing list */
  protected static final String TRAILING_SUFFIX = ":trailing";

  protected static final BoundValue _COMMA_BV = new FixedBoundValue("','");
  protected static final BoundValue _END_FUNC_BV = new FixedBoundValue("');");
  protected static final BoundValue _DISPLAY_DESC_BV =
    new FixedBoundValue("_displayDesc('");
  protected static final BoundValue _MOVE_ITEMS_NO_JS_PREFIX_BV =
    new FixedBoundValue("_moveItems('");
  protected static final BoundValue _MOVE_ALL_ITEMS_PREFIX_BV =
    new FixedBoundValue("_moveAllItems('");
  protected static final BoundValue _ITEMS_COMPLETE_BV =
    new FixedBoundValue(":items");
  protected static final BoundValue _DESC_COMPLETE_BV =
    new FixedBoundValue(":desc");
  private static final BoundValue _JS_BV = new FixedBoundValue("javascript:");
  /**
   * This is the column count of the description area.
   */
  private static final BoundValue _COLUMNS_BV = new FixedBoundValue("20");
  private static final Integer _DEFAULT_SIZE = Integer.valueOf(10);

  /**
   * One br node is added several times to every button cell of every shuttle.
   */
  private static final UINode _BREAK =
    new oracle.cabo.ui.html.HTMLWebBean("br");

  private static UINode _sInstance;
}
