package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.action.ClientAction;
import oracle.cabo.ui.action.ClientActionUtils;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Renders a choice as a select element of options; read-only or on agents
 * that cannot edit, as the text of the selected option.
 */
public class ChoiceRenderer extends OptionContainerRenderer
{
  protected String getElementName(RenderingContext context, UINode node)
  {
    return "select";
  }

  protected void prerender(RenderingContext context, UINode node)
    throws IOException
  {
    // The action's dependencies are written before anything the superclass prerender writes.
    ClientActionUtils.writeDependencies(context, node);
    super.prerender(context, node);
  }

  protected void postrender(RenderingContext context, UINode node)
    throws IOException
  {
    super.postrender(context, node);
    ClientAction action = ClientActionUtils.getPrimaryClientAction(context, node);
    // Must stay in step with getActionScript. An action that needs a trigger gets the trigger and
    // no onchange script, so it never runs both ways.
    if ((action != null) && action.isTriggerRequired(context, node))
      renderTrigger(context, node, action);
  }

  protected Object getOnChange(RenderingContext context, UINode node)
  {
    return XhtmlLafUtils.getChainedJS(super.getOnChange(context, node),
                                      getActionScript(context, node), true);
  }

  /**
   * Returns the script of the choice's client action, run on change.
   */
  protected String getActionScript(RenderingContext context, UINode node)
  {
    ClientAction action = ClientActionUtils.getPrimaryClientAction(context, node);
    if ((action == null) || action.isTriggerRequired(context, node))
      return null;
    return action.getScript(context, node, Boolean.FALSE);
  }

  /**
   * Renders the control that triggers the client action.
   */
  protected void renderTrigger(
    RenderingContext context,
    UINode           node,
    ClientAction     selfClientAction) throws IOException
  {
    selfClientAction.renderTrigger(context, node);
  }

  /**
   * Returns true if changes of the choice are tracked on the client.
   */
  protected boolean needsChangeTracker(RenderingContext context, UINode node)
  {
    return false;
  }

  protected Renderer getOptionRenderer(RenderingContext context)
  {
    return _OPTION_RENDERER;
  }

  /**
   * Writes an option element, or the selected option's text for a choice
   * that is not an element. Also registered as "selectOption".
   */
  protected static class SelectOptionRenderer extends OptionRenderer
  {
    /**
     * When the choice is not an element, only the selected option writes anything, and it writes
     * just its text.
     */
    public void render(RenderingContext context, UINode node)
      throws IOException
    {
      if (renderAsElement(context, node))
        super.render(context, node);
      else if (isOptionSelected(context, node))
        renderStyledText(context, node);
    }

    protected String getElementName(RenderingContext context, UINode node)
    {
      return "option";
    }

    protected void renderAttributes(RenderingContext context, UINode node)
      throws IOException
    {
      // The superclass attributes are not written; only these attributes are.
      renderID(context, node);
      renderStyleAttrs(context, node);
      // The disabled value is written only where the agent supports disabled form elements.
      Object disabled = super.getDisabled(context, node);
      if (supportsDisabledFormElements(context))
        renderAttribute(context, "disabled", disabled);
      renderAttribute(context, "value", getValue(context, node));
      renderSelectedAttribute(context, node);
    }

    protected void renderContent(RenderingContext context, UINode node)
      throws IOException
    {
      Object text = getText(context, node);
      if (text != null)
        context.getOutputMethod().writeText(text);
    }

    protected void postrender(RenderingContext context, UINode node)
      throws IOException
    {
      OutputMethod out = context.getOutputMethod();
      // Ends the element named by getElementName, without calling the superclass postrender.
      out.endElement("option");
    }
  }

  /**
   * One shared instance serves every choice; it holds no fields.
   */
  private static final Renderer _OPTION_RENDERER = new SelectOptionRenderer();
}
