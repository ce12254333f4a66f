/*
 * Renders a message component's tip and message text inside one container, either a span or a div,
 * and picks CSS classes from whether the message type is "error" and whether a tip is present.
 * Styles go onto elements as class attributes. When the agent lacks style attributes but supports
 * text presentation, style elements are opened and closed around each piece of text instead. A
 * node marked "indented" gets a 21px margin on the side where reading starts: the left for
 * left-to-right and the right for right-to-left.
 */
package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.style.CSSStyle;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

public class MessageTextRenderer extends XhtmlLafRenderer
{  
  /**
   * Only a value equal to Boolean.TRUE indents; null or any other value leaves the text
   * unindented.
   */
  static final AttributeKey __INDENTED_ATTR = AttributeKey.getAttributeKey("indented");


  /**
   * Both styles are built once in the static initializer and shared by every render.
   */
  static private final CSSStyle     _sLTR_INDENTED_STYLE;
  static private final CSSStyle     _sRTL_INDENTED_STYLE;
  
  static
  {
    _sLTR_INDENTED_STYLE = new CSSStyle();
    _sLTR_INDENTED_STYLE.setProperty("margin-left", "21px");
    
    _sRTL_INDENTED_STYLE = new CSSStyle();
    _sRTL_INDENTED_STYLE.setProperty("margin-right", "21px");    
  }

  @Override
  protected void renderContent(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    OutputMethod   method = context.getOutputMethod();
    Object message = node.getAttributeValue(context, MESSAGE_ATTR);
    Object tip     = node.getAttributeValue(context, TIP_ATTR);

    boolean  stylesOnElements = supportsStyleAttributes(context);

    // True only when style attributes are unsupported, so at most one of the two flags holds; when
    // neither holds, the text is written with no class at all.
    boolean styleElements = !stylesOnElements &&
                               supportsTextPresentation(context);

    // The string comes first, so a missing message type is simply treated as not an error.
    boolean isError = "error".equals(
      node.getAttributeValue(context, MESSAGE_TYPE_ATTR));
      
    CSSStyle inlineStyle = null;
    
    if (Boolean.TRUE.equals(node.getAttributeValue(context, __INDENTED_ATTR)))
      inlineStyle = isRightToLeft(context) ? 
                    _sRTL_INDENTED_STYLE : _sLTR_INDENTED_STYLE;

    boolean hasTip = (tip != null);
    boolean hasMessage = (message != null);

    //  A div carries the indent style when both a tip and a message
    //  are present; otherwise a span is used.
    boolean useDiv = (hasTip && hasMessage && (inlineStyle != null));

    // For example, an indented node with both a tip and a message in a right-to-left page opens a
    // div with margin-right 21px. Clearing inlineStyle stops the later branch from writing that
    // style onto the div a second time.
    if (useDiv)
    {
      method.startElement("div");
      renderInlineStyleAttribute(context, inlineStyle);
      inlineStyle = null;
    }
    else
    {
      method.startElement("span");
    }
    
    // The ID goes on the outer container, before any nested span is opened.
    renderID(context, node);
    
    // An error with a tip gets a nested span or style element for each part, so the tip can keep
    // the info class while the message gets the error class. The container itself gets no class
    // here.
    if (hasTip && hasMessage && isError)
    {
      // render the tip and the error message in separate styled spans
      String timClass = "OraInlineInfoText";
      
      if (stylesOnElements)
      {
        method.startElement("span");
        renderStyleClassAttribute(context, timClass);
      } else 
      if (styleElements)
      {
        startRenderingStyleElements(context, null, timClass);
      }

      renderPossiblyFormattedText(context, tip);

      if (stylesOnElements)
      {
        method.endElement("span");
      } else
      if (styleElements)
      {
        XhtmlLafUtils.endRenderingStyleElements(context);
      }
      
      method.startElement("br");
      method.endElement("br");

      String message1 = "OraInlineErrorText";

      if (stylesOnElements)
      {
        method.startElement("span");
        renderStyleClassAttribute(context, message1);
      } else 
      if (styleElements)
      {
        startRenderingStyleElements(context, null, message1);
      }

      renderPossiblyFormattedText(context, message);

      if (stylesOnElements)
      {
        method.endElement("span");
      } else
      if (styleElements)
      {
        XhtmlLafUtils.endRenderingStyleElements(context);
      }
    } else
    if (hasTip || hasMessage)
    {
      // This branch can still see a tip alongside an error type, but only when no message is
      // present. So the error class is chosen only for a lone message whose type is "error"; for
      // example, a tip with no message always gets the info class.
      String messageStyleClass = null;
      if (hasTip)
      {
        messageStyleClass = "OraInlineInfoText";
      } else
      {
        messageStyleClass = (isError ?
                             "OraInlineErrorText" :
                             "OraInlineInfoText");
      }
      
      if (stylesOnElements)
      {
        // No nested span is opened here; the class and the indent style go straight onto the
        // container span.
        renderStyleClassAttribute(context, messageStyleClass);
        renderInlineStyleAttribute(context, inlineStyle);
      }
      else if (styleElements)
      {
        startRenderingStyleElements(context, null, messageStyleClass);
      }

      if (hasTip)
        renderPossiblyFormattedText(context, tip);

      //  If we have both tip and message, we *must* have
      //  a break between the two:
      if (hasTip && hasMessage)
      {
        method.startElement("br");
        method.endElement("br");
      }

      if (hasMessage)
        renderPossiblyFormattedText(context, message);

      // Only style elements need closing; attributes written on the container end with it.
      if (styleElements)
      {
        XhtmlLafUtils.endRenderingStyleElements(context);      
      }
    }
    
    //  End the appropriate container element:
    if (useDiv)
      method.endElement("div");
    else     
      method.endElement("span");
  }
}
