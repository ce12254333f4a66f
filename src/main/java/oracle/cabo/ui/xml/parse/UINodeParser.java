package oracle.cabo.ui.xml.parse;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.HashMap;

import oracle.bali.share.beans.JavaIntrospector;
import oracle.cabo.share.config.ApplicationConfiguration;
import oracle.cabo.share.expl.ExplException;
import oracle.cabo.share.expl.ExpressionContext;
import oracle.cabo.share.expl.ExpressionParser;
import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NamespaceURI;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParseErrorUtils;
import oracle.cabo.share.xml.XMLUtils;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.NodeUtils;
import oracle.cabo.ui.TextNode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.include.IncludeContextMap;
import oracle.cabo.ui.beans.include.IncludeUINodeList;
import oracle.cabo.ui.collection.AttributeMap;
import oracle.cabo.ui.collection.ContextMap;
import oracle.cabo.ui.collection.DataObjectListNodeList;
import oracle.cabo.ui.collection.FixedDelegatingAttributeMap;
import oracle.cabo.ui.collection.FixedDelegatingContextMap;
import oracle.cabo.ui.collection.FlaggedAttributeMap;
import oracle.cabo.ui.collection.UINodeList;
import oracle.cabo.ui.composite.InsertedUINodeList;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DataProvider;
import oracle.cabo.ui.data.MessageData;
import oracle.cabo.ui.data.bind.AccessKeyBoundValue;
import oracle.cabo.ui.data.bind.DefaultingBoundValue;
import oracle.cabo.ui.data.bind.NestedBoundValue;
import oracle.cabo.ui.data.bind.RowMessageBoundValue;
import oracle.cabo.ui.debug.SampleDataProvider;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafConstants;

import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXParseException;

/**
 * Parses UIX elements into <CODE>BaseMutableUINode</CODE> instances.
 * Subclasses may override <CODE>createUINode()</CODE> if they wish to
 * generate an element other than an instance of <CODE>BaseMutableUINode</CODE>.
 */
public class UINodeParser extends BaseNodeParser
{
  /** 
   * Given a namespace, fixes the namespace if it's an old Marlin one,
   * otherwise just returns the original namespace.
   */
  static private String _fixNamespace(String namespace)
  {
    // Both older namespaces are mapped to the current UIX namespace before any comparison, so old
    // documents parse identically.
    if (OLD_MARLIN_NAMESPACE.equals(namespace) ||
        OLD_MARLIN_NAMESPACE_2.equals(namespace))
      return "http://xmlns.oracle.com/uix/ui";

    return namespace;
  }

  /**
   * Is the current node a reference to another node?
   */
  private boolean _isNodeARef()
  {
    return _isNodeARef;
  }
  
  /**
   * Set the currently active UINodeParser.
   */
  static public void setCurrentNodeParser(ParseContext context, UINodeParser rootIntr)
  {
    context.setProperty("http://xmlns.oracle.com/uix/ui", "__currentNodeParser", rootIntr);
  }
  
  /**
   * Get the currently active UINodeParser.
   */
  static public UINodeParser getCurrentNodeParser(ParseContext context)
  {
    return (UINodeParser)context.getProperty("http://xmlns.oracle.com/uix/ui",
                                             "__currentNodeParser");
  }
  
  static public void processVirtualAttributes(
    MutableUINode node)
  {
    _processAccessKeyAttr(node, _TEXT_AND_ACCESS_KEY_ATTR, UIConstants.TEXT_ATTR);
    _processAccessKeyAttr(node, _PROMPT_AND_ACCESS_KEY_ATTR, UIConstants.PROMPT_ATTR);
  }

  public UINodeParser()
  {
    this(null);
  }

  public UINodeParser(
    UINodeType nodeType)
  {
    setUINodeType(nodeType);
    _currentChildType = -1;
  }
  
  /**
   * This should only be called before startElement() notification occurs.
   * (If the type is <code>null</code>, use the default type.)
   */
  protected void setUINodeType(
    UINodeType type)
  {
    if (type == null)
      type = BaseUINodeType.getDefaultUINodeType();
    _type = type;
  }

  //
  // NodeParser callbacks
  //

  public void startElement(
    ParseContext    ctx, 
    String          namespace, 
    String          localName, 
    Attributes      attrs
    ) throws SAXParseException
  {
    _context = ctx;

    // Parsers nest as a stack held in the context. The parent is saved here and restored in
    // endElement, so the two calls must stay paired.
    _parentNodeParser = getCurrentNodeParser(ctx);
    setCurrentNodeParser(ctx, this);
    
    // catch contents nodes incorrectly being created
    if ("contents".equals(localName))
    {
     logWarning(ctx, "Creating node for <contents> element");
    }
    

    namespace = _fixNamespace(namespace);

    // Before any other processing, make sure that we have an initialized
    // type object
    if (_type == null)
      _type = BaseUINodeType.createDefaultUINodeType(namespace);

    // Set and validate UINode
    UINode newNode;
    // A reference replaces node creation completely, but the element's own attributes are still
    // applied below, which triggers detachment on first write.
    BaseMutableUINode reference = _locateReference(ctx, namespace, localName, attrs);
    if (reference != null)
    {
      newNode = reference;
      _node = newNode;
      _isNodeARef = true;
    }
    else
    {
      // _attrs is set only for the duration of createUINode, so an overriding factory call can
      // read the raw attributes. It is cleared afterwards so they are not held past this call.
      _attrs = attrs;
      newNode = createUINode(ctx, namespace, localName);
      _attrs = null;
      _node = newNode;
      _isNodeARef = false;
    }
    setUINodeAttributes(ctx, attrs);

    // Mark the body or document role for the content nested in this element
    if ("http://xmlns.oracle.com/uix/ui".equals(namespace))
    {
      if ("body".equals(localName))
      {
        XMLUtils.setLocalProperty(ctx,
                      "http://xmlns.oracle.com/uix/ui",
                      XhtmlLafConstants.BODY_ROLE,
                      Boolean.TRUE);
      }
      else if ("document".equals(localName))
      {
        XMLUtils.setLocalProperty(ctx,
                      "http://xmlns.oracle.com/uix/ui",
                      XhtmlLafConstants.DOCUMENT_ROLE,
                      Boolean.TRUE);
      }
    }

  }
  
  public NodeParser startChildElement(
    ParseContext   ctx,
    String         namespace,
    String         localName,
    Attributes     attrs)
    throws SAXParseException
  {
    // Nested elements of the current child should all be marlin:uiNodes
    // and should be delegated back to ctx.getParser().
    namespace = _fixNamespace(namespace);
    // Once a child or attribute element is open, anything nested inside it is delegated by the
    // class chosen for that child. Type -1 means no child element is open.
    if (getCurrentChildType() != -1)
      return ctx.getParser(_currentChildClass, namespace, localName);

    // We haven't yet determined whether it's an attribute or child element.
    // Check for the hard-coded child types first
    if (_tryHardcodedTypes(ctx, namespace, localName, attrs))
    {
      return this;
    }

    // Determine the type of child or attribute
    int childType = _type.getChildType(namespace, localName);

    // The type and name are recorded before the switch, because addCompletedChild and
    // endChildElement rely on them. Case 1 then rewrites the type to 0 so that completed children
    // are added as indexed children.
    _currentChildType = childType;
    _currentChildName = localName;

    // Determine the corresponding Class
    if (childType != -1)
    {
      _currentChildClass = _TYPE_TO_CLASS[childType];
    }
    else
    {
      _currentChildClass = null;
    }

    // Lots of different handling based on the child or attribute type
    switch (childType)
    {
      // Child type codes come from UINodeType.getChildType and index _TYPE_TO_CLASS, so both must
      // keep the same order: 0 to 9.
      case 0:
        // Indexed children, optionally bound through "childData"
        _handleChildData(ctx, attrs);
        return this;

      case 1:
        // A single indexed child element
        _currentChildType = 0;
        return ctx.getParser(_currentChildClass, namespace, localName);

      // These types return this parser, so the nested elements are parsed by it as the children of
      // a wrapper element.
      case 2:
      case 7:
      case 8:
      case 9:
        return this;

      case 3:
        _currentChildClass = _type.getAttributeClass(
                                ctx,
                                AttributeKey.getAttributeKey(localName));
        return ctx.getParser(_currentChildClass, namespace, localName);

      // A null attribute class means this attribute cannot be given as an element, so null is
      // returned to reject it.
      case 4:
        _currentChildClass = _type.getAttributeClass(
                                ctx,
                                AttributeKey.getAttributeKey(localName));
        if (_currentChildClass == null)
          return null;
        return this;

      case 5:
        // Child-binding attributes just allow the "name" attribute
        _currentChildName = getRequiredAttribute(ctx, attrs, "name");
        if (_currentChildName == null)
          _currentChildName = "";
        return this;

      case 6:
        return new DataProviderAttrParser();
    }

    // If we get to here, then we must just not have any information
    // for that data type--delegate!
    NodeParser   nodeParser;

    // The element is not a known child here but is a valid UINode. Its content is ignored with a
    // hint rather than left unhandled by returning null.
    nodeParser = ctx.getParser(UINode.class, namespace, localName);
    if (nodeParser != null)
    {
      // A UINode element here most likely means a missing <contents> element
      logWarning(ctx,
              "<" + localName + "> cannot be used here;  " +
              "you may have forgotten to include a <contents> element.");
      return getIgnoreParser();
    }

    return null;
  }

  public void endChildElement(
    ParseContext   ctx,
    String         namespace,
    String         localName)
  {
    _currentChildName = null;
    _currentChildType = -1;
  }

  public void addCompletedChild(
    ParseContext   ctx,
    String         namespace,
    String         localName,
    Object         o)
  {
    UINode node;
    BaseMutableUINode currentNode;
    int      currentChildType = getCurrentChildType();
    String   currentChildName = getCurrentChildName();
    
    switch (currentChildType)
    {
      case 0:
      case 1:
        if (o instanceof UINode)
        {
          node = (UINode) o;
   
          currentNode = getUINode();
          addIndexedChild(currentNode, node);
        }
        break;

      case 2:
        if (o instanceof UINode)
        {
          node = (UINode) o;
   
          currentNode = getUINode();
          setNamedChild(ctx, currentNode, currentChildName, node);
        }
        break;

      // These types describe a single attribute element, so the child state is reset right after
      // the value arrives. The value is stored only if it matches the expected class or is a
      // BoundValue.
      case 3:
      case 4:
      case 6:
        if ((_currentChildClass != null && _currentChildClass.isInstance(o)) ||
            (o instanceof BoundValue))
        {
          AttributeKey key = AttributeKey.getAttributeKey(currentChildName);
          getUINode().setAttributeValue(key, o);
        }
        
        _currentChildName = null;
        _currentChildType = -1;
        break;
        
      case 5:
        // Convert the bound value, add sample-data hints and keep any
        // literal value already set as the default
        if (o instanceof BoundValue)
        {
          BoundValue   value;
          AttributeKey key = AttributeKey.getAttributeKey(currentChildName);
          value =  _type.convertBoundValue(ctx, key, (BoundValue) o);
          value =  __addHint(ctx, value, key);

          currentNode = getUINode();
          // A literal value already set on the node becomes the fallback of the binding. For
          // example, text="Hi" combined with a binding that yields null still renders "Hi".
          Object defaultValue = currentNode.getRawAttributeValue(null, key);
          if (defaultValue != null)
            value = new DefaultingBoundValue(value, defaultValue);

          currentNode.setAttributeValue(key, value);
        }
        
        break;
        
      case 7:
        if (o instanceof UINodeList)
        {
          getUINode().setIndexedNodeList((UINodeList)o);
          _hasUINodeList = true;
        }
        
        _currentChildName = null;
        _currentChildType = -1;
        break;
        
      case 8:
        if (o instanceof ContextMap)
        {
          BaseMutableUINode to = getUINode();
        
          // The named child map is created first, so the delegating map keeps both the map's own
          // entries and those supplied by the child element.
          _createNamedChildMap(to);
          to.setNamedChildMap(
            new FixedDelegatingContextMap(to.getNamedChildMap(), (ContextMap)o));
        }
        _currentChildName = null;
        _currentChildType = -1;
        break;
        
      case 9:
        if (o instanceof AttributeMap)
        {
          BaseMutableUINode to = getUINode();
        
          // As for the named child map, the node's own map is created first, so the delegating
          // map has one to hold the attributes set on the node.
          if (to.getAttributeMap() == null)
            _getAttributeMap(_context, 0);
          to.setAttributeMap(
            new FixedDelegatingAttributeMap(to.getAttributeMap(), (AttributeMap) o));
        }
        _currentChildName = null;
        _currentChildType = -1;
         break;
    
    }
  }


  public void addText(
    ParseContext   ctx,
    char[]         chars,
    int            offset,
    int            length)
  {
    int      currentChildType = getCurrentChildType();

    // If we're not currently defining a child/attribute node,
    // then implicitly start defining an indexed child
    if (currentChildType == -1 &&
        _type.getChildType("http://xmlns.oracle.com/uix/ui", "text") == 1)
    {
      currentChildType = 0;
    }
             
    if (currentChildType != -1)
    {
      // In the case of a named child, merge the text into the existing
      // child where possible instead of replacing it
      UINode existing = null;
      MutableUINode parent = null;

      if (currentChildType == 2)
      {
        parent = getUINode();
        existing = parent.getNamedChild(null, getCurrentChildName());

        if (existing != null)
        {
          // An exact class match is required, so TextNode subclasses are never merged. Merging
          // keeps adjacent character chunks in a single node instead of many small siblings.
          if (existing.getClass() == TextNode.class)
          {
            parent.setNamedChild(getCurrentChildName(), 
                                 _mergeTextNodes((TextNode) existing, chars, offset, length));
            return;
          }
          else if (existing instanceof MutableUINode)
          {
            parent = (MutableUINode)existing;
   
            if (_tryMergingLastText(parent, chars, offset, length))
              return;
          }
        }
      }
      else
      {
        // In the case of indexed children, merge the text into a
        // trailing text node instead of appending
        if (currentChildType != 0)
        {
          logWarning(ctx, "Ignored text");
          return;
        }
        
        parent = getUINode();
        if (_tryMergingLastText(parent, chars, offset, length))
          return;
      }

      // The SAX buffer may be reused after this call, so the range is copied.
      char[] ch = new char[length];
      System.arraycopy(chars, offset, ch, 0, length);

      if (currentChildType == 0)
        addIndexedChild(getUINode(), new TextNode(ch));
      else
        setNamedChild(ctx, getUINode(), getCurrentChildName(), new TextNode(ch));
    }
    else
    {
      logWarning(ctx, "Ignored text");
    }
  }

  /**
   * Get the current child type.
   * This is one of the child or attribute types of UINodeType,
   * or -1 when no child is being parsed.
   */
  protected int getCurrentChildType()
  {
    return _currentChildType;
  }

  public void addWhitespace(
    ParseContext   ctx,
    char[]         chars,
    int            offset,
    int            length)
  {
    // Whitespace matters only among indexed children. Any run is collapsed into the single shared
    // space node unless the type strips whitespace.
    if (getCurrentChildType() == 0)
    {
      if (_type.stripWhitespace())
        return;

      addCompletedChild(ctx, null, null, _sSpaceNode);
    }
  }

  public Object endElement(
    ParseContext   ctx,
    String         namespace,
    String         localName)
  {
    // Virtual "textAndAccessKey" and "promptAndAccessKey" are expanded only once the element is
    // complete, so values set by attributes and child elements have both arrived.
    if (_containsVirtualAttributes(_node))
      processVirtualAttributes(getUINode());

    // Restores the parent parser saved in startElement, so the context again points at the
    // enclosing element's parser.
    setCurrentNodeParser(ctx, _parentNodeParser);

    return _node;
  }

//
// Accessors to the internals of the UINodeParser for subclasses.
//

  protected final BaseMutableUINode getUINode()
  {
    // Every subclass access goes through here, so a referenced node is always detached before
    // anything can modify it.
    _detachReferences();

    return (BaseMutableUINode) _node;
  }
  
  protected final UINodeType getUINodeType()
  {
    return _type;
  }

  protected String getCurrentChildName()
  {
    return _currentChildName;
  }
  
  protected Class getCurrentChildClass()
  {
    return _currentChildClass;
  }

  protected void addIndexedChild(BaseMutableUINode parent, UINode child)
  {
    _createIndexedNodeList(parent);

    // The first <include> child converts the list into an IncludeUINodeList that wraps the
    // existing list. Later includes keep the list already in place.
    if (_isIncludeNode(child))
    {
      UINodeList nodeList = parent.getIndexedNodeList();

      if (!(nodeList instanceof IncludeUINodeList))
      {
        parent.setIndexedNodeList(new IncludeUINodeList(nodeList));
      }
    }

    try 
    {
      parent.addIndexedChild(child);
    }
    catch (UnsupportedOperationException uoe)
    {
      logWarning(_context, uoe.getMessage());
    }
  }

  protected void setNamedChild(ParseContext ctx, BaseMutableUINode parent, String name, UINode child)
  {
    if (parent.getNamedChild(name) != null)
    {
      logWarning(ctx, "Replacing named child: " + name + ";  " +
                 "you probably want to wrap these children inside of a flowLayout plus a " +
                 "contents element.");
    }

    // When this parser created no named child map yet, it makes one before setting the child. This
    // keeps a map inherited from a reference from being written through.
    _createNamedChildMap(parent);

    if (_isIncludeNode(child))
    {
      ContextMap map = parent.getNamedChildMap();

      if (!(map instanceof IncludeContextMap))
      {
        parent.setNamedChildMap(new IncludeContextMap(map));
      }
    }

    parent.setNamedChild(name, child);
  }


  //
  // Creates the node for the element;  subclasses may override.
  //
  protected BaseMutableUINode createUINode(ParseContext       context,
                                           String             uri, 
                                           String             localName)
    throws SAXParseException
  {
    try 
    {
      UIXParseFactory fact = _getUIXParseFactory(context);
      return fact.createUINode(context,
                               _type, 
                               uri, localName,
                               _attrs);
    }
    catch (Exception e)
    {
      logError(context, null, e);
    }

    return null;
  }


  protected void setUINodeAttributes(
    ParseContext   context, 
    Attributes     qAttributes)
    throws SAXParseException
  {
    ExpressionParser expressionParser = XMLUtils.getExpressionParser(context);

    // Store nodeID and init reference map
    String nodeID = qAttributes.getValue("nodeID");
    if (nodeID != null)
    {
      BaseMutableUINode node = getUINode();
      node.setNodeID(nodeID);
      _putUINodeByReference(context, nodeID, node);
    }

    // Handle all of the attibute values
    int numValues = qAttributes.getLength();
    // Order matters here: plain attributes first, then data bindings, which wrap plain values as
    // defaults, then model properties, which fill only missing values.
    if (numValues > 0)
    {
      UINodeType type = getUINodeType();
      AttributeMap map = null;
      boolean hasDataBoundAttributes = false;

      for (int i = 0; i < numValues; i++)
      {
        // We only process the attributes that aren't in a namespace
        String uri = qAttributes.getURI(i);
        if ("".equals(uri))
        {
          String attrName = qAttributes.getLocalName(i);
          if (!_isAttributeMetadata(attrName))
          {
            if (map == null)
              map = _getAttributeMap(context, numValues);
            _setAttribute(context, map, attrName, qAttributes.getValue(i), type, expressionParser);
          }
        }
        else if (BoundValueUtils.isDataBoundAttribute(uri))
          // We've got some data-bound attributes
          hasDataBoundAttributes = true;
      }

      // If we've got any databinding-attributes, deal with them
      if (hasDataBoundAttributes)
      {
        if (map == null)
          map = _getAttributeMap(context, numValues);
        _setBoundValueAttributes(context, map, qAttributes, type,
                                 expressionParser);
      }

      // Finally, properties of the node type's model supply values
      // for attributes that have not been set explicitly
      _handleModelAttribute(context, map, qAttributes, type, expressionParser);
    }

    // Debug testing support:  If specified, we add the "annotation"
    // attribute that records the current SystemId, line and column
    ApplicationConfiguration config = XMLUtils.getApplicationConfiguration(context);
    if (config != null)
    {
      if (config.isDebug())
      {
        // Annotation is on by default in debug mode and only an explicit Boolean.FALSE turns it
        // off.
        if (!Boolean.FALSE.equals(
          config.getProperty(ApplicationConfiguration.DEBUG_ANNOTATE_PARSED_XML)))
        {
          getUINode().setAttributeValue(UIConstants.ANNOTATION_ATTR,
                                        Annotation.createAnnotation(context));
        }
      }
    }
  }

  /**
   * setNodeAttributes,   but with everything explicitly passed in.
   */
  protected static void setUINodeAttributes(
    ParseContext   context, 
    BaseMutableUINode    node,
    UINodeType     type, 
    Attributes     attributes)
    throws SAXParseException
  {
    ExpressionParser expressionParser = XMLUtils.getExpressionParser(context);

    // Store nodeID and init reference map
    String nodeID = attributes.getValue("nodeID");
    if (nodeID != null)
    {
      node.setNodeID(nodeID);
      _putUINodeByReference(context, nodeID, node);
    }

    // Handle all of the attibute values
    int numValues = attributes.getLength();
    if (numValues > 0)
    {
      String    value;

        boolean hasDataBoundAttributes = false;
        // The map is sized by the attribute count, less one when nodeID is present, because nodeID
        // is metadata and is never stored.
        AttributeMap map = new FlaggedAttributeMap((nodeID == null) ? numValues : numValues - 1);

        for (int i = 0; i < numValues; i++)
        {
          // We only process the attributes that aren't in a namespace
          String uri = attributes.getURI(i);
          if ("".equals(uri))
          {
            String attrName = attributes.getLocalName(i);
            if (!_isAttributeMetadata(attrName))
            {
              value = attributes.getValue(i);
              _setAttribute(context, map, attrName, value, type, expressionParser);
            }
          }
          else if (BoundValueUtils.isDataBoundAttribute(uri))
            // We've got some data-bound attributes
            hasDataBoundAttributes = true;
        }

        // If we've got any databinding-attributes, deal with them
        if (hasDataBoundAttributes)
            _setBoundValueAttributes(context, map, attributes, type,
                                     expressionParser
                                     );
          
        node.setAttributeMap(map);
    }
  }
  
  static BoundValue __addHint(ParseContext context, BoundValue bv, AttributeKey key)
  {
    if (SampleDataProvider.isHintParsingEnabled(context))
      bv =  SampleDataProvider.createBoundValue(bv, key);

    return bv;
    
  }
  
  /**
   * internal api that adds a nodeList to a list
   * via a <rootChild>
   */
  void __addNodeList(ParseContext context,  UINodeList nodeList)
  {
    int currentChildType = getCurrentChildType();
    
    if (currentChildType != 0)
    {
       logWarning(context, "Illegal use of \"contents\" <rootChild>.");
    }
    else
    {
      _createIndexedNodeList(getUINode());
      InsertedUINodeList.addNodeList(getUINode(), nodeList);
    }
  }


//
// Support methods
//

  private void _handleChildData(ParseContext context, Attributes attrs)
  throws SAXParseException
  {

    ExpressionParser parser = XMLUtils.getExpressionParser(context);
    ExpressionContext expressionContext  = context.getExpressionContext();
    final String attrName = UIConstants.CHILD_DATA_ATTR.getAttributeName();

    //now lets try looking for the childData attribute
    //even if the value is a binding expression such as #{Bearing.processRows[2]}
    //This BoundValue needs to be wrapped around a DataObjectListNodeList
    //looks to see if the attribute childData is present and parses it if
    //possible
    BoundValue boundValue = null;
    // A non-childData attribute here is reported as unexpected. A literal childData stops the scan
    // with a warning, while a binding continues the scan.
    for(int i = 0; i < attrs.getLength(); i++)
    {
      String currLocalName = attrs.getLocalName(i);
      if(attrName.equals(currLocalName))
      {
        String value = attrs.getValue(i);

        //parse - Lets see if the value is a binding or literal
        if(parser.isBinding(expressionContext, attrs.getURI(i),attrName, value))
        {
          boundValue = (BoundValue) _parseBinding(context,value, Object.class , parser);
          continue;
        }
        else
          logWarning(context, "Could not parse childData attribute:"+value+" into a list");

        //lets just warn if someone used the wrong prefix for the data language
        if(parser.getName().equals("data"))
        {
          logWarning(context,"Did you mean \"data:childData\"?");
        }
        return;
      }
      logUnexpectedAttribute(context, attrs.getQName(i));
    }

    // Without a childData element attribute, a binding set on the node itself is used. A literal
    // value there is unsupported.
    if(boundValue == null)
    {
      //check the node's attributes for the presence of childData
      BaseMutableUINode node = getUINode();
      Object obj = node.getRawAttributeValue(null, UIConstants.CHILD_DATA_ATTR);
      if(obj instanceof BoundValue)
      {
        boundValue = (BoundValue) obj;
      }
      else if(obj != null)
      {
        logWarning(context,
                  "The \"childData\" attribute is not supported on this component. "+
                  "You need to use a <contents> tag");
      }
    }

    if(boundValue != null)
    {

      boundValue = __addHint(context, boundValue, UIConstants.CHILD_DATA_ATTR);
      BaseMutableUINode parentNode = getUINode();
      _createIndexedNodeList(parentNode);
      UINodeList nodeList = parentNode.getIndexedNodeList();
      // The existing indexed list is wrapped, so its static children stay and data-driven children
      // come from the binding.
      DataObjectListNodeList newNodeList = new DataObjectListNodeList(nodeList, boundValue);
      parentNode.setIndexedNodeList(newNodeList);
    }

    
  }
  
  private void _handleModelAttribute(
    ParseContext              context,
    AttributeMap              attrMap,
    Attributes                attrs,
    UINodeType                type, 
    ExpressionParser          parser)
       throws SAXParseException
{
  //first find out if the model attribute was declared 
  //if not, then we don't do anything
  final String attrName = UIConstants.MODEL_ATTR.getAttributeName();
  String value = attrs.getValue(attrName);
  if(value != null)
  {
    //ok so we need to get a model for this UINode.
    Class modelClass = type.getModel();  
    if(modelClass != null)
    { 

      try
      {
        //construct the class
        Constructor modelConstructor = modelClass.getConstructor(new Class[]{ExpressionContext.class});
        ExpressionContext expressionContext = context.getExpressionContext();
        Object model = modelConstructor.newInstance(new Object[]{expressionContext});
        BeanInfo beanInfo = JavaIntrospector.getBeanInfo(modelClass);
        PropertyDescriptor []descriptors = beanInfo.getPropertyDescriptors();
        //get all the properties
        for(int i = 0; i < descriptors.length; i++)
        {
          PropertyDescriptor descriptor = descriptors[i];
          if("class".equals(descriptor.getName()))
            continue;

          Method reader = descriptor.getReadMethod();
          if(reader == null)
          {
            ParseErrorUtils.log(context,
                                "There was no read method for attribute:"+
                                descriptor.getName()+" in:"+modelClass, 
                               null, 
                               1);
            continue;

          }
          Object propValue = reader.invoke(model, null);
          AttributeKey key = AttributeKey.getAttributeKey(descriptor.getName());

          //check if the attributeMap already has a value
          //this value takes precedence over the model
          Object mapValue = attrMap.getAttribute(null, key);
          // Explicit values win. A bound value keeps the model's value as its default, and a
          // literal replaces the model's value entirely.
          if(mapValue != null)
          {
            if(mapValue instanceof BoundValue)
            {
              propValue = new DefaultingBoundValue((BoundValue)mapValue, propValue);
            }
            else 
              propValue = mapValue;
            
          }
          attrMap.setAttribute(key, propValue);

        }
      }
      catch (IntrospectionException ix)
      {
        _throwSAX(context, ix);
      }
      catch(InstantiationException ix)
      {
        _throwSAX(context,ix);
      }
      catch(IllegalAccessException ix)
      {
        _throwSAX(context,ix);
      }
      catch(NoSuchMethodException ix)
      {
        _throwSAX(context,ix);
      }
      catch(InvocationTargetException ix)
      {
        _throwSAX(context, ix);
      }
    }
    
  }
}

  private static void _throwSAX(
                    ParseContext context,
                    Exception e
                    ) 
    throws SAXParseException
{
 // Reflection failures are rethrown as parse errors located at the current element.
 throw new SAXParseException(e.getMessage(),
                                    context.getLocator(),
                                    e);
 
}

  /**
   * The flag allows only one list per parser. Later calls keep the list already installed,
   * including wrappers such as DataObjectListNodeList.
   */
  private void _createIndexedNodeList(BaseMutableUINode parentNode)
  {
    if (!_hasUINodeList)
    {
      _hasUINodeList = true;

      UINodeList nodeList = _getUIXParseFactory(_context).createUINodeList(_context, parentNode, 0);
      parentNode.setIndexedNodeList(nodeList);
    }
  }
  
  private void _createNamedChildMap(BaseMutableUINode parentNode)
  {
    if (!_hasNamedChildMap)
    {
      _hasNamedChildMap = true;

      ContextMap map = _getUIXParseFactory(_context).createContextMap(_context, parentNode, 0);
      parentNode.setNamedChildMap(map);
    }
  }
  

  private UIXParseFactory _getUIXParseFactory(ParseContext context)
  {
    return UIXParseFactory.getUIXParseFactory(context);
  }
  
  private static boolean _containsVirtualAttributes(
    UINode node)
  {
    // True if either combined text/prompt and access key attribute is set
    return node.getRawAttributeValue(null, _TEXT_AND_ACCESS_KEY_ATTR) != null ||
           node.getRawAttributeValue(null, _PROMPT_AND_ACCESS_KEY_ATTR) != null;
  }

  /**
   * Sets attribute values for the node define by =node= to the
   * value contained in Attributes. If a UINodeType is defined, it
   * is used to perform type conversion on the value, otherwise it
   * is treated as a String.
   */
  private static void _setAttribute(
    ParseContext              context,
    AttributeMap               map, 
    String                    localName, 
    String                    value,
    UINodeType                type, 
    ExpressionParser          parser
    ) throws SAXParseException
  {
    AttributeKey attrKey = AttributeKey.getAttributeKey(localName);
    Object val;
    if(parser.isBinding(context.getExpressionContext(), "", localName,value))
      val = _parseBinding(context,value, Object.class, parser);
    else
      val = value;


    // A binding that failed to parse yields null, so the attribute is skipped; its error was
    // already logged.
    if (val != null)
    {
      if (val instanceof BoundValue)
      {
        BoundValue boundValue = (BoundValue) val;
        boundValue = __addHint(context, boundValue, attrKey);

        if (type == null)
        {
          map.setAttribute(attrKey, boundValue);
        }
        else
        {
          val = type.convertBoundValue(context, attrKey, boundValue);
          map.setAttribute(attrKey, val);
        }
      }
      else if (type == null)
      {
        map.setAttribute(attrKey, val);
      }
      else
      {
        // The raw string is converted, not val, because for non-bindings both are equal.
        val = type.convertAttributeValue(context, attrKey, value);
        map.setAttribute(attrKey, val);
      }
    }
  }

  /**
   * Sets the bound attributes for this node.  The attributes MUST be
   * in the new data namespace.
   */
  private static void _setBoundValueAttributes(
    ParseContext              context, 
    AttributeMap               map, 
    Attributes                attrs, 
    UINodeType                type,
    ExpressionParser          expressionParser
    ) throws SAXParseException
{

  // If we have any bound-values, process them
  int len = attrs.getLength();

  // Data-bound attributes are honoured only when the expression language is "data"; each other one
  // is logged and skipped.
  boolean newParser = expressionParser.getName().equals("data");

  for (int i = 0; i < len; i++)
  {
    String uri = attrs.getURI(i);
    if (BoundValueUtils.isDataBoundAttribute(uri))
    {
      String localName = attrs.getLocalName(i);
      if(!newParser)
      {
         ParseErrorUtils.log(context, 
                             "attribute:"+localName+" in namespace:"+uri+
                            " could not be parsed in this expressionLanguage", 
                            null,
                            1);
         continue;
        
      }
      //else it is in the new data namespace and the expression parser can handle it
      String value = attrs.getValue(i);
      AttributeKey attrKey = AttributeKey.getAttributeKey(localName);
      BoundValue boundValue = (BoundValue)_parseBinding(context,value, Object.class, expressionParser);
      if(boundValue == null)
        continue;

      // A plain attribute of the same name, already in the map, becomes the default of the
      // binding. This is why plain attributes must be processed first.
      Object defaultValue = map.getAttribute(null, attrKey);

      if (defaultValue != null)
        boundValue = new DefaultingBoundValue(boundValue, defaultValue);

      boundValue = __addHint(context, boundValue, attrKey);

      if (type == null)
      {
        map.setAttribute(attrKey, boundValue);
      }
      else
      {
        boundValue = type.convertBoundValue(context,
                                            attrKey,
                                            boundValue);
        map.setAttribute(attrKey, boundValue);
      }
    }
  } 
}

  /**
   * use the expression language to objects.
   */
   private static Object _parseBinding(
                        ParseContext context,
                        String binding,
                        Class expectedClass,
                        ExpressionParser expressionParser
                        ) 
            throws SAXParseException
    {
      try
      {
        return  expressionParser.parseExpression(
                               context.getExpressionContext(), 
                               binding, 
                               expectedClass); 
      }
      catch(ExplException el)
      {
        ParseErrorUtils.log(context, "Unable to parse binding",el,1);
      }
      return null;
    }

  private boolean _tryHardcodedTypes(
    ParseContext   context,
    String         namespace, 
    String         localName, 
    Attributes     attrs)
  {
    // "boundMessage" is an implementation data item that is attached
    // to components--so it just gets completely special-cased in the parser
    if (namespace.equals("http://xmlns.oracle.com/uix/ui") &&
        localName.equals("boundMessage"))
    {
      // Determine whether we've got a "select" or "source" attribute
      Object selectValue =
        BoundValueUtils.getAttributeWithDataBindings(context,
                                                     attrs,
                                                     "select");
      Object sourceValue =
        BoundValueUtils.getAttributeWithDataBindings(context,
                                                     attrs,
                                                     "source");
      // Only a BoundValue counts as bound; a plain string source is parsed as a QName below.
      boolean hasSource = (sourceValue instanceof BoundValue);
      boolean hasSelect = (selectValue instanceof BoundValue);

      BoundValue value = null;

      // If we don't have a "select" attribute, report an error
      if (selectValue == null)
      {
        getRequiredAttribute(context, attrs, "select");
      }
      else
      {
        // We've got "select".  Now, construct an likely "source"
        // namespace/qualifier from the (optional) "source" attribute
        String sourceURI = null;
        String sourceLocal = null;

        // "source" is a bound value, so get a BoundValue to supply it
        if (hasSource)
        {
          value = new NestedBoundValue(selectValue, (BoundValue)sourceValue);
        }
        else
        {
          // Without "source", the default is the messageData of the UIX namespace.
          if (sourceValue == null)
          {
            sourceURI = "http://xmlns.oracle.com/uix/ui";
            sourceLocal = "messageData";
          }
          else
          {
            NamespaceURI name =
              NamespaceUtils.createNamespaceURI(context, (String) sourceValue);
            if (name == null)
            {
              // If "source" isn't a prefixed name, then report an error,
              // and return immediately--no DataBoundValue installed!
              logWarning(context,
                         "Could not parse \"source\" " +
                         "value \"" + sourceValue + "\" into a QName.");
              // Returning true marks the element as consumed, even though nothing is bound.
              return true;
            }
            sourceURI = name.getNamespace();
            sourceLocal = name.getName();
          }

          if (hasSelect)
          {
            value = new RowMessageBoundValue((BoundValue)selectValue,
                                             sourceURI, sourceLocal);
          }
          else
          {
            // We have a messageData element--create a DataBoundValue
            value = new DataBoundValue(sourceURI, sourceLocal, selectValue);
          }
        }
      }

      if (value != null)
        MessageData.bindNode(getUINode(), value);

      return true;
    }

    return false;
  }

  // True if the node is a UIX <include> element
  private static boolean _isIncludeNode(UINode child)
  {
    return ((child != null) &&
            "http://xmlns.oracle.com/uix/ui".equals(child.getNamespaceURI()) &&
            "include".equals(child.getLocalName()));
  }

  /**
   * Merges only when the last indexed child is exactly a TextNode; returns false when there are no
   * children.
   */
  private static boolean _tryMergingLastText(MutableUINode parent,
                 char[] chars, int offset, int length)
  {
    int count = parent.getIndexedChildCount(null);
    if (count > 0)
    {
      UINode last = parent.getIndexedChild(null, count - 1);
      if (last.getClass() == TextNode.class)
      {
        parent.replaceIndexedChild(count - 1,
                                   _mergeTextNodes((TextNode) last, chars, offset, length));
        return true;
      }
    }

    return false;
  }

  /**
   * The result is a new node; the old node is left unchanged. For example, "ab" merged with "cd"
   * gives a 4-char "abcd".
   */
  private static TextNode _mergeTextNodes(TextNode node, char[] chars, int offset, int length)
  {
    char[] existing = node.getText(null);
    int existingLen = (existing == null) ? 0 : existing.length;

    char[] text = new char[existingLen + length];
    if (existing != null)
      System.arraycopy(existing, 0, text, 0, existingLen);
    System.arraycopy(chars, offset, text, existingLen, length);
    return new TextNode(text);
  }

  /**
   * Moves a combined attribute into its real key plus ACCESS_KEY_ATTR and clears the combined key.
   * A bound value becomes two AccessKeyBoundValues over the same source: false yields the text and
   * true yields the key.
   */
  private static void _processAccessKeyAttr(MutableUINode node,
                                            AttributeKey actualKey, AttributeKey tempKey)
  {
    Object val = node.getRawAttributeValue(null, actualKey);
    if (val != null)
    {
      // Remove the attribute itself
      node.setAttributeValue(actualKey, null);

      if (val instanceof BoundValue)
      {
        BoundValue bv = (BoundValue)val;
        node.setAttributeValue(tempKey, new AccessKeyBoundValue(bv, false));
        node.setAttributeValue(UIConstants.ACCESS_KEY_ATTR, new AccessKeyBoundValue(bv, true));
      }
      else
      {
        NodeUtils.setTextAndAccessKey(node, val.toString(), tempKey);
      }
    }
  }

  private static class Annotation
  {
    /**
     * Returns null when the parser supplies no locator, so no annotation is set.
     */
    public static Annotation createAnnotation(ParseContext context)
    {
      Locator locator = context.getLocator();
      if (locator == null)
        return null;

      return new Annotation(locator);
    }

    public String toString()
    {
      if (_text == null)
      {
        // Build up the annotation text
        StringBuffer sb = new StringBuffer(40);

        if (_systemId != null)
          sb.append(_systemId);

        // Negative values mean unknown. For example, "f.uix:line 3,col 7", or only "f.uix" when no
        // position is known.
        if ((_line >= 0) && (_column >= 0))
        {
          if (_systemId != null)
            sb.append(":");
          sb.append("line ");
          sb.append(_line);
          sb.append(",col ");
          sb.append(_column);
        }

        _text = sb.toString();
      }

      return _text;
    }

    private Annotation(Locator locator)
    {
      _line = locator.getLineNumber();
      _column = locator.getColumnNumber();
      _systemId = locator.getSystemId();
    }

    private final int _line;
    private final int _column;
    private final String _systemId;

    private String _text;
  }

  /**
   * Newer Marlin namespace.
   */
  static final String OLD_MARLIN_NAMESPACE_2 =
          "http://xmlns.oracle.com/cabo/marlin";

  /**
   * Legacy Marlin namespace.
   */
  static final String OLD_MARLIN_NAMESPACE =
          "http://bali.us.oracle.com/cabo/marlin";
  
  private static final AttributeKey _TEXT_AND_ACCESS_KEY_ATTR = 
      AttributeKey.getAttributeKey("textAndAccessKey");
  
  private static final AttributeKey _PROMPT_AND_ACCESS_KEY_ATTR = 
      AttributeKey.getAttributeKey("promptAndAccessKey");

  private static final Object _REFERENCED_UINODES_KEY = new Object();

  // INSTANCE FIELDS
  private UINode             _node;
  private UINodeType         _type;

  private int                _currentChildType;
  private Class              _currentChildClass;
  private String             _currentChildName;

  // The only thing we need to do differently with an IncludeUINodeList
  // is watch for our node type to be an "include" element and reset the
  // indexed list to an IncludeUINodeList,   if necessary.
  private boolean            _hasUINodeList;


  // True if we've allocated a named child map to store IncludeUINodes.
  private boolean            _hasNamedChildMap;
  
  private boolean            _isNodeARef;
  // Indicates that the node was created as a ref at one point during the parsing,
  // so its attribute map is reused instead of being replaced.
  private boolean            _wasNodeARef;

   private UINodeParser       _parentNodeParser;

  private ParseContext       _context;

  // Transitional storage for Attributes to pass around
  private Attributes         _attrs;


  /**
   * Copy-on-write for a node taken by "refID": before the first mutation, replace the shared node
   * with a fresh one of the same namespace and local name, so edits made through this element
   * never change the node registered under its nodeID. Indexed children are cloned, while named
   * children and attributes are layered over the old maps through fixed delegating maps.
   */
  private void _detachReferences()
  {
    if (_isNodeARef)
    {
      BaseMutableUINode oldNode = (BaseMutableUINode) _node;
      BaseMutableUINode newNode;
      try 
      {
        newNode = createUINode(_context, oldNode.getNamespaceURI(), oldNode.getLocalName());
      }
      catch (SAXParseException sae)
      {
        // If the factory cannot build the node, fall back to a plain BaseMutableUINode so
        // detaching still succeeds.
        newNode = new BaseMutableUINode(oldNode.getNamespaceURI(), oldNode.getLocalName());
      }
      
      if (oldNode.getIndexedChildCount(null) > 0)
      {
        newNode.setIndexedNodeList((UINodeList)oldNode.getIndexedNodeList().clone());
        _hasUINodeList = true;
      }
      
      UIXParseFactory fact = _getUIXParseFactory(_context);

      
      Enumeration childNames = oldNode.getChildNames(null);
      if ((childNames != null) && childNames.hasMoreElements())
      {
        ContextMap childMap = new FixedDelegatingContextMap(
              fact.createContextMap(_context, newNode, 0),
              oldNode.getNamedChildMap()
              );
        newNode.setNamedChildMap(childMap);
        _hasNamedChildMap = true;
      }
      
      
      Enumeration names = oldNode.getAttributeNames(null);
      if ((names != null) && names.hasMoreElements())
      {

        AttributeMap map = new FixedDelegatingAttributeMap(
                           fact.createAttributeMap(_context, newNode, 0),
                           oldNode.getAttributeMap()
                           );
        newNode.setAttributeMap(map);
      }
      _node = newNode;
      
      _isNodeARef = false;
      // Remember that the node began as a reference, so _getAttributeMap keeps the delegating map
      // built here instead of replacing it and losing the inherited attributes.
      _wasNodeARef = true;
    }
  }

  /**
   * Returns the registered node only when refID is set, refType is exactly "nodeID", the ID is
   * known, and namespace and local name both match. Every other case logs a warning and returns
   * null, so a new node is created instead.
   */
  private BaseMutableUINode _locateReference(ParseContext context, String namespaceURI, String localName, Attributes atts)
  {

    String ref = atts.getValue("refID");
    if (ref != null)
    {
      String refType = atts.getValue("refType");
      if (null == refType)
      {
        logWarning(context, "\"refType\" must be set to \"nodeID\" when using references");
      }
      else if (!_NODE_ID_ATTRIBUTE.equals(refType))
      {
        logWarning(context, "\"nodeID\" is the only supported value of refType");
      }
      else
      {
        BaseMutableUINode refUINode = _getUINodeByReference(context, ref);
        if (refUINode == null)
        {
          logWarning(context, "nodeID \"" + ref + "\" not found.");
        }
        else if (!namespaceURI.equals(refUINode.getNamespaceURI()) || !localName.equals(refUINode.getLocalName()))
        {
          logWarning(context, "References are only allowed between nodes of exactly the same type and namespace.");
        }
        else
        {
          return refUINode;
        }
      }
    }

    return null; // Failed to find the node, or not a ref.
  }

  /**
   * Returns null when no nodeID has been registered yet in this context.
   */
  private static BaseMutableUINode _getUINodeByReference(ParseContext context, Object ref)
  {
    HashMap map = (HashMap)XMLUtils.getLocalProperty(context, "http://xmlns.oracle.com/uix/ui", _REFERENCED_UINODES_KEY);
    if (map == null)
      return null;

    return (BaseMutableUINode)map.get(ref);
  }

  /**
   * The nodeID map lives in a local property of the parse context and is created on first use. A
   * repeated nodeID overwrites the earlier entry, so later refIDs resolve to the last node
   * registered.
   */
  private static void _putUINodeByReference(ParseContext context, Object ref, BaseMutableUINode node)
  {
    HashMap map = (HashMap)XMLUtils.getLocalProperty(context, "http://xmlns.oracle.com/uix/ui", _REFERENCED_UINODES_KEY);
    if (map == null)
    {
      map = new HashMap();
      XMLUtils.setLocalProperty(context, "http://xmlns.oracle.com/uix/ui", _REFERENCED_UINODES_KEY, map);
    }

    map.put(ref, node);
  }

  private AttributeMap _getAttributeMap(ParseContext context, int numValues)
  {
    BaseMutableUINode node = getUINode();
    // A node detached from a reference already carries a map that delegates to the referenced
    // attributes, and a new map would discard them.
    if (_wasNodeARef)
    {
      return node.getAttributeMap();
    }
    else
    {
      AttributeMap map = _getUIXParseFactory(context).createAttributeMap(context, node, numValues);
      node.setAttributeMap(map);
      return map;
    }
  }

  private static boolean _isAttributeMetadata(String localName)
  {
    return _NODE_ID_ATTRIBUTE.equals(localName) ||
           _REF_TYPE_ATTRIBUTE.equals(localName) ||
           _REF_ID_ATTRIBUTE.equals(localName);
  }

  /**
   * This node is shared by all parsers and added as-is, so it must never be mutated.
   */
  static private final UINode _sSpaceNode = new TextNode(" ");
  
 
  static private final String _NODE_ID_ATTRIBUTE = "nodeID";
  static private final String _REF_TYPE_ATTRIBUTE = "refType";
  static private final String _REF_ID_ATTRIBUTE = "refID";
  /**
   * The index is the child type code; null marks types 3 and 4, whose class is looked up per
   * attribute.
   */
  static private final Class[] _TYPE_TO_CLASS = new Class[] 
                                                { UINode.class,
                                                  UINode.class,
                                                  UINode.class,
                                                  null, null,
                                                  BoundValue.class,
                                                  DataProvider.class,
                                                  UINodeList.class, 
                                                  ContextMap.class,
                                                  AttributeMap.class
                                                };
}
