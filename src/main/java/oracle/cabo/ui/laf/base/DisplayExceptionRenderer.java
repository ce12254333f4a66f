package oracle.cabo.ui.laf.base;

import java.io.IOException;

import oracle.cabo.ui.BaseRenderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renderer for a "displayException": writes the message of the error that
 * the enclosing "try" caught (TryRenderer stores it as the property
 * "currentThrowable" before it renders its "catch" child), followed by the
 * node's content.  Outside a failed try there is no error and no message.
 */
public class DisplayExceptionRenderer extends BaseRenderer
{
  @Override
  protected void renderContent(RenderingContext context, UINode node)
                        throws IOException
  {
    // No caught error and an error without a message both leave the message null.
    Throwable t = (Throwable) context.getProperty(_UIX_NAMESPACE,
                                                  _CURRENT_THROWABLE_KEY);
    Object message = (t == null) ? null : t.getMessage();
    context.getOutputMethod().writeText(message);
    // The node's own content comes after the message.
    super.renderContent(context, node);
  }

  private static final String _UIX_NAMESPACE = "http://xmlns.oracle.com/uix/ui";
  private static final String _CURRENT_THROWABLE_KEY = "currentThrowable";
}
