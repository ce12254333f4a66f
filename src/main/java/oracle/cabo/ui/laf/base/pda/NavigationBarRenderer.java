/*
 * PDA navigation bar that draws previous and next controls as plain links inside one span, with no
 * icons. Single-item navigation shows the previous and/or next link. Multi-item navigation places
 * the optional item and page links around the item text, separated by non-breaking spaces. Submit
 * buttons are the same link beans, with the source string as their on-click value. Disabled
 * navigation and single-step text are both turned off.
 */
package oracle.cabo.ui.laf.base.pda;

import java.io.IOException;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.cabo.ui.io.OutputMethod;

public class NavigationBarRenderer 
  extends oracle.cabo.ui.laf.base.xhtml.NavigationBarRenderer
{
  protected String getIconURI(RenderingContext context, 
                              boolean          goPrevious, 
                              boolean          goNext)
  {
    // navigation button icons are not supported
    return null;
  }

  protected void renderSingleItemNavigator(
    RenderingContext context,
    UINode           node,
    boolean          goPrevious,
    UINode           prevLink, 
    boolean          goNext,
    UINode           nextLink,
    UINode           goLastLabel,
    UINode           goFirstLabel)
    throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("span");
    // renderID writes the node's id onto the span just opened, so it has to come before any link
    // content is written.
    renderID(context, node);

    if (goPrevious)
    {
      // prevLink and nextLink are only dereferenced when their own flag is set.
      prevLink.render(context);
    }

    if (goPrevious && goNext)
    {
      // put a space between the links
      out.writeRawText("&nbsp;");
    }

    if (goNext)
    {
      nextLink.render(context);
    }

    out.endElement("span");
  }

  protected void renderMultiItemNavigator(
    RenderingContext context,
    UINode           node,
    UINode           prevItemLink,
    UINode           prevPageLink,
    UINode           nextItemLink,
    UINode           nextPageLink,
    UINode           itemText,
    String           pageLabel    
    ) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("span");

    renderID(context, node);

    // For example, with only nextPageLink and nextItemLink given, the output is: item text, nbsp,
    // page link, nbsp, item link.
    if (prevItemLink != null)
    {
      prevItemLink.render(context);
      out.writeRawText("&nbsp;");
    }

    if (prevPageLink != null)
    {
      prevPageLink.render(context);
      out.writeRawText("&nbsp;");
    }

    // itemText is rendered unconditionally, unlike the four link arguments, each of which is
    // skipped when null.
    itemText.render(context);

    if (nextPageLink != null)
    {
      // put a space between the links
      out.writeRawText("&nbsp;");
      nextPageLink.render(context);
    }

    if (nextItemLink != null)
    {
      // put a space between the links
      out.writeRawText("&nbsp;");
      nextItemLink.render(context);
    }

    out.endElement("span");   
  }

  protected MutableUINode createSingleItemSubmitButton(
    RenderingContext context,
    boolean shouldEnable,
    Object text,
    String source)
  {
    // This builds a link with a null destination and puts source into its on-click attribute
    // instead.
    MutableUINode button = createSingleItemURLButton(context, shouldEnable, text, null);
    button.setAttributeValue(ON_CLICK_ATTR, source);
    return button;
  }

  protected MutableUINode createSingleItemURLButton(
    RenderingContext context,
    boolean shouldEnable,
    Object text,
    String destination)
  {
    LinkBean button = new LinkBean();

    button.setAttributeValue(TEXT_ATTR, text);
    button.setDestination(destination);
    // Every navigation link gets the active-link style class.
    button.setAttributeValue(STYLE_CLASS_ATTR, "OraNavBarActiveLink");

    return button;
  }

  protected boolean disabledNavigationShown(RenderingContext context)
  {
    return false;
  }

  protected boolean showSingleStepText(long count)
  { 
    return false; 
  }
}
