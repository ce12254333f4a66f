package oracle.cabo.ui.laf.base;

import java.io.IOException;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.BaseRenderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renderer for a rawText node: writes, without escaping, its preText, its
 * text, its indexed children with the betweenText between two of them, and
 * its postText.
 */
public class RawTextRenderer extends BaseRenderer
{
  @Override
  protected void prerender(RenderingContext context, UINode node)
    throws IOException
  {
    _writeRawText(context, node, PRE_TEXT_ATTR);
  }

  @Override
  protected void renderContent(RenderingContext context, UINode node)
    throws IOException
  {
    _writeRawText(context, node, TEXT_ATTR);
    // The text attribute comes before the indexed children.
    super.renderContent(context, node);
  }

  @Override
  protected void renderBetweenIndexedChildren(RenderingContext context,
                                              UINode           node)
    throws IOException
  {
    // Per the class contract, this runs only between two indexed children: none before the first,
    // none after the last.
    _writeRawText(context, node, BETWEEN_TEXT_ATTR);
  }

  @Override
  protected void postrender(RenderingContext context, UINode node)
    throws IOException
  {
    _writeRawText(context, node, POST_TEXT_ATTR);
  }

  // writes the value of the attribute, if any, as it is
  private void _writeRawText(
    RenderingContext context,
    UINode           node,
    AttributeKey     key) throws IOException
  {
    Object text = node.getAttributeValue(context, key);
    // A null value writes nothing. Any other value is written through toString, so Integer 5
    // writes "5".
    if (text != null)
      context.getOutputMethod().writeRawText(text.toString());
  }
}
