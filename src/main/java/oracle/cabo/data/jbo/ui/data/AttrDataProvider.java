/*
 * Makes a possibly dotted attribute name current for nested content by pushing context layers, and
 * offers two data objects, "attr" and "attrDef", that read those layers. For each dotted step,
 * _init looks the local name up in the structure definition in scope and pushes a type marker, the
 * definition, the two data objects and a nestedAttrDefs array grown by one. For a STRUCT attribute
 * it also pushes the struct as the new attribute list with its structure definition, so the next
 * step resolves inside it. cleanup unwinds the steps in reverse, one _cleanup call per step,
 * guided by the depth counter.
 */
package oracle.cabo.data.jbo.ui.data;

import java.sql.Types;

import oracle.cabo.data.jbo.ui.JboUIConstants;
import oracle.cabo.data.jbo.util.OrdDomainUtilHelper;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.bind.ContextPropertyBoundValue;
import oracle.cabo.ui.data.bind.FixedBoundValue;
import oracle.jbo.AttributeDef;
import oracle.jbo.AttributeList;
import oracle.jbo.StructureDef;
import oracle.jbo.domain.Array;
import oracle.jbo.domain.Struct;

/**
 * Data provider that creates the following named objects:
 * </p>
 * <li>attr Attribute value data object.
 * <li>attrDef Attribute definition object.
 */
public class AttrDataProvider
  extends BaseNamedObjectDataProvider
  implements JboUIConstants
{
  /**
   * @see DataProvider#init
   */
  public void init(RenderingContext ctx)
  {
    provideToParent(ctx, "attr");
    provideToParent(ctx, "attrDef");
    // A fresh one-element counter per provider scope; _init increments it once per dotted-name
    // step so cleanup knows how many layers to unwind. It is pushed whatever the name is, so
    // cleanup unwinds what init pushed without reading the name again (a name bound to the
    // current data may read otherwise by then).
    RenderingContextUtils.pushProperty(
                      ctx, "http://xmlns.oracle.com/uix/bc4j", _NAME_DEPTH_PROPERTY,
                      _NAME_DEPTH_LOCAL_PROPERTY, new int[1]);
    // A null name leaves the counter at zero, so cleanup pops only the counter.
    String attrName = getName(ctx);
    if (attrName != null)
      _init(ctx, attrName);
  }

  /**
   * @see DataProvider#cleanup
   */
  public void cleanup(RenderingContext ctx)
  {
    int[] nameDepth = (int[])ctx.getProperty("http://xmlns.oracle.com/uix/bc4j", _NAME_DEPTH_PROPERTY);
    // A depth above zero means _init ran at least once; _cleanup then unwinds every step by
    // recursing.
    if (nameDepth != null && nameDepth[0] > 0)
      _cleanup(ctx);

    // Popped after _cleanup, because _cleanup reads and decrements this counter.
    RenderingContextUtils.popProperty(
                      ctx, "http://xmlns.oracle.com/uix/bc4j", _NAME_DEPTH_PROPERTY,
                      _NAME_DEPTH_LOCAL_PROPERTY);
  }

  /**
   * @see DataProvider#getDataObject
   */
  public DataObject getDataObject(
    RenderingContext ctx,
    String namespace,
    String localName)
  {
    // Any other namespace or name gives null. Both objects are shared and read context properties
    // only when selected, so they reflect whatever layers are current then.
    if ("http://xmlns.oracle.com/uix/bc4j".equals(namespace))
    {
      if ("attrDef".equals(localName))
        return _CURRENT_ATTR_DEF_DATA;
      else if ("attr".equals(localName))
        return _CURRENT_ATTR_DATA;
    }

    return null;
  }

  private void _init(RenderingContext ctx, String name)
  {
    //@ Increment depth counter.
    int[] nameDepth = (int[])ctx.getProperty("http://xmlns.oracle.com/uix/bc4j", _NAME_DEPTH_PROPERTY);
    // init pushed the counter before the first call, so it is present here. For "addr.city" it
    // ends at 2.
    ++nameDepth[0];

    //@ Find attribute definition.
    int index = name.indexOf('.');
    // Only the part before the first dot is looked up at this step, and the rest goes to the
    // recursive call below. "addr.city" looks up "addr" now and "city" next.
    String localAttrName = (index != -1) ? name.substring(0, index) : name;

    // The structure definition in scope is the outer one or, after a STRUCT step, the one pushed
    // by _pushStruct, which is how the next step finds names inside the struct.
    StructureDef structDef =
      (StructureDef)ctx.getProperty("http://xmlns.oracle.com/uix/bc4j",
                                    "structDef");
    if (structDef == null)
      log(ctx, "No StructureDef is in scope.");

    AttributeDef attrDef = null;
    if (structDef != null)
      attrDef = structDef.lookupAttributeDef(localAttrName);
    if (attrDef == null)
      log(ctx, "AttributeDef " + localAttrName + " not found.");

    AttributeList attrList =
      (AttributeList)ctx.getProperty("http://xmlns.oracle.com/uix/bc4j",
                                     "attrList");
    if (attrList == null)
      log(ctx, "Current AttributeList not found.");

    //@ Push property name context layers.
    Object attrValType = null;
    // The type layer stays null if any lookup failed; _cleanup then pops no struct or array layers.
    if (structDef != null && attrDef != null && attrList != null)
    {
      // Types recognized by OrdDomainUtilHelper are treated as scalars whatever their SQL type.
      if (OrdDomainUtilHelper.isOrdDomainType(attrDef))
        attrValType = _ATTR_TYPE_OTHER;
      else
        switch (attrDef.getSQLType())
        {
          //@ Handle structured objects.
          case Types.STRUCT:
            attrValType = _ATTR_TYPE_STRUCT;
            // The struct layers are pushed before the type layer. _cleanup pops the type layer
            // first and the struct layers after it, the exact reverse.
            _pushStruct(ctx, attrList, attrDef);
            break;

          //@ Handle arrays.
          case Types.ARRAY:
            attrValType = _ATTR_TYPE_ARRAY;
            _pushArray(ctx, attrList, attrDef);
            break;

          //@ Handle scalar types.
          default:
            attrValType = _ATTR_TYPE_OTHER;
        }
    }

    // The type layer is pushed even when null, so each step always has one for _cleanup to read
    // and pop.
    RenderingContextUtils.pushProperty(
                        ctx, "http://xmlns.oracle.com/uix/bc4j", _ATTR_TYPE_PROPERTY,
                        _ATTR_TYPE_LOCAL_PROPERTY, attrValType);

    //@ Push attribute definition.
    RenderingContextUtils.pushProperty(
                        ctx, "http://xmlns.oracle.com/uix/bc4j", "attrDef",
                        _ATTR_DEF_LOCAL_PROPERTY, attrDef);
    // These layers are pushed for every step, so each level of a dotted name has its own copies to
    // pop.
    RenderingContextUtils.pushProperty(
                        ctx, "http://xmlns.oracle.com/uix/bc4j", "attrDefData",
                        _ATTR_DEF_DATA_LOCAL_PROPERTY, _CURRENT_ATTR_DEF_DATA);

    RenderingContextUtils.pushProperty(
                        ctx, "http://xmlns.oracle.com/uix/bc4j", "attrData",
                        _ATTR_DATA_LOCAL_PROPERTY, _CURRENT_ATTR_DATA);

    //@ Push nested attr def.
    _pushNestedAttrDef(ctx, attrDef);

    //@ Recurse if necessary.
    if (index >= 0)
      _init(ctx, name.substring(index + 1));
  }

  /**
   * Pops the innermost step's layers in the reverse of _init's push order, then recurses while the
   * counter stays above zero. For "addr.city" it pops the "city" layers and the counter goes from
   * 2 to 1. It then recurses to pop the "addr" layers, including its struct scope; the counter
   * reaches 0 and it stops.
   */
  private void _cleanup(RenderingContext ctx)
  {
    //@ Pop nested attr definition.
    _popNestedAttrDef(ctx);

    RenderingContextUtils.popProperty(
                        ctx, "http://xmlns.oracle.com/uix/bc4j", "attrData",
                        _ATTR_DATA_LOCAL_PROPERTY);

    RenderingContextUtils.popProperty(
                          ctx, "http://xmlns.oracle.com/uix/bc4j", "attrDefData",
                          _ATTR_DEF_DATA_LOCAL_PROPERTY);

    RenderingContextUtils.popProperty(
                          ctx, "http://xmlns.oracle.com/uix/bc4j", "attrDef",
                          _ATTR_DEF_LOCAL_PROPERTY);

    //@ Pop property name context layers.
    Object attrValType = ctx.getProperty("http://xmlns.oracle.com/uix/bc4j", _ATTR_TYPE_PROPERTY);

    // The type was read before this pop, since afterwards the property shows the outer step's
    // type.
    RenderingContextUtils.popProperty(
                        ctx, "http://xmlns.oracle.com/uix/bc4j", _ATTR_TYPE_PROPERTY,
                        _ATTR_TYPE_LOCAL_PROPERTY);

    // A null type (a step whose lookup failed) pushed no struct or array layers; unwinding still
    // goes on to the outer steps.
    if (attrValType != null)
    {
      // Identity comparison with the marker objects; _ATTR_TYPE_OTHER needs no extra pops.
      if (attrValType == _ATTR_TYPE_STRUCT)
      {
        _popStruct(ctx);
      }
      else if (attrValType == _ATTR_TYPE_ARRAY)
      {
        _popArray(ctx);
      }
    }

    int[] nameDepth = (int[])ctx.getProperty("http://xmlns.oracle.com/uix/bc4j", _NAME_DEPTH_PROPERTY);
    --nameDepth[0];

    if (nameDepth[0] > 0)
    {
      _cleanup(ctx);
    }
  }

  private void _pushStruct(
    RenderingContext ctx,
    AttributeList attrList,
    AttributeDef attrDef)
  {
    // The struct value comes from the outer attribute list at this definition's index.
    Struct value = (Struct)attrList.getAttribute(attrDef.getIndex());
    if (value == null)
    {
      // When the attribute holds no struct, a blank instance of the definition's Java type is made
      // with its no-argument constructor, so a structure definition is still available for nested
      // names. Failures are logged and leave the value null.
      Class valueClass = attrDef.getJavaType();
      try
      {
        value = (Struct)valueClass.newInstance();
      }
      catch (IllegalAccessException e)
      {
        log(ctx, e);
      }
      catch (InstantiationException e)
      {
        log(ctx, e);
      }

    }

    StructureDef structDef = null;
    if (value != null)
      structDef = value.getStructureDef();
    if (structDef == null)
      log(ctx, "StructureDef is null");

    // All three are pushed even when null, matching the three pops in _popStruct. The struct
    // itself becomes the attribute list for the next step.
    RenderingContextUtils.pushProperty(
                         ctx, "http://xmlns.oracle.com/uix/bc4j", "attrList",
                         _ATTR_LIST_LOCAL_PROPERTY, value);
    RenderingContextUtils.pushProperty(
                         ctx, "http://xmlns.oracle.com/uix/bc4j", "structDef",
                         _STRUCT_DEF_LOCAL_PROPERTY, structDef);

    DataObject structDefDataObject =
      new StructDefDataSetImpl(new FixedBoundValue(structDef));

    RenderingContextUtils.pushProperty(
                         ctx, "http://xmlns.oracle.com/uix/bc4j", "structDefData",
                         _STRUCT_DEF_DATA_LOCAL_PROPERTY, structDefDataObject);
  }

  private void _pushArray(
    RenderingContext ctx,
    AttributeList attrList,
    AttributeDef attrDef)
  {
    Array value = (Array)attrList.getAttribute(attrDef.getIndex());
  }

  private void _pushNestedAttrDef(RenderingContext ctx, AttributeDef attrDef)
  {
    //@ One AttributeDef entry per local name step.
    AttributeDef[] nestedAttrDefs =
      (AttributeDef[])ctx.getProperty("http://xmlns.oracle.com/uix/bc4j", "nestedAttrDefs");

    int length = (nestedAttrDefs != null) ? nestedAttrDefs.length : 0;
    // A new array one longer than the current one leaves the outer step's array unchanged, and
    // that array reappears when this layer is popped. For example, [addr] becomes [addr, city].
    AttributeDef[] newNestedAttrDefs = new AttributeDef[length + 1];
    if (nestedAttrDefs != null)
      System.arraycopy(nestedAttrDefs, 0, newNestedAttrDefs, 0, length);

    newNestedAttrDefs[length] = attrDef;

    RenderingContextUtils.pushProperty(
                       ctx, "http://xmlns.oracle.com/uix/bc4j", "nestedAttrDefs",
                       _NESTED_ATTR_DEFS_LOCAL_PROPERTY, newNestedAttrDefs);
  }

  private void _popNestedAttrDef(RenderingContext ctx)
  {
    RenderingContextUtils.popProperty(
                      ctx, "http://xmlns.oracle.com/uix/bc4j", "nestedAttrDefs",
                      _NESTED_ATTR_DEFS_LOCAL_PROPERTY);
  }

  private void _popArray(RenderingContext ctx)
  {
  }

  private void _popStruct(RenderingContext ctx)
  {
    // Pops in the reverse of _pushStruct's push order.
    RenderingContextUtils.popProperty(
                         ctx, "http://xmlns.oracle.com/uix/bc4j", "structDefData",
                         _STRUCT_DEF_DATA_LOCAL_PROPERTY);

    RenderingContextUtils.popProperty(
                         ctx, "http://xmlns.oracle.com/uix/bc4j", "structDef",
                         _STRUCT_DEF_LOCAL_PROPERTY);

    RenderingContextUtils.popProperty(
                         ctx, "http://xmlns.oracle.com/uix/bc4j", "attrList",
                         _ATTR_LIST_LOCAL_PROPERTY);
  }

  /**
   * Each key is a distinct object that identifies one layer pushed by this class, so each pop
   * matches its push.
   */
  private static final Object _ATTR_DATA_LOCAL_PROPERTY = new Object();
  private static final Object _ATTR_DEF_LOCAL_PROPERTY = new Object();
  private static final Object _ATTR_DEF_DATA_LOCAL_PROPERTY = new Object();

  private static final Object _ATTR_LIST_LOCAL_PROPERTY = new Object();
  private static final Object _NESTED_ATTR_DEFS_LOCAL_PROPERTY = new Object();

  private static final Object _STRUCT_DEF_LOCAL_PROPERTY = new Object();
  private static final Object _STRUCT_DEF_DATA_LOCAL_PROPERTY = new Object();
  
  private static final Object _ATTR_TYPE_PROPERTY = new Object();
  private static final Object _ATTR_TYPE_LOCAL_PROPERTY = new Object();

  private static final Object _ATTR_TYPE_STRUCT = new Object();
  private static final Object _ATTR_TYPE_ARRAY = new Object();
  private static final Object _ATTR_TYPE_OTHER = new Object();

  /**
   * Object keys rather than string names, so the counter and the type layer are reached only
   * through these fields.
   */
  private static final Object _NAME_DEPTH_PROPERTY = new Object();
  private static final Object _NAME_DEPTH_LOCAL_PROPERTY = new Object();

  /**
   * Each binding names a context property, so the attribute data object reads rowSet, row,
   * nestedAttrDefs, attrList and attrDef as they stand when a value is selected.
   */
  private static final DataObject _CURRENT_ATTR_DATA =
    new AttrDataObjectImpl(
          new ContextPropertyBoundValue("http://xmlns.oracle.com/uix/bc4j", "rowSet"),
          new ContextPropertyBoundValue("http://xmlns.oracle.com/uix/bc4j", "row"),
          new ContextPropertyBoundValue("http://xmlns.oracle.com/uix/bc4j", "nestedAttrDefs"),
          new ContextPropertyBoundValue("http://xmlns.oracle.com/uix/bc4j", "attrList"),
          new ContextPropertyBoundValue("http://xmlns.oracle.com/uix/bc4j", "attrDef"));

  /**
   * The definition data object reads the same "attrDef" and "nestedAttrDefs" properties at
   * selection time.
   */
  private static final DataObject _CURRENT_ATTR_DEF_DATA =
    new AttrDefDataObjectImpl(new ContextPropertyBoundValue("http://xmlns.oracle.com/uix/bc4j", "attrDef"),
                              new ContextPropertyBoundValue("http://xmlns.oracle.com/uix/bc4j", "nestedAttrDefs"));
}
