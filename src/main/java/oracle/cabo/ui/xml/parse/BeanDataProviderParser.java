/*
 * Turns an element into a BeanDataProvider. The start tag records the useLocalName flag, and each
 * child element is parsed by whatever parser the context supplies for BoundValue. The end tag
 * builds the provider from the BoundValue child, or logs a warning and returns null when no child
 * produced one.
 */
package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.bean.BeanDataProvider;

import org.xml.sax.Attributes;

class BeanDataProviderParser extends BaseNodeParser
{
  public void startElement(
    ParseContext   context,
    String         namespaceURI,
    String         localName,
    Attributes     atts
    )
  {
    // Only the exact string "true" sets the flag; a missing attribute gives null and so false.
    _useLocalName = "true".equals(atts.getValue("useLocalName"));
  }

  // Children are parsed as BoundValues

  public NodeParser startChildElement(
    ParseContext   context,
    String         namespaceURI,
    String         localName,
    Attributes     atts
    )
  {
    return context.getParser(BoundValue.class, namespaceURI, localName);
  }

  public void addCompletedChild(
    ParseContext context,
    String       namespaceURI,
    String       element,
    Object       child
    )
  {
    // Children that are not BoundValues are ignored, and with several BoundValue children the last
    // one wins.
    if (child instanceof BoundValue)
      _value = (BoundValue)child;
  }

  // End of the element

  public Object endElement(
    ParseContext context,
    String       namespaceURI,
    String       element)
  {
    if (_value == null)
    {
      logWarning(context, "No bound value element was found");
      return null;
    }

    // Construct the data provider.
    return new BeanDataProvider(_value, _useLocalName);
  }




  /**
   * Stays null until a BoundValue child completes, which is what endElement checks.
   */
  private BoundValue _value;
  private boolean    _useLocalName;
}
