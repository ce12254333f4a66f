package oracle.cabo.ui.laf.base;

import oracle.cabo.share.config.Configuration;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Static helpers of the look-and-feel renderers.
 */
public class BaseLafUtils implements BaseLafConstants
{
  /**
   * Marks a node built inside a composite renderer as a part of it (with
   * Boolean.TRUE), so it writes no id: the id is its field's, or the
   * composite's.
   */
  public static final AttributeKey SUB_ID_ATTR =
    AttributeKey.getAttributeKey("subID");

  protected BaseLafUtils()
  {
  }

  /**
   * Returns a property of the current rendering.
   */
  public static Object getRenderingProperty(RenderingContext context, Object key)
  {
    // Every helper here keeps its properties in this one namespace, so keys only need to differ
    // from one another inside it.
    return context.getProperty(_UIX_NAMESPACE, key);
  }

  /**
   * Returns a property of the current rendering, or the default when unset.
   */
  public static Object getRenderingProperty(
    RenderingContext context,
    Object           key,
    Object           defaultValue)
  {
    Object value = getRenderingProperty(context, key);
    // A property set to null cannot be told from an unset one; both give the default.
    return (value == null) ? defaultValue : value;
  }

  /**
   * Sets a property of the current rendering.
   */
  public static void setRenderingProperty(
    RenderingContext context,
    Object           key,
    Object           value)
  {
    context.setProperty(_UIX_NAMESPACE, key, value);
  }

  /**
   * Returns the id of the composite being rendered, or null.
   */
  public static Object getCompositeID(RenderingContext context)
  {
    return getRenderingProperty(context, _COMPOSITE_ID_KEY);
  }

  /**
   * Sets (or with null clears) the id of the composite being rendered.
   */
  public static void setCompositeID(RenderingContext context, Object id)
  {
    setRenderingProperty(context, _COMPOSITE_ID_KEY, id);
  }

  /**
   * Starts a composite of the given id and returns that id.
   */
  public static Object createCompositeID(RenderingContext context, Object id)
  {
    // Returns the id unchanged, so a caller can start the composite and keep its id in one
    // expression; a null id clears the composite.
    setCompositeID(context, id);
    return id;
  }

  /**
   * Returns true when rendering for the editable facet, where the parts of
   * a composite are rendered with ids composed from the composite's id.
   */
  public static boolean isEditableFacetSet(RenderingContext context)
  {
    // The constant comes first, so a null facet gives false rather than a NullPointerException.
    return _EDITABLE_FACET.equals(context.getRendererManager().getFacet());
  }

  /**
   * Returns true when the reading direction is right-to-left.
   */
  public static boolean isRightToLeft(RenderingContext context)
  {
    return context.getLocaleContext().getReadingDirection() == _RIGHT_TO_LEFT;
  }

  /**
   * Returns the char of a Character, or of the first char of any other
   * value's string; 0 for none.
   */
  public static char getCharacter(Object value)
  {
    if (value instanceof Character)
      return ((Character) value).charValue();
    // Any other non-null value gives the first char of its string; for example Integer 42 gives
    // '4'. Null or an empty string gives 0.
    String s = (value == null) ? null : value.toString();
    return ((s == null) || (s.length() == 0)) ? 0 : s.charAt(0);
  }

  /**
   * Returns an attribute of the node as a String, or null.
   */
  public static String getStringAttributeValue(
    RenderingContext context,
    UINode           node,
    AttributeKey     key)
  {
    Object value = node.getAttributeValue(context, key);
    return (value == null) ? null : value.toString();
  }

  /**
   * Returns an attribute of the node itself, not of the rendered ancestors
   * it may be bound to.
   */
  public static Object getLocalAttribute(
    RenderingContext context,
    UINode           node,
    AttributeKey     key)
  {
    return node.getAttributeValue(context, key);
  }

  /**
   * Returns the nearest rendered ancestor (node excluded) with the given
   * namespace and local name, or null.
   */
  public static UINode getRenderedAncestorByName(
    RenderingContext context,
    UINode           node,
    String           namespace,
    String           localName)
  {
    int count = context.getRenderedAncestorNodeCount();
    // Returns the first match in the context's index order. The node is skipped by identity, so a
    // null node skips nothing.
    for (int i = 0; i < count; i++)
    {
      UINode ancestor = context.getRenderedAncestorNode(i);
      // A null localName or namespace throws a NullPointerException here, as soon as any ancestor
      // is checked.
      if ((ancestor != node) &&
          localName.equals(ancestor.getLocalName()) &&
          namespace.equals(ancestor.getNamespaceURI()))
        return ancestor;
    }
    return null;
  }

  /**
   * Returns the name of the form the node being rendered sits in, or null.
   */
  public static String getParentFormName(RenderingContext context)
  {
    // With no node to exclude, a form that is itself being rendered counts as the parent form.
    UINode form = getRenderedAncestorByName(context, null,
                                            _UIX_NAMESPACE, "form");
    return (form == null)
      ? null
      : getStringAttributeValue(context, form, NAME_ATTR);
  }

  /**
   * Returns the URL of a configured directory, relative to the context URI.
   */
  public static String getConfiguredURL(RenderingContext context, Object key)
  {
    return _getURL(context, key, RenderingContext.CONTEXT_URI_PROPERTY);
  }

  /**
   * Returns the URL of a configured directory, relative to the shared
   * context URI when one is set, else to the context URI.
   */
  public static String getLocalOrSharedConfiguredURL(
    RenderingContext context,
    Object           key)
  {
    Object shared = context.getProperty(
                      _UIX_NAMESPACE, RenderingContext.SHARED_CONTEXT_URI_PROPERTY);
    // Only whether the shared property is present decides the base; _getURL reads its value again.
    return (shared != null)
      ? _getURL(context, key, RenderingContext.SHARED_CONTEXT_URI_PROPERTY)
      : getConfiguredURL(context, key);
  }

  private static String _getURL(
    RenderingContext context,
    Object           key,
    Object           uriProperty)
  {
    Configuration config = context.getConfiguration();
    // With no configuration there is no URL, and every caller gets null.
    if (config == null)
      return null;
    Object contextURI = context.getProperty(_UIX_NAMESPACE, uriProperty);
    // An unset context URI property is passed as an empty string, never as null.
    return config.getURI(key, (contextURI == null) ? "" : contextURI.toString());
  }

  private static final String _UIX_NAMESPACE = "http://xmlns.oracle.com/uix/ui";
  /**
   * A private Object key equals no other key, so only these helpers can read or set the composite
   * id.
   */
  private static final Object _COMPOSITE_ID_KEY = new Object();
  private static final String _EDITABLE_FACET = "editable";
  private static final int    _RIGHT_TO_LEFT = 2;
}
