package oracle.cabo.ui.laf.icon;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.collection.AttributeMap;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafUtils;

/**
 * An icon rendered as text (such as "*" for required), in a span of a
 * style class.
 */
public class TextIcon extends Icon
{
  /**
   * Creates an icon of the text.
   */
  public TextIcon(String text)
  {
    // The same text serves both directions, with no style class and no inline style.
    this(text, null, null, null);
  }

  /**
   * Creates an icon of the text.
   * @param text the text
   * @param rtlText the text for right-to-left pages, or null for the same
   * @param styleClass the style class of the span, or null
   * @param inlineStyle the inline style of the span, or null
   */
  public TextIcon(
    String text,
    String rtlText,
    String styleClass,
    String inlineStyle)
  {
    _text = text;
    _rtlText = rtlText;
    _styleClass = styleClass;
    _inlineStyle = inlineStyle;
  }

  public void renderIcon(RenderingContext context, AttributeMap attrMap)
    throws IOException
  {
    // attrMap is not read, so unlike an image icon this writes no alt text, title or alignment.
    OutputMethod out = context.getOutputMethod();
    out.startElement("span");
    out.writeAttribute("class", _styleClass);
    out.writeAttribute("style", _inlineStyle);
    // Goes through getText so a subclass can change the text per direction.
    out.writeText(getText(context));
    out.endElement("span");
  }

  /**
   * Returns the text for the reading direction.
   */
  protected String getText(RenderingContext context)
  {
    // The right-to-left text is used only when one was given and the page reads right to left.
    return ((_rtlText != null) && BaseLafUtils.isRightToLeft(context))
      ? _rtlText
      : _text;
  }

  private final String _text;
  private final String _rtlText;
  private final String _styleClass;
  private final String _inlineStyle;
}
