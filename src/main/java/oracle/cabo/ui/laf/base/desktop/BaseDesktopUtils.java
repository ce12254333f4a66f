package oracle.cabo.ui.laf.base.desktop;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.share.agent.Agent;
import oracle.cabo.ui.laf.LookAndFeelExtension;
import oracle.cabo.ui.laf.LookAndFeelManager;
import oracle.cabo.ui.laf.NameAndAgentScorer;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLookAndFeel;
import oracle.cabo.ui.laf.icon.ConfigImageIcon;

/**
 * Static helpers of the base desktop look and feel, and its registration.
 */
public class BaseDesktopUtils extends HtmlLafUtils
  implements BaseDesktopConstants
{
  protected BaseDesktopUtils()
  {
  }

  /**
   * Registers the base desktop look and feel (the HTML look and feel with
   * the desktop renderers of this package and the icons of the color, date
   * and list of values buttons) for desktop agents.
   */
  public static void registerLookAndFeel(LookAndFeelManager manager)
  {
    // The look and feel extends the XHTML look and feel under the id BASE_DESKTOP_ID in the "base"
    // family, so any renderer not registered below comes from the XHTML look and feel.
    LookAndFeelExtension laf =
      new LookAndFeelExtension(new XhtmlLookAndFeel(), BASE_DESKTOP_ID,
                               _BASE_FAMILY);
    for (int i = 0; i < _RENDERERS.length; i++)
    {
      // Each name maps to a class of this package by convention: "addTableRow" becomes
      // "oracle.cabo.ui.laf.base.desktop.AddTableRowRenderer". A new entry needs a class named
      // that way.
      String name = _RENDERERS[i];
      laf.registerRenderer(_UIX_NAMESPACE, name, null, _PREFIX +
                           Character.toUpperCase(name.charAt(0)) +
                           name.substring(1) + "Renderer");
    }
    registerIcons(laf, _LAF_ICONS);
    // Only the agent type takes part in the score; the other criteria are left null.
    manager.registerLookAndFeel(
      new NameAndAgentScorer(null, IntegerUtils.getInteger(Agent.TYPE_DESKTOP),
                             null, null, null),
      laf);
  }

  private static final String _BASE_FAMILY = "base";
  private static final String _UIX_NAMESPACE =
    "http://xmlns.oracle.com/uix/ui";
  private static final String _PREFIX = "oracle.cabo.ui.laf.base.desktop.";
  /**
   * Every button icon is 16 by 16.
   */
  private static final Integer _ICON_SIZE = Integer.valueOf(16);

  // The buttons of the color, date and list of values fields (name, icon
  // pairs)
  private static final Object[] _LAF_ICONS =
  {
    COLOR_FIELD_BUTTON_ICON_NAME, new ConfigImageIcon("cp.gif", _ICON_SIZE, _ICON_SIZE),
    DATE_FIELD_BUTTON_ICON_NAME, new ConfigImageIcon("dp.gif", _ICON_SIZE, _ICON_SIZE),
    LOV_INPUT_BUTTON_ICON_NAME, new ConfigImageIcon("lovi.gif", _ICON_SIZE, _ICON_SIZE)
  };

  // the nodes rendered by this package's renderers, named as their classes
  private static final String[] _RENDERERS =
  {
    "addTableRow", "applicationSwitcher", "borderLayout", "breadCrumbs", "browseMenu",
    "colorButton", "colorField", "colorPalette", "colorPicker", "colorSwatch",
    "contentFooter",
    "dateButton", "dateField", "document", "frameBorderLayout", "frame",
    "globalButton", "hGrid", "header", "hideShow", "labeledFieldLayout",
    "lovButton", "lovChoice", "lovField", "lovInput", "lovSelectColumn", "navigationBar",
    "pageHeaderLayout", "processing", "productBranding", "quickLinks", "richTextEditor",
    "shuttle", "sortableHeader", "sortableStyledText", "styledItem", "styledList",
    "subTabBar", "subTabLayout", "table", "tableFooter", "tip", "totalRow",
    "train", "tree"
  };
}
