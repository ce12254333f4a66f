package oracle.cabo.ui.laf.swan.desktop;

import java.util.Enumeration;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.share.agent.Agent;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.laf.LookAndFeelExtension;
import oracle.cabo.ui.laf.LookAndFeelManager;
import oracle.cabo.ui.laf.NameAndAgentScorer;
import oracle.cabo.ui.laf.Score;
import oracle.cabo.ui.laf.ScoreImpl;
import oracle.cabo.ui.laf.oracle.desktop.OracleDesktopLookAndFeel;
import oracle.cabo.ui.laf.oracle.html.OracleIconKeyConstants;

/**
 * Used to enable the Swan Look-And-Feel
 */
public class SwanDesktopUtils 
  implements SwanDesktopConstants,
             OracleIconKeyConstants
{
  /**
   * Name of the "base" stylesheet associated with this Look-And-Feel.
   */
  private static final String _SWAN_STYLE_SHEET_NAME = "swan-desktop.xss";

  /**
   * Package prefix used for most of our UI
   */
  private static final String _PACKAGE_PREFIX =
    "oracle.cabo.ui.laf.swan.desktop.";

  /**
   * Registers the swan desktop Look-And-Feel.
   */
  public static void registerLookAndFeel(
    LookAndFeelManager manager
    ) 
  {
    // We must first have the Oracle Desktop Look-And-Feel present
    // to extend....
    OracleDesktopLookAndFeel oraDesktopLaf = (OracleDesktopLookAndFeel)
      manager.getLookAndFeelById(ORACLE_DESKTOP_ID);

    // The Swan look-and-feel extends Oracle Desktop, so without it registration is skipped
    // silently and Swan is never available.
    if (oraDesktopLaf == null)
      return;

    LookAndFeelExtension desktopLaf = new SwanDesktopLookAndFeel(oraDesktopLaf);

    // Set before registration with the manager, so the extension is complete before the manager
    // can pick it for rendering.
    desktopLaf.setStyleSheetName(_SWAN_STYLE_SHEET_NAME);

    // Make sure all of the Swan renderers are registered...
    _registerRenderers(desktopLaf);

    // Now, make sure we are registered with the manager and we
    // can start rendering.
    manager.registerLookAndFeel(new SwanScorer(), desktopLaf);    
  }

  /**
   * Registers all of the renderers for this Swan Desktop
   * Look-And-Feel.
   */
  private static void _registerRenderers(
    LookAndFeelExtension laf 
    )
  {
    //Component renderer classes
    _registerRenderer(laf, "button");  
    // Each _registerRenderer call maps a component name to "<Name>Renderer" in this package for
    // every supported facet, for example "resetButton" to ResetButtonRenderer.
    _registerRenderer(laf, "resetButton");  
    _registerRenderer(laf, "submitButton");
    // Components with a renderer from another package, or with a template, are registered
    // directly, and only for the default facet (null).
    laf.registerRenderer("http://xmlns.oracle.com/uix/ui", "styledList", null,
                        "oracle.cabo.ui.laf.base.desktop.StyledListRenderer");
    laf.registerRenderer("http://xmlns.oracle.com/uix/ui", "styledItem", null,
                        "oracle.cabo.ui.laf.base.desktop.StyledItemRenderer");
    _registerRenderer(laf, "sideBar");  
    _registerRenderer(laf, "sideNav");  
    _registerRenderer(laf, "pageHeaderLayout");  
    _registerRenderer(laf, "borderLayout");  
    _registerRenderer(laf, "footer");  
    _registerRenderer(laf, "contentFooter");  
    laf.registerRenderer("http://xmlns.oracle.com/uix/ui", "globalButtonBar", null,
                        "oracle.cabo.ui.laf.simple.desktop.GlobalButtonBarRenderer");
    _registerRenderer(laf, "globalHeader");  
    _registerRenderer(laf, "tabBar");
    _registerRenderer(laf, "header");
    _registerRenderer(laf, "breadCrumbs");
    laf.registerRenderer("http://xmlns.oracle.com/uix/ui", "messageBox", null,
                        "oracle.cabo.ui.laf.simple.desktop.MessageBoxRenderer");
    _registerRenderer(laf, "contentContainer");
    _registerRenderer(laf, "shuttle");  
    _registerRenderer(laf, "subTabLayout");
    _registerRenderer(laf, "subTabBar");
    _registerRenderer(laf, "hideShowHeader");
    _registerRenderer(laf, "pageLayout");
    _registerRenderer(laf, "separator");
    _registerRenderer(laf, "globalButton");
    _registerRenderer(laf, "train");
    laf.registerRenderer("http://xmlns.oracle.com/uix/ui", "listOfValues", null,
                         SwanDesktopLookAndFeel.class,
                         "templates/listOfValues.uit");
    _registerRenderer(laf, "applicationSwitcher");
    laf.registerRenderer("http://xmlns.oracle.com/uix/ui", PLCONTENT_NAME, null,
                         "oracle.cabo.ui.laf.swan.desktop.ContentRenderer");
    laf.registerRenderer("http://xmlns.oracle.com/uix/ui", "column", null,
                        "oracle.cabo.ui.laf.swan.desktop.ColumnRenderer");

  }


  /**
   * The component name must be non-empty, because its first character is upper-cased to build the
   * class name.
   */
  private static void _registerRenderer(
      LookAndFeelExtension laf,
      String               componentName)
  {
    // One registration per supported facet; a look-and-feel with no facets registers nothing here.
    for (Enumeration e = laf.getSupportedFacets(); e.hasMoreElements();)
    {
      String facet = (String)e.nextElement();

      // the pageLayout is not registered for the printable and email facets
      boolean ignore = ("pageLayout".equals(componentName) &&
            ("printable".equals(facet) || "email".equals(facet)));

      // For example "pageLayout" becomes "PageLayoutRenderer", registered as
      // "oracle.cabo.ui.laf.swan.desktop.PageLayoutRenderer".
      char firstChar = Character.toUpperCase(componentName.charAt(0));
      String rendererClassName = firstChar + componentName.substring(1) + "Renderer";

      // For pageLayout the printable and email facets are skipped, so those facets keep whatever
      // renderer they already had.
      if (!ignore)
        laf.registerRenderer("http://xmlns.oracle.com/uix/ui", componentName, facet,
                _PACKAGE_PREFIX + rendererClassName);
    }
  }

  /**
   * Static helpers only; never instantiated.
   */
  private SwanDesktopUtils()
  { /*empty private constructor*/ }

  /**
   * Scores Swan for the "swan" family, with special cases ahead of the usual name and agent
   * matching.
   */
  private static class SwanScorer extends NameAndAgentScorer
  {
    public SwanScorer()
    {
      super(SWAN_FAMILY, IntegerUtils.getInteger(Agent.TYPE_DESKTOP), null, null, null);
    }


    @Override
    public Score scoreLookAndFeel(
      RenderingContext arc, 
      String           id
      )
    {
      // With no requested id the first score element is strongly negative, so Swan is not chosen
      // by default.
      if (id == null)
      {
        return new ScoreImpl(
          NO_MATCH,
          70000, 70000, 70000,
          70000, 70000);
      }
      else if(arc.getAgent().getAgentType()==Agent.TYPE_PDA)
      {
        // For agent type TYPE_PDA the strong negative moves to the second element; the id is then not
        // matched by name at all.
        return new ScoreImpl(
          70000,
          NO_MATCH, 70000, 70000,
          70000, 70000);
      }
      // In every other case the usual family-name and agent scoring applies.
      return super.scoreLookAndFeel(arc, id);
    }
  }
}
