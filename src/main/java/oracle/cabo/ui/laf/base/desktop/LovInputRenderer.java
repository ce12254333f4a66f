package oracle.cabo.ui.laf.base.desktop;

import java.io.IOException;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;
import oracle.cabo.ui.composite.RootAttributeBoundValue;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.base.BaseLafUtils;
import oracle.cabo.ui.laf.base.xhtml.ChainJavaScriptBoundValue;
import oracle.cabo.ui.laf.base.xhtml.FormValueRenderer;
import oracle.cabo.ui.laf.base.xhtml.UniqueCompositeId;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafConstants;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafRenderer;
import oracle.cabo.ui.partial.PartialPageContext;
import oracle.cabo.ui.partial.PartialPageRendererUtils;
import oracle.cabo.ui.partial.PartialPageUtils;

/**
 * Renderer for the lovInput element.
 */
public class LovInputRenderer extends LovFieldRenderer
{
  /////////////////////////////////////////////////////////////////////////////
  //
  // CONSTRUCTOR
  //
  /////////////////////////////////////////////////////////////////////////////

  public LovInputRenderer()
  {
    super();
    // Built once per renderer; getTextField returns this wrapper and not the superclass field.
    _compositeTextField = _createCompositeTextField();
  }

  /////////////////////////////////////////////////////////////////////////////
  //
  // METHODS FROM LovFieldRenderer
  // (because these are all protected, you should think twice before
  // overriding any of these methods!)
  //
  /////////////////////////////////////////////////////////////////////////////

  @Override
  protected MutableUINode createIconUINode()
  {
    // Set the onclick script (VTF) but keep the href as "#".
    MutableUINode button = super.createIconUINode();
    // The href stays "#" so the click runs the onclick script instead of navigating.
    button.setAttributeValue(DESTINATION_ATTR, "#");
    button.setAttributeValue(ON_CLICK_ATTR, new VTScriptBV(false));
    return button;
  }

  @Override
  protected void prerender(
    RenderingContext rc,
    UINode node
    ) throws IOException
  {
    // get the form name for the node (to add needed parameters)
    String formName = BaseLafRenderer.getParentFormName(rc);
    //
    // add needed form fields
    //
    FormValueRenderer.addNeededValue(rc,
                                     formName,
                                     "event",
                                     "source",
                                     "partialTargets",
                                     "partial");

    // "searchText" must be a form field so the typed text reaches the server with the LOV request.
    FormValueRenderer.addNeededValue(rc,
                                     formName,
                                     "searchText",
                                     null,
                                     null,
                                     null);
    if (HtmlLafRenderer.supportsScripting(rc))
    {
      //
      // render setLovEventNames scriptlet
      //
      LovOpenWindow.renderLovEventNamesScript(rc, HtmlLafUtils.getParentFormName(rc));

      Object showWindow = null;
      BoundValue showWindowBV = RootAttributeBoundValue.getBoundValue(SHOW_WINDOW_ATTR);
      if (showWindowBV != null)
      {
        showWindow = showWindowBV.getValue(rc);
      }

      boolean isPartialRender = PartialPageRendererUtils.supportsPartialRendering(rc);
      // Only an explicit Boolean.TRUE for showWindow counts; null or any other value means the
      // window is not opened automatically.
      boolean isAutoSubmitting = Boolean.TRUE.equals(showWindow);
      // get the lovWindowScript JS value:
      if (isAutoSubmitting)
      {
        // A single static instance is created on first use and shared by all renderers and
        // requests; it holds only root-attribute bindings, so its values come from the context of
        // each call.
        if (_VTFScript == null)
        {
          _VTFScript = new VTScriptBV(false);
        }

        String olwScript = null;

        // On a partial pass the open-window script is written inline so it runs when the partial
        // response is applied.
        if (PartialPageRendererUtils.isPartialRenderingPass(rc))
        {
          PartialPageUtils.getPartialPageContext(rc);
          String targets = _getPartialTargets(rc);

          olwScript = (String) _VTFScript.getOLWCall(rc, targets, false, true);
          if (olwScript != null)
          {
            // output the scriptlet
            OutputMethod out = rc.getOutputMethod();
            out.startElement("script");

            // defer attribute
            XhtmlLafRenderer.renderScriptDeferAttribute(rc);
            // type=text/javascript is taken care of by renderScriptTypeAttribute
            XhtmlLafRenderer.renderScriptTypeAttribute(rc);
            out.writeText(olwScript);
            out.endElement("script");
          }
        }
        else if (!isPartialRender)
        {
          BoundValue submitCheckBV =
            RootAttributeBoundValue.getBoundValue(SUBMIT_PREPARE_ATTR);
          boolean isSubmitCheckSetToTrue =  _getBooleanBoundValue(rc,
                                                                  submitCheckBV,
                                                                  false);
          // On a full render with no partial support, the script is kept as a context property and
          // written later, only if submitPrepare is true.
          if (isSubmitCheckSetToTrue)
          {
            olwScript = (String) _VTFScript.getOLWCall(rc,
                                                       null,
                                                       false,
                                                       false);
            rc.setProperty("http://xmlns.oracle.com/uix/ui",
                           XhtmlLafConstants.DEFERED_LOV_SCRIPT_PROPERTY,
                           olwScript);
          }
        }
      }
      // Don't write anything if partial-rendering is on. Child will do it for us
      // in the response buffer.
      // Don't write lovInput scripts if we're not auto submitting.
      if (!isPartialRender || !isAutoSubmitting)
      {
        // Ensure the lov close handler is ready.
        // We should only render this if the page fires the window close event.
        HtmlLafUtils.addLib(rc, "LovInput");
        LovOpenWindow.renderLovCloseScript(rc);
      }
    }

    super.prerender(rc, node);
  }

  @Override
  protected void postrender(
    RenderingContext rc,
    UINode node
    ) throws IOException
  {
    if (PartialPageRendererUtils.isPartialRenderingPass(rc))
    {
      PartialPageContext pcontext = PartialPageUtils.getPartialPageContext(rc);

      // Once the partial pass is complete nothing more is done here.
      if (!pcontext.isPartialPassComplete())
      {
        BoundValue idAttr = RootAttributeBoundValue.getBoundValue(ID_ATTR);
        if (idAttr != null)
        {
          Object idVal = idAttr.getValue(rc);
          // If the root id is a partial target it is swapped for the unique composite id, so the
          // rendered span gets refreshed.
          if ((idVal instanceof String) && pcontext.isPartialTarget((String) idVal))
          {
            String target = (String) idVal;
            pcontext.removePartialTarget(target);

            //find out if this is a duplicate id
            UniqueCompositeId compositeId = new UniqueCompositeId(rc, target);
            // A duplicate id is not put back as a target; the original is already removed, so that
            // instance isn't updated.
            if (!compositeId.isDuplicate())
            {
              String newId = compositeId.firstId();
              pcontext.addPartialTarget(newId);
              pcontext.pushRenderedPartialTarget(rc, newId);
              pcontext.popRenderedPartialTarget(rc);
            }
          }
        }
      }

    }
  }

  // Returns the composite text field built in the constructor
  // in place of the superclass's text field.
  @Override
  protected UINode getTextField()
  {
    return _compositeTextField;
  }

  /**
   * Returns the UINode for rendering the input portion
   * of this field.  For example, an HTML input element for an
   * HTML-based LOV.
   */
  @Override
  protected MutableUINode createTextField()
  {
    MutableUINode textField = super.createTextField();
    // The existing onChange script is chained with the validation script, so both run on change.
    textField.setAttributeValue(ON_CHANGE_ATTR,
                                new ChainJavaScriptBoundValue(ON_CHANGE_ATTR, new VTScriptBV(true)));

    return textField;
  }

  /**
   * Creates a UINode for use with a composite LOV.
   *
   * @param searchDescNode the node passed on to the superclass
   */
  @Override
  protected MutableUINode createCompositeUINode(
    UINode searchDescNode)
  {
    MutableUINode rootNode =  super.createCompositeUINode(searchDescNode);

    RootAttributeBoundValue myIDBV = RootAttributeBoundValue.getBoundValue(ID_ATTR);
    // The root gets a unique id so repeated lovInputs sharing an id don't clash.
    rootNode.setAttributeValue(ID_ATTR, new UniqueIdBoundValue(myIDBV));

    // pass the sub id of the root through as well
    BoundValue bv = RootAttributeBoundValue.getBoundValue(BaseLafUtils.SUB_ID_ATTR);
    rootNode.setAttributeValue(BaseLafUtils.SUB_ID_ATTR, bv);

    return rootNode;
  }

  private MutableUINode _createCompositeTextField()
  {
    FlowLayoutBean textAndBehavior = new FlowLayoutBean();

    RootAttributeBoundValue myIDBV = RootAttributeBoundValue.getBoundValue(ID_ATTR);
    // The wrapper takes the unique id, which makes it the element that partial targets point to.
    textAndBehavior.setAttributeValue(ID_ATTR, new UniqueIdBoundValue(myIDBV));

    textAndBehavior.addIndexedChild(super.getTextField());
    return textAndBehavior;
  }
  
  private static boolean _getBooleanBoundValue(RenderingContext context, 
                                               BoundValue bv,
                                               boolean defaultValue)
  {
    boolean result = defaultValue;
    if (bv != null)
    {
      Object bvValue = bv.getValue(context);
      if (bvValue != null)
      {
        // A non-null value is true only when it equals Boolean.TRUE; a null value falls back to
        // the default.
        result = Boolean.TRUE.equals(bvValue);
      }
    }
    
    return result;
  }

  private static String _getPartialTargets(RenderingContext context)
  {
    UINode parentNode;
    // Targets come from the ancestor in the parent context, i.e. the node that owns this
    // composite; a null parent context throws.
    RenderingContext parentCtx = context.getParentContext();
    parentNode = parentCtx.getAncestorNode(0);
    String partialTargets = null;
    String[] targets = HtmlLafUtils.getPartialTargets(parentCtx, parentNode);
    partialTargets = PartialPageRendererUtils.encodePartialTargets(targets);
    
    return partialTargets;
  }

  // BoundValue that generates instance unique ids.
  private class UniqueIdBoundValue implements BoundValue
  {
    private BoundValue _idAttr = null;

    public UniqueIdBoundValue(BoundValue idAttr)
    {
      _idAttr = idAttr;
    }

    public Object getValue(RenderingContext rc)
    {
      Object orig = _idAttr.getValue(rc);
      // Non-string ids are passed through as they are; strings are turned into a unique composite
      // id.
      if (orig instanceof String)
      {
        UniqueCompositeId compositeId = new UniqueCompositeId(rc, (String) orig);
        orig = compositeId.getId();
      }
      return orig;
    }
  }

  // BoundValue producing the validation (VTF) script or, for the
  // button, the open-window script of the lov.
  private static class VTScriptBV implements BoundValue
  {
    private BoundValue _fieldNameBV = null;
    private BoundValue _fieldIdBV = null;
    private BoundValue _valdBV = null;
    private BoundValue _unvalidated = null;
    private BoundValue _doBlankBV = null;
    private BoundValue _submitted = null;
    private BoundValue _prepare = null;

    private boolean _isChange = true;

    // following are only needed if pVTFOnly is false
    private BoundValue _destBV = null;
    private BoundValue _initBV = null;
    private BoundValue _slctBV = null;


    /**
     * pVTFOnly should be true if you want to be used for the onChange event.
     */
    public VTScriptBV(boolean pVTFOnly)
    {
      _fieldNameBV = RootAttributeBoundValue.getBoundValue(NAME_ATTR);
      _fieldIdBV = RootAttributeBoundValue.getBoundValue(ID_ATTR);
      
      _valdBV = RootAttributeBoundValue.getBoundValue(ON_LOV_VALIDATE_ATTR);
      _unvalidated = RootAttributeBoundValue.getBoundValue(UNVALIDATED_ATTR);
      _doBlankBV = RootAttributeBoundValue.getBoundValue(VALIDATE_BLANKS_ATTR);
      _submitted = RootAttributeBoundValue.getBoundValue(FORM_SUBMITTED_ATTR);
      _prepare = RootAttributeBoundValue.getBoundValue(SUBMIT_PREPARE_ATTR);
      
      _isChange = pVTFOnly;
      if (!_isChange)
      {
        // We need more danglers
        _destBV = RootAttributeBoundValue.getBoundValue(DESTINATION_ATTR);
        _initBV = RootAttributeBoundValue.getBoundValue(ON_LOV_INIT_ATTR);
        _slctBV = RootAttributeBoundValue.getBoundValue(ON_LOV_SELECT_ATTR);
      }
    }

    public Object getOLWCall(
      RenderingContext rc,
      String partialTargets,
      boolean isFocused,
      boolean byPass)
    {
      LovOpenWindow lovWindow = _createLovOpenWindow(rc, false, true);
      
      return lovWindow.getOLWScript(rc, partialTargets, isFocused, byPass);
    }

    public Object getValue(RenderingContext rc)
    {      
      String partialTargets = _getPartialTargets(rc);
      
      Object result = null;
      // Validation script is produced only with partial targets and when unvalidated is not true;
      // without targets the button still gets the open-window call, while onChange gets null.
      if ((partialTargets != null) && !_getBooleanBoundValue(rc, _unvalidated, false))
      {
        LovOpenWindow lovWindow = _createLovOpenWindow(rc, true, !_isChange);
        if (lovWindow != null)
        {
          result = lovWindow.getVTFScript(rc, partialTargets, _isChange,
                                          _getBooleanBoundValue(rc, _doBlankBV, false));
        }
      }
      else if (!_isChange)
      {
        result = this.getOLWCall(rc, partialTargets, true, true);
      }

      
      return result;
    }

    private LovOpenWindow _createLovOpenWindow(RenderingContext context,
                                               boolean needValidateVal,
                                               boolean needMetaData)
    {
      String fieldId = null;
      String formName = null;
      String fieldName = null;
      String mappedName = null;
      String destination = null;
      String onInit = null;
      String onSelect = null;
      String onValidate = null;
      
      boolean submitted = false;
      boolean willPrompt = false;
      
      fieldId = _getStringBoundValue(context, _fieldIdBV);
      
      // Find your form's name
      formName = BaseLafRenderer.getParentFormName(context);
  
      // Find field's name
      fieldName = _getStringBoundValue(context, _fieldNameBV);
      submitted = _getBooleanBoundValue(context, _submitted, false);
      willPrompt = _getBooleanBoundValue(context, _prepare, false);
      // A missing name is logged and replaced with "default", since LovOpenWindow needs a field
      // name.
      if (fieldName != null)
      {
        // get the mappedName of the field name
        // (which is where the value for the field will stored in java)
        String mName = context.transformName(fieldName);
        // check that the mapped name is really different from field name
        if (!fieldName.equals(mName))
        {
          mappedName = mName;
        }
      }
      else
      {
        context.getErrorLog().log(
          "The name attribute is required on an lovInput element.", null,
          1);
  
        // yet, the LovOpenWindow needs a fieldName so give it something generic
        fieldName = "default";
      }
  
      if (needValidateVal)
      {
        onValidate = _getStringBoundValue(context, _valdBV);
      }
      
      // Destination and callbacks are read only when needed; for the onChange instance their
      // bindings are null and must not be read.
      if (needMetaData)
      {
        // Retrieve the destination URL
        destination = _getStringBoundValue(context, _destBV);
    
        // Retrieve the onInit event
        onInit = _getStringBoundValue(context, _initBV);
    
        // Retrieve the onSelect event
        onSelect = _getStringBoundValue(context, _slctBV);
      }
  
      LovOpenWindow autoSubmitter = 
        new LovOpenWindow(formName,   //parentForm
                          submitted,  //isFSub
                          willPrompt, //willPrompt
                          fieldId,    //src
                          fieldName,  //name
                          mappedName, //cliName
                          destination,//dest
                          onInit,     //onLovInit
                          onSelect,   //onLovSelect
                          onValidate);//onLovValidate
  
      // Without a form name no encoded field id is set.
      if (formName != null)
      {
        autoSubmitter.setEncodedFieldId(_getString(context.getFormEncoder()
                                                   .encodeClientParameter(formName, "source",
                                                                          fieldId)));
      }
      
      return autoSubmitter;
    }

    static private String _getString(Object obj)
    {
      if (obj != null)
      {
        return obj.toString();
      }
      return null;
    }

    static private String _getStringBoundValue(
      RenderingContext context,
      BoundValue bv)
    {
      // bv must be non-null; a null value gives null.
      return _getString(bv.getValue(context));
    }
  }

  /////////////////////////////////////////////////////////////////////////////
  //
  //  Private stuff
  //
  /////////////////////////////////////////////////////////////////////////////

  // an internal field that contains the UINode we use
  // for the text field in our superclass's API
  private UINode _compositeTextField;
  private static VTScriptBV _VTFScript = null;
}
