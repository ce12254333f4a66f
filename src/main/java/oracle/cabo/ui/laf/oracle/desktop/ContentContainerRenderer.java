/*
 * Writes a content container as an HTML table whose frame comes either from corner and edge images
 * or from CSS border and background classes, as chosen by _useMultiImages. prerender opens the
 * table body: a top row, then a middle row holding a leading side cell, a wide content cell and a
 * div, so that content written between the two phases lands inside that div. postrender closes the
 * div, the cell and the row, and in image mode it adds a trailing side cell and a bottom row. Both
 * phases map the background attribute to the same index from 0 to 3, which selects icons from
 * _ICONS and classes from _STYLES. Style attributes pushed with BlafUtils, and the header size and
 * background color value set through HeaderRenderer, stay on the rendering context between the
 * phases and are cleared at the end of postrender, so postrender must follow prerender for the
 * same node.
 */
package oracle.cabo.ui.laf.oracle.desktop;

import java.io.IOException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.IconKey;

public class ContentContainerRenderer extends BlafRenderer
{

  /**
   * The element is a table, so the rows and cells that prerender, postrender and the helpers below
   * write must stay balanced inside it.
   */
  protected String getElementName(
    RenderingContext renderingcontext,
    UINode uinode)
  {
    return "table";
  }

  protected void renderAttributes(
    RenderingContext renderingcontext,
    UINode uinode)
    throws IOException
  {
    super.renderAttributes(renderingcontext, uinode);
    // When no width is given, the container falls back to getDefaultWidth, _DEFAULT_WIDTH here.
    Object width = uinode.getAttributeValue(renderingcontext, WIDTH_ATTR);
    if(width == null)
      width = getDefaultWidth(renderingcontext, uinode);
    // Zero and the resolved width go to the layout-table attributes; for example, a node with no
    // width gets 33%.
    renderLayoutTableAttributes(renderingcontext, getInteger(0), width);
    // There is no default height; only the node's HEIGHT_ATTR is used.
    renderAttribute(renderingcontext, uinode, "height", HEIGHT_ATTR);
  }


  protected void prerender(
    RenderingContext renderingcontext,
    UINode uinode)
    throws IOException
  {
    super.prerender(renderingcontext, uinode);
    // Image chrome is used only when isNetscape is true; otherwise the frame comes from CSS
    // classes through renderStyles.
    boolean multiImages = _useMultiImages(renderingcontext);
    uinode.getAttributeValue(renderingcontext, BACKGROUND_ATTR);
    String s = _getBackground(renderingcontext, uinode);
    int i = __BACKGROUND_LIGHT_NUM;
    // A null or unrecognised background is treated as "light" (__BACKGROUND_LIGHT_NUM). That also
    // keeps s non-null for getMiddleStyle, which would throw on null.
    if("dark".equals(s))
    {
      // Dark sets index 2 and reports a coloredBackground to HeaderRenderer, while medium and
      // light both report lightBackground.
      i = __BACKGROUND_DARK_NUM;
      HeaderRenderer.__setBackgroundColorValue(renderingcontext, "coloredBackground");
    } else
    if("medium".equals(s))
    {
      i = __BACKGROUND_MEDIUM_NUM;
      HeaderRenderer.__setBackgroundColorValue(renderingcontext, "lightBackground");
    } else
    if("transparent".equals(s))
    {
      i = __BACKGROUND_TRANSPARENT_NUM;
      HeaderRenderer.__setBackgroundColorValue(renderingcontext, "transparentBackground");
    } else
    {
      s = "light";
      HeaderRenderer.__setBackgroundColorValue(renderingcontext, "lightBackground");
    }
    OutputMethod outputmethod = renderingcontext.getOutputMethod();
    // _renderTopRow writes a complete row; the row, side cell and content cell opened after it
    // stay open until postrender closes them.
    _renderTopRow(renderingcontext, uinode, this, s, i, getIcons());
    outputmethod.startElement("tr");
    _renderLeadingSideMiddle(renderingcontext, uinode, i, getIcons());
    outputmethod.startElement("td");
    outputmethod.writeAttribute("width", "100%");
    // Each branch makes exactly one style push: renderStyles with code 7 (5px bottom padding and
    // 10px on the end side), or the middle accent class. postrender pops it once.
    if(!multiImages)
    {
      if(isRightToLeft(renderingcontext))
        renderStyles(renderingcontext, i, 7, "padding:0px 0px 5px 10px");
      else
        renderStyles(renderingcontext, i, 7, "padding:0px 10px 5px 0px");
    } else
    {
      // In image mode the content cell gets the accent class for the background; for example,
      // medium gives OraBGAccentMedium.
      String middleStyle = getMiddleStyle(s);
      renderStyleClassAttribute(renderingcontext, middleStyle);
      BlafUtils.pushStyleAttrs(renderingcontext, middleStyle, null);
    }
    // In image mode the header goes at the top of the content cell, ahead of the div; in CSS mode
    // _renderTopRow has already written it inside the top band.
    if(_useMultiImages(renderingcontext))
      doRenderHeader(renderingcontext, uinode, s);
    outputmethod.startElement("div");
    // With a header icon the div is shifted by 23px, the 18px icon plus the 5px gap.
    if(isContentIndented(renderingcontext, uinode))
      outputmethod.writeAttribute("style", getContentIndentStyle(renderingcontext, uinode));
  }

  /**
   * Indentation depends only on whether ICON_ATTR has a value; subclasses can override this
   * together with getContentIndentStyle.
   */
  protected boolean isContentIndented(
    RenderingContext renderingcontext,
    UINode uinode)
  {
    Object icon = uinode.getAttributeValue(renderingcontext, ICON_ATTR);
    return icon != null;
  }

  protected Object getContentIndentStyle(
    RenderingContext renderingcontext,
    UINode uinode)
  {
    // Right-to-left output puts the 23px margin on the right, the side where the icon sits in that
    // direction.
    if(isRightToLeft(renderingcontext))
      return _ICON_INDENT_RTL_STYLE;
    else
      return _ICON_INDENT_LTR_STYLE;
  }

  protected void postrender(
    RenderingContext renderingcontext,
    UINode uinode)
    throws IOException
  {
    OutputMethod outputmethod = renderingcontext.getOutputMethod();
    // A 1x1 spacer is the div's last content, written before the div and the content cell from
    // prerender are closed.
    renderSpacer(renderingcontext, 1, 1);
    outputmethod.endElement("div");
    outputmethod.endElement("td");
    // The index is recomputed here because prerender keeps no state. The mapping must match
    // prerender's: unknown strings fall to __BACKGROUND_LIGHT_NUM, the same as "light".
    if(_useMultiImages(renderingcontext))
    {
      String s = _getBackground(renderingcontext, uinode);
      if(s == null)
        s = "light";
      int i = __BACKGROUND_LIGHT_NUM;
      if(s.equals("dark"))
        i = __BACKGROUND_DARK_NUM;
      else
      if(s.equals("medium"))
        i = __BACKGROUND_MEDIUM_NUM;
      else
      if("transparent".equals(s))
        i = __BACKGROUND_TRANSPARENT_NUM;
      // The trailing side cell and the bottom row are written only in image mode, as is the
      // top-end cell in _renderTopRow.
      _renderTrailingSideMiddle(renderingcontext, uinode, i, getIcons());
      outputmethod.endElement("tr");
      // getBottomHeight sets the bottom spacer height, 13 unless overridden; true makes the middle
      // bottom cell 100% wide.
      _renderBottomRow(renderingcontext, uinode, i, true, getIcons(), getBottomHeight());
    } else
    {
      // CSS mode writes no trailing cell or bottom row, so only the row is closed.
      outputmethod.endElement("tr");
    }
    // Pops the single push made for the content cell in prerender; the top and leading cells have
    // already popped their own.
    BlafUtils.popStyleAttrs(renderingcontext);
    // These undo the header size and background color value set in prerender and _renderTopRow on
    // the shared rendering context.
    HeaderRenderer.__resetHeaderSize(renderingcontext);
    HeaderRenderer.__resetBackgroundColorValue(renderingcontext);
    super.postrender(renderingcontext, uinode);
  }

  /**
   * Writes the first row: the top-start image cell, a 100% wide middle cell and, in image mode
   * only, a top-end chrome cell. In CSS mode the middle cell carries the header and the background
   * class pushed by renderStyles code 2, which is popped once the cell closes.
   */
  private void _renderTopRow(
    RenderingContext renderingcontext,
    UINode uinode,
    BlafRenderer renderer,
    String s,
    int i,
    IconKey keys[])
    throws IOException
  {
    OutputMethod outputmethod = renderingcontext.getOutputMethod();
    boolean multiImages = _useMultiImages(renderingcontext);
    outputmethod.startElement("tr");
    renderNonRepeatingBackgroundImageCell(renderingcontext, _getIcon(keys, i, _TOP_LEFT_OFFSET), null, "11");
    outputmethod.startElement("td");
    outputmethod.writeAttribute("width", "100%");
    if(multiImages)
      renderColorizedBackground(renderingcontext, _getIcon(keys, i, _TOP_MIDDLE_OFFSET), false, false);
    else
    if(isRightToLeft(renderingcontext))
      renderStyles(renderingcontext, i, 2, "padding-left:10px");
    else
      renderStyles(renderingcontext, i, 2, "padding-right:10px");
    if(!_useMultiImages(renderingcontext))
      doRenderHeader(renderingcontext, uinode, s);
    // Header size 2 is set after the header is written and stays until postrender resets it;
    // doRenderHeader sets its own size of 1 and resets it on exit.
    HeaderRenderer.__setHeaderSize(renderingcontext, IntegerUtils.getInteger(2));
    renderSpacer(renderingcontext, 1, 1);
    outputmethod.endElement("td");
    if(!multiImages)
      BlafUtils.popStyleAttrs(renderingcontext);
    if(multiImages)
    {
      outputmethod.startElement("td");
      BlafRenderer.renderChrome(renderingcontext, _getIcon(keys, i, _TOP_RIGHT_OFFSET));
      outputmethod.endElement("td");
    }
    outputmethod.endElement("tr");
  }

  /**
   * Writes the start-side cell of the middle row; in CSS mode it takes the background class with
   * code 5, side borders, and pops it right after closing.
   */
  private void _renderLeadingSideMiddle(
    RenderingContext renderingcontext,
    UINode uinode,
    int i,
    IconKey keys[])
    throws IOException
  {
    OutputMethod outputmethod = renderingcontext.getOutputMethod();
    boolean multiImages = _useMultiImages(renderingcontext);
    outputmethod.startElement("td");
    if(multiImages)
      renderColorizedBackground(renderingcontext, _getIcon(keys, i, _CENTER_LEFT_OFFSET), false, false);
    else
      renderStyles(renderingcontext, i, 5, null);
    renderSpacer(renderingcontext, "1", "1");
    outputmethod.endElement("td");
    if(!multiImages)
      BlafUtils.popStyleAttrs(renderingcontext);
  }

  /**
   * Called only from postrender's image-mode branch, so it has no CSS branch.
   */
  private void _renderTrailingSideMiddle(
    RenderingContext renderingcontext,
    UINode uinode,
    int i,
    IconKey keys[])
    throws IOException
  {
    OutputMethod outputmethod = renderingcontext.getOutputMethod();
    outputmethod.startElement("td");
    renderColorizedBackground(renderingcontext, _getIcon(keys, i, _CENTER_RIGHT_OFFSET), true, false);
    // The _MIDDLE_ICON_WIDTH spacer matches the width of the side and corner images.
    renderSpacer(renderingcontext, _MIDDLE_ICON_WIDTH, "1");
    outputmethod.endElement("td");
  }

  /**
   * A br pair separates consecutive indexed children.
   */
  protected void renderBetweenIndexedChildren(
    RenderingContext renderingcontext,
    UINode uinode)
    throws IOException
  {
    OutputMethod outputmethod = renderingcontext.getOutputMethod();
    outputmethod.startElement("br");
    outputmethod.endElement("br");
  }

  /**
   * Writes only a placeholder when neither text nor icon is set. Otherwise it writes a 100% wide
   * table with an optional icon column and gap column, plus a nested table of title text, rule and
   * a 5px spacer row in the middle accent class.
   */
  protected void doRenderHeader(
    RenderingContext renderingcontext,
    UINode uinode,
    Object background)
    throws IOException
  {
    Object text = uinode.getAttributeValue(renderingcontext, TEXT_ATTR);
    Object icon = uinode.getAttributeValue(renderingcontext, ICON_ATTR);
    if(text == null && icon == null)
    {
      renderPlaceHolder(renderingcontext);
      return;
    }
    OutputMethod outputmethod = renderingcontext.getOutputMethod();
    // This outer table is closed at the end, after the nested one.
    renderLayoutTableHeader(renderingcontext, "0", "100%");
    // Header size 1 is set for the title and reset before returning.
    HeaderRenderer.__setHeaderSize(renderingcontext, IntegerUtils.getInteger(1));
    outputmethod.startElement("tr");
    // The icon cell is 18x18 with an empty alt and is followed by a 5px gap cell; both span two
    // rows.
    if(icon != null)
    {
      outputmethod.startElement("td");
      outputmethod.writeAttribute("rowspan", "2");
      outputmethod.writeAttribute("valign", "top");
      outputmethod.writeAttribute("width", _HEADER_ICON_WIDTH_STRING);
      outputmethod.writeAttribute("height", _HEADER_ICON_HEIGHT_STRING);
      outputmethod.startElement("img");
      outputmethod.writeAttribute("alt", "");
      renderURIAttribute(renderingcontext, "src", icon);
      outputmethod.endElement("img");
      outputmethod.endElement("td");
      outputmethod.startElement("td");
      outputmethod.writeAttribute("rowspan", "2");
      outputmethod.writeAttribute("width", _HEADER_ICON_GAP_STRING);
      renderSpacer(renderingcontext, _HEADER_ICON_GAP_INT, 1);
      outputmethod.endElement("td");
    }
    outputmethod.startElement("td");
    outputmethod.writeAttribute("width", "100%");
    outputmethod.writeAttribute("valign", "bottom");
    // With only an icon set, the text cell gets NBSP_STRING in place of a title.
    if(text == null)
      text = NBSP_STRING;
    renderLayoutTableHeader(renderingcontext, "0", "100%");
    outputmethod.startElement("tr");
    outputmethod.startElement("td");
    renderStyleClassAttribute(renderingcontext, HeaderRenderer.getTextStyle(renderingcontext, null));
    outputmethod.writeText(text);
    outputmethod.endElement("td");
    outputmethod.endElement("tr");
    outputmethod.startElement("tr");
    outputmethod.startElement("td");
    outputmethod.writeAttribute("width", "100%");
    // The second row is the rule under the title, styled by HeaderRenderer's rule class.
    renderStyleClassAttribute(renderingcontext, HeaderRenderer.__getRuleStyle(renderingcontext));
    renderPlaceHolder(renderingcontext);
    outputmethod.endElement("td");
    outputmethod.endElement("tr");
    outputmethod.startElement("tr");
    outputmethod.startElement("td");
    // The third row is a 5px spacer in the accent class for the background. Both callers pass the
    // string prerender normalised, which is never null, as getMiddleStyle requires.
    renderStyleClassAttribute(renderingcontext, getMiddleStyle(background));
    outputmethod.writeAttribute("height", _HEADER_ICON_GAP_STRING);
    outputmethod.writeAttribute("colspan", "3");
    renderSpacer(renderingcontext, "1", _HEADER_ICON_GAP_STRING);
    outputmethod.endElement("td");
    outputmethod.endElement("tr");
    outputmethod.endElement("table");
    outputmethod.endElement("td");
    outputmethod.endElement("tr");
    outputmethod.endElement("table");
    HeaderRenderer.__resetHeaderSize(renderingcontext);
  }

  /**
   * Height in pixels of the bottom spacer; it defaults to _MIDDLE_ICON_HEIGHT, 13.
   */
  protected Integer getBottomHeight()
  {
    return _MIDDLE_ICON_HEIGHT;
  }

  /**
   * Delegates with the default 13px bottom height.
   */
  private void _renderBottomRow(
    RenderingContext renderingcontext,
    UINode uinode,
    int i,
    boolean fullWidth,
    IconKey keys[])
    throws IOException
  {
    _renderBottomRow(renderingcontext, uinode, i, fullWidth, keys, _MIDDLE_ICON_HEIGHT);
  }

  /**
   * Writes the bottom row of three cells: start chrome, then a middle cell with the bottom-middle
   * image as colorized background and a 1 by height spacer, then end chrome.
   */
  private void _renderBottomRow(
    RenderingContext renderingcontext,
    UINode uinode,
    int i,
    boolean fullWidth,
    IconKey keys[],
    Integer integer)
    throws IOException
  {
    OutputMethod outputmethod = renderingcontext.getOutputMethod();
    outputmethod.startElement("tr");
    outputmethod.startElement("td");
    renderChrome(renderingcontext, _getIcon(keys, i, _BOTTOM_LEFT_OFFSET));
    outputmethod.endElement("td");
    outputmethod.startElement("td");
    if(fullWidth)
      outputmethod.writeAttribute("width", "100%");
    renderColorizedBackground(renderingcontext, _getIcon(keys, i, _BOTTOM_MIDDLE_OFFSET), false, true);
    renderSpacer(renderingcontext, BlafUtils.ONE, integer);
    outputmethod.endElement("td");
    outputmethod.startElement("td");
    renderChrome(renderingcontext, _getIcon(keys, i, _BOTTOM_RIGHT_OFFSET));
    outputmethod.endElement("td");
    outputmethod.endElement("tr");
  }


  /**
   * Child rendering is routed to the superclass's renderContent.
   */
  protected void renderChildren(
    RenderingContext renderingcontext,
    UINode uinode)
    throws IOException
  {
    super.renderContent(renderingcontext, uinode);
  }

  /**
   * Override this to change the width used when WIDTH_ATTR is unset.
   */
  protected String getDefaultWidth(
    RenderingContext renderingcontext,
    UINode uinode)
  {
    return _DEFAULT_WIDTH;
  }

  /**
   * Maps a background to an accent class: dark gives OraBGColorMedium, transparent gives no class,
   * and any value other than medium gives OraBGAccentLight.
   */
  protected String getMiddleStyle(
    Object background)
  {
    if(background.equals("medium"))
      return "OraBGAccentMedium";
    if(background.equals("dark"))
      return "OraBGColorMedium";
    if("transparent".equals(background))
      return null;
    else
      return "OraBGAccentLight";
  }

  /**
   * Every icon lookup in this class reads through this array.
   */
  protected IconKey[] getIcons()
  {
    return _ICONS;
  }

  /**
   * Returns the BACKGROUND_ATTR value as a string, or null when it is unset; both callers map null
   * to light.
   */
  private String _getBackground(
    RenderingContext renderingcontext,
    UINode uinode)
  {
    Object background = uinode.getAttributeValue(renderingcontext, BACKGROUND_ATTR);
    if(background != null)
      return background.toString();
    else
      return null;
  }

  // icons are laid out by position, with one entry per background in each group
  private static IconKey _getIcon(
    IconKey keys[],
    int i,
    int j)
  {
    if(keys == null)
      keys = _ICONS;
    // Icons are grouped by position offset, with _BACKGROUND_COUNT backgrounds in each group. For
    // example, dark (__BACKGROUND_DARK_NUM, 2) at the top end (_TOP_RIGHT_OFFSET, 2) gives
    // 2 * _BACKGROUND_COUNT + 2 = 10, which is _CCDTR. A null array falls back to
    // _ICONS. Any custom array from getIcons() must use the same 32-entry layout.
    return keys[j * _BACKGROUND_COUNT + i];
  }

  /**
   * This is checked afresh in each phase, so prerender and postrender take matching branches only
   * while the rendering context gives the same answer.
   */
  private static final boolean _useMultiImages(
    RenderingContext renderingcontext)
  {
    return isNetscape(renderingcontext);
  }

  /**
   * Writes the background class for index i, a border class chosen by code j and by direction, and
   * the inline style s, then pushes the background class. Codes 2, 5 and 7 give border pairs 0, 2
   * and 4, and right-to-left adds one; for example, code 5 in right-to-left picks index 3,
   * OraTableBorder0110. Any other code falls back to pair 0.
   */
  protected void renderStyles(
    RenderingContext renderingcontext,
    int i,
    int j,
    String s)
    throws IOException
  {
    int k = 0;
    if(j == 2)
      k = 0;
    else
    if(j == 5)
      k = 2;
    else
    if(j == 7)
      k = 4;
    if(isRightToLeft(renderingcontext))
      k++;
    renderStyleClassAttributes(renderingcontext, _STYLES[i], _BORDER_STYLES[k], s);
    // Each call pushes the background style. The top and side cells pop it as they close;
    // postrender pops the middle one.
    BlafUtils.pushStyleAttrs(renderingcontext, _STYLES[i], null);
  }

  /**
   * Pairs of left-to-right and right-to-left border classes for the top cell, the side cell and
   * the content cell, in that order.
   */
  private static final String _BORDER_STYLES[] = {
    "OraTableBorder1100", "OraTableBorder1001", "OraTableBorder0011", "OraTableBorder0110", "OraTableBorder0110", "OraTableBorder0011"
  };
  /**
   * Indexed by the background number, from light at 0 to transparent at 3.
   */
  private static final String _STYLES[] = {
    "OraContentContainerBackgroundLight", "OraContentContainerBackgroundMedium", "OraContentContainerBackgroundDark", "OraContentContainerBackgroundTransparent"
  };
  private static final String _LIGHT_MIDDLE_STYLE = "OraBGAccentLight";
  private static final String _DARK_MIDDLE_STYLE = "OraBGColorMedium";
  private static final String _MEDIUM_MIDDLE_STYLE = "OraBGAccentMedium";
  /**
   * Width of the trailing side spacer.
   */
  private static final String _MIDDLE_ICON_WIDTH = "11";
  private static final Integer _MIDDLE_ICON_HEIGHT = new Integer(13);
  private static final int _HEADER_ICON_WIDTH_INT = 18;
  private static final String _HEADER_ICON_WIDTH_STRING;
  private static final int _HEADER_ICON_HEIGHT_INT = 18;
  private static final String _HEADER_ICON_HEIGHT_STRING;
  private static final int _HEADER_ICON_GAP_INT = 5;
  private static final String _HEADER_ICON_GAP_STRING;
  private static final String _ICON_INDENT_LTR_STYLE;
  private static final String _ICON_INDENT_RTL_STYLE;
  private static final String _DEFAULT_WIDTH = "33%";
  /**
   * Position groups in _ICONS; each group holds _BACKGROUND_COUNT keys.
   */
  private static final int _TOP_LEFT_OFFSET = 0;
  private static final int _TOP_MIDDLE_OFFSET = 1;
  private static final int _TOP_RIGHT_OFFSET = 2;
  private static final int _CENTER_LEFT_OFFSET = 3;
  private static final int _CENTER_RIGHT_OFFSET = 4;
  private static final int _BOTTOM_LEFT_OFFSET = 5;
  private static final int _BOTTOM_MIDDLE_OFFSET = 6;
  private static final int _BOTTOM_RIGHT_OFFSET = 7;
  private static final int _BACKGROUND_COUNT = 4;
  /**
   * Package-visible background indexes, also used as offsets within each icon group and as indexes
   * into _STYLES.
   */
  static final int __BACKGROUND_LIGHT_NUM = 0;
  static final int __BACKGROUND_MEDIUM_NUM = 1;
  static final int __BACKGROUND_DARK_NUM = 2;
  static final int __BACKGROUND_TRANSPARENT_NUM = 3;
  private static final IconKey _CCLTL;
  private static final IconKey _CCLTM;
  private static final IconKey _CCLTR;
  private static final IconKey _CCLCL;
  private static final IconKey _CCLCR;
  private static final IconKey _CCLBL;
  private static final IconKey _CCLBM;
  private static final IconKey _CCLBR;
  private static final IconKey _CCMTL;
  private static final IconKey _CCMTM;
  private static final IconKey _CCMTR;
  private static final IconKey _CCMCL;
  private static final IconKey _CCMCR;
  private static final IconKey _CCMBL;
  private static final IconKey _CCMBM;
  private static final IconKey _CCMBR;
  private static final IconKey _CCDTL;
  private static final IconKey _CCDTM;
  private static final IconKey _CCDTR;
  private static final IconKey _CCDCL;
  private static final IconKey _CCDCR;
  private static final IconKey _CCDBL;
  private static final IconKey _CCDBM;
  private static final IconKey _CCDBR;
  private static final IconKey _CCTTL;
  private static final IconKey _CCTTM;
  private static final IconKey _CCTTR;
  private static final IconKey _CCTCL;
  private static final IconKey _CCTCR;
  private static final IconKey _CCTBL;
  private static final IconKey _CCTBM;
  private static final IconKey _CCTBR;
  private static final IconKey _ICONS[];

  static 
  {
    _HEADER_ICON_WIDTH_STRING = String.valueOf(_HEADER_ICON_WIDTH_INT);
    _HEADER_ICON_HEIGHT_STRING = String.valueOf(_HEADER_ICON_HEIGHT_INT);
    _HEADER_ICON_GAP_STRING = String.valueOf(_HEADER_ICON_GAP_INT);
    // 23px equals the 18px icon width plus the 5px gap.
    _ICON_INDENT_LTR_STYLE = (new StringBuilder()).append("margin-left:").append(String.valueOf(23)).append("px").toString();
    _ICON_INDENT_RTL_STYLE = (new StringBuilder()).append("margin-right:").append(String.valueOf(23)).append("px").toString();
    _CCLTL = CONTENT_CONTAINER_LIGHT_TOP_START_ICON_KEY;
    _CCLTM = CONTENT_CONTAINER_LIGHT_TOP_MIDDLE_ICON_KEY;
    _CCLTR = CONTENT_CONTAINER_LIGHT_TOP_END_ICON_KEY;
    _CCLCL = CONTENT_CONTAINER_LIGHT_CENTER_START_ICON_KEY;
    _CCLCR = CONTENT_CONTAINER_LIGHT_CENTER_END_ICON_KEY;
    _CCLBL = CONTENT_CONTAINER_LIGHT_BOTTOM_START_ICON_KEY;
    _CCLBM = CONTENT_CONTAINER_LIGHT_BOTTOM_MIDDLE_ICON_KEY;
    _CCLBR = CONTENT_CONTAINER_LIGHT_BOTTOM_END_ICON_KEY;
    _CCMTL = CONTENT_CONTAINER_MEDIUM_TOP_START_ICON_KEY;
    _CCMTM = CONTENT_CONTAINER_MEDIUM_TOP_MIDDLE_ICON_KEY;
    _CCMTR = CONTENT_CONTAINER_MEDIUM_TOP_END_ICON_KEY;
    _CCMCL = CONTENT_CONTAINER_MEDIUM_CENTER_START_ICON_KEY;
    _CCMCR = CONTENT_CONTAINER_MEDIUM_CENTER_END_ICON_KEY;
    _CCMBL = CONTENT_CONTAINER_MEDIUM_BOTTOM_START_ICON_KEY;
    _CCMBM = CONTENT_CONTAINER_MEDIUM_BOTTOM_MIDDLE_ICON_KEY;
    _CCMBR = CONTENT_CONTAINER_MEDIUM_BOTTOM_END_ICON_KEY;
    _CCDTL = CONTENT_CONTAINER_DARK_TOP_START_ICON_KEY;
    _CCDTM = CONTENT_CONTAINER_DARK_TOP_MIDDLE_ICON_KEY;
    _CCDTR = CONTENT_CONTAINER_DARK_TOP_END_ICON_KEY;
    _CCDCL = CONTENT_CONTAINER_DARK_CENTER_START_ICON_KEY;
    _CCDCR = CONTENT_CONTAINER_DARK_CENTER_END_ICON_KEY;
    _CCDBL = CONTENT_CONTAINER_DARK_BOTTOM_START_ICON_KEY;
    _CCDBM = CONTENT_CONTAINER_DARK_BOTTOM_MIDDLE_ICON_KEY;
    _CCDBR = CONTENT_CONTAINER_DARK_BOTTOM_END_ICON_KEY;
    _CCTTL = CONTENT_CONTAINER_TRANSPARENT_TOP_START_ICON_KEY;
    _CCTTM = CONTENT_CONTAINER_TRANSPARENT_TOP_MIDDLE_ICON_KEY;
    _CCTTR = CONTENT_CONTAINER_TRANSPARENT_TOP_END_ICON_KEY;
    _CCTCL = CONTENT_CONTAINER_TRANSPARENT_CENTER_START_ICON_KEY;
    _CCTCR = CONTENT_CONTAINER_TRANSPARENT_CENTER_END_ICON_KEY;
    _CCTBL = CONTENT_CONTAINER_TRANSPARENT_BOTTOM_START_ICON_KEY;
    _CCTBM = CONTENT_CONTAINER_TRANSPARENT_BOTTOM_MIDDLE_ICON_KEY;
    _CCTBR = CONTENT_CONTAINER_TRANSPARENT_BOTTOM_END_ICON_KEY;
    // Ordered position by position, with light, medium, dark and transparent in each group of
    // four, as _getIcon expects.
    _ICONS = (new IconKey[] {
      _CCLTL, _CCMTL, _CCDTL, _CCTTL, _CCLTM, _CCMTM, _CCDTM, _CCTTM, _CCLTR, _CCMTR, 
      _CCDTR, _CCTTR, _CCLCL, _CCMCL, _CCDCL, _CCTCL, _CCLCR, _CCMCR, _CCDCR, _CCTCR, 
      _CCLBL, _CCMBL, _CCDBL, _CCTBL, _CCLBM, _CCMBM, _CCDBM, _CCTBM, _CCLBR, _CCMBR, 
      _CCDBR, _CCTBR
    });
  }
}
