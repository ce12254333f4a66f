package oracle.cabo.ui.laf.oracle.pda;

import oracle.cabo.image.ImageProviderResponse;
import oracle.cabo.share.io.ClassResourceNameResolver;
import oracle.cabo.share.io.NameResolver;
import oracle.cabo.ui.RendererFactory;
import oracle.cabo.ui.RendererFactoryImpl;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.laf.base.ColorizedIconProvider;
import oracle.cabo.ui.laf.base.Icon;
import oracle.cabo.ui.laf.base.IconKey;
import oracle.cabo.ui.laf.base.LafIconProvider;
import oracle.cabo.ui.laf.base.pda.PdaHtmlLookAndFeel;
import oracle.cabo.ui.laf.base.xhtml.IconArrayLafIconProvider;
import oracle.cabo.ui.laf.oracle.html.OracleHtmlUtils;
import oracle.cabo.ui.laf.oracle.html.OracleIconKeyConstants;

/**
 * Oracle PDA Look and Feel.
 */
public class OraclePdaLookAndFeel extends PdaHtmlLookAndFeel
  implements OracleIconKeyConstants, ColorizedIconProvider
{    
  /**
   * Colorized icons are registered when each instance is built, passing this object as the
   * provider along with the name and icon pairs below.
   */
  public OraclePdaLookAndFeel()
  {
    // Register any icons that might need to get colorized
    OracleHtmlUtils.registerColorizedIcons(this, _CUSTOMIZABLE_ICONS);
  }

  @Override
  public String getId()
  {
    return "oracle.pda";
  }
  @Override
  public String getFamily()
  {
    return "oracle";
  }

  /**
   * Starts from the base PDA factory and then registers this package's renderers, so these names
   * override the base ones.
   */
  public static RendererFactoryImpl createDefaultFactory()
  {
    RendererFactoryImpl fctry = PdaHtmlLookAndFeel.createDefaultFactory();
    fctry.registerRenderers(createInstantiators(_PREFIX, _SUPPORTED_NAMES));
    return fctry;
  }
  

  /**
   * Returns the an entry in an image URL or the entry itself
   * if that entry is a plain String.
   * This can get overwritten to allow for an application
   * to apply skins and colorize icons.
   * 
   * @param key key representing the image
   * @return a string that can be sent back to the browser.
   */
  public String getColorizedIconURI(RenderingContext arc, IconKey key)
  {
    // Both colorized lookups are delegated to the shared icon provider built from _ICONS.
    return _ICON_PROVIDER.getColorizedIconURI(arc, key);
  }

  /**
   * Get the current image and possibly a mime type to render.
   * This can get overriden to allow for an application
   * to apply skins and colorize icons.
   * 
   * @param key key representing the image
   * @return the image response to send back to the browser.
   */
  public ImageProviderResponse getColorizedIcon(RenderingContext arc, IconKey key)
  {
    return _ICON_PROVIDER.getColorizedIcon(arc, key);
  }


  @Override
  protected RendererFactory getDefaultFactory()
  {
    return _FACTORY;
  }
  @Override
  public LafIconProvider getLafIconProvider()
  {
    return _ICON_PROVIDER;
  }
  /**
   * Gives subclasses the same shared provider instance that getLafIconProvider returns.
   */
  protected static IconArrayLafIconProvider getIconArrayLafIconProvider()
  {
    return _ICON_PROVIDER;
  }

  @Override
  public String getStyleSheetName()
  {
    return "oracle-pda.xss";
  }
  
  /**
   * Each name is added to _PREFIX to form the renderer's class name, e.g. "header" gives
   * oracle.cabo.ui.laf.oracle.pda.HeaderRenderer.
   */
  private static final String[] _SUPPORTED_NAMES = {
    "header",
    "navigationBar",
    "radioOption"
  };

  private static final String _PREFIX =
    "oracle.cabo.ui.laf.oracle.pda.";

  /**
   * Static fields are initialized in textual order, so _SUPPORTED_NAMES and _PREFIX must stay
   * above this line; if they moved below it, createDefaultFactory would read null.
   */
  private static final RendererFactory _FACTORY =
    createDefaultFactory();

  // Class from which to find resources and resolver for looking
  // those up.
  private static final Class _lafClass = OraclePdaLookAndFeel.class;
  /**
   * Must stay declared before the icon arrays below, which pass it to every Icon while the class
   * initializes.
   */
  private static final NameResolver _resolver = new ClassResourceNameResolver(_lafClass);

  /**
   * Specify the customizable icons for this LAF.  These are the icons
   * that can change their color via skinning.  Any icons that get
   * put in here need to be part of the _ICONS list. As an example,
   * for every icon listed in this list that is in the _ICONS
   * list there should be an icon.clr_&lt;icon image name&gt; css style
   * that defines the icon color.  If that css style is not found,
   * the icon will not get colorized.
   * 
   * Eg: if the "error" icon is put in this list (and it exists in the
   * _ICONS list) then there should be a icon.clr_err in the css.
   * 
   * Note: there is support for multiple colors in the icon, but
   * for simplicity this implementation only supports a single color.
   * In general, the first color in the icon that gets found should
   * be the skin color so that should be listed first in this list.
   */
  private static final Object[] _CUSTOMIZABLE_ICONS = 
  {
    "error", new Icon("err", _lafClass, _resolver, false, true, true),
    "errorAnchor", new Icon("err", _lafClass, _resolver, false, true, true),
    "info", new Icon("info", _lafClass, _resolver, true, true, true),
    "infoAnchor", new Icon("info", _lafClass, _resolver, true, true, true),
    "warning", new Icon("warn", _lafClass, _resolver, true, true, true),
    "warningAnchor", new Icon("warn", _lafClass, _resolver, true, true, true)
  };

  /**
   * Brief List of custom icons for this LAF.  Any icons added to this
   * list need to have an associated ICON_KEY.  In addition most icons
   * have an ALT string, so there should be an appropriate entry in
   * the xlat resource Class as well.
   */
  private static final Object[] _ICONS = 
  {
    ERROR_ICON_KEY, new Icon("err", _lafClass, _resolver, false, true, true),
    WARNING_ICON_KEY, new Icon("warn", _lafClass, _resolver, true, true, true),
    INFO_ICON_KEY, new Icon("info", _lafClass, _resolver, true, true, true),
    
    ERROR_ANCHOR_ICON_KEY, new Icon("err", _lafClass, _resolver, false, true, true),
    WARNING_ANCHOR_ICON_KEY, new Icon("warn", _lafClass, _resolver, true, true, true),
    INFO_ANCHOR_ICON_KEY, new Icon("info", _lafClass, _resolver, true, true, true),

    CONFIRMATION_ICON_KEY, new Icon("conf", _lafClass, _resolver, true, true, true),
    
    REQUIRED_ICON_KEY, new Icon("req", _lafClass, _resolver, true, true, true),

    // Navigation Bar Icons
    NAVIGATION_BAR_PREV_ICON_KEY, new Icon("prev", _lafClass, _resolver, false, false, true), 
    NAVIGATION_BAR_NEXT_ICON_KEY, new Icon("next", _lafClass, _resolver, false, false, true), 

    // Table Icons
    SORTABLE_HEADER_UNSORTED_ICON_KEY, new Icon("msrt", _lafClass, _resolver, false, true, true), 
    SORTABLE_HEADER_ASCENDING_ICON_KEY, new Icon("msrta", _lafClass, _resolver, false, true, true), 
    SORTABLE_HEADER_DESCENDING_ICON_KEY, new Icon("msrtd", _lafClass, _resolver, false, true, true), 
    DATE_PICKER_ICON_KEY, new Icon("mdp", _lafClass, _resolver, true, false, true), 
    LOV_ICON_KEY, new Icon("mlovi", _lafClass, _resolver, true, false, true)
  };

  /**
   * Know how to render the various icon keys.
   */
  private static final IconArrayLafIconProvider
    _ICON_PROVIDER = new IconArrayLafIconProvider(_ICONS);
}
