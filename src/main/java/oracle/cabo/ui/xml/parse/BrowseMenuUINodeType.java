package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.NamespaceURI;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.data.tree.BrowseMenuUtils;

/**
 * BrowseMenuNode
 */
// Only supplies a custom parser - all the other methods are defined by the
// superclass
class BrowseMenuUINodeType extends BaseUINodeType
{
  static public UINodeType sharedInstance()
  {
    return _sInstance;
  }

  static private final UINodeType _sInstance = new BrowseMenuUINodeType();



  public BrowseMenuUINodeType()
  {
    // The last argument is the "browseMenu" type from the Marlin dictionary, which this type
    // builds on.
    super("http://xmlns.oracle.com/uix/ui",
          null,
          null,
          (UINodeType) (MarlinTypes.getTypeDictionary()).get("browseMenu"));
  }



  public NodeParser getCustomNodeParser(ParseContext       context,
                       String                 namespaceURI,
                       String                 element)
  {
    return new Parser();
  }



  // No point in indexing on browse menus
  protected boolean isIndexedChildElement(String element)
  {
    return false;
  }



  /**
   * Inner class, so the parser is tied to this node type instance.
   */
  private class Parser extends UINodeParser
  {
    public Parser()
    {
      super(BrowseMenuUINodeType.this);
    }



    public Object endElement(
      ParseContext context,
      String       namespaceURI,
      String       element)
    {
      MutableUINode node = (MutableUINode)
        super.endElement(context, namespaceURI, element);

      // If "use default contents" is set, configure the browse menu
      // from the source attribute.  Both attributes are cleared afterwards.
      String isDefault = (String)node.getAttributeValue(
          null, UIConstants.DEFAULT_CONTENTS_ATTR);
      // Only the exact string "true" triggers configuration; a missing source or one that does not
      // resolve to a namespace URI is skipped without an error.
      if ("true".equals(isDefault))
      {
        // Get the source
        String source = (String)node.getAttributeValue(
            null, UIConstants.SOURCE_ATTR);
        if (source != null)
        {
          NamespaceURI namespaceSource =
            NamespaceUtils.createNamespaceURI(context, source);

          // If the source looks legit, use it
          if (namespaceSource != null)
          {
            BrowseMenuUtils.configureBrowseMenu(
                node,
                namespaceSource.getNamespace(),
                namespaceSource.getName());
          }
        }
      }
      // Both attributes are always cleared, even when configuration did not run, so they never
      // remain on the built node.
      node.setAttributeValue(UIConstants.DEFAULT_CONTENTS_ATTR, null);
      node.setAttributeValue(UIConstants.SOURCE_ATTR, null);

      return node;
    }
  }
}
