package oracle.cabo.ui.laf.base.desktop;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;

/**
 * Some utility methods used by various quicklinks and quicklinks related
 * renderers.
 */
public class QuickLinksUtils implements UIConstants
{
  /**
   * Get the ancestor node property currently on the render stack.
   * @param arc
   * @return Object
   */
  static public Object getAncestorNodeProperty(RenderingContext arc)
  {
    // The key is a private Object compared by identity, so this property is reachable only through
    // these two methods.
    return HtmlLafUtils.getRenderingProperty(arc, _QUICK_LINKS_ANCESTOR_NODE_PROPERTY);
  }
  
  /**
   * Sets the ancestor node property on the given context stack.
   * 
   * @param arc
   * @param propertyObject
   */
  static public void setAncestorNodeProperty(RenderingContext arc, Object propertyObject)
  {
    // QuickLinksRenderer.renderContent calls this before walking the tree for links.
    HtmlLafUtils.setRenderingProperty(arc, _QUICK_LINKS_ANCESTOR_NODE_PROPERTY, propertyObject);
  }

  private QuickLinksUtils()
  {
    //no instances
  }
  
  
  /////////////////////////////////////////
  // Internal Vars etc..
  ///////////////////////////////////////////
  private static final Object _QUICK_LINKS_ANCESTOR_NODE_PROPERTY  = new Object();
}
