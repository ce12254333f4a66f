/*
 * Registers a "simple.desktop" look and feel that extends the "base.desktop" one, provided the
 * manager already knows it. The extension gets its own style sheet, renderers and four shuttle
 * reorder icons whose text is translated. It is scored by a NameOnlyScorer built from the family
 * name and the base look and feel's scorer. The package-level helpers write an icon's image URI as
 * a background attribute, and store or fetch icon data as look-and-feel properties unless caching
 * is turned off.
 */
package oracle.cabo.ui.laf.simple.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.LookAndFeel;
import oracle.cabo.ui.laf.LookAndFeelExtension;
import oracle.cabo.ui.laf.LookAndFeelManager;
import oracle.cabo.ui.laf.LookAndFeelScorer;
import oracle.cabo.ui.laf.NameOnlyScorer;
import oracle.cabo.ui.laf.base.desktop.BaseDesktopUtils;
import oracle.cabo.ui.laf.icon.Icon;

/**
 * Simple Desktop LAF utilities
 */
public class SimpleDesktopUtils extends BaseDesktopUtils
  implements SimpleDesktopConstants
{

  // pairs of icon names and the icons registered for them
  private static final Object[] _LAF_ICONS =
    {
      "shuttleReorderTop",
      new TranslatedTextIcon("SHUTTLE_REORDER_UP_ALL"),
      "shuttleReorderUp",
      new TranslatedTextIcon("SHUTTLE_REORDER_UP"),
      "shuttleReorderDown",
      new TranslatedTextIcon("SHUTTLE_REORDER_DOWN"),
      "shuttleReorderBottom",
      new TranslatedTextIcon("SHUTTLE_REORDER_DOWN_ALL"),
    };

  /**
   * For registering the look and feel extensions for Simple Desktop.
   */
  public static void registerLookAndFeel(LookAndFeelManager manager)
  {
    // Nothing is registered when the base desktop look and feel is absent, because the extension
    // has no base to extend.
    LookAndFeel baseLaf = manager.getLookAndFeelById("base.desktop");
    if (baseLaf == null)
      return;

    LookAndFeelExtension laf = new LookAndFeelExtension(baseLaf,
                                               "simple.desktop",
                                               _SIMPLE_FAMILY);
    laf.setStyleSheetName(_SIMPLE_STYLE_SHEET_NAME);
    // Renderers and icons are attached to the extension before it is handed to the manager at the
    // end of this method.
    _registerRenderers(laf);
    registerIcons(laf, _LAF_ICONS);

    // The new scorer is built from the family name and from whatever scorer the manager holds for
    // the base look and feel.
    LookAndFeelScorer baseDesktopScorer =
      manager.getLookAndFeelScorer(baseLaf);

    LookAndFeelScorer scorer =
      new NameOnlyScorer(_SIMPLE_FAMILY,
                         baseDesktopScorer);
    manager.registerLookAndFeel(scorer, laf); 
  }

  //
  // Renders an icon used as a background on a node.
  //
  static void __renderBackgroundIcon(
    RenderingContext context,
    Icon icon
    ) throws IOException
  {
    // A null icon writes nothing. An icon whose image URI is null also writes nothing, so no empty
    // background attribute is ever written.
    if (icon != null)
    {
      Object imageURI = icon.getImageURI(context);
      if (imageURI == null)
        return;

      OutputMethod out = context.getOutputMethod();
      // The attribute is added to whatever element the caller has just started.
      out.writeAttribute("background", imageURI);  
    }
  }

  /**
   * Returns null when caching is disabled, just as it does when nothing is stored under the key.
   */
  static Object __getCachedIconData(
    LookAndFeel laf,
    Object key
  ) 
  {
    if (_isIconCachingDisabled(laf))
      return null;
    return laf.getProperty(key);
  }

  static void __setCachedIconData(
    LookAndFeel laf,
    Object key,
    Object iconData
  ) 
  {
    // When caching is disabled, the data is dropped and never stored.
    if (!_isIconCachingDisabled(laf))
      laf.setProperty(key, iconData);
  }

  /**
   * Caching counts as disabled only when the property is the Boolean.TRUE instance, because the
   * check compares references. A separately constructed Boolean holding true, or the string
   * "true", leaves caching enabled.
   */
  private static boolean _isIconCachingDisabled(
    LookAndFeel laf
  ) 
  {
    Object val = laf.getProperty(_DISABLE_ICON_CACHING_KEY);
    if (val == null)
    {
      // On the first check with the property unset, Boolean.FALSE is stored. Reading the flag
      // therefore also changes the look and feel.
      laf.setProperty(_DISABLE_ICON_CACHING_KEY, Boolean.FALSE);
    }
    return (val == Boolean.TRUE);
  }

  /**
   * Nine renderers are found by naming convention in this package, and three are named by their
   * full class name in the Oracle desktop package. All twelve are registered under the same UIX
   * namespace with a null third argument.
   */
  private static void _registerRenderers(LookAndFeelExtension laf)
  {
    // renderers from this package
    _registerRenderer(laf, "contentContainer");
    _registerRenderer(laf, "globalButtonBar");
    _registerRenderer(laf, "globalHeader");
    _registerRenderer(laf, "messageBox");
    _registerRenderer(laf, "sideBar");
    _registerRenderer(laf, "tabBar");
    _registerRenderer(laf, "button");
    _registerRenderer(laf, "resetButton");
    _registerRenderer(laf, "submitButton");

    // renderers taken from Oracle Desktop
    laf.registerRenderer(
                         "http://xmlns.oracle.com/uix/ui",
                         "shuttle",
                         null,
                         "oracle.cabo.ui.laf.oracle.desktop.ShuttleRenderer");
    
    laf.registerRenderer(
                         "http://xmlns.oracle.com/uix/ui",
                         "checkBox",
                         null,
                         "oracle.cabo.ui.laf.oracle.desktop.CheckBoxRenderer");
    
    laf.registerRenderer(
                         "http://xmlns.oracle.com/uix/ui",
                         "radioOption",
                         null,
                         "oracle.cabo.ui.laf.oracle.desktop.RadioOptionRenderer");
  }

  private static void _registerRenderer(
    LookAndFeelExtension laf,
    String name
    )
  {
    // For example, "globalButtonBar" becomes "GlobalButtonBar" + "Renderer", giving
    // "oracle.cabo.ui.laf.simple.desktop.GlobalButtonBarRenderer". An empty name would throw at
    // charAt(0).
    char upper = Character.toUpperCase(name.charAt(0));
    String rendererName = upper + name.substring(1) + "Renderer";
    laf.registerRenderer(
                         "http://xmlns.oracle.com/uix/ui",
                         name,
                         null,
                         _PACKAGE_PREFIX + rendererName);
  }

  // static-only class
  private SimpleDesktopUtils()
  {
  }

  /**
   * The family name is passed both to the extension and to the scorer.
   */
  private static final String _SIMPLE_FAMILY = "simple";
  private static final String _SIMPLE_STYLE_SHEET_NAME =
      "simple-desktop.xss";
  /**
   * The trailing dot is needed because the class's simple name is appended directly.
   */
  private static final String _PACKAGE_PREFIX =
    "oracle.cabo.ui.laf.simple.desktop.";

  // key to set a property on the LookAndFeel used to disable icon
  // caching.  When set to true, icon caching will be disabled
  private static final String _DISABLE_ICON_CACHING_KEY =
    "oracle.cabo.ui.laf.disableIconCaching";

}
