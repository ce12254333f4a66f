package oracle.cabo.ui.composite;

import java.io.IOException;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.BaseRenderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * A node that renders its indexed children with a rendering context property set to a value;
 * the property's earlier value is restored afterwards.
 */
public class ContextPropertyUINode extends BaseMutableUINode
{
  /**
   * Creates a node that sets the property of that namespace and key.
   */
  public ContextPropertyUINode(String namespace, Object key, Object value)
  {
    super("http://xmlns.oracle.com/uix/ui", "contextProperty");
    _namespace = namespace;
    _key = key;
    _value = value;
  }

  /**
   * Renders the indexed children with the property set.
   */
  public void render(RenderingContext context, UINode node) throws IOException
  {
    // The earlier value is read first so it can be restored in finally, even if rendering throws.
    // An unset property comes back as null.
    Object old = context.getProperty(_namespace, _key);
    context.setProperty(_namespace, _key, _value);
    try
    {
      _RENDERER.render(context, node);
    }
    finally
    {
      context.setProperty(_namespace, _key, old);
    }
  }

  private static final BaseRenderer _RENDERER = new BaseRenderer();

  private final String _namespace;
  private final Object _key;
  private final Object _value;
}
