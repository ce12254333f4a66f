/*
 * Renders a tab bar inside a related-links block, either as one generated image with an HTML image
 * map or as an HTML table of tab cells. prerender reads each tab's text, link, id, onclick
 * handler, target frame, disabled flag and access key from the link data list. It picks the tab to
 * highlight and builds Tab objects. The image is requested from the ImageProvider with a Key built
 * from the colors, fonts and antialiasing of three fixed style names, trying inline font families
 * first, then stylesheet ones. When no image comes back, the same per-tab arrays drive the HTML
 * fallback; postrender closes the block that prerender opens.
 */
package oracle.cabo.ui.laf.oracle.desktop;

import java.awt.Color;
import java.io.IOException;

import oracle.bali.share.collection.ImmutableArray;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.image.ImageContext;
import oracle.cabo.image.ImageProvider;
import oracle.cabo.image.ImageProviderResponse;
import oracle.cabo.image.cache.TabBarKey;
import oracle.cabo.image.util.MapArea;
import oracle.cabo.image.util.Tab;
import oracle.cabo.style.Style;
import oracle.cabo.style.StyleConstants;
import oracle.cabo.style.StyleContext;
import oracle.cabo.style.StyleMap;
import oracle.cabo.style.util.FontProxy;
import oracle.cabo.style.util.MutableFontProxy;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.base.BaseLafUtils;
import oracle.cabo.ui.laf.base.NodeRoleUtils;
import oracle.cabo.ui.laf.base.xhtml.LinkDataObject;

/**
 * Render a tab bar.
 *
 *
 *         We override renderContent to prevent any content within the
 *         tab bar (ie, all child nodes) from being rendered.
 */
public class TabBarRenderer extends TecateRenderer
{
  /**
   * Builds five parallel arrays indexed by tab position, then renders either the image and map or
   * the fallback. Highlight rules: a tab whose selected attribute is Boolean.TRUE always wins, and
   * a later explicitly selected tab replaces an earlier one. Until an explicit selection is seen,
   * a tab whose current index equals the node's selected index is highlighted. Example: three
   * tabs, selected index 1, tab 2 explicitly selected: tab 1 matches first, then tab 2 overrides,
   * so 2 is highlighted.
   */
  @Override
  protected void prerender(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    // The block is opened before the empty check, so it is started even when there are no tabs to
    // draw.
    renderRelatedLinksBlockStart(context, "TAB_BAR_BLOCK_TITLE");

    // keep track of what tab should be rendered as selected
    // We start with -1 = unknown
    int indexToHighlight = -1;
    int explicitlySelectedIndex = -1;

    // Stays -1 when the attribute is absent; when present it must be an Integer, because it is
    // cast directly.
    int selectedIndex = -1;
    {
      Object selectedAttr = node.getAttributeValue(context, SELECTED_INDEX_ATTR);
      if (selectedAttr != null)
        selectedIndex = ((Integer) selectedAttr).intValue();
    }

    // Each item in this list describes one tab, in display order.
    DataObjectList data = LinkDataObject.getLinkDataList(context, node);

    int numTabs = data.getLength();

    // No tabs means no image, no map and no fallback table.
    if (numTabs == 0)
      return;

    // These arrays keep the per-tab link values beside the Tab objects, because Tab itself only
    // carries text, disabled state and access key.
    Tab[] tabs = new Tab[numTabs];
    Object[] destinations = new Object[numTabs];
    Object[] ids = new Object[numTabs];
    Object[] onclicks = new Object[numTabs];
    Object[] targetFrames = new Object[numTabs];

    for (int i = 0; i < numTabs; i++)
    {
      DataObject d = data.getItem(i);
      Object text = d.selectValue(context, TEXT_ATTR);

      // A missing text is drawn as an empty label, which also keeps the toString call below from
      // failing.
      if (text == null)
        text = "";

      // remember these values
      Object destination = d.selectValue(context, DESTINATION_ATTR);
      Object id = d.selectValue(context, ID_ATTR);
      Object onclick = d.selectValue(context, ON_CLICK_ATTR);
      Object targetFrame = d.selectValue(context, TARGET_FRAME_ATTR);

      // check if explicitly selected
      if (Boolean.TRUE == d.selectValue(context, SELECTED_ATTR))
      {
        // Once set, explicitlySelectedIndex stops the current-index matching for all later tabs.
        indexToHighlight = i;
        explicitlySelectedIndex = i;
      }
      else if (explicitlySelectedIndex == -1)
      {
        // no tab explicitly selected yet:
        // highlight the tab whose current index matches the selected index
        if (selectedIndex == ((Integer) d.selectValue(context, CURRENT_INDEX_ATTR)).intValue())
          indexToHighlight = i;
      }

      // A tab counts as disabled only when the attribute is exactly Boolean.TRUE; null or any
      // other value leaves it enabled.
      boolean disabled = (Boolean.TRUE == d.selectValue(context, DISABLED_ATTR ));
      // A missing access key becomes (char)-1, the marker that the rest of this class treats as
      // "no access key".
      char accessKey = _getAccessKey(BaseLafUtils.getCharacter(
                                        d.selectValue(context, ACCESS_KEY_ATTR)));

      // create the Tab object
      tabs[i] = new Tab(text.toString(), disabled, accessKey );

      destinations[i] = destination;
      ids[i] = id;
      onclicks[i] = onclick;
      targetFrames[i] = targetFrame;
    }

    // Outside screen reader mode, the link data list is published under TABS_KEY for other code
    // that reads this rendering property.
    if (!BaseLafRenderer.isScreenReaderMode(context))
    {
      context.setProperty(
        "http://xmlns.oracle.com/uix/ui",
        TABS_KEY,
        data);
    }

    // get the image
    ImageProviderResponse response = _getImage(context, node, tabs,
                                               indexToHighlight);

    // A null response means there is no provider or no image for any font tried, so the HTML
    // fallback is used instead.
    if (response != null)
    {
      // make sure to avoid name collisions
      String mapName = _getMapName(context, node);

       // render the image
      renderImage(context, node, response, mapName);

      // now render the image map
      _renderImageMap(
        context,
        node,
        response,
        tabs,
        data,
        destinations,
        ids,
        onclicks,
        targetFrames,
        indexToHighlight,
        mapName);
    }
    else
    {
      // The fallback gets the original tabs, so it keeps access keys even for Netscape.
      _renderAltContent(context, node, tabs, destinations, ids, onclicks,
                        targetFrames, indexToHighlight);
    }
  }

  /**
   * Closes the related-links block opened at the start of prerender.
   */
  @Override
  protected void postrender(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    renderRelatedLinksBlockEnd(context);
  }

  protected boolean usesName()
  {
    return true;
  }

  /**
   * Left empty so child nodes are never written as content; the image map only pushes them as the
   * rendered child while their area is written.
   */
  @Override
  protected void renderContent(
    RenderingContext context,
    UINode           node)
  {
    // Child nodes are not rendered
  }

  /**
   * A style from the superclass always wins. Otherwise, for browsers that are neither Netscape nor
   * IE, a tab bar whose structural ancestor is pageHeaderLayout is shifted down by one unit to
   * line up with the header bar.
   */
  @Override
  protected String getImageStyle(
    RenderingContext context,
    UINode           node
    )
  {
    String imageStyle = super.getImageStyle(context, node);

    if (imageStyle != null)
    {
      return imageStyle;
    }
    else
    {
      if (!isNetscape(context) && !isIE(context))
      {
        if (isEqualMarlinName(NodeRoleUtils.getStructuralAncestor(context),
                              "pageHeaderLayout"))
        {
          // align the bottom of the tabs with the
          // bottom of horizontal bar in the page header layout
          return "position:relative; top:1";
        }
      }

      // no special image style
      return null;
    }
  }

  /**
   * Adds a default: with no explicit short description, and unless in inaccessible mode, the
   * tooltip is the translated tab bar block title.
   */
  @Override
  protected Object getShortDesc(
    RenderingContext context,
    UINode           node
    )
  {
    Object shortDesc = super.getShortDesc(context, node);

    // Default the tooltip to the translated tab bar title
    if (shortDesc == null && !isInaccessibleMode(context))
    {
      shortDesc = getTranslatedValue(context, "TAB_BAR_BLOCK_TITLE");
    }

    return shortDesc;
  }

  // Returns an image - creating it, if necessary.
  private ImageProviderResponse _getImage(
    RenderingContext context,
    UINode           node,
    Tab[]            tabs,
    int              indexToHighlight)
  {
    // Builds the Key and runs the font-family lookup; with no ImageProvider property set, it
    // returns null at once.
    ImageProvider provider
      = (ImageProvider) context.getProperty(
         "http://xmlns.oracle.com/uix/image",
         IMAGE_PROVIDER_PROPERTY);

    // cancel fast if we don't have an ImageProvider
    if (provider == null)
      return null;

    // Netscape images are generated without access keys
    Tab[] originalTabs = tabs;
    // For Netscape, the image is keyed and drawn from tabs without access keys, while the caller
    // keeps the originals.
    if (isNetscape(context))
    {
      tabs = _getNoAccessKeyTabs(tabs);
    }


    // Create a key. But first, determine if we're supposed to be
    // disabled or not
    boolean disabled = isDisabled(context, node);
    String  imageName = getImageName(context, node);

    // Get the styles
    // Get the inline style
    Style inlineStyle = getInlineStyle(context, node);

    // Get the style map
    StyleMap styleMap = (StyleMap) context.getProperty(
                                         "http://xmlns.oracle.com/uix/style",
                                         StyleConstants.STYLE_MAP_PROPERTY);

     // The three tab states always take their server-side styles from these fixed names, not from
     // attributes on the node.
     String enabledStyleName  = _SERVER_ENABLED_STYLE_NAME;
    String disabledStyleName = _SERVER_DISABLED_STYLE_NAME;
    String selectedStyleName = _SERVER_SELECTED_STYLE_NAME;

    // Get the styles referred to by the style map
    StyleContext styleContext = context.getStyleContext();
    Style enabledStyle  = null;
    Style disabledStyle = null;
    Style selectedStyle = null;
    // With no style map, the three named styles stay null, and only the inline style and style
    // names reach the getters below.
    if (styleMap != null)
    {
      enabledStyle = styleMap.getStyleByName(styleContext, enabledStyleName);
      disabledStyle =styleMap.getStyleByName(styleContext, disabledStyleName);
      selectedStyle =styleMap.getStyleByName(styleContext, selectedStyleName);
    }

    // enabled values
    Color enabledBG = getBackground(context,
                                    node,
                                    enabledStyle,
                                    inlineStyle,
                                    enabledStyleName);

    Color enabledFG = getForeground(context,
                                    node,
                                    enabledStyle,
                                    inlineStyle,
                                    enabledStyleName);

    // The color around the tabs is part of the key, so the same tabs on a different surround give
    // a different image.
    Color tabBG = getSurroundingColor(context);

    int enabledFontSize = getFontSize(context,
                                      node,
                                      enabledStyle,
                                      inlineStyle,
                                      enabledStyleName);

    int enabledFontStyle  = getFontStyle(context,
                                         node,
                                         enabledStyle,
                                         inlineStyle,
                                         enabledStyleName);

    // disabled values
    Color disabledBG = getBackground(context,
                                     node,
                                     disabledStyle,
                                     inlineStyle,
                                     disabledStyleName);

    Color disabledFG = getForeground(context,
                                     node,
                                     disabledStyle,
                                     inlineStyle,
                                     disabledStyleName);

    int disabledFontSize = getFontSize(context,
                                       node,
                                       disabledStyle,
                                       inlineStyle,
                                       disabledStyleName);

    int disabledFontStyle  = getFontStyle(context,
                                          node,
                                          disabledStyle,
                                          inlineStyle,
                                          disabledStyleName);

    // selected values
    Color selectedBG = getBackground(context,
                                     node,
                                     selectedStyle,
                                     inlineStyle,
                                     selectedStyleName);

    Color selectedFG = getForeground(context,
                                     node,
                                     selectedStyle,
                                     inlineStyle,
                                     selectedStyleName);

    int selectedFontSize = getFontSize(context,
                                       node,
                                       selectedStyle,
                                       inlineStyle,
                                       selectedStyleName);

    int selectedFontStyle  = getFontStyle(context,
                                          node,
                                          selectedStyle,
                                          inlineStyle,
                                          selectedStyleName);

    // Get possible font families in order of priority
    ImmutableArray styleFontFamilies = getFontFamilies(context,
                                                       node,
                                                       enabledStyle,
                                                       enabledStyleName);

    // Inline families come from the node's inline style alone, so no style name is passed.
    ImmutableArray inlineFontFamilies = getFontFamilies(context,
                                                        node,
                                                        inlineStyle,
                                                        null);

    // All three proxies start with no family name; the lookup below sets the same family on all of
    // them before each provider call.
    MutableFontProxy fontProxy =
      new MutableFontProxy(null, enabledFontStyle, enabledFontSize);

    MutableFontProxy disabledFontProxy =
      new MutableFontProxy(null, disabledFontStyle, disabledFontSize);

    MutableFontProxy selectedFontProxy =
      new MutableFontProxy(null, selectedFontStyle, selectedFontSize);

    boolean isAntialiased = isTextAntialiased(context, node, enabledStyle, inlineStyle);

    // The key is built with the tabs chosen above, which for Netscape are the copies without
    // access keys.
    ImageProviderResponse response = _getImage(
                                       context,
                                       provider,
                                       new Key(context.getImageContext(),
                                       tabs,
                                       indexToHighlight,
                                       enabledFG,
                                       enabledBG,
                                       fontProxy,
                                       disabledFG,
                                       disabledBG,
                                       disabledFontProxy,
                                       selectedFG,
                                       selectedBG,
                                       selectedFontProxy,
                                       tabBG,
                                       disabled,
                                       isAntialiased),
                                       tabs,
                                       fontProxy,
                                       disabledFontProxy,
                                       selectedFontProxy,
                                       styleFontFamilies,
                                       inlineFontFamilies,
                                       isAntialiased);

    return response;
  }

  // Looks up the image, trying each candidate font family in turn
  // before falling back to the default font.
  private ImageProviderResponse _getImage(
    RenderingContext  context,
    ImageProvider     provider,
    Key               key,
    Tab[]             tabs,
    MutableFontProxy  fontProxy,
    MutableFontProxy  disabledFontProxy,
    MutableFontProxy  selectedFontProxy,
    ImmutableArray    styleFontFamilies,
    ImmutableArray    inlineFontFamilies,
    boolean           isTextAntialiased)
  {
    // Tries font families in a fixed order, stopping at the first non-null response: each inline
    // family, then each stylesheet family, then the default font. Example: inline ["A"] and
    // stylesheet ["B","C"] give up to four provider calls: A, B, C, then the default. The key is
    // reused across calls with only the proxy names changing.
    ImageContext imageContext = context.getImageContext();
    ImageProviderResponse response = null;

    // First try to retrieve an image using the inline style's fonts
    key.setTabs(tabs);
    key.setTextAntialiased(isTextAntialiased);
    if (inlineFontFamilies != null)
    {
      for (int i = 0; i < inlineFontFamilies.size(); i++)
      {
        String fontFamily = (String) inlineFontFamilies.get(i);
        fontProxy.setName(fontFamily);
        disabledFontProxy.setName(fontFamily);
        selectedFontProxy.setName(fontFamily);
        response = provider.getImage(imageContext, key);

        if (response != null)
          return response;
      }
    }

    // Next, use the stylesheet-defined font family
    if (styleFontFamilies != null )
    {
      for (int i = 0; i < styleFontFamilies.size(); i++)
      {
        String fontFamily = (String) styleFontFamilies.get(i);
        fontProxy.setName(fontFamily);
        disabledFontProxy.setName(fontFamily);
        selectedFontProxy.setName(fontFamily);

        response = provider.getImage(imageContext, key);

        if (response != null)
          return response;
      }
    }

    // Nothing found, use the default font
    fontProxy.setName(null);
    disabledFontProxy.setName(null);
    selectedFontProxy.setName(null);

    // The default-font result is returned even when it is null, which sends prerender to the HTML
    // fallback.
    response = provider.getImage(imageContext, key);
    return response;
  }

  // Coerces a character, or CHAR_UNDEFINED to a char, or (char)-1
  private char _getAccessKey(RenderingContext rc, UINode node)
  {
    // Reads the node's own access key attribute and applies the same undefined-to-(char)-1
    // mapping.
    return _getAccessKey(BlafUtils.getCharacterAttr(rc, node, ACCESS_KEY_ATTR));
  }

  // Coerces a character, or CHAR_UNDEFINED to a char, or (char)-1
  private char _getAccessKey(char accessKey)
  {
    // (char)-1 is the char value 0xFFFF, used throughout as "no access key".
    return (accessKey == BlafUtils.CHAR_UNDEFINED)
      ? (char)-1
      : accessKey;
  }

  // return html-safe map name for a tab bar
  private String _getMapName(
    RenderingContext rc,
    UINode node
    )
  {
    // Name precedence: a non-empty id, then a non-empty name, then "tab" plus a counter kept as a
    // rendering property. Example: on a page where two earlier tab bars got generated names, the
    // counter is 2, so the name is "tab2-map" and the counter becomes 3. The first generated name
    // is "tab0-map".
    String name = null;

    // if the node has an id attribute, use that
    Object id = node.getAttributeValue(rc, ID_ATTR);
    if (id != null)
    {
      String idStr = id.toString();
      if (idStr.length() > 0)
      {
        name = idStr;
      }
    }

    // See if the node has a name attribute, use that.
    if (name == null && node.getAttributeValue(rc, NAME_ATTR) != null)
    {
      String idStr = node.getAttributeValue(rc, NAME_ATTR).toString();
      if (idStr.length() > 0)
        name = idStr;
    }

    // If all this has failed, just use a page-unique name
    if (name == null)
    {
      // increment tab bar counter
      Integer countObj = (Integer) getRenderingProperty(rc, _TABBAR_COUNT_PROPERTY);
      // A missing counter means no name has been generated yet, so numbering starts at 0.
      int count = (countObj != null) ? countObj.intValue() : 0;

      // make unique name
      String nameStr = "tab";
      nameStr += IntegerUtils.getString(count);
      name = nameStr;

      // save away incremented counter
      setRenderingProperty(rc, _TABBAR_COUNT_PROPERTY, IntegerUtils.getInteger(count+1));
    }

    // The suffix keeps the map name apart from the id used for other elements.
    return name + "-map";
  }

  // if netscape, then we do not render any accessKeys to
  // the image map, so the tabs are replaced with copies
  // that have no access key.
  // Returns a Tab[] that should be used instead of the
  // input.  Returns the same input array if no change was
  // made.
  private Tab[] _getNoAccessKeyTabs(Tab[] ta)
  {
    // Copy-on-write: the replacement array is only made when the first tab with an access key is
    // found. Example: [A (no key), B ('b'), C ('c')]: at index 1 a new array is made, A is copied
    // in, then B and C are stored without keys. If no tab has a key, the input array itself is
    // returned.
    Tab[] replacementTa = null;

    for (int i = 0; i < ta.length; i++)
    {
      Tab t = ta[i];
      if (t.getAccessKey() != (char)-1)
      {
        t = new Tab(t.getText(), t.isDisabled(), (char)-1);
        if (replacementTa == null)
        {
          replacementTa = new Tab[ta.length];
          // Copies the tabs before i, which needed no change, into the new array.
          System.arraycopy(ta, 0, replacementTa, 0, i);
        }
      }

      if (replacementTa != null)
      {
        replacementTa[i] = t;
      }
    }

    return replacementTa != null
           ? replacementTa
           : ta;
  }

  /**
   * Writes a layout table with three cells per tab: a start icon, the label cell and an end icon.
   * The table is opened by renderLayoutTableHeader and closed by the endElement at the end of this
   * method.
   */
  private void _renderAltContent(
    RenderingContext context,
    UINode           node,
    Tab[]            tabs,
    Object[]         destinations,
    Object[]         ids,
    Object[]         onclicks,
    Object[]         targetFrames,
    int              indexToHighlight
  ) throws IOException
  {
    // no tabs, nothing to render
    if (tabs == null || tabs.length == 0)
      return;

    // reading direction 2 is right-to-left
    final boolean isRTL = (context.getLocaleContext().getReadingDirection() == 2);
    OutputMethod writer = context.getOutputMethod();

    renderLayoutTableHeader(context, "0", null);

    // Reading direction 2 picks the mirrored start and end icons; any other value uses the
    // left-to-right icons.
    for (int i=0; i<tabs.length; i++)
    {
      Tab tab = tabs[i];
      Object destination = destinations[i];
      Object id = ids[i];
      Object onclick = onclicks[i];
      boolean selected = i == indexToHighlight;
      boolean disabled = tab.isDisabled();
      // A link is written only for a tab that is not disabled and has a destination; a selected
      // tab with a destination is still a link.
      boolean enabled = !disabled && destination != null;
      // Disabled takes precedence over selected, so a disabled highlighted tab uses the disabled
      // style.
      String styleClass = disabled
        ? "OraNav1Disabled"
        : (selected
           ? "OraNav1Selected"
           : "OraNav1Enabled");

      // start and end icons of the tab
      String id0 = null;
      String id1 = null;
      if (isRTL)
      {
        id0 = selected ? "tbssr.gif" : "tbsr.gif";
        id1 = selected ? "tbser.gif" : "tber.gif";
      }
      else // assume simple LTR layout
      {
        id0 = selected ? "tbss.gif" : "tbs.gif";
        id1 = selected ? "tbse.gif" : "tbe.gif";
      }

      writer.startElement("td");
      // Start icons are 15 wide and end icons are 12 wide; both are 21 high.
      renderIcon(context, id0, "15", "21");
      writer.endElement("td");
      writer.startElement("td");

      renderStyleClassAttribute(context, styleClass);
      writer.writeAttribute("nowrap", Boolean.TRUE);

      if (enabled)
      {
        writer.startElement("a");

        renderEncodedURIAttribute(context, "href", destination);
        renderID(context, id, false);
        // Only tabs with a real access key get the attribute, written as a one-character array.
        if (tab.getAccessKey() != (char)-1)
        {
          writer.writeAttribute("accessKey",
                                new char[]{tab.getAccessKey()});
        }
        _renderTargetFrame(context, targetFrames[i]);
      }

      writer.startElement("span");
      // onclick goes on the span for every tab that is not disabled, even one with no destination
      // and so no anchor.
      if (!tab.isDisabled())
        _renderOnClickEvent(context, onclick);

      renderStyleClassAttribute(context, styleClass);
      // The access key character in the label is underlined when it is found in the text; an index
      // of -1 leaves the text plain.
      renderAccessKeyText(
        context,
        tab.getText(),
        _getAccessKeyIndex(tab),
        "u");

      writer.endElement("span");

      if (enabled)
        writer.endElement("a");
      writer.endElement("td");

      writer.startElement("td");
      renderIcon(context, id1, "12", "21");
      writer.endElement("td");
    }

    writer.endElement("table");
  }

  // returns index of char in tab text that matches that tab's underlying
  // accessKey without case checking.  If no match is found, returns -1.
  private int _getAccessKeyIndex(Tab t)
  {
    // Looks for the exact character first, then the other case. Example: text "Home" with key 'h':
    // 'h' is not found, its lower case equals the key, so the upper-case 'H' is searched and index
    // 0 is returned.
    char accessKey = t.getAccessKey();

    if (accessKey == (char)-1)
      return -1;

    String text = t.getText();
    int index = text.indexOf(accessKey);

    if (index != -1)
      return index;
    else
    {
      char accessKeyCase = Character.toLowerCase(accessKey);
      if (accessKeyCase == accessKey)
        accessKeyCase = Character.toUpperCase(accessKey);
      return text.indexOf(accessKeyCase);
    }
  }

  /**
   * Writes one area per tab, using the map area at the same index. So the response is expected to
   * hold at least as many map areas as there are tabs, in tab order. A null map area list or null
   * arrays write nothing, not even the map element.
   */
  private void _renderImageMap(
    RenderingContext         context,
    UINode                   node,
    ImageProviderResponse    response,
    Tab[]                    tabs,
    DataObjectList           data,
    Object[]                 destinations,
    Object[]                 ids,
    Object[]                 onclicks,
    Object[]                 targetFrames,
    int                      activeIndex,
    String                   mapName
    ) throws IOException
  {
    OutputMethod writer = context.getOutputMethod();
    ImmutableArray mapAreas = response.getMapAreas();

    if (mapAreas == null || tabs == null || destinations == null)
      return;

    writer.startElement("map");

    renderAttribute(context, "name", mapName);

    // access keys are not rendered for Netscape
    boolean renderAccessKeys = !isNetscape(context);

    // Access keys are left off for Netscape because its image is drawn without them.
    for (int i = 0; i < tabs.length; i++)
    {
      // With editable facets set, each indexed child that exists is pushed as the rendered child
      // around its area. This is balanced by the pop after the area is written.
      boolean facets = BaseLafUtils.isEditableFacetSet(context);

      if (facets && i < node.getIndexedChildCount(context))
      {
        context.pushRenderedChild(context, node.getIndexedChild(context, i));
      }

      Tab tab = tabs[i];
      MapArea mapArea = (MapArea) mapAreas.get(i);
      Object destination = destinations[i];
      Object onclick = onclicks[i];

      // The alt text key is chosen in this order: active first, then disabled, else enabled. So a
      // disabled tab that is highlighted is described as active.
      String stateAltKey = _ENABLED_KEY;
  
      if (i == activeIndex)
        stateAltKey = _ACTIVE_KEY;
      else if (tab.isDisabled())
        stateAltKey = _DISABLED_KEY;

      writer.startElement("area");

      renderID(context, ids[i], false);

      renderAttribute(context, "shape", mapArea.getShape());
      renderAttribute(context, "coords", mapArea.getCoordinatesString());

      // A tab's short description replaces its text in the alt text and tooltip.
      Object shortDesc = data.getItem(i).selectValue(context, SHORT_DESC_ATTR);
      String altText;

      if (shortDesc == null)
        altText = tab.getText();
      else
        altText = shortDesc.toString();

      // The translated state text is formatted with the tab's label as its only argument.
      if (!isInaccessibleMode(context))
        renderAltAndTooltipForImage(context, _getTranslated(context, stateAltKey, altText));

      // Only enabled tabs with a destination get an href, access key and target; all other tabs
      // are marked nohref.
      if (destination != null && !tab.isDisabled())
      {
        renderEncodedURIAttribute(context, "href", destination);

        char accessKey = tab.getAccessKey();
        if (renderAccessKeys && accessKey != (char)-1)
        {
          renderAttribute(context, "accessKey", _getCharString(accessKey));
        }

        _renderTargetFrame(context, targetFrames[i]);
      }
      else // no href; disabled state
      {
        renderAttribute(context, "nohref", Boolean.TRUE);
      }

      // Like the fallback, onclick is written for tabs that are not disabled, even when they have
      // no href.
      if (!tab.isDisabled())
      {
        _renderOnClickEvent(context, onclick);
      }

      writer.endElement("area");

      // The same condition as the push, so each pushed child is popped exactly once.
      if (facets && i < node.getIndexedChildCount(context))
      {
        context.popRenderedChild(context);
      }
    }

    writer.endElement("map");
  }

  private String _getTranslated(
    RenderingContext rc,
    String key,
    String name
    )
  {
    // Looks up the translated pattern for key and fills its first placeholder with name.
    return formatString(
       rc,
       getTranslatedString(rc, key),
       new String[] { name });
  }

  private void _renderOnClickEvent(
    RenderingContext rc,
    Object onclick
    ) throws IOException
  {
    // onclick is written only when there is a handler and the agent supports intrinsic events.
    if (onclick != null && supportsIntrinsicEvents(rc))
      renderAttribute(rc, "onclick", onclick);
  }

  private void _renderTargetFrame(
    RenderingContext rc,
    Object targetFrame
    ) throws IOException
  {
    if (targetFrame != null)
      renderAttribute(rc, "target", targetFrame);
  }

  private static String _getCharString(char ch)
  {
    // Characters below 256 share cached single-character strings, created the first time they are
    // used; other characters get a new string on each call.
    if ((ch >= _NUM_CACHED) || (ch < 0))
      return String.valueOf(ch);

    if (_sCachedStrings[ch] == null)
      _sCachedStrings[ch] = String.valueOf(ch);

    return _sCachedStrings[ch];
  }

  // name used to keep track of how many TabBars we have rendered,
  // so that in the absence of a name or id, we can make up a
  // unique name
  private static final String _TABBAR_COUNT_PROPERTY = "_TabBarCount";

  // Preset Strings
  private static final int _NUM_CACHED = 256;
  /**
   * The cache is static and shared by all instances, indexed by character code.
   */
  private static final String[] _sCachedStrings = new String[_NUM_CACHED];

  private static final String _DIALOG = "dialog";
  // NOTE: the tab bar code is hard coded with the following style names
  private static final String _SERVER_ENABLED_STYLE_NAME =
    "BLAFServerNav1Enabled";
  private static final String _SERVER_DISABLED_STYLE_NAME =
    "BLAFServerNav1Disabled";
  private static final String _SERVER_SELECTED_STYLE_NAME =
    "BLAFServerNav1Selected";

  /**
   * Translation keys for the alt text of active, enabled and disabled tabs; each pattern receives
   * the tab's label.
   */
  private static final String _ACTIVE_KEY =
    "TAB_ACTIVE_TEXT";

  private static final String _ENABLED_KEY =
    "TAB_ENABLED_TEXT";

  private static final String _DISABLED_KEY =
    "TAB_DISABLED_TEXT";

  // Property key under which the tab bar's link data is stored
  public static final Object TABS_KEY = new Object();

  // Class which represents the key used to uniquely identify a tab bar
  // image
  private static class Key extends TabBarKey
  {
    /**
     * Passes all the values that determine the tab bar's appearance to TabBarKey unchanged.
     */
    public Key(
      ImageContext context,
      Tab[] tabs,
      int indexToHighlight,
      Color  foreground,
      Color  background,
      FontProxy fontProxy,
      Color  disabledForeground,
      Color  disabledBackground,
      FontProxy disabledFontProxy,
      Color  selectedForeground,
      Color  selectedBackground,
      FontProxy selectedFontProxy,
      Color  tabBarBackground,
      boolean disabled,
      boolean isTextAntialiased)
    {
      super(context,
            tabs,
            indexToHighlight,
            foreground,
            background,
            fontProxy,
            disabledForeground,
            disabledBackground,
            disabledFontProxy,
            selectedForeground,
            selectedBackground,
            selectedFontProxy,
            tabBarBackground,
            disabled,
            isTextAntialiased);
    }

    /**
     * These overrides only delegate to TabBarKey; the lookup uses them to set the tabs and
     * antialiasing on a key that is already built.
     */
    @Override
    public void setTabs(Tab[] tabs)
    {
      super.setTabs(tabs);
    }

    @Override
    public void setTextAntialiased(boolean isTextAntialiased)
    {
      super.setTextAntialiased(isTextAntialiased);
    }
  }
}
