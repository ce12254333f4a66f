package oracle.cabo.ui.laf.oracle.desktop;

import java.io.IOException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.image.ImageProviderResponse;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.IconKey;
import oracle.cabo.ui.laf.base.LafIconProvider;
import oracle.cabo.ui.laf.base.desktop.HtmlLafRenderer;
import oracle.cabo.ui.laf.oracle.html.OracleHtmlUtils;
import oracle.cabo.ui.laf.oracle.html.OracleIconKeyConstants;

/**
 * Utilities shared by BLAF renderers.
 */
public class BlafRenderer
  extends HtmlLafRenderer 
  implements BlafConstants, OracleIconKeyConstants
{

  private static final String _BUNDLE_CLASS =
  "oracle.cabo.ui.laf.oracle.desktop.resource.BLAFBundle";

  private static final String _CACHE_IMAGE_URI_PROPERTY = "cacheImageURI";

  /**
   * Wraps the cache URI plus the image URI, e.g. prefix + "G/" + "i.gif" + suffix gives a CSS url
   * of "G/i.gif".
   */
  private static final String _START_BACKGROUND_URL_STYLE =
  "background-image:url(";

  private static final String _END_BACKGROUND_URL_NON_REPEAT_STYLE =
  ");background-repeat:no-repeat";

  /**
   * Renders a colorized chrome icon with an empty alt text.
   */
  protected static void renderChrome(
    RenderingContext context, 
    IconKey icon) throws IOException
  {
    // The alt is an empty string rather than null, the value HTML uses for decorative images.
    renderColorizedIcon(context, icon, null, null, "", null);
  }

  protected static void renderColorizedIcon(
    RenderingContext context, 
    IconKey icon,
    Object width,
    Object height) throws IOException
  {
    // No alt, border or align is passed.
    renderColorizedIcon(context, icon, width, height, null, null);
  }

  /**
   * Utility routine to return the universal resource identifier (URI) of a
   * colorized image.
   * 
   */
  public static String getColorizedIconURI (
    RenderingContext context, 
    IconKey icon)
  {  
    return OracleHtmlUtils.getColorizedIconURI(context, icon);
  }
  
  /**
   * Utility routine to return the provider response of a colorized image.
   */
  private static ImageProviderResponse _getColorizedIcon(
    RenderingContext context, 
    IconKey icon)
  {
    return OracleHtmlUtils.getColorizedIcon(context, icon);
  }
  
  /**
   * Utility routine to access a colorized image.
   */
  protected static void renderColorizedIcon(
    RenderingContext context, 
    IconKey icon, 
    Object    width, 
    Object    height, 
    Object    alt, 
    Object    border
    ) throws IOException
  {
    renderColorizedIcon(context, icon, width, height, alt, border, null);
  }

  /**
   * Utility routine to access a colorized image.
   */
  protected static void renderColorizedIcon(
    RenderingContext context, 
    IconKey icon, 
    Object    width, 
    Object    height, 
    Object    alt, 
    Object    border,
    Object    align
    ) throws IOException
  {
    // Without a provider response no img element is written at all.
    ImageProviderResponse response = _getColorizedIcon(context, icon);
    if (response == null) 
    {
      return;
    }

    OutputMethod out = context.getOutputMethod();
    out.startElement(IMAGE_ELEMENT);
    // The src is written only when the image URI is non-empty, as writeCacheImageURI skips null or
    // empty values.
    writeCacheImageURI(context, "src", response.getImageURI());
    renderAltAndTooltipForImage(context, alt);
    if (border != null)
    {
      out.writeAttribute(BORDER_ATTR, border);
    }

    // A width from the caller wins; otherwise the provider's width is used, and -1 from the
    // provider leaves it null so no attribute is written.
    if (width == null)
    {
      int size = response.getWidth();
      if (size != -1)
        width = IntegerUtils.getString(size); 
    }

    if (height == null)
    {
      int size = response.getHeight();
      if (size != -1)
        height = IntegerUtils.getString(size); 
    }

    // Each size or align attribute is written only when non-null after the fallbacks above.
    if (width != null)
    {
      out.writeAttribute("width", width);
    }

    if (height != null)
    {
      out.writeAttribute("height", height);
    }
    if (align != null)
    {
      out.writeAttribute(ALIGN_ATTR, align);
    }

    out.endElement(IMAGE_ELEMENT);
  }

  /**
   * Renders an image into a layout table.
   */
  protected void renderRepeatingColorizedImage(
    RenderingContext context, 
    IconKey icon
    ) throws IOException
  {
    // Passes a null height, so the provider's height is used when known.
    renderRepeatingColorizedImage(context, icon, null);
  }

  /**
   * Renders an image into a layout table.
   */
  protected void renderRepeatingColorizedImage(
    RenderingContext context, 
    IconKey icon, 
    Object    height
    ) throws IOException
  {
    ImageProviderResponse response = _getColorizedIcon(context, icon);
    if (response == null) 
    {
      return;
    }

    OutputMethod out = context.getOutputMethod();
    // Opens the table closed at the end; the background attribute written next lands on this table
    // element.
    renderLayoutTableHeader(context, ZERO, ONE_HUNDRED_PERCENT_VALUE);
    writeCacheImageURI(context, "background", response.getImageURI());

    // A height from the caller wins; -1 from the provider means no height attribute.
    if (height == null)
    {
      int size = response.getHeight();
      if (size != -1)
      {
        height = IntegerUtils.getString(size); 
      }
    }

    // The image is the background of its own cell
    out.startElement(TABLE_ROW_ELEMENT);
    out.startElement(TABLE_CELL_ELEMENT);
    if (height != null)
    {
      out.writeAttribute("height", height);
    }
    // Fills the otherwise empty cell whose background shows the image.
    renderPlaceHolder(context);
    out.endElement(TABLE_CELL_ELEMENT);
    out.endElement(TABLE_ROW_ELEMENT);

    out.endElement(TABLE_ELEMENT);
  }

  /**
   * Renders an image into a layout table.
   */
  protected void renderRepeatingColorizedImage(
    RenderingContext context, 
    IconKey backImage, 
    IconKey fgImage,
    String    align
    ) throws IOException
  {
    // Passes a null alt for the foreground image.
    renderRepeatingColorizedImage(context, backImage, fgImage, align, null);
  }

  public void renderNonRepeatingBackgroundImageCell(
    RenderingContext context, 
    IconKey icon, 
    Object width,
    Object height
  ) throws IOException
  {
    // Passes null colspan and rowspan.
    renderNonRepeatingBackgroundImageCell(context, icon, width, height, null, null);
  }

  public void renderNonRepeatingBackgroundImageCell(
    RenderingContext context, 
    IconKey icon, 
    Object width,
    Object height,
    Object colspan,
    Object rowspan
    ) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement(TABLE_CELL_ELEMENT);
    out.writeAttribute(COLSPAN_ATTR, colspan);
    out.writeAttribute(ROWSPAN_ATTR, rowspan);

    ImageProviderResponse response = _getColorizedIcon(context, icon);
    if (response != null)
    {
      // Caller sizes win; the provider's sizes fill in only when not -1.
      if (width == null)
      {
        int w = response.getWidth();
        if (w != -1)
          width = IntegerUtils.getString(w);
      }
      if (height == null)
      {
        int h = response.getHeight();
        if (h != -1)
          height = IntegerUtils.getString(h);
      }

      // Fetch the URL of the image generator
      String imageGenerator = LafIconProvider.getCacheImageURI(context);
      // With a null image URI no style attribute is written, but the cell, its sizes and the
      // spacer still are.
      String imageURI = response.getImageURI();
      if (imageURI != null)
      {
        // Sized to the exact total length of the four parts, so the buffer never has to grow.
        StringBuffer buffer = new StringBuffer(
                _START_BACKGROUND_URL_STYLE.length() +
                imageGenerator.length() +
                imageURI.length() +
                _END_BACKGROUND_URL_NON_REPEAT_STYLE.length());
        buffer.append(_START_BACKGROUND_URL_STYLE);
        buffer.append(imageGenerator);
        buffer.append(imageURI);
        buffer.append(_END_BACKGROUND_URL_NON_REPEAT_STYLE);
        out.writeAttribute(STYLE_ATTR, buffer.toString());
      }

    }

    // Written after the style and possibly null when neither caller nor provider gave a size.
    out.writeAttribute("width", width);
    out.writeAttribute("height", height);

    // add a spacer inside so cell don't collapse
    renderSpacer(context, width, height);
    out.endElement(TABLE_CELL_ELEMENT);
  }

  /**
  * Renders an image into a table cell. This method is used to optimize
  * printable mode where many images are set as the background of
  * the cell instead.
  */
  protected void renderRepeatingBackgroundImageCell(
    RenderingContext context, 
    IconKey icon, 
    String    width, 
    String    height, 
    String    wSpacerWidth,
    String    wSpacerHeight, 
    String    rowspan, 
    String    colspan
  ) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement(TABLE_CELL_ELEMENT);
    out.writeAttribute(ROWSPAN_ATTR, rowspan);
    out.writeAttribute(COLSPAN_ATTR, colspan);
    out.writeAttribute("width", width);
    out.writeAttribute("height", height);


    ImageProviderResponse response = _getColorizedIcon(context, icon);
    if (response != null)
    {
      // Fetch the URL of the image generator
      String imageURL = LafIconProvider.getCacheImageURI(context) +
          response.getImageURI();
      // Unlike the non-repeating cell, no background-repeat is set, so CSS's default tiling
      // applies.
      out.writeAttribute(STYLE_ATTR, 
        _START_BACKGROUND_URL_STYLE  + imageURL + ");");

      // add a spacer inside so cell don't collapse
      String heightStr = wSpacerHeight;
      String widthStr = wSpacerWidth;

      // Spacer height falls back to the provider's height, then to 1 when unknown; e.g. a 20-high
      // image with no spacer sizes gives a 1 by 20 spacer.
      if (heightStr == null)
      {
        int height2 = response.getHeight();
        if (height2 == -1)
          height2 = 1;

        heightStr = IntegerUtils.getString(height2);
      }

      if (widthStr == null)
        widthStr = "1";

      renderSpacer(context, widthStr, heightStr);
    }

    out.endElement(TABLE_CELL_ELEMENT);
  }
  
  /**
   * icon is the cell background and icon2 is the foreground image drawn in the cell, which is
   * sized to icon2.
   */
  protected void renderRepeatingBackgroundImageCell(
    RenderingContext context, 
    IconKey icon,
    IconKey icon2, 
    String    rowspan, 
    String    colspan, 
    String    align, 
    String    alt
    ) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement(TABLE_CELL_ELEMENT);
    out.writeAttribute(ROWSPAN_ATTR, rowspan);
    out.writeAttribute(COLSPAN_ATTR, colspan);
 
    ImageProviderResponse response = _getColorizedIcon(context, icon);
    if (response != null)
    {
      // Fetch the URL of the image generator
      String imageURL = LafIconProvider.getCacheImageURI(context) +
          response.getImageURI();
      out.writeAttribute(STYLE_ATTR, _START_BACKGROUND_URL_STYLE  + imageURL + ");");

      // Written only when the background image exists.
      out.writeAttribute(ALIGN_ATTR, align);

      // The response is reused for icon2, so width and height below come from the foreground
      // image.
      response = _getColorizedIcon(context, icon2);

      if (response != null)
      {
        int width = response.getWidth();
        if (width != -1)
          out.writeAttribute("width", IntegerUtils.getString(width));


        int height = response.getHeight();
        if (height != -1)
          out.writeAttribute("height", IntegerUtils.getString(height));

        // include the alt to make the image accessible
        renderColorizedIcon(context, icon2, null, null, alt, null);
      }
    }
    out.endElement(TABLE_CELL_ELEMENT);
  }

  /**
   * Renders an image into a table cell. This method is used to optimize
   * printable mode where many images are set as the background of 
   * the cell instead.
   */
  protected void renderRepeatingBackgroundImageCell(
    RenderingContext context, 
    IconKey icon, 
    String    width
    ) throws IOException
  {
    // Only the width is passed; every other attribute and the spacer sizes stay null.
    renderRepeatingBackgroundImageCell(
      context,icon, width, null, null, null, null, null);
  }

  /**
   * Renders an image into a table cell. This method is used to optimize
   * printable mode where many images are set as the background of 
   * the cell instead.
   */
  protected void renderRepeatingBackgroundImageCell(
    RenderingContext context, 
    IconKey icon
    ) throws IOException
  {
    // All sizes and spans are null, so only the background and a spacer from the provider's height
    // are written.
    renderRepeatingBackgroundImageCell(context,icon, 
      null, null, null, null, null, null);
  }

  /**
   * Renders a repeating image and alt text by using nested tables.
   */
  protected static void renderRepeatingColorizedImage(
    RenderingContext context, 
    IconKey backImage, 
    IconKey fgImage,
    String    align, 
    Object    alt) throws IOException
  {
    // When the background image is missing, nothing is written, not even the foreground image.
    ImageProviderResponse response = _getColorizedIcon(context, backImage);
    if (response != null)
    {
      OutputMethod out = context.getOutputMethod();
      renderLayoutTableHeader(context, ZERO, ONE_HUNDRED_PERCENT_VALUE);
      writeCacheImageURI(context, "background", response.getImageURI());
      out.startElement(TABLE_ROW_ELEMENT);
      out.startElement(TABLE_CELL_ELEMENT);

      // The cell height comes from the background image, not the foreground.
      int height = response.getHeight();
      if (height != -1)
        out.writeAttribute("height", IntegerUtils.getString(height));

      if (align != null)
        out.writeAttribute(ALIGN_ATTR, align);

      // When fgImage has no response, the cell is left empty.
      renderColorizedIcon(context, fgImage, null, null, alt, null);

      out.endElement(TABLE_CELL_ELEMENT);
      out.endElement(TABLE_ROW_ELEMENT);
      out.endElement(TABLE_ELEMENT);
    }
  }

  /**
   * Render an image in a repeating pattern to fill the remaining area,
   * horizontally in a table.
   */

  protected void renderRepeatingColorizedImage(
    RenderingContext context, 
    IconKey backImage,
    Integer   innerWidth, 
    Integer   innerHeight
    ) throws IOException
  {
    // The spacer's innerWidth and innerHeight set the inner size, and the background image fills
    // around it.
    ImageProviderResponse response = _getColorizedIcon(context, backImage);
    if (response != null)
    {
      OutputMethod out = context.getOutputMethod();
      renderLayoutTableHeader(context, ZERO, ONE_HUNDRED_PERCENT_VALUE);
      writeCacheImageURI(context, "background", response.getImageURI());

      // Written before the row starts, so the height lands on the table element.
      int height = response.getHeight();
      if (height != -1)
        out.writeAttribute("height", IntegerUtils.getString(height));


      // The single cell holds only the spacer.
      out.startElement(TABLE_ROW_ELEMENT);
      out.startElement(TABLE_CELL_ELEMENT);

      renderSpacer(context, innerWidth, innerHeight);

      out.endElement(TABLE_CELL_ELEMENT);
      out.endElement(TABLE_ROW_ELEMENT);
      out.endElement(TABLE_ELEMENT);
    }
  }

  /**
   * Renders a colorized background image, optionally with a specific
   * width and height.
   */
  protected static void renderColorizedBackground(
    RenderingContext context, 
    IconKey icon, 
    boolean     renderWidth, 
    boolean     renderHeight
    ) throws IOException
  {
    // Writes attributes only, onto whatever element the caller has open, so it must run right
    // after that element starts and before any content.
    ImageProviderResponse response = _getColorizedIcon(context, icon);
    if (response == null) 
    {
      return;
    }

    OutputMethod out = context.getOutputMethod();
    writeCacheImageURI(context, "background", response.getImageURI());

    // Each size is written only when requested and known; -1 from the provider means no attribute.
    if(renderWidth)
    {
      int width = response.getWidth();
      if (width != -1)
      {
        out.writeAttribute("width",  IntegerUtils.getString(width));
      }
    }
    if(renderHeight)
    {
      int height = response.getHeight();
      if (height != -1)
      {
        out.writeAttribute("height", IntegerUtils.getString(height));
      }
    }
  }

  /**
   * Utility method to write an attribute whose value is the given image
   * URI prefixed with the cache image URI. Nothing is written when the
   * image URI is null or empty.
   */
  protected static void writeCacheImageURI(RenderingContext context, 
                                    String name, 
                                    String value) throws IOException
  {
    
    // for the case when the service doesn't return a value.
    if ( (value == null) || (value.length() == 0) )
    {
      return;
    }
    
    // The three-argument call writes the cache image URI and the value as one attribute.
    context.getOutputMethod().writeAttribute(
      name, 
      LafIconProvider.getCacheImageURI(context),
      value);
  }
}
