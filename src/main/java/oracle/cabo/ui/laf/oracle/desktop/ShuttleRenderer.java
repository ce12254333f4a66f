/*
 * Supplies the shuttle's composite node and builds its two columns of icon buttons.
 * getRenderingUINode builds the composite once through createCompositeUINode and keeps it in a
 * static field, so every rendering shares one tree. getMoveButtons builds a padded, centered cell
 * with move, move all, remove and remove all, each shown as an icon button followed by a
 * translated text link. getReorderButtons builds a cell of four icon-only buttons. Each icon
 * button comes from _getButton, which wraps it in a flow layout that renders only when the look
 * and feel supplies that icon, as CheckIconBoundValue decides.
 */
package oracle.cabo.ui.laf.oracle.desktop;

import oracle.cabo.share.xml.NamespaceURI;
import oracle.cabo.style.CSSStyle;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.IconBean;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.cabo.ui.composite.RootAttributeBoundValue;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.html.HTMLWebBean;
import oracle.cabo.ui.laf.base.LafTranslatedBoundValue;

public class ShuttleRenderer extends
    oracle.cabo.ui.laf.base.desktop.ShuttleRenderer implements BlafConstants
{
  @Override
  protected UINode getRenderingUINode(RenderingContext context, UINode node)
  {
    // The context and node arguments are not consulted, so the same composite serves every shuttle
    // rendered through this class.
    if (_INSTANCE == null)
      _INSTANCE = createCompositeUINode();
    return _INSTANCE;
  }

  /**
   * Children are added in a fixed order: move, move all, remove, remove all. Each group is
   * separated by a line break, a 60x5 spacer and another line break, and the rendered value hides
   * or shows the whole cell.
   */
  @Override
  protected UINode getMoveButtons(BoundValue rendered,
                                  BoundValue moveDest,
                                  BoundValue moveAllDest,
                                  BoundValue removeDest,
                                  BoundValue removeAllDest)
  {
    // Build the new buttons
    CellFormatBean cellFormat = new CellFormatBean("center","middle");
    // With wrapping disabled, an icon and its text link stay on one line instead of splitting
    // inside the narrow cell.
    cellFormat.setWrappingDisabled(true);

    // pad the cell
    CSSStyle pStyle = new CSSStyle();
    pStyle.setProperty("padding", "5px");
    cellFormat.setInlineStyle(pStyle);

    // The icon part hides itself when the look and feel lacks the icon, but the text link built
    // next has no such check, so the action still shows as text.
    UINode move = _getButton(_MOVE_ICON_SIZE, "shuttleMove", "SHUTTLE_MOVE_ALT", moveDest);
    LafTranslatedBoundValue moveTxt = new LafTranslatedBoundValue("SHUTTLE_MOVE_TXT");
    LinkBean moveLink = new LinkBean();
    moveLink.setAttributeValue(TEXT_ATTR, moveTxt);
    moveLink.setAttributeValue(DESTINATION_ATTR, moveDest);
    // The disabled state is read from the shuttle root's own disabled attribute, so the text link
    // is disabled together with its icon link.
    moveLink.setAttributeValue(DISABLED_ATTR, RootAttributeBoundValue.getBoundValue(DISABLED_ATTR));

    UINode moveAll = _getButton(_MOVE_ICON_SIZE, "shuttleMoveAll", "SHUTTLE_MOVE_ALL_ALT", moveAllDest);
    LafTranslatedBoundValue moveAllTxt = new LafTranslatedBoundValue("SHUTTLE_MOVE_ALL_TXT");
    LinkBean moveAllLink = new LinkBean();
    moveAllLink.setAttributeValue(TEXT_ATTR, moveAllTxt);
    moveAllLink.setAttributeValue(DESTINATION_ATTR, moveAllDest);
    moveAllLink.setAttributeValue(DISABLED_ATTR, RootAttributeBoundValue.getBoundValue(DISABLED_ATTR));


    UINode remove = _getButton(_MOVE_ICON_SIZE, "shuttleRemove", "SHUTTLE_REMOVE_ALT", removeDest);
    LafTranslatedBoundValue removeTxt = new LafTranslatedBoundValue("SHUTTLE_REMOVE_TXT");
    LinkBean removeLink = new LinkBean();
    removeLink.setAttributeValue(TEXT_ATTR, removeTxt);
    removeLink.setAttributeValue(DESTINATION_ATTR, removeDest);
    removeLink.setAttributeValue(DISABLED_ATTR, RootAttributeBoundValue.getBoundValue(DISABLED_ATTR));

    UINode removeAll = _getButton(_MOVE_ICON_SIZE, "shuttleRemoveAll", "SHUTTLE_REMOVE_ALL_ALT", removeAllDest);
    LafTranslatedBoundValue removeAllTxt = new LafTranslatedBoundValue("SHUTTLE_REMOVE_ALL_TXT");
    LinkBean removeAllLink = new LinkBean();
    removeAllLink.setAttributeValue(TEXT_ATTR, removeAllTxt);
    removeAllLink.setAttributeValue(DESTINATION_ATTR, removeAllDest);
    removeAllLink.setAttributeValue(DISABLED_ATTR, RootAttributeBoundValue.getBoundValue(DISABLED_ATTR));

    // One spacer instance is added three times as a child of the cell, and the same applies to _BR
    // below.
    SpacerBean spacer = new SpacerBean(60,5);
 
    cellFormat.addIndexedChild(move);
    cellFormat.addIndexedChild(moveLink);
    cellFormat.addIndexedChild(_BR);
    cellFormat.addIndexedChild(spacer);
    cellFormat.addIndexedChild(_BR);
    cellFormat.addIndexedChild(moveAll);
    cellFormat.addIndexedChild(moveAllLink);
    cellFormat.addIndexedChild(_BR);
    cellFormat.addIndexedChild(spacer);
    cellFormat.addIndexedChild(_BR);
    cellFormat.addIndexedChild(remove);
    cellFormat.addIndexedChild(removeLink);

    cellFormat.addIndexedChild(_BR);
    cellFormat.addIndexedChild(spacer);
    cellFormat.addIndexedChild(_BR);
    cellFormat.addIndexedChild(removeAll);
    cellFormat.addIndexedChild(removeAllLink);
    

    cellFormat.setAttributeValue(RENDERED_ATTR,
                                 rendered);

    return cellFormat;
  }

  @Override
  protected UINode getReorderButtons(BoundValue rendered,
                                     BoundValue topDest,
                                     BoundValue upDest,
                                     BoundValue downDest,
                                     BoundValue bottomDest)
  {
    // Unlike the move cell, this cell gets no padding style and no wrapping setting.
    CellFormatBean cellFormat = new CellFormatBean("center","middle");

    // Build the buttons
    
    UINode t = _getButton(_REORDER_ICON_SIZE, 
                          "shuttleReorderTop", 
                          "SHUTTLE_REORDER_UP_ALL_ALT", 
                          topDest); 
    UINode u = _getButton(_REORDER_ICON_SIZE, 
                          "shuttleReorderUp", 
                          "SHUTTLE_REORDER_UP_ALT", 
                          upDest);
    UINode d = _getButton(_REORDER_ICON_SIZE, 
                          "shuttleReorderDown", 
                          "SHUTTLE_REORDER_DOWN_ALT", 
                          downDest);
    UINode bot = _getButton(_REORDER_ICON_SIZE, 
                            "shuttleReorderBottom", 
                            "SHUTTLE_REORDER_DOWN_ALL_ALT", 
                            bottomDest);
    // Spacers between the buttons
    SpacerBean s1 = new SpacerBean(30,15);
    // The 30x15 spacer s1 follows the up button and gives a larger gap between up and down. The
    // 1x5 spacer s2 follows the top and down buttons.
    SpacerBean s2 = new SpacerBean(1,5);
    cellFormat.addIndexedChild(t);
    cellFormat.addIndexedChild(s2);
    cellFormat.addIndexedChild(_BR);
    cellFormat.addIndexedChild(u);
    cellFormat.addIndexedChild(s1);
    cellFormat.addIndexedChild(_BR);
    cellFormat.addIndexedChild(d);
    cellFormat.addIndexedChild(s2);
    cellFormat.addIndexedChild(_BR);
    cellFormat.addIndexedChild(bot);
    // When the rendered value evaluates false, the whole reorder column is omitted.
    cellFormat.setAttributeValue(RENDERED_ATTR, rendered);

    return cellFormat;
  }

  private static UINode _getButton(
    int    iconSize,
    String icon,
    String altText,
    BoundValue dest)
  {

    // Build the link (include the icon)
    IconBean img = new IconBean(new NamespaceURI("http://xmlns.oracle.com/uix/ui", icon));
    
    // altText is a translation key, resolved at render time for the icon's short description.
    img.setAttributeValue(SHORT_DESC_ATTR, new LafTranslatedBoundValue(altText));
    img.setAttributeValue(EMBEDDED_ATTR, Boolean.TRUE);

    LinkBean link = new LinkBean();
    // The link's destination and disabled state match those of the companion text link in the move
    // column, so both controls do the same thing.
    link.setAttributeValue(DESTINATION_ATTR, dest);
    link.setAttributeValue(DISABLED_ATTR, 
                           RootAttributeBoundValue.getBoundValue(DISABLED_ATTR));
    // The icon is the link's only child, so the clickable area is the icon itself.
    link.addIndexedChild(img);

    // we follow the link with a BR.  This will only be shown
    // when the link is rendered
    FlowLayoutBean layout = new FlowLayoutBean();
    layout.addIndexedChild(link);
    // The line break is placed inside the layout rather than after it, so a hidden icon leaves no
    // empty line in the column.
    layout.addIndexedChild(_BR);

    // finally, only show this layout if the icon is found
    layout.setAttributeValue(RENDERED_ATTR, new CheckIconBoundValue(icon));

    // The layout, not the link, is returned, because the visibility check is attached to the
    // layout.
    return layout;
  }

  /**
   * A rendered-state value evaluated for each rendering context. For example, if the look and feel
   * returns null for "shuttleRemoveAll", getValue yields FALSE and that button's layout, line
   * break included, is skipped.
   */
  private static class CheckIconBoundValue implements BoundValue
  {

    private CheckIconBoundValue(String iconName)
    {
      _iconName = iconName;
    }

    public Object getValue(RenderingContext context)
    {
      Object icon = context.getLookAndFeel().getIcon("http://xmlns.oracle.com/uix/ui", 
                                                     _iconName);
      return (icon == null) ? Boolean.FALSE : Boolean.TRUE;

    }

    private String _iconName;
  }


  /**
   * This stays null until the first getRenderingUINode call and then holds the shared composite
   * for all later calls.
   */
  private static UINode _INSTANCE;


  private final static int _REORDER_ICON_SIZE = 12;
  private final static int _MOVE_ICON_SIZE = 18;

  /**
   * One br element is shared as a child across every cell and button layout this class builds.
   */
  private static final HTMLWebBean _BR = new HTMLWebBean("br");
}
