package oracle.cabo.ui.laf.base.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.form.SubmitButtonBean;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.xhtml.ChoiceRenderer;

/**
 * Renders an application switcher: its title, a choice of the
 * applications (their destinations as values) and the button that goes
 * to the one chosen.
 */
public class ApplicationSwitcherRenderer extends ChoiceRenderer
{
  protected void prerender(RenderingContext context, UINode node)
    throws IOException
  {
    // Runs before super.prerender, so the title is written before anything the choice writes.
    // postrender mirrors this, so the button follows the choice.
    renderPreChoice(context, node);
    super.prerender(context, node);
  }

  protected void postrender(RenderingContext context, UINode node)
    throws IOException
  {
    super.postrender(context, node);
    renderPostChoice(context, node);
  }

  /**
   * Renders what comes before the choice: the title.
   */
  protected void renderPreChoice(RenderingContext context, UINode node)
    throws IOException
  {
    Object title = getTitle(context, node);
    // A null title writes neither the span nor the separating space.
    if (title != null)
    {
      OutputMethod out = context.getOutputMethod();
      out.startElement("span");
      renderStyleClassAttribute(context, "OraApplicationSwitcherText");
      out.writeText(title);
      out.endElement("span");
      out.writeText(NBSP_STRING);
    }
  }

  /**
   * Renders what comes after the choice: the button.
   */
  protected void renderPostChoice(RenderingContext context, UINode node)
    throws IOException
  {
    context.getOutputMethod().writeText(NBSP_STRING);
    renderButton(context, node);
  }

  /**
   * Returns the title of the switcher.
   */
  protected Object getTitle(RenderingContext context, UINode node)
  {
    return node.getAttributeValue(context, TITLE_ATTR);
  }

  /**
   * Renders the button that goes to the chosen application: it submits the
   * form, or, outside a form submission, loads the value chosen.
   */
  protected void renderButton(RenderingContext context, UINode node)
    throws IOException
  {
    SubmitButtonBean button =
      new SubmitButtonBean(getTranslatedString(context, "GO_BUTTON_TEXT"));
    // Anything but Boolean.TRUE, null included, counts as not submitting the form.
    if (!Boolean.TRUE.equals(node.getAttributeValue(context, FORM_SUBMITTED_ATTR)))
    {
      Object name = getTransformedName(context, node);
      String formName = getParentFormName(context);
      // With no name or no enclosing form, the button gets no onclick and simply submits.
      if ((name != null) && (formName != null))
        button.setAttributeValue(ON_CLICK_ATTR, "var s=document.forms['" +
          HtmlLafUtils.escapeJS(formName) + "'].elements['" +
          HtmlLafUtils.escapeJS(name.toString()) +
          "'];document.location=s.options[s.selectedIndex].value;return false;");
    }
    // A new bean is made on each render, so no state is shared between renders.
    button.render(context);
  }
}
