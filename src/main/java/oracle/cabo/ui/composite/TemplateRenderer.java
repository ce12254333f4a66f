package oracle.cabo.ui.composite;

import oracle.cabo.ui.NodeRole;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RoledRenderer;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;

/**
 * Renderer implementation used when producing Renderers
 */
public abstract class TemplateRenderer 
  extends UINodeRenderer
  implements RoledRenderer,
             UIConstants
{
  /**
   * Returns the Template associated with this Renderer
   * and RenderingContext.
   * @param context The RenderingContext with which a Template
   *  is being requested.
   * @return The Template to use in the rendering process;
   *  null is legal.
   */
  abstract protected Template getTemplate(
    RenderingContext context
    )
  ;


  /**
   * Returns the role of the template, or UNKNOWN_ROLE if there is none.
   */
  public NodeRole getNodeRole(
    RenderingContext context,
    UINode node
    ) 
  {
    Template template = getTemplate(context);

    // No template gives UNKNOWN_ROLE rather than null.
    if (template == null)
      return UNKNOWN_ROLE;

    return template.getNodeRole(context);
  }

  
  @Override 
  protected void prerender(
    RenderingContext context,
    UINode node
    )
  {
    // Add the public, data scope first (and above the more specific ones)
    Template  template = getTemplate(context);

    // Only a TemplateImpl with public data scope turns this on. The cast assumes the context is a
    // CompositeRenderingContext.
    if (template instanceof TemplateImpl
        && TemplateImpl.DATA_SCOPE_PUBLIC == ((TemplateImpl)template).getDataScope())
      ((CompositeRenderingContext)context).__setPublicDataScope(true);


    // Make the "rootAttribute" data scope available to all templates
    context.addDataProvider(RootAttributeDataObject.getDataProvider());
  }

  @Override
  protected UINode getRenderingUINode(
    RenderingContext context,
    UINode           node
    )
  {
    Template  template = getTemplate(context);

    // With no template, there is no node to render.
    if (template == null)
      return null;

    return template.getUINode(context);
  }

  /**
   * Asks the template whether the global current DataObject should be
   * used; false if the template is not a TemplateImpl.
   */
  @Override
  protected boolean useGlobalCurrentDataObject(RenderingContext ctx)
  {

    Template  template = getTemplate(ctx);

    if (template instanceof TemplateImpl)
    {
      return ((TemplateImpl)template).__useGlobalCurrentDataObject(ctx);
    }
    else
    {
      // Other Template kinds never use the global current DataObject.
      return false;
    }

  }



}
