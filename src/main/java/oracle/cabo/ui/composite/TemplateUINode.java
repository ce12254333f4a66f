package oracle.cabo.ui.composite;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.NodeRole;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * A UINode that renders a Template.  This is used to
 * allow Templates to be instanced into a UINode tree.
 */
public class TemplateUINode extends BaseMutableUINode
{
  public TemplateUINode()
  {
    // No namespace or name is given, because both come from the template.
    super(null, null);
  }

  /**
   * @return the namespace of the template, or null if there is none
   */
  @Override
  public String getNamespaceURI()
  {
    Template t  = getTemplate();

    if (t == null)
      return null;

    return t.getNamespaceURI();
  }


  /**
   * @return the local name of the template, or null if there is none
   */
  @Override
  public String getLocalName()
  {
    Template t  = getTemplate();
    if (t == null)
      return null;

    return t.getLocalName();
  }


  /**
   * Sets the Template represented by this UINode.
   *
   */
  public void setTemplate(Template template)
  {
    _template = template;
  }

  /**
   * Gets the Template represented by this UINode.
   *
   */
  public Template getTemplate()
  {
    return _template;
  }

  /**
   * Implements UINode.getNodeRole().
   *
   */
  @Override
  public NodeRole getNodeRole(RenderingContext context)
  {
    // The default results in a call to getRenderer(),
    // so we override and optimize.
    return _template.getNodeRole(context);
  }


  @Override
  protected Renderer getRenderer(RenderingContext context, UINode node)
  {
    return _renderer;
  }

  /**
   * Renderer that follows whatever template is currently set on the node, so setTemplate takes
   * effect at the next render.
   */
  private class Impl extends TemplateRenderer
  {
    /** 
     * @return the Template associated with this UINode.
     */
    @Override
    protected Template getTemplate(RenderingContext rc)
    {
      return TemplateUINode.this.getTemplate();
    }

  }

  /**
   * The name of the data object containing the attributes of this template.
   */
  public static final String ROOT_ATTR_DATA_OBJECT_NAME = "rootAttr";
  
  /**
   * A renderer is created per node, because it is an inner class bound to that node.
   */
  private Renderer  _renderer = new Impl();
  private Template  _template;
}
