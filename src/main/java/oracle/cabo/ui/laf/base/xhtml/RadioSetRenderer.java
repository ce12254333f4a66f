/*
 * Renders a radio set as a span of radio options, optionally wrapped in a borderless fieldset
 * whose legend carries the shortDesc. createOptionInfo builds one RadioOptionInfo per set, holding
 * the set's event handlers, and the nested RadioOptionRenderer's getters read their values from
 * it. getOnClick builds a combined onclick script once per context and caches it as a local
 * property; prerender and populateOptionInfo both call it. prerender opens the fieldset and
 * postrender closes it, each gated by _applyFieldSetWrapper, so the tags stay paired as long as
 * that check gives the same answer both times.
 */
package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.share.agent.Agent;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.action.ClientAction;
import oracle.cabo.ui.action.ClientActionUtils;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Base Cabo renderer for radioSet
 */
public class RadioSetRenderer extends OptionContainerRenderer
{
  @Override
  protected boolean doRenderStyleAttrs(RenderingContext context, UINode node)
  {
    return false;
  }
  
  @Override
  protected void postrender(
    RenderingContext context,
    UINode         node
    ) throws IOException
  {
    // This must match the check in prerender; if it answers differently here, a fieldset end tag
    // is written with no start tag, or the start tag is left open.
    if (_applyFieldSetWrapper(context))
    {
      // Close the fieldset opened in prerender()
      context.getOutputMethod().endElement("fieldset");
    }
  
    // The fieldset is closed before super.postrender runs, the mirror of prerender, where
    // super.prerender runs first. This keeps the fieldset nested inside whatever the base renderer
    // writes.
    super.postrender(context, node);
  }

  @Override
  protected final void prerender(
    RenderingContext context,
    UINode node
    ) throws IOException
  {
    // The primary client action's dependencies are written before any markup, because getOnClick
    // embeds that action's script in the onclick handler.
    ClientAction action = ClientActionUtils.getPrimaryClientAction(context, node);
    if (action != null)
      action.writeDependencies(context, node);

    // The onclick handler needs the core script library
    Object onClick = getOnClick(context, node);
    // The script library is added only when an onclick script exists. getOnClick caches its result
    // here, so the later call from populateOptionInfo reuses the same script.
    if (onClick != null)
      XhtmlLafUtils.addLib(context, "MarlinCore");

    super.prerender(context, node);

    // open the field set wrapper, with shortDesc as the legend
    if (_applyFieldSetWrapper(context))
    {
      OutputMethod output = context.getOutputMethod();
      output.startElement("fieldset");
      // The inline border:none is written only when the agent supports style attributes, so the
      // fieldset groups the options without adding a visible frame.
      if (supportsStyleAttributes(context))
      {
        output.writeAttribute("style", "border:none");
      }

      output.startElement("legend");
      // Where hidden labels are supported, the legend gets the hidden-label style class, so the
      // shortDesc is still there as the group's label.
      if (HiddenLabelUtils.supportsHiddenLabels(context))
        renderStyleClassAttribute(context, "p_OraHiddenLabel");

      output.writeText(node.getAttributeValue(context, SHORT_DESC_ATTR));
      output.endElement("legend");
    }
  }

  @Override
  protected Boolean isMultipleSelection(
    RenderingContext context,
      UINode         node
    )
  {
    // A radio set is single-select for every node.
    return Boolean.FALSE;
  }

  @Override
  protected Object getOnClick(
    RenderingContext context,
    UINode         node
    )
  {            
    // the onclick script is cached as a local property
    Object onclick = context.getLocalProperty(0, _LOCAL_ON_CLICK_KEY, _ON_CLICK_NONE);
    // The _ON_CLICK_NONE sentinel tells "not computed yet" apart from a cached null, so a set with
    // no onclick is not worked out again.
    if (onclick != _ON_CLICK_NONE)
      return onclick;
    
    String specifiedOnclick = (String)super.getOnClick(context, node);

    ClientAction action = ClientActionUtils.getPrimaryClientAction(context, node);

    // make the script
    if (specifiedOnclick != null || action != null)
    {
      // Call the handler with the specified onclick (or 0) and the
      // client action script (or 0) as arguments.
      String onclickJSName = "_radio_uixSpuOnClickHandler";
      // For example, a specified onclick of a() and an action script of b() give
      // _radio_uixSpuOnClickHandler('a()','b()');. With only a() the result is
      // _radio_uixSpuOnClickHandler('a()',0). With only b() it is
      // _radio_uixSpuOnClickHandler(0,'b()');.
      String script; 
      if (specifiedOnclick != null)
      {
        script = onclickJSName + "('" +
                 XhtmlLafUtils.escapeJS(specifiedOnclick) + "',";
      }
      else
      {
        script = onclickJSName + "(0,";
      }
      
      if (action != null)
      {
        // When the action returns no script, the method returns null before setLocalProperty runs.
        // Nothing is cached, so the next call builds the script again.
        String clientStr = action.getScript(context, node, Boolean.TRUE);
        // without a client script, no onclick is written at all
        if (clientStr == null)
          return null;
          
        script = script + "'" + 
                 XhtmlLafUtils.escapeJS(clientStr) +
                 "');";
      }
      else
      {
        script += "0)";
      }

      onclick = script;
    }
    else
    {
      // no on click script
      onclick = null;
    }
    
    // The result is cached even when it is null, so later calls for the same context return
    // immediately.
    context.setLocalProperty(_LOCAL_ON_CLICK_KEY, onclick);
    return onclick;
  }

  // wrapping <span> for the options
  @Override
  protected String getElementName(RenderingContext context, UINode node)
  {
    // The span wraps all the option inputs.
    return "span";
  }

  /**
   * With a fieldset, the legend already labels the group, so adding a hidden label as well would
   * label it twice.
   */
  @Override
  protected boolean isHiddenLabelRequired(RenderingContext context, UINode node)
  {
    // Do not render hidden label if we have a fieldset wrapper as in that case the legend serves as the label
    return ! _applyFieldSetWrapper(context);
  }

  /**
   * A fieldset wrapper is used only when three conditions all hold: the parent context's nearest
   * ancestor is not a radioButton, the context is not in inaccessible mode, and the agent supports
   * fieldset.
   */
  private static boolean _applyFieldSetWrapper(RenderingContext context)
  {
    // No fieldset when we are the child of a radioButton
    RenderingContext parentContext = context.getParentContext();
    if (null != parentContext)
    {
      // Ancestor 0 of the parent context is the node that encloses this set. A radioButton parent
      // gets no fieldset.
      UINode parent = parentContext.getAncestorNode(0);
      if ("radioButton".equals(parent.getLocalName()))
        return false;
    }
    
    if (isInaccessibleMode(context))
       return false;
    
    return supportsFieldSetElement(context);
  }
  
  @Override
  protected final Renderer getOptionRenderer(
    RenderingContext context)
  {
    // Each option is rendered by whatever renderer is registered for radioOption in the UIX
    // namespace. getRadioOptionInfo expects a RadioOptionInfo, which createOptionInfo supplies.
    return context.getRendererManager().getRenderer(
      "http://xmlns.oracle.com/uix/ui",
      "radioOption");
  }

  
  @Override
  protected OptionInfo createOptionInfo(RenderingContext context, UINode node)
  {
    // The subclass is created here so that the nested renderer's cast in getRadioOptionInfo
    // succeeds.
    RadioOptionInfo optionInfo = new RadioOptionInfo();
    populateOptionInfo(context, node, optionInfo);
    return optionInfo;
  }

  protected final void populateOptionInfo(
    RenderingContext context,
    UINode         node,
    RadioOptionInfo optionInfo
    )
  {
    // The base option fields are filled through toOptionInfo(); the radio-specific handlers are
    // set below.
    super.populateOptionInfo(context, node, optionInfo.toOptionInfo());

    // The blur, focus and change handlers are copied for every agent.
    optionInfo.onBlur =node.getAttributeValue(context, ON_BLUR_ATTR);
    optionInfo.onFocus = node.getAttributeValue(context, ON_FOCUS_ATTR);
    optionInfo.onChange = node.getAttributeValue(context, ON_CHANGE_ATTR);

    // the remaining event handlers are only passed on for APPLICATION_NETSCAPE
    if (context.getAgent().getAgentApplication() == Agent.APPLICATION_NETSCAPE)
    {
      // The click, key and mouse handlers are copied only for APPLICATION_NETSCAPE agents. For
      // other agents these fields stay null, so the option getters return null.
      optionInfo.onClick = getOnClick(context, node);
      optionInfo.onDoubleClick = node.getAttributeValue(context, ON_DOUBLE_CLICK_ATTR);
      optionInfo.onKeyUp = node.getAttributeValue(context, ON_KEY_UP_ATTR);
      optionInfo.onKeyPress = node.getAttributeValue(context, ON_KEY_PRESS_ATTR);
      optionInfo.onKeyDown = node.getAttributeValue(context, ON_KEY_DOWN_ATTR);
      optionInfo.onMouseUp = node.getAttributeValue(context, ON_MOUSE_UP_ATTR);
      optionInfo.onMouseDown = node.getAttributeValue(context, ON_MOUSE_DOWN_ATTR);
      optionInfo.onMouseMove = node.getAttributeValue(context, ON_MOUSE_MOVE_ATTR);
      optionInfo.onMouseOver = node.getAttributeValue(context, ON_MOUSE_OVER_ATTR);
      optionInfo.onMouseOut = node.getAttributeValue(context, ON_MOUSE_OUT_ATTR);
    }  
  }

  /**
   * One instance is shared by every option of a set. Each option reads the set's handlers from it
   * instead of from its own node. renderedCount is incremented by RadioOptionRenderer.render,
   * which writes a br before every option except the first.
   */
  protected static class RadioOptionInfo extends OptionInfo
  {
    public Object onBlur;
    public Object onFocus;
    public Object onChange;
    public Object onClick;
    public Object onDoubleClick;
    public Object onKeyUp;
    public Object onKeyPress;
    public Object onKeyDown;
    public Object onMouseDown;
    public Object onMouseUp;
    public Object onMouseMove;
    public Object onMouseOver;
    public Object onMouseOut;

    // temporary rendering state
    public int renderedCount;
  }

  /**
   * Every handler getter here ignores its node argument and returns the value stored in the set's
   * RadioOptionInfo, so all options share the set's handlers.
   */
  protected static class RadioOptionRenderer extends OptionRenderer
  {
    protected RadioOptionInfo getRadioOptionInfo(RenderingContext context)
    {
      // The cast holds when the info came from createOptionInfo; any other OptionInfo type throws
      // ClassCastException here.
      return (RadioOptionInfo)getOptionInfo(context);
    }
  
    protected Object getOnBlur(
      RenderingContext context,
      UINode r)
    {
      RadioOptionInfo info = getRadioOptionInfo(context);
      return info.onBlur;
    }
  
    protected Object getOnFocus(
      RenderingContext      context,
      UINode      r)
    {
      RadioOptionInfo info = getRadioOptionInfo(context);
      return info.onFocus;
    }
  
    protected Object getOnChange(
      RenderingContext      context,
      UINode      r)
    {
      RadioOptionInfo info = getRadioOptionInfo(context);
      return info.onChange;
    }
  
    @Override
    protected Object getOnClick(
      RenderingContext      context,
      UINode      r)
    {
      return getRadioOptionInfo(context).onClick;
    }
  
    @Override
    protected Object getOnDoubleClick(
      RenderingContext context,
      UINode         node
      )
    {
      return getRadioOptionInfo(context).onDoubleClick;
    }

    @Override
    protected Object getOnKeyDown(
      RenderingContext      context,
      UINode      node)
    {
      return getRadioOptionInfo(context).onKeyDown;
    }

    @Override
    protected Object getOnKeyPress(
      RenderingContext      context,
      UINode      node)
    {
      return getRadioOptionInfo(context).onKeyPress;
    }

    @Override
    protected Object getOnKeyUp(
      RenderingContext      context,
      UINode      node)
    {
      return getRadioOptionInfo(context).onKeyUp;
    }

    @Override
    protected Object getOnMouseDown(
      RenderingContext      context,
      UINode      node)
    {
      return getRadioOptionInfo(context).onMouseDown;
    }

    @Override
    protected Object getOnMouseUp(
      RenderingContext      context,
      UINode      node)
    {
      return getRadioOptionInfo(context).onMouseUp;
    }

    @Override
    protected Object getOnMouseMove(
      RenderingContext      context,
      UINode      node)
    {
      return getRadioOptionInfo(context).onMouseMove;
    }

    @Override
    protected Object getOnMouseOver(
      RenderingContext      context,
      UINode      node)
    {
      return getRadioOptionInfo(context).onMouseOver;
    }

    @Override
    protected Object getOnMouseOut(
      RenderingContext      context,
      UINode      node)
    {
      return getRadioOptionInfo(context).onMouseOut;
    }
  }

  /**
   * These private object identities serve as the sentinel and the local-property key, and no other
   * value can match them.
   */
  private static final Object _ON_CLICK_NONE = new Object();
  private static final Object _LOCAL_ON_CLICK_KEY =
    new Object();
}
