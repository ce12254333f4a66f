package oracle.cabo.ui.beans.color;

import java.awt.Color;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.form.TextInputBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;

/**
 * ColorFieldBean is a text input bean that holds a color value.
 */
public class ColorFieldBean extends TextInputBean
{
  /**
   * Constructs a ColorFieldBean instance.
   */

  public ColorFieldBean()
  {
    // The second argument names this bean's node type. The boolean is passed as false here and in
    // the protected constructor.
    super(false, "colorField");
  }

  /**
   * Constructs a ColorFieldBean instance with the given name.
   */

  public ColorFieldBean(String id)
  {
    // Chains to the no-argument constructor so the node name is set before the name attribute is
    // assigned.
    this();
    setName(id);
  }

  /**
   * Identifier of the destination whose color value
   * is set on selection of a color.
   */

  public final String getDestination()
  {
    // resolveString is applied because the stored value may be a binding rather than a plain
    // string.
    return BaseWebBean.resolveString(getAttributeValue(ColorFieldBean.DESTINATION_ATTR));
  }

  public final void setDestination(String destinationId)
  {
    setAttributeValue(ColorFieldBean.DESTINATION_ATTR, destinationId);
  }

  /**
   * Color value assigned to the field
   * @return Color value
   */

  public final Color getValue()
  {
    // A direct cast with no resolve step: if a BoundValue was stored through setValueBinding, this
    // cast fails with a ClassCastException rather than evaluating it.
    return (Color) getAttributeValue(ColorFieldBean.VALUE_ATTR);
  }

  public final void setValue(Color value)
  {
    setAttributeValue(ColorFieldBean.VALUE_ATTR, value);
  }

  /**
   * Sets the Color value for the ColorField using a direct binding with a BoundValue object
   * @param boundValue
   */

  public final void setValueBinding(BoundValue boundValue)
  {
    // Shares VALUE_ATTR with setValue, so whichever setter runs last replaces the other's value.
    setAttributeValue(ColorFieldBean.VALUE_ATTR, boundValue);
  }

  /**
   * Sets an indirect binding with data object specified below
   * @param dataObject 
   */

  public final void setValueBinding(Object dataObject)
  {
    // Wraps the data object in a DataBoundValue, so the color is looked up from it rather than
    // stored directly.
    setAttributeValue(ColorFieldBean.VALUE_ATTR, new DataBoundValue(dataObject));
  }

  /**
   * Sets the Color value for the ColorField using a data indirect binding
   */

  public final void setValueBinding(String key, String expression, Object data)
  {
    setAttributeValue(ColorFieldBean.VALUE_ATTR, new DataBoundValue(key, expression, data));
  }

  /**
   * View style
   */

  public final boolean isCompact()
  {
    // Falls back to false when the attribute is unset.
    return BaseWebBean.resolveBoolean(getAttributeValue(ColorFieldBean.COMPACT_ATTR), false);
  }

  public final void setCompact(boolean flag)
  {
    // Stored as a Boolean object because attribute values are objects.
    setAttributeValue(ColorFieldBean.COMPACT_ATTR, BooleanUtils.getBoolean(flag));
  }

  /**
   * Identifier of a color palette to be used.
   */

  public final String getPaletteId()
  {
    return BaseWebBean.resolveString(getAttributeValue(ColorFieldBean.PALETTE_ID_ATTR));
  }

  public final void setPaletteId(String paletteId)
  {
    setAttributeValue(ColorFieldBean.PALETTE_ID_ATTR, paletteId);
  }

  public static String getDestination(MutableUINode node)
  {
    // The static accessors act on any MutableUINode and pass a null first argument when reading,
    // in the same way as the instance getters.
    return BaseWebBean.resolveString(node.getAttributeValue(null, ColorFieldBean.DESTINATION_ATTR));
  }

  public static void setDestination(MutableUINode node, String value)
  {
    node.setAttributeValue(ColorFieldBean.DESTINATION_ATTR, value);
  }

  public static Color getValue(MutableUINode node)
  {
    // Same direct cast as getValue(), so a node whose value was set through setValueBinding fails
    // here.
    return (Color)node.getAttributeValue(null, ColorFieldBean.VALUE_ATTR);
  }

  public static void setValue(MutableUINode node, Color value)
  {
    node.setAttributeValue(ColorFieldBean.VALUE_ATTR, value);
  }

  public static void setValueBinding(MutableUINode node, BoundValue boundValue)
  {
    node.setAttributeValue(ColorFieldBean.VALUE_ATTR, boundValue);
  }

  public static void setValueBinding(MutableUINode node, Object dataObject)
  {
    node.setAttributeValue(ColorFieldBean.VALUE_ATTR, new DataBoundValue(dataObject));
  }

  public static void setValueBinding(MutableUINode node, String key, String expression, Object data)
  {
    node.setAttributeValue(ColorFieldBean.VALUE_ATTR, new DataBoundValue(key, expression, data));
  }

  public static boolean isCompact(MutableUINode node)
  {
    return BaseWebBean.resolveBoolean(node.getAttributeValue(null, ColorFieldBean.COMPACT_ATTR), false);
  }

  public static void setCompact(MutableUINode node, boolean flag)
  {

    node.setAttributeValue(ColorFieldBean.COMPACT_ATTR, BooleanUtils.getBoolean(flag));
  }

  public static String getPaletteId(MutableUINode node)
  {
    return BaseWebBean.resolveString(node.getAttributeValue(null, ColorFieldBean.PALETTE_ID_ATTR));
  }

  public static void setPaletteId(MutableUINode node, String value)
  {
    node.setAttributeValue(ColorFieldBean.PALETTE_ID_ATTR, value);
  }

  /**
   * The boolean argument is not used; false is always passed on to the superclass.
   */
  protected ColorFieldBean(boolean ignore, String name)
  {
    super(false, name);
  }

}
