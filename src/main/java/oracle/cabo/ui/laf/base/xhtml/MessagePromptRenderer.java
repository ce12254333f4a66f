/*
 * Renders a message prompt in three steps: an optional icon for the "error", "info" or "warning"
 * message type, which is wrapped in a link when a URL or anchor name is set and navigation is
 * supported; an optional required icon; then the prompt text. The prompt text goes inside a label
 * element pointing at the first labeled node id. When rendering inside a table, the stage from
 * TableRenderingContext and the flag read through InlineMessageRenderer.__showPrompt decide
 * whether the text and the required icon appear. The span element is written only when there is
 * prompt text or a message type to show.
 */
package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;
import java.util.StringTokenizer;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafUtils;
import oracle.cabo.ui.laf.icon.Icon;

/**
 * Renders a message prompt: an optional message or required icon
 * followed by the prompt text.
 */
public class MessagePromptRenderer extends XhtmlLafRenderer
{

  /**
   * Maps the type to an icon name, using the "Anchor" variant when a long-description URL is
   * present. Returns true only when an icon was found and rendered, so an unknown type such as
   * "none", or a look and feel lacking the icon, yields false.
   */
  protected boolean renderMessageSymbol(
    RenderingContext   context,
    Object             type,
    Object             longDescUrl,
    Object             anchorName,
    Object             targetFrame,
    String             sourceMessageKey,
    Object             valign
    ) throws IOException
  {
    String iconName = null;

    if("error".equals(type))
    {
      if(longDescUrl == null)
        iconName = "error";
      else
        iconName = "errorAnchor";
    }
    else if("info".equals(type))
    {
      if(longDescUrl == null)
        iconName = "info";
      else
        iconName = "infoAnchor";
    }
    else if("warning".equals(type))
    {
      if(longDescUrl == null)
        iconName = "warning";
      else
        iconName = "warningAnchor";
    }

    if(iconName != null)
    {
      // Icons are looked up by name in the UIX namespace of the current look and feel. A null
      // result means nothing is written.
      Icon icon = context.getLookAndFeel().getIcon("http://xmlns.oracle.com/uix/ui",
                                       iconName);
      if(icon != null)
      {
        _renderIcon(context, icon, longDescUrl, anchorName, targetFrame,
                    sourceMessageKey, valign);
        return true;
      }
    }
    return false;
  }
  
  private void _renderIcon(RenderingContext   context,
                           Icon               icon,
                           Object             longdescURL,
                           Object             anchorName,
                           Object             targetFrame,
                           String             sourceMessageKey,
                           Object             valign) throws IOException
  {
    OutputMethod      om = context.getOutputMethod();

    boolean anchorRendered = false;
    // An anchor name alone, with no URL, still opens the "a" element, so the icon can serve as a
    // named target. The same anchorRendered flag later decides the closing tag, which keeps the
    // start and end tags paired.
    if(((longdescURL != null) || (anchorName != null)) && supportsNavigation(context))
    {
      om.startElement("a");
      renderEncodedURIAttribute(context, "href", longdescURL);
      om.writeAttribute("target", targetFrame);

      if(anchorName != null)
      {
        om.writeAttribute("name", anchorName);
      }
      
      anchorRendered = true;
    }
    
    // The tooltip text is translated from the key that renderContent chose for the type. When no
    // valign was given, the context's middle icon alignment is used.
    Object shortDesc =  getTranslatedValue(context, sourceMessageKey);    
    if(valign == null)
    {
      valign = XhtmlLafUtils.getMiddleIconAlignment(context);
    }
    
    XhtmlLafUtils.renderIcon(context, icon, shortDesc, valign, anchorRendered); 
    // Finish rendering the anchor tag
    if (anchorRendered)
    {
      om.endElement("a");
    }
  }

  /**
   * Renders the prompt with an optional message or required icon.
   */
  @Override
  protected void renderContent(RenderingContext   context,
                               UINode             node) throws IOException
  {

    OutputMethod      om = context.getOutputMethod();
    // Records whether any icon was written, so that a non-breaking space separates it from the
    // prompt text.
    boolean hasRenderedMessageSymbol = false;
    Object            messageType = getMessageType(context, node);

    Object valign = node.getAttributeValue(context, V_ALIGN_ATTR);
    if ((messageType != null) &&
        !"none".equals(messageType))
    {
      Object longDescUrl = node.getAttributeValue(context,
                                                  LONG_DESC_URL_ATTR);
                                          
      // Only the three known types get a translation key. For any other type the key stays null,
      // and renderMessageSymbol finds no icon name for it either.
      String sourceMessageKey = null;
      Object anchorName = node.getAttributeValue(context, ANCHOR_ATTR);
      if("error".equals(messageType))
      {
        sourceMessageKey = "ERROR_ICON_TEXT";
      }
      else if("info".equals(messageType))
      {
        sourceMessageKey = "INFO_ICON_TEXT";
      }
      else if("warning".equals(messageType))
      {
        sourceMessageKey = "WARNING_ICON_TEXT";
      }
      
      hasRenderedMessageSymbol =
       renderMessageSymbol(context, messageType, longDescUrl, anchorName,
                            node.getAttributeValue(context, TARGET_FRAME_ATTR), sourceMessageKey, valign);
    }

    // The required icon is checked independently, so it can follow a message icon. Either one sets
    // the flag that adds the space before the text.
    if(_renderRequiredIcon(context, node))
    {
      renderRequiredIcon(context, valign);
      hasRenderedMessageSymbol=true;
    }

    // The prompt is read with getLocalAttribute rather than getAttributeValue.
    Object prompt = BaseLafUtils.getLocalAttribute(context, node, PROMPT_ATTR);

    if (prompt != null)
    {
      String          accessKeyText = prompt.toString();
      Object labeledNodeIds = node.getAttributeValue(context, LABELED_NODE_ID_ATTR);
      String forID = null;
      // The ids are space-separated, and every one is mapped to the prompt text for the form, but
      // only the first becomes the label's "for" target. For example, "name1 name2" gives forID
      // "name1", and both ids are mapped.
      if (labeledNodeIds != null)
      {
        // Map every labeled node to the prompt; the first one gets the label.
        StringTokenizer tokenizer = new StringTokenizer(labeledNodeIds.toString(), " ");

        boolean forSet = false;
        while (tokenizer.hasMoreTokens())
        {
          String labeledNodeId = tokenizer.nextToken();
          if (!forSet)
          {
            forID = labeledNodeId;
            forSet = true;
          }
          FormRenderer.addLabelMapping(context, labeledNodeId, accessKeyText);
        }
      }
      // The prompt text is not shown in some table render stages.
      if (_showPrompt(context))
      {
        if (hasRenderedMessageSymbol)
          om.writeText(NBSP_STRING);
        // An index of -1 means the prompt has no access key character.
        int accessKeyIndex = getAccessKeyIndex(context, node, accessKeyText);

        boolean supportsAccessKeys = supportsAccessKeys(context);
        // The skip decision is made once and reused for both the opening and closing label tags,
        // so they always match.
        boolean skipLabel = _skipGeneratingLabel(context, node, forID,
                                                 accessKeyIndex, supportsAccessKeys);

        if (!skipLabel)
        {
          om.startElement("label");
          String accessKeyString = (accessKeyIndex != -1)
                                     ? String.valueOf(accessKeyText.charAt(
                                         accessKeyIndex))
                                     : null;

        // The accesskey attribute is only written where access keys are
        // supported, but the underline is always rendered.
        if ((accessKeyString != null) && supportsAccessKeys)
        {
            om.writeAttribute("accesskey", accessKeyString);
          }

          // The label id is remembered through HiddenLabelUtils for each label written.
          om.writeAttribute("for", forID);
          HiddenLabelUtils.rememberLabel(context, forID);
        }
        // The prompt text is written whether or not a label wraps it, with "u" passed as the
        // markup for the access key character.
        renderAccessKeyText(context, accessKeyText, accessKeyIndex,
                            "u");
        if (!skipLabel)
        {
          om.endElement("label");
        }
      }
    }
  }

  /**
   * Static so it can be called without an instance. Nothing is rendered when the look and feel has
   * no "required" icon.
   */
  public static void renderRequiredIcon(RenderingContext   context,
                                        Object             valign) throws IOException
  {

    Icon      icon = context.getLookAndFeel().getIcon("http://xmlns.oracle.com/uix/ui",
                                 "required");
    if(icon != null)
    {
      Object shortDesc =  getTranslatedValue(context, "REQUIRED_ICON_TEXT");    
      if(valign == null)
      {
        valign = XhtmlLafUtils.getMiddleIconAlignment(context);
      }
    
    
      XhtmlLafUtils.renderIcon(context, icon, shortDesc, valign);
    }
  }
  /**
   * Converts any attribute value to its string form. A missing attribute gives null.
   */
  protected Object getMessageType(RenderingContext   context,
                                  UINode             node){
    Object messageType = node.getAttributeValue(context, MESSAGE_TYPE_ATTR);
    if (messageType != null)
    {
      return messageType.toString();
    }
    else
      return null;    
  }

  /**
   * Returns true if the node is required ("yes" or "uiOnly")
   * and not read-only.
   */
  protected boolean hasRequiredUI(
                                  RenderingContext   context,
                                  UINode             node
                                 )
  {
    // Only "yes" or "uiOnly" count as required, and a read-only value of Boolean.TRUE cancels the
    // required UI.
    Object required = node.getAttributeValue(context, REQUIRED_ATTR);
    if ((required != null))
    {
      String requiredString = required.toString(); 
      if (("yes".equals(requiredString)) ||
          ("uiOnly".equals(requiredString)))
      {
        Object readOnly = node.getAttributeValue(context, READ_ONLY_ATTR);

        if (Boolean.TRUE.equals(readOnly))
        {
          return false;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected String getElementName(RenderingContext context, UINode node)
  {
    if (_useSpan(context, node))
      return "span";
    else
      return null;
  }
  
  @Override
  protected Object getStyleClass(RenderingContext   context,
                                 UINode             node)
  {
    // Falls back to "OraPromptText" when no style class is set on the node.
    Object styleClass = super.getStyleClass(context, node);
    if(styleClass == null)
    {
      styleClass = "OraPromptText";
    }
    
    return styleClass;
  }

  /**
   * Returns true if a span should be rendered.
   */
  private boolean _useSpan(RenderingContext context, UINode node)
  {
    if (!_showPrompt(context))
    {
      return false;
    }
    
    // The message type is read straight from the attribute here, not through getMessageType, so an
    // override of getMessageType does not change whether the span is written.
    Object messageType = node.getAttributeValue(context, MESSAGE_TYPE_ATTR);

    return (BaseLafUtils.getLocalAttribute(context, node, PROMPT_ATTR) != null) ||
           ((messageType != null) && !"none".equals(messageType));

  }

  private boolean _showPrompt(RenderingContext context)
  {
    TableRenderingContext tContext =
      TableRenderingContext.getTableRenderingContext(context);
    if (tContext != null)
    {
      // table render stages
      int stage = tContext.getRenderStage().getStage();
      // Stage 70 always hides the prompt text. Stage 30 hides it when InlineMessageRenderer
      // reports no prompt. Any other stage, or rendering outside a table, shows it.
      if (stage == 70)
      {
        return false;
      }
      else if (stage == 30)
      {
        if (!InlineMessageRenderer.__showPrompt(context))
        {
          return false;
        }
      }
    }
    
    return true;
  }

  private boolean _renderRequiredIcon(
                                      RenderingContext   context,
                                      UINode             node
                                     )
  {
    Object showRequired = node.getAttributeValue(context,
                                                 SHOW_REQUIRED_ATTR);

    // An explicit Boolean.TRUE for showRequired forces the icon, even for a node that is not
    // required or is read-only.
    if (Boolean.TRUE.equals(showRequired))
    {
      return true;
    }
    if(!hasRequiredUI(context, node))
    {
      return false;
    }

    TableRenderingContext tContext =
      TableRenderingContext.getTableRenderingContext(context);
    if (tContext != null)
    {
      // table render stages
      int stage = tContext.getRenderStage().getStage();
      // Stages 30 and 80 defer to InlineMessageRenderer. Unlike _showPrompt, stage 70 does not
      // suppress the required icon here.
      if (stage == 30
          || stage == 80)
      {
        if (!InlineMessageRenderer.__showPrompt(context))
        {
          return false;
        }
      }
    }
    return true;
  }

  // Returns true if no label element should be written around the prompt.
  private static boolean _skipGeneratingLabel(RenderingContext context,
                                              UINode node,
                                              String forID,
                                              int accessKeyIndex,
                                              boolean supportsAccessKeys)
  {
    // The label is kept when a for target exists, the node is editable, the element is not an
    // accessible radio element, and the page is either accessible or has a usable access key. For
    // example, in inaccessible mode with access key index 2 and access key support, the label is
    // still written.
    return
    // No labeled node to point the "for" attribute at
        (forID == null) ||
        // Read-only fields get no label
        XhtmlLafUtils.isReadOnly(context, node) ||
        // Accessible radio elements get no label
        InlineMessageRenderer.__isAccessibleMessageRadioElement(context) ||
        // In inaccessible mode, a label is only needed for a usable access key
        ( isInaccessibleMode(context) &&
         ((accessKeyIndex == -1) || !supportsAccessKeys));
        
  }

}
