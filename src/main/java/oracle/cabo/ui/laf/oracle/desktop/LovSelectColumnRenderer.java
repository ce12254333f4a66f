/*
 * Renders a list-of-values select column as a link that wraps one image, with the translated
 * LOV_SELECT_COLUMN_TEXT as its tooltip. The composite node is built once and held in a static
 * field, so every render shares it. The image source is a bound value, resolved at render time
 * from the root node's disabled attribute. Both icon URIs are looked up on first use in a
 * rendering context and stored there under a private key, so later rows reuse them.
 */
package oracle.cabo.ui.laf.oracle.desktop;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ImageBean;
import oracle.cabo.ui.composite.RootAttributeBoundValue;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.laf.base.LafTranslatedBoundValue;
import oracle.cabo.ui.laf.base.desktop.HtmlLafRenderer;
import oracle.cabo.ui.laf.oracle.html.OracleIconKeyConstants;

/**
 * Renderer for the SelectColumn LinkBean
 *
 */

public class LovSelectColumnRenderer extends
  oracle.cabo.ui.laf.base.desktop.LovSelectColumnRenderer
  implements OracleIconKeyConstants
{


  @Override
  protected UINode _getRenderingUINode(
    RenderingContext context,
    UINode           node
    )
  {
    // Built lazily on the first call and never rebuilt. The node argument is ignored and all rows
    // share this one tree, because the per-row differences come only from bound values.
    if (_INSTANCE == null)
      _INSTANCE = _createCompositeUINode();

    return _INSTANCE;
  }

  private UINode _createCompositeUINode()
  {
    MutableUINode linkNode = createLink();

    ImageBean img = new ImageBean();
    img.setAttributeValue(SHORT_DESC_ATTR,
                            new LafTranslatedBoundValue("LOV_SELECT_COLUMN_TEXT"));
    // A bound value rather than a fixed URI lets the one shared image show the enabled or the
    // disabled icon for each rendered row.
    BoundValue source = new ImageSourceBoundValue();
    img.setSourceBinding(source);

    linkNode.addIndexedChild(img);

    return linkNode;
  }

  private static class ImageSourceBoundValue
    implements BoundValue
  {
    public Object getValue(
      RenderingContext arc
      )
    {
      // The disabled attribute must be a Boolean or null; null falls through to the enabled icon
      // below.
      Boolean disabledObject = (Boolean)RootAttributeBoundValue.getBoundValue(
                                                                UIConstants.DISABLED_ATTR).
                                       getValue(arc);
      return _sGetIconURI(arc, disabledObject);
    }
  }


  private static String _sGetIconURI(
    RenderingContext arc,
    Boolean disabledObject)
  {
    StoredIconURI storedIcons = null;
    
    // The first call in a context resolves both URIs together, so a later row in the other state
    // needs no second lookup.
    if (!LovSelectColumnRenderer.isPreviouslyRendered(arc, _ICON_RENDERED))
    {
      storedIcons = new StoredIconURI();
      storedIcons.disabledIconURI = 
                      HtmlLafRenderer.getIconURI(arc, LOV_SELECT_COLUMN_DISABLED_ICON_KEY);
      storedIcons.enabledIconURI = 
                      HtmlLafRenderer.getIconURI(arc, LOV_SELECT_COLUMN_ICON_KEY);

      LovSelectColumnRenderer.setRenderingProperty(arc, _ICON_RENDERED, storedIcons);
    }
    else
    {
      storedIcons = 
        (StoredIconURI)LovSelectColumnRenderer.getRenderingProperty(arc, _ICON_RENDERED);
    }

    // Only Boolean.TRUE selects the disabled icon; FALSE and null both give the enabled one.
    return Boolean.TRUE.equals(disabledObject) ? storedIcons.disabledIconURI : 
              storedIcons.enabledIconURI;
  }

  private static final Object _ICON_RENDERED = new Object();
  private static class StoredIconURI
  {
    public String disabledIconURI;
    public String enabledIconURI;
  }
  private static UINode _INSTANCE;
}
