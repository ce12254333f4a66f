package oracle.cabo.ui.laf.simple.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.LookAndFeel;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafRenderer;
import oracle.cabo.ui.laf.icon.Icon;

/**
 * Renders a tab bar as a row of table cells: each tab (an indexed child)
 * in a cell between the icons of the look and feel that draw its start,
 * end and the joins with its neighbours.
 */
public class TabBarRenderer extends XhtmlLafRenderer
  implements SimpleDesktopConstants
{
  protected void prerender(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    // The block is opened here and closed in postrender under the same flag. An override must
    // return the same value for both calls, or the block is left unbalanced.
    if (getRenderRelatedLinksFlag())
      renderRelatedLinksBlockStart(context, "TAB_BAR_BLOCK_TITLE");
    super.prerender(context, node);
    OutputMethod out = context.getOutputMethod();
    out.startElement("table");
    renderAttributes(context, node);
    renderLayoutTableAttributes(context, "0", "0", null);
    out.startElement("tr");
  }

  protected void postrender(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.endElement("tr");
    out.endElement("table");
    super.postrender(context, node);
    if (getRenderRelatedLinksFlag())
      renderRelatedLinksBlockEnd(context);
  }

  /**
   * Renders a tab in its cell, preceded by the start icon (first tab) and
   * followed by the end icon (last tab) or the join with the next tab.
   */
  protected void renderIndexedChild(
    RenderingContext context,
    UINode           node,
    int              index,
    int              previousIndex,
    int              nextIndex,
    int              visibleCount
    ) throws IOException
  {
    // The icons are created once per look and feel and then read from its cache.
    IconData icons = _getIconData(context);
    int selectedIndex = getResolvedSelectedIndexFromCache(context, node);
    boolean selected = (index == selectedIndex);
    boolean disabled = Boolean.TRUE.equals(
      node.getIndexedChild(context, index).getAttributeValue(context,
                                                             DISABLED_ATTR));
    // A negative previousIndex marks the first visible tab. Only that tab gets a start icon.
    if (previousIndex < 0)
      __renderIconCell(context, selected ? icons.selectedStart
                                        : icons.enabledStart);

    OutputMethod out = context.getOutputMethod();
    out.startElement("td");
    renderStyleClassAttribute(context,
      getTabStateStyleClass(context, node, selected, disabled));
    renderTabStyleAttrs(context, node, index, selected, disabled);
    // Keeps each tab's label on one line.
    out.writeAttribute("nowrap", Boolean.TRUE);
    super.renderIndexedChild(context, node, index, previousIndex, nextIndex,
                             visibleCount);
    out.endElement("td");

    // The icon after a tab depends on this tab and the next. For example, with three tabs and tab
    // 1 selected, tab 0 is followed by enabledSelectedJoin, tab 1 by selectedEnabledJoin, and tab
    // 2 by enabledEnd. Disabled tabs use the enabled icons.
    Icon after;
    if (nextIndex < 0)
      after = selected ? icons.selectedEnd : icons.enabledEnd;
    else if (selected)
      after = icons.selectedEnabledJoin;
    else if (nextIndex == selectedIndex)
      after = icons.enabledSelectedJoin;
    else
      after = icons.enabledJoin;
    // A null icon writes no cell.
    __renderIconCell(context, after);
  }

  /**
   * Writes the attributes of a tab's cell: its background icon.
   */
  protected void renderTabStyleAttrs(
    RenderingContext context,
    UINode           node,
    int              index,
    boolean          selected,
    boolean          disabled
    ) throws IOException
  {
    IconData icons = _getIconData(context);
    SimpleDesktopUtils.__renderBackgroundIcon(
      context, selected ? icons.selectedBackground : icons.background);
  }

  /**
   * Returns the style class of a tab in its state.
   */
  protected String getTabStateStyleClass(
    RenderingContext context,
    UINode           node,
    boolean          selected,
    boolean          disabled
    )
  {
    if (disabled)
      return TAB_BAR_DISABLED_STYLE_CLASS;
    return selected ? TAB_BAR_SELECTED_STYLE_CLASS
                    : TAB_BAR_ENABLED_STYLE_CLASS;
  }

  protected Object getStyleClass(RenderingContext context, UINode node)
  {
    Object styleClass = super.getStyleClass(context, node);
    return (styleClass == null) ? TAB_BAR_STYLE_CLASS : styleClass;
  }

  /**
   * Returns true if the tabs are rendered as a block of related links.
   */
  protected boolean getRenderRelatedLinksFlag()
  {
    // Subclasses return false to render the bar without the related links block.
    return true;
  }

  /**
   * Creates the icons of the tab bar from the look and feel.
   */
  protected IconData createIconData(LookAndFeel laf)
  {
    // Any icon the look and feel lacks stays null, and its cell is then left out.
    return new IconData(__getIcon(laf, "tabBarEnabledStart"),
                        __getIcon(laf, "tabBarEnabledEnd"),
                        __getIcon(laf, "tabBarSelectedStart"),
                        __getIcon(laf, "tabBarSelectedEnd"),
                        __getIcon(laf, "tabBarEnabledJoin"),
                        __getIcon(laf, "tabBarEnabledSelectedJoin"),
                        __getIcon(laf, "tabBarSelectedEnabledJoin"),
                        __getIcon(laf, "tabBarEnabledBackground"),
                        __getIcon(laf, "tabBarSelectedBackground"));
  }

  /**
   * Returns the key the icon data is cached under in the look and feel.
   */
  protected Object getIconsKey()
  {
    // A subclass that overrides createIconData must also return its own key. Otherwise it shares
    // the cached icons of whichever class filled the cache first.
    return _ICONS_KEY;
  }

  private IconData _getIconData(RenderingContext context)
  {
    LookAndFeel laf = context.getLookAndFeel();
    IconData icons = (IconData)
      SimpleDesktopUtils.__getCachedIconData(laf, getIconsKey());
    // Created on first use for each look and feel and stored for later renders.
    if (icons == null)
    {
      icons = createIconData(laf);
      SimpleDesktopUtils.__setCachedIconData(laf, getIconsKey(), icons);
    }
    return icons;
  }

  // Returns the icon of the name in the look and feel, or null
  static Icon __getIcon(LookAndFeel laf, String name)
  {
    // All tab bar icons are looked up in the UIX components namespace.
    return laf.getIcon(_UIX_NAMESPACE, name);
  }

  // Renders the icon in a cell; nothing when there is no icon
  static void __renderIconCell(RenderingContext context, Icon icon)
    throws IOException
  {
    // Unlike the side bar, a missing icon here writes no cell at all.
    if (icon == null)
      return;
    OutputMethod out = context.getOutputMethod();
    out.startElement("td");
    icon.renderIcon(context, null);
    out.endElement("td");
  }

  /**
   * The icons of a tab bar; any may be null.
   */
  protected static class IconData
  {
    /**
     * Creates the icons of a tab bar.
     */
    public IconData(
      Icon enabledStart,
      Icon enabledEnd,
      Icon selectedStart,
      Icon selectedEnd,
      Icon enabledJoin,
      Icon enabledSelectedJoin,
      Icon selectedEnabledJoin,
      Icon background,
      Icon selectedBackground)
    {
      this.enabledStart = enabledStart;
      this.enabledEnd = enabledEnd;
      this.selectedStart = selectedStart;
      this.selectedEnd = selectedEnd;
      this.enabledJoin = enabledJoin;
      this.enabledSelectedJoin = enabledSelectedJoin;
      this.selectedEnabledJoin = selectedEnabledJoin;
      this.background = background;
      this.selectedBackground = selectedBackground;
    }

    /** The start of an enabled first tab. */
    public final Icon enabledStart;
    /** The end of an enabled last tab. */
    public final Icon enabledEnd;
    /** The start of a selected first tab. */
    public final Icon selectedStart;
    /** The end of a selected last tab. */
    public final Icon selectedEnd;
    /** The join of two enabled tabs. */
    public final Icon enabledJoin;
    /** The join of an enabled tab with the selected one after it. */
    public final Icon enabledSelectedJoin;
    /** The join of the selected tab with the enabled one after it. */
    public final Icon selectedEnabledJoin;
    /** The background of an enabled tab. */
    public final Icon background;
    /** The background of the selected tab. */
    public final Icon selectedBackground;
  }

  /**
   * A private instance, so no other key can equal it.
   */
  private static final Object _ICONS_KEY = new Object();
  private static final String _UIX_NAMESPACE =
    "http://xmlns.oracle.com/uix/ui";
}
