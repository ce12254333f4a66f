/*
 * Builds an ArrayDataSet from the children of an element. The factory is registered for
 * DataObjectList and returns a new Parser for each element. That Parser asks the context for a
 * DataObject parser for each child and collects the completed children in its own Vector. On
 * endElement it copies them into an array. Because each element's state lives in its own Parser,
 * one shared factory can serve nested and repeated lists.
 */
package oracle.cabo.ui.xml.parse;

import java.util.Vector;

import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParserFactory;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.ui.data.ArrayDataSet;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;

import org.xml.sax.Attributes;

/**
 * NodeParser implementation for a DataObjectList.
 * Each child is parsed as a DataObject, and the collected children
 * form an ArrayDataSet.
 */
public class DataObjectListParserFactory implements ParserFactory
{
  /**
   * Returns the instance created when the class loads. The class has no declared constructor, so
   * its default public constructor still lets callers make other instances.
   */
  public static DataObjectListParserFactory sharedInstance()
  {
    return _sInstance;
  }

  public void registerSelf(ParserManager pm)
  {
    // Registers under the UIX UI namespace when no URI is given.
    registerSelf(pm, "http://xmlns.oracle.com/uix/ui");
  }

  public void registerSelf(ParserManager pm, String uri)
  {
    pm.registerFactory(DataObjectList.class, uri, this);
  }

  public NodeParser getParser(ParseContext context,
                              String       namespaceURI,
                              String       localName)
  {
    // A fresh Parser is needed per element because each one holds the children of a single list in
    // its _objects field.
    return new Parser();
  }

  private static class Parser extends BaseNodeParser
  {
    public Parser()
    {
    }

    public void startElement (ParseContext context,
                              String uri,
                              String localName,
                              Attributes attrs)
    {
      // Resets the collection for this element, so startElement must run before any child is
      // added.
      _objects = new Vector<DataObject>();
    }

    public NodeParser startChildElement(
      ParseContext context,
      String       namespaceURI,
      String       localName,
      Attributes   atts
      )
    {
      // Children are collected in a Vector; the list is created
      // when the element is complete.
      return context.getParser(DataObject.class, namespaceURI, localName);
    }

    public void addCompletedChild(ParseContext context,
                                  String       namespaceURI,
                                  String       localName,
                                  Object       child
                                  )
    {
      // A child that parsed to null still takes a slot, so the list length matches the child
      // count. Children of any other type are dropped.
      if (child instanceof DataObject || child == null)
      {
        _objects.addElement(child);
      }
    }

    public Object endElement(ParseContext context,
                             String       namespaceURI,
                             String       localName)
    {
      int length = _objects.size();
      // Example: three children where one parsed to null give a three-item set with null at that
      // index. With no collected children the result is null, not an empty set.
      if (length > 0)
      {
        DataObject[] objects = new DataObject[length];
        _objects.copyInto(objects);
        return new ArrayDataSet(objects);
      }

      return null;
    }

    private Vector _objects;
  }

  private static final DataObjectListParserFactory _sInstance = new DataObjectListParserFactory();
}
