/*
 * Builds a desktop look-and-feel that layers its own icons over an OracleDesktopLookAndFeel
 * delegate, which it hands to LookAndFeelExtension. The constructor creates, only while the static
 * _ICON_PROVIDER is still null, an IconArrayLafIconProvider that chains the delegate's provider
 * with the _ICONS table. On every construction it then passes the _LAF_ICONS and
 * _COLORIZED_LAF_ICONS tables, together with this instance, to BlafUtils and OracleHtmlUtils. The
 * colorized-icon and provider methods all forward to that one static provider, so every instance
 * shares it. Each icon table is a flat Object array of alternating key and icon entries, and
 * static field order matters because the tables read _lafClass and _resolver while the class
 * initializes.
 */
package oracle.cabo.ui.laf.swan.desktop;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.image.ImageProviderResponse;
import oracle.cabo.share.io.ClassResourceNameResolver;
import oracle.cabo.share.io.NameResolver;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.laf.LookAndFeelExtension;
import oracle.cabo.ui.laf.base.ColorizedIconProvider;
import oracle.cabo.ui.laf.base.Icon;
import oracle.cabo.ui.laf.base.IconKey;
import oracle.cabo.ui.laf.base.LafIconProvider;
import oracle.cabo.ui.laf.base.LafIconProviderProvider;
import oracle.cabo.ui.laf.base.xhtml.IconArrayLafIconProvider;
import oracle.cabo.ui.laf.icon.ConfigImageIcon;
import oracle.cabo.ui.laf.oracle.desktop.BlafUtils;
import oracle.cabo.ui.laf.oracle.desktop.OracleDesktopLookAndFeel;
import oracle.cabo.ui.laf.oracle.html.OracleHtmlUtils;
import oracle.cabo.ui.laf.oracle.html.OracleIconKeyConstants;

/**
 * Package-private, so only code in this package can construct it. The unqualified keys in _ICONS,
 * such as TRAIN_JOIN_ICON_KEY or ERROR_ICON_KEY, come from the implemented constant interfaces
 * SwanDesktopConstants and OracleIconKeyConstants. Implementing ColorizedIconProvider and
 * LafIconProviderProvider lets callers reach the shared static _ICON_PROVIDER through this
 * instance. All state the class uses is static: the icon tables, the resolver and the provider.
 * Instances differ only in the delegate stored by the superclass constructor, and that delegate
 * only shapes the provider when it is the first one passed in.
 */
class SwanDesktopLookAndFeel extends LookAndFeelExtension
  implements SwanDesktopConstants,
             ColorizedIconProvider,
             LafIconProviderProvider,
             OracleIconKeyConstants
{
  /**
   * The delegate must supply an IconArrayLafIconProvider from getLafIconProvider, or the cast
   * below throws a ClassCastException. The first instance whose constructor reaches the assignment
   * fixes _ICON_PROVIDER for the life of the class. Later instances skip that step even if they
   * are built around a different delegate, so they still resolve icons through the first
   * delegate's provider as the parent. Because the field is only checked for null, a constructor
   * that fails before the assignment leaves it null, and the next construction simply tries again
   * with its own delegate.
   */
  SwanDesktopLookAndFeel(OracleDesktopLookAndFeel delegate)
  {
    // Java requires the superclass call to come first, so the delegate is stored by
    // LookAndFeelExtension before any icon work below. Along with it go the two fixed identifier
    // strings "swan.desktop" and "swan". Nothing in this class reads them again. Any change to
    // them affects how LookAndFeelExtension and its callers refer to this look-and-feel, not how
    // icons are found here. The same two strings reach the superclass for every instance, whatever
    // delegate is passed.
    super(delegate, "swan.desktop", "swan");

    // Create the IconArrayLafIconProvider for our icons
    // NB: Only need to create it once.
    if (_ICON_PROVIDER == null)
    {

      // First, take the IconProvider of our delegate, so we get any
      // icons that it defines.
      LafIconProvider delegateProvider =
          delegate.getLafIconProvider();
      // The cast is a precondition rather than a conversion: IconArrayLafIconProvider's
      // constructor takes a parent of that concrete type. A delegate that returns some other
      // LafIconProvider makes the constructor throw before _ICON_PROVIDER is assigned or any icons
      // are registered. No instance is then created. Because instance methods only run on an
      // instance that exists, every successfully built object therefore sees a non-null
      // _ICON_PROVIDER. This is why getColorizedIcon, getColorizedIconURI and getLafIconProvider
      // need no null check of their own.
      IconArrayLafIconProvider parentProvider =
          (IconArrayLafIconProvider)delegateProvider;

      // Then add in the overriding icon set of this LAF.
      _ICON_PROVIDER = new IconArrayLafIconProvider(parentProvider,
                                                    _ICONS);
    }
    
    // Now, register additional icons.
    BlafUtils.registerIcons(this, _LAF_ICONS);
    // This registration runs on every construction, unlike the one-time provider setup guarded
    // above. Each call re-passes the same static tables with the new instance. The _LAF_ICONS
    // table holds ConfigImageIcon values built from plain gif file names and two Integer values,
    // for example 8 and 21 for the tab-bar start and end images. Where a second file name is given
    // it is the first with L and R swapped, such as topDimTabL.gif paired with topDimTabR.gif. The
    // colorized table instead uses Icon objects built with this class and its resolver, like
    // _ICONS.
    OracleHtmlUtils.registerColorizedIcons(this, _COLORIZED_LAF_ICONS);
    
  }

  //
  // ColorizedIconProvider interface
  //

  public ImageProviderResponse getColorizedIcon(RenderingContext arc, IconKey key)
  {
    // Forwards the rendering context and key unchanged to the shared static provider. The result
    // for a key therefore comes from that provider's lookup over its _ICONS entries and whatever
    // parent provider it was chained to. It does not depend on which SwanDesktopLookAndFeel
    // instance is asked, since all instances share the same provider object. The provider is
    // non-null here because a constructed instance implies the assignment in the constructor
    // succeeded, as the cast in the constructor enforces before any instance exists.
    return _ICON_PROVIDER.getColorizedIcon(arc, key);
  }

  /**
   * Companion to getColorizedIcon for callers that need a URI string rather than an
   * ImageProviderResponse.
   */
  public String getColorizedIconURI(RenderingContext arc, IconKey key)
  {
    // Forwards the same rendering context and key to the same static provider as getColorizedIcon
    // does. The URI and the image response for one key therefore come from one lookup source and
    // cannot drift apart between the two calls. Any change to how colorized icons are resolved
    // belongs in the provider or its tables, not here, since this method holds no state or logic
    // of its own and simply returns whatever the provider gives back.
    return _ICON_PROVIDER.getColorizedIconURI(arc, key);
  }

  //
  // LafIconProviderProvider interface
  //
  
  public LafIconProvider getLafIconProvider()
  {
    // Returns the shared static provider rather than a per-instance one, so every instance hands
    // back the same object. This is the same call this class's constructor makes on its own
    // delegate to get the parent provider it chains. A look-and-feel built on top of this one
    // could therefore take this provider as its parent in the same way. The returned value is
    // never null for a constructed instance.
    return _ICON_PROVIDER;
  }

  /**
   * Static fields initialize in textual order, and these two must stay above _ICONS and
   * _COLORIZED_LAF_ICONS. Every Icon in those tables is built with _lafClass and _resolver as
   * arguments. If either field moved below a table, it would still be null when that table's Icon
   * constructors run during class initialization. The ConfigImageIcon entries in _LAF_ICONS take
   * only file names and Integers, so they do not depend on these two fields. _ICON_PROVIDER,
   * declared last, starts as null, which the constructor's one-time check relies on.
   */
  private static final Class _lafClass = SwanDesktopLookAndFeel.class;
  /**
   * A single static resolver, built from this class, is shared by every Icon in _ICONS and
   * _COLORIZED_LAF_ICONS, so their image names are all resolved against this class. Names may
   * repeat across keys: "hsu" serves both hGridCollapsed and hideShowUndisclosed, and "hsd" serves
   * both hGridExpanded and hideShowDisclosed. Likewise, globalHeaderStart, globalHeaderEnd and
   * globalHeaderBackground all use navBarUnderTopTabsBg.gif. Each table must keep strict key,
   * value alternation, because a missing or extra entry shifts every later key onto the wrong
   * icon.
   */
  private static final NameResolver _resolver =
    new ClassResourceNameResolver(_lafClass);

  /**
   * LAF Overrides
   */
  private static final Object[] _ICONS =
  {
    // trasxx refers to Train Station Active.
    TRAIN_STATION_ACTIVE_START_ICON_KEY,
    new Icon("trasl", _lafClass, _resolver, 
                            true, false, true), 

    TRAIN_STATION_ACTIVE_END_ICON_KEY,
    new Icon("trasr", _lafClass, _resolver, 
                            true, false, true), 

    // trujxx refers to Train Station Unvisited Join
    TRAIN_JOIN_ICON_KEY,
    new Icon("truj", _lafClass, _resolver, 
                            true, true, true), 

    // trusxx refers to Train Station Unvisited
    TRAIN_STATION_START_ICON_KEY,
    new Icon("trusl", _lafClass, _resolver, 
                            true, false, true), 

    TRAIN_STATION_END_ICON_KEY,
    new Icon("trusr", _lafClass, _resolver, 
                            true, false, true), 

    // trvjxx refers to Train Station Visited Join
    TRAIN_JOIN_VISITED_ICON_KEY,
    new Icon("trvj", _lafClass, _resolver, 
                            false, true, true), 

    // trvsxx refers to Train Station Visited
    TRAIN_STATION_VISITED_START_ICON_KEY,
    new Icon("trvsl", _lafClass, _resolver, 
                            false, false, true), 

    TRAIN_STATION_VISITED_END_ICON_KEY,
    new Icon("trvsr", _lafClass, _resolver, 
                            false, false, true), 

    // trxxx refers to Train Station * Direction
    // trdxxx there is a Disabled direction for the arrows
    TRAIN_STATION_PREVIOUS_ICON_KEY,
    new Icon("trprev", _lafClass, _resolver,
                            false, false, true), 

    TRAIN_STATION_PREVIOUS_DISBLD_ICON_KEY,
    new Icon("trdprev", _lafClass, _resolver,
                            false, false, true), 

    TRAIN_STATION_MORE_ICON_KEY,
    new Icon("trumore", _lafClass, _resolver,
                            false, false, true), 

    TRAIN_STATION_MORE_DISABLED_ICON_KEY,
    new Icon("trdumore", _lafClass, _resolver,
                            false, false, true), 

    TRAIN_STATION_MORE_VIS_DISBLD_ICON_KEY,
    new Icon("trdvmore", _lafClass, _resolver,
                            false, false, true), 

    TRAIN_STATION_MORE_VISITED_ICON_KEY,
    new Icon("trvmore", _lafClass, _resolver,
                            false, false, true), 

    // trdxxx there is a Disabled direction for the arrows
    TRAIN_STATION_DISABLED_START_ICON_KEY,
    new Icon("trdsl", _lafClass, _resolver, 
                            false, false, true), 

    TRAIN_STATION_DISABLED_END_ICON_KEY,
    new Icon("trdsr", _lafClass, _resolver, 
                            false, false, true), 

    // trdjxx refers to Train Station Disabled Join
    TRAIN_JOIN_DISABLED_ICON_KEY,
    new Icon("trdj", _lafClass, _resolver, 
                            false, false, true), 

    // trsubxx refers to Train Substations
    TRAIN_SUB_LEFT_ICON_KEY,
    new Icon("trsubl", _lafClass, _resolver, 
                            false, false, true), 

    TRAIN_SUB_RIGHT_ICON_KEY,
    new Icon("trsubr", _lafClass, _resolver,
                            false, false, true), 

    SEPARATOR_ICON_KEY,
    new Icon("separator", _lafClass, _resolver,
                            true, true, true), 
    
    PROCESSING_ZERO_ICON_KEY,
     new Icon("processing0", _lafClass, _resolver,
                             true, false, true), 
                      
    PROCESSING_FIVE_ICON_KEY,
     new Icon("processing5", _lafClass, _resolver,
                             true, false, true), 
                      
    PROCESSING_TEN_ICON_KEY,
     new Icon("processing10", _lafClass, _resolver,
                             true, false, true), 
                      
    PROCESSING_FIFTEEN_ICON_KEY,
     new Icon("processing15", _lafClass, _resolver,
                             true, false, true), 
                      
    PROCESSING_TWENTY_ICON_KEY,
     new Icon("processing20", _lafClass, _resolver,
                             true, false, true), 
                                            
    PROCESSING_TWENTY_FIVE_ICON_KEY,
     new Icon("processing25", _lafClass, _resolver,
                             true, false, true), 
                  
    PROCESSING_THIRTY_ICON_KEY,
     new Icon("processing30", _lafClass, _resolver,
                             true, false, true), 
                      
    PROCESSING_THIRTY_FIVE_ICON_KEY,
     new Icon("processing35", _lafClass, _resolver,
                             true, false, true), 
                      
    PROCESSING_FORTY_ICON_KEY,
     new Icon("processing40", _lafClass, _resolver,
                             true, false, true), 
                      
    PROCESSING_FORTY_FIVE_ICON_KEY,
     new Icon("processing45", _lafClass, _resolver,
                             true, false, true), 
                  
    PROCESSING_FIFTY_ICON_KEY,
     new Icon("processing50", _lafClass, _resolver,
                             true, false, true), 
                      
    PROCESSING_FIFTY_FIVE_ICON_KEY,
     new Icon("processing55", _lafClass, _resolver,
                             true, false, true), 
                      
    PROCESSING_SIXTY_ICON_KEY,
     new Icon("processing60", _lafClass, _resolver,
                             true, false, true), 

    PROCESSING_SIXTY_FIVE_ICON_KEY,
     new Icon("processing65", _lafClass, _resolver,
                             true, false, true), 

    PROCESSING_SEVENTY_ICON_KEY,
     new Icon("processing70", _lafClass, _resolver,
                             true, false, true), 
                      
    PROCESSING_SEVENTY_FIVE_ICON_KEY,
     new Icon("processing75", _lafClass, _resolver,
                             true, false, true), 
                      
    PROCESSING_EIGHTY_ICON_KEY,
     new Icon("processing80", _lafClass, _resolver,
                             true, false, true), 
                  
    PROCESSING_EIGHTY_FIVE_ICON_KEY,
     new Icon("processing85", _lafClass, _resolver,
                             true, false, true), 
                      
    PROCESSING_NINETY_ICON_KEY,
     new Icon("processing90", _lafClass, _resolver,
                             true, false, true), 
                      
    PROCESSING_NINETY_FIVE_ICON_KEY,
     new Icon("processing95", _lafClass, _resolver,
                             true, false, true), 
                  
    PROCESSING_ONE_HUNDRED_ICON_KEY,
     new Icon("processing100", _lafClass, _resolver,
                             true, false, true), 
                  
    HGRID_NAV_ROW_DOWN_ICON_KEY,
    new Icon("arrde", _lafClass, _resolver,
                            false, false, true), 
    HGRID_NAV_ROW_DOWN_DISABLED_ICON_KEY,
    new Icon("arrdd", _lafClass, _resolver,
                            false, false, true), 
    HGRID_NAV_ROW_UP_ICON_KEY,
    new Icon("arrue", _lafClass, _resolver,
                            false, false, true), 
    HGRID_NAV_ROW_UP_DISABLED_ICON_KEY,
    new Icon("arrud", _lafClass, _resolver,
                            false, false, true), 
    CURRENT_DETAIL_ICON_KEY,
    new Icon("dtl", _lafClass, _resolver,
                            false, false, true), 

    ERROR_ICON_KEY,
    new Icon("err", _lafClass, _resolver,
                            false, true, true), 

    ERROR_ANCHOR_ICON_KEY,
    new Icon("erra", _lafClass, _resolver,
                            false, true, true), 

    INFO_ICON_KEY,
    new Icon("info", _lafClass, _resolver,
                            true, true, true), 

    INFO_ANCHOR_ICON_KEY,
    new Icon("infoa", _lafClass, _resolver,
                            true, true, true), 

    PROCESS_CHECK_ICON_KEY,
    new Icon("processCheck", _lafClass, _resolver,
                            true, true, true), 

    LOV_SELECT_COLUMN_ICON_KEY,
    new Icon("qs", _lafClass, _resolver, 
                            true, false, true), 

    LOV_SELECT_COLUMN_DISABLED_ICON_KEY,
    new Icon("qsd", _lafClass, _resolver, 
                            true, false, true), 

    REQUIRED_ICON_KEY,
    new Icon("req", _lafClass, _resolver,
                            true, true, true), 

    SELECT_DETAIL_ICON_KEY,
    new Icon("sdtl", _lafClass, _resolver,
                            false, false, true), 

    NAVIGATION_BAR_PREV_ICON_KEY,
    new Icon("tnavp", _lafClass, _resolver,
                            false, false, true), 

    NAVIGATION_BAR_PREV_DISABLED_ICON_KEY,
    new Icon("tnavpd", _lafClass, _resolver,
                            false, false, true), 

    NAVIGATION_BAR_NEXT_ICON_KEY,
    new Icon("tnavn", _lafClass, _resolver,
                            false, false, true), 

    NAVIGATION_BAR_NEXT_DISABLED_ICON_KEY,
    new Icon("tnavnd", _lafClass, _resolver,
                            false, false, true), 

    WARNING_ICON_KEY,
    new Icon("warn", _lafClass, _resolver,
                            true, true, true), 

    WARNING_ANCHOR_ICON_KEY,
    new Icon("warna", _lafClass, _resolver,
                            true, true, true), 
  };

  /**
   * LAF icon overrides
   * Key name must match the name supplied to them by a component.
   */
  private static final Object[] _LAF_ICONS = 
  {

    "appSwitcherLeadingSeparator",
     new ConfigImageIcon("appSw-sprtor.gif", "appSw-sprtor.gif", 
                                 IntegerUtils.getInteger(1), 
                                 IntegerUtils.getInteger(21)),

    "globalHeaderStart",
     new ConfigImageIcon("navBarUnderTopTabsBg.gif",  
                                 null,                                
                                 IntegerUtils.getInteger(1), 
                                 IntegerUtils.getInteger(22)),

    "globalHeaderEnd",
     new ConfigImageIcon("navBarUnderTopTabsBg.gif",  
                                 null,                                
                                 IntegerUtils.getInteger(1), 
                                 IntegerUtils.getInteger(22)),

    "globalHeaderSeparator",
     new ConfigImageIcon("separator.gif",  
                                 null,                                
                                 IntegerUtils.getInteger(15), 
                                 IntegerUtils.getInteger(22)),

    "globalHeaderBackground",
     new ConfigImageIcon("navBarUnderTopTabsBg.gif",  
                                 null,                                
                                 IntegerUtils.getInteger(1), 
                                 IntegerUtils.getInteger(22)),

    //
    // TabBar (part of PanelTabbed)
    //

    "tabBarEnabledStart",
     new ConfigImageIcon("topDimTabL.gif", 
                                 "topDimTabR.gif",
                                 IntegerUtils.getInteger(8), 
                                 IntegerUtils.getInteger(21)),

    "tabBarEnabledEnd",
     new ConfigImageIcon("topDimTabR.gif", 
                                 "topDimTabL.gif", 
                                 IntegerUtils.getInteger(8), 
                                 IntegerUtils.getInteger(21)),

    "tabBarSelectedStart",
     new ConfigImageIcon("topTabL.gif", 
                                 "topTabR.gif",
                                 IntegerUtils.getInteger(8), 
                                 IntegerUtils.getInteger(21)),

    "tabBarSelectedEnd",
     new ConfigImageIcon("topTabR.gif", 
                                 "topTabL.gif", 
                                 IntegerUtils.getInteger(8), 
                                 IntegerUtils.getInteger(21)),

    "tabBarEnabledJoin",
     new ConfigImageIcon("topTabDDjoint.gif", 
                                 null, 
                                 IntegerUtils.getInteger(18), 
                                 IntegerUtils.getInteger(21)),

    "tabBarEnabledSelectedJoin",
     new ConfigImageIcon("topTabDAjoint.gif", 
                                 "topTabADjoint.gif", 
                                 IntegerUtils.getInteger(18), 
                                 IntegerUtils.getInteger(21)),

    "tabBarSelectedEnabledJoin",
     new ConfigImageIcon("topTabADjoint.gif", 
                                 "topTabDAjoint.gif", 
                                 IntegerUtils.getInteger(18), 
                                 IntegerUtils.getInteger(21)),

    "tabBarEnabledBackground",
     new ConfigImageIcon("topDimTabBg.gif", 
                                 null, 
                                 IntegerUtils.getInteger(1), 
                                 IntegerUtils.getInteger(21)),

    "tabBarSelectedBackground",
     new ConfigImageIcon("topTabBg.gif", 
                                 null, 
                                 IntegerUtils.getInteger(1), 
                                 IntegerUtils.getInteger(21)),

    //
    // Messages (part of PanelMessage)
    //

    "messageBoxTopStart",
     new ConfigImageIcon("msgBoxTop-L.gif", 
                                 "msgBoxTop-R.gif", 
                                 IntegerUtils.getInteger(8), 
                                 IntegerUtils.getInteger(6)),

    "messageBoxTopEnd",
     new ConfigImageIcon("msgBoxTop-R.gif", 
                                 "msgBoxTop-L.gif", 
                                 IntegerUtils.getInteger(8), 
                                 IntegerUtils.getInteger(6)),

    "messageBoxTopBackground",
     new ConfigImageIcon("msgBoxTop-Bg.gif",
                                 null,
                                 IntegerUtils.getInteger(6), 
                                 IntegerUtils.getInteger(6)),

    "messageBoxBottomStart",
     new ConfigImageIcon("msgBoxBtm-L.gif", 
                                 "msgBoxBtm-R.gif", 
                                 IntegerUtils.getInteger(8), 
                                 IntegerUtils.getInteger(6)),

    "messageBoxBottomEnd",
     new ConfigImageIcon("msgBoxBtm-R.gif", 
                                 "msgBoxBtm-L.gif", 
                                 IntegerUtils.getInteger(8), 
                                 IntegerUtils.getInteger(6)),

    "messageBoxBottomBackground",
     new ConfigImageIcon("msgBoxBtm-Bg.gif",
                                 null,
                                 IntegerUtils.getInteger(1), 
                                 IntegerUtils.getInteger(6)),

    "messageBoxStartBackground",
     new ConfigImageIcon("msgBoxMain-L.gif", 
                                 "msgBoxMain-R.gif", 
                                 IntegerUtils.getInteger(8), 
                                 IntegerUtils.getInteger(1)),

    "messageBoxEndBackground",
     new ConfigImageIcon("msgBoxMain-R.gif", 
                                 "msgBoxMain-L.gif", 
                                 IntegerUtils.getInteger(8), 
                                 IntegerUtils.getInteger(1)),

    //
    // Medium header (part of GroupBox)
    //

    "contentContainerMediumHeaderStart",
     new ConfigImageIcon("hBar-L.gif",
                                 null,
                                 IntegerUtils.getInteger(8), 
                                 IntegerUtils.getInteger(21)),

    "contentContainerMediumHeaderEnd",
     new ConfigImageIcon("hBar-R.gif",
                                 null,
                                 IntegerUtils.getInteger(8), 
                                 IntegerUtils.getInteger(21)),

    "contentContainerMediumHeaderBackground",
     new ConfigImageIcon("hBar-Bg.gif",
                                 null,
                                 IntegerUtils.getInteger(1), 
                                 IntegerUtils.getInteger(21)),

    //
    // Subtabs
    //

    "subTabBarEnabledStart",
     new ConfigImageIcon("subDimTabL.gif", 
                                 "subDimTabR.gif", 
                                 IntegerUtils.getInteger(8), 
                                 IntegerUtils.getInteger(19)),

    "subTabBarEnabledEnd",
     new ConfigImageIcon("subDimTabR.gif", 
                                 "subDimTabL.gif", 
                                 IntegerUtils.getInteger(8), 
                                 IntegerUtils.getInteger(19)),

    "subTabBarSelectedStart",
     new ConfigImageIcon("subTabL.gif", 
                                 "subTabR.gif", 
                                 IntegerUtils.getInteger(8), 
                                 IntegerUtils.getInteger(19)),

    "subTabBarSelectedEnd",
     new ConfigImageIcon("subTabR.gif", 
                                 "subTabL.gif", 
                                 IntegerUtils.getInteger(8), 
                                 IntegerUtils.getInteger(19)),

    "subTabBarEnabledJoin",
     new ConfigImageIcon("subTabDDjoint.gif", 
                                 null, 
                                 IntegerUtils.getInteger(18), 
                                 IntegerUtils.getInteger(19)),

    "subTabBarEnabledSelectedJoin",
     new ConfigImageIcon("subTabDAjoint.gif", 
                                 "subTabADjoint.gif", 
                                 IntegerUtils.getInteger(18), 
                                 IntegerUtils.getInteger(19)),

    "subTabBarSelectedEnabledJoin",
     new ConfigImageIcon("subTabADjoint.gif", 
                                 "subTabDAjoint.gif", 
                                 IntegerUtils.getInteger(18), 
                                 IntegerUtils.getInteger(19)),

    "subTabBarEnabledBackground",
     new ConfigImageIcon("subDimTabBg.gif", 
                                 null, 
                                 IntegerUtils.getInteger(1), 
                                 IntegerUtils.getInteger(19)),

    "subTabBarSelectedBackground",
     new ConfigImageIcon("subTabBg.gif", 
                                 null, 
                                 IntegerUtils.getInteger(1), 
                                 IntegerUtils.getInteger(19)),
  };

  /**
   * Colorized LAF icon overrides
   * Key name must match the name supplied to them by a component.
   */
  private static final Object[] _COLORIZED_LAF_ICONS = {

    "sideBarBottomStart",
     new Icon("bottom-Start", _lafClass, _resolver, 
                                 false, false,  true), 

    "sideBarBottomEnd",
     new Icon("bottom-End", _lafClass, _resolver, 
                                 false, false,  true), 

    "sideBarBottomBackground",
     new Icon("bottom-Bg", _lafClass, _resolver, 
                                 false, false,  true), 

    "sideBarStartBackground",
     new Icon("main-Start", _lafClass, _resolver, 
                                 false, false,  true), 

    "sideBarEndBackground",
     new Icon("main-End", _lafClass, _resolver, 
                                 false, false,  true), 

    "sortableHeaderAscending",
     new Icon("asort", _lafClass, _resolver, 
                                 false, true,  true), 

    "colorFieldSwatchOverlay",
     new Icon("cfso", _lafClass, _resolver, 
                                 true, false,  true, "OraColorFieldSwatchOverlayIcon", null), 

    "colorFieldButton",
     new Icon("cp", _lafClass, _resolver, 
                                 true, false,  true), 

    "dateFieldButton",
     new Icon("dp", _lafClass, _resolver, 
                                 true, false,  true), 

    "sortableHeaderDescending",
     new Icon("dsort", _lafClass, _resolver, 
                                 false, true,  true), 

    "hGridExpanded",
     new Icon("hsd", _lafClass, _resolver, 
                                 true, true,  true), 

    "hGridCollapsed",
     new Icon("hsu", _lafClass, _resolver, 
                                 true, true,  true), 

    "hideShowUndisclosed",
     new Icon("hsu", _lafClass, _resolver, 
                                 true, true,  true), 

    "hideShowDisclosed",
     new Icon("hsd", _lafClass, _resolver, 
                                 true, true,  true), 

    "lovInputButton",
     new Icon("lovi", _lafClass, _resolver, 
                                 true, false,  true), 

    "shuttleMove",
     new Icon("smv", _lafClass, _resolver, 
                                 false, false,  true), 

    "shuttleMoveAll",
     new Icon("smvall", _lafClass, _resolver, 
                                 false, false,  true), 

    "shuttleRemove",
     new Icon("srmv", _lafClass, _resolver, 
                                 false, false,  true), 

    "shuttleRemoveAll",
     new Icon("srmvall", _lafClass, _resolver, 
                                 false, false,  true), 

    "shuttleReorderTop",
     new Icon("srt", _lafClass, _resolver, 
                                 false, false,  true), 

    "shuttleReorderUp",
     new Icon("sru", _lafClass, _resolver, 
                                 false, false,  true), 

    "shuttleReorderDown",
     new Icon("srd", _lafClass, _resolver, 
                                 false, false,  true), 

    "shuttleReorderBottom",
     new Icon("srb", _lafClass, _resolver, 
                                 false, false,  true), 
  };

  // The LafIconProvider for this LAF
  private static IconArrayLafIconProvider _ICON_PROVIDER = null;
}
