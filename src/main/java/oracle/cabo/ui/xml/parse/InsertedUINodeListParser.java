/*
 * Builds an InsertedUINodeList from exactly two child node lists and an index attribute.
 * startElement reads the index, and the grouping parent gathers the UINodeList children and passes
 * them as an array to createUINodeList. The first child, the second child and the index are passed
 * in that order.
 */
package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.collection.UINodeList;
import oracle.cabo.ui.composite.InsertedUINodeList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

/**
 * A parser for insertNodeValues
 */
public class InsertedUINodeListParser
  extends GroupingUINodeListParser
{
  public InsertedUINodeListParser()
  {
  }

  public void startElement(ParseContext context,
                           String       uri,
                           String       localName,
                           Attributes   atts) 
    throws SAXParseException
  {
    // The parent setup runs first, then the index is read.
    super.startElement(context, uri, localName, atts);
    String index = atts.getValue("index");
    // The cast expects guessAtType to turn the index text into an Integer.
    _index = (Integer)UIParseUtils.guessAtType(index);
  }

  protected Object  createUINodeList(ParseContext    context, 
                                     String          uri, 
                                     String          localName, 
                                     UINodeList[]    values)
  {
    // not exactly two values: warn and return null
    if ((values == null) || (values.length != 2))
    {
      logWarning(context, "<"+ localName + "> must have two children");
      return null;
    }
    else
    {
      // A null index becomes 0, so leaving out the attribute inserts at position zero.
      return new InsertedUINodeList(values[0], 
                                    values[1],
                                    _index != null ? _index.intValue() : 0);
    }
  }
  
  private Integer _index;
  
}
