package oracle.cabo.ui.laf.xml.parse;

import java.io.IOException;

import oracle.cabo.share.io.ClassResourceNameResolver;
import oracle.cabo.share.io.NameResolver;
import oracle.cabo.share.xml.LeafNodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.XMLUtils;
import oracle.cabo.ui.laf.xml.XMLConstants;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

/**
 * NodeParser for templateRenderer elements.
 */
public class TemplateRendererParser
  extends LeafNodeParser
  implements XMLConstants
{
  /**
   * Initialize an instance.  This default constructor is required
   * so that reflection can be used to find this method.
   */
  public TemplateRendererParser()
  {
  }


  /**
   * Create the renderer object from the XML attributes.
   * @param context The parsing context.
   * @param uri The uri of the element being parsed.
   * @param localName The name of the element.
   * @param sAttrs The attributes specified in the element.
   * @exception SAXParseException if an error occurs
   * @return the renderer or null if not valid
   */
  protected Object getNodeValue(
    ParseContext    context,
    String          uri,
    String          localName,
    Attributes      sAttrs
    ) throws SAXParseException
  {
    // get the renderer name
    String name = getRequiredAttribute(context, sAttrs, "name");

    // a missing name is not a terminal error; the error is reported
    // and null is returned
    if (name == null)
      return null;

    // Any exception while building the renderer is logged as a warning and yields null, so one bad
    // template never aborts parsing of the enclosing document.
    try
    {
        return TemplateUtils.createTemplateRenderer(
                _getTemplateResolver(context, name), name, context.getErrorLog());
    }
    catch (Exception e)
    {
      logWarning(context, null, e);
      return null;
    }
  }
  

  
  /**
   * Picks the resolver used to load the template named by renderer: the context's own resolver
   * when it can supply that resource, else a class resource resolver.
   */
  static private NameResolver _getTemplateResolver(
    ParseContext  context,
    String        renderer)
  {
    // check to see if the renderer resource can be loaded using 
    // current resolver otherwise fall back to a class resource resolver
    NameResolver resolver = XMLUtils.getResolver(context);
    if ( resolver != null )
    {
      try {
        // A resolver that exists but cannot find the resource, or fails with IOException, is
        // passed over in favour of the fallback rather than failing the parse.
        if (resolver.getProvider(renderer) != null)
          return resolver;
      } catch (IOException e) {
        // ignore, handled below
      }
    }
    
    // return resolver with default package for UIX rendered components.
    return new ClassResourceNameResolver(null);
  }
}
