package oracle.cabo.style.xml.parse;

import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.style.StyleConstants;
import oracle.cabo.style.xml.XMLConstants;

import org.xml.sax.SAXParseException;

/**
 * Node parser used to parse the value element for a compoundProperty
 * or a value element.
 */
public class ValueNodeParser 
  extends BaseNodeParser
  implements XMLConstants, 
             StyleConstants 
{
  private String _value;
  
  // ---------------------------------------------------------------------
  // ---             Implementation of NodeParser Interface             --
  // ---------------------------------------------------------------------

  /**
   * Ends processing of the current element.
   */
  @Override
  public Object endElement(ParseContext   context,
                           String         namespace,
                           String         localName)
  {
    // Return the value as a String
    return _value;
  }
  
  
  /**
   * Adds character data to the current element.
   */
  @Override
  public void addText(
            ParseContext   context,  
            char[]         ch, 
            int            offset, 
            int            length) 
        throws SAXParseException 
  {
    // SAX may deliver the text of one element in several chunks, so each call contributes only a
    // fragment of the final value.
    String value = new String(ch, offset, length);
    // The value stays null until the first chunk arrives, so an element with no character data
    // makes endElement return null rather than an empty string.
    if (_value == null)
    {
      _value = value;
    }
    else
    {
      // Chunks are joined in arrival order with no separator. For example, "1px sol" followed by
      // "id" yields "1px solid".
      _value = _value + value;
    }
  }

}
