/*
 * Loads the template named by an import element: the required source attribute is passed to
 * XMLUtils.parseInclude, which parses it as a Template, and that value is returned.
 */
package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.LeafNodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.XMLUtils;
import oracle.cabo.ui.composite.Template;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

/**
 * Parser for template imports
 */
public class TemplateImportParser extends LeafNodeParser
{
  protected Object getNodeValue(
    ParseContext ctx,
    String       uri, 
    String       localName, 
    Attributes   attrs)
    throws SAXParseException
  {
    String src = getRequiredAttribute(ctx, attrs, "source");
    // A missing source returns null without trying to load anything.
    if (src != null)
    {
    // Load the URI
    try
    {
      return XMLUtils.parseInclude(ctx, src, Template.class);
    }
    catch (SAXParseException ex)
    {
      // Parse errors propagate unchanged; any other exception is logged as a warning and null is
      // returned.
      throw ex;
    }
    catch (Exception e)
    {
      logWarning(ctx, "Couldn't create the template", e);
    }
  }

  return null;
  }
}
