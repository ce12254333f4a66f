/*
 * Builds a TemplateImpl from a template definition element, driven by the callbacks of a
 * ParseContext. startElement reads the target namespace, local name, data scope and optional
 * expression language. startChildElement and endChildElement then move a small state machine
 * through the type section (named children, attributes, indexed children), the templates section
 * and the content section. addCompletedChild keeps the one content node or registers nested
 * templates. When the type section closes, its names and typed attributes become a
 * TemplateUINodeType; endElement builds the TemplateImpl, adds node roles and links the type back
 * to the template.
 */
package oracle.cabo.ui.xml.parse;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import oracle.bali.share.util.ClassLoaderUtils;
import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NamespaceURI;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.XMLUtils;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.NodeRole;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.composite.Template;
import oracle.cabo.ui.composite.TemplateImpl;
import oracle.cabo.ui.composite.TemplateUtils;
import oracle.cabo.ui.data.bind.ConvertBoundValue;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafConstants;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

/**
 * Parser for <templateDefinition> values
 */
public class TemplateDefinitionParser extends BaseNodeParser
{
    public void startElement(
        ParseContext ctx,
        String       uri, 
        String       localName, 
        Attributes   attrs)
       throws SAXParseException
    {
      // A missing target namespace comes back null and becomes the empty string; any other value
      // is interned before it is stored.
      _namespace = getRequiredAttribute(ctx, attrs, _TARGET_NAMESPACE_ATTRIBUTE);
      if(_namespace != null)
        _namespace = _namespace.intern();
      else
        _namespace = ""; // allow no namespace case

      _localName = getRequiredAttribute(ctx, attrs, _LOCAL_NAME_ATTRIBUTE);
      // dataScope is optional, and only the exact value "public" changes the template in
      // endElement.
      _dataScope = attrs.getValue("dataScope");
      
      // Any other value only logs a warning. Because endElement tests only for "public", an
      // unknown value such as "shared" behaves like "private" or no attribute.
      if((_dataScope != null) && (!"private".equals(_dataScope)) && (!"public".equals(_dataScope)))
      {
        logWarning(ctx, "\"" + _dataScope + "\" is not an understood value of the \"dataScope\" attribute;  only \"public\" and \"private\" are allowed.");
      }
      
      // check for an expression language attribute
      String exprLang = attrs.getValue("expressionLanguage");
      // The expression parser stored in the context is the one XMLUtils.getExpressionParser
      // returns later, for example in UIBeanDef.UIPropertyDef.parseText while the content is
      // parsed.
      if(exprLang != null)
      {
        // set the expression parser into the parse context, so
        // that children <content> can make use of it
        XMLUtils.setExpressionParser(ctx, exprLang);
      }

      _state = _TOP_STATE;     
    }

    public Object endElement(
        ParseContext ctx, 
        String       uri, 
        String       localName)
      throws SAXParseException
    {
      // Make sure we have at least some type
      UINodeType nodeType = _nodeType;
      
      // _nodeType is set only when a type section closes, so a definition without one gets a type
      // with no named children and no typed attributes, based on the default node type.
      if(nodeType == null)
      {
        nodeType = new TemplateUINodeType(_namespace, null, null, BaseUINodeType.getDefaultUINodeType());
      }

      // Construct the value
      TemplateImpl value = new TemplateImpl(_namespace,
                                            _localName,
                                            _node,
                                            nodeType,
                                            _baseURI == null ? null : _baseURI.getNamespace(),
                                            _baseURI == null ? null : _baseURI.getName());
      
      // Anything but "public" leaves the TemplateImpl at its own default data scope.
      if("public".equals(_dataScope))
      {
        value.setDataScope(TemplateImpl.DATA_SCOPE_PUBLIC);
      }
      
      // attach any node roles 
      Object nodeRole = XMLUtils.getLocalProperty(ctx,
                                                  "http://xmlns.oracle.com/uix/ui",
                                                  XhtmlLafConstants.BODY_ROLE);
      // Body and document roles arrive as local properties in the ui namespace. Each found role is
      // added to the template, and the property is then set to null so later reads in this context
      // no longer see it.
      if(nodeRole != null)
      {
        value.addNodeRole(XhtmlLafConstants.BODY_ROLE);
        XMLUtils.setLocalProperty(ctx, "http://xmlns.oracle.com/uix/ui", XhtmlLafConstants.BODY_ROLE, null);
      }

      // Same handling as the body role, for the document role.
      nodeRole = XMLUtils.getLocalProperty(ctx,
                                           "http://xmlns.oracle.com/uix/ui",
                                           XhtmlLafConstants.DOCUMENT_ROLE);
      if(nodeRole != null)
      {
        value.addNodeRole(XhtmlLafConstants.DOCUMENT_ROLE);
        XMLUtils.setLocalProperty(ctx, "http://xmlns.oracle.com/uix/ui", XhtmlLafConstants.DOCUMENT_ROLE, null);
      }

      // Also add a node role for the base role, if there is one
      if(_baseRole != null)
        value.addNodeRole(_baseRole);

      // Set the TemplateValue into the TemplateUINodeType
      ((TemplateUINodeType)nodeType).setTemplate(value);
      
      // Before returning, the type has been given this template, so nodes it creates through
      // createUINode are bound to it.
      return value;
    }
  
    public NodeParser startChildElement(
        ParseContext ctx,
        String       uri, 
        String       localName, 
        Attributes   attrs)
      throws SAXParseException
    {
      // The state tells which section the child sits in. It is set when a section starts and reset
      // in endChildElement, so one parser instance serves the whole element tree.
      switch(_state)
      {
      // At top level, documentation-like elements are skipped, and type, templates and content
      // switch state. Any other name falls through to the null return.
      case _TOP_STATE:
        // documentation is ignored
        if (_METADATA_NAME.equals(localName) ||
            _DOCUMENTATION_NAME.equals(localName) ||
            _AUTHOR_NAME.equals(localName) ||
            _VERSION_NAME.equals(localName))
          return getIgnoreParser();

        if (_TYPE_NAME.equals(localName))
        {
          _state = _TYPE_STATE;
          // The base type
          String base = attrs.getValue(_BASE_ATTRIBUTE);
          // Without a base attribute, _baseURI and _baseRole stay null and the base type falls
          // back to the default.
          if (base != null)
          {
            NamespaceURI baseNSU = NamespaceUtils.createNamespaceURI(ctx,
                                                                     base);
            
            // ui:uinode, and a base whose local name is "base" or "scope" in any namespace, are
            // treated as no base. For example "ui:uinode" is skipped, but a "uinode" in another
            // namespace is looked up.
            if ((baseNSU != null) &&
                !(("http://xmlns.oracle.com/uix/ui".equals(baseNSU.getNamespace())) &&
                  ("uinode".equals(baseNSU.getName()))) &&
                !"base".equals(baseNSU.getName()) &&
                !"scope".equals(baseNSU.getName()))
            {
              // uinode, base and scope are skipped without a warning
              _baseType = UINodeParserFactory.getUINodeType(ctx,
                                                            baseNSU.getNamespace(),
                                                            baseNSU.getName());
              // Look for inherited roots
              NamespaceURI baseURI1 = TemplateUtils.getRootNamespaceURI(ctx,
                                                                        baseNSU.getNamespace(),
                                                                        baseNSU.getName());
              // If the base template itself reports a root, that root is kept, so a chain of
              // templates points at the same root; otherwise the base element's own name is the
              // root.
              if (baseURI1 != null)
              {
                _baseURI = baseURI1;
              }
              else
              {
                _baseURI = baseNSU;
              }
              _baseRole = TemplateUtils.getNodeRole(ctx,
                                                    baseNSU.getNamespace(),
                                                    baseNSU.getName());
              
            }
          } // if (base != null)

          // Also reached when the base was skipped or getUINodeType found nothing. A non-null
          // _baseType afterwards marks that the type section has been seen, which the templates
          // check below relies on.
          if (_baseType == null)
          {
            _baseType = BaseUINodeType.getDefaultUINodeType();
          }
          
          // Returning this lets the same parser receive the type section's children in
          // _TYPE_STATE.
          return this;
        } else if (_TEMPLATES_NAME.equals(localName))
        {
          // Order problems only log warnings; the templates are still parsed and registered.
          if (_node != null)
          {
            logWarning(ctx, "<templates> must appear before <content>");
          }

          if (_baseType != null)
          {
            logWarning(ctx, "<templates> must appear before <type>");
          }

          _state = _TEMPLATES_STATE;
          return this;
        } 
        else if (_CONTENT_NAME.equals(localName))
        {
          _state = _CONTENT_STATE;
          return this;
        }
        // Unknown top-level elements get no parser.
        break;

      case _TYPE_STATE:
        if (_NAMED_CHILD_NAME.equals(localName))
        {
          _state = _NAMED_CHILD_STATE;
          // State changes even when the name is missing, so the closing tag still returns to
          // _TYPE_STATE.
          String name =
            getRequiredAttribute(ctx, attrs, _NAME_ATTRIBUTE);
          if (name != null)
          {
            if (_namedChildren == null)
            {
              _namedChildren = new ArrayList();
            }
            // Names keep document order, and duplicates are not filtered.
            _namedChildren.add(name);
          }
            
          return this;
        }
        else if (_ATTRIBUTE_NAME.equals(localName))
        {
          // An attribute with no type or with type "string" records nothing and stays untyped on
          // the node type.
          _state = _ATTRIBUTE_STATE;
          String name =
            getRequiredAttribute(ctx, attrs, _NAME_ATTRIBUTE);
          String type =
            getRequiredAttribute(ctx, attrs, _JAVA_TYPE_ATTRIBUTE);

          // No point in doing anything if there's an improperly-formed name,
          // or if we're writing out an untyped attribute
          if ((name != null)           && 
              (type != null)           && 
              !"string".equals(type))
          {
            // Returns null after a logged warning when the class can't be loaded, and the
            // attribute is then skipped.
            Class typeObj = _getClass(ctx, type);

            if (typeObj != null)
            {
              if (_attributes == null)
              {
                _attributes = new HashMap();
              }

              // A repeated attribute name replaces the earlier type.
              _attributes.put(name, typeObj);
            }
          }

          return this;
        }
        else if(_INDEXED_CHILDREN_NAME.equals(localName))
        {
          // Indexed children only change state; nothing is recorded for them.
          _state = _INDEXED_CHILDREN_STATE;
          return this;
        }
        break;
      
      // Inside these three sections only documentation and metadata are accepted, and they are
      // ignored.
      case _INDEXED_CHILDREN_STATE:
      case _ATTRIBUTE_STATE:
      case _NAMED_CHILD_STATE:
        if((_DOCUMENTATION_NAME.equals(localName)) ||
           (_METADATA_NAME.equals(localName)))
          return getIgnoreParser();
        break;

      case _CONTENT_STATE:
        // _node is set in addCompletedChild, so the first element is parsed as a UINode and each
        // later sibling only logs a warning and gets no parser.
        if (_node != null)
        {
          logWarning(ctx, "<content> can only contain a single element.");
        }
        else
        {
          return ctx.getParser(UINode.class, uri, localName);
        }
        break;

      // Every child here, whatever its name, gets a Template parser; its result is registered in
      // addCompletedChild.
      case _TEMPLATES_STATE:
        return ctx.getParser(Template.class, uri, localName);
      }

      return null;
    }

    /**
     * Maps a javaType string to a Class. "int[]" is read from the primitive table; any other name
     * ending in "[]" has the suffix removed, is resolved through ConvertBoundValue.getClassName
     * and loaded, then turned into its array class.
     */
    private Class _getClass(ParseContext ctx, String typeStr)
    {
      boolean isArray = false;
      Class typeObj = null;
      
      if(typeStr.endsWith("[]"))
      {
        isArray = true;
        typeStr = typeStr.substring(0, typeStr.length() - 2);
        // Only "int" is in the table, so other array types take the class-loading path below.
        typeObj = (Class)_sPrimitiveArrayTypes.get(typeStr);
      }

      if(typeObj == null)
      {
        // Get the full name of the class
        String realName = ConvertBoundValue.getClassName(typeStr);
        
        // Try to turn this into a class
        try
        {
          // Only ClassNotFoundException is caught; on it the warning is logged and null is
          // returned.
          typeObj = ClassLoaderUtils.loadClass(realName);
          
          if(isArray)
            typeObj = _getArrayType(typeObj);
        }
        catch(ClassNotFoundException cnfe)
        {
          logWarning(ctx, "\"type\" attribute doesn't correspond to a Java class", cnfe);
        }
      }
            
      return typeObj;
    }

    public void endChildElement(
      ParseContext ctx, 
      String       uri, 
      String       localName)
      throws SAXParseException
    {
      // Leaving a nested element of the type section returns to _TYPE_STATE; leaving the type
      // section builds the node type; leaving content or templates returns to the top. Closing
      // tags in _TOP_STATE change nothing.
      switch (_state)
      {
      case _NAMED_CHILD_STATE:
      case _ATTRIBUTE_STATE:
      case _INDEXED_CHILDREN_STATE:
        _state=_TYPE_STATE;
        break;
        
      case _TYPE_STATE: // Generate the type
        _state=_TOP_STATE;
        
        String[] namedChildren;

        // With no named children, null is passed to the type rather than an empty array.
        if (_namedChildren == null)
        {
          namedChildren = null;
        }
        else
        {
          String[] template = new String[0];
          namedChildren = (String[])_namedChildren.toArray(template);
        }

        // Generate attribute map
        Object[] attributes;

        if (_attributes == null)
        {
          attributes = null;
        }
        else
        {
          // Attributes are flattened into pairs: even slots hold the AttributeKey, odd slots the
          // Class. Two attributes give four slots, [key1, class1, key2, class2], in the map's
          // iteration order.
          attributes = new Object[_attributes.size() * 2];
          int i = 0;
          Iterator ks = _attributes.keySet().iterator();
          while (ks.hasNext())
          {
            String key = (String)ks.next();
            
            attributes[i++] = AttributeKey.getAttributeKey(key);
            attributes[i++] = _attributes.get(key);
          }
        }

        // Construct the type
        _nodeType = new TemplateUINodeType(_namespace, namedChildren, attributes, _baseType);
        break;

      case _CONTENT_STATE:
      case _TEMPLATES_STATE:
        _state = _TOP_STATE;
        break;
      }
  }
  
    public void addCompletedChild(
        ParseContext ctx, 
        String       uri, 
        String       localName, 
        Object       value)
      throws SAXParseException
    {
      // In content, only a UINode is kept; any other value is dropped.
      if (_state == _CONTENT_STATE)
      {
        if (value instanceof UINode)
        {
          _node = (UINode)value;
        }
      }
      else if (_state == _TEMPLATES_STATE)
      {
        // A single template or a Template[] (as a template library returns) is registered in the
        // context, so later lookups through TemplateUtils in this parse can find it.
        if (value instanceof Template)
        {
          TemplateUtils.registerTemplate(ctx, (Template)value);
        }
        else if (value instanceof Template[])
        {
          TemplateUtils.registerTemplates(ctx, (Template[])value);
        }
      }
    }

    private int _state;
    
    private String        _namespace;
    private String        _localName;
    /**
     * Root of the template chain: the base's inherited root when it has one, else the base itself;
     * null when there is no usable base.
     */
    private NamespaceURI   _baseURI;
    private UINode        _node;
    private NodeRole      _baseRole;
    private String        _dataScope;
    private TemplateUINodeType _nodeType;
    /**
     * Non-null once a type section has started, even without a base attribute.
     */
    private UINodeType _baseType;
    /**
     * Named-child names in document order; created on first use.
     */
    private ArrayList   _namedChildren;
    /**
     * Attribute name to Class, created on first use; only typed attributes are stored.
     */
    private HashMap        _attributes;

    /**
     * Only the distinctness of these values matters, since they are used solely as switch labels.
     */
    private static final int _TOP_STATE              = 0;
    private static final int _TYPE_STATE             = 1;
    private static final int _NAMED_CHILD_STATE      = 2;
    private static final int _INDEXED_CHILDREN_STATE = 6;
    private static final int _ATTRIBUTE_STATE        = 3;
    private static final int _CONTENT_STATE          = 4;
    private static final int _TEMPLATES_STATE= 5;
  
    // Element names
    private static final String _AUTHOR_NAME = "author";
    private static final String _VERSION_NAME = "version";
    private static final String _DOCUMENTATION_NAME = "documentation";
    private static final String _METADATA_NAME = "metadata";
    private static final String _TYPE_NAME = "type";
    private static final String _NAMED_CHILD_NAME = "namedChild";
    private static final String _INDEXED_CHILDREN_NAME = "indexedChildren";
    private static final String _ATTRIBUTE_NAME   = "attribute";
    private static final String _CONTENT_NAME = "content";
    private static final String _TEMPLATES_NAME = "templates";
    
  // Attribute names
  private static final String _BASE_ATTRIBUTE             = "base";
  private static final String _TARGET_NAMESPACE_ATTRIBUTE = "targetNamespace";
  private static final String _LOCAL_NAME_ATTRIBUTE       = "localName";
  private static final String _JAVA_TYPE_ATTRIBUTE        = "javaType";
  private static final String _NAME_ATTRIBUTE             = "name";

  /**
   * Element name to array class, consulted only for names ending in "[]".
   */
  private static final HashMap _sPrimitiveArrayTypes = new HashMap(11);

  static
  {
    _sPrimitiveArrayTypes.put("int", _getArrayType(int.class));
  }

  // Returns Class[], for the specified Class
  private static Class _getArrayType(Class elementClass)
  {
    // Creates a zero-length array just to read its class; int.class gives int[].class.
    Object example = Array.newInstance(elementClass, 0);
    return example.getClass();
  }
}
