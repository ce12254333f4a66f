package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.LeafNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.composite.ContextPoppingUINode;
import oracle.cabo.ui.composite.RootUINodeList;

import org.xml.sax.Attributes;

/**
 * RootChildUINodeType defines a special node that, for the name
 * "contents", adds the root node list to the current node parser,
 * and otherwise returns the matching ContextPoppingUINode.
 */
class RootChildUINodeType extends BaseUINodeType
{
  public static UINodeType sharedInstance()
  {
    return _sInstance;
  }

  public RootChildUINodeType()
  {
    super("http://xmlns.oracle.com/uix/ui", null, null);
  }

  @Override
  public NodeParser getCustomNodeParser(ParseContext context,
                                        String              namespaceURI,
                                        String              localName)
  {
    return new Parser();
  }

  // Our custom parser
  private static class Parser extends LeafNodeParser
  {
    /**
     * Override of LeafNodeParser.getNodeValue().
     */
    @Override
    protected Object getNodeValue(ParseContext context,
                                  String              namespaceURI,
                                  String              localName,
                                  Attributes          atts)
    {
      // Null already has a logged error behind it, so callers just return null.
      String name = getRequiredAttribute(context,
                                         atts,
                                         _NAME_ATTRIBUTE);
      //
      // A value of null indicates that something was wrong with the
      // markup.  (The user should've gotten an error message.)
      //
      if (name != null)
      {

        // Is this the "contents" child?
        if ("contents".equals(name))
        {
          // Bring the children of RootUINodeList into the tree
          // through the current node parser
          UINodeParser currentParser = UINodeParser.getCurrentNodeParser(context);
          // Outside any UI node parser there is nowhere to add the list, so it is silently
          // dropped.
          if (currentParser != null)
          {
            currentParser.__addNodeList(context, RootUINodeList.getNodeList());
          }

          // We don't need anything child-specific to be
          // set up
          return null;
        }
        else
        {
          // Every other name becomes a node that refers back to the named child of the root.
          return ContextPoppingUINode.getUINode(name);
        }
      }

      return null;
    }
  }

  private static final String _NAME_ATTRIBUTE = "name";

  private static final UINodeType _sInstance = new RootChildUINodeType();
}
