/*
 * Collects what the child elements of a bundles element produce and returns it as a BundleNode
 * array when the element ends. Every child element, whatever its name, is handed to the parser the
 * context gives for BundleNode in that namespace. Child results that are not BundleNode objects
 * are dropped.
 */
package oracle.cabo.ui.laf.xml.parse;

import java.util.ArrayList;

import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.laf.xml.XMLConstants;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

/**
 * BundlesNodeParser collects the bundle nodes of a bundles element
 * into an array.
 */
public class BundlesNodeParser extends BaseNodeParser
                              implements XMLConstants
{


  public BundlesNodeParser ()
  {
    // The list is never cleared, so everything accepted over the life of this instance ends up in
    // the result.
    _bundles = new ArrayList();
  }

  @Override
  public NodeParser startChildElement(ParseContext context,
                                      String namespaceURI,
                                      String localName,
                                      Attributes atts)
    throws SAXParseException
  {
    return context.getParser(BundleNode.class, namespaceURI, localName);
  }


  @Override
  public void addCompletedChild(ParseContext context,
                                String namespaceURI,
                                String localName,
                                Object child)
    throws SAXParseException
  {
    if(child instanceof BundleNode)
      _bundles.add(child);
  }

  @Override
  public Object endElement(ParseContext context,
                           String namespaceURI,
                           String localName)
    throws SAXParseException
  {
    // An element with no usable children yields null, not an empty array. Null fails the
    // BundleNode[] check in LookAndFeelExtensionParser, so nothing is added there.
    if(_bundles.isEmpty())
      return null;
    BundleNode[] results = new BundleNode[_bundles.size()];    
    results = (BundleNode[])_bundles.toArray(results);
    return results;
  }

  private ArrayList _bundles;
}
