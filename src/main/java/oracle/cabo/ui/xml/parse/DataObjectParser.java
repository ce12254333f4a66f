package oracle.cabo.ui.xml.parse;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Vector;

import oracle.bali.share.collection.ArrayMap;
import oracle.cabo.share.expl.Coercions;
import oracle.cabo.share.expl.ExplException;
import oracle.cabo.share.expl.ExpressionContext;
import oracle.cabo.share.expl.ExpressionParser;
import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.XMLUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataSet;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.KeyedDataObject;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.cabo.ui.data.bind.DefaultingBoundValue;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

/**
 * NodeParser implementation for the <dataObject/> object.
 */

public class DataObjectParser extends BaseNodeParser
{
  public DataObjectParser()
  {
    // no-op
  }

  // Keys are attribute names, child element names and "text".  Each child
  // element name maps to a Vector of the child DataObjects.
  private ArrayMap _map;

  // Set to true once any child element was added, so the Vectors in _map
  // must be turned into DataSets in endElement().
  private boolean _needsUnpacking;

  // We set this to true if any BoundValues parsed and added to _map. const
  // values are safe to stuff into the DataObject directly.
  private boolean _needsUnbind;

  // Stored in place of children that parsed to null
  private static final DataObject _sEMPTY_DATA_OBJECT = new DictionaryData(new ArrayMap());

  /**
   * Attributes become map entries: constants go in first, then bindings wrap any constant with the
   * same name as their default.
   */
  public void startElement(
                           ParseContext context,
                           String       namespaceURI,
                           String       localName,
                           Attributes atts) throws SAXParseException
  {
    int attrLength = atts.getLength();

    // Initialize the local data structures:
    ArrayMap map = new ArrayMap(attrLength);
    boolean needsUnbind = false;

    final ExpressionParser exParser = XMLUtils.getExpressionParser(context);
    final ExpressionContext exContext = context.getExpressionContext();

    // Read the attributes and create the map.
    if (attrLength > 0)
    {
      // Parse the attributes, but don't parse any binding attributes.
      for (int counter = 0; counter < attrLength; counter++)
      {
        String                attrNamespaceURI = atts.getURI(counter);
        String                attrLocalName = atts.getLocalName(counter);
        String                value = atts.getValue(counter);

        // Bindings are parsed in a second pass, after the constant
        // values are in the map.
        if (exParser.isBinding(exContext, attrNamespaceURI, attrLocalName, value))
        {
          // Any binding makes the result an Unbind, which evaluates BoundValues on each lookup.
          needsUnbind = true;
        }
        else
        {
          // value is not a binding:
          Object objectValue = getValue(context, attrLocalName, value);

          if (objectValue != null)
            map.put(attrLocalName, objectValue);
        }
      }

      if (needsUnbind)
      {
        // Parse the bindings:
        try
        {
	  for (int i = 0; i < attrLength; i++)
	  {
	    String uri = atts.getURI(i);
	    String name = atts.getLocalName(i);
            String     value = atts.getValue(i);

            if (exParser.isBinding(exContext, uri, name, value))
            {
              BoundValue binding = (BoundValue)exParser.parseExpression(exContext, value, Object.class);

              // A constant already stored under this name becomes the binding's fallback value.
              Object constantDefault = map.get(name);

              if (constantDefault != null)
              {
                 binding = new DefaultingBoundValue(binding, constantDefault);
              }
              if (binding != null)
              {
                map.put(name, binding);
              }

            }
	  }
        }
        catch (ExplException e)
        {
          // Expression errors stop parsing as SAX errors that keep the document location.
          throw new SAXParseException(e.getMessage(), context.getLocator(), e);
        }
      }
    }

    // Note whether any binding attributes were found.
    _needsUnbind = needsUnbind;

    _map = map;
  }

  public void addText(ParseContext context, char[] ch, int start, int length)
  {

    // For Dictionary, we will store legal CDATA content in a special key "text"
    String text = (new String(ch, start, length)).trim();

    // Text may arrive in several pieces, so append to any text
    // already stored.
    Object oldValue = _map.get("text");
    // Pieces are trimmed before they are joined, so whitespace between pieces is lost.
    if (oldValue instanceof String)
      text = ((String)oldValue) + text;

    _map.put("text", text);
  }

  //
  // PARSE DOWN
  //

  /**
   * At this point, all parsing is done with the Context parsers for DataObjects
   */
  public NodeParser startChildElement(
                             ParseContext context,
  	                     String       namespaceURI,
        	             String       localName,
                             Attributes atts)
  {
    return context.getParser(DataObject.class, namespaceURI, localName);
  }

  /**
   * Called when the child element has finished parsing, and calls from the
   * parent to get any interesting values from it
   */
  public void addCompletedChild(ParseContext context,
                                String namespaceURI,
                                String localName,
                                Object child)
  {
    Vector list;
    // Children are grouped by local name, so repeated elements with the same name build one list.
    Object oldValue = _map.get(localName);
    if (oldValue instanceof Vector)
      list = (Vector) oldValue;
    else
    {
      // A constant attribute or "text" value with the same name as a child element is replaced by
      // the child list.
      if (oldValue != null)
      {
        logWarning(context, "DataObject key:" + localName +
                   " being overwritten");
      }

      list = new Vector(10);
      _map.put(localName, list);
      _needsUnpacking = true;
    }
    // Always add the child to the list
    if (child == null)
      child = _sEMPTY_DATA_OBJECT;
    list.add(child);
  }

  /**
   * Called to get the resulting object from the node's parser.
   * Returns null if nothing was parsed.  Otherwise each Vector of children
   * becomes a ListDataObjectList, or a SingletonDataSet if it holds a
   * single child, and the map is returned as a DictionaryData.
   */
  public Object endElement(
	                  ParseContext context,
		          String       namespaceURI,
		          String       localName)
  {

    DataObject result = null;

    // An element with no attributes, text or children yields null.
    if (!_map.isEmpty())
    {
      ArrayMap finalMap;
      if (_needsUnpacking)
      {
        // There was at least one child element.
        // Loop through the map
        finalMap = new ArrayMap(_map.size());

        Enumeration e = _map.keys();
        while (e.hasMoreElements())
        {
	  Object key = e.nextElement();
	  Object value = _map.get(key);
	  if (value instanceof Vector)
	  {
	    Vector vector = (Vector) value;
            int size = vector.size();
            if (size > 1)
            {
              // Create a ListDataObjectList from this data
              vector.trimToSize();
              value = new ListDataObjectList(vector);
            }
            else
            {
              // A Vector always holds at least one child, so get(0) is valid here.
              value = new SingletonDataSet((DataObject)vector.get(0));
            }
	  }
          finalMap.put(key, value);
	}
      }
      else
      {
        finalMap = _map;
      }

      if (_needsUnbind)
      {
        result = new Unbind(finalMap);
      }
      else
      {
        result = new DictionaryData(finalMap);
      }
    }

    return result;
  }

  /**
   * Converts a constant attribute value: "true" and "false" become Booleans,
   * values starting with '#' become Colors where possible.
   */
  protected Object getValue(ParseContext context, String name, String value)
  {
    //
    // boolean
    //
    if ("true".equals(value))
    {
      return Boolean.TRUE;
    }
    else if ("false".equals(value))
    {
      return Boolean.FALSE;
    }

    //
    // Colors
    //

    if ((value != null) && (value.length() > 0) && (value.charAt(0) == '#'))
    {
      try
      {
        return Coercions.toColor(value);
      }
      catch (IllegalArgumentException iae)
      {
        // If there was a failure to coerce the value to a Color,
        // just ignore it
      }
    }

    return value;
  }

  /**
   * Wraps one child so that it can be used both as a one-item DataSet and as the child itself.
   */
  private static final class SingletonDataSet
    implements DataSet, KeyedDataObject
  {
    public SingletonDataSet(DataObject data)
    {
      _data = data;
    }

    public Object selectValue(RenderingContext context,
                              Object key)
    {
      return _data.selectValue(context, key);
    }

    public DataObject getItem(int index)
    {
      if (index != 0)
        throw new IndexOutOfBoundsException();

      return _data;
    }

    public Enumeration keys(RenderingContext context)
    {
      // Returns null keys when the wrapped object is not keyed.
      return (_data instanceof KeyedDataObject) ?
        ((KeyedDataObject)_data).keys(context) : null;
    }

    public int getLength()
    {
      return 1;
    }

    private final DataObject _data;
  }

  private static class Unbind extends DictionaryData
  {
    public Unbind(Dictionary dictionary
                  )
    {
      super(dictionary);
    }

    // The map's values are unbound individually on each lookup.
    @Override
    public Object selectValue(RenderingContext context, Object key)
    {
      Object value = super.selectValue(context, key);

      if (value instanceof BoundValue)
      {
        value = ((BoundValue)value).getValue(context);
      }

      return value;
    }
  }
}
