package oracle.cabo.ui.xml.parse;

import java.util.Vector;

import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.composite.Template;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

/**
 * Parser for <templateLibrary>, where we collect templates up
 */
public class TemplateLibraryParser extends BaseNodeParser
{
  /**
   * A fresh Vector each time, so a reused parser does not keep templates from an earlier library.
   */
  public void startElement(
    ParseContext ctx,
    String       namespaceURI, 
    String       localName, 
    Attributes   attrs) 
  {
    // Create the Vector in which all Templates get collected
    _values = new java.util.Vector(); 
  }
  
  public NodeParser startChildElement(
    ParseContext ctx,
    String       namespaceURI, 
    String       localName, 
    Attributes   attrs) 
  {
    // Find a parser for a Template on startChildElement
    return ctx.getParser(Template.class, namespaceURI, localName);
  }

  /**
   * A nested library gives Template[], which is flattened, so the result is never a nested array.
   */
  public void addCompletedChild(
    ParseContext ctx,
    String       namespaceURI, 
    String       localName, 
    Object       value)
    throws SAXParseException
  {
    if(value instanceof Template)
      _values.addElement(value);
    else if(value instanceof Template[])
    { 
      Template[] values = (Template[])value;
      for(int i = 0; i < values.length; ++i)
        _values.addElement(values[i]);
    }
  }
  
  /**
   * An empty library returns null instead of a zero-length array. Otherwise the templates come
   * back in document order.
   */
  public Object endElement(
    ParseContext ctx,
    String       namespaceURI, 
    String       localName) 
  {
    Template[] templates;
    int count = _values.size();

    // Drop 0-length arrays on the floor.
    if (count == 0)
      templates = null;
    // Collapse into array
    else
    {
      templates = new Template[count];
      _values.copyInto(templates);
    }

    return templates;
  }

  private Vector _values;
}
