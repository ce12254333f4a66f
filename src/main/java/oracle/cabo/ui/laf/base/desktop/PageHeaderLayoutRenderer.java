package oracle.cabo.ui.laf.base.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Renders the masthead of a page: the corporate, product, in-context and
 * co-branding areas, the advertisements, the global buttons, the tabs, the
 * page header and the quick search, each a named child of the node.
 * <p>
 * Subclasses change the look through the hooks renderGradient, renderAds,
 * renderGlobalHeader and renderQuickSearch.
 */
public class PageHeaderLayoutRenderer extends HtmlLafRenderer
{
  @Override
  protected void renderContent(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    boolean rtl = isRightToLeft(context);

    UINode largeAd  = getNamedChild(context, node, "largeAdvertisement");
    UINode mediumAd = getNamedChild(context, node, "mediumAdvertisement");
    UINode corp     = getNamedChild(context, node, "corporateBranding");
    UINode prod     = getNamedChild(context, node, "productBranding");
    UINode in       = getNamedChild(context, node, "inContextBranding");
    UINode co       = getNamedChild(context, node, "cobranding");
    UINode tools    = getNamedChild(context, node, "globalButtons");
    UINode tabs     = getNamedChild(context, node, "tabs");
    UINode page     = getNamedChild(context, node, "pageHeader");
    UINode quick    = getNamedChild(context, node, "quickSearch");

    // Passing false lets renderAds write the medium advertisement when there is no large one; when
    // both exist only the large one is shown.
    if ((largeAd != null) || (mediumAd != null))
      renderAds(context, node, out, largeAd, mediumAd, rtl, false);

    out.startElement("table");
    renderLayoutTableAttributes(context, "0", "100%");
    // Called right after the table starts and before any row, so a hook may write attributes only.
    renderGradient(context, out);

    // Branding row: corporate and product branding at the start, the
    // co-branding and the global buttons at the end
    if ((corp != null) || (prod != null) || (co != null) || (tools != null))
    {
      out.startElement("tr");

      out.startElement("td");
      out.writeAttribute("nowrap", Boolean.TRUE);
      out.writeAttribute("valign", "top");
      if (corp != null)
        renderNamedChild(context, node, corp, "corporateBranding");
      // The 10 by 1 spacer separates the two brandings only when both are present.
      if ((corp != null) && (prod != null))
        renderSpacer(context, 10, 1);
      if (prod != null)
        renderNamedChild(context, node, prod, "productBranding");
      out.endElement("td");

      out.startElement("td");
      // The end cell aligns to the end side of the page: left when the page is right to left.
      out.writeAttribute("align", rtl ? "left"
                                              : "right");
      out.writeAttribute("valign", "bottom");
      if (co != null)
        renderNamedChild(context, node, co, "cobranding");
      if (tools != null)
        renderNamedChild(context, node, tools, "globalButtons");
      out.endElement("td");

      out.endElement("tr");
    }

    if (in != null)
    {
      out.startElement("tr");
      out.startElement("td");
      out.writeAttribute("colspan", "2");
      out.writeAttribute("nowrap", Boolean.TRUE);
      renderNamedChild(context, node, in, "inContextBranding");
      out.endElement("td");
      out.endElement("tr");
    }

    if (tabs != null)
    {
      out.startElement("tr");
      out.startElement("td");
      out.writeAttribute("colspan", "2");
      out.writeAttribute("align", rtl ? "left"
                                              : "right");
      out.writeAttribute("valign", "bottom");
      renderNamedChild(context, node, tabs, "tabs");
      out.endElement("td");
      out.endElement("tr");
    }

    boolean hasQS = (quick != null);
    if (page != null)
      renderGlobalHeader(context, node, out, page, hasQS, 2);
    if (hasQS)
      renderQuickSearch(context, node, out, quick, 2);

    out.endElement("table");
  }

  /**
   * Hook writing the background of the masthead table; the base look has none.
   * The table element is open, so only attributes may be written.
   */
  protected void renderGradient(
    RenderingContext context,
    OutputMethod     out
    ) throws IOException
  {
  }

  /**
   * Renders the advertisements in a table of their own above the masthead:
   * the large one alone, or the medium one aligned at the end of the page.
   * @param topRow true when the caller also places the medium advertisement
   *               in its branding row, so only the large one is written here
   */
  protected void renderAds(
    RenderingContext context,
    UINode           node,
    OutputMethod     out,
    UINode           largeAd,
    UINode           mediumAd,
    boolean          rtl,
    boolean          topRow
    ) throws IOException
  {
    // With topRow set and no large advertisement, nothing is written here.
    UINode ad = largeAd;
    String name = "largeAdvertisement";
    if ((ad == null) && !topRow)
    {
      ad = mediumAd;
      name = "mediumAdvertisement";
    }
    if (ad == null)
      return;

    out.startElement("table");
    renderLayoutTableAttributes(context, "0", "100%");
    out.startElement("tr");
    out.startElement("td");
    // The large advertisement is centered; the medium one aligns to the end side.
    out.writeAttribute("align",
                       (ad == largeAd) ? "center"
                                       : (rtl ? "left"
                                              : "right"));
    renderNamedChild(context, node, ad, name);
    out.endElement("td");
    out.endElement("tr");
    out.endElement("table");
  }

  /**
   * Writes the row holding the page header (global header) child.
   * @param hasQuickSearch true when a quick search row follows
   * @param offset the number of columns of the enclosing table, written as
   *               a colspan when greater than 1
   */
  protected void renderGlobalHeader(
    RenderingContext context,
    UINode           node,
    OutputMethod     out,
    UINode           page,
    boolean          hasQuickSearch,
    int              offset
    ) throws IOException
  {
    out.startElement("tr");
    out.startElement("td");
    // An offset of 1 or less writes no colspan.
    if (offset > 1)
      out.writeAttribute("colspan", getInteger(offset));
    renderNamedChild(context, node, page, "pageHeader");
    out.endElement("td");
    out.endElement("tr");
  }

  /**
   * Writes the row holding the quick search child.
   * @param offset the number of columns of the enclosing table, written as
   *               a colspan when greater than 1
   */
  protected void renderQuickSearch(
    RenderingContext context,
    UINode           node,
    OutputMethod     out,
    UINode           quick,
    int              offset
    ) throws IOException
  {
    out.startElement("tr");
    out.startElement("td");
    out.writeAttribute("width", "100%");
    if (offset > 1)
      out.writeAttribute("colspan", getInteger(offset));
    renderNamedChild(context, node, quick, "quickSearch");
    out.endElement("td");
    out.endElement("tr");
  }
}
