package oracle.cabo.ui.xml.parse;

import java.util.Vector;

import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.bind.FixedBoundValue;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

/**
 * Abstract BoundValueParser for &lt;boundvalues&gt; group elements.
 *
 * Subclasses should implement <code>createBoundValue</code> so that
 * a particular group element can return a BoundValue that needs
 * to work on one or more children. This is used by several special BoundValue
 * elements.
 */
public abstract class GroupingBoundValueParser
  extends BaseNodeParser
{
  /**
   * Subclasses that override this must call it first; otherwise _values stays null and the first
   * child or text throws NullPointerException.
   */
  public void startElement(ParseContext context,
                           String       uri,
                           String       localName,
                           Attributes   atts)
  {
    // A fresh list per element keeps the children of an earlier element out of this one.
    _values = new Vector();
  }

  public NodeParser startChildElement(ParseContext context,
                                      String       uri,
                                      String       localName,
                                      Attributes   atts)
  {
    // We simply return the default parser for all BoundValues
    return context.getParser(BoundValue.class, uri, localName);
  }

  public void addCompletedChild(ParseContext context,
                                String       uri,
                                String       localName,
                                Object       child)
    throws SAXParseException
  {
    // Children that are not BoundValues, including null, are dropped without a warning.
    if (child instanceof BoundValue)
      _values.addElement((BoundValue)child);    
  }


  public void addText(ParseContext context, char[] ch, int start, int length)
  {
    // Each text callback becomes its own FixedBoundValue, kept in document order with the element
    // children; subclasses that must not count text override addText.
    _values.addElement(
      new FixedBoundValue(new String(ch, start, length)));
  }


  public Object endElement(ParseContext context, String uri, String localName)
  {
    // create the BoundValue array from the added children, and return
    // the created BoundValue
    int count = _values.size();

    // No children gives null rather than an empty array, so every createBoundValue must check for
    // null.
    BoundValue[] values = (count == 0 ? null : new BoundValue[count]);
    if (values != null)
      _values.copyInto(values);

    return createBoundValue(context, uri, localName, values);
  }

  /**
   * Returns the BoundValue that should be return from this group element,
   * given the parsed children.
   * @param context the ParseContext
   * @param uri the URI for the end element
   * @param localName the name of the end element
   * @param values the BoundValue children of the group element
   */
  protected abstract Object createBoundValue(ParseContext context,
                                             String       uri,
                                             String       localName,
                                             BoundValue[] values);
                                             
  /**
   * Accumulated BoundValue children.
   */
  private Vector _values;

}
