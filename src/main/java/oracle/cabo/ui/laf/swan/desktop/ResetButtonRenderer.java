/*
 * Renders reset buttons through ButtonRenderer while taking the button tag choice, the onclick
 * value and the button type from one shared base XHTML reset button renderer.
 * BaseResetButtonRenderer overrides the base class's protected methods only to call super; being
 * declared in this package makes them callable from the enclosing class. prerender registers the
 * resetForm() library before the superclass prerender runs.
 */
package oracle.cabo.ui.laf.swan.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafUtils;

/**
 * CABO LAF for the ResetButtonBean.  Button details are delegated to the
 * base reset button renderer.
 */
public class ResetButtonRenderer
  extends ButtonRenderer
{

  @Override
  protected void prerender(
    RenderingContext context,
    UINode node
    )
    throws IOException
  {
    // Load the resetForm() function from the browser lib.
    XhtmlLafUtils.addLib(context, "resetForm()");

    // The library is added first, then the normal button prerender runs.
    super.prerender(context, node);
  }

  @Override
  protected boolean useButtonTags(
    RenderingContext context
    )
  {
    return getWrappedRenderer().useButtonTags(context);
  }

  @Override
  protected Object getOnClick(
    RenderingContext context,
    UINode node
    )
  {
    return getWrappedRenderer().getOnClick(context, node);
  }

  @Override
  protected String getButtonType(
    RenderingContext context,
    UINode node
    ) throws IOException
  {
    return getWrappedRenderer().getButtonType(context, node);
  }


  /**
   * Returns the static delegate, which all instances share; subclasses can supply another delegate
   * by overriding.
   */
  protected BaseResetButtonRenderer getWrappedRenderer()
  {
    return _WRAPPED_RENDERER;
  }
  // our delegate
  private static final BaseResetButtonRenderer _WRAPPED_RENDERER =
    new BaseResetButtonRenderer();


  /**
   * Delegate class exposing the base renderer's protected methods
   */
  protected static class BaseResetButtonRenderer
    extends oracle.cabo.ui.laf.base.xhtml.ResetButtonRenderer
  {
    /**
     * Each override below only calls super, which exposes the protected base method to the
     * enclosing renderer.
     */
    @Override
    protected Object getOnClick(
      RenderingContext context,
      UINode node
      )
    {
      return super.getOnClick(context, node);
    }

    @Override
    protected boolean useButtonTags(
      RenderingContext context
      )
    {
      return super.useButtonTags(context);
    }

    @Override
    protected String getButtonType(
      RenderingContext context,
      UINode node
      ) throws IOException
    {
      return super.getButtonType(context, node);
    }

    @Override
    protected String getFunctionCall(
      RenderingContext context,
      UINode node,
      String functionName
      )
    {
      return super.getFunctionCall(context, node, functionName);
    }
  }
}
