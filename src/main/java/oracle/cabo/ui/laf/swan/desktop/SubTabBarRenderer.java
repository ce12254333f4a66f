/*
 * Renders a sub-tab bar on top of the simple tab bar. prerender opens a related-links block and
 * then turns off default link style classes and link model saving. postrender undoes those
 * settings in reverse order and closes the block, so the two methods must run as a pair. Each tab
 * sets the link selected flag according to whether its index is the resolved selected index, and
 * renderContent restores the flag that was in place before the tabs. Sub-tab style classes, a
 * dimmed background for unselected tabs and a separate icon set under its own key set it apart
 * from the main tab bar.
 */
package oracle.cabo.ui.laf.swan.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.LookAndFeel;
import oracle.cabo.ui.laf.base.xhtml.LinkRenderer;
import oracle.cabo.ui.laf.base.xhtml.LinkUtils;
import oracle.cabo.ui.laf.icon.Icon;

/**
 * Renderer for the SubTab component
 */
public class SubTabBarRenderer extends
  oracle.cabo.ui.laf.simple.desktop.TabBarRenderer implements
  SwanDesktopConstants
{

  protected boolean getRenderRelatedLinksFlag()
  {
    return false;
  }

  protected void prerender(
    RenderingContext arg,
    UINode node
    ) throws java.io.IOException
  {
    // The block start comes before super.prerender, so the bar's markup opens inside the block.
    renderRelatedLinksBlockStart(arg, "SUB_TAB_BAR_BLOCK_TITLE");
    super.prerender(arg, node);
    // These flags are set after the base prerender, so they affect only the tab links rendered
    // afterwards.
    LinkUtils.startDefaultStyleClassDisabled(arg);
    LinkRenderer.setSaveModelDisabled(arg, true);
  }

  // restore the previous selected state after rendering the tabs
  protected void renderContent(
    RenderingContext      arg,
    UINode                node
    ) throws IOException
  {
    // The current flag is saved because renderIndexedChild overwrites it for each tab.
    boolean selected = LinkUtils.isSelected(arg);
    super.renderContent(arg, node);
    LinkUtils.setSelected(arg, selected);
  }

  protected void renderIndexedChild(
    RenderingContext      arg,
    UINode                node,
    int                   index,
    int                   backgroundStart,
    int                   backgroundEnd,
    int                   cellSpan
    ) throws IOException
  {
    // With a resolved selected index of 1, tab 1 renders with the flag set to true and tabs 0 and
    // 2 with false.
    LinkUtils.setSelected(
      arg,
      (index == getResolvedSelectedIndex(arg, node)));
    super.renderIndexedChild(
      arg,
      node,
      index,
      backgroundStart,
      backgroundEnd,
      cellSpan);
  }

  protected void postrender(
    RenderingContext      arg,
    UINode                node
    ) throws IOException
  {
    // Reverses prerender. The flags are cleared before super.postrender, and the block end is
    // written last so the block encloses the whole bar.
    LinkRenderer.setSaveModelDisabled(arg, false);
    LinkUtils.endDefaultStyleClassDisabled(arg);
    super.postrender(arg, node);
    renderRelatedLinksBlockEnd(arg);
  }

  protected String getTabStateStyleClass(
    RenderingContext      arg,
    UINode                node,
    boolean               isTabSelected,
    boolean               isDisabled
    )
  {
    // Disabled takes precedence over selected: a tab that is both disabled and selected gets the
    // disabled class.
    if (isDisabled)
    {
      return "OraSubTabBarDisabled";
    }
    if (isTabSelected)
    {
      return "OraSubTabBarSelected";
    }
    return "OraSubTabBarEnabled";
  }

  protected void renderTabStyleAttrs(
    RenderingContext      arg,
    UINode                node,
    int                   index,
    boolean               isTabSelected,
    boolean               isDisabled
    ) throws IOException
  {
    super.renderTabStyleAttrs(arg, node, index, isTabSelected, isDisabled);
    OutputMethod out = arg.getOutputMethod();
    // Only unselected tabs get the dimmed background image. It is written as an inline style after
    // the base style attributes, with the path built from the base image URI.
    if (!isTabSelected)
    {
      out.writeAttribute("style", "background-image:url("
          + getBaseImageURI(arg) + "subDimTabBg.gif);");
    }
  }

  protected Object getStyleClass(
    RenderingContext arg,
    UINode                node
    )
  {
    return "OraSubTabBar";
  }

  protected IconData createIconData(LookAndFeel laf)
  {
    // Nine icons are looked up in one namespace by sub-tab names and passed to IconData in the
    // order of its constructor parameters.
    Icon enabledStartIcon = laf.getIcon("http://xmlns.oracle.com/uix/ui",
        "subTabBarEnabledStart");
    Icon enabledEndIcon = laf.getIcon("http://xmlns.oracle.com/uix/ui",
        "subTabBarEnabledEnd");
    Icon selectedStartIcon = laf.getIcon("http://xmlns.oracle.com/uix/ui",
        "subTabBarSelectedStart");
    Icon selectedEndIcon = laf.getIcon("http://xmlns.oracle.com/uix/ui",
        "subTabBarSelectedEnd");

    Icon enabledFlatIcon = laf.getIcon("http://xmlns.oracle.com/uix/ui",
        "subTabBarEnabledJoin");

    Icon enabledJoinEnabledFlatIcon = laf.getIcon("http://xmlns.oracle.com/uix/ui",
        "subTabBarEnabledSelectedJoin");
    Icon selectedFlatIcon = laf
        .getIcon("http://xmlns.oracle.com/uix/ui", "subTabBarSelectedEnabledJoin");
    Icon background = laf.getIcon("http://xmlns.oracle.com/uix/ui",
        "subTabBarEnabledBackground");

    Icon selectedBackground = laf.getIcon("http://xmlns.oracle.com/uix/ui",
        "subTabBarSelectedBackground");

    return new IconData(enabledStartIcon, enabledEndIcon, selectedStartIcon,
        selectedEndIcon, enabledFlatIcon, enabledJoinEnabledFlatIcon,
        selectedFlatIcon, background, selectedBackground);
  }
  
  /**
   * Returns a private object that, by identity, cannot equal any key held by another class.
   */
  protected Object getIconsKey()
  {
    return _ICONS_KEY;
  }
  
  private static final Object _ICONS_KEY = new Object();

  // Constants used to render the background
  private static final String _BACKGROUND_IMAGE_URL =
    "background-image:url(";
  private static final String _ENABLED_BACKGROUND_IMAGE =
    "subDimTabBg.gif);";
}
