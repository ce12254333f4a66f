/*
 * Renders a color value as a 15-pixel image whose inline CSS background shows the color, or as a
 * special image when the color is fully transparent. When getOnClick yields a handler, the swatch
 * becomes clickable. In that case prerender adds the configuration scriptlet library, the element
 * name becomes an anchor with href "#", and an overlay icon follows the image. The handler is
 * computed once and stored as a local property on the context, so the repeated _isClickable checks
 * across the render steps reuse it. The component id is written on the image, not on the wrapping
 * element.
 */
package oracle.cabo.ui.laf.base.desktop;

import java.awt.Color;
import java.io.IOException;

import oracle.cabo.style.util.CSSUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.desktop.jsLibs.ConfigurationScriptlet;
import oracle.cabo.ui.laf.icon.Icon;
import oracle.cabo.ui.validate.Formatter;

public class ColorSwatchRenderer extends HtmlLafRenderer
{
  protected void prerender (
    RenderingContext context, 
    UINode           component
    ) throws IOException
  {
    // Only clickable swatches need the scriptlet library; non-clickable ones skip adding it.
    if ( this._isClickable(context, component) )
    {
      // add the configuration scriptlet library
      HtmlLafUtils.addLib(context,
                          ConfigurationScriptlet.sharedInstance().getScriptletKey());
    }

    super.prerender(context, component);
  }


  
  protected void renderAttributes (
    RenderingContext context, 
    UINode           component
    ) throws IOException
  {
    super.renderAttributes(context, component);
    
    if ( _isClickable(context, component))
    {
      // The href goes on the anchor that getElementName picks, and only in the same clickable
      // case, so a plain swatch gets no href.
      renderAttribute(context, 
                      "href",
                      "#");
    }
  }
  
  protected void renderContent (
    RenderingContext context, 
    UINode           component
    ) throws IOException
  {
    this._renderSwatchImage(context, component);
    
    if ( _isClickable(context, component) )
    {
      this._renderSwatchOverlayIcon(context, component);
    }
  }

  protected String getElementName (RenderingContext context, UINode component)
  {
    // Returns null instead of an anchor name when there is no click handler.
    return ( _isClickable(context, component) )? "a":null;
  }
  
  protected Color getValue (RenderingContext context, UINode component)
  {
    return (Color) component.getAttributeValue(context, VALUE_ATTR);
  }

  protected Object getOnClick(RenderingContext context, UINode component)
  {
    // Using _NONE as the default tells a value never stored apart from a stored null, so a
    // computed null (not clickable) is also cached and not worked out again.
    Object on = context.getLocalProperty(0, _LOCAL_ON_CLICK_KEY, _NONE);

    if (on == _NONE)
    {
      on = null;

      // on is active if this is not read-only, not disabled and has no palette
      if (!_isReadOnly(context, component) &&
          !_isDisabled(context, component) && 
          !_hasPalette(context, component))
      {
        // Reached only when all three checks pass; for example, readOnly set to Boolean.TRUE
        // leaves on null and the swatch is not clickable.
        on = ColorButtonRenderer.
                __getLaunchColorPickerHandler(context, component);
      }
  
      // save for later
      context.setLocalProperty(_LOCAL_ON_CLICK_KEY, on);
    }

    return on;
  }

  /**
   * Override renderID.  Perform no operation.
   *
   * The ID is rendered on the swatch image instead.
   */
  protected void renderID( 
    RenderingContext context, 
    UINode           component) throws IOException
  {
  }
  
  private boolean _isReadOnly(RenderingContext context, UINode node)
  {
    Object readOnly = node.getAttributeValue(context, READ_ONLY_ATTR);
    // Only Boolean.TRUE counts; null or any other value means not read-only, and the same rule
    // holds for disabled below.
    return Boolean.TRUE.equals(readOnly); 
  } 

  private boolean _isDisabled(RenderingContext context, UINode node)
  {
    Object disabled = node.getAttributeValue(context, DISABLED_ATTR);
    return Boolean.TRUE.equals(disabled);
  }

  private boolean _hasPalette(RenderingContext context, UINode node)
  {
    // Any non-null palette id counts as having a palette, which turns off the click handler.
    return (node.getAttributeValue(context, PALETTE_ID_ATTR) != null);
  }

  private void _renderSwatchImage(
    RenderingContext context, 
    UINode           component) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    
    out.startElement("img");
    
    // The id is written here because renderID is overridden to do nothing; the super version puts
    // it on the img.
    super.renderID(context,component);
    renderAttribute(context, "align", 
                    (isScreenReaderMode(context)) ?
                    "middle" : "absmiddle");
    
    // hardcode the image to be 15 x 15
    renderAttribute(context, "width", _CELL_SIZE);
    renderAttribute(context, "height", _CELL_SIZE);
    
    renderStyleAndClass(context,
                        _getInlineStyle(context, component),
                        "p_OraColorFieldSwatch");

    java.awt.Color color = getValue(context, component);
    context.getLocaleContext();

    Object swatchDesc = null;

    // Is the color transparent?
    if (color != null  &&  color.getAlpha() == 0)
    {
      // yes, use the special cpt icon
      writeAbsoluteImageURI(context, 
                           "src",
                           "cpt.gif");
      // A transparent color has no background style (see _getInlineStyle), so the cpt.gif image
      // and the transparent text stand in for it.
      swatchDesc = _getTransparentShortDesc(context, component);
    }
    else
    {
      // no, use t.gif
      renderAttribute(context, 
                      "src",
                      getAbsoluteImageURI(context, "t.gif"));
      // This branch covers both opaque and null colors; a null color gets t.gif with no background
      // style and, unless clickable, an empty description.
      swatchDesc = _getShortDesc(context, component, color);
    }

    // write accessibility attributes
    renderAltAndTooltipForImage(context, swatchDesc);
    out.endElement("img");
  }
  
  private void _renderSwatchOverlayIcon(
    RenderingContext            context, 
    UINode           component) throws IOException
  {
    Icon        icon = context.getLookAndFeel().getIcon("http://xmlns.oracle.com/uix/ui",
                                  "colorFieldSwatchOverlay");
    // If the look and feel has no overlay icon, only the swatch image is rendered.
    if (icon != null)
    {
      BaseDesktopUtils.renderIcon(context, icon, "", "middle");
    }
    
  }
  
  private String _getInlineStyle(RenderingContext context, 
                                                     UINode           component)
  {
    java.awt.Color color = getValue(context, component);

    String style = null;
    // must have a color that is not transparent to display it
    if (color != null && color.getAlpha() > 0)
    {
      // For example, an opaque color gives "background-color:" followed by the CSSUtils value,
      // while a null or alpha-0 color returns null.
      style = "background-color:" + CSSUtils.getColorValue(color);
      
    }
    
    return style;
  }
  
  private boolean _isClickable (RenderingContext context, UINode component)
  {
    return this.getOnClick(context, component) != null;
  }
  
  private Object _getShortDesc(
    RenderingContext context, 
    UINode           component, 
    java.awt.Color   color)
  {
    Object desc = null;
    
    if ( _isClickable(context, component) )
    {
      // A clickable swatch describes the click action rather than the color.
      desc = this.getTranslatedValue(context, "COLOR_BUTTON_TIP");
    }
    else if (color != null) 
    {
      // render the formatted color in the alt text
      Object format = component.getAttributeValue(context, 
                                                  ON_SUBMIT_VALIDATER_ATTR);
      
      // If the ON_SUBMIT_VALIDATER_ATTR value is not a Formatter, desc stays null for a non-null
      // color.
      if ( format instanceof Formatter )
      {
        
        desc = ((Formatter)format).formatObject(color, 
                                                context.getLocaleContext());
      }
    }
    else 
    {
      // A null color on a non-clickable swatch gets an empty description.
      desc = "";
    }
    
    return desc;
  }
  
  private Object _getTransparentShortDesc(
    RenderingContext context, 
    UINode           component)
  {
    boolean clickable = this._isClickable(context, component);
    Object desc = this.getTranslatedValue(context,
                                         (clickable) ? 
                                                "COLOR_BUTTON_TIP": 
                                                "COLOR_FORMAT_TRANSPARENT");
    
    return desc;
  }

  
  /**
   * Sentinel default for getLocalProperty, distinct from any stored value, null included.
   */
  private static final Object _NONE = new Object();
  
  // the size of the cell in pixels.
  private static final String _CELL_SIZE = "15";
  private static final String _CELL_BORDER_SIZE = "1";
  
  // local property key to use for the swatch on click handler
  private static final Object _LOCAL_ON_CLICK_KEY = new Object();

  
}
