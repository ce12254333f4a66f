package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Cabo renderer for radioOption in xhtml
 */
public class RadioOptionRenderer extends RadioSetRenderer.RadioOptionRenderer
{
    @Override
    public void render(
      RenderingContext context,
      UINode         node
      ) throws IOException
    {
      // The counter lives on the option info shared by all options of one radio set, so it counts
      // options rendered so far in that set.
      RadioSetRenderer.RadioOptionInfo info = getRadioOptionInfo(context);
      // A break goes before every option but the first, so no leading or trailing break is
      // written.
      if (info.renderedCount > 0)
      {
        // Render a line break between radio option input fields
        OutputMethod om = context.getOutputMethod();
        om.startElement("br");
        om.endElement("br");
      }

      // Incremented for non-element options too, so they also cause a break before the next
      // option.
      info.renderedCount++;

      if (renderAsElement(context, node))
      {
        super.render(context, node);
      }
      else
      {
        renderAsNonElement(context, node);
      }
    }

    @Override
    protected boolean doRenderStyleAttrs(
      RenderingContext context,
      UINode         node
      )
    {
      return false;
    }

    @Override
    protected Object getID(
      RenderingContext context,
      UINode node)
    {
      // Check for an existing ID in the context first.
      Object id = context.getLocalProperty(0, ID_ATTR, NOT_FOUND);
      // NOT_FOUND rather than null marks an uncached ID, because null is itself a valid cached
      // result meaning no ID.
      if (id == NOT_FOUND)
      {
        // Search for the id in the super class first
        id = super.getID(context, node);
        
        // If we didn't find the ID and we need to render a <label> tag for this
        // option, then we need to generate one here to use for the label
        // tag's @for.
        if (id == null && _renderLabelTags(context, node))
        {
          // Generated only when a label will be written, so the label's for attribute and the
          // input's id match.
          id = XhtmlLafUtils.generateUniqueID(context);
        }
                
        // Cache the result so we don't have to work this out again.
        context.setLocalProperty(ID_ATTR, id);      
      }
      
      return id;
    }

    @Override
    protected void renderAttributes(
      RenderingContext context,
      UINode         node
      ) throws IOException
    {
      super.renderAttributes(context, node);
      renderAttribute(context, "disabled", getDisabled(context, node));
      renderAttribute(context, "name",  getTransformedName(context, node));
      renderAttribute(context, "type", "radio");
    }

    @Override
    protected void renderEventHandlers(
      RenderingContext context,
      UINode node
      ) throws IOException
    {
      super.renderEventHandlers(context, node);
      
      renderAttribute(context, "onblur", getOnBlur(context, node));
      renderAttribute(context, "onfocus", getOnFocus(context, node));
      renderAttribute(context, "onchange", getOnChange(context, node));
    }

    @Override
    protected void renderContent(
      RenderingContext context,
      UINode         node
      ) throws IOException
    {
      // do nothing: label is handled in postrender().
    }
    
    @Override
    protected void postrender(
      RenderingContext context,
      UINode         node
      ) throws IOException
    {
      super.postrender(context, node);

      // Labels are written after the input element closes, so the text follows the radio button.
      if (_renderLabelTags(context, node))
      {
        // Render a <label> tag
        Object id = getID(context, node);
        Object text = getText(context, node);

        if (text != null)
        {
          OutputMethod om = context.getOutputMethod();
          om.startElement("label");
          
        Object accessKey = node.getAttributeValue(context, ACCESS_KEY_ATTR);
          om.writeAttribute("accesskey", accessKey);
        
          // Without an ID the label is written without for and is not recorded for the hidden
          // label renderer.
          if (id != null)
          {
            om.writeAttribute("for", id);
            
            // Let the hidden label renderer know that we have rendered
            // an explicit label.
            HiddenLabelUtils.rememberLabel(context, id);
          }
        
          renderStyledText(context, node, true, false);
          om.endElement("label");
        }
        else
        {
          // Use shortDesc as hidden label text
          FormElementRenderer.renderShortDescAsHiddenLabel(context, node, id);
        }
      }
      else
      {
        // Element options without label tags, such as inaccessible mode without an access key, get
        // plain text after the input.
        renderStyledText(context, node, true, false);
      }
    }

    protected void renderAsNonElement(
      RenderingContext context,
      UINode         node
      ) throws IOException
    {
      renderStyledText(context, node);
    }

    @Override
    protected String getElementName(
      RenderingContext      context,
      UINode      node)
    {
      return "input";
    }

    @Override
    protected void renderSelectedAttribute(
      RenderingContext context,
      UINode r)  throws IOException
    {
      renderAttribute(context, "checked", BooleanUtils.getBoolean(isOptionSelected(context, r)));
   }

    /**
     * Decides whether postrender writes a label element or hidden shortDesc label; getID uses the
     * same test to decide whether an ID must be generated.
     */
    private boolean _renderLabelTags(RenderingContext context, UINode node)
    {
      // Without text or shortDesc there is nothing to put in a label.
      if ((getText(context, node) == null) &&
          (node.getAttributeValue(context, SHORT_DESC_ATTR) == null))
        return false;
      
      // Only render a <label> when this option is rendered as an <input> element
      if (!renderAsElement(context, node))
        return false;
  
      // In inaccessible mode, a label is only needed when an access key is set
      if (isInaccessibleMode(context) &&
          node.getAttributeValue(context, ACCESS_KEY_ATTR) == null)
        return false;
      
      return true;
    }
    
}
