/*
 * Builds the default contents of a browse menu node: title and long description attributes plus
 * four named children, a breadcrumb "location", a "contentLink", a bulleted "categories" list and
 * a bulleted "items" list. configureBrowseMenu runs five setters, and each one leaves alone any
 * attribute or child the caller already supplied. Every installed piece is bound, through stemName
 * and groupName, to the same data object whose keys match those BrowseNodeDataObject answers:
 * locationData, categoriesData, itemsData and the render flags. Items get a per-entry template
 * that switches between a left-to-right flow layout and a right-to-left table row.
 */
package oracle.cabo.ui.data.tree;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.SwitcherBean;
import oracle.cabo.ui.beans.layout.BulletedListBean;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.cabo.ui.beans.nav.BreadCrumbsBean;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.cabo.ui.collection.DataObjectListNodeList;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.bind.IfBoundValue;
import oracle.cabo.ui.data.bind.StringExistsBoundValue;

public class BrowseMenuUtils
{
  // ===============================================================
  // STATIC PRIVATE CLASS:  IsRTLBoundValue
  // ===============================================================
  private static class IsRTLBoundValue implements BoundValue
  {
    // Class implemented as a Singleton

    /**
     * Returns TRUE when the reading direction is right-to-left.
     */
    public Object getValue(RenderingContext context)
    {
      Boolean value;

      // With no context there is no locale to consult, so left-to-right is assumed.
      if (context != null)
      {
        // 2 is the right-to-left reading direction
        value = ((context.getLocaleContext().getReadingDirection() == 2) ?
                 Boolean.TRUE : Boolean.FALSE);
      }
      else
        value = Boolean.FALSE;

      return value;
    }

    public static BoundValue sharedInstance()
    {
      return _sInstance;
    }

    private static final IsRTLBoundValue _sInstance = new IsRTLBoundValue();
  }

  /**
   * These names serve both as the switcher's child names and as the values the IfBoundValue
   * returns, so the two uses must match.
   */
  private static final String LTR_NAME = "ltr";
  private static final String RTL_NAME = "rtl";
  /**
   * Style class shared by the dash and the item description text.
   */
  private static final String DESC_STYLE_CLASS = "OraInstructionText";
  private static final String DASH = " - ";

  private BrowseMenuUtils()
  {
  }

  /**
   * This static method sets valid values for the browseMenu
   */
  public static final void configureBrowseMenu(
    MutableUINode browseMenu,
    String stemName,
    String groupName)
  {
    // Each call fills in only what is still missing, so calling this again on the same node
    // changes nothing that is already set.
    _setAttributes(browseMenu, stemName, groupName);
    _setLocation(browseMenu, stemName, groupName);
    _setContentLink(browseMenu, stemName, groupName);
    _setCategories(browseMenu, stemName, groupName);
    _setItems(browseMenu, stemName, groupName);
  }

  private static final void _setAttributes(
    MutableUINode browseMenu,
    String stemName,
    String groupName)
  {
    // Any value already stored for the title prevents the default binding from being installed.
    if (browseMenu.getRawAttributeValue(null, UIConstants.TITLE_ATTR) == null)
    {
      // The title comes from the "text" key of the menu's data object, the same key a tree node
      // uses for its own link text.
      browseMenu.setAttributeValue(
        UIConstants.TITLE_ATTR, new DataBoundValue(stemName, groupName, "text"));
    }

    if (browseMenu.getRawAttributeValue(null, UIConstants.LONG_DESC_ATTR) == null)
    {
      browseMenu.setAttributeValue(
        UIConstants.LONG_DESC_ATTR, new DataBoundValue(stemName, groupName, "description"));
    }
  }

  private static final void _setLocation(
    MutableUINode browseMenu,
    String stemName,
    String groupName)
  {
    if (browseMenu.getNamedChild(null, "location") == null)
    {
      LinkBean locationItemTemplate = new LinkBean();
      // These plain key names are resolved against each entry of the locationData list, which
      // BrowseNodeDataObject fills with tree nodes that carry their own destination.
      locationItemTemplate.setTextBinding("text");
      locationItemTemplate.setDestinationBinding("destination");

      DataObjectListNodeList locationList =
        new DataObjectListNodeList(locationItemTemplate,
                                   new DataBoundValue(stemName,
                                                      groupName,
                                                      "locationData"));

      BreadCrumbsBean breadCrumbs = new BreadCrumbsBean();
      breadCrumbs.setIndexedNodeList(locationList);

      // The breadcrumbs show only when renderLocation holds, which BrowseNodeDataObject sets when
      // the current node lies below the root.
      breadCrumbs.setAttributeValue(UIConstants.RENDERED_ATTR,
                                    new DataBoundValue(stemName,
                                                       groupName,
                                                       "renderLocation"));

      browseMenu.setNamedChild("location", breadCrumbs);
    }

  }

  private static final void _setContentLink(
    MutableUINode browseMenu,
    String stemName,
    String groupName)
  {
    if (browseMenu.getNamedChild(null, "contentLink") == null)
    {
      LinkBean contentLink = new LinkBean();

      // The content link reads destinationText and destination from the menu's data object itself,
      // not from a list entry, and renders only when renderContentLink holds.
      contentLink.setAttributeValue(UIConstants.TEXT_ATTR,
                                    new DataBoundValue(stemName,
                                                       groupName,
                                                       "destinationText"));


      contentLink.setAttributeValue(UIConstants.DESTINATION_ATTR,
                                    new DataBoundValue(stemName,
                                                       groupName,
                                                       "destination"));

      contentLink.setAttributeValue(UIConstants.RENDERED_ATTR,
                                    new DataBoundValue(stemName,
                                                       groupName,
                                                       "renderContentLink"));

      browseMenu.setNamedChild("contentLink", contentLink);
    }
  }

  private static final void _setCategories(
    MutableUINode browseMenu,
    String stemName,
    String groupName)
  {
    if (browseMenu.getNamedChild(null, "categories") == null)
    {
      BulletedListBean categories = new BulletedListBean();

      LinkBean categoryItemTemplate = new LinkBean();
      // Per-entry bindings: each category entry supplies its own text and the drill-down
      // destination that BrowseNodeDataObject attaches to it.
      categoryItemTemplate.setTextBinding(new DataBoundValue("text"));
      categoryItemTemplate.setDestinationBinding(
        new DataBoundValue("destination"));

      DataObjectListNodeList categoryList =
        new DataObjectListNodeList(categoryItemTemplate,
                                   new DataBoundValue(stemName,
                                                      groupName,
                                                      "categoriesData"));

      categories.setIndexedNodeList(categoryList);

      categories.setAttributeValue(UIConstants.RENDERED_ATTR,
                                   new DataBoundValue(stemName,
                                                      groupName,
                                                      "renderCategories"));

      browseMenu.setNamedChild("categories", categories);
    }
  }

  private static final void _setItems(
    MutableUINode browseMenu,
    String stemName,
    String groupName)
  {
    if (browseMenu.getNamedChild(null, "items") == null)
    {
      BulletedListBean items = new BulletedListBean();
      items.setRows(Integer.MAX_VALUE);
      LinkBean itemTemplate = new LinkBean();

      itemTemplate.setTextBinding(new DataBoundValue("text"));
      itemTemplate.setDestinationBinding(new DataBoundValue("destination"));

      DataBoundValue descValue = new DataBoundValue("description");
      // One existence test is shared by the dash and the spacer, so both disappear when an item
      // has no description and only the link remains.
      StringExistsBoundValue descExistsBoundValue = new
        StringExistsBoundValue(descValue);

      StyledTextBean dash = new StyledTextBean();
      dash.setStyleClass(DESC_STYLE_CLASS);
      dash.setText(DASH);
      dash.setAttributeValue(UIConstants.RENDERED_ATTR, descExistsBoundValue);

      // This same spacer bean is added twice to the right-to-left row below, once on each side of
      // the dash.
      SpacerBean spacer = new SpacerBean(4, 1);
      spacer.setAttributeValue(UIConstants.RENDERED_ATTR,descExistsBoundValue);

      StyledTextBean descriptionText = new StyledTextBean();
      descriptionText.setStyleClass(DESC_STYLE_CLASS);
      descriptionText.setAttributeValue(UIConstants.TEXT_ATTR,descValue);

      // Left-to-right layout: link, dash and description flow inline, with no spacer.
      FlowLayoutBean ltrTemplate = new FlowLayoutBean();

      ltrTemplate.addIndexedChild(itemTemplate);
      ltrTemplate.addIndexedChild(dash);
      ltrTemplate.addIndexedChild(descriptionText);

      // Right-to-left layout puts the same pieces into the cells of a single table row with no
      // border, padding or spacing.
      TableLayoutBean rtlTemplate = new TableLayoutBean();

      rtlTemplate.setCellPadding(0);
      rtlTemplate.setCellSpacing(0);
      rtlTemplate.setBorderWidth(0);

      RowLayoutBean row = new RowLayoutBean();

      rtlTemplate.addIndexedChild(row);

      // itemTemplate, dash and descriptionText are also children of the flow layout; the switcher
      // renders only one of the two layouts per item.
      row.addIndexedChild(itemTemplate);
      row.addIndexedChild(spacer);
      row.addIndexedChild(dash);
      row.addIndexedChild(spacer);
      row.addIndexedChild(descriptionText);

      SwitcherBean itemTemplateSwitcher = new SwitcherBean();
      itemTemplateSwitcher.setNamedChild(LTR_NAME, ltrTemplate);
      itemTemplateSwitcher.setNamedChild(RTL_NAME, rtlTemplate);

      BoundValue rtlBoundValue = IsRTLBoundValue.sharedInstance();

      // Selects the "rtl" child when IsRTLBoundValue yields true and "ltr" otherwise.
      itemTemplateSwitcher.setChildNameBinding(new IfBoundValue(rtlBoundValue,
          RTL_NAME,
          LTR_NAME));


      // The switcher itself is the per-entry template, so every item in itemsData is laid out
      // according to the reading direction.
      DataObjectListNodeList itemList =
        new DataObjectListNodeList(itemTemplateSwitcher,
                                   new DataBoundValue(stemName,
                                                      groupName,
                                                      "itemsData"));

      items.setIndexedNodeList(itemList);

      // Items render only when renderItems holds, which BrowseNodeDataObject sets when the current
      // node has at least one child without a child list of its own.
      items.setAttributeValue(UIConstants.RENDERED_ATTR,
                              new DataBoundValue(stemName,
                                                 groupName,
                                                 "renderItems"));

      browseMenu.setNamedChild("items", items);
    }

  }

}
