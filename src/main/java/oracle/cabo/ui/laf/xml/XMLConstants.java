package oracle.cabo.ui.laf.xml;

/**
 * Names of the look-and-feel configuration vocabulary.
 */
public interface XMLConstants
{
  /** The renderer element giving a Renderer class. */
  public static final String CLASS_RENDERER_NAME = "classRenderer";
  /** The renderer element giving a template. */
  public static final String TEMPLATE_RENDERER_NAME = "templateRenderer";
  /** The icon element giving no icon. */
  public static final String NULL_ICON_NAME = "nullIcon";

  /** The attribute naming a component, icon, class or template. */
  public static final String NAME_ATTR = "name";
  /** The attribute giving the namespace of a component or icon. */
  public static final String NAMESPACE_ATTR = "namespace";
  /** The attribute listing the facets renderers are registered for. */
  public static final String FACETS_ATTR = "facets";
}
