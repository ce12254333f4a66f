/*
 * Searches a UINode tree depth-first for nodes that pass a test, and records the way to each as a
 * Path of child indices and child names. Each public finder wraps its test in a small Finder and
 * hands it to _findPath, which stops at the first match, or to _findPaths, which gathers every
 * match. Both share one mutable PathImpl, pushing a step before descending and popping it
 * afterwards, so the path always spells the route from the root to the node being tested.
 * getPathChildren goes the other way, walking an existing Path one element at a time.
 */
package oracle.cabo.ui.path;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;

/**
 * Class with utility Path functions
 */

public class PathUtils
{
  /**
   * Returns the nodes reached by following each element of
   * a Path in turn, starting from the given node.
   */
  public static Enumeration getPathChildren(RenderingContext context,
                                            Path             path,
                                            UINode           node)
  {
    return new Children(context, path, node);
  }

  /**
   * Find the path in the UINode subtree whose ID is id.
   */
  public static Path findPathWithID(RenderingContext context,
                                    UINode           rootNode,
                                    String           id)
  {
    return _findPath(context, rootNode, new ID(id));
  }

  /**
   * Find the path in the UINode subtree whose node ID is domID.
   */
  public static Path findPathWithNodeID(RenderingContext context, 
                                        UINode           rootNode,
                                        String           domID)
  {
    return _findPath(context, rootNode, new NodeID(domID));
  }

  /**
   * Find a path in the UINode subtree to the provided node.
   */
  public static Path findPathToNode(RenderingContext context,
                                    UINode           rootNode,
                                    UINode           node)
  {
    return _findPath(context, rootNode, new Node(node));
  }

  /**
   * Find all possible paths in the UINode subtree to the provided node.
   */
  public static Path[] findPathsToNode(RenderingContext context,
                                        UINode          rootNode,
                                        UINode          node)
  {
    return _findPaths(context, rootNode, new Node(node));
  }

  /**
   * Matches nodes whose namespace and local name both equal the given ones; neither argument may
   * be null, since equals is called on them.
   */
  public static Path[] findPathsToNodeType(RenderingContext context,
                                            UINode          rootNode,
                                             String         namespace,
                                             String         localname)
  {
    return _findPaths(context, rootNode, new Type(namespace, localname));
  }

  private PathUtils()
  {
  }

  private static Path _findPath(RenderingContext context,
                                UINode           node,
                                Finder           finder)
  {
    // If the root itself matches, the returned path has no elements.
    PathImpl path = new PathImpl();
    if (_findPath(context, path, node, finder))
      return path;

    return null;
  }

  private static Path[] _findPaths(RenderingContext context,
                                    UINode           node,
                                     Finder           finder)
  {
    PathImpl path = new PathImpl();
    Vector results = new Vector();
    _findPaths(context, results, path, node, finder);

    // No match yields null rather than an empty array.
    if (results.isEmpty())
      return null;

    Path[] paths = new Path[results.size()];
    results.copyInto(paths);
    return paths;
  }

  /**
   * Tests the node itself, then indexed children in order, each subtree searched fully before the
   * next, then named children in enumeration order. So a target that is both indexed child 0 and a
   * named child of the root is returned with the index step.
   */
  private static boolean _findPath(RenderingContext context,
                                   PathImpl         path,
                                   UINode           node,
                                   Finder           finder)
  {
    if (finder.matches(node))
    {
      return true;
    }

    int childCount = node.getIndexedChildCount(context);
    for (int i = 0; i < childCount; i++)
    {
      // The step is pushed before recursing so that a match further down finds its whole route
      // already in path.
      path.add(i);
      if (_findPath(context, path, node.getIndexedChild(context, i),
             finder))
      {
        return true;
      }

      // The subtree held no match, so the step is popped and path again ends at node.
      path.removeLastElement();
    }

    Enumeration childNames = node.getChildNames(context);
    if (childNames != null)
    {
      while (childNames.hasMoreElements())
      {
        String name = (String) childNames.nextElement();

        UINode child = node.getNamedChild(context, name);
        // A name with no child adds no step and is skipped.
        if (child != null)
        {
          path.add(name);
          if (_findPath(context, path, child, finder))
          {
            return true;
          }
          path.removeLastElement();
        }
      }
    }

    return false;
  }

  private static void _findPaths(RenderingContext context,
                                 Vector           results,
                                 PathImpl         path,
                                 UINode           node,
                                 Finder           finder)
  {
    // A clone is kept because path keeps changing as the search goes on; a match does not stop the
    // descent, so matches nested inside it are found too.
    if (finder.matches(node))
      results.addElement(path.clone());

    int childCount = node.getIndexedChildCount(context);
    for (int i = 0; i < childCount; i++)
    {
      path.add(i);
      _findPaths(context, results, path, node.getIndexedChild(context, i),
             finder);
      path.removeLastElement();
    }

    Enumeration childNames = node.getChildNames(context);
    if (childNames != null)
    {
      while (childNames.hasMoreElements())
      {
        String name = (String) childNames.nextElement();

        UINode child = node.getNamedChild(context, name);
        if (child != null)
        {
          path.add(name);
          _findPaths(context, results, path, child, finder);
          path.removeLastElement();
        }
      }
    }
  }



  private static interface Finder
  {
    public boolean matches(UINode node);
  }

  private static class ID
    implements Finder
  {
    public ID(String id)
    {
      _id = id;
    }

    public boolean matches(UINode node)
    {
      // The ID attribute is read with a null context; the id given to findPathWithID must not be
      // null.
      return _id.equals(node.getAttributeValue(null, UIConstants.ID_ATTR));
    }

    private String _id;
  }

  private static class NodeID
    implements Finder
  {
    public NodeID(String nodeID)
    {
      _nodeID = nodeID;
    }

    public boolean matches(UINode node)
    {
      // Compares the node ID, not the ID attribute that the ID finder checks.
      return _nodeID.equals(node.getNodeID());
    }

    private String _nodeID;
  }

  private static class Node
    implements Finder
  {
    public Node(UINode node)
    {
      _node = node;
    }

    public boolean matches(UINode node)
    {
      // Compares identity, not equals, so a wrapper such as MutableUINodeAdapter around the target
      // does not match.
      return _node == node;
    }

    private UINode _node;
  }

  private static class Type
    implements Finder
  {
    public Type(String namespace, String localname)
    {
      _namespace = namespace;
      _localname = localname;
    }
    
    public boolean matches(UINode node)
    {
      return (_namespace.equals(node.getNamespaceURI()) && _localname.equals(node.getLocalName()));
    }
    private String _namespace;
    private String _localname;
  }

  private static class Children
    implements Enumeration
  {
    /**
     * Each node comes from following one path element from the node produced before it: element 0
     * from parent, element 1 from that result, and so on. The first node is found here, and
     * enumeration ends when followPath returns null, which for AbstractCompositePath includes
     * stepping past the last element.
     */
    public Children(RenderingContext context,
                    Path             path,
                    UINode           parent)
    {
      _context = context;
      _path = path;
      _index = 0;
      _current = _advance(parent);
    }

    public boolean hasMoreElements()
    {
      return _current != null;
    }

    public Object nextElement()
    {
      UINode current = _current;
      if (current == null)
        throw new NoSuchElementException();

      _current = _advance(current);
      return current;
    }

    private UINode _advance(UINode previous)
    {
      // The index moves forward on every call, so element k is always followed from the node that
      // element k-1 produced.
      return _path.followPath(_context, previous, _index++, 1);
    }

    private RenderingContext _context;
    private Path             _path;
    private UINode           _current;
    private int              _index;
  }
}
