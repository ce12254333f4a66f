/*
 * Parses a fixed-value element into a FixedBoundValue. startElement takes the text attribute as
 * the starting value and turns the javaType attribute into a class. That class then controls how
 * text content is coerced in addText and which parser handles a child element. Whichever of
 * attribute, text or child is set last is the stored value. endElement wraps that value, or warns
 * and returns null when nothing was given.
 */
package oracle.cabo.ui.xml.parse;

import oracle.bali.share.util.ClassLoaderUtils;
import oracle.cabo.share.expl.Coercions;
import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.data.bind.ConvertBoundValue;
import oracle.cabo.ui.data.bind.FixedBoundValue;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

/**
 * BoundValueParser for &lt;fixedValue&gt; element.
 */
class FixedBoundValueParser
  extends BaseNodeParser
{
  public FixedBoundValueParser()
  {
  }
  
  public void startElement(ParseContext context,
                           String       uri,
                           String       localName,
                           Attributes   atts)
    throws SAXParseException
  {
    String textVal = atts.getValue(_TEXT_ATTRIBUTE);
    String javaType = atts.getValue(_JAVA_TYPE_ATTRIBUTE);
    
    // Giving both attributes only produces a warning: the text attribute still becomes the
    // starting value and javaType still sets the class.
    if ((textVal != null) && (javaType != null))
      logWarning(context, "Specify only one of text or javaType " +
                 "attributes");
    
    // Default to string type on text data
    _fixed = textVal;
    // String is the default, so without javaType any text content is coerced to String.
    _class = String.class;

    if (javaType != null)
    {
      try
      {
        //resolve the javaType to a class
        _class = ClassLoaderUtils.loadClass(
          ConvertBoundValue.getClassName(javaType));
      }
      catch (ClassNotFoundException e)
      {
        // On an unknown type the class stays String.class, so parsing continues with string
        // content.
        logWarning(context, "Unrecognised type: " + javaType);
      }
    }
    
  }
  
  /**
   * @see ContentHandler.characters.
   */
  public void addText(ParseContext context, char[] ch, int start, int length)
  {
    // The content is coerced to the current class through the context's expression context, and it
    // replaces any value taken from the text attribute.
    _fixed = Coercions.coerce(context.getExpressionContext(),
                              new String(ch, start, length), _class);
    //Just save the fixed value here so we don't generate an intermediate
    //BoundValue.
  }
  
  public NodeParser startChildElement(
    ParseContext context, String uri, String localName, Attributes atts)
    throws SAXParseException
  {
    // A null class sends the child to the ignore parser; otherwise the parser registered for that
    // class and element name parses it.
    if (_class == null)
    {
      return getIgnoreParser();
    }
    else
    {
      return context.getParser(_class, uri, localName);
    }
  }

  public void addCompletedChild(ParseContext context,
                                String       uri,
                                String       localName,
                                Object       child)
    throws SAXParseException
  {
    // A parsed child element replaces any value from the text attribute or text content.
    _fixed = child;
  }

  public Object endElement(ParseContext context, String uri, String localName)
    throws SAXParseException
  {
    // A null value here means there was no text attribute, no content and no child result.
    if (_fixed != null)    
      return(new FixedBoundValue(_fixed));
    else
    {
      logWarning(context, "No fixed value specified");
      return null;
    }
  }
  
  private Object _fixed;
  private Class    _class;
  
  private static final String _TEXT_ATTRIBUTE = "text";
  private static final String _JAVA_TYPE_ATTRIBUTE = "javaType";
  
}
