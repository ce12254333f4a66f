/*
 * Resolves a possibly dotted attribute name against the current structure definition and exposes
 * each attribute's definition to the chained handlers through bc4j context properties. prehandle
 * splits a name such as "address.street" into its segments. For each segment it pushes the
 * attribute definition, a growing nestedAttrDefs path and a type marker. For a STRUCT attribute it
 * also pushes that struct's attribute list and StructureDef, so the next segment is found inside
 * the struct. A per-event depth counter records how many segments were pushed, and posthandle uses
 * it to pop the same levels in reverse order.
 */
package oracle.cabo.data.jbo.servlet.event;

import java.sql.Types;

import oracle.bali.share.util.UnhandledException;
import oracle.cabo.data.jbo.bind.Binding;
import oracle.cabo.data.jbo.bind.BindingContext;
import oracle.cabo.data.jbo.servlet.JboServletConstants;
import oracle.cabo.data.jbo.util.OrdDomainUtilHelper;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.PageEvent;
import oracle.jbo.AttributeDef;
import oracle.jbo.AttributeList;
import oracle.jbo.StructureDef;
import oracle.jbo.domain.Struct;

public class FindAttributeEventHandler extends ChainingEventHandler
    implements JboServletConstants
{
  public String getName()
  {
    return _name;
  }

  public void setName(String name)
  {
    _name = name;
  }

  /**
   * When set, the binding's value is tried first on each event and _name is only the fallback.
   */
  public void setNameBinding(Binding nameBinding)
  {
    _nameBinding = nameBinding;
  }

  protected void prehandle(
    BajaContext context,
    Page page,
    PageEvent event) throws Throwable 
  {
    // The binding context comes from the bc4j namespace, keyed by the BindingContext class itself.
    BindingContext bindingContext = (BindingContext)
     context.getProperty("http://xmlns.oracle.com/uix/bc4j",
                         BindingContext.class);
    String name = getName(bindingContext);
    if (name != null)
    {
      // A fresh one-element depth cell is pushed for each event before any segment is handled,
      // because prehandleNested increments it in place and posthandle reads it back to know how
      // many levels to undo.
      BajaContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j",
                                    _NAME_DEPTH_PROPERTY,
                                    new int[1]);
      prehandleNested(context, page, event, name); 
    }
  }
    
  protected void posthandle(
    BajaContext context,
    Page page,
    PageEvent event) throws Throwable 
  {
    BindingContext bindingContext = (BindingContext)
     context.getProperty("http://xmlns.oracle.com/uix/bc4j",
                         BindingContext.class);
    // The name is evaluated again here, so the pop of the depth cell is paired with the push in
    // prehandle only when the name resolves to non-null in both.
    String name = getName(bindingContext);
    if (name != null)
    {
      int[] nameDepthCell = (int[])
        context.getProperty("http://xmlns.oracle.com/uix/bc4j",
                            _NAME_DEPTH_PROPERTY);          
      // A zero depth means no segment was pushed, so there is nothing to unwind except the cell
      // itself.
      if (nameDepthCell != null && nameDepthCell[0] > 0)
        posthandleNested(context, page, event); 
      BajaContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j", _NAME_DEPTH_PROPERTY);
    }
  }

  /**
   * Handles one segment and recurses on the rest. For "address.street" the depth goes to 1 and
   * prehandleImpl gets "address", then the call recurses with "street", the depth goes to 2 and
   * prehandleImpl gets "street". A name without a dot takes one step.
   */
  protected void prehandleNested(
    BajaContext context,
    Page page,
    PageEvent event, 
    String name) throws Throwable 
  {
    int[] nameDepthCell = (int[])
      context.getProperty("http://xmlns.oracle.com/uix/bc4j",
                          _NAME_DEPTH_PROPERTY);          
    
    // Incremented before the segment is processed, so the count always equals the number of
    // prehandleImpl calls made for this event.
    nameDepthCell[0]++;
      
    int dotIndex = name.indexOf('.');
    
    String firstName = dotIndex != -1
      ? name.substring(0, dotIndex)
      : name;
    
    prehandleImpl(context, page, event, firstName);
    
    if (dotIndex >= 0)
    {
      prehandleNested(context, page, event, 
        name.substring(dotIndex + 1));
    }
  }
    
  /**
   * Undoes one level per call and recurses while the counter stays positive. With depth 2, the
   * first call undoes "street" and the second undoes "address", which is the reverse of the push
   * order.
   */
  protected void posthandleNested(
    BajaContext context,
    Page page,
    PageEvent event) throws Throwable 
  {
    AttributeDef attrDef = (AttributeDef)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", "attrDef");
      
    int[] nameDepthCell = (int[])
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", _NAME_DEPTH_PROPERTY);          
      
    nameDepthCell[0]--;
      
    posthandleImpl(context, page, event);
      
    if (nameDepthCell[0] > 0)
      posthandleNested(context, page, event); 
  }

  /**
   * Looks the segment up in whatever StructureDef is currently on top of the context, so for a
   * nested segment this is the enclosing struct's definition pushed by _pushStruct.
   */
  protected void prehandleImpl(
    BajaContext context,
    Page page,
    PageEvent event,
    String name) throws Throwable
  {
    StructureDef structDef = (StructureDef)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", "structDef");
        
    AttributeList attrList = (AttributeList)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", "attrList");
      
    AttributeDef attrDef = 
      structDef.findAttributeDef(name);
      
    BajaContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j", "attrDef",
      attrDef);
    
    // Add the AttrDef to the list of nested AttrDefs.
    _pushNestedAttrDef(context, attrDef);
      
    Object attrType;
    // ORD domain attributes are always treated as plain values, whatever SQL type they report, so
    // no struct list is pushed for them.
    if(OrdDomainUtilHelper.isOrdDomainType(attrDef))
    {
      attrType = _ATTR_TYPE_OTHER;
    }
    else
    {
      // OK, now if this is a complex type, push an 
      // AttributeList and StructureDef for the complex type.
      switch (attrDef.getSQLType())
      {
        case Types.STRUCT: 
          // The struct's attribute list and definition are pushed, so a following segment resolves
          // inside this struct, and posthandleImpl pops them again when it sees the STRUCT marker.
          _pushStruct(context, attrList, attrDef);
          // We'll pop it on the way out.
          // Remember we're a structure on the posthandler.
          attrType = _ATTR_TYPE_STRUCT;
          break;
        case Types.ARRAY: 
          // deal with the array
          _pushArray(context, attrList, attrDef);
          // remember that we're working on an array
          attrType = _ATTR_TYPE_ARRAY;
          break;
        default: 
          // This is not a structure or an array, so
          // there's nothing to do.
          attrType = _ATTR_TYPE_OTHER;
          break;
      }
    }
    // Set up the property.
    BajaContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j", 
      _ATTR_TYPE_PROPERTY, attrType);
   }

  /**
   * Pops in the reverse of prehandleImpl's order: the struct or array data first, then the type
   * marker, the nestedAttrDefs path and finally attrDef. The marker is compared by identity with
   * the private constants.
   */
  protected void posthandleImpl(
    BajaContext context,
    Page page,
    PageEvent event) throws Throwable 
  {
    AttributeDef attrDef = (AttributeDef)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", "attrDef");
      
    Object attrType = 
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", _ATTR_TYPE_PROPERTY);
      
    // OK, now if this is a complex type, pop the AttributeList
    // and StructureDef for the complex type.
    if (attrType == _ATTR_TYPE_STRUCT)
    {
      _popStruct(context);
    }
    else if (attrType == _ATTR_TYPE_ARRAY)
      _popArray(context);
  
    BajaContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j", _ATTR_TYPE_PROPERTY);
    
    _popNestedAttrDef(context);
      
    BajaContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j", "attrDef");
  }

  /**
   * The binding wins when it yields a non-null String, and otherwise the fixed name is returned,
   * which may itself be null.
   */
  protected String getName(BindingContext bindingContext)
  {
    // First, evaluate the binding
    String name = null;
    if (_nameBinding != null)
    {
      name = (String)_nameBinding.getValue(bindingContext);
    }
    
    // If that didn't work, just return the non-binding.
    if (name == null)
      name = _name;
    
    // And return.
    return name;
  }

  /**
   * Reuses the Struct already held in the current attribute list at the parent attribute's index.
   * When there is no list or that value is null, a new instance of the attribute's Java type is
   * built through its no-argument constructor. Reflection failures are rethrown as
   * UnhandledException.
   */
  private void _pushStruct(
    BajaContext context, 
    AttributeList attrList,
    AttributeDef parentDef)
  {
    // First, let's build a new AttributeList for the structure
    
    Struct structure = (attrList != null)
      ? (Struct)attrList.getAttribute(parentDef.getIndex())
      : null;
    
    if (structure == null)
    {
      // Instantiate the new Attributes list and StructureDef
      Class structureClass = parentDef.getJavaType();


      try 
      {
        // Call the no-argument constructor.
        structure = (Struct)structureClass.newInstance();
      } 
      catch (IllegalAccessException exc) 
      { 
        throw new UnhandledException(exc); 
      }
      catch (InstantiationException exc) 
      { 
        throw new UnhandledException(exc); 
      }
    }
    // The StructureDef comes from the struct instance, so the next segment is looked up in the
    // struct's own attribute set.
    StructureDef structureDef = structure.getStructureDef();
      
    BajaContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j", "attrList",
      structure);
    BajaContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j", "structDef",
      structureDef);
  }

  private void _popStruct(
    BajaContext context)
  {
    BajaContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j", "structDef");
    BajaContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j", "attrList");
  }

  private void _pushArray(
    BajaContext context,
    AttributeList attrList,
    AttributeDef parentDef)
  {
  }

  private void _popArray(BajaContext context)
  {
  }

  /**
   * Builds a new array instead of changing the old one, so popping restores the earlier path
   * unchanged. For example, a previous [address] becomes [address, street], and with no previous
   * value the result is [address].
   */
  private void _pushNestedAttrDef(
    BajaContext context, 
    AttributeDef nestedAttrDef)
  {
    AttributeDef[] previousNestedAttrDefs = (AttributeDef[])
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", "nestedAttrDefs");
      
    int previousNestedAttrDefsLength = 
      previousNestedAttrDefs != null 
      ? previousNestedAttrDefs.length 
      : 0;
      
    AttributeDef[] newNestedAttrDefs = 
      new AttributeDef[previousNestedAttrDefsLength + 1];
      
    // Copy the old array.
    if (previousNestedAttrDefs != null)
    {
      System.arraycopy(previousNestedAttrDefs, 0, newNestedAttrDefs, 0, 
        previousNestedAttrDefsLength);
    }
    
    // Set up the nested attrDefs.
    newNestedAttrDefs[previousNestedAttrDefsLength] = 
      nestedAttrDef;
      
    // Push the nested attrDefs list.
    BajaContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j", "nestedAttrDefs", 
      newNestedAttrDefs);
  }

  private void _popNestedAttrDef(
    BajaContext context)
  {
    BajaContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j", "nestedAttrDefs");
  }

  private String _name;
  private Binding _nameBinding;
  /**
   * Each key and marker is a distinct Object, so the keys cannot clash with string property names
   * and the markers can be compared with ==.
   */
  private static final Object _ATTR_TYPE_PROPERTY = new Object();
  private static final Object _ATTR_TYPE_LOCAL_PROPERTY = new Object();
  private static final Object _ATTR_TYPE_STRUCT = new Object();
  private static final Object _ATTR_TYPE_ARRAY = new Object();
  private static final Object _ATTR_TYPE_OTHER = new Object();
  private static final Object _NAME_DEPTH_PROPERTY = new Object();
  private static final Object _NAME_DEPTH_LOCAL_PROPERTY = new Object();
}
