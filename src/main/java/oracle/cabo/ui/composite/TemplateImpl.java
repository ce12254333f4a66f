package oracle.cabo.ui.composite;

import java.util.ArrayList;

import oracle.cabo.ui.NodeRole;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RoledRenderer;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.xml.parse.UINodeType;

/**
 * A Template defined by a content tree (as parsed from a template definition), possibly
 * extending a base template. Its data scope is private by default: the content sees only the
 * DataObjects added inside it; a public template also sees the page's DataObjects and current
 * DataObject.
 */
public class TemplateImpl implements Template
{
  /**
   * The content also sees the page's DataObjects.
   */
  public static final int DATA_SCOPE_PUBLIC = 1;

  /**
   * Creates a template.
   * @param nodeType the type of the template's nodes
   * @param baseNamespace the namespace of the ui element at the end of the chain of templates
   *        this one extends, or null
   */
  public TemplateImpl(
    String namespace,
    String localName,
    UINode content,
    UINodeType nodeType,
    String baseNamespace,
    String baseLocalName)
  {
    _namespace = namespace;
    _localName = localName;
    _content = content;
    _nodeType = nodeType;
    _baseNamespace = baseNamespace;
    _baseLocalName = baseLocalName;
  }

  /**
   * Returns the namespace of the template's nodes.
   */
  public String getNamespaceURI()
  {
    return _namespace;
  }

  /**
   * Returns the local name of the template's nodes.
   */
  public String getLocalName()
  {
    return _localName;
  }

  /**
   * Returns the content.
   */
  public UINode getUINode(RenderingContext context)
  {
    return _content;
  }

  /**
   * Returns the type of the template's nodes.
   */
  public UINodeType getUINodeType()
  {
    return _nodeType;
  }

  /**
   * Returns the composite role, joined with the roles added to the template and, in a rendering
   * context, the role the renderer of the ui element at the end of its base chain gives.
   */
  public synchronized NodeRole getNodeRole(RenderingContext context)
  {
    // The base renderer is looked up only with a context and a base name. A null context skips the
    // lookup, which is how the recursive call below gets this template's own role alone.
    Renderer base = ((context == null) || (_baseNamespace == null)) ? null :
      context.getRendererManager().getRenderer(_baseNamespace, _baseLocalName);
    // The joined role is built anew on every such call and is not cached, because it depends on
    // the context's renderer manager. Java monitors are reentrant, so the recursive call inside
    // this synchronized method does not block.
    if (base instanceof RoledRenderer)
      return new NodeRole(_localName, new NodeRole[]{
        ((RoledRenderer)base).getNodeRole(context, null), getNodeRole(null)});

    // _role caches the role built from the added roles; addNodeRole clears it so the next call
    // rebuilds it.
    if (_role == null)
    {
      // With no added roles the shared composite role is returned and nothing is cached, so _role
      // stays null.
      if (_roles.isEmpty())
        return UIConstants.COMPOSITE_ROLE;

      ArrayList roles = new ArrayList(_roles);
      // The composite role goes last, after the added roles in the order they were added.
      roles.add(UIConstants.COMPOSITE_ROLE);
      _role = new NodeRole(_localName,
                           (NodeRole[])roles.toArray(new NodeRole[roles.size()]));
    }

    return _role;
  }

  /**
   * Adds a role the template's nodes fulfill.
   */
  public synchronized void addNodeRole(NodeRole role)
  {
    _roles.add(role);
    // Clearing the cache makes the next getNodeRole include this role.
    _role = null;
  }

  /**
   * Returns DATA_SCOPE_PUBLIC, or 0 for the private scope.
   */
  public int getDataScope()
  {
    return _dataScope;
  }

  /**
   * Sets DATA_SCOPE_PUBLIC, or 0 for the private scope.
   */
  public void setDataScope(int dataScope)
  {
    _dataScope = dataScope;
  }

  boolean __useGlobalCurrentDataObject(RenderingContext context)
  {
    // Any value but DATA_SCOPE_PUBLIC, including 0, counts as the private scope.
    return _dataScope == DATA_SCOPE_PUBLIC;
  }

  String __getBaseNamespace()
  {
    return _baseNamespace;
  }

  String __getBaseLocalName()
  {
    return _baseLocalName;
  }

  private final String _namespace;
  private final String _localName;
  private final UINode _content;
  private final UINodeType _nodeType;
  private final String _baseNamespace;
  private final String _baseLocalName;
  private final ArrayList _roles = new ArrayList(2);
  private NodeRole _role;
  private int      _dataScope;
}
