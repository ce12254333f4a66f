/*
 * Renders quick links as one table: a 4-high top row, then a row whose cells come from the
 * headers. renderHeaderLink writes the cells for one header, a down icon and a text link to that
 * header's anchor, and returns whether it wrote anything. render first marks Japanese, Chinese and
 * Korean translation locales with a local property. renderHeaderLink later reads that property to
 * add a minimum-width block under each link text.
 */
package oracle.cabo.ui.laf.oracle.desktop;

import java.io.IOException;
import java.util.Locale;

import oracle.cabo.share.agent.Agent;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.oracle.html.OracleIconKeyConstants;

/**
 * Renderer for oracle-dt:quickLinks
 **/
public class QuickLinksRenderer extends oracle.cabo.ui.laf.base
  .desktop.QuickLinksRenderer
  implements OracleIconKeyConstants
{

  protected void renderQuickLinks(
    RenderingContext context,
    UINode           node,
    UINode           headers
    ) throws IOException
  {
    OutputMethod   out = context.getOutputMethod();

    // render element
    out.startElement("table");
    // The node's attributes are written onto the table element itself rather than onto a wrapper.
    super.renderAttributes(context, node);
    renderLayoutTableAttributes(context, "0", null);

    out.startElement("tr");

    out.startElement("td");
    out.writeAttribute("height", "4");

    // for OS_MACOS with APPLICATION_IEXPLORER, render a "top" anchor
    if (context.getAgent().getAgentOS() == Agent.OS_MACOS &&
        context.getAgent().getAgentApplication() == Agent.APPLICATION_IEXPLORER)
    {
      out.startElement("a");
      out.writeAttribute("name", "top");
      out.endElement("a");
    }
    
    out.endElement("td");
    out.endElement("tr");

    out.startElement("tr");
    out.writeAttribute("valign", "top");

    renderHeadersUnder(context, headers);

    out.endElement("tr");

    out.endElement("table");
    
  }

  protected boolean renderHeaderLink(
      RenderingContext  context,
      UINode            header,
      boolean           renderSpace
      ) throws IOException
  {
    // get the header text to jump to
    Object o = header.getAttributeValue(context, TEXT_ATTR);

    // A header with null or empty text gets no link, and the method returns false with no cells
    // written for it.
    if (o == null)
      return false;

    String anchorName = o.toString();

    if (anchorName.length() == 0)
      return false;

    OutputMethod   out = context.getOutputMethod();

    // When renderSpace is true, a cell 30 wide holding a 16 by 1 spacer separates this link from
    // the one before it.
    if (renderSpace)
    {
      out.startElement("td");
      out.writeAttribute("width", _MAX_SPACE_BT_LINKS);
      renderSpacer(context, _MIN_SPACE_BT_LINKS, _ONE);
      out.endElement("td");
    }

    String textStr = getLinkText(context, header);
    // The fragment is the raw header text, so the target anchor has to carry exactly that name.
    String href = "#" + anchorName;

    out.startElement("td");
    out.writeAttribute("valign", "baseline");
    out.startElement("a");
    out.writeURIAttribute("href", href);

    //create link down icon
    String altText = formatString(context,
                                  this.getTranslatedString(context, _QUICK_LINK_TITLE_TOKEN),
                                  new String[] {anchorName});
    // The icon's alt text fills the translated QUICK_LINKS_ALT_FORMAT pattern with the header
    // text.
    BlafRenderer.renderColorizedIcon(context, QUICK_LINKS_DOWN_ICON_KEY, null, null, altText, "0");

    out.endElement("a");
    out.endElement("td");

    // add space between td and link
    
    out.startElement("td");
    // A cell 5 wide, holding a 5 by 1 spacer, separates the icon from the text link.
    out.writeAttribute("width", __SPACE_BT_ICON_TEXT_STRING);
    renderSpacer(context, __SPACE_BT_ICON_TEXT_INTEGER, _ONE);
    out.endElement("td");
    out.startElement("td");

    // render anchor to jump to the header

    out.startElement("a");
    out.writeURIAttribute("href", href);
    renderStyleClassAttribute(context, "OraLink");

    /* If the link text differs from the header text (e.g. it was
     * shortened), show the full header text as the title
     */
    if (!anchorName.equals(textStr))
      out.writeAttribute("title", anchorName);

    out.writeText(textStr);
    out.endElement("a");
    
    // Only render sets this property, and only for Japanese, Chinese and Korean, so for other
    // locales the lookup gives null and no div is written.
    if (Boolean.TRUE.equals(context.getLocalProperty(0, _NEEDS_MIN_WIDTH_KEY, null)))
    {
      // keep quick links from getting too narrow: a 64px spacer on
      // Netscape, a 64px wide div elsewhere
      out.startElement("div");
      if (isNetscape(context))
        renderSpacer(context, 64, 0);
      else
        out.writeAttribute("style", "width:64px");
      out.endElement("div");
    }

    out.endElement("td");

    return true;
  }

  public void render(
    RenderingContext context, 
    UINode           node
    ) throws IOException
  {
    // Japanese, Chinese and Korean translations need a minimum link width
    String lang = context.getLocaleContext().getTranslationLocale().getLanguage();
    if ((Locale.JAPANESE.getLanguage().equals(lang)) ||
      (Locale.CHINESE.getLanguage().equals(lang)) ||
      (Locale.KOREAN.getLanguage().equals(lang)))
        context.setLocalProperty(_NEEDS_MIN_WIDTH_KEY, Boolean.TRUE);

    // The flag is set before delegating so that it is already present while the links are written.
    super.render(context, node);
  }

  private static final String _QUICK_LINK_TITLE_TOKEN = "QUICK_LINKS_ALT_FORMAT";

  /**
   * A fresh Object serves as the key, so no other code can collide with this local property.
   */
  private static final Object _NEEDS_MIN_WIDTH_KEY = new Object();
  
  private static final Integer _ONE = new Integer(1);
  private static final String _QUICK_LINK_ICON = 
    "qklkdown.gif";

  private static final String _MAX_SPACE_BT_LINKS = "30"; 
  private static final Integer _MIN_SPACE_BT_LINKS = new Integer(16); 
  /**
   * These are package-visible: the string is the cell width and the Integer is the spacer width,
   * both 5.
   */
  static final String __SPACE_BT_ICON_TEXT_STRING = "5";
  static final Integer __SPACE_BT_ICON_TEXT_INTEGER = new Integer(5);
}
