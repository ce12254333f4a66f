/*
 * Produces script that opens a list-of-values window for a form field and reports the result back
 * through an event. getScript resolves every setting from its binding or fixed value, hands them
 * to a LovOpenWindow, and appends a return statement that decides whether the client event
 * proceeds. writeDependencies adds the LovInput library, registers the hidden event, source and,
 * with partial rendering, partial-target form values, then renders the LOV close script and the
 * event-name script. Each property is kept as a plain value plus an optional BoundValue binding.
 */
package oracle.cabo.ui.action;

import java.io.IOException;

import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.laf.base.desktop.HtmlLafUtils;
import oracle.cabo.ui.laf.base.desktop.LovOpenWindow;
import oracle.cabo.ui.laf.base.xhtml.FormValueRenderer;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafRenderer;
import oracle.cabo.ui.partial.PartialPageRendererUtils;

public class LovOpenWindowAction extends ClientAction implements UIConstants
{

  /**
   * The suffix is ";return true;" only when useEvent is the Boolean.TRUE instance (identity
   * compare); null or FALSE give ";return false;".
   */
  public String getScript(RenderingContext ctx, UINode node, Boolean useEvent)
  {
    String returnStatement = ";"
                             + ((Boolean.TRUE == useEvent) ? "return true;" : "return false;");
    final String form = (String)ActionUtils.getValue(ctx, _formBinding, _form);
    // An explicit form, bound or fixed, wins; otherwise the form name comes from the rendering
    // context.
    final String formName = form != null ? form : ActionUtils.getFormName(ctx);
    final String destination =
      (String)ActionUtils.getValue(ctx, _destinationBinding, _destination);
    final String source = ActionUtils.getSource(ctx, node, _sourceBinding, _source);
    final String onInit = (String)ActionUtils.getValue(ctx, _onLovInitBinding, _onLovInit);
    final String onSelect = (String)ActionUtils.getValue(ctx, _onLovSelectBinding,
                                                         _onLovSelect);
    boolean formSubmitted = _isFormSubmitted(ctx);
    LovOpenWindow action =
      new LovOpenWindow(formName, formSubmitted, false, null, source, null, destination,
                        onInit, onSelect, null);
    // When the form encoder returns a non-null encoding for the source parameter, its string
    // becomes the field id used by the window script.
    Object encField =
      ctx.getFormEncoder().encodeClientParameter(formName, "source", source);
    if (encField != null)
      action.setEncodedFieldId(encField.toString());
    
    action.setAction(true);

    action.setSearchText((String)ActionUtils.getValue(ctx, _searchTextBinding, _searchText));
    
    // Targets are resolved only under partial rendering support; otherwise null goes to
    // getOLWScript.
    String[] targets = null;
    if (PartialPageRendererUtils.supportsPartialRendering(ctx))
      targets = (String[])ActionUtils.getValue(ctx, _targetsBinding, _targets);
    
    return action.getOLWScript(ctx, targets, false) + returnStatement;
  }

  public String getDestination()
  {
    return _destination;
  }

  public String getForm()
  {
    return _form;
  }

  public String getOnLovSelect()
  {
    return _onLovSelect;
  }

  public String getOnLovInit()
  {
    return _onLovInit;
  }

  public String getSource()
  {
    return _source;
  }
  
  public String getSearchText()
  {
    return _searchText;
  }

  public final String[] getTargets()
  {
    return ActionUtils.copyPartialTargets(_targets);
  }
  
  public void setDestination(String destination)
  {
    _destination = destination;
  }

  public void setDestinationBinding(BoundValue destinationBinding)
  {
    _destinationBinding = destinationBinding;
  }

  public void setForm(String form)
  {
    _form = form;
  }

  public void setFormBinding(BoundValue formBinding)
  {
    _formBinding = formBinding;
  }

  /**
   * Stored as a Boolean so that an unset value stays null, which _isFormSubmitted treats as false.
   */
  public void setFormSubmitted(boolean formSubmitted)
  {
    _formSubmitted = new Boolean(formSubmitted);
  }

  public void setFormSubmittedBinding(BoundValue formSubmittedBinding)
  {
    _formSubmittedBinding = formSubmittedBinding;
  }

  /**
   * Alias with a lowercase "f" that delegates to setFormSubmittedBinding.
   */
  public void setformSubmittedBinding(BoundValue formSubmittedBinding)
  {
    setFormSubmittedBinding(formSubmittedBinding);
  }

  public void setOnLovSelect(String onLovSelect)
  {
    _onLovSelect = onLovSelect;
  }

  public void setOnLovSelectBinding(BoundValue onLovSelectBinding)
  {
    _onLovSelectBinding = onLovSelectBinding;
  }

  public void setOnLovInit(String onLovInit)
  {
    _onLovInit = onLovInit;
  }

  public void setOnLovInitBinding(BoundValue onLovInitBinding)
  {
    _onLovInitBinding = onLovInitBinding;
  }

  public void setSource(String source)
  {
    _source = source;
  }

  public void setSourceBinding(BoundValue sourceBinding)
  {
    _sourceBinding = sourceBinding;
  }

  public void setSearchText(String searchText)
  {
    _searchText = searchText;
  }

  public void setSearchTextBinding(BoundValue searchTextBinding)
  {
    _searchTextBinding = searchTextBinding;
  }

  public final void setTargets(String[] targets)
  {
    _targets = targets;
  }
  
  public void setTargetsBinding(BoundValue targetsBinding)
  {
    _targetsBinding = targetsBinding;
  }

  
  
  /**
   * The needed values are registered with only the bound or fixed form name, which may be null.
   * The fallback to the context's form name happens afterwards and feeds only the event-names
   * script. Without partial rendering the two partial names are passed as null.
   */
  public void writeDependencies(RenderingContext context, UINode node) throws IOException
  {
    HtmlLafUtils.addLib(context, "LovInput");
  
    URLEncoder urlEncoder = context.getURLEncoder();

    String formName = (String)ActionUtils.getValue(context, _formBinding, _form);

    String event = urlEncoder.encodeParameter("event");
    String source = urlEncoder.encodeParameter("source");

    String partialTargets = null;
    String partialAction = null;
    if (XhtmlLafRenderer.supportsPartialRendering(context))
    {
      partialTargets = urlEncoder.encodeParameter("partialTargets");
      partialAction = urlEncoder.encodeParameter("partial");
    }

    FormValueRenderer.addNeededValue(
      context,
      formName,
      event,
      source,
      partialTargets,
      partialAction);

    LovOpenWindow.renderLovCloseScript(context);

    if (formName == null)
    {
      formName = ActionUtils.getFormName(context);
    }

    LovOpenWindow.renderLovEventNamesScript(context, formName);
  }
  
  
  
  /**
   * Null from both the binding and the fixed value yields false.
   */
  private boolean _isFormSubmitted(RenderingContext ctx)
  {
    final Boolean ret = (Boolean) ActionUtils.getValue(ctx,
                                                       _formSubmittedBinding,
                                                       _formSubmitted);
    return Boolean.TRUE.equals(ret);
  }


  
  /**
   * Each setting pairs a fixed value with a binding; ActionUtils.getValue picks between them at
   * render time.
   */
  private String      _form;
  private BoundValue  _formBinding;

  private Boolean     _formSubmitted;
  private BoundValue  _formSubmittedBinding;
  
  private String      _onLovSelect;
  private BoundValue  _onLovSelectBinding;

  private String      _onLovInit;
  private BoundValue  _onLovInitBinding;

  private String      _source;
  private BoundValue  _sourceBinding;

  private String[]     _targets;
  private BoundValue  _targetsBinding;

  private String      _searchText;
  private BoundValue  _searchTextBinding;
  
  private String      _destination;
  private BoundValue  _destinationBinding;

}
