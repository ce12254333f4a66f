/*
 * Introspection bean definition that lets a bean's "xxxBinding" properties of type BoundValue be
 * set under the plain name "xxx", from text or from data-bound elements. createPropertyDef records
 * each such property in _boundProperties under its base name and links it to the plain property's
 * definition. Name lookups check that map first, after calling loadProperties, because only
 * createPropertyDef fills it. Values set through the map's entries are stored as BoundValues, or
 * passed to the plain property when they aren't bound.
 */
package oracle.cabo.ui.xml.parse;

import java.beans.PropertyDescriptor;
import java.util.HashMap;
import java.util.Map;

import oracle.bali.share.util.UnhandledException;
import oracle.cabo.share.expl.Coercions;
import oracle.cabo.share.expl.ExplException;
import oracle.cabo.share.expl.ExpressionContext;
import oracle.cabo.share.expl.ExpressionParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.XMLUtils;
import oracle.cabo.share.xml.beans.IntrospectionBeanDef;
import oracle.cabo.share.xml.beans.IntrospectionPropertyDef;
import oracle.cabo.share.xml.beans.PropertyDef;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.bind.DefaultingBoundValue;
import oracle.cabo.ui.data.bind.FixedBoundValue;

import org.xml.sax.Attributes;

/**
 * UIXBean BeanDef, which assists in constructing properties with
 * a binding
 */
public class UIBeanDef extends IntrospectionBeanDef
{
  /**
   * Delegates every call to the wrapped definition but reports BoundValue as its type. It is used
   * for the "Binding" properties themselves and for data-bound elements.
   */
  private static class NeedBoundValue 
    extends PropertyDef
  {
    public NeedBoundValue(PropertyDef base)
    {
      _base = base;
    }

    public String getName()
    {
      return _base.getName();
    }

    public Object getValue(ParseContext ctx, Object object)
    {
      return _base.getValue(ctx, object);
    }

    public void setValue(ParseContext ctx, Object object, Object value)
    {
      _base.setValue(ctx, object, value);
    }

    public Class getPropertyType()
    {
      return BoundValue.class;
    }
    
    public Object parseText(ParseContext ctx, String text) 
      throws IllegalArgumentException
    {
      return _base.parseText(ctx, text);
    }

    public Object parseText(ParseContext ctx, String namespaceURI, String text)
      throws IllegalArgumentException
    {
      return _base.parseText(ctx, namespaceURI, text);
    }

    private final PropertyDef _base;
  }

  public UIBeanDef(String className)
  {
    super(className);
  }

  public UIBeanDef(String className, String superClassName)
  {
    super(className, superClassName);
  }

  public PropertyDef getElementPropertyDef(String namespaceURI,
                                           String localName,
                                           Attributes attrs)
  {
    //Namespace attributes for bean properties...
    if ("".equals(namespaceURI))
    {
      // Elements with no namespace resolve through getPropertyDef, so bound properties win here
      // too.
      return getPropertyDef(localName);
    }
    
    // In a data-bound namespace the element names a property. The generic form takes the name from
    // its attribute, so boundAttribute with name="text" looks up "text". Only names in the bound
    // map give a definition; the rest give null.
    if (BoundValueUtils.isDataBoundAttribute(namespaceURI))
    {
      // If this is a generic boundAttribute, switch into
      // trying for the property that that corresponds
      // to the "name" parameter
      if (localName.equals("boundAttribute"))
      {
        localName = attrs.getValue("name");
        if(localName == null)
        {
          return null;
        }
      }
      
      loadProperties();
   
      NeedBoundValue nbv = null;
      PropertyDef propDef = (PropertyDef)_boundProperties.get(localName);
      if (propDef != null)
      {
        nbv = new NeedBoundValue(propDef);
      }
      return nbv;
    }
    
    return super.getElementPropertyDef(namespaceURI, localName, attrs);
  }

  public boolean isInlineChildProperty(String namespaceURI, 
                                       String localName,
                                       PropertyDef propDef)
  {
    // The generic boundAttribute is never inline; otherwise the property's type decides.
    if (BoundValueUtils.isDataBoundAttribute(namespaceURI) && (localName.equals("boundAttribute")))
    {
      return false;
    }
    return BaseUINodeType.__isInlineType(propDef.getPropertyType());
  }
  
  public PropertyDef getPropertyDef(String name)
  {
    loadProperties();
    // The bound map comes first, so "text" resolves to the binding-aware definition built from
    // "textBinding" when the bean has one.
    PropertyDef pd = (PropertyDef) _boundProperties.get(name);
    return pd != null ? pd : super.getPropertyDef(name);
  }
  
  public PropertyDef getPropertyDef(String namespace, String name)
  {
    return getPropertyDef(name);
  }
  
  protected PropertyDef createPropertyDef(PropertyDescriptor pd)
  {
    String name = pd.getName();
    
    // For "textBinding" of type BoundValue, the base name is "text" (11 - 7 = 4 characters). The
    // binding-aware definition is stored under "text", while "textBinding" itself gets a
    // NeedBoundValue.
    if (name.endsWith(_BINDING_SUFFIX) && 
        BoundValue.class.equals(pd.getPropertyType()))
    {
      String baseName = name.substring(0,name.length()-_BINDING_SUFFIX_LENGTH);
      UIPropertyDef pdf = new UIPropertyDef(pd,baseName);
      // Links whatever the base lookup finds at this point; if the plain property's descriptor
      // comes later, the else branch below links it then.
      pdf.setBaseDef(getPropertyDef(baseName));
      _boundProperties.put(baseName, pdf);
      return new NeedBoundValue(pdf);
    }
    else
    {
      // A plain property whose binding was already seen resolves to the binding-aware definition,
      // with the plain definition as its base.
      UIPropertyDef pdf = (UIPropertyDef) _boundProperties.get(name);
      if (pdf != null)
      {
        pdf.setBaseDef(super.createPropertyDef(pd));
        return pdf;
      }
    }
      
    return super.createPropertyDef(pd);
  }
  
  /**
   * Built on the "Binding" descriptor, so reads and writes go to the binding property, but it
   * reports the base name and, when linked, the plain property's type.
   */
  private class UIPropertyDef extends IntrospectionPropertyDef
  {
    public UIPropertyDef(PropertyDescriptor prDescriptor, String name)
    {
      super(prDescriptor);
      _name = name;
    }
    
    public String getName()
    {
      return _name;
    }
    
    public Class getPropertyType()
    {
      if (_baseDef != null)
      {
        return _baseDef.getPropertyType();
      }
      return super.getPropertyType();
    }
    
    public PropertyDef getBaseDef()
    {
      return _baseDef;
    }
    
    public void setBaseDef(PropertyDef pd)
    {
      _baseDef = pd;
    }

    /**
     * Converts text to the plain property's type, or to Object when unlinked. Text the expression
     * parser calls a binding is parsed as an expression; any other text is coerced as a literal.
     * Parse failures become an UnhandledException naming the property and namespace.
     */
    public Object parseText(ParseContext ctx,
                            String namespaceURI, 
                            String text)
    {
      Class bType = Object.class;
      PropertyDef basePd = getBaseDef();
      if (basePd != null)
      {
        bType = basePd.getPropertyType();
      }
      
      // Parse into an ExpressionParser, based on the content, 
      // and the protocol of the parse context
      ExpressionParser parser = XMLUtils.getExpressionParser(ctx);
      ExpressionContext ec = ctx.getExpressionContext();
      try {
        return parser.isBinding(ec, namespaceURI, _name, text)
          ? parser.parseExpression(ec, 
                                   text, 
                                   bType)
           : Coercions.coerce(ec, 
                              text,
                              bType);
      } catch (ExplException e) {
        throw new UnhandledException(e, "Unable to parse binding: " + _name + " in namespace " + namespaceURI);
      }
    }
    
    
    
    /**
     * A BoundValue is stored on the binding property, wrapped in a DefaultingBoundValue when the
     * plain property already holds a non-null value. A plain value goes to the plain property when
     * one is linked; with no link it is wrapped in a FixedBoundValue, so "Hello" becomes
     * FixedBoundValue("Hello") on textBinding.
     */
    public void setValue(ParseContext ctx, Object obj, Object value)
    {
      PropertyDef basePd = getBaseDef();
      if (basePd != null)
      {
        if (value instanceof BoundValue)
        {
          BoundValue subValue = (BoundValue)value;
          Object defValue = basePd.getValue(ctx, obj);
          //Only create a defaulting bv if there _is_ a present
          //default value.
          if ( defValue != null )
          {
            
            value = new DefaultingBoundValue(subValue, defValue);
          }
          //Save the resulting composite BoundVAlue into this property
          super.setValue(ctx, obj, value);
        }
        else
        {
          //Defer the acutal setting any _real_ value to the base Def
          basePd.setValue(ctx, obj, value);
        }
      }
      else
      {
        if (value instanceof BoundValue)
        {
          super.setValue(ctx, obj, value);
        }
        else
        {
          super.setValue(ctx, obj,
                         new FixedBoundValue(value));
        }
      }
    } //end setValue
    
    private String _name;
    private PropertyDef _baseDef;
  }
  /**
   * Base property name to its UIPropertyDef, kept per instance.
   */
  private Map _boundProperties = new HashMap(5);

  private static final String _BINDING_SUFFIX = "Binding";
  /**
   * Seven, the length of "Binding".
   */
  private final static int _BINDING_SUFFIX_LENGTH = _BINDING_SUFFIX.length();
}
