/*
 * Extends the base color field renderer for desktop agents. The composite node gets a ColorField
 * script import, a text field wrapped with a hidden input and a color swatch, an optional color
 * button, and a per-palette registration script. Which pieces render is decided by bound values
 * evaluated at render time against the agent and the root node's compact, palette id, read-only
 * and disabled attributes. prerender registers submit validation for compact fields. postrender
 * records each palette id in a map kept on the rendering context, so later fields with that
 * palette id do not emit the _cfBus registration script again; during partial rendering it also
 * swaps the field's partial target for the swatch and hidden input ids.
 */
package oracle.cabo.ui.laf.base.desktop;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import oracle.cabo.share.agent.Agent;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ImportScriptBean;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.beans.ScriptBean;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.composite.RootAttributeBoundValue;
import oracle.cabo.ui.composite.RootBoundValue;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.bind.AndBoundValue;
import oracle.cabo.ui.data.bind.ComparisonBoundValue;
import oracle.cabo.ui.data.bind.ConcatBoundValue;
import oracle.cabo.ui.data.bind.FixedBoundValue;
import oracle.cabo.ui.data.bind.IfBoundValue;
import oracle.cabo.ui.data.bind.IsAgentApplicationBoundValue;
import oracle.cabo.ui.data.bind.NotBoundValue;
import oracle.cabo.ui.data.bind.OrBoundValue;
import oracle.cabo.ui.data.bind.ToColorBoundValue;
import oracle.cabo.ui.data.bind.TransformIdBoundValue;
import oracle.cabo.ui.html.HTMLWebBean;
import oracle.cabo.ui.laf.base.desktop.jsLibs.ColorFieldInfoScriptlet;
import oracle.cabo.ui.laf.base.xhtml.FormRenderer;
import oracle.cabo.ui.laf.base.xhtml.jsLibs.AliasedScriptlet;
import oracle.cabo.ui.partial.PartialPageContext;
import oracle.cabo.ui.partial.PartialPageRendererUtils;
import oracle.cabo.ui.partial.PartialPageUtils;
import oracle.cabo.ui.validate.ClientValidater;
import oracle.cabo.ui.validate.NonEmptyValidater;

/**
 * Adds swatch/button/picker pieces to the base-level ColorField.
 */
public class ColorFieldRenderer extends oracle.cabo.ui.laf.base.xhtml.ColorFieldRenderer
{
  @Override
  protected void prerender(
    RenderingContext context, 
    UINode          node) throws IOException
  {
    super.prerender(context, node);
    
    // In compact mode the visible text field is not rendered and the hidden input holds the value,
    // so on-submit validation is registered here against _textField. Read-only, disabled and agent
    // application APPLICATION_NETSCAPE are skipped; with it the text field is rendered anyway.
    if (Boolean.TRUE.equals(_sCompact.getValue(context)) &&
        !Boolean.TRUE.equals(_sReadOnly.getValue(context)) &&
        !Boolean.TRUE.equals(_sDisabled.getValue(context)) &&
        (context.getAgent().getAgentApplication() != Agent.APPLICATION_NETSCAPE))
    {
      // _textField is assigned in createTextField; its required and on-submit validater attributes
      // are what getRequired and getOnSubmitValidater read here.
      registerOnSubmitValidater(context, _textField);
    }
  }
  
  /**
   * Reads the node's required attribute as a string; a missing value counts as "no", so only an
   * explicit "yes" makes the field mandatory in registerOnSubmitValidater.
   */
  protected String getRequired(RenderingContext context, UINode node)
  {
    Object required = node.getAttributeValue(context, REQUIRED_ATTR);

    if(required == null)
      return "no";

    return required.toString();
  }
  
  /**
   * Registers on-submit checks for the field under the root node's name in its parent form.
   * Nothing is registered when the field is neither mandatory nor has a validater, or when the
   * parent form name or the name is null. addValidatedInput is reached only after at least one
   * check was added.
   */
  protected void registerOnSubmitValidater(RenderingContext context, UINode node)
    throws IOException
  {
    ClientValidater clientValidater = getOnSubmitValidater(context, node);
    
    String required = getRequired(context, node);

    boolean mandatory = "yes".equals(required);
    
    if(mandatory || clientValidater != null)
    {
      String  parentFormName = HtmlLafUtils.getParentFormName(context);
      Object  nameObject     = _sName.getValue(context);

      if(parentFormName != null &&
         nameObject != null)
      {
        if(clientValidater != null)
        {
          // An empty value passes the check for "yes", "no" and "uiOnly" (the non-empty check
          // below covers "yes"); for any other required value the check runs on it too.
          boolean mayBeEmpty  = mandatory
                            || "no".equals(required)
                            || "uiOnly".equals(required);

          // For required "yes" with a validater, two checks result: the validater with empty
          // allowed, then the non-empty check below, so an empty value fails only through the
          // non-empty check.
          FormRenderer.addOnSubmitValidater(context,
                                            node,
                                            clientValidater,
                                            parentFormName,
                                            nameObject.toString(),
                                            mayBeEmpty);
        }

        if(mandatory)
        {
          FormRenderer.addOnSubmitValidater(context,
                                            node,
                                            NonEmptyValidater.getNonEmptyValidater(),
                                            parentFormName,
                                            nameObject.toString(),
                                            false);
        }

        FormRenderer.addValidatedInput(context, node);
      }
    }
  }
  
  /**
   * Returns null when the node has no on-submit validater; a value of any other type makes the
   * cast throw ClassCastException.
   */
  protected ClientValidater getOnSubmitValidater(RenderingContext context, UINode node)
  {
    return (ClientValidater)node.getAttributeValue(context, UIConstants.ON_SUBMIT_VALIDATER_ATTR);
  }


  @Override
  protected void postrender(
    RenderingContext context, 
    UINode          node) throws IOException
  {
    // The palette id is marked before super.postrender, so IsFirstColorFieldBoundValue reports
    // false for each later field with the same id in this rendering context. Example: two fields
    // with palette id p1 both evaluate the check, but only the first finds p1 absent and renders
    // its _cfBus script.
    Object paletteId = _sPaletteId.getValue(context);
    if (paletteId != null)
    {
      Map map = _getFirstColorFieldMap(context, true);
      map.put(paletteId, Boolean.TRUE);
    }
    
    super.postrender(context, node);
    
    // make the color field a compound partial target: if the id is in the partial targets set at
    // the render pass, replace it with the swatch and the hidden input
    boolean fixNeeded = PartialPageRendererUtils.isPartialRenderingPass(context);
    if (fixNeeded)
    {
      PartialPageContext pCtx = PartialPageUtils.getPartialPageContext(context);
      if (!pCtx.isPartialPassComplete())
      {
        BoundValue idBV = RootAttributeBoundValue.getBoundValue(ID_ATTR);
        if (idBV != null)
        {
          Object id = idBV.getValue(context);
          // Only a String id that is currently a partial target is rewritten; any other id leaves
          // the partial page context untouched.
          if (id instanceof String && pCtx.isPartialTarget((String)id))
          {
            BoundValue nameBV = RootAttributeBoundValue.getBoundValue(NAME_ATTR);
            String name = (String)nameBV.getValue(context);
            // Built the same way as the swatch id in createTextField: the transformed name plus
            // $sw, so name cf1 gives cf1$sw when transformName leaves it unchanged.
            String sId = context.transformName(name) + "$sw";
            // remove the current partial target
            pCtx.removePartialTarget((String)id);
            // and add the one for the swatch
            pCtx.addPartialTarget(sId);
            // Each id is added, then pushed and popped at once, so the context records it as a
            // rendered partial target; the original id is re-added for the hidden input, which
            // carries the root id.
            pCtx.pushRenderedPartialTarget(context, sId);
            pCtx.popRenderedPartialTarget(context);
            // now add it for the hidden input
            pCtx.addPartialTarget((String)id);
            pCtx.pushRenderedPartialTarget(context, (String)id);
            pCtx.popRenderedPartialTarget(context);
          }
        }
      }
    }
  }
  
  @Override
  protected MutableUINode createCompositeUINode(UINode cf)
  {
    MutableUINode composite = super.createCompositeUINode(cf);
    
    
    // Index 0 puts the ColorField library import ahead of every other child, and the palette
    // registration script is appended last.
    ImportScriptBean importScript = new ImportScriptBean();
    importScript.setNames(new String [] {_COLOR_FIELD_LIB});

    composite.addIndexedChild(0, importScript);

    composite.addIndexedChild(createFirstColorFieldScript());

    return composite;
  }
  

  @Override
  protected MutableUINode createTextField()
  {
    // Children are added in this order: text field, hidden input, spacer, swatch.
    FlowLayoutBean div = new FlowLayoutBean();
    
    
 
    MutableUINode textField = super.createTextField();
    MutableUINode hiddenField = new HTMLWebBean("input");
    
    MutableUINode spacer = new SpacerBean(8,1);
    
    MarlinBean colorSwatch = new MarlinBean("colorSwatch");

    // The text field shows when the agent is APPLICATION_NETSCAPE or the field is not compact; the
    // hidden input uses the exact negation, so exactly one of the two is rendered.
    OrBoundValue rendered = new OrBoundValue( 
      new BoundValue[] {
        new IsAgentApplicationBoundValue(Agent.APPLICATION_NETSCAPE),
        new NotBoundValue(RootAttributeBoundValue.getBoundValue(COMPACT_ATTR))
      });

    textField.setAttributeValue(
      RENDERED_ATTR, rendered);

    hiddenField.setAttributeValue(
      TYPE_ATTR, "hidden");

    hiddenField.setAttributeValue(
      RENDERED_ATTR, new NotBoundValue(rendered));

    // The hidden input takes the root id and the transformed name, the same name the _cfBus script
    // looks up in document.forms, and its value is the formatted color from
    // createColorFormattingBoundValue.
    hiddenField.setAttributeValue(
      ID_ATTR, RootAttributeBoundValue.getBoundValue(ID_ATTR));

    hiddenField.setAttributeValue(
      NAME_ATTR, new TransformIdBoundValue(
                              RootAttributeBoundValue.getBoundValue(
                                                    NAME_ATTR)));

    hiddenField.setAttributeValue(
      VALUE_ATTR, createColorFormattingBoundValue());

    hiddenField.setAttributeValue(
      ON_CHANGE_ATTR,
      RootAttributeBoundValue.getBoundValue(ON_CHANGE_ATTR));

    // The spacer separates the text field from the swatch, so it renders only when both render; in
    // compact mode on other agents the swatch stands beside the hidden input with no spacer.
    AndBoundValue renderedWithSwatch = new AndBoundValue(
       new BoundValue[] {
         rendered,
         _sDisplayColorSwatch
       });

    spacer.setAttributeValue(RENDERED_ATTR,
                             renderedWithSwatch);

    colorSwatch.setAttributeValue(RENDERED_ATTR,
                             _sDisplayColorSwatch);

    colorSwatch.setAttributeValue(ID_ATTR,
                    new ConcatBoundValue(
                      new BoundValue[] {
                        new TransformIdBoundValue(
                          RootAttributeBoundValue.getBoundValue(NAME_ATTR)),
                        new FixedBoundValue("$sw")}));

    // The swatch color comes from the root value converted by ToColorBoundValue, not from the
    // formatted hidden value.
    colorSwatch.setAttributeValue(
      VALUE_ATTR,
      new ToColorBoundValue(
        RootAttributeBoundValue.getBoundValue(VALUE_ATTR)));
    
    // Evaluated at render time, so the swatch reports whatever on-submit validater the text field
    // holds then; _textField is assigned below, before any rendering reads it.
    colorSwatch.setAttributeValue(ON_SUBMIT_VALIDATER_ATTR, 
                                  new BoundValue()
    {
      public Object getValue(RenderingContext rc)
      {
        return _textField.getAttributeValue(rc, UIConstants.ON_SUBMIT_VALIDATER_ATTR);
      }
    });

    // NodeRef hands the swatch the root color field node itself.
    colorSwatch.setAttributeValue(__NODE_REF,
                                  RootBoundValue.getBoundValue());

    HtmlLafUtils.setRootBoundValue(colorSwatch, DESTINATION_ATTR);
    HtmlLafUtils.setRootBoundValue(colorSwatch, READ_ONLY_ATTR);
    HtmlLafUtils.setRootBoundValue(colorSwatch, DISABLED_ATTR);
    HtmlLafUtils.setRootBoundValue(colorSwatch, PALETTE_ID_ATTR);
    _textField = textField;
    
    div.addIndexedChild(_textField);
    div.addIndexedChild(hiddenField);
    div.addIndexedChild(spacer);
    div.addIndexedChild(colorSwatch);

    return div;
  }
  
  /**
   * Builds the text field's focus handler. When the comparison of the palette id against
   * NULL_VALUE holds, the handler is _cfBus.<paletteId>=this; (for palette p1, _cfBus.p1=this;);
   * otherwise the third argument, null, applies.
   */
  protected BoundValue createTextFieldOnFocus()
  {
    return new IfBoundValue(
            new ComparisonBoundValue(-2, 
              /*bv1*/RootAttributeBoundValue.getBoundValue(PALETTE_ID_ATTR), 
              /*bv2*/FixedBoundValue.NULL_VALUE),
            
            new ConcatBoundValue(new BoundValue[]
            {
              new FixedBoundValue("_cfBus."),
              RootAttributeBoundValue.getBoundValue(PALETTE_ID_ATTR),
              new FixedBoundValue("=this;")
            }),
            
            null);
  }

  // Script that registers the form element of the first color field
  // for a palette in the _cfBus object
  
  protected UINode createFirstColorFieldScript()
  {
    ScriptBean script = new ScriptBean();
    // Rendered only while the palette id is not yet in the first-color-field map.
    script.setAttributeValue(RENDERED_ATTR, 
                             new IsFirstColorFieldBoundValue(
                               RootAttributeBoundValue.getBoundValue(PALETTE_ID_ATTR)));

    // Example: palette p1, parent form f1 and a name transforming to cf1 produce
    // _cfBus.p1=document.forms['f1']['cf1'];. The form name and the transformed name are read when
    // the script renders, because both come from the rendering context.
    script.setAttributeValue(TEXT_ATTR,
                             new ConcatBoundValue(
                               new BoundValue[]
                               {
                                 new FixedBoundValue("_cfBus."),
                                 RootAttributeBoundValue.getBoundValue(PALETTE_ID_ATTR),
                                 new FixedBoundValue("=document.forms['"),
                                 new BoundValue()
                                 {
                                   public Object getValue(RenderingContext context)
                                   {
                                     return HtmlLafUtils.getParentFormName(context);
                                   }
                                 },
                                 new FixedBoundValue("']['"),
                                 new BoundValue()
                                 {
                                   public Object getValue(RenderingContext context)
                                   {
                                     String nameValue = (String)_sName.getValue(context);
                                     return context.transformName(nameValue);
                                   }
                                 },
                                 new FixedBoundValue("'];")
                               }));

    return script;
  }

  @Override
  protected BoundValue createTextFieldOnBlur()
  {
    // Wraps the base on-blur script so that, outside Netscape, the field also calls _cfsw(this) on
    // blur.
    return new AutoSwatchBoundValue(super.createTextFieldOnBlur());
  }


  protected MutableUINode createIconUINode()
  {
    // It takes destination and value from the root node and, like the swatch, gets a NodeRef to
    // the root node.
    MarlinBean marlinBean = new MarlinBean("colorButton");
    marlinBean.setAttributeValue(RENDERED_ATTR,
                            _sDisplayColorButton);
    
    HtmlLafUtils.setRootBoundValue(marlinBean, DESTINATION_ATTR);
    HtmlLafUtils.setRootBoundValue(marlinBean, VALUE_ATTR);
    
    marlinBean.setAttributeValue(__NODE_REF,
                                  RootBoundValue.getBoundValue());

    return marlinBean;
  }

  protected MutableUINode createSpacerUINode()
  {
    MutableUINode spacer = super.createSpacerUINode();
    AndBoundValue rendered =
      new AndBoundValue(
        new BoundValue[] {
          _sDisplayColorSwatch, _sDisplayColorButton});

    spacer.setAttributeValue(RENDERED_ATTR, rendered);

    return spacer;
  }

  /**
   * With create false this returns null until some field has stored a palette id. With create
   * true, a new HashMap is stored on the context on first use, so the map lasts as long as that
   * rendering context.
   */
  private static Map _getFirstColorFieldMap(
    RenderingContext context, 
    boolean          create)
  {
    Map map = (Map)context.getProperty("http://xmlns.oracle.com/uix/ui", 
                                       _FIRST_COLOR_FIELD_MAP_KEY);
    
    if (map == null && create)
    {
      map = new HashMap();
      context.setProperty("http://xmlns.oracle.com/uix/ui", _FIRST_COLOR_FIELD_MAP_KEY, map);
    }
    
    return map;
  }


  /**
   * Rendered-test for the palette registration script: TRUE only for a non-null palette id absent
   * from the map. A null palette id always yields FALSE, so fields without a palette emit no
   * script.
   */
  private static class IsFirstColorFieldBoundValue implements BoundValue 
  {
    public IsFirstColorFieldBoundValue(BoundValue paletteIdBV)
    {
      _paletteIdBV = paletteIdBV;
    }

    public Object getValue(RenderingContext context)
    {
      Object paletteId = _paletteIdBV.getValue(context);
      if (paletteId != null)
      {
        Map map = _getFirstColorFieldMap(context, false);
        if (map == null || map.get(paletteId) == null)
          return Boolean.TRUE;
      }
      
      return Boolean.FALSE;
    }
    
    private BoundValue _paletteIdBV;
  }

  /**
   * When HtmlLafRenderer.isNetscape is true, the base on-blur value passes through unchanged;
   * otherwise _AUTO_SWATCH_SCRIPT is chained with it through getChainedJS.
   */
  private static class AutoSwatchBoundValue implements BoundValue 
  {
    public AutoSwatchBoundValue(BoundValue onBlurBV)
    {
      _onBlurBV = onBlurBV;
    }

    public Object getValue(RenderingContext context)
    {
      if (HtmlLafRenderer.isNetscape(context))
      {
        return _onBlurBV.getValue(context);
      }
      else
      {
        return HtmlLafUtils.getChainedJS(_AUTO_SWATCH_SCRIPT,
                               _onBlurBV.getValue(context),
                               false);
      }
    }
    
    private BoundValue _onBlurBV;
  }

  private static final String _COLOR_FIELD_LIB  = "ColorField";  

  /**
   * Instance state written by createTextField and read during rendering by prerender and by the
   * swatch's validater binding; it is null until createTextField has run.
   */
  private UINode _textField;
  
  static final AttributeKey __NODE_REF =
    AttributeKey.getAttributeKey("NodeRef");
  
  private static final String _AUTO_SWATCH_SCRIPT =
    "_cfsw(this)";

  /**
   * A fresh Object, so the map's context property can be looked up only through this class.
   */
  private static final Object _FIRST_COLOR_FIELD_MAP_KEY =
    new Object();

  /**
   * The library is registered under "ColorField", the same name as _COLOR_FIELD_LIB, which
   * createCompositeUINode imports.
   */
  static
  {
    // Register the color field info scriptlet
    ColorFieldInfoScriptlet.sharedInstance().registerSelf();

    // A javascript library for color swatch and populator.
    new AliasedScriptlet(
          "ColorField", null,
          new String[] {"openWindow()",
                        "_getColorFieldFormat()",
                        "ColorFieldInfo"}).registerSelf();
  }

  private static final BoundValue _sPaletteId =
    RootAttributeBoundValue.getBoundValue(PALETTE_ID_ATTR);
  private static final BoundValue _sName =
    RootAttributeBoundValue.getBoundValue(NAME_ATTR);
  private static final BoundValue _sRequired =
    RootAttributeBoundValue.getBoundValue(REQUIRED_ATTR);
  private static final BoundValue _sCompact =
    RootAttributeBoundValue.getBoundValue(COMPACT_ATTR);
  private static final BoundValue _sReadOnly =
    RootAttributeBoundValue.getBoundValue(READ_ONLY_ATTR);
  private static final BoundValue _sDisabled =
    RootAttributeBoundValue.getBoundValue(DISABLED_ATTR);
    
  private static final BoundValue _sOnSubmitValidater = 
    RootAttributeBoundValue.getBoundValue(ON_SUBMIT_VALIDATER_ATTR);
  
  /**
   * True for every agent application other than APPLICATION_NETSCAPE; it drives the swatch and its
   * spacer and, negated, the color button.
   */
  private static final BoundValue _sDisplayColorSwatch
    = new NotBoundValue(new IsAgentApplicationBoundValue(Agent.APPLICATION_NETSCAPE));

  /**
   * The button shows only for APPLICATION_NETSCAPE, where the swatch is hidden, and only when a
   * palette id is set.
   */
  private static final BoundValue _sDisplayColorButton =
    new AndBoundValue(new ComparisonBoundValue(
                        1,
                        RootAttributeBoundValue.getBoundValue(PALETTE_ID_ATTR),
                        FixedBoundValue.NULL_VALUE),
                      new NotBoundValue(_sDisplayColorSwatch));

}
