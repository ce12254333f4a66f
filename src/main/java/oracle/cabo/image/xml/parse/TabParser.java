/*
 * Builds a Tab, or a DestinationTab when a destination attribute is present, from a tab element's
 * attributes. A text or translatedText child can replace the text attribute. Values are captured
 * in fields during startElement and child handling, then combined in endElement, where mnemonics
 * may be stripped from the text.
 */
package oracle.cabo.image.xml.parse;

import oracle.cabo.image.util.DestinationTab;
import oracle.cabo.image.util.Tab;
import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

/** 
 * Parsing uixml1:tab
 * 
 */
public class TabParser extends BaseNodeParser
{
  public void startElement(
    ParseContext context,
    String       namespace,
    String       localName,
    Attributes   attrs
    ) throws SAXParseException
  {
    _text = attrs.getValue("text");
    _destination = attrs.getValue("destination");
    _accessKey = _getAccessKey(context, attrs);
    _disabled = _isDisabled(context, attrs);
  }

  public Object endElement(
    ParseContext context,
    String       namespace,
    String       localName)
  {
    // This is how to find out whether mnemonics are supposed to be stripped
    boolean doStrip = Boolean.TRUE.equals(context.getProperty(
      "http://xmlns.oracle.com/uix/image", 
      BaseImageProviderRequestParser.__STRIP_MNEMONICS_PROPERTY));

    String text = _text;
    char accessKey = _accessKey;

    if (doStrip)
    {
      // The index is found in the unstripped text but read from the stripped text. An index of -1
      // keeps the accessKey attribute value.
      int index = BaseImageProviderRequestParser.__getMnemonicIndex(text);
      text = BaseImageProviderRequestParser.__stripMnemonic(text);
      if (index != -1)
        accessKey = text.charAt(index);
    }


    if (_destination == null)
      return new Tab(text, _disabled, accessKey);

    return new DestinationTab(text, _disabled, accessKey, _destination);
  }


  public NodeParser startChildElement(
    ParseContext context, 
    String namespace,
    String localName,
    Attributes attrs)
  {

    if ( "text".equals(localName) || "translatedText".equals(localName) )
    {
      return context.getParser(String.class, namespace, localName);
    }
    
    return null;
  }

  public void addCompletedChild(
    ParseContext context, 
    String       namespace,
    String       localName,
    Object       child)
  {
    // Only text children reach here, since other children get no parser. The last one completed
    // replaces the text attribute.
    _text = (String) child;
  }


  private char _getAccessKey(
    ParseContext context, 
    Attributes   atts)
  {
    String str = atts.getValue("accessKey");
    if ((str == null) || (str.length() == 0))
      return '\uffff';

    return str.charAt(0);
  }
    
  private boolean _isDisabled(
    ParseContext context, 
    Attributes   atts)
  {
    Boolean disabled = ImageParseUtils.getBooleanAttributeValue(context, atts, "disabled");
    // A null result means the tab is enabled.
    return (disabled == null) ? false : disabled;
  }
    

  private String _text;
  private String _destination;
  private char   _accessKey = '\uffff';
  private boolean _disabled = false;

}
