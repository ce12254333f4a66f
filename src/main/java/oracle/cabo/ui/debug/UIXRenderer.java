/*
 * Serializes a UINode tree as XML. Render opens an element for each node and assigns its namespace
 * prefix. It then writes simple attributes, complex attributes as nested elements, named children
 * and indexed children, recursing through child.render. Namespace prefixes live in a local
 * property map that is cloned before each change, so ancestors keep theirs. A mode stored on the
 * RenderingContext chooses among plain output, writing binding keys in place of bound values, and
 * collecting bound values into a DictionaryData; binding keys come from a table and counter kept
 * as context properties.
 */
package oracle.cabo.ui.debug;

import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.style.Style;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DataSet;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.KeyedDataObject;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.validate.ClientValidater;
import oracle.cabo.ui.validate.DateValidater;
import oracle.cabo.ui.validate.DecimalValidater;
import oracle.cabo.ui.validate.RegExpValidater;

/**
 * Renders a UINode tree in UIX XML format.
 */
class UIXRenderer implements Renderer
{
  /**
   * The rendering mode may be one of DEFAULT, CREATE_BINDINGS or
   * GATHER_DATA.
   */
  public static final Object DEFAULT_MODE = null;
  /**
   * Modes are compared by identity, so only these exact objects, or null for the default, select a
   * mode; any other object makes both attribute writers output nothing.
   */
  public static final Object CREATE_BINDINGS_MODE = new Object();
  public static final Object GATHER_DATA_MODE = new Object();

  /**
   * Maps a namespace URI to a fixed prefix; the UIX UI namespace gets the empty prefix, so
   * _getQName writes its elements unprefixed.
   */
  private static final HashMap _sPredefinedNamespaces=new HashMap();

  static
  {
    _sPredefinedNamespaces.put("http://xmlns.oracle.com/uix/ui", "");
    _sPredefinedNamespaces.put("http://www.w3.org/TR/REC-html40", "html");
  }

  /**
   * Sets the rendering mode to use within this rendering.
   */
  public static void setRenderingMode(RenderingContext context, Object key)
  {
    // Stored under a private key object, so only this class reads the mode back; both attribute
    // writers read it for every node.
    context.setProperty("http://xmlns.oracle.com/uix/ui", _DATA_GATHERING_KEY, key);
  }

  /**
   * Sets the DictionaryData that data should be gathered into for this
   * rendering.
   */
  public static void setGatheredDataTarget(
    RenderingContext context,
    DictionaryData data)
  {
    // Must be set before a GATHER_DATA_MODE rendering reaches a bound attribute with a non-null
    // value, since that value is put into this object without a null check.
    context.setProperty("http://xmlns.oracle.com/uix/ui", _CURRENT_DATA_KEY, data);
  }


  /**
   * UIXRenderer itself declares only static fields, so one instance can serve every rendering.
   */
  public static Renderer sharedInstance()
  {
    return _sInstance;
  }

  public UIXRenderer()
  {
  }

  public void render(RenderingContext context, UINode node)
    throws IOException
  {
    String uri=node.getNamespaceURI();
    String localName=node.getLocalName();

    boolean needsNamespace;
    boolean firstSeen=false;


    // No map found means no rendered node has declared a namespace yet, so this node is the
    // outermost element of the output.
    HashMap namespaceMap=(HashMap)_findLocalProperty(context,
                                                     "_namespaceMap");

    // If we don't have a map
    if (namespaceMap==null)
    {
      namespaceMap=new HashMap();
      needsNamespace=true;
      firstSeen=true;
    }
    else
    {
      // If we have a map, but we don't have a namespace prefix yet we
      // need one.
      needsNamespace=(namespaceMap.get(uri)==null);
    }

    String namespacePrefix=null;
    if (needsNamespace)
    {
      // ...build one.
      namespacePrefix=(String)_sPredefinedNamespaces.get(uri);
      if (namespacePrefix==null)
      {
        // Starts at the map size and counts up until a prefix is free; e.g. with two URIs mapped
        // to "" and "ns2", it tries "ns2", finds it taken, and uses "ns3".
        for(int currNSID=namespaceMap.size(); true; currNSID++)
        {
          namespacePrefix="ns"+currNSID;
          if (!namespaceMap.containsValue(namespacePrefix))
            break;
        }
      }

      // Clone the existing map, so that the maps of the ancestors
      // stay unchanged.
      namespaceMap=(HashMap)namespaceMap.clone();
      namespaceMap.put(uri, namespacePrefix);
      // Storing the cloned map as this node's local property lets descendants find it through
      // _findLocalProperty and reuse the prefix without declaring it again.
      context.setLocalProperty("_namespaceMap", namespaceMap);
    }
    else
    {
      // ...get the existing one.
      namespacePrefix=(String)namespaceMap.get(uri);
    }

    OutputMethod writer=context.getOutputMethod();

    String qName=_getQName(namespacePrefix, localName);

    // The xmlns declarations must follow startElement directly, before any child element is
    // opened.
    writer.startElement(qName);
    if (needsNamespace)
    {
      if (namespacePrefix.equals(""))
        writer.writeAttribute("xmlns", uri);
      else
        writer.writeAttribute("xmlns:"+namespacePrefix, uri);
    }

    // Only the outermost element binds the data prefix, which CREATE_BINDINGS_MODE uses for the
    // data: attributes it writes on any descendant.
    if (firstSeen)
      writer.writeAttribute("xmlns:data", "http://xmlns.oracle.com/uix/ui");

    // Order matters: every plain attribute must be written before complex attributes open nested
    // elements; named children, then indexed children, follow.
    _writeSimpleAttributes(context, node);
    _writeComplexAttributes(context, node, namespacePrefix);
    _writeNamedChildren(context, node, namespacePrefix);
    writeIndexedChildren(context, node, namespacePrefix);


    writer.endElement(qName);
  }

  /**
   * May be overridden to return true if the complex attribute should
   * be skipped.
   */
  protected boolean skipComplexAttribute(
    RenderingContext context,
    AttributeKey key)
  {
    // The default keeps every attribute; _writeComplexAttributes asks this before reading each
    // attribute's value.
    return false;
  }

  /**
   * Renders a complex attribute as an element.
   */
  protected void writeComplexAttribute(
    RenderingContext context,
    String name,
    Object value)
    throws IOException
  {
    // A DataObject that is not keyed passes _isKnownComplexType but matches none of these tests,
    // so it reaches the error log branch.
    if (value instanceof ClientValidater)
      _writeClientValidater(context, name, (ClientValidater)value);
    else if (value instanceof Style)
      _writeStyle(context, name, (Style)value);
    else if (value instanceof DataSet)
      _writeDataSet(context, name, (DataSet)value);
    else if (value instanceof DataObjectList)
      _writeDataObjectList(context, name, (DataObjectList)value);
    else if (value instanceof KeyedDataObject)
      _writeKeyedDataObject(context, name, (KeyedDataObject)value);
    else
    {
      // The value is only reported; no element is written for it.
      context.getErrorLog().logMessage(
           "Couldn't process attribute of type "+name+
           " is a "+value.getClass());
    }
  }

  /**
   * Renders a named child
   */
  protected void writeNamedChild(
    RenderingContext context,
    UINode         node,
    UINode         child,
    String         name,
    String         namespacePrefix)
    throws IOException
  {
    OutputMethod writer=context.getOutputMethod();

    // The wrapper element carries the child's name under the parent's prefix, and the child's own
    // element is rendered inside it.
    String qName=_getQName(namespacePrefix, name);

    writer.startElement(qName);

    // Index -1 marks a named child; the pushes are undone in finally so the context's child stack
    // stays balanced even if rendering throws.
    context.pushChild(child, name, -1);
    context.pushRenderedChild(context, child);
    try
    {
      child.render(context);
    }
    finally
    {
      context.popRenderedChild(context);
      context.popChild();
    }

    writer.endElement(qName);
  }

  /**
   * Renders all indexed children.
   */
  protected void writeIndexedChildren(
    RenderingContext context,
    UINode         node,
    String         namespacePrefix)
    throws IOException
  {
    int indexedChildCount = node.getIndexedChildCount(context);
    if (indexedChildCount > 0)
    {
      OutputMethod writer = context.getOutputMethod();
      // All indexed children share one "contents" wrapper, written only when the count is
      // positive.
      String qName = _getQName(namespacePrefix, "contents");
      writer.startElement(qName);
      for (int i = 0; i < indexedChildCount; i++)
      {
        UINode child = node.getIndexedChild(context, i);
        // The position i is passed even after null children were skipped, so indices match the
        // node's own numbering.
        writeIndexedChild(context, node, child, i);
      }
      writer.endElement(qName);
    }
  }

  /**
   * Renders a single indexed child.
   */
  protected final void writeIndexedChild(
    RenderingContext context,
    UINode         node,
    UINode         child,
    int            index)
    throws IOException
  {
    // A null child is skipped without any output.
    if (child != null)
    {
      context.pushChild(child, null, index);
      context.pushRenderedChild(context, child);
      try
      {
        child.render(context);
      }
      finally
      {
        context.popRenderedChild(context);
        context.popChild();
      }
    }
  }

  private void _writeNamedChildren(
    RenderingContext context,
    UINode         node,
    String         namespacePrefix)
    throws IOException
  {
    // Named children render in the enumeration's order; a null enumeration or a null child writes
    // nothing.
    Enumeration names = node.getChildNames(context);
    if (names != null)
    {
      while (names.hasMoreElements())
      {
        String name = (String)names.nextElement();
        UINode child = node.getNamedChild(context, name);
        if (child != null)
          writeNamedChild(context, node, child, name, namespacePrefix);
      }
    }
  }


  private void _writeSimpleAttributes(RenderingContext context, UINode node)
    throws IOException
  {
    Enumeration names = node.getAttributeNames(context);
    if (names == null)
      return;

    // Read once per node and compared by identity against the mode constants.
    Object dataGatheringKey =
      context.getProperty("http://xmlns.oracle.com/uix/ui", _DATA_GATHERING_KEY);

    while (names.hasMoreElements())
    {
      AttributeKey key=(AttributeKey)names.nextElement();

      if (dataGatheringKey == DEFAULT_MODE)
      {
        // Uses the resolved value; complex types are left for _writeComplexAttributes, which runs
        // afterwards.
        Object value = node.getAttributeValue(context, key);
        if ((value != null) && !_isKnownComplexType(value))
          _writeSimpleAttribute(context, key, value);
      }
      else if (dataGatheringKey == CREATE_BINDINGS_MODE)
      {
        // Get the RAW value - if its a BoundValue, we've got work to do!
        Object value = node.getRawAttributeValue(context, key);
        // The raw value leaves a BoundValue unresolved, so its binding key is written instead of
        // its current value.
        if (value instanceof BoundValue)
        {
          // Find out the context local data binding number for this
          // node and value.
          String key2 = _getDataBindingKey(context, node, key);

          // E.g. the first bound attribute "text" seen by the context is written as
          // data:text="k0".
          context.getOutputMethod().writeAttribute(
            "data:"+key.getAttributeName(), key2);
        }
        else if ((value != null) && !_isKnownComplexType(value))
        {
          _writeSimpleAttribute(context, key, value);
        }
      }
      else if (dataGatheringKey == GATHER_DATA_MODE)
      {
        // This mode writes no attributes; it only collects the values of bound attributes.
        Object value = node.getRawAttributeValue(context, key);
        if (value instanceof BoundValue)
        {
          Object bound =
            ((BoundValue)value).getValue(context);

          // The key is claimed before the null check, so every bound attribute takes a key whether
          // or not it has a value, as in CREATE_BINDINGS_MODE.
          String key2 = _getDataBindingKey(context, node, key);
          if (bound != null)
          {
            DictionaryData currentData = (DictionaryData)
              context.getProperty("http://xmlns.oracle.com/uix/ui", _CURRENT_DATA_KEY);

            currentData.put(key2, bound);
          }
        }
      }
    }
  }

  private static boolean _isSimpleType(Object value)
  {
    // Only these four types are written with toString; other values that are not known complex
    // types become a placeholder in _writeSimpleAttribute.
    return ((value instanceof String) ||
            (value instanceof Integer) ||
            (value instanceof Boolean) ||
            (value instanceof Character));
  }

  private static boolean _isKnownComplexType(Object value)
  {
    // Values of these types are written as nested elements by _writeComplexAttributes and skipped
    // by _writeSimpleAttributes.
    return ((value instanceof ClientValidater) ||
            (value instanceof Style) ||
            (value instanceof DataSet) ||
            (value instanceof DataObjectList)||
            (value instanceof DataObject)
           );
  }

  private void _writeSimpleAttribute(
    RenderingContext context,
    AttributeKey key,
    Object value)
    throws IOException
  {
    String valueString = null;

    // A char array is written as its text rather than as a placeholder.
    if (value instanceof char[])
    {
      valueString = new String((char[])value);
    }
    else
    {
      // E.g. a Double value is written as "Unparsed[java.lang.Double]".
      if (_isSimpleType(value) == false)
      {
        // It's just *really* a complex attribute (unparsed!!!)
        valueString = "Unparsed[" + value.getClass().getName() + "]";
      }
      else
      {
        valueString = value.toString();
      }
    }
    context.getOutputMethod().writeAttribute(
      key.getAttributeName(),
      valueString);
  }

  private void _writeComplexAttributes(
    RenderingContext context,
    UINode         node,
    String         namespacePrefix)
    throws IOException
  {

    Enumeration names = node.getAttributeNames(context);
    if (names == null)
      return;

    Object dataGatheringKey =
      context.getProperty("http://xmlns.oracle.com/uix/ui", _DATA_GATHERING_KEY);

    while (names.hasMoreElements())
    {
      AttributeKey key=(AttributeKey)names.nextElement();

      // Allow subclasses to override this
      if (skipComplexAttribute(context, key))
        continue;

      if (dataGatheringKey == DEFAULT_MODE)
      {
        Object value = node.getAttributeValue(context, key);
        // Null is not a known complex type, so a missing value writes nothing.
        if (_isKnownComplexType(value))
        {
          String writeName =
            _getQName(namespacePrefix, key.getAttributeName());
          writeComplexAttribute(context, writeName, value);
        }
      }
      else if (dataGatheringKey == CREATE_BINDINGS_MODE)
      {
        // Raw values are read so that a BoundValue is left to the simple attribute pass, which
        // writes its data: key.
        Object value = node.getRawAttributeValue(context, key);

        // BoundValues are only written for simple attributes.
        if (!(value instanceof BoundValue) &&
            (value != null) &&
            _isKnownComplexType(value))
        {
          String writeName =
            _getQName(namespacePrefix, key.getAttributeName());
          writeComplexAttribute(context, writeName, value);
        }
      }
      else if (dataGatheringKey == GATHER_DATA_MODE)
      {
        // No data is gathered from complex attributes.
      }
    }
  }

  private void _writeStyle(RenderingContext context, String name, Style style)
    throws IOException
  {
    OutputMethod writer=context.getOutputMethod();

    writer.startElement(name);

    Enumeration properties = style.getPropertyNames();
    if (properties != null)
    {
      while (properties.hasMoreElements())
      {
        String property = (String)properties.nextElement();
        String value = style.getProperty(property);

        // Null and empty properties are omitted; every other property becomes a property element
        // with a name attribute and the value as its text.
        if ((value != null) && !("").equals(value))
        {
          writer.startElement("property");
          writer.writeAttribute("name", property);
          writer.writeText(value);
          writer.endElement("property");
        }
      }
    }

    writer.endElement(name);
  }

  private void _writeDataSet(
    RenderingContext context,
    String name,
    DataSet    dataSet)
    throws IOException
  {
    OutputMethod writer=context.getOutputMethod();

    writer.startElement(name);
    int length = dataSet.getLength();

    // The keyed content's attributes must be written right after startElement, before any item
    // element.
    if (dataSet instanceof KeyedDataObject)
      _writeKeyedDataObjectContent(context, name, (KeyedDataObject)dataSet);

    // A data set is a self-reference if it holds nothing
    // but itself....
    if ((length != 1) || (dataSet.getItem(0)!=dataSet))
    {
      // A set whose only item is itself is not written as its own item; with length 0 getItem is
      // never called, because the first test short-circuits. Items are named name+"Item", e.g.
      // "ns0:tableDataItem".
      String itemName = name + "Item";
      for (int i = 0; i < length; i++)
        _writeDataObject(context, itemName, dataSet.getItem(i));
    }

    writer.endElement(name);
  }

  private void _writeDataObjectList(
    RenderingContext context,
    String name,
    DataObjectList dataSet)
    throws IOException
  {
    OutputMethod writer=context.getOutputMethod();

    writer.startElement(name);
    // Same naming as _writeDataSet, e.g. a list named "ns0:list" yields "ns0:listItem" elements.
    String itemName = name + "Item";

    int length = dataSet.getLength();
    for (int i = 0; i < length; i++)
      _writeDataObject(context, itemName, dataSet.getItem(i));

    writer.endElement(name);
  }

  private void _writeDataObject(
    RenderingContext context,
    String name,
    DataObject dataObject)
    throws IOException
  {
    // Keyed objects have their content enumerated; any other DataObject produces an empty element.
    if (dataObject instanceof KeyedDataObject)
    {
      _writeKeyedDataObject(context, name, (KeyedDataObject)dataObject);
    }
    else
    {
      // Other data objects are written as empty elements.
      OutputMethod writer=context.getOutputMethod();

      writer.startElement(name);
      writer.endElement(name);
    }
  }


  private void _writeKeyedDataObjectContent(
    RenderingContext context,
    String name,
    KeyedDataObject dataObject)
    throws IOException
  {
    // Two passes over the keys: the first writes scalar values as attributes, which must all come
    // before the second pass opens nested elements.
    Enumeration keys=dataObject.keys(context);

    if (keys != null)
    {
      OutputMethod writer=context.getOutputMethod();

      while (keys.hasMoreElements())
      {
        Object key=keys.nextElement();
        Object value=dataObject.selectValue(context, key);

        // Keys that are not valid names, null values and nested data values are left out of the
        // attribute pass.
        if ((_isValidXMLName(key.toString()) == false) ||
            ((value == null) ||
             (value instanceof DataObject) ||
             (value instanceof DataObjectList)))
        {
          continue;
        }

        writer.writeAttribute(key.toString(), value.toString());
      }
    }

    // The enumeration is requested again because the first one is used up.
    keys=dataObject.keys(context);

    if (keys != null)
    {
      while (keys.hasMoreElements())
      {
        Object key=keys.nextElement();
        Object value=dataObject.selectValue(context, key);
        String keyName = key.toString();

        if (_isValidXMLName(keyName) == false)
          continue;

        // Other values were written as attributes in the first pass or dropped, so only nested
        // keyed objects and lists are handled here.
        if (value instanceof KeyedDataObject)
        {
          _writeKeyedDataObject(context, keyName, (KeyedDataObject)value);
        }
        else if (value instanceof DataObjectList)
        {
          // Each list item becomes its own element named by the key, so a list under "row" yields
          // repeated row elements.
          DataObjectList objectList = (DataObjectList)value;

          int length = objectList.getLength();
          for (int i = 0; i < length; i++)
            _writeDataObject(context, keyName, objectList.getItem(i));
        }
      }
    }
  }


  private void _writeKeyedDataObject(
    RenderingContext context,
    String name,
    KeyedDataObject dataObject)
    throws IOException
  {
    OutputMethod writer=context.getOutputMethod();

    writer.startElement(name);

    // The content writer names nested elements by their own keys, not by this element's name.
    _writeKeyedDataObjectContent(context, name, dataObject);

    writer.endElement(name);
  }

  private void _writeClientValidater(
    RenderingContext context,
    String name,
    ClientValidater validate)
    throws IOException
  {
    OutputMethod writer=context.getOutputMethod();

    // Validaters of any other type write nothing, not even the wrapping element.
    if (validate instanceof DateValidater)
    {
      writer.startElement(name);
      writer.startElement("date");

      DateValidater dv=(DateValidater)validate;
      String pattern=dv.getPattern();

      // A pattern takes precedence; date and time styles are written only when it is null.
      if (pattern!=null)
      {
        writer.writeAttribute("pattern", pattern);
      }
      else
      {
        _writeDateStyle(writer, "dateStyle", dv.getDateStyle());
        _writeDateStyle(writer, "timeStyle", dv.getTimeStyle());
      }

      writer.endElement("date");
      writer.endElement(name);
    }
    else if (validate instanceof DecimalValidater)
    {
      writer.startElement(name);
      writer.startElement("decimal");
      writer.endElement("decimal");
      writer.endElement(name);
    }
    else if (validate instanceof RegExpValidater)
    {
      writer.startElement(name);
      writer.startElement("regExp");
      writer.writeAttribute("pattern",
                                    ((RegExpValidater)validate).getPattern());
      writer.endElement("regExp");
      writer.endElement(name);
    }
  }

  private void _writeDateStyle(OutputMethod writer, String attr, int style)
    throws IOException
  {
    String styleValue=null;
    // These cases match the java.text.DateFormat style constants (FULL 0 through SHORT 3);
    // SHORTISH maps to "shortish", and any other value leaves styleValue null.
    switch(style)
    {
      case DateValidater.SHORT:
        styleValue="short";
        break;
      case DateValidater.MEDIUM:
        styleValue="medium";
        break;
      case DateValidater.LONG:
        styleValue="long";
        break;
      case DateValidater.FULL:
        styleValue="full";
        break;
      case DateValidater.SHORTISH:
        styleValue="shortish";
        break;
    }

    writer.writeAttribute(attr, styleValue);
  }

  private static boolean _isValidXMLName(String keyName)
  {
    // Null and empty names are rejected first, so the loop always sees at least one character.
    if ((keyName == null) || ("").equals(keyName))
      return false;

    int length = keyName.length();
    for (int i = 0; i < length; i++)
    {
      char currChar = keyName.charAt(i);
      // E.g. "row.id" and "_x" pass, while "1row" fails at its first character and "a b" fails at
      // the space.
      if (i == 0)
      {
        if ((Character.isUnicodeIdentifierStart(currChar) == false) &&
            (currChar != '_'))
          return false;
      }
      else
      {
        if ((Character.isUnicodeIdentifierPart(currChar) == false) &&
            (currChar != ':') &&
            (currChar != '.'))
          return false;
      }
    }

    return true;
  }

  private static String _getQName(String namespacePrefix, String localName)
  {
    // An empty prefix means the default namespace: ("", "contents") gives "contents", and ("ns0",
    // "contents") gives "ns0:contents".
    if ("".equals(namespacePrefix))
      return localName;

    return namespacePrefix + ":" + localName;
  }


  private static String _getDataBindingKey(RenderingContext context,
                                           UINode node,
                                           AttributeKey key)
  {
    HashMap h = (HashMap)
      context.getProperty("http://xmlns.oracle.com/uix/ui", _DATA_BINDING_TABLE_KEY);
    int dataCount = 0;
    if (h == null)
    {
      h = new HashMap();
      context.setProperty("http://xmlns.oracle.com/uix/ui", _DATA_BINDING_TABLE_KEY, h);
    }
    else
    {
      // The table and counter are created by the same first call, which always adds a key, so the
      // counter is present whenever the table is.
      dataCount = ((Integer)context.getProperty("http://xmlns.oracle.com/uix/ui",
                                                _DATA_BINDING_COUNT_KEY)).intValue();
    }
    NodeAndAttrKey key2 = new NodeAndAttrKey(node, key);
    String dataIndexStr = (String)h.get(key2);
    if (dataIndexStr == null)
    {
      // E.g. the third distinct pair gets "k2" and leaves the counter at 3; a pair seen before
      // returns its stored key without changing the counter.
      dataIndexStr = "k" + dataCount;
      context.setProperty("http://xmlns.oracle.com/uix/ui", _DATA_BINDING_COUNT_KEY,
                          IntegerUtils.getInteger(dataCount + 1));
      h.put(key2, dataIndexStr);
    }
    return dataIndexStr;
  }

  static Object _findLocalProperty(RenderingContext context,
                                   Object key)
  {
    // Checks each rendered ancestor level in turn from index 0 and returns the first non-null
    // value, or null if no level has the property.
    int levels=context.getRenderedAncestorNodeCount();
    for(int i=0; i<levels; i++)
    {
      Object o=context.getLocalProperty(i, key, null);
      if (o!=null)
        return o;
    }

    return null;
  }

  private final static Renderer _sInstance   = new UIXRenderer();

  /**
   * Private identity objects used as property names, so they cannot collide with names other code
   * sets under the same namespace.
   */
  private static final Object  _CURRENT_DATA_KEY = new Object();
  private static final Object  _DATA_GATHERING_KEY = new Object();
  private static final Object  _DATA_BINDING_COUNT_KEY = new Object();
  private static final Object  _DATA_BINDING_TABLE_KEY = new Object();

  /**
   * Key for the binding table, pairing a node with an attribute and matching both by reference
   * rather than by equals.
   */
  private static class NodeAndAttrKey
  {
    public NodeAndAttrKey(UINode node, AttributeKey key)
    {
      _node = node;
      _attrKey = key;
    }

    public boolean equals(Object o)
    {
      if (o == this) return true;
      if (!(o instanceof NodeAndAttrKey)) return false;
      return ((((NodeAndAttrKey)o)._node == _node) &&
              (((NodeAndAttrKey)o)._attrKey == _attrKey));
    }

    public int hashCode()
    {
      // Consistent with equals, since identical references give identical hash codes; a null node
      // or attribute key throws a NullPointerException here.
      return _node.hashCode() ^ _attrKey.hashCode();
    }

    private UINode _node;
    private AttributeKey _attrKey;
  }
}
