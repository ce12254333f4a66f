/*
 * Renders the page header as HTML tables: an outer masthead table with a gradient background that
 * holds a spacer row, an inner branding table and an optional tab row, followed by a second table
 * for the page header and quick search. renderContent looks up each named child once and then
 * picks the branding layout from the chrome type and from which children exist. The rtl flag from
 * isRightToLeft mirrors the horizontal alignment of the cobranding, global buttons and tabs.
 * renderGradient and renderQuickSearch are protected steps called from renderContent, and
 * _renderTabBar writes only the cell inside a row that the caller opens.
 */
package oracle.cabo.ui.laf.swan.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafUtils;

/**
 * CABO LAF for the PageHeader component.
 */
public class PageHeaderLayoutRenderer
  extends oracle.cabo.ui.laf.oracle.desktop.PageHeaderLayoutRenderer
{
  /**
   * Every startElement here has a matching endElement in a fixed order, and that order is the
   * layout, so moving a row means moving its closing calls with it.
   */
  protected void renderContent(
    RenderingContext context,
    UINode          node
    ) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    UINode largeAd = getNamedChild(context, node, "largeAdvertisement");
    UINode mediumAd = getNamedChild(context, node, "mediumAdvertisement");
    UINode corp  = getNamedChild(context, node, "corporateBranding");
    UINode prod  = getNamedChild(context, node, "productBranding");
    UINode in    = getNamedChild(context, node, "inContextBranding");
    UINode co    = getNamedChild(context, node, "cobranding");
    UINode tools = getNamedChild(context, node, "globalButtons");
    UINode tabs  = getNamedChild(context, node, "tabs");
    UINode page  = getNamedChild(context, node, "pageHeader");
    UINode quick = getNamedChild(context, node, "quickSearch");
    String type  = XhtmlLafUtils.getStringAttributeValue(context, node,
                                                        CHROME_TYPE_ATTR);
    // ad starts true only when a medium advertisement exists, and it controls both the row count
    // and the rowspan cell below.
    boolean ad = (mediumAd != null);
    boolean rtl = isRightToLeft(context);

    // With a large advertisement, renderAds runs before the masthead table is opened and also
    // receives the medium advertisement; clearing ad then leaves the medium advertisement cell in
    // the branding row empty.
    if (largeAd != null)
    {
      renderAds(context, node, out, largeAd, mediumAd, rtl, true);
      ad = false;
    }

    out.startElement("table");
     // The layout attributes must be written right after startElement, while the table element is
     // still open for attributes.
     renderLayoutTableAttributes(context, "0", "100%");

    //
    // Gradient background for the masthead table
    //
    renderGradient(context, out);

    // Spacer row above the branding
    out.startElement("tr");
    out.startElement("td");
    // A 10 by 10 spacer row sits above the branding.
    renderSpacer(context, "10", "10");
    out.endElement("td");
    out.endElement("tr");

    // Inner table holding the branding and global buttons
    out.startElement("tr");
    out.startElement("td");
    out.startElement("table");
    renderLayoutTableAttributes(context, "0", "100%");
    // This inline style pads the inner branding table 10px on the left and right.
    out.writeAttribute("style", "padding:0px 10px;");

    //
    // Product branding goes in the top row unless the chrome is
    // "expanded" and there is no in-context branding
    //
    boolean compact = !"expanded".equals(type);
    // local means product branding goes in the top row; for example, with type "expanded" and no
    // in-context branding, local is false and product branding moves to the lower row across two
    // columns.
    boolean local = ((in != null) || compact);
    // rows is only tested against zero, so it acts as a flag for whether the top row is written at
    // all.
    int rows = 0;
    if (corp != null)
      rows++;
    if ((prod != null) && local)
      rows++;
    if (co != null)
      rows++;
    if (ad)
      rows++;

    // The property is set on the context before the product branding child is rendered in the top
    // row, and this method never clears it.
    if ((prod != null) && local)
      setRenderingProperty(context, COMPACT_PRODUCT_BRANDING_PROPERTY,
                           Boolean.TRUE);

    // The top row always writes four cells, even when they are empty, so its columns line up with
    // the two colspan-2 cells of the lower row and the colspan-4 tab cell.
    if (rows > 0)
    {
      out.startElement("tr");
        out.startElement("td");
          if (corp != null)
          {
            out.writeAttribute("nowrap", Boolean.TRUE);
            out.writeAttribute("valign", "top");
            // The 1% width keeps the corporate cell narrow next to the product branding cell.
            if ((prod != null) && (local))
              out.writeAttribute("width", "1%");
            renderNamedChild(context, node, corp, "corporateBranding");
          }
        out.endElement("td");

        // Output the product branding image
        out.startElement("td");
          if ((prod != null) && (local))
          {
            out.writeAttribute("nowrap", Boolean.TRUE);
            renderNamedChild(context, node, prod, "productBranding");
          }
        out.endElement("td");

        // The medium advertisement spans both rows
        out.startElement("td");
          if (ad)
          {
            // rowspan 2 carries the advertisement cell down into the lower row when that row is
            // written.
            out.writeAttribute("rowspan", "2");
            out.writeAttribute("valign", "top");
            // Keep the advertisement above the neighbouring content in IE
            if (isIE(context))
              out.writeAttribute("style", "position:relative;z-index:10");
            renderNamedChild(context, node, mediumAd, "mediumAdvertisement");
          }
        out.endElement("td");
        out.startElement("td");
          if (co != null)
          {
            // Cobranding is aligned to the trailing edge: right in left-to-right pages, left in
            // right-to-left ones.
            out.writeAttribute("align", rtl ? "left" : "right");
            out.writeAttribute("valign", "top");
            renderNamedChild(context, node, co, "cobranding");
          }
        out.endElement("td");

      out.endElement("tr");
    }

    // The lower row is needed for in-context branding, for product branding that did not go in the
    // top row, or for global buttons.
    boolean lowerRow = (in != null) || ((prod != null) && !local) ||
                       (tools != null);
    if (lowerRow)
    {
      out.startElement("tr");
        out.startElement("td");
        // !local implies there is no in-context branding, so this branch and the in-context one
        // never both apply; product branding wins the first cell.
        if ((prod != null) && (!local))
        {
          out.writeAttribute("nowrap", Boolean.TRUE);
          out.writeAttribute("colspan", "2");
          renderNamedChild(context, node, prod, "productBranding");
        }
        else if (in != null)
        {
          out.writeAttribute("valign", "top");
          out.writeAttribute("nowrap", Boolean.TRUE);
          out.writeAttribute("colspan", "2");
          out.writeAttribute("height", "17");
          renderNamedChild(context, node, in, "inContextBranding");
        }
        out.endElement("td");

        // Output the page toolbar contents
        out.startElement("td");
          if (tools != null)
          {
            out.writeAttribute("colspan", "2");
            out.writeAttribute("align", rtl ? "left" : "right");
            out.writeAttribute("valign", "bottom");
            // Both branches add 8px of bottom padding; IE also gets the stacking style used for
            // the advertisement.
            if (isIE(context))
              out.writeAttribute("style", "position:relative;z-index:10;padding-bottom:8px");
            else
              out.writeAttribute("style", "padding-bottom:8px");
            renderNamedChild(context, node, tools, "globalButtons");
          }
        out.endElement("td");
      out.endElement("tr");
    }

    out.endElement("table");
    out.endElement("td");
    out.endElement("tr");

    // Without a lower row, a second 10 by 10 spacer row keeps space below the branding.
    if (!lowerRow)
    {
      out.startElement("tr");
      out.startElement("td");
      renderSpacer(context, "10", "10");
      out.endElement("td");
      out.endElement("tr");
    }

    //
    // Outputs the local-area subtabs
    //
    if (tabs != null)
    {
      out.startElement("tr");
       // _renderTabBar writes only the cell, which spans four columns to match the branding table.
       _renderTabBar(context, node, out, tabs, rtl);
      out.endElement("tr");
    }

    out.endElement("table");

    //
    // Now the main header
    //
    out.startElement("table");
      renderLayoutTableAttributes(context, "0", "100%");
      // hasQS is passed to renderGlobalHeader so the header layout knows a quick search row
      // follows.
      boolean hasQS = (quick != null);

      // Output the "page header" contents
      if (page != null)
        renderGlobalHeader(context, node, out, page, hasQS, 0);

      // Output the quicksearch contents
      if (hasQS)
        renderQuickSearch(context, node, out, quick, 0);

    out.endElement("table");
  }

  /**
   * Renders the gradient background style class and image on the
   * masthead table.
   */
  protected void renderGradient(
    RenderingContext context,
    OutputMethod     out
    ) throws IOException
  {
    // The class is written first, then an inline style built from the prefix, the base image URI
    // and the image name; _GRADIENT_IMG ends with ");" to close the "url(" opened by
    // _BACKGROUND_IMAGE_URL.
    renderStyleClassAttribute(context, _GRADIENT_IMG_STYLE);
    out.writeAttribute("style",
                       _BACKGROUND_IMAGE_URL +
                       getBaseImageURI(context) +
                       _GRADIENT_IMG);
  }

  /**
   * Wraps the quick search child in one row holding a nested full-width table; colspan is written
   * only when offset is above 1, so the 0 passed by renderContent writes none.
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

        out.startElement("table");
          renderLayoutTableAttributes(context, "0", "100%");
          out.startElement("tr");
            out.startElement("td");
              out.writeAttribute("width", "100%");
              out.writeAttribute("colspan", "3");
              renderStyleClassAttribute(context, "p_OraQuickSearchBox");
              renderNamedChild(context, node, quick, "quickSearch");
            out.endElement("td");
          out.endElement("tr");
        out.endElement("table");
      out.endElement("td");
    out.endElement("tr");
  }

  /**
   * The caller opens and closes the surrounding row; tabs align to the leading edge, right in
   * right-to-left pages.
   */
  private void _renderTabBar(
    RenderingContext context,
    UINode           node,
    OutputMethod     out,
    UINode           tabs,
    boolean          rtl
    ) throws IOException
  {
    out.startElement("td");
      out.writeAttribute("align", rtl ? "right": "left");
      out.writeAttribute("valign", "bottom");
      out.writeAttribute("colspan", "4");
      renderNamedChild(context, node, tabs, "tabs");
    out.endElement("td");
  }

  /**
   * The style class and image parts used by renderGradient.
   */
  private static final String _GRADIENT_IMG_STYLE = "p_OraSandGradient";
  private static final String _GRADIENT_IMG =
    "headerBg.jpg);";
  private static final String _BACKGROUND_IMAGE_URL = "background-image:url(";
}
