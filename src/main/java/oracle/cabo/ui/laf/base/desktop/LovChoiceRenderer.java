package oracle.cabo.ui.laf.base.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.action.ClientAction;
import oracle.cabo.ui.action.ClientActionUtils;
import oracle.cabo.ui.action.FirePartialAction;
import oracle.cabo.ui.beans.form.OptionBean;
import oracle.cabo.ui.beans.nav.ButtonBean;
import oracle.cabo.ui.data.bind.AccessKeyBoundValue;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.base.LafTranslatedBoundValue;
import oracle.cabo.ui.laf.base.desktop.jsLibs.ConfigurationScriptlet;
import oracle.cabo.ui.laf.base.xhtml.ChoiceRenderer;
import oracle.cabo.ui.laf.base.xhtml.FormValueRenderer;
import oracle.cabo.ui.partial.PartialPageRendererUtils;

/**
 * Renders a choice list with a trailing More option that opens the LOV window when selected.
 */
public class LovChoiceRenderer extends ChoiceRenderer
 {
  @Override
  protected void prerender(
    RenderingContext arc,
    UINode           node
    ) throws IOException
  {
    // add needed parameters
    // (this should actually be moved up into the BASE renderer)
    String formName = BaseLafRenderer.getParentFormName(arc);
    // The form must carry "event" and "source" fields for the LOV events this control submits.
    FormValueRenderer.addNeededValue(
      arc,
      formName,
      "event",
      "source",
      null,
      null);

    if ( HtmlLafRenderer.supportsScripting(arc) )
    {
      // register our library 
      // This section of code zooms up the context to find
      // the formRenderer, then goes back down until it
      // can find the right name context. Hopefully this
      // is all happening BEFORE any parent begins buffering 
      // based on the partial target
      if (!PartialPageRendererUtils.isPartialRenderingPass(arc))
      {
        HtmlLafUtils.addLib(arc, "LovInput");
        HtmlLafUtils.addLib(arc, ConfigurationScriptlet.sharedInstance().getScriptletKey());
        // Ensure the lov close handler is ready.
        // We should only render this if the page fires the window close event.
        LovOpenWindow.renderLovCloseScript(arc);
      }

      // Ensure the lov event names are in the page
      LovOpenWindow.renderLovEventNamesScript(arc, formName);
    }

    super.prerender(arc, node);
  }

  @Override
  protected void renderContent(
    RenderingContext arc,
    UINode           node
    ) throws IOException
  {
    // When rendering an empty lovChoice, we must render at least one option
    // node. Otherwise, IE makes the dropdown disabled when nothing can be
    // selected. Gross. When the node is not empty, just render the content
    // (and allow our IndexedChild method to render the "More..." node).
    //
    // Within our implementation of renderIndexedchild(), we take advantage
    // of a special corner case in the method's signature to place the "More..."
    // node after all of the regular option nodes.
    int childCount = node.getIndexedChildCount(arc);
    // An empty list still gets one blank option plus More, so the dropdown is never left without a
    // selectable entry.
    if (childCount == 0)
    {
      OutputMethod out = arc.getOutputMethod();
      out.startElement("option");
      out.endElement("option");
      _renderMoreOption(arc);
    }
    else
    {
      super.renderContent(arc, node);
    }
  }

  @Override
  protected void renderIndexedChild(
    RenderingContext arc,
    UINode           node,
    int              childIndex,
    int              childCount,
    int              componentIndex,
    int              depth
    ) throws IOException
  {
    super.renderIndexedChild(arc,
                             node,
                             childIndex,
                             childCount,
                             componentIndex,
                             depth);

    // A componentIndex of -1 marks the last indexed child, so the More option is written once,
    // after every regular option.
    if (componentIndex == -1)
    {
      _renderMoreOption(arc);
    }
  }

  @Override
  protected String getActionScript(
    RenderingContext arc, 
    UINode           node)
  {
    // Don't do anything if we've got a trigger action
    if (_isTriggerRequired(arc, node))
      return null;
      
    Object olwCall = _getOLWCall(arc, node);
    return _buildScript((String)olwCall, 
                        super.getActionScript(arc, node),
                        _IF_MORE_SCRIPT);
  }


  /**
   * Override asked to render a trigger button.
   */
  @Override
  protected void renderTrigger(
    RenderingContext arc,
    UINode           node,
    ClientAction     selfClientAction
    ) throws IOException
  {
    String formName = BaseLafRenderer.getParentFormName(arc);
    Object inputId  = node.getAttributeValue(arc, NAME_ATTR);
    if (inputId == null)
    {
      inputId = node.getID();
    }

    // Without a form name or field id the element reference can't be built, so an error is logged
    // and no button is written.
    if ((formName == null) || (inputId == null))
    {
      arc.getErrorLog().log("You must supply both a form name and a " +
                            "lovChoice name.",
                            null, 1);
      return;
    }

    // build value string
    boolean hasRepeat =
      (arc.getProperty("http://xmlns.oracle.com/uix/ui", REPEAT_PROPERTY) != null);
    int size = formName.length() + inputId.toString().length() + 1;
    if(hasRepeat) size+= 14;

    StringBuffer codeBuf = new StringBuffer(size);

    codeBuf.append(formName);
    codeBuf.append(".");
    // The repeat form addresses the first element among same-named fields; its extra 14 characters
    // are counted in the initial buffer size.
    if (hasRepeat)codeBuf.append("elements['");
    codeBuf.append(inputId);
    if (hasRepeat)codeBuf.append("'][0]");

    String elementRef = codeBuf.toString();
    codeBuf = new StringBuffer(elementRef.length() * 2 +
                               _MORE_SELECT_START.length() + 12);
    // Produces "if(form.field.options[form.field.selectedIndex].value=='__UIX_MORE'){" so the
    // trigger opens the LOV only when the More option is selected.
    codeBuf.append("if("); // Start the IF statement
    codeBuf.append(elementRef);
    codeBuf.append(".options[");
    codeBuf.append(elementRef);
    codeBuf.append(_MORE_SELECT_START);
    String moreSelectStart = codeBuf.toString();

    // Boolean.FALSE is passed to the action's getScript when building the script for the trigger
    // button.
    String submitScript = selfClientAction.getScript(arc, node, Boolean.FALSE);
    Object olwCall = _getOLWCall(arc, node);
    String value = _buildScript((String)olwCall, 
                                submitScript, 
                                moreSelectStart);

    _renderTriggerButton(arc, value);
  }

  @Override
  protected boolean needsChangeTracker(RenderingContext arc, UINode node)
  {
    // Always true, so every lovChoice gets a change tracker.
    return true;
  }



  /////////////////////////////////////////////////////////////////////////////
  //
  // PRIVATE UTILITY METHODS
  //
  /////////////////////////////////////////////////////////////////////////////

  private String _buildScript(String script1, 
                           String script2, 
                           String firstPart)
  {
    // Here we build en ifelse.

    // calc len
    int mystrLen = 0;
    if (firstPart != null) mystrLen += firstPart.length();
    if (script1 != null) mystrLen += script1.length();
    int len2 = 0;
    if (script2 != null)len2 = script2.length();
    StringBuffer sbuff = new StringBuffer(mystrLen + len2 + 10);

    // Construct the if statement
    sbuff.append(firstPart);
    // StringBuffer.append writes "null" for a null argument, so a null firstPart or script1
    // becomes literal text in the script and is not skipped.
    sbuff.append(script1);
    sbuff.append("}"); 

    // With no second script the result is just the if-block; otherwise the normal action runs in
    // the else branch when More is not selected.
    if (script2 != null)
    {
      sbuff.append("else{");
      sbuff.append(script2);
      sbuff.append("}");
    }
    return sbuff.toString();
  }

  /**
   * Determines if there is an action that requires a navigation trigger.
   */
   private boolean _isTriggerRequired(RenderingContext arc, UINode node)
  {
      ClientAction action = ClientActionUtils.getPrimaryClientAction(arc, node);
      // A null primary action never requires a trigger.
      return (action != null) && (action.isTriggerRequired(arc, node));
  }

  void _renderTriggerButton(
    RenderingContext arc,
    String           value
    ) throws IOException
  {
    //
    // Render our trigger.
    //
    ButtonBean trigger = new ButtonBean();
    LafTranslatedBoundValue buttonText =
      new LafTranslatedBoundValue("GO_BUTTON_TEXT");

    AccessKeyBoundValue textBV =
      new AccessKeyBoundValue(buttonText, false);
    AccessKeyBoundValue accessKeyBV =
      new AccessKeyBoundValue(buttonText, true);


    trigger.setAttributeValue(TEXT_ATTR, textBV);
    trigger.setAttributeValue(ACCESS_KEY_ATTR, accessKeyBV);
    trigger.setOnClick(value);
    trigger.render(arc);
  }

  private LovOpenWindow _createLovOpenWindow(RenderingContext context,
                                             UINode           node)

  {
    String fieldId = null;
    String formName = null;
    String fieldName = null;
    String mappedName = null;
    String destination = null;
    String onInit = null;
    String onSelect = null;

    fieldId = (String) node.getAttributeValue(context, ID_ATTR);

    // Find your form's name
    formName = BaseLafRenderer.getParentFormName(context);

    // Find field's name
    fieldName = (String) node.getAttributeValue(context, NAME_ATTR);

    // mappedName stays null when transformName returns the field name unchanged, so LovOpenWindow
    // only gets a distinct client name.
    if (fieldName != null)
    {
      // get the mappedName of the field name
      // (which is where the value for the field will stored in java)
      mappedName = context.transformName(fieldName);
      // check that the mapped name is really different from field name
      if (fieldName.equals(mappedName))
      {
        // if mapped name is not different, set mapped name to null
        mappedName = null;
      }
    }

    // Retrieve the destination URL
    destination = (String) node.getAttributeValue(context, DESTINATION_ATTR);

    // Retrieve the onInit event
    onInit = (String) node.getAttributeValue(context, ON_LOV_INIT_ATTR);

    // Retrieve the onSelect event
    onSelect = (String) node.getAttributeValue(context, ON_LOV_SELECT_ATTR);

    //Determine if the form has been submitted
    Boolean submitted = (Boolean)node.getAttributeValue(context, FORM_SUBMITTED_ATTR);
    boolean isFormSubmitted = Boolean.TRUE.equals(submitted);

    LovOpenWindow lovWindow = new LovOpenWindow(formName, isFormSubmitted,
                                                false, fieldId,
                                                fieldName, mappedName,
                                                destination, onInit,
                                                onSelect, null);

    // Get the encoded (if encoding is turned on) ID of the field:
    Object encodedFieldId =
      context.getFormEncoder().encodeClientParameter(formName,
                                                     "source",
                                                     fieldId);

    // The encoded id is set only when the encoder returns a value; otherwise none is set.
    if (encodedFieldId != null)
    {
      lovWindow.setEncodedFieldId(encodedFieldId.toString());
    }
    lovWindow.setAction(true);
    
    return lovWindow;
  }
  
  private Object _getOLWCall(RenderingContext context, UINode node)
  {
    String targets = null;
    if (supportsPartialRendering(context))
    {
      // Translate any targets to <span/> IDs
      ClientAction action = ClientActionUtils.getPrimaryClientAction(context, node);
      // Only a FirePartialAction gives partial targets; any other action leaves targets null.
      if (action instanceof FirePartialAction)
      {
        FirePartialAction firePartialAction = (FirePartialAction) action;
        targets = PartialPageRendererUtils.
          encodePartialTargets(firePartialAction.getTargets());
      }
    }
    LovOpenWindow lovWindow = _createLovOpenWindow(context, node);
    Object olwCall = lovWindow.getOLWScript(context, targets, false);

    return olwCall;
  }
  
  private void _renderMoreOption(
    RenderingContext arc
    ) throws IOException
  {
    // Create  MORE_OPTIONS option
    OptionBean moreNode = new OptionBean();
    moreNode.setValue(_MORE_KEY);
    moreNode.setText(this.getTranslatedString(arc, "LOV_CHOICE_MORE_OPTION"));

    // render
    moreNode.render(arc);    
  }

  // String constants
  private static final String _MORE_KEY = "__UIX_MORE";
  /**
   * Adds the selectedIndex lookup and the comparison with the More value to an element reference,
   * and opens the if-block.
   */
  private static final String _MORE_SELECT_START =
    ".selectedIndex].value=='"+_MORE_KEY+"'){";
  /**
   * Same test made relative to "this", used by the select's own change handler.
   */
  private static final String _IF_MORE_SCRIPT =
    "if(this.options[this.selectedIndex].value=='"+_MORE_KEY+"'){";
}
