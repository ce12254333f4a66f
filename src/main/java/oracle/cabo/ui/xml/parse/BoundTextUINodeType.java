/*
 * Supplies the node type for bound text elements in the UIX UI namespace, exposed through one
 * shared instance. Its parser reads a leaf element's attributes into a BoundValue, adds a hint for
 * the text attribute, and wraps the result in a BoundTextNode.
 */
package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.LeafNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.data.BoundTextNode;
import oracle.cabo.ui.data.BoundValue;

import org.xml.sax.Attributes;

/**
 * bindingText node.
 */
class BoundTextUINodeType extends BaseUINodeType
{
  static public UINodeType sharedInstance()
  {
    return _sInstance;
  }

  static private final UINodeType _sInstance = new BoundTextUINodeType();



  public BoundTextUINodeType()
  {
    super("http://xmlns.oracle.com/uix/ui", null, null, null);
  }



  public NodeParser getCustomNodeParser(
    ParseContext context,
    String       namespaceURI,
    String       element
    )
  {
    // A fresh Parser per call, so no parse state is shared between elements.
    return new Parser();
  }



  static private class Parser extends LeafNodeParser
  {
    protected Object getNodeValue(
      ParseContext context,
      String       namespaceURI,
      String       element,
      Attributes   atts
      )
    {
      BoundValue value = BoundValueUtils.createBoundValue(context, atts);
      // When the attributes yield no BoundValue, the element produces no node.
      if (value == null)
        return null;

      // The value returned by __addHint replaces the original, so the node is built from the
      // hinted value.
      value = UINodeParser.__addHint(context, value, UIConstants.TEXT_ATTR);

      return new BoundTextNode(value);
    }
  }
}
