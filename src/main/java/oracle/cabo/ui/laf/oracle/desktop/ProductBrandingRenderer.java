package oracle.cabo.ui.laf.oracle.desktop;

import java.io.IOException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.style.CSSStyle;
import oracle.cabo.style.Style;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafRenderer;

/**
 *  Renderer for oracle-dt:ProductBranding. 
 */
public class ProductBrandingRenderer
  extends BlafRenderer
{

  protected void renderContent(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    OutputMethod   out = context.getOutputMethod();
    boolean        gecko = false;
    boolean        netscape  = false;

    // _isCompact always returns true, so at present only the else branch below runs.
    if ( !_isCompact(context) )
    {
      gecko   = isGecko(context);
      netscape   = isNetscape(context);

      Object  pbWidth = getWidth(context, node), 
              pbHeight = getHeight(context, node); 

     /*
      * render a table of a single row
      */
      out.startElement("table");
      renderLayoutTableAttributes(context, "0", pbWidth);
      renderAttribute(context, "height", pbHeight);
      // On Netscape the background image is rendered on the layer
      // element instead of the table
      if (!isNetscape(context))
        renderAttribute(context, "background", getImage(context, node));

     /*
      * render a single row with a placeholder
      * in the first cell
      * and the product branding text 
      * in the second cell
      */
      out.startElement("tr"); 
      out.startElement("td"); 
      out.writeAttribute("width", _TEXT_INDENT);
      renderPlaceHolder(context); 
      out.endElement("td");
      out.startElement("td"); 
      out.writeAttribute("valign", "top"); 

     /*
      * On Netscape, fix the cell width to the branding width
      * minus the text indent so the text does not wrap.
      */  
      if (netscape)
        out.writeAttribute("width", 
          IntegerUtils.getInteger(Integer.parseInt(pbWidth.toString())
                            - Integer.parseInt(_TEXT_INDENT)));
        
      // The span is opened only for Gecko and Netscape, so the style class on the next line lands
      // on the span there and on the cell elsewhere.
      if (gecko || netscape)
        out.startElement("span");
        
      renderStyleClassAttribute(context, "p_OraProductBrandingText"); 
      out.writeText(getText(context, node));
      if (gecko || netscape)
        out.endElement("span");

      out.endElement("td"); 
      out.endElement("tr"); 
      out.endElement("table");
    } 
    else 
    {
      out.startElement("span");
      renderStyleClassAttribute(context, getTextStyle(context, node));
      out.writeText(getText(context, node));
      out.endElement("span");
    }
  }

  protected String getElementName(RenderingContext context, UINode node)
  {
    if ( _isCompact(context) )
    {
      return "span";
    }
    else
    {
      return isNetscape(context) ? "layer" : "div";
    }
  }

  /**
   * Returns a CSS attribute string defining the clip property
   * for MS IE.
   */ 
  private String _getStyleClip(
    Object  height, 
    Object  width
    )
  {
    // CSS clip order is top, right, bottom, left, so the width is the right edge and the height
    // the bottom, e.g. rect(0 340 70 0) with the defaults.
    return "rect(0 "+width+" "+height+" 0)";
  }

  /**
   * Returns layer element attribute clip value.
   */ 
  private String _getLayerClip(
    Object  height, 
    Object  width
    )
  {
    // Layer clip order is left, top, right, bottom, so width and height come last, e.g. rect(0 0
    // 340 70) with the defaults.
    return "rect(0 0 "+width+" "+height+")";
  }

  private void _renderAttributesForNetscape(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
      Object  pbHeight = getHeight(context, node); 
      Object  pbWidth = getWidth(context, node); 

      // Write ID, background image, clip and visibility
      renderAttribute(context, "id", getCachedIDOrName(context, node));
      renderAttribute(context, "background", getImage(context, node));
      renderAttribute(context, "clip", _getLayerClip(pbHeight, pbWidth));
      // The layer starts hidden; the script written by _postRenderForNetscape makes it visible
      // once it has a positive position.
      renderAttribute(context, "visibility", "hidden");
  }

  protected void renderAttributes(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    // Compact rendering needs only the base attributes; the Netscape layer attributes apply to
    // full rendering alone.
    super.renderAttributes(context, node);

    if ( _isCompact(context) ) {
      return;
    }

    // Render ID, background, clip and visibility attributes
    if ( isNetscape(context) )
      _renderAttributesForNetscape(context, node);
  }

  protected Style getInlineStyle(
    RenderingContext context, 
    UINode           node
    )
  {
    // Stays null, meaning no inline style, for any agent other than IE and, in full mode, Gecko.
    CSSStyle        style = null;

    if ( _isCompact(context) )
    {
      if ( isIE(context) )
      {
        style = new CSSStyle();
        style.setProperty("position", "absolute");
      }
    }
    else
    {
      if (isIE(context)) 
      {
        style = new CSSStyle();
        style.setProperty("position", "absolute");
        style.setProperty("clip", _getStyleClip(
              getHeight(context, node), getWidth(context, node)));
      } 
      else if (isGecko(context))
      {
        style = new CSSStyle();
        style.setProperty("overflow", "hidden");
        style.setProperty("max-height", String.valueOf(getHeight(context, node)));
      }
    }
    return style;
  }

  protected void postrender(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    // The spacers and the Netscape positioning table go after the element itself, since they stand
    // in for the space it takes.
    super.postrender(context, node);

    if ( !_isCompact(context) ) {
      if (isIE(context))
      {
        // The div is absolutely positioned on IE, so reserve
        // its height with a spacer
        renderSpacer(context, getHeight(context, node), null);
      } 
      else if (isNetscape(context)) 
      {
        _postRenderForNetscape(context, node);
      }
    }
    else if (isIE(context))
    {
      // The text is absolutely positioned on IE, so reserve
      // its height with a spacer
      renderSpacer(context, "0", "14");
    }
  }
  
  private void _postRenderForNetscape(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
      OutputMethod   out = context.getOutputMethod();

      // render a table of a single row...might not need the table here
      out.startElement("table");
      renderLayoutTableAttributes(context, "0", getWidth(context, node));
      renderAttribute(context, "height", getHeight(context, node));
      out.startElement("tr"); 
      out.startElement("td"); 
      renderAttribute(context, "valign", "top"); 

      out.startElement("ilayer");
      // The ilayer's onload calls the _onresize function defined by the script inside it, moving
      // the hidden layer to this ilayer's position.
      out.writeAttribute("onload", "_onresize(event)");

      out.startElement("script"); 
      XhtmlLafRenderer.renderScriptTypeAttribute(context); 
      StringBuffer      sb = new StringBuffer();
      Object id = getCachedIDOrName(context, node);
      // id must not be null here; getNodeName generates one on Netscape when none is set.
      sb.ensureCapacity(_ON_RESIZE_PREFIX.length() + _ON_RESIZE_SUFFIX.length() + id.toString().length());
      sb.append(_ON_RESIZE_PREFIX);
      sb.append(id);
      sb.append(_ON_RESIZE_SUFFIX);     
      out.writeText(sb); 
      out.endElement("script"); 
      out.endElement("ilayer");
        
      out.endElement("td");
      out.endElement("tr"); 
      out.endElement("table");

  }

  private boolean _isCompact(RenderingContext context)
  {
    // This component is always rendered compact
    return true;
  }

  /**
   * Generates an id on Netscape when none is set
   */
  protected Object getNodeName(
    RenderingContext context,
    UINode           node
    )
  {
    Object o = node.getAttributeValue(context, ID_ATTR);   
    // Netscape needs an id so the script can find its layer; other agents keep a null id.
    if ((o == null) && (isNetscape(context)))
    {
      o = BlafUtils.generateUniqueID(context);
    }
    return o;
  }

  protected Object getImage(
    RenderingContext context,
    UINode           node
    )
  {
    return getFlippableURI(context, node, IMAGE_ATTR);
  }

  protected Object getText(
    RenderingContext context,
    UINode           node
    )
  {
    return node.getAttributeValue(context, TEXT_ATTR);
  }

  protected Object getWidth(
    RenderingContext context,
    UINode           node
    )
  {
    return getAttributeValue(context, node, WIDTH_ATTR, _DEFAULT_WIDTH);
  }

  protected Object getHeight(
    RenderingContext context,
    UINode           node
    )
  {
    return getAttributeValue(context, node, HEIGHT_ATTR, _DEFAULT_HEIGHT);
  }

  protected String getTextStyle(
    RenderingContext context,
    UINode           node
    )
  {
    return "p_OraProductBrandingCompactText";
  }

  /**
   * Height in pixels of the in-context icon.
   */
  private static final String _IN_CONTEXT_ICON_HEIGHT = "13"; 

  private static final String _DEFAULT_WIDTH          = "340";
  private static final String _DEFAULT_HEIGHT         = "70";

  /**
   * Width of the blank first cell; it is also subtracted from the Netscape text cell width, so it
   * must stay a parseable integer.
   */
  private static final String _TEXT_INDENT            = "30";

  //This string will be finally interpreted in below format:
  //function _onresize(event){var l=$ID;l.pageX=this.pageX;l.pageY=this.pageY;if(l.pageX>0 && l.pageY>0)l.visibility='visible';} 
  private static final String _ON_RESIZE_PREFIX  = 
      "function _onresize(event){var l=";
  private static final String _ON_RESIZE_SUFFIX  = 
      ";l.pageX=this.pageX;l.pageY=this.pageY;if(l.pageX>0 && l.pageY>0)l.visibility='visible';}";

}
