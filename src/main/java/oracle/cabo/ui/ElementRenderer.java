package oracle.cabo.ui;

import java.io.IOException;

/**
 * A BaseRenderer that wraps the content in the element that
 * getElementName() names, with the attributes renderAttributes() writes.
 */
public class ElementRenderer extends BaseRenderer
{
  /**
   * Starts the element and writes its attributes.
   */
  @Override
  protected void prerender(RenderingContext context, UINode node)
    throws IOException
  {
    // getElementName is called again in postrender; it must return the same name both times or the
    // start and end tags differ.
    String name = getElementName(context, node);
    // With no name, neither the element nor its attributes are written; the content still renders,
    // unwrapped.
    if (name != null)
    {
      context.getOutputMethod().startElement(name);
      renderAttributes(context, node);
    }
  }

  /**
   * Ends the element.
   */
  @Override
  protected void postrender(RenderingContext context, UINode node)
    throws IOException
  {
    String name = getElementName(context, node);
    if (name != null)
      context.getOutputMethod().endElement(name);
  }

  /**
   * Returns the name of the element to write, or null for none.
   */
  protected String getElementName(RenderingContext context, UINode node)
  {
    return null;
  }

  /**
   * Writes the attributes of the element; none by default.
   */
  protected void renderAttributes(RenderingContext context, UINode node)
    throws IOException
  {
  }

  /**
   * Writes an attribute; a null value writes nothing.
   */
  protected void renderAttribute(
    RenderingContext context,
    String           name,
    Object           value) throws IOException
  {
    // Unset attributes leave no trace in the output.
    if (value != null)
      context.getOutputMethod().writeAttribute(name, value);
  }

  /**
   * Writes an attribute with the value of the node's attribute.
   */
  protected void renderAttribute(
    RenderingContext context,
    UINode           node,
    String           name,
    AttributeKey     attrKey) throws IOException
  {
    // The value is read resolved, so a BoundValue on the node is written as its value for the
    // context.
    renderAttribute(context, name, node.getAttributeValue(context, attrKey));
  }
}
