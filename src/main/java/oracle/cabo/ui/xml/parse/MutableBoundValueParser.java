/*
 * Turns a contextProperty leaf element into a ContextPropertyMutableBoundValue. Any other element
 * name is logged as unsupported and yields null.
 */
package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.LeafNodeParser;
import oracle.cabo.share.xml.NamespaceURI;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParseErrorUtils;

import org.xml.sax.Attributes;

/**
 * MutableBoundValue handler
 */
class MutableBoundValueParser
  extends LeafNodeParser
{
  public MutableBoundValueParser()
  {
  }
  
  protected Object getNodeValue(ParseContext context,
                                String       uri,
                                String       localName,
                                Attributes   atts)
  {
     if ("contextProperty".equals(localName))
     {
       // A missing select attribute is logged by getRequiredAttribute, which yields null here.
       String select = getRequiredAttribute(context, atts, "select");
    
       if (select != null)
       {
         // The select text is split into a namespace and a name using the parse context; a null
         // pair yields no value.
         NamespaceURI uriPair = NamespaceUtils.createNamespaceURI(context, select);
         
         if (uriPair != null)
           return new ContextPropertyMutableBoundValue(uriPair.getNamespace(), uriPair.getName());
       }
    }
    else
    {
      ParseErrorUtils.log(context, 
                          "No MutableBoundValue parser found for " + localName,
                          null,
                          1);

    }
    
    return null;
  }
}
