package oracle.cabo.ui.laf.oracle.desktop;

import oracle.cabo.image.ImageProviderResponse;
import oracle.cabo.ui.RendererFactory;
import oracle.cabo.ui.RendererFactoryImpl;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.laf.base.ColorizedIconProvider;
import oracle.cabo.ui.laf.base.IconKey;
import oracle.cabo.ui.laf.base.InstallLafIconProvider;
import oracle.cabo.ui.laf.base.LafIconProvider;
import oracle.cabo.ui.laf.base.xhtml.IconArrayLafIconProvider;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafUtils;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLookAndFeel;
import oracle.cabo.ui.laf.icon.ConfigImageIcon;
import oracle.cabo.ui.laf.oracle.html.OracleIconKeyConstants;
import oracle.cabo.ui.laf.simple.desktop.TranslatedTextIcon;

/**
 * The Oracle desktop look and feel: the HTML renderers, the base desktop
 * renderers and the renderers of this package, with colorized icons.
 */
public class OracleDesktopLookAndFeel extends XhtmlLookAndFeel
  implements BlafConstants, OracleIconKeyConstants, ColorizedIconProvider
{
  /**
   * Creates the look and feel.
   */
  public OracleDesktopLookAndFeel()
  {
    // Create the Oracle icon keys first, so the icon array has room for them
    if (HIDE_SHOW_HIDE_ICON_KEY == null)
      throw new IllegalStateException();
    // Starts with an empty icon array and wraps the superclass provider; that provider must be an
    // InstallLafIconProvider or the cast fails here.
    _iconProvider = new IconArrayLafIconProvider(
      (InstallLafIconProvider)super.getLafIconProvider(), new Object[0]);
    // Must follow the assignment above: getLafIconProvider returns _iconProvider, which is still
    // null until then.
    XhtmlLafUtils.registerIcons(this, _LAF_ICONS);
  }

  public String getId()
  {
    return "oracle.desktop";
  }

  public String getFamily()
  {
    return "oracle";
  }

  public String getStyleSheetName()
  {
    return "oracle-desktop.xss";
  }

  /**
   * Returns the colorized image of the icon of the key, or null.
   */
  public ImageProviderResponse getColorizedIcon(
    RenderingContext context,
    IconKey          key)
  {
    return _iconProvider.getColorizedIcon(context, key);
  }

  /**
   * Returns the URI of the colorized image of the icon of the key, or null.
   */
  public String getColorizedIconURI(RenderingContext context, IconKey key)
  {
    return _iconProvider.getColorizedIconURI(context, key);
  }

  public LafIconProvider getLafIconProvider()
  {
    return _iconProvider;
  }

  /**
   * Returns the factory of the HTML, base desktop and Oracle desktop
   * renderers, registered in that order.
   */
  public static RendererFactoryImpl createDefaultFactory()
  {
    RendererFactoryImpl factory = XhtmlLookAndFeel.createDefaultFactory();
    // Each name list goes with its own package prefix; the base desktop renderers are registered
    // before this package's renderers.
    factory.registerRenderers(
      createInstantiators(_BASE_DESKTOP_PREFIX, _BASE_DESKTOP_NAMES));
    factory.registerRenderers(createInstantiators(_PREFIX, _NAMES));
    return factory;
  }

  protected RendererFactory getDefaultFactory()
  {
    return _FACTORY;
  }

  /**
   * Must be declared before _LAF_ICONS, which reads it during static initialization; the icons
   * there are 16 by 16.
   */
  private static final Integer _ICON_SIZE = Integer.valueOf(16);

  private static final String _PREFIX = "oracle.cabo.ui.laf.oracle.desktop.";
  private static final String _BASE_DESKTOP_PREFIX =
    "oracle.cabo.ui.laf.base.desktop.";

  private static final String[] _BASE_DESKTOP_NAMES =
  {
    "addTableRow", "borderLayout", "browseMenu", "colorButton", "colorField",
    "colorPalette", "colorPicker", "colorSwatch", "dateButton", "dateField",
    "document", "frameBorderLayout", "frame", "labeledFieldLayout",
    "lovButton", "lovChoice", "lovField",
    "lovInput", "sortableHeader", "sortableStyledText", "subTabLayout",
    "table", "tableFooter", "totalRow", "tree"
  };

  private static final String[] _NAMES =
  {
    "applicationSwitcher", "breadCrumbs", "calendar", "checkBox",
    "contentContainer", "contentFooter", "detailSelector", "footer",
    "globalButton", "globalHeader", "hGrid", "header", "hideShow",
    "hideShowHeader", "lovSelectColumn", "messageBox", "multipleSelection",
    "navigationBar", "pageHeaderLayout", "pageLayout", "portlet", "processing",
    "productBranding", "quickLinks", "radioOption", "richTextEditor",
    "separator", "shuttle", "sideBar", "sideNav", "singleSelection",
    "styledItem", "styledList", "subTabBar", "tabBar", "tableLayout", "tip",
    "train"
  };

  // The buttons of the color, date and list of values fields and the
  // shuttle's reorder buttons (name, icon pairs)
  private static final Object[] _LAF_ICONS =
  {
    "colorFieldButton", new ConfigImageIcon("cp.gif", _ICON_SIZE, _ICON_SIZE),
    "dateFieldButton", new ConfigImageIcon("dp.gif", _ICON_SIZE, _ICON_SIZE),
    "lovInputButton", new ConfigImageIcon("lovi.gif", _ICON_SIZE, _ICON_SIZE),
    "shuttleReorderTop", new TranslatedTextIcon("SHUTTLE_REORDER_UP_ALL"),
    "shuttleReorderUp", new TranslatedTextIcon("SHUTTLE_REORDER_UP"),
    "shuttleReorderDown", new TranslatedTextIcon("SHUTTLE_REORDER_DOWN"),
    "shuttleReorderBottom", new TranslatedTextIcon("SHUTTLE_REORDER_DOWN_ALL")
  };

  private final IconArrayLafIconProvider _iconProvider;

  /**
   * Declared last on purpose: createDefaultFactory reads the name arrays above, which would still
   * be null if this came before them.
   */
  private static final RendererFactory _FACTORY = createDefaultFactory();
}
