/*
 * Backs a JSP tag that builds a new ShuttleBean in createUINode and exposes each of its attributes
 * to the page through a pair of String setters. The plain setter passes the page text to
 * setAttributeValue with a UIConstants key and the Java type the value is meant to have. The
 * Binding setter passes the text to parseBinding with the same type and a name string, then stores
 * the result with setBoundAttributeValue under the same key. The tag declares no fields of its
 * own, so every value set here goes through the base class under those keys.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.form.ShuttleBean;

/**
 * JSP tag that creates a {@link ShuttleBean}.
 */
public class ShuttleTag extends BaseUINodeTag
{
  /**
   * Returns a new ShuttleBean on each call and keeps no reference to it here; choosing the node
   * type is all this method decides.
   */
  protected MutableUINode createUINode()
  {
    return new ShuttleBean();
  }

  /**
   * Stores the page text under NAME_ATTR, typed String. setNameBinding writes the same key, so the
   * two setters are alternative sources for one attribute.
   */
  public void setName(String name)
  {
    setAttributeValue(UIConstants.NAME_ATTR, String.class, name);
  }

  /**
   * The first argument to parseBinding is the property name of this setter pair. String.class
   * matches the literal setter, so both routes declare the attribute with the same type.
   */
  public void setNameBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.NAME_ATTR,
                           parseBinding("name",
                                        String.class,
                                        binding));
  }

  /**
   * Kept as a String under LEADING_HEADER_ATTR; setLeadingHeaderBinding below writes the same key.
   */
  public void setLeadingHeader(String leadingHeader)
  {
    setAttributeValue(UIConstants.LEADING_HEADER_ATTR, String.class, leadingHeader);
  }

  /**
   * Binding form of the leading header, declared String like setLeadingHeader.
   */
  public void setLeadingHeaderBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.LEADING_HEADER_ATTR,
                           parseBinding("leadingHeader",
                                        String.class,
                                        binding));
  }

  /**
   * Kept as a String under TRAILING_HEADER_ATTR; the Binding setter below shares the key.
   */
  public void setTrailingHeader(String trailingHeader)
  {
    setAttributeValue(UIConstants.TRAILING_HEADER_ATTR, String.class, trailingHeader);
  }

  /**
   * Binding form of the trailing header, declared String like the literal setter.
   */
  public void setTrailingHeaderBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.TRAILING_HEADER_ATTR,
                           parseBinding("trailingHeader",
                                        String.class,
                                        binding));
  }


  /**
   * The flag arrives as page text such as "true" and is passed on with Boolean.class. The base
   * class therefore receives the text together with the type it should take, not a ready Boolean.
   */
  public void setLeadingDescShown(String leadingDescShown)
  {
    setAttributeValue(UIConstants.LEADING_DESC_SHOWN_ATTR, Boolean.class, leadingDescShown);
  }

  /**
   * Binding form of the leading flag, declared Boolean to match setLeadingDescShown.
   */
  public void setLeadingDescShownBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.LEADING_DESC_SHOWN_ATTR,
                           parseBinding("leadingDescShown",
                                        Boolean.class,
                                        binding));
  }

  /**
   * Same handling as the leading flag, but under TRAILING_DESC_SHOWN_ATTR.
   */
  public void setTrailingDescShown(String trailingDescShown)
  {
    setAttributeValue(UIConstants.TRAILING_DESC_SHOWN_ATTR, Boolean.class, trailingDescShown);
  }

  /**
   * Binding form of the trailing flag, declared Boolean.
   */
  public void setTrailingDescShownBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.TRAILING_DESC_SHOWN_ATTR,
                           parseBinding("trailingDescShown",
                                        Boolean.class,
                                        binding));
  }

  /**
   * Declared Integer: size="10" reaches here as the String "10" and goes on with Integer.class. In
   * this tag only size is declared Integer and only inlineStyle is declared Style; every other
   * attribute is String or Boolean.
   */
  public void setSize(String size)
  {
    setAttributeValue(UIConstants.SIZE_ATTR, Integer.class, size);
  }

  /**
   * Binding form of size, declared Integer to match setSize.
   */
  public void setSizeBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.SIZE_ATTR,
                           parseBinding("size",
                                        Integer.class,
                                        binding));
  }

  /**
   * Page text such as "true" is passed on with Boolean.class under REORDERABLE_ATTR.
   */
  public void setReorderable(String reorderable)
  {
    setAttributeValue(UIConstants.REORDERABLE_ATTR, Boolean.class, reorderable);
  }

  /**
   * Binding form of reorderable, declared Boolean.
   */
  public void setReorderableBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.REORDERABLE_ATTR,
                           parseBinding("reorderable",
                                        Boolean.class,
                                        binding));
  }

  /**
   * Boolean attribute under DISABLED_ATTR, handled like the other flags in this tag.
   */
  public void setDisabled(String disabled)
  {
    setAttributeValue(UIConstants.DISABLED_ATTR, Boolean.class, disabled);
  }

  /**
   * Binding form of disabled, declared Boolean.
   */
  public void setDisabledBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.DISABLED_ATTR,
                           parseBinding("disabled",
                                        Boolean.class,
                                        binding));
  }

  /**
   * Declared Style rather than String, so the text is handed on with the Style type. styleClass is
   * stored separately, as a plain String under its own key.
   */
  public void setInlineStyle(String inlineStyle)
  {
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, inlineStyle);
  }

  /**
   * Binding form of inlineStyle. It must declare Style.class to stay consistent with
   * setInlineStyle.
   */
  public void setInlineStyleBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR,
                           parseBinding("inlineStyle",
                                        Style.class,
                                        binding));
  }

  /**
   * Stored as a String under STYLE_CLASS_ATTR, independent of INLINE_STYLE_ATTR.
   */
  public void setStyleClass(String styleClass)
  {
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR, String.class, styleClass);
  }

  /**
   * Binding form of styleClass, declared String.
   */
  public void setStyleClassBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR,
                           parseBinding("styleClass",
                                        String.class,
                                        binding));
  }

  /**
   * Stored as a String under SHORT_DESC_ATTR.
   */
  public void setShortDesc(String shortDesc)
  {
    setAttributeValue(UIConstants.SHORT_DESC_ATTR, String.class, shortDesc);
  }

  /**
   * Binding form of shortDesc, declared String.
   */
  public void setShortDescBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR,
                           parseBinding("shortDesc",
                                        String.class,
                                        binding));
  }

  /**
   * Each event handler in this tag is a plain String under its own ON_* key. The setters from here
   * down follow the same literal-plus-Binding pattern.
   */
  public void setOnClick(String onClick)
  {
    setAttributeValue(UIConstants.ON_CLICK_ATTR, String.class, onClick);
  }

  /**
   * Binding form of onClick; its name string matches the setter's property name.
   */
  public void setOnClickBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR,
                           parseBinding("onClick",
                                        String.class,
                                        binding));
  }

  /**
   * String under ON_DOUBLE_CLICK_ATTR.
   */
  public void setOnDoubleClick(String onDoubleClick)
  {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, String.class, onDoubleClick);
  }

  public void setOnDoubleClickBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR,
                           parseBinding("onDoubleClick",
                                        String.class,
                                        binding));
  }

  /**
   * String under ON_MOUSE_DOWN_ATTR.
   */
  public void setOnMouseDown(String onMouseDown)
  {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, String.class, onMouseDown);
  }

  public void setOnMouseDownBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR,
                           parseBinding("onMouseDown",
                                        String.class,
                                        binding));
  }

  /**
   * String under ON_MOUSE_UP_ATTR.
   */
  public void setOnMouseUp(String onMouseUp)
  {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, String.class, onMouseUp);
  }

  public void setOnMouseUpBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR,
                           parseBinding("onMouseUp",
                                        String.class,
                                        binding));
  }

  /**
   * String under ON_MOUSE_OVER_ATTR.
   */
  public void setOnMouseOver(String onMouseOver)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, String.class, onMouseOver);
  }

  public void setOnMouseOverBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR,
                           parseBinding("onMouseOver",
                                        String.class,
                                        binding));
  }

  /**
   * String under ON_MOUSE_MOVE_ATTR.
   */
  public void setOnMouseMove(String onMouseMove)
  {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, String.class, onMouseMove);
  }

  public void setOnMouseMoveBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR,
                           parseBinding("onMouseMove",
                                        String.class,
                                        binding));
  }

  /**
   * String under ON_MOUSE_OUT_ATTR.
   */
  public void setOnMouseOut(String onMouseOut)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, String.class, onMouseOut);
  }

  public void setOnMouseOutBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR,
                           parseBinding("onMouseOut",
                                        String.class,
                                        binding));
  }

  /**
   * String under ON_KEY_PRESS_ATTR.
   */
  public void setOnKeyPress(String onKeyPress)
  {
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, String.class, onKeyPress);
  }

  public void setOnKeyPressBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR,
                           parseBinding("onKeyPress",
                                        String.class,
                                        binding));
  }

  /**
   * String under ON_KEY_DOWN_ATTR.
   */
  public void setOnKeyDown(String onKeyDown)
  {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, String.class, onKeyDown);
  }

  public void setOnKeyDownBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR,
                           parseBinding("onKeyDown",
                                        String.class,
                                        binding));
  }

  /**
   * String under ON_KEY_UP_ATTR.
   */
  public void setOnKeyUp(String onKeyUp)
  {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR, String.class, onKeyUp);
  }

  public void setOnKeyUpBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR,
                           parseBinding("onKeyUp",
                                        String.class,
                                        binding));
  }

  /**
   * RENDERED_ATTR is declared Boolean, so rendered="false" is passed on as that text with
   * Boolean.class.
   */
  public void setRendered(String rendered)
  {
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, rendered);
  }

  /**
   * Binding form of rendered, declared Boolean like setRendered.
   */
  public void setRenderedBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.RENDERED_ATTR,
                           parseBinding("rendered",
                                        Boolean.class,
                                        binding));
  }


}
