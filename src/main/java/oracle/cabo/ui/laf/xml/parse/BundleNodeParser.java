package oracle.cabo.ui.laf.xml.parse;

import oracle.cabo.share.xml.LeafNodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.laf.xml.XMLConstants;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

/**
 * BundleNodeParser handles bundle nodes in the look and feel file.
 */
public class BundleNodeParser extends LeafNodeParser
                              implements XMLConstants
{
  /**
   * When the namespace attribute is absent, the bundle defaults to the base UIX namespace, not the
   * laf namespace.
   */
  protected Object getNodeValue(ParseContext context,
     String namespaceURI, String localName, Attributes atts)
    throws SAXParseException
  {
    // Get the namespace for the bundle
    String namespace = atts.getValue("namespace");
    if(namespace == null)
      namespace = "http://xmlns.oracle.com/uix/ui";

    // Get the name of the bundle
    String name = getRequiredAttribute(context, atts, "name");
    // A missing name yields null, so the bundles parser simply drops this bundle.
    if (name == null)
      return null;

    return new BundleNode(namespace, name);
  }
}
