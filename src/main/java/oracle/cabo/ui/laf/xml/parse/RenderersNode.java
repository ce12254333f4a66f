package oracle.cabo.ui.laf.xml.parse;

import java.util.Enumeration;
import java.util.Vector;

import oracle.bali.share.collection.ArrayEnumeration;

/**
 * Renderers of a look and feel with the facets they are registered for.
 */
public class RenderersNode
{
  /**
   * Creates a node.
   * @param facets the facets, or null for every facet
   * @param rendererNodes the RendererNodes
   */
  public RenderersNode(String[] facets, Vector rendererNodes)
  {
    _facets = facets;
    // The vector itself is kept, so later changes to it show through getRendererNodes.
    _rendererNodes = rendererNodes;
  }

  /**
   * Returns the facets, or null for every facet.
   */
  public Enumeration getFacets()
  {
    // Returns a fresh enumeration on each call, over the stored array.
    return (_facets == null) ? null : new ArrayEnumeration(_facets);
  }

  /**
   * Returns the RendererNodes.
   */
  public Enumeration getRendererNodes()
  {
    return _rendererNodes.elements();
  }

  private final String[] _facets;
  private final Vector   _rendererNodes;
}
