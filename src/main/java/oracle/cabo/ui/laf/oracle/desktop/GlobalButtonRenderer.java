package oracle.cabo.ui.laf.oracle.desktop;

import java.awt.Color;
import java.io.IOException;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.image.ImageProvider;
import oracle.cabo.image.ImageProviderResponse;
import oracle.cabo.image.cache.GlobalButtonKey;
import oracle.cabo.share.config.AccessibilityMode;
import oracle.cabo.share.io.InputStreamProvider;
import oracle.cabo.share.io.ServletNameResolver;
import oracle.cabo.style.Style;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.xhtml.LinkDataObject;

public class GlobalButtonRenderer extends TecateRenderer
{
  @Override
  protected void prerender(RenderingContext context, UINode node)
    throws IOException
  {
    // An explicit icon wins; a colorized image from the provider is requested only when there is
    // no icon and a non-empty source.
    super.prerender(context, node);

    boolean isDisabled = isDisabled(context, node);
    boolean isSelected = isSelected(context, node);

    String icon = getURLAttribute(context, node, ICON_ATTR);

    ImageProviderResponse response = null;

    // If we don't have a specified "icon", but we have a "source"
    // icon (for ImageProvider support), then let's see if we can
    // colorize the default icon

    if (icon == null)
    {
      String srcIcon = getURLAttribute(context, node, SOURCE_ATTR);

      // See whether we have a valid icon.
      if (srcIcon != null && srcIcon.length() > 0)
      {
        // Evaluate the image name first.
        getImageName(context, node);

        // Okay, now it's time to colorize.  Let's get the appropriate
        // skinning information first...
        String skinName = _getIconStyleName(isDisabled, isSelected);
        Style style = getStyle(context, node, skinName);
        Style inlineStyle = getInlineStyle(context, node);
        // Colors come from the style for the button state, selected before disabled, as in
        // _getIconStyleName.
        Color background = getBackground(context, node,
                                         style, inlineStyle, skinName);
        Color foreground = getForeground(context, node,
                                         style, inlineStyle, skinName);
        Color actualColor = getSurroundingColor(context);
        int dir = getDirection(context, node);

        // We have to look up the Color from the skinning.
        Key key = new Key(context, srcIcon,
                          foreground, background, actualColor,
                          isDisabled, isSelected, dir);

        ImageProvider imageProvider =
          (ImageProvider) context.getProperty("http://xmlns.oracle.com/uix/image", 
                                              IMAGE_PROVIDER_PROPERTY);

        if (imageProvider != null)
        {
          // Stays null without a provider, and then the button counts as iconless.
          response = imageProvider.getImage(context.getImageContext(), key);
        }
      }
    }

    // Collect the data to render: id, icon, text and shortDesc.
    // Publish our LinkDataObject as well.  But, if the icon AND
    // text are both missing, don't render at all.

    Object id = getID(context, node);
    Object text = getText(context, node);
    Object styleClass = getStyleClass(context, node);
    Object dest = getDestination(context, node);
    Object onClick = getOnClick(context, node);
    Object shortDesc = getShortDesc(context, node);
    // The short description falls back to the text, so it also serves as the icon alt text.
    if (shortDesc == null)
      shortDesc = text;
    Object target = node.getAttributeValue(context, TARGET_FRAME_ATTR);

    boolean hasText = (text != null);
    boolean hasIcon = ((icon != null) || (response != null));

    // A button with neither text nor an icon renders nothing and is not added to the button list.
    if (!hasText && !hasIcon)
      return;

    if (!isScreenReaderMode(context))
    {
      // Outside screen reader mode each button is also recorded in the request's shared list.
      ListDataObjectList buttList = sGetButtList(context);

      buttList.addItem(new LinkDataObject(id, text, shortDesc, dest,
                                          onClick, target, null,
                                          isSelected, isDisabled));
    }

    // If we don't have text, just render an image
    if (!hasText)
    {
      _renderIcon(context, node, icon, response, shortDesc, dest, id);
    }
    else if (!hasIcon)
    {
      // If we don't have an icon, just render text
      _renderText(context, node, text, dest, styleClass, id);
    }
    else
    {
      // If we have both, render an icon/text pair in a table
      _renderTable(context, node, icon, response,
                   text, shortDesc, dest, styleClass, id);
    }
  }

  protected boolean usesName()
  {
    return true;
  }
  
  @Override
  protected void renderContent(RenderingContext rc, UINode node)
  {
    // Nothing
  }


  // Only use onClick if we're not selected
  @Override
  protected Object getOnClick(RenderingContext context, UINode node)
  {
    // A selected button gets no onclick, and getDestination also drops its destination, so it
    // cannot be activated.
    return (isSelected(context, node) ?
            null :
            super.getOnClick(context, node));
  }

  // Don't allow destination attribute if disabled or selected
  @Override
  protected Object getDestination(RenderingContext context, UINode node)
  {
    return (isDisabled(context, node) || isSelected(context, node) ?
            null :
            super.getDestination(context, node));
  }


  protected static boolean isSelected(RenderingContext context, UINode node)
  {
    return Boolean.TRUE.equals(node.getAttributeValue(context, SELECTED_ATTR));
  }

  /**
   * Final and empty so the handlers go on the link element through _renderEventHandlersHelper
   * instead of the outer element.
   */
  @Override
  protected final void renderEventHandlers(RenderingContext rc, UINode node)
    throws IOException
  {
    // Intentionally empty: event handlers are rendered on the links
    // through _renderEventHandlersHelper.
  }

  private void _renderEventHandlersHelper(RenderingContext rc, UINode node)
    throws IOException
  {
    super.renderEventHandlers(rc, node);
  }
  
  
  // Renders an icon; if "dest" is non-null, then the icon will be
  // surrounded by an hyperlink.
  private void _renderIcon(RenderingContext context,
                           UINode node,
                           Object src,
                           ImageProviderResponse response,
                           Object altText,
                           Object dest,
                           Object id)
    throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    // Flag that an image has been rendered.
    context.setProperty("http://xmlns.oracle.com/uix/ui",
                        __HAS_IMAGE, Boolean.TRUE);

    // A provider image has no URL, so it renders through renderImage inside a span that carries
    // the id.
    if (src == null)
    {
      // We don't have an icon URL: render the image from the provider
      // response
      // <span id><image></span>
      out.startElement("span");
      renderID(context, id, false);
      renderImage(context, node, response, false, null, altText, dest);
      out.endElement("span");
    }
    else
    {
      // If we have a "dest", render an <a>
      boolean hasLink = (dest != null);
      if (hasLink)
      {
        out.startElement("a");
        renderEncodedURIAttribute(context, "href", dest);
        renderAttribute(context, node, "target", TARGET_FRAME_ATTR);
        _renderEventHandlersHelper(context, node);
      }

      out.startElement("img");
      renderID(context, id, false);
      renderURIAttribute(context, "src", src);
      renderAltAndTooltipForImage(context, altText);
      renderAttribute(context, "border",
                      IntegerUtils.getInteger(0));
      renderAttribute(context, node, "width", WIDTH_ATTR);
      renderAttribute(context, node, "height", HEIGHT_ATTR);
      out.endElement("img");

      if (hasLink)
      {
        out.endElement("a");
      }
    }
  }


  // Render text; if "dest" is non-null, then surround the text in
  // an <a>.
  private void _renderText(RenderingContext context,
                           UINode        node,
                           Object        text,
                           Object        dest,
                           Object        styleClass,
                           Object id)
    throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    // If we have a "dest", render an <a>
    boolean hasLink = (dest != null);
    if (hasLink)
    {
      out.startElement("a");
      renderEncodedURIAttribute(context, "href", dest);
      renderAttribute(context, node, "target", TARGET_FRAME_ATTR);
      _renderEventHandlersHelper(context, node);
    }
    else
    {
      out.startElement("span");
    }

    renderID(context, id, false);
    
    // render the style class, if any
    if (styleClass != null)
      renderStyleClassAttribute(context, styleClass);
    
    out.writeText(text);

    if (hasLink)
    {
      out.endElement("a");
    }
    else
    {
      out.endElement("span");
    }
  }

  // Render an icon/text pair; if "dest" is non-null, then enclose the text
  // with the <a>
  private void _renderTable(RenderingContext context,
                            UINode        node,
                            Object        src,
                            ImageProviderResponse response,
                            Object        text,
                            Object        altText,
                            Object        dest,
                            Object        styleClass,
                            Object id)
    throws IOException
  {
    // Render:
    // <table>
    //  <tr><td align="center"><icon></td></tr>
    //  <tr><td align="center"><a:text></td></tr>
    // </table>
    OutputMethod out = context.getOutputMethod();

    out.startElement("table");
    renderID(context, node);

    renderLayoutTableAttributes(context, "0", "0", null);

    out.startElement("tr");
    out.startElement("td");
    renderAttribute(context, "align", "center");

    // In screen reader mode the icon is not linked, and its alt text is empty when it matches the
    // text, so it is not read twice.
    Object iconAlt = null;
    Object iconDest = null;
    if (AccessibilityMode.isScreenReaderMode(context.getConfiguration()))
    {
      // In screen reader mode the icon is not linked, and the alt text
      // is used only if it is different from the text.
      iconAlt =  (text.equals(altText) ?
                                   "" :
                                   altText);
      iconDest = null;
    }
    else
    {
      // Otherwise, link the icon to the same destination as the text
      // and use altText untouched
      iconAlt = altText;
      iconDest = dest;
    }

    // Ignore user's icon id: set to null.
    _renderIcon(context, node, src, response, iconAlt, iconDest, null);
    
    out.endElement("td");
    out.endElement("tr");

    out.startElement("tr");
    out.startElement("td");
    renderAttribute(context, "align", "center");
    _renderText(context, node, text, dest, styleClass, null);
    out.endElement("td");
    out.endElement("tr");

    out.endElement("table");
  }

  // Determines the appropritate icon name
  private static String _getIconStyleName(
    boolean isDisabled,
    boolean isSelected)
  {
    String skinName;
    if (isSelected)
      skinName = _SERVER_SELECTED_STYLE_NAME;
    else if (isDisabled)
      skinName = _SERVER_DISABLED_STYLE_NAME;
    else
      skinName = _SERVER_ENABLED_STYLE_NAME;

    return skinName;
  }

  @Override
  protected Object getStyleClass(RenderingContext context, UINode node)
  {
    Object styleClass = super.getStyleClass(context, node);
    if (styleClass == null)
    {
      styleClass =
        (isSelected(context, node) ?
         "OraGlobalButtonTextSelected" :
         (isDisabled(context, node) ?
          "OraGlobalButtonTextDisabled" :
          "OraGlobalButtonText"));
    }
    return styleClass;
  }

  // Grabs the list of global buttons that are registered for the current request.
  public static ListDataObjectList sGetButtList(
    RenderingContext context)
  {
    // The list is created lazily and stored on the context, so all buttons in one render share it;
    // the initial capacity is 10.
    ListDataObjectList list = (ListDataObjectList)
      context.getProperty("http://xmlns.oracle.com/uix/ui",
                          __GLOBAL_BUTTONS_KEY);

    if (list == null)
    {
      list = new ListDataObjectList(10);
      context.setProperty("http://xmlns.oracle.com/uix/ui",
                          __GLOBAL_BUTTONS_KEY, list);
    }

    return list;
  }

  // Key: our image key for the colorized global button icon
  private static class Key extends GlobalButtonKey
  {
    public Key(RenderingContext context,
               String           icon,
               Color            lineColor,
               Color            bgColor,
               Color            surroundingColor,
               boolean          isDisabled,
               boolean          isSelected,
               int              direction)
    {
      // The direction is accepted but not passed to the key.
      super(context.getImageContext(), icon, 
            lineColor, bgColor, surroundingColor,
            isDisabled, isSelected, null);
      _context = context;
    }

    @Override
    protected InputStreamProvider getInputStreamProvider(String icon)
    {
      ServletRequest request = (ServletRequest)
        _context.getProperty("http://xmlns.oracle.com/uix/ui",
                             "ServletRequest");
      ServletContext servletContext = (ServletContext)
        _context.getProperty("http://xmlns.oracle.com/uix/ui",
                             "ServletContext");

      ServletNameResolver resolver = new ServletNameResolver(request, 
                                                             servletContext);

      try
      {
        // Resolves the icon through the servlet request and context; on failure the error is
        // logged and null is returned.
        return resolver.getProvider(icon);
      }
      catch (IOException e)
      {
        _context.getErrorLog().log("Could not resolve global button source icon", 
                                  e, 3);
        return null;
      }

    }

    private RenderingContext _context;
  }

  static final Object __GLOBAL_BUTTONS_KEY = new Object();
  private static final String _SERVER_ENABLED_STYLE_NAME =
    "BLAFServerGlobalButtonIconEnabled";
  private static final String _SERVER_DISABLED_STYLE_NAME =
    "BLAFServerGlobalButtonIconDisabled";
  private static final String _SERVER_SELECTED_STYLE_NAME =
    "BLAFServerGlobalButtonIconSelected";

  static final Object __HAS_IMAGE = new Object();
}
