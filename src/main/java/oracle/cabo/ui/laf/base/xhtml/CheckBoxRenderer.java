package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.action.ClientAction;
import oracle.cabo.ui.action.ClientActionUtils;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafUtils;
import oracle.cabo.ui.partial.PartialPageContext;
import oracle.cabo.ui.partial.PartialPageUtils;

/**
 * Renderer for CheckBoxes.
 */

public class CheckBoxRenderer extends FormInputRenderer
{
  
  /**
   * Opens a span that wraps the input, its label and any trigger; postrender closes it, so both
   * must run as a pair.
   */
  protected void prerender(
    RenderingContext arc,
    UINode node) throws IOException
  {
    // may only be needed for checkbox, but just put the span in now.
    OutputMethod om = arc.getOutputMethod();
    om.startElement("span");

    // In edit mode the span takes the switcher's id instead of a composite id built from this
    // node's own id.
    if (BaseLafUtils.isEditableFacetSet(arc))
    {
      //when the CheckBox field is in edit mode, it will render the id stored
      // in the VIEW/EDIT switcher, not its own
      renderSubID(arc, node);
    }
    else
    {
      // render CheckBox custom id:
      Object objId = node.getAttributeValue(arc, ID_ATTR);
      if (objId != null)
      {
        String compositeId = _createCompositeID(arc, (String)objId);
        if (compositeId != null)
        {
          renderAttribute(arc, "id", compositeId);
        }
      }
    }
    // Dependencies are written before the input so the script they need exists by the time onclick
    // can fire.
    ClientAction action = ClientActionUtils.getPrimaryClientAction(arc, node);
    if (action != null)
    {
      action.writeDependencies(arc, node);
    }
    super.prerender(arc, node);
  }

  protected void renderAttributes(
    RenderingContext  context,
    UINode            node
    ) throws IOException
  {
    super.renderAttributes(context, node);
    renderAttribute(context, "type", getInputType());

    if (supportsAccessKeys(context))
      renderAttribute(context, node, "accesskey", ACCESS_KEY_ATTR);

    renderAttribute(context, "value", 
      XhtmlLafUtils.getFormEncodedValue(context, 
                           getTransformedName(context, node),
                           getValue(context, node)));
    renderAttribute(context, "checked", 
      isChecked(context, node)?Boolean.TRUE:Boolean.FALSE);
  }


  protected String getElementName(RenderingContext arc, UINode bean)
  {
    return "input";
  }

  private static final Object _ON_CLICK_NONE = new Object();
  private static final Object _LOCAL_ON_CLICK_KEY = new Object();

  /**
   * Caches the chained onclick per render in a local property, so later calls skip rebuilding the
   * script; a cached null is returned as-is, since only the sentinel means "not yet computed".
   */
  protected Object getOnClick(
    RenderingContext arc,
    UINode           node
    )
  {
    // Return the onclick script cached in the local property, if any
    Object localJavaScript =
      arc.getLocalProperty(0, _LOCAL_ON_CLICK_KEY, _ON_CLICK_NONE);

    if (localJavaScript != _ON_CLICK_NONE)
      return localJavaScript;

    localJavaScript =
      super.getOnClick(arc, node);

    // if there is a client action require Javascript
    String action = null;
    ClientAction ca =
      ClientActionUtils.getPrimaryClientAction(arc, node);
    if (ca != null)
    {
      boolean requiresTrigger = ca.isTriggerRequired(arc, node);
      // Actions that need a trigger render it separately in postrender and add nothing to onclick.
      if(!requiresTrigger)
      {
        action = ca.getScript(arc, node, Boolean.TRUE);
      }
    }

    // action will be null if there is no client action
    localJavaScript = 
      XhtmlLafUtils.getChainedJS(localJavaScript, action, true);

    // Stored even when null, so a null result is also reused rather than recomputed.
    arc.setLocalProperty(_LOCAL_ON_CLICK_KEY, localJavaScript);
    return localJavaScript;
  }

  protected void renderContent(
    RenderingContext arc,
    UINode bean) throws IOException
  {
    // CheckBox label are rendered in the postrender.
  }

  /**
   * Writes the label after the input element closes, then any action trigger, then closes the span
   * opened in prerender.
   */
  protected void postrender(
    RenderingContext context,
    UINode node
    ) throws IOException
  {
    // render HiddenLabel tag
    boolean renderedLabelTags = _renderLabelTags(context, node);

    // remember the ID attribute
    Object origID = getID(context, node);
    // The label is remembered only when label tags are actually written and there is an id for
    // "for" to point at.
    if (renderedLabelTags && origID != null)
    {
      HiddenLabelUtils.rememberLabel(context, origID);
    }
    super.postrender(context, node);

    OutputMethod om = context.getOutputMethod();
    if (renderedLabelTags)
    {
      om.startElement("label");
      if (origID != null)
        om.writeAttribute("for", origID);
      renderStyledText(context, node, true, false);
      om.endElement("label");
    }
    else
    {
      renderStyledText(context, node, true, false);
    }

    // The name is registered as unsuccessful, which covers an unchecked box not being submitted by
    // the browser.
    Object name = getTransformedName(context, node);
    if (name != null)
      FormValueRenderer.__addUnSuccessfulName(context, getParentFormName(context), name.toString());

    ClientAction action = ClientActionUtils.getPrimaryClientAction(context, node);
    if (action != null && action.isTriggerRequired(context, node))
    {
      action.renderTrigger(context, node);
    }
    // may only be needed for checkbox, but just put the span in now.
    om.endElement("span");

    // add the composited ID to the partial targets
    String compositeId = _createCompositeID(context, (String)origID);
    if (compositeId != null)
    {
      _addToPartialTargets(context, origID, compositeId);
    }
  }

  protected void renderAsNonElement(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    renderStyledText(context, node, false, true);
  }

  /**
   * A label tag needs an id to reference through "for", so rendering labels forces a unique id.
   */
  protected boolean needsUniqueID(
    RenderingContext context, 
    UINode           node
    )
  {
    if (super.needsUniqueID(context, node))
      return true;

    if (_renderLabelTags(context, node))
      return true;
    
    return false;
  }

  protected String getSelectedValue(
    RenderingContext arc,
    UINode bean)
  {
    Object o = bean.getAttributeValue(arc, SELECTED_VALUE_ATTR);
    return (o != null)?o.toString():null;
  }

  /**
   * With no value set, "on" is used, which matches what a browser submits for a checkbox that has
   * no value.
   */
  protected Object getValue(RenderingContext arc, UINode bean)
  {
    Object o = bean.getAttributeValue(arc, VALUE_ATTR);
    return (o == null)?"on":o;
  }

  /**
   * An explicit checked attribute wins over comparing the selected value; otherwise the box is
   * checked only when the selected value equals getValue, which has already been defaulted to
   * "on".
   */
  protected boolean isChecked(RenderingContext arc, UINode bean)
  {
    // Honor an explicitly set "checked" attribute.
    Object checked = bean.getAttributeValue(arc, getCheckAttributeKey());

    if (checked != null)
    {
      return Boolean.TRUE.equals(checked);
    }

    String selectedValue = getSelectedValue(arc, bean);
    if (selectedValue != null)
    {
      return (selectedValue.equals(getValue(arc, bean)));
    }

    return false;
  }

  protected String getInputType()
  {
    return "checkbox";
  }

  protected AttributeKey getCheckAttributeKey()
  {
    return CHECKED_ATTR;
  }

  protected boolean doRenderStyleAttrs(RenderingContext context, UINode node)
  {
    /* When rendering as an element, the style belongs on the label tags
       and not on the checkbox(radio) input field.
    */
    return false;
  }

  // Returns true if we need to render the "label" tags for
  // this checkBox/radio
  private boolean _renderLabelTags(RenderingContext context, UINode node)
  {
    // If the CheckBox doesn't have a text attribute, we don't
    //  need to render any <label></label> tags
    if (getText(context, node) == null)
      return false;
    if (!renderAsElement(context, node))
      return false;

    // If we're in "Inaccessible" mode, and the accessKey attribute
    // is NOT set (so that we don't need the associated label for
    // accessibility reasons) then we don't need to render the "label"
    // tags
    if (isInaccessibleMode(context) &&
        (node.getAttributeValue(context, ACCESS_KEY_ATTR) == null))
    {
      return false;
    }
    return true;
  }
  
  
  /**
   * Does nothing outside a partial request or once the partial pass has finished.
   */
  private void _addToPartialTargets(RenderingContext context, Object origID, Object compositeId)
  {
    // ask for the PPR context, which will be null if 
    // we are not processing a partial page request.
    PartialPageContext ppr = PartialPageUtils.getPartialPageContext(context);
    if ((ppr == null) || ppr.isPartialPassComplete())
      return;
    
    if ((origID != null) && (origID instanceof String))
    {
      String origStringID = (String)origID;
      if (ppr.isPartialTarget(origStringID))
      {
        // replace the original targetId with the composited targetId.
        ppr.removePartialTarget(origStringID);
        if (compositeId != null)
        {
          String compositeStringID = compositeId.toString();
          ppr.addPartialTarget(compositeStringID);
          
          // mark the composited target as rendered
          ppr.pushRenderedPartialTarget(context, compositeStringID);
          ppr.popRenderedPartialTarget(context);
        }
      }
    }
  }
  

  private String _createCompositeID(RenderingContext context, String id)
  {
    return new UniqueCompositeId(context, id).getId(); 
  }

}
