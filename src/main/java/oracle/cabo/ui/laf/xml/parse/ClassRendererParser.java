/*
 * Turns an element's required name attribute into a new instance of the class it names. The class
 * is loaded through ClassLoaderUtils and built with its no-argument constructor.
 */
package oracle.cabo.ui.laf.xml.parse;

import oracle.bali.share.util.ClassLoaderUtils;
import oracle.cabo.share.xml.LeafNodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.laf.xml.XMLConstants;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

/**
 * ClassRendererParser handles class name nodes by returning
 * a new instance of the named class.
 */
public class ClassRendererParser extends LeafNodeParser
                              implements XMLConstants
{
  protected Object getNodeValue(ParseContext context,
     String namespaceURI, String localName, Attributes atts)
    throws SAXParseException
  {
    String className = getRequiredAttribute(context, atts, "name");

    if (className == null)
      return null;

    try
    {
      return ClassLoaderUtils.loadClass(className).newInstance();
    }
    catch (Exception ex)
    {
      // Any failure to load or construct the class is logged as a warning, and the element yields
      // null instead of ending the parse.
      logWarning(context, null, ex);
      return null;
    }
  }
}
