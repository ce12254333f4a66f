package oracle.cabo.ui.laf.oracle.desktop;

import java.io.IOException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.share.agent.Agent;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.layout.HideShowBean;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.desktop.HeaderUtils;
import oracle.cabo.ui.laf.base.desktop.HtmlLafRenderer;
import oracle.cabo.ui.laf.oracle.html.OracleIconKeyConstants;

/**
 * Oracle desktop header renderer. At nest level 0 (or on Netscape) the header is a div; nested
 * headers are a table whose rows and cells open in prerender and close in postrender, so the two
 * must stay matched.
 */
public class HeaderRenderer 
  extends oracle.cabo.ui.laf.base.desktop.HeaderRenderer
  implements BlafConstants, OracleIconKeyConstants
{
  /**
   * Width in pixels of the indentation column that nested headers get in table layout.
   */
  private static final int _HEADER_INDENT = 20;

  private static final Integer _HEADER_INDENT_OBJECT  = new Integer(_HEADER_INDENT);
  private static final int _ICON_GAP = 5;

  // Vertical gap below the header rule.
  private static final int _HEADER_GAP_BELOW = 2;
  /**
   * The first subheader after a title gets a larger gap above it than later subheaders;
   * getGapAbove chooses between these two values.
   */
  private static final int _FIRST_SUBHEADER_GAP_ABOVE = 7;
  private static final int _SUBSEQUENT_SUBHEADER_GAP_ABOVE = 17;
  private static final int _TITLE_HEADER_GAP_ABOVE = 4;
  private static final int _SUBSUBHEADER_GAP_ABOVE = 7;

  // Indexed by [background index][size index]
  protected static final String[][] STYLE_NAMES = {
    {
      "OraHeader",         //DEFAULT_BACKGROUND_STYLE
      "OraHeaderSub",
      "OraHeaderSubSub",
    },
    {
      "OraHeader",         //BASE_BACKGROUND_STYLE,
      "OraHeaderSub",
      "OraHeaderSubSub",
    },
    {
      "OraDarkHeader",         //DARK_BACKGROUND_STYLE,
      "OraDarkHeaderSub",
      "OraDarkHeaderSubSub",
    },
    {
      "OraColorHeader", //ACCENT_BACKGROUND_STYLE,
      "OraColorHeaderSub",
      "OraColorHeaderSubSub",
    }
  };


  /**
   * Spacing style classes for the div layout. The "Large" one goes only on the first level-1
   * subheader after a title.
   */
  private static final String _HEADER_SPACING = "p_OraSpacingHeader";
  private static final String _SUB_HEADER_SPACING_LARGE = "p_OraSpacingHeaderLarge";
  private static final String _SUB_HEADER_SPACING = "p_OraSpacingHeaderSub";

  // Flag to signal that the last header level was zero
  private static final String _HEADER_ZERO_RESET = "_HeaderZeroReset";
  /**
   * Local property that caches the computed gap, so a second getGapAbove call for the same header
   * returns the same value. Without it, the one-shot zero-reset flag would already be cleared.
   */
  private static final String _HEADER_GAP_ABOVE = "_HeaderGapAbove";

  /**
   * Saved in a local property so __resetBackgroundColorValue can restore the outer background when
   * a scope ends.
   */
  private static final String _PREV_BACKGROUND_COLOR_VALUE = "_prevBackground";

  private static final String _BACKGROUND_COLOR_VALUE = "_backgroundColorValue";

  // Property used to track when content is disclosed
  protected static final Object _DISCLOSED_KEY = new Object();

  @Override
  protected boolean rendersTableHeader(RenderingContext arc)
  {
    return true;
  }

  @Override
  protected void renderAttributes(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    super.renderAttributes(context,
                           node);


    OutputMethod method = context.getOutputMethod();

    if (_useTable(context))
      renderLayoutTableAttributes(context, "0", "100%");
  }

  /**
   * Called to check if we're rendering within a hide/show.
   */
  protected boolean isHideShow()
  {
    return false;
  }

  @Override
  protected void prerender(
    RenderingContext arc,
    UINode           node
    ) throws IOException
  {
    super.prerender(arc, node);

    OutputMethod method = arc.getOutputMethod();

    // The level is read before incrementHeaderNestLevel runs at the end of prerender, so 0 means
    // this is the outermost (title) header.
    int nestLevel = getHeaderNestLevel(arc);

    if (nestLevel == 0)
      setRenderingProperty(arc, _HEADER_ZERO_RESET, _HEADER_ZERO_RESET);

    Object sizeObject = node.getAttributeValue(arc, SIZE_ATTR);

    boolean setHeaderSize = true;

    if (sizeObject != null)
    {
      // An explicit size overrides the size from the context. setHeaderSize becomes false so
      // _decrementHeaderSize writes the next size without saving a previous one.
      __setHeaderSize(arc, (Integer)sizeObject);
      setHeaderSize = false;
    }

    boolean isHideShow = isHideShow();

    // Keep track of the number of columns we've rendered
    // (starting with 1, since the main header is always
    //  in the table).
    int cols = 1;

    String mType = BlafUtils.getStringAttributeValue(arc, node, MESSAGE_TYPE_ATTR);

    String useRuleStyle = __getRuleStyle(arc);
    Object icon = null;

    // Only look up an explicit icon when there is no message type
    if (mType == null)
    {
      // mType is always null here, so the icon lookup runs only for headers without a message
      // type.
      icon = getIconURI(arc, node, mType);
    }

    Object text;

    text = getText(arc, node, mType);

    if (text == null)
      text = NBSP_STRING;

    boolean hasContextSwitcher = hasNamedChild(arc,
                                               node,
                                               "contextSwitcher");

    boolean hasAnchor = hasQuickLinkAnchor(arc,
                                           node,
                                           nestLevel);

    // If we're going to render a table, do so now
    boolean useTable = _useTable(arc);


    if (!useTable)
    {
      method.startElement("div");

      // Check if this is the title header.
      if (nestLevel == 0)
      {
        renderStyleClassAttribute(arc, _HEADER_SPACING);
      }
      else 
      {
        // Use less space if this is any subheader other than the first one following the title h,
        //  which uses more space to cover for the buttons bar.
        if ((nestLevel > 1) ||
            (getGapAbove(arc, nestLevel) == (getFirstHeaderGap())))
        {
          renderStyleClassAttribute(arc, _SUB_HEADER_SPACING);
        }
        else
        {
          renderStyleClassAttribute(arc, _SUB_HEADER_SPACING_LARGE);
        }
      }
    }
    else
    {
 
      // Render an odd looking table that will
      //   produce the correct spacing.
      // First part of the table will look like:
      // tr,td,height,indent,placeholder,/td,/tr
      // Remaining parts will begin:
      // tr,td,table,tr,td
      // /td,/tr

      int gapAbove = getGapAbove(arc, nestLevel);

      method.startElement("tr");
      method.startElement("td");
      // The gap row comes first, so spacing above the header is set by this cell's height and not
      // by margins.
      method.writeAttribute("height", getInteger(gapAbove));
      renderIndentAttr(arc, node, nestLevel);

      renderPlaceHolder(arc);
      method.endElement("td");
      method.endElement("tr");

      method.startElement("tr");
      method.startElement("td");
      // indent the second line of content
      renderHeaderIndentation(arc, node, nestLevel);
    }

    // A message type or an icon wraps the header in an extra three-cell table: icon, spacer,
    // content. It is closed after the header table.
    if (_hasIcon(mType, icon))
    {
      // Render a layout table for the icon layout
      renderLayoutTableHeader(arc, "0", "100%");

      // We align the icon at "bottom" assuming
      // that icons will generally render
      // well at the baseline
      method.startElement("tr");
      method.writeAttribute("valign", "bottom");

      // Render the icon

      method.startElement("td");

      renderIcon(arc, node);

      method.endElement("td");

      // Render a spacer

      method.startElement("td");
      renderSpacer(arc, _ICON_GAP, 0);
      method.endElement("td");

      // Start up the content cell, which contains
      // the text and context switcher

      method.startElement("td");
      method.writeAttribute("width", "100%");
    }

    // Always render the layout table
    renderLayoutTableHeader(arc, "0", "100%");

      renderHeaderBarStyle(arc, node, mType, nestLevel);

      method.startElement("tr");

      if (isHideShow)
      {
        HideShowBean beanObject = new HideShowBean();

        Object disclosedValue = node.getAttributeValue(
          arc,
          DISCLOSED_ATTR);

        // Stored so renderContent can skip the children while the header is collapsed.
        arc.setLocalProperty(_DISCLOSED_KEY, disclosedValue);

        beanObject.setAttributeValue(HideShowBean.DISCLOSED_ATTR,
                                     disclosedValue);

        // Empty disclosure texts: only the disclosure icon is shown
        beanObject.setAttributeValue(HideShowBean.DISCLOSED_TEXT_ATTR,
                                     "");
        beanObject.setAttributeValue(HideShowBean.UNDISCLOSED_TEXT_ATTR,
                                     "");

        // Copy the properties directly over to a bean
        _copyAttr(arc, node, HideShowBean.DESTINATION_ATTR,
                  beanObject);

        _copyAttr(arc, node, HideShowBean.FORM_NAME_ATTR,
                  beanObject);

        _copyAttr(arc, node, HideShowBean.FORM_SUBMITTED_ATTR,
                  beanObject);

        _copyAttr(arc, node, HideShowBean.UNVALIDATED_ATTR,
                  beanObject);

        _copyAttr(arc, node, PARTIAL_RENDER_MODE_ATTR,
                  beanObject);

        _copyAttr(arc, node, PARTIAL_TARGETS_ATTR,
                  beanObject);


        Object id = node.getAttributeValue(arc, ID_ATTR);

        // This call resets the header ID on every header, including to null when none is set.
        HeaderUtils.setHeaderID(arc, id);

        if (id != null)
          HeaderUtils.setHeaderID(arc, id);

        method.startElement("td");

        beanObject.render(arc);

        method.endElement("td");

        cols++;

        // Clears the ID after the bean renders so later content does not pick it up.
        if (id != null)
          HeaderUtils.setHeaderID(arc, null);
      }

      method.startElement("td");
      method.writeAttribute("width", "100%");

      if (hasAnchor)
      {
        method.startElement("a");

        // On this particular agent OS/application the anchor name is written unencoded
        if ((arc.getAgent().getAgentOS() == Agent.OS_MACOS) &&
            (arc.getAgent().getAgentApplication() == Agent.APPLICATION_IEXPLORER))
        {
          // On this agent the name is written as a plain attribute. Every other agent gets it as a
          // URI attribute.
          renderAttribute(arc, "name", text);
        }
        else
        {
          renderURIAttribute(arc, "name", text);
        }
        method.endElement("a");

        cols++;
      }

      String elementName;

      if (HtmlLafRenderer.isNetscape(arc))
      {
        elementName = "span";
      }
      else
      {
        // Levels past the end of HEADER_ELEMENT reuse its last element.
        elementName = (nestLevel < HEADER_ELEMENT.length) ?
          HEADER_ELEMENT[nestLevel] :
          HEADER_ELEMENT[HEADER_ELEMENT.length - 1];
      }

      method.startElement(elementName);

      renderHeaderStyle(arc, node, mType, nestLevel);

      method.writeText(text);

      method.endElement(elementName);

      method.endElement("td");

      if (hasContextSwitcher)
      {
        method.startElement("td");
        method.writeAttribute("nowrap", Boolean.TRUE);

        String valign = "bottom";

        method.writeAttribute("align", (isRightToLeft(arc) ?
                                        "left" : "right"));
        method.writeAttribute("valign", valign);
        node.getNamedChild(arc, "contextSwitcher").render(arc);
        method.endElement("td");
        cols++;
      }
      else if (hasAnchor)
      {
        Object topAnchor = getTopAnchor();
        String valign = "bottom";


        method.startElement("td");

        method.writeAttribute("align", (isRightToLeft(arc) ?
                                        "left" : "right"));
        method.writeAttribute("valign", valign);

        // Split the "return to top" into a separate
        // full-bleed table
        renderLayoutTableHeader(arc, "0", null);
        method.startElement("tr");

        method.startElement("td");
        method.writeAttribute("valign", "bottom");

        method.startElement("a");
        method.writeAttribute("href", topAnchor);

        BlafRenderer.renderColorizedIcon(arc,
                                  QUICK_LINKS_UP_ICON_KEY,
                                  null,
                                  null,
                                  getReturnAltString(arc),
                                  "0");

        method.endElement("a");
        method.endElement("td");

        method.startElement("td");
        method.writeAttribute("width", "5");
        // Spacer between the up icon and the return text.
        renderSpacer(arc, QuickLinksRenderer.__SPACE_BT_ICON_TEXT_INTEGER, ONE);
        method.endElement("td");

        method.startElement("td");
        method.writeAttribute("valign", "bottom");
        method.writeAttribute("nowrap", Boolean.TRUE);

        method.startElement("a");
        method.writeAttribute("href", topAnchor);



        renderHeaderLinkStyle(arc, node);
        method.writeText(getReturnString(arc));

        method.endElement("a");

        method.endElement("td");


        method.endElement("tr");

        method.endElement("table");

        method.endElement("td");


      }

    method.endElement("tr");


    // The rule row spans every header cell counted in cols (for example 3 with hide/show, header
    // text and context switcher).
    renderHeaderLine(arc, node, cols, useRuleStyle);

    method.endElement("table");

    // Close the icon layout table

    if (_hasIcon(mType, icon))
    {
      method.endElement("td");
      method.endElement("tr");
      method.endElement("table");
    }


    if (!useTable)
    {
      method.endElement("div");
    }
    else
    {
      // Close the odd dummy table
      method.endElement("td");
      method.endElement("tr");

      // Render a table that will be sized correctly. As usual,
      // we add another table sized correctly to contain the text 
      // and context switcher.

      renderGapBelowHeader(arc, node);

      method.startElement("tr");

      method.startElement("td");
      renderLayoutTableHeader(arc, "0", "100%");

      // Start up the content cell, which contains
      // the text and context switcher

      method.startElement("tr");
      method.startElement("td");

    }
    // Incremented last, so every call above sees this header's own level. postrender decrements it
    // first to match.
    incrementHeaderNestLevel(arc);

    // Sets the size used by nested headers: size 0 becomes 1, any other size becomes 2.
    _decrementHeaderSize(arc, setHeaderSize);
  }

  @Override
  protected void renderHeaderLinkStyle(
    RenderingContext arc,
    UINode           node
    ) throws IOException
  {
    renderStyleClassAttribute(arc, "OraLink");
  }

  protected void renderIndentAttr(
    RenderingContext arc, UINode node,
    int nestLevel) throws IOException
  {
    // The title header (level 0) is not indented.
    if (nestLevel != 0)
    {
      OutputMethod method = arc.getOutputMethod();
      method.writeAttribute("width", _HEADER_INDENT_OBJECT);
    }
  }

  protected void renderHeaderStyle(
    RenderingContext arc,
    UINode           node,
    String           messageType,
    int              nestLevel) throws IOException
  {
    renderStyleClassAttribute(arc,
                              getTextStyle(arc, messageType));
  }

  protected void renderHeaderBarStyle(
    RenderingContext arc,
    UINode           node,
    String           messageType,
    int              nestLevel) throws IOException
  {
  }


  /**
   * Render the contents of the header.
   */
  @Override
  protected void renderContent(
    RenderingContext arc,
    UINode           node
    ) throws IOException
  {
    // We must avoid rendering the header's contents if it has not
    // yet been disclosed.  prerender/postrender still run, so the
    // table layout stays balanced either way.

    Boolean disclosed = (Boolean)arc.getLocalProperty(0,
                                                      _DISCLOSED_KEY,
                                                      Boolean.TRUE);

    if (Boolean.TRUE.equals(disclosed))
    {
      super.renderContent(arc, node);
    }
  }

  /**
   * Render the header line after a header;
   * the cell spans all rendered columns.
   */
  @Override
  protected void renderHeaderLine(
    RenderingContext arc,
    UINode           node,
    int              colCount,
    String           style
    ) throws IOException
  {

    OutputMethod method = arc.getOutputMethod();

    method.startElement("tr");
    method.startElement("td");

    // A single column needs no colspan.
    if (colCount > 1)
      method.writeAttribute("colspan",
                            IntegerUtils.getString(colCount));

    renderStyleClassAttribute(arc, style);

    renderPlaceHolder(arc);
    method.endElement("td");
    method.endElement("tr");
  }

  protected void renderGapBelowHeader(
    RenderingContext arc,
    UINode           node) throws IOException
  {
    OutputMethod method = arc.getOutputMethod();

    method.startElement("tr");
    method.startElement("td");
    method.writeAttribute("height", getInteger(_HEADER_GAP_BELOW));

    renderPlaceHolder(arc);
    method.endElement("td");
    method.endElement("tr");
  }


  @Override
  protected void postrender(
    RenderingContext arc,
    UINode           node
    ) throws IOException
  {
    // The level is decremented before _useTable is checked, so the check sees the same level
    // prerender used when it opened the table.
    decrementHeaderNestLevel(arc);

    __resetHeaderSize(arc);

    if (_useTable(arc))
    {
      OutputMethod method = arc.getOutputMethod();

      // Closes the content cell, row and table opened at the end of prerender, then the outer cell
      // and row.
      method.endElement("td");
      method.endElement("tr");
      method.endElement("table");
      method.endElement("td");
      method.endElement("tr");
    }


    super.postrender(arc, node);

  }

  @Override
  protected String getElementName(
    RenderingContext context,
    UINode           node)
  {
    if (_useTable(context))
      return("table");
    return "div";
  }



  // Set the rules style so that text will match
  // This lets the gradiant show up right.
  static void  __setBackgroundColorValue(
    RenderingContext arc,
    String useColor) throws IOException
  {
    String bColor = _getBackgroundColorValue(arc);

    // The previous color is kept as a local property so the matching reset restores it.
    arc.setLocalProperty(_PREV_BACKGROUND_COLOR_VALUE, bColor);

    setRenderingProperty(arc, _BACKGROUND_COLOR_VALUE, useColor);
  }

  static void __resetBackgroundColorValue(
    RenderingContext arc)
  {
    setRenderingProperty(arc, _BACKGROUND_COLOR_VALUE,
                         (String)arc.getLocalProperty(0,
                                              _PREV_BACKGROUND_COLOR_VALUE,
                                              "defaultBackground"));
  }

  private void _decrementHeaderSize(RenderingContext arc,
                                    boolean decrement) throws IOException
  {
    // Size maps: 0 goes to 1, anything else to 2, so nested sizes stop at 2.
    Number size = getContextHeaderSize(arc, ZERO);

    if (ZERO.equals(size))
    {
      if (decrement)
      {
        __setHeaderSize(arc, ONE);
      }
      else
      {
        setContextHeaderSize(arc, ONE);
      }
    }
    else if (decrement)
    {
      __setHeaderSize(arc, TWO);
    }
    else
    {
      setContextHeaderSize(arc, TWO);
    }
  }

  /**
   * Maps header size to the STYLE_NAMES column: 0 to 0, 1 to 1, anything else to 2.
   */
  protected static int _getSizeIndex(RenderingContext arc) throws IOException
  {
    Number size = getContextHeaderSize(arc, ZERO);

    if (ZERO.equals(size))
    {
      return(0);
    }
    else if (ONE.equals(size))
    {
      return(1);
    }

    return(2);
  }

  static void __setHeaderSize(RenderingContext arc,
                              Number size) throws IOException
  {
    setPrevHeaderSize(arc);
    setContextHeaderSize(arc, size);
  }

  static void __resetHeaderSize(RenderingContext arc)
  {
    resetHeaderSize(arc);
  }

  /**
   * Return the rule style so that it matches the background of the current text.
   * This makes gradiants work nicely.
   */
  static String __getRuleStyle(RenderingContext context) throws IOException
  {
    String currentColor = _getBackgroundColorValue(context);

    if ("defaultBackground".equals(currentColor) ||
        "lightBackground".equals(currentColor))
    {
      return("OraBGAccentDark");
    }
    else if ("transparentBackground".equals(currentColor))
    {
      return("OraBGColorDark");
    }
    else
    {
      return("OraBGColorVeryDark");
    }
  }

  protected static String getTextStyle(
    RenderingContext arc,
    String           messageType) throws IOException
  {
    // Errors here take a different color.

    if ("error".equals(messageType))
      return("OraErrorHeader");

    int sizeIndex = _getSizeIndex(arc);
    int colorIndex = _getBackgroundIndex(arc);

    // Row comes from the background, column from the size. For example, darkBackground at size 1
    // gives "OraDarkHeaderSub".
    return(STYLE_NAMES[colorIndex][sizeIndex]);
  }

  protected static int _getBackgroundIndex(RenderingContext arc) throws IOException
  {
    // Maps the background to a STYLE_NAMES row. Transparent uses the default row; unknown values
    // use row 3.
    String currentColor = _getBackgroundColorValue(arc);

    if ("defaultBackground".equals(currentColor))
    {
       return(0 );
    }
    // Shortcircuit - if we're transparent, return 0
    else if ("transparentBackground".equals(currentColor))
    {
      return(0);
    }
    else if ("lightBackground".equals(currentColor))
    {
      return(1);
    }
    else if ("darkBackground".equals(currentColor))
    {
      return(2);
    }
    else
    {
      // Just anything else uses Action
      return(3);
    }
  }

  private static  String _getBackgroundColorValue(RenderingContext arc) throws IOException
  {
    return((String)getRenderingProperty(arc, _BACKGROUND_COLOR_VALUE,
                                        "defaultBackground"));
  }

  protected int getGapAbove(RenderingContext arc, int nestLevel)
  {
    // Returns the cached gap when one exists, so the flag below is consumed only once per header.
    Integer gap = (Integer)arc.getLocalProperty(0, _HEADER_GAP_ABOVE, null);
    int val;

    if (gap != null)
    {
      return gap.intValue();
    }

    if (nestLevel == 0)
    {
      val = _TITLE_HEADER_GAP_ABOVE;
    }
    else if (nestLevel == 1)
    {
      if (getRenderingProperty(arc, _HEADER_ZERO_RESET) != null)
      {
        // Clearing the flag means only the first level-1 header after a title gets the
        // first-header gap.
        setRenderingProperty(arc, _HEADER_ZERO_RESET, null);

        // inside a table layout the first subheader gets the subsequent gap
        if (getRenderingProperty(arc, TableLayoutRenderer.__IN_TABLE_LAYOUT_KEY) != null)
          val = getSubsequentHeaderGap();
        else
          val = getFirstHeaderGap();
      }
      else
      {
        val = getSubsequentHeaderGap();
      }
    }
    else
    {
      val = _SUBSUBHEADER_GAP_ABOVE;
    }

    arc.setLocalProperty(_HEADER_GAP_ABOVE, getInteger(val));

    return(val);
  }

  // Nested headers are laid out with tables, except on Netscape,
  // where the nested table cells lose their backgrounds.
  private static boolean _useTable(RenderingContext arc)
  {
    // Only nested headers (level above 0) use table layout, and never on Netscape.
    return(!(HtmlLafRenderer.isNetscape(arc)) &&
           (getHeaderNestLevel(arc) > 0));
  }


  /**
   * Set the attribute value on this if it exists in node.
   */
  private void _copyAttr(
    RenderingContext context,
    UINode           node,
    AttributeKey     key,
    MutableUINode    destNode)
  {
    Object val = node.getAttributeValue(context, key);

    if (val != null)
      destNode.setAttributeValue(key, val);
  }

  // Returns true if the header has an icon.
  private boolean _hasIcon(Object messageType, Object icon)
  {
    // A message type alone is enough to render the icon table.
    return((messageType != null) || (icon != null));
  }

  /**
   * Gets the assigned gap above the first header.
   * Used to base the size of gaps above subsequent headers
   * on the size of the gap above the first header.
   */
  protected int getFirstHeaderGap()
  {
    return(_FIRST_SUBHEADER_GAP_ABOVE);
  }

  /**
   * Gets the assigned gap above any header after the first one.
   * Used to base the size of gaps above successive headers
   * on the size of the gap above the second header.
   */
  protected int getSubsequentHeaderGap()
  {
    return(_SUBSEQUENT_SUBHEADER_GAP_ABOVE);
  }

  /**
   * Renders the indent of the header.
   * Called after the td is opened.
   * For nested headers, turns the open cell into an
   * indentation cell spanning three rows, then
   * opens the cell for the header content.
   */
  protected void renderHeaderIndentation(RenderingContext context,
                                         UINode node,
                                         int headerLevel) throws IOException
  {
    if (headerLevel != 0)
    {
      OutputMethod om = context.getOutputMethod();
      // Three rows: header bar, gap below, and content.
      om.writeAttribute("rowspan", IntegerUtils.getString(3));
      om.writeAttribute("width", _HEADER_INDENT_OBJECT);
      renderSpacer(context, _HEADER_INDENT, 1);
      om.endElement("td");
      om.startElement("td");
    }
  }

}
