package oracle.cabo.ui.xml.parse;

import oracle.bali.share.collection.ArrayMap;
import oracle.cabo.share.expl.Coercions;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParseErrorUtils;
import oracle.cabo.style.Style;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.collection.AttributeMap;
import oracle.cabo.ui.collection.ContextMap;
import oracle.cabo.ui.collection.UINodeList;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DataProvider;
import oracle.cabo.ui.data.DataSet;
import oracle.cabo.ui.data.KeyedDataObject;

/**
 * UINodeType implementation driven by a table of attribute types,
 * optionally falling back to a super type.
 */
public class BaseUINodeType implements UINodeType 
{
  /**
   * This is a shared, immutable default type for the UIX namespace. It is built once when the
   * class loads.
   */
  static public UINodeType getDefaultUINodeType()
  {
    return _DEFAULT_TYPE;
  }


  /**
   * Creates a default UINodeType
   */
  static public BaseUINodeType createDefaultUINodeType(
    String namespaceURI)
  {
    // Attribute types are listed as alternating key, class pairs, which _getAttributeType reads as
    // a map.
    return new BaseUINodeType(namespaceURI, null, 
                              new Object[] { UIConstants.RENDERED_ATTR, Boolean.class,
                                             UIConstants.INLINE_STYLE_ATTR, Style.class,
                                             AttributeKey.getAttributeKey("boundAttribute"), BoundValue.class,
                                             AttributeKey.getAttributeKey("childList"), UINodeList.class,
                                             AttributeKey.getAttributeKey("childMap"), ContextMap.class,
                                             AttributeKey.getAttributeKey("attributeMap"), AttributeMap.class});
  }
  

  public BaseUINodeType(
    String                  namespaceURI,
    String[]                namedChildren,
    Object[]                attributeTypes)
  {
    this(namespaceURI, namedChildren, attributeTypes, (UINodeType)null);
  }


  public BaseUINodeType(
    String                  namespaceURI,
    String[]                namedChildren,
    Object[]                attributeTypes,
    UINodeType              superType)
  {
    this(namespaceURI, namedChildren, attributeTypes, null, superType);
  }


  public BaseUINodeType(
    String                  namespaceURI,
    String[]                namedChildren,
    Object[]                attributeTypes,
    Class                   model,
    UINodeType              superType)
  {
    // Without a super type, whitespace is stripped. Otherwise the super type's setting is
    // inherited.
    this(namespaceURI, namedChildren, attributeTypes, model, superType, (superType == null) ? true : superType.stripWhitespace());
  }


  public BaseUINodeType(
    String                  namespaceURI,
    String[]                namedChildren,
    Object[]                attributeTypes,
    UINodeType              superType,
    boolean                 stripWhitespace)
  {
    this(namespaceURI, namedChildren, attributeTypes, null, superType, stripWhitespace);
  }


  public BaseUINodeType(
    String                  namespaceURI,
    String[]                namedChildren,
    Object[]                attributeTypes,
    Class                   model,
    UINodeType              superType,
    boolean                 stripWhitespace)
  {
    _namespaceURI = namespaceURI;
    _namedChildren = namedChildren;
    _attributeTypes = attributeTypes;
    _model = model;
    _superType = superType;
    _stripWhitespace = stripWhitespace;
  }

 
  /**
   * Optionally sets the class of the UINode type.  If this method
   * is not called, the default UINode class will be used to construct
   * objects in createUINode().
   */
  public void setUINodeClass(Class nodeClass)
  {
    // Only mutable node classes are accepted, because createUINode casts the new instance to
    // BaseMutableUINode.
    if (!BaseMutableUINode.class.isAssignableFrom(nodeClass))
    {
      throw new IllegalArgumentException();
    }

    _nodeClass = nodeClass;
  }


  // ---------------------- Methods from UINodeType ---------------------------
  /**
   * Constructs a UINode
   */
  public BaseMutableUINode createUINode(String namespaceURI, String localName)
    throws InstantiationException, IllegalAccessException
  {
    // If a node class was set, use that to create the node.
    if (_nodeClass != null)
    {
        // A custom class is built with its no-argument constructor, so the namespace and local
        // name are not passed to it.
        return (BaseMutableUINode)_nodeClass.newInstance();
    }

    // Otherwise, default to a BaseMutableUINode.
    else
    {
      // The namespace is interned so nodes can compare namespaces by identity. A null namespace
      // would throw here.
      return new BaseMutableUINode(namespaceURI.intern(), localName);
    }
  }


  public String getNamespaceURI()
  {
    return _namespaceURI;
  }


  public NodeParser getCustomNodeParser(
    ParseContext    ctx,
    String          uri,
    String          localName
    )
  {
    UINodeType superType = _superType;
    if (superType != null)
      return superType.getCustomNodeParser(ctx, uri, localName);
    return null;
  }


  /**
   * Returns the class of a particular attribute.
   */
  public Class getAttributeClass(
    ParseContext    ctx,
    AttributeKey    key)
  {

    // First look up the attribute in our local list of attributes.
    Class attributeClass = _getAttributeType(key);
    if (attributeClass != null)
      return attributeClass;


    // If it's not here, look for it in our super type.
    UINodeType superType = _superType;
    if (superType != null)
      return superType.getAttributeClass(ctx, key);
    
    return null;
  }


  /**
   * Returns the model class of the UINodeType.
   */
  public Class getModel()
  {
    return _model;
  }

  /**
   * Converts an attribute value into the appropriate property value.
   */
  public Object convertAttributeValue(
    ParseContext    ctx,
    AttributeKey    key,
    String          value
    )
  {
    // Only the local table is consulted, not getAttributeClass, because a super type handles its
    // own entries through its own conversion call.
    Class attributeClass = _getAttributeType(key);
    if (attributeClass != null)
    {
      try
      {
        return 
          Coercions.coerce(ctx.getExpressionContext(), value, attributeClass);
      }
      catch (Exception e)
      {
        // If a typed attribute cannot be coerced, it is logged and dropped as null. Super types
        // are never tried for that key.
        _logTypeConversionFailure(ctx, key, attributeClass.getName());
        return null;
      }
    }


    UINodeType superType = _superType;
    if (superType != null)
    {
      return superType.convertAttributeValue(ctx, key, value);
    }

    // An attribute with no known type anywhere in the chain is kept as its raw string.
    return value;
  }


  /**
   * Converts a BoundValue into something appropriate for
   * the attribute.  The returned object will be a BoundValue.
   */
  public BoundValue convertBoundValue(   
    ParseContext    ctx,
    AttributeKey    key,
    BoundValue      value
    )
  {
    Class attributeClass = _getAttributeType(key);
    if (attributeClass != null)
    {
      return BoundValueUtils.convertBoundValue(value, attributeClass);
    }

    UINodeType superType = _superType;
    if (superType != null)
    {
      return superType.convertBoundValue(ctx, key, value);
    }

    return value;
  }


   /**
    * Determines the node type of the indicated child.
    */
  public int getChildType(
    String      namespaceURI, 
    String      localName)
  {
    // Local definitions take precedence; anything not found locally
    // is looked up in the super type.
    UINodeType superType = _superType;
    
    // Elements are classified by this type's table only when they are in this type's own
    // namespace.
    if (_namespaceURI.equals(namespaceURI))
    {
      // Check for the contents 
      if (isIndexedChildElement(localName))
        return 0;
      
      // Check for named children
      String[] namedChildren = _namedChildren;
      if (namedChildren != null)
      {
        for (int i = 0; i < namedChildren.length; i++)
        {
          if (namedChildren[i].equals(localName))
            return 2;
        }
      }

      // Check for attributes
      Class attributeType = _getAttributeType(AttributeKey.getAttributeKey(localName));
      if (attributeType != null)
      {
        // The inline check comes before the specific class checks, so a Style attribute is
        // classified as inline, code 3.
        if (__isInlineType(attributeType))
        {
          return 3;
        }
        else if (BoundValue.class == attributeType)
        {
          return 5;
        }
        else if (DataProvider.class == attributeType)
        {
          return 6;
        }
        else if (UINodeList.class == attributeType)
        {
          return 7;
        }
        else if (ContextMap.class == attributeType)
        {
          return 8;
        }
        else if (AttributeMap.class == attributeType)
        {
          return 9;
        }
        
        // Any other typed attribute written as an element is a plain attribute child, code 4.
        return 4;
      }

      // If the super type has a different namespace, the query is rewritten into that namespace so
      // the super type's own namespace check still matches.
      if ((superType instanceof BaseUINodeType))
      {
        namespaceURI = ((BaseUINodeType)superType).getNamespaceURI();
      }
    }


    // A namespace this type does not own is still passed to the super type unchanged.
    if (superType != null)
      return superType.getChildType(namespaceURI, localName);

    return -1;
  }

  // Also called on super types, to inherit their whitespace setting.
  public boolean stripWhitespace()
  {
    return _stripWhitespace;
  }

  /**
   * Returns whether an element is an indexed child element
   * at this element.  By default, this is the "contents" element.
   */
  protected boolean isIndexedChildElement(String type)
  {
    return "contents".equals(type);
  }


  private void _logTypeConversionFailure(
    ParseContext ctx,
    AttributeKey attr,
    String name)
  {
    String msg = "Ignoring attribute \"" + attr.getAttributeName() + 
                 "\": it could not be converted to type " + name + 
                 ".  Perhaps this attribute was meant to be " + 
                 "data bound?";

    // This is logged as a warning level error, and parsing continues.
    ParseErrorUtils.log(ctx, msg, null, 1);
  }


  ///////////////// Private methods and variables


  private Class _getAttributeType(AttributeKey key)
  {
    if (_attributeTypes != null)
    {
      // The lookup compares keys by equality.
      return (Class)ArrayMap.getByEquality(_attributeTypes, key);
    }

    return null;
  }


  /**
   * Returns true if the attributeType should be filled recursively.
   */
  static boolean __isInlineType(Class type)
  {
    // These types are parsed as nested content, not from attribute strings. Comparison is by exact
    // class, so subclasses do not count.
    return DataObject.class == type ||
           KeyedDataObject.class == type ||
           DataObjectList.class == type ||
           DataSet.class == type ||
           Style.class == type;
  }


  private String              _namespaceURI;
  private String[]            _namedChildren;
  private Object[]            _attributeTypes;
  private UINodeType          _superType;
  private Class               _model;
  private Class               _nodeClass;
  private boolean             _stripWhitespace;

  /**
   * This field is initialized last, after the other static state it relies on.
   */
  static private final UINodeType _DEFAULT_TYPE =
    createDefaultUINodeType("http://xmlns.oracle.com/uix/ui");
}
