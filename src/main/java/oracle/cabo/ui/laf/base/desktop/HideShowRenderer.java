/*
 * Renders a disclosure control: an outer span holding a prompt region, a link that sends a "show"
 * or "hide" event, an optional state symbol and, when disclosed, the component's indexed children
 * inside a div. The two-argument renderContent works out the link's name, value, partial targets
 * and focus id. It draws them from the component, the stage of an enclosing table render or a
 * header region id, then hands them to the overloaded renderContent, which writes the markup. The
 * link is either a plain URL carrying event, source, value and partialTargets arguments, or,
 * inside a form, an onclick that calls a _submitHideShow script written once per rendering
 * context. With partial targets the link triggers a partial page change and asks for focus on the
 * link's id.
 */
package oracle.cabo.ui.laf.base.desktop;

import java.io.IOException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.share.url.FormEncoder;
import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.xhtml.FormValueRenderer;
import oracle.cabo.ui.laf.base.xhtml.TableRenderingContext;
import oracle.cabo.ui.laf.base.xhtml.UniqueCompositeId;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafRenderer;
import oracle.cabo.ui.partial.PartialPageRendererUtils;

/**
 * Renderer for the base hideShow renderer.
 *
 */
public class HideShowRenderer extends HtmlLafRenderer
{
  /**
   * Overrides HtmlLafRenderer. 
   */
  protected void renderID(RenderingContext context, UINode component)
    throws IOException
  {
    // The id is rendered in renderContent() instead.
  }

  
  /**
   * Counts as disclosed only when the attribute is exactly Boolean.TRUE; null or any other value,
   * such as the string "true", means undisclosed.
   */
  protected static boolean isDisclosed(
    RenderingContext  context,
    UINode            component
    )
    throws IOException
  {
    Object at = component.getAttributeValue(context, DISCLOSED_ATTR);
    return Boolean.TRUE.equals(at);
  }


  /**
   * Gathers everything the link needs before any markup is written, then delegates to the overload
   * below, which does the rendering.
   */
  protected void renderContent(
    RenderingContext  context,
    UINode            component
    )
    throws IOException
  {
    boolean disclosed = isDisclosed(context, component);
              
    TableRenderingContext trc = 
      TableRenderingContext.getTableRenderingContext(context);
    boolean detailLink = false;
    boolean cellLink = false;
    boolean allLink = false;
    
    boolean inline = Boolean.TRUE.equals(HideShowUtils.getIsInline(context));

    // Determine which table render stage, if any, we are rendered in.
    if (trc != null)
    {
      // Only three stage values set a flag: 40 makes a detail link, 30 a cell link and 12 an "all"
      // link; any other stage leaves all three false, so the control renders as if outside a
      // table.
      int stage = trc.getRenderStage().getStage();
      if (stage == 40)
      {
        detailLink = true;
      }
      else if (stage == 30)
      {
        cellLink = true;
      }
      else if (stage == 12)
      {
        allLink = true;
      }
    }

    context.getURLEncoder();
    String focus = null;
    String[] parialTargetTokens = null;
    
    // Don't override the name if it was explicitly provided.
    Object name = component.getAttributeValue(context, ID_ATTR);
    // An explicit id keeps its name; cell links resolve partial targets against the table's id and
    // get a focus id only when targets exist, while every other case resolves them against the
    // component.
    if (name != null)
    {
      if (cellLink)
      {
        // Partial targets are resolved against the table's id
        parialTargetTokens = HtmlLafUtils.getPartialTargets(context, component, trc.getTableAttribute(ID_ATTR));
        if (parialTargetTokens != null && name != null)
        {
          focus = _getCellLinkId(trc, name);
        }
      }
      else
      {
        parialTargetTokens = HtmlLafUtils.getPartialTargets(context, component);
      }
    }
    // Without an id, detail and "all" links use the table's name
    else if (detailLink || allLink)
    {
      // trc cannot be null here, because detailLink and allLink are set only inside the trc !=
      // null branch; only detail links get a focus id, so "all" links leave focus null.
      name = trc.getTableName();
      parialTargetTokens = trc.getPartialTargets();
      if (detailLink && parialTargetTokens != null)
      {
        focus = _getDetailLinkId(trc);
      }
    }
    else
    {
       //see if there is a regionId already in context
      Object regionID = HeaderUtils.getHeaderID(context);
      // With no header id either, name and the partial targets stay null, so the link carries an
      // empty source and no partialTargets.
      if (regionID != null)
      {
        name = regionID;
        parialTargetTokens = HtmlLafUtils.getPartialTargets(context, component, regionID);
      }
    }
    
    // An empty string stands in for a missing name so the URL and script builders below never
    // receive null.
    String nameStr = (name != null) ? name.toString() : "";

    // In a table, the current row identifies the link's value
    String value = HtmlLafUtils.getStringAttributeValue(context, component, VALUE_ATTR);
    // An explicit value wins; otherwise detail and cell links use the current row index (row 3
    // gives "3") and "all" links use "all", while outside a table the value may stay null.
    if ((value == null) && (detailLink || cellLink))
    {
      value = IntegerUtils.getString(trc.getRowData().getCurrentRow());
    }
    else if ((value == null) && allLink)
    {
      value = _ALL_PARTIAL_VAL;
    }
    // Encode the tokens here. 
    String encodedTokens = PartialPageRendererUtils.encodePartialTargets(parialTargetTokens);
    
    // As with disclosed, only an exact Boolean.TRUE marks the control as selected.
    boolean selected = Boolean.TRUE.equals(
                     component.getAttributeValue(context, SELECTED_ATTR));
    
    renderContent(context, component, 
                           component.getNamedChild(context,
                           "prompt"),
                           selected,
                           allLink, inline, disclosed, nameStr, value, encodedTokens, focus);
      
  }
  
  /**
   * Writes the markup in nesting order: outer span, prompt region, anchor, symbol and text, custom
   * prompt, then the children; when a focus id exists the anchor carries it as its id, so the
   * component id goes on the span only when focus is null.
   */
  protected void renderContent(
      RenderingContext  context,
      UINode            component,
      UINode            promptNode,
      boolean           selected,
      boolean           allLink,
      boolean           inline,
      boolean           disclosed,
      String            name,
      String            value,
      String            pTargets,
      String            focus
      )
      throws IOException
  {
    OutputMethod om = context.getOutputMethod();

    om.startElement("span");
    if (focus == null)
    {
      // write an id ref for navigation to us
      super.renderID(context, component);
    }
    renderPromptStart(context, component, selected, allLink, inline);
    _renderLinkStart(context, component, disclosed, name, value, pTargets, focus);
    // Default text is looked up only when there is no prompt child; the symbol is rendered
    // icon-only exactly when that text is non-empty.
    Object o = (promptNode == null)
      ? _getHideShowText(context, component, disclosed) : null;
    //only render disclosed symbol for non all use cases and if follow links;
    //when the default prompt writes a text in the link, the symbol is the
    //look and feel's icon alone
    if (!allLink && supportsNavigation(context))
    {
      renderDisclosedStateSymbol(context, disclosed, _DISCLOSED_ALT, _UNDISCLOSED_ALT,
                                 (o != null) && (o.toString().length() > 0));
    }
    
    // The default text goes inside the anchor, while a custom prompt is rendered after the anchor
    // closes, outside the link.
    if (promptNode == null)
    {  
      // Render out default prompt
      om.writeText(o);
    }
    _renderLinkEnd(context);
    
    // render the custom prompt
    if (promptNode != null)
      promptNode.render(context);
    
    renderPromptEnd(context, component, selected, allLink, inline);
    // Children appear only in the disclosed state and only when at least one exists, so an empty
    // disclosed control adds no div.
    if (disclosed)
    {
      // Indexed children are rendered only in the disclosed state.
      if (component.getIndexedChildCount(context) > 0)
      {
        om.startElement("div");
        super.renderContent(context, component);
        om.endElement("div");
      }
    }    
    // Closing the outer span last keeps the prompt region and any children nested inside it.
    om.endElement("span");
    
  }


  /** 
   * Renders target markup and the prompt/
   */
  protected void renderPromptStart(
      RenderingContext  context,
      UINode            component,
      boolean           selected,
      boolean           allLink,
      boolean           inline
    )
    throws IOException
  {
    // renderPromptEnd must receive the same allLink and inline values, or its closing tag will not
    // match the element opened here.
    OutputMethod om = context.getOutputMethod();

    // Render markup for the region.
    if (!allLink && !inline)
      om.startElement("div");
    else
      om.startElement("span");
    
    // The id is left out because renderID is overridden to do nothing and renderContent writes the
    // id on the outer span instead.
    renderAttributesExceptID(context, component);
    
    // Render out the markup for the prompt
    // Render a css class on the span to indicate if "selected state
    // Visible only if so...
    if (selected)
    {
      // This selected span is closed in renderPromptEnd before the region element closes.
      om.startElement("span");
      renderStyleClassAttribute(context, "p_OraSelected");
    }
    
  }            
  
  protected void renderPromptEnd(
    RenderingContext  context,
    UINode            component,
    boolean           selected,
    boolean           allLink,
    boolean           inline
  )
    throws IOException
  {
    OutputMethod om = context.getOutputMethod();
    
    // Close out span indicating "selected" state
    if (selected)
    {
      om.endElement("span");  
    }
      
    // Mirrors the choice in renderPromptStart: div for a non-inline, non-"all" region, span
    // otherwise.
    if (!allLink && !inline)
      om.endElement("div");
    else
      om.endElement("span");
  }

  /**
   * Opens the anchor that _renderLinkEnd closes; both test supportsNavigation, so without
   * navigation neither tag is written. The event value is the opposite of the current state:
   * disclosed sends "hide", undisclosed sends "show".
   */
  private void _renderLinkStart(
    RenderingContext  context,
    UINode            component,
    boolean           disclosed,
    String            name,
    String            iteration,
    String            pTargets,
    String            focus
  )
    throws IOException
  {
    // Only write a link if navigation is supported.
    if (supportsNavigation(context))
    {
      URLEncoder uenc = context.getURLEncoder();
      String eventKey = uenc.encodeParameter("event");
      String eventValue = disclosed? "hide" : "show";
      String srcKey = uenc.encodeParameter("source");
      String idKey = uenc.encodeParameter("value");
      String pTargetsKey = uenc.encodeParameter("partialTargets");

      // A form name selects the scripted submission path; without one the link is a plain URL.
      String form = getFormName(context, component);
      if (form != null)
      {
        _renderFormLinkAttributes(context, component, form, eventKey, eventValue,
                                  srcKey, name, idKey, iteration, pTargetsKey, pTargets, focus);
      }
      else
      {
        _renderLinkAttributes(context, component, eventKey, eventValue,
                         srcKey, name, idKey, iteration, pTargetsKey, pTargets, focus);
      }
    }
  }

  /**
   * Return the style class that should be used to 
   * render out the link 
   * 
   * Subclasses can override to change this behavior.
   */
  protected Object getLinkStyleClass(RenderingContext context, UINode component)
  {
     // Returns "OraLink" by default; a null return makes both link builders skip the class
     // attribute.
     return _OUTLINK_STYLE;
  }
  
  private void _renderLinkEnd(
    RenderingContext  context
  )
    throws IOException
  {
    if (supportsNavigation(context))
    {
      context.getOutputMethod().endElement("a");
    }
  }

            
  private void _renderLinkAttributes(
                RenderingContext context,
                UINode           component,
                String           event,
                String           open,
                String           source,
                String           sourceToken,
                String           index,
                String           iterToken,
                String           ptargets,
                String           ptargetsToken,
                String           focus)
        throws IOException
{
  // An explicit destination attribute takes precedence; otherwise the encoder's default URL is
  // used.
  String destination = HtmlLafUtils.getStringAttributeValue(context, component, 
                                              DESTINATION_ATTR);
      if (destination == null)
        destination =
            context.getURLEncoder().getDefaultURL();
      
      // Arguments are name/value pairs: the event key with "show" or "hide", the source key with
      // the name, the value key with the row value, and the partialTargets key with the encoded
      // tokens.
      destination = appendURLArguments(
                     destination,
                     new String[]
                     {
                       event,
                       open,
                       source,
                       sourceToken,
                       index,
                       iterToken,
                       ptargets,
                       ptargetsToken
                     });
      String partialChange = null;
      // With partial targets the full URL moves into an onclick handler that fires a partial
      // change, and href becomes "#".
      if (ptargetsToken != null)
      {
        // Fire a partial change instead of following the link
        partialChange = HtmlLafUtils.getFirePartialChangeHandler(destination);
        destination = "#";
      }
      OutputMethod om = context.getOutputMethod();
      om.startElement("a");
      om.writeAttribute("onclick", partialChange);
      if (focus != null)
      {
        om.writeAttribute("id", focus);
      }
      om.writeAttribute("href", encodeURL(context, destination));
      Object styleClass = getLinkStyleClass(context, component); 
      if (styleClass != null)
        renderStyleClassAttribute(context, styleClass);
}
  
  private void _renderFormLinkAttributes(
                RenderingContext context,
                UINode           component,
                String           form,
                String           event,
                String           open,
                String           source,
                String           sourceToken,
                String           index,
                String           iterToken,
                String           ptargets,
                String           ptargetsToken,
                String           focus)
        throws IOException
{
      OutputMethod om = context.getOutputMethod();
      // In the form path, a link with partial targets but no focus id gets a unique id built from
      // its source name, so the script can request focus on it after the partial submit.
      if (focus == null && ptargetsToken != null)
      {
        focus = new UniqueCompositeId(context, sourceToken).getId();
      }
      
      // The submit script is written at most once per rendering context; the marker stored through
      // setProperty below is what later calls find.
      if (!isPreviouslyRendered(
            context,
            _HIDE_SHOW_SUBMIT_JAVASCRIPT_RENDERED))
      {
        String script;
        
        // Both variants do the same thing and differ only in readable versus short parameter
        // names. The encoded parameter keys become property names of the object the script builds.
        // The value is added only when it is defined, and with partial targets the function
        // requests focus and does a partial submit, otherwise it calls submitForm. It returns
        // false so the link is not followed.
        if (context.getConfiguration().isDebug())
        {
          script ="function _submitHideShow(formName,validate,eventValue,sourceValue,linkid,valueValue,partialTargets) {var obj = {" +
                          event + ":eventValue," + source + ":sourceValue};" +
                          "if (valueValue!=(void 0)) obj." + index + "=valueValue;" +
                          "if (partialTargets) { obj." + ptargets + "=partialTargets;" +
                          "_setRequestedFocusNode(document, linkid, false, window);" +
                          "_submitPartialChange(formName, validate, obj); } " +
                          "else submitForm(formName, validate, obj);return false;}";
        }
        else
        {
          // Concatenate the JavaScript function
          script =
            "function _submitHideShow(a,v,b,c,l,d,p) {var o = {" + event + ":b," +
            source + ":c};if (d!=(void 0)) o." + index +
            "=d;if (p) {o." + ptargets + "=p;_setRequestedFocusNode(document, l, false, window);_submitPartialChange(a,v,o);} else " +
            "submitForm(a,v,o);return false;}";
        }

        om.startElement("script");
        renderScriptDeferAttribute(context);
        XhtmlLafRenderer.renderScriptTypeAttribute(context);
        om.writeText(script);
        om.endElement("script");
        
        // Setting the marker right after writing the script stops later hideShow controls on the
        // same page from writing it again.
        context.setProperty(
            "http://xmlns.oracle.com/uix/ui",
            _HIDE_SHOW_SUBMIT_JAVASCRIPT_RENDERED,
            Boolean.TRUE);
      }

      // Registers the event and source form values, plus the value key only when a row value
      // exists; with partial targets the partialTargets key and an encoded "partial" parameter are
      // registered too.
      FormValueRenderer.addNeededValue(context, form, event, source,
        (iterToken == null) ?
          null :
          index,
        null);
      if (ptargetsToken != null)
        FormValueRenderer.addNeededValue(context,form, ptargets, context.getURLEncoder().encodeParameter("partial"),
                                         null, null);
      // An unvalidated control passes 0 as the script's validate argument; otherwise it passes 1.
      boolean unvalidated = Boolean.TRUE.equals(component.getAttributeValue(context, UNVALIDATED_ATTR));

      FormEncoder fenc = context.getFormEncoder();

      // Each name/value pair goes through the form encoder; the entry and target results may come
      // back null, and the code below handles that.
      String encodedEvent = BaseDesktopUtils.getFormEncodedParameter(fenc, form, event, open);
      String encodedSource = BaseDesktopUtils.getFormEncodedParameter(fenc, form, source, sourceToken);
      String encodedEntry = BaseDesktopUtils.getFormEncodedParameter(fenc, form, index, iterToken);
      String encodedTargets = BaseDesktopUtils.getFormEncodedParameter(fenc, form, ptargets, ptargetsToken);

      // Initial capacity for the onclick handler
      int maxLength = (41 +
                       (form.length() + encodedEvent.length() + encodedSource.length()) +
                       (encodedEntry == null ? 4 : encodedEntry.length()) +
                       (encodedTargets == null ? 4 : encodedTargets.length()) );

      StringBuffer buffer = new StringBuffer(maxLength);
      buffer.append("return _submitHideShow('");
      buffer.append(form);
      buffer.append("',");
      buffer.append(unvalidated? '0' : '1');
      buffer.append(",'");
      buffer.append(encodedEvent);
      buffer.append("','");
      buffer.append(encodedSource);
      buffer.append("','");
      buffer.append(focus).append("',");
      // For example, form "f", validated, event "show", source "h1", focus "h1l3" and entry "3"
      // with no targets yield return _submitHideShow('f',1,'show','h1','h1l3','3'), assuming
      // encoding leaves those values unchanged.
      if (encodedEntry != null)
      {
        buffer.append("'");
        buffer.append(encodedEntry);
        buffer.append("'");
      }
      else
        buffer.append("null");
      if (encodedTargets != null)
      {
        buffer.append(",'");
        buffer.append(encodedTargets);
        buffer.append("'");
      }
      buffer.append(")");
      om.startElement("a");
      om.writeAttribute("onclick", buffer);
      if (focus != null)
      {
        om.writeAttribute("id", focus);
      }
      // The href is just "#" because the onclick handler does the submit and returns false.
      om.writeAttribute("href", "#");
      Object styleClass = getLinkStyleClass(context, component); 
      if (styleClass != null)
        renderStyleClassAttribute(context, styleClass);
}
  
  /**
   * Attribute text wins; otherwise the translated default for the current state is used, so a
   * value is returned whenever a translation exists.
   */
  private Object _getHideShowText(
      RenderingContext  context,
      UINode            component,
      boolean disclosed
    ) 
  {
    Object o = null;
    if (disclosed)
    {
      o = component.getAttributeValue(
              context,
              DISCLOSED_TEXT_ATTR
              );
      if (o == null)
      {
        o = getTranslatedValue(context, "HIDE_SHOW_DISCLOSED");
      }
    }
    else
    {
      o = component.getAttributeValue(
            context,
            UNDISCLOSED_TEXT_ATTR
            );
      if (o == null)
      {
        o =  getTranslatedValue(context, "HIDE_SHOW_UNDISCLOSED");
      }
    }
    return o;
  }

  
  /**
   * A hook subclasses can override; the two arguments are translation keys for the symbol's
   * alternate text in the disclosed and undisclosed states.
   */
  protected void renderDisclosedStateSymbol(
    RenderingContext  context,
    boolean           disclosed,
    String           alternateTextKey1,
    String           alternateTextKey2,
    boolean           iconOnly
    ) 
    throws IOException
  {
    HideShowUtils.renderDisclosedStateSymbol(context, disclosed, alternateTextKey1, alternateTextKey2,
                                             iconOnly);
  }


  /**
   * Builds table name + "dd" + current row, e.g. "emp" at row 2 gives "empdd2"; with no table name
   * it returns null, so there is no focus id and the span gets the component id.
   */
  private static String _getDetailLinkId(TableRenderingContext trc)
  {
    String tableName = trc.getTableName();
    if (tableName == null)
      return null;

    String id2 = IntegerUtils.getString(trc.getRowData().getCurrentRow());
    StringBuffer buffer = 
      new StringBuffer(tableName.length() + id2.length() + 2);
    buffer.append(tableName);
    buffer.append("dd");
    buffer.append(id2);
    return buffer.toString();
        
  }

  /**
   * Builds name + "l" + current row, e.g. "h1" at row 4 gives "h1l4"; the buffer capacity is the
   * exact length.
   */
  private static String _getCellLinkId(TableRenderingContext trc, Object name)
  {
    if (name == null)
      return null;

    String s = name.toString();
    
    String id2 = IntegerUtils.getString(trc.getRowData().getCurrentRow());
    StringBuffer buffer = 
      new StringBuffer(s.length() + id2.length() + 1);
    buffer.append(s);
    buffer.append("l");
    buffer.append(id2);
    return buffer.toString();
        
  }
    /* Keys for stuff stored in the RenderingContext */
  private static final Object _HIDE_SHOW_SUBMIT_JAVASCRIPT_RENDERED = new Object();
  /* Value that is used for allLink */
  private static final String _ALL_PARTIAL_VAL = "all";
  /**
   * Translation keys for the alternate text of the state symbol, passed through
   * renderDisclosedStateSymbol.
   */
  private static final String _DISCLOSED_ALT = "HIDE_SHOW_DISCLOSED_ALT";
  private static final String _UNDISCLOSED_ALT = "HIDE_SHOW_UNDISCLOSED_ALT";
  /**
   * The default link style class returned by getLinkStyleClass.
   */
  private static final String _OUTLINK_STYLE = "OraLink";
}
