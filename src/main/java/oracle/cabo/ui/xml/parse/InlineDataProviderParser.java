/*
 * Parses the element exactly as its data-object parent does, then wraps the resulting DataObject
 * in a FixedDataProvider, so the element yields a data provider.
 */
package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.provider.FixedDataProvider;

/**
 * Parser for the InlineDataProvider element.
 * It is that simple.
 */
public class InlineDataProviderParser extends DataObjectParser
{
  public Object endElement(ParseContext context,
                           String       uri,
                           String       localName)
  {
    // The parent's result is cast to DataObject; a null result is still passed on to
    // FixedDataProvider.
    DataObject o = (DataObject)super.endElement(context, uri, localName);
    
    return new FixedDataProvider(o);
  }
}
