/*
 * Builds the composite UI tree for a shuttle control. The tree is a table layout whose rows hold
 * the filter, the option list, a read-only description area and the footer buttons. The list row
 * also carries the reorder buttons, a hidden value field and a descriptions script.
 * getRenderingUINode returns one shared tree, built on first use and tagged with a link-text style
 * class. getContainer builds each list container from bound values, so its content is resolved at
 * render time. The list reads its attributes through MyListAttributeMapProxy, which fixes the list
 * style class and passes every other attribute to the base proxy.
 */
package oracle.cabo.ui.laf.swan.desktop;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ScriptBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.form.FormValueBean;
import oracle.cabo.ui.beans.form.ListBean;
import oracle.cabo.ui.beans.form.TextInputBean;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.cabo.ui.collection.UINodeList;
import oracle.cabo.ui.composite.ContextPoppingUINode;
import oracle.cabo.ui.composite.RootChildAttributeMap;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.bind.ConcatBoundValue;
import oracle.cabo.ui.data.bind.IfBoundValue;
import oracle.cabo.ui.laf.base.LafTranslatedBoundValue;
import oracle.cabo.ui.laf.base.desktop.HtmlLafUtils;

/**
 * Shuttle renderer for html lafs
 */
public class ShuttleRenderer extends oracle.cabo.ui.laf.oracle.desktop.ShuttleRenderer
{
  //
  // Renderer Overrides
  //


  protected UINode getRenderingUINode(
    RenderingContext arg,
    UINode             node
    )
  {
    // The tree is built once and kept in the static _INSTANCE. Every later call returns that same
    // tree, whatever node is passed, so per-shuttle data has to reach it through bound values and
    // the rendering context.
    if (_INSTANCE == null)
    {
      // The cast requires createCompositeUINode to return a BaseMutableUINode. The style class is
      // set before the tree is stored in _INSTANCE, so the returned tree always carries it.
      BaseMutableUINode instance = (BaseMutableUINode)createCompositeUINode();
      instance.setAttributeValue(STYLE_CLASS_ATTR, "SwaShuttleLinkText");
      _INSTANCE = instance;
    }
    return _INSTANCE;
  }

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
    // Rows are added in a fixed order: filter, list, details gap, description, footer gap, footer
    // buttons. The whole table is hidden when rendered resolves to false.
    TableLayoutBean layout = new TableLayoutBean();
    layout.setAttributeValue(RENDERED_ATTR,
                             rendered);

    // The filter row
    layout.addIndexedChild(
      getRow(
        filter,
        HtmlLafUtils.createIsRenderedBoundValue("filter"),
        36, 3));

    ListBean list = new ListBean();
    RootChildAttributeMap attrMap =
      RootChildAttributeMap.getAttributeMap(mapName);

    // The description action is built by concatenation. For a shuttle named list1 it joins the
    // display-description prefix, list1, a comma, the description items and the closing text. The
    // IfBoundValue below applies it only when descriptionRendered is true.
    ConcatBoundValue description = new ConcatBoundValue(new BoundValue[]{
                                       _DISPLAY_DESC_BV, name, _COMMA_BV,
                                       descriptionItems, _END_FUNC_BV});
    // The move action is built the same way: the no-script move prefix, then the name, value items
    // and description items separated by commas.
    list.setAttributeMap(createAttributeMapProxy(
      name, items, attrMap,
      new IfBoundValue(descriptionRendered, description, null),
      new ConcatBoundValue(new BoundValue[]{
              _MOVE_ITEMS_NO_JS_PREFIX_BV, name, _COMMA_BV,
              valueItems, _COMMA_BV,
              descriptionItems, _END_FUNC_BV})));

    setShuttleListStyleClass(list);

    list.setIndexedNodeList(
        new ShuttleRenderer.OptionsUINodeListProxy(optionsList, options));

    // The list row is kept in a variable so the reorder buttons and the hidden carriers can be
    // appended beside the list in the same row.
    MutableUINode listRow = getRow(list, rendered, 0, 1);
    layout.addIndexedChild(listRow);

    // Whether the list can be reordered is read from containerInfo at render time, under
    // IS_REORDERABLE_KEY.
    UINode orderButtons = 
      getReorderButtons(
          new ShuttleInfoBV(containerInfo, 
                            ContainerInfo.IS_REORDERABLE_KEY),
          name);

    listRow.addIndexedChild(orderButtons);

    // The hidden form value is named by appending a suffix to the shuttle name. Its value is the
    // container's value list, read under VALS_KEY.
    FormValueBean values = new FormValueBean();
    ConcatBoundValue valuesName = new ConcatBoundValue(new BoundValue[]{
        name,
        _ITEMS_COMPLETE_BV});
    ShuttleInfoBV    vals = 
      new ShuttleInfoBV(containerInfo,
                        ContainerInfo.VALS_KEY);

    values.setAttributeValue(
      NAME_ATTR,
      valuesName);

    values.setAttributeValue(
      VALUE_ATTR,
      vals);
    
    //
    // Script holding the item descriptions
    //
    ScriptBean scripts = new ScriptBean();
    // The descriptions script is written only when details are rendered, the same flag that
    // controls the description rows below.
    scripts.setAttributeValue(
      RENDERED_ATTR,
      detailsRendered);
    
    ShuttleInfoBV    descs = 
      new ShuttleInfoBV(containerInfo,
                        ContainerInfo.DESCRIPTIONS_KEY);

    scripts.setAttributeValue(
      TEXT_ATTR,
      descs);
    
    // The script and the hidden value share one flow layout, which goes into the list row after
    // the reorder buttons.
    FlowLayoutBean flow = new FlowLayoutBean();
    flow.addIndexedChild(scripts);
    flow.addIndexedChild(values);
    listRow.addIndexedChild(flow);

    layout.addIndexedChild(getRow(null, detailsRendered, 8, 1));   

    StackLayoutBean description1 = new StackLayoutBean();
    StyledTextBean descriptionLabel = new StyledTextBean();
    descriptionLabel.setStyleClass("OraInstructionText");
    
    // The same translated text serves as the visible caption and as the text area's short
    // description.
    LafTranslatedBoundValue description2 = 
      new LafTranslatedBoundValue("SHUTTLE_DESCRIPTION_LABEL");
    
    descriptionLabel.setAttributeValue(TEXT_ATTR, description2);
    description1.addIndexedChild(descriptionLabel);
    
    // The description area is a two-row, soft-wrapping, disabled text area. Its name is the
    // shuttle name plus a suffix.
    TextInputBean desc = new TextInputBean();
    desc.setRows(2);
    desc.setWrap("soft");
    desc.setAttributeValue(
      NAME_ATTR,
      new ConcatBoundValue(new BoundValue[]{name, _DESC_COMPLETE_BV}));

    desc.setAttributeValue(COLUMNS_ATTR, columns);
    desc.setStyleClass(
      "OraFieldText");

    desc.setAttributeValue(
      SHORT_DESC_ATTR,
      description2);

    desc.setDisabled(true);
    description1.addIndexedChild(desc);

    // The description block has its own rendered flag, and its row is controlled by
    // detailsRendered, so both must be true for the block to appear.
    description1.setAttributeValue(RENDERED_ATTR,
                               descriptionRendered);
    
    layout.addIndexedChild(getRow(description1, detailsRendered, 68, 3));
    // The footer buttons come from the ContextPoppingUINode for contextID. Both footer rows depend
    // on footerRendered.
    ContextPoppingUINode buttons = 
      ContextPoppingUINode.getUINode(contextID);
    layout.addIndexedChild(getRow(null, footerRendered, 8, 1));   
    layout.addIndexedChild(getRow(buttons, footerRendered, 36, 3));

    return layout;
  }

  protected ListAttributeMapProxy createAttributeMapProxy(
    BoundValue        name,
    BoundValue        items,
    RootChildAttributeMap baseMap,
    BoundValue        descAction,
    BoundValue        moveAction
    )
  {
    // Returns the subclass proxy so that the list's style class is overridden.
    return new MyListAttributeMapProxy(baseMap,
                                       name, items,
                                       descAction, moveAction);
  }
  
  protected UINode getReorderButtons(
    BoundValue    shuttleInfo,
    BoundValue    items,
    BoundValue    valueItems,
    BoundValue    descItems,
    BoundValue    rendered
    )
  {
    // Lets the parent build the buttons, then top-aligns the result. The cast requires the parent
    // to return a BaseMutableUINode.
    UINode orderButtons = super.getReorderButtons(
                                  shuttleInfo, items, valueItems, 
                                  descItems, rendered);
    
    BaseMutableUINode mutable = (BaseMutableUINode)orderButtons;
    
    mutable.setAttributeValue(V_ALIGN_ATTR,
                              "top");
    return orderButtons;
  }
  
  //
  // MyListAttributeMapProxy
  //
  
  protected static class MyListAttributeMapProxy 
                                                           extends ListAttributeMapProxy
  {
    public MyListAttributeMapProxy(
      RootChildAttributeMap baseMap,
      BoundValue name,
      BoundValue itemsValue,
      BoundValue descriptionAction,
      BoundValue moveAction
      )
    {
      super(baseMap, name, itemsValue, descriptionAction, moveAction);      
    }

    public Object getAttribute(
      RenderingContext arg,
      AttributeKey      key
      )
    {
      // Only the style class key is intercepted. Any other key goes to the base proxy.
      if (key.equals(UIConstants.STYLE_CLASS_ATTR))
      {
        return "OraShuttleOptions";
      }
      return super.getAttribute(arg, key);
    }
    
  }
  
  /**
   * The shared composite tree, created lazily in getRenderingUINode and never reset.
   */
  private static UINode _INSTANCE;
}
