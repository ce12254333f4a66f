/*
 * JSP tag handler that creates a ColorPickerBean and copies tag attributes onto it. Each attribute
 * has a literal setter, which passes the raw string and its type to setAttributeValue, and a
 * Binding setter, which runs the expression through parseBinding with the same name and type
 * before calling setBoundAttributeValue.
 */
package oracle.cabo.ui.jsps.tags;

import java.awt.Color;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.color.ColorPickerBean;
import oracle.cabo.ui.data.DataObjectList;

/**
 * Tag for ColorPickerBean
 */
public class ColorPickerTag  
  extends BaseUINodeTag
{
  /**
   * A fresh ColorPickerBean is returned on each call.
   */
  protected MutableUINode createUINode()
  {
    return new ColorPickerBean();
  }

  /**
   * The selected value is typed java.awt.Color in both setters of this pair.
   */
  public void setValue(String value)
  {
    setAttributeValue(UIConstants.VALUE_ATTR, Color.class, value);
  }


  public void setValueBinding(String value)
  {
    setBoundAttributeValue(UIConstants.VALUE_ATTR,
                           parseBinding("value", Color.class, value));
  }


  /**
   * colorData and customColorData are separate keys, and both are typed DataObjectList.
   */
  public void setColorData(String value)
  {
    setAttributeValue(UIConstants.COLOR_DATA_ATTR, DataObjectList.class, value);
  }


  public void setColorDataBinding(String value)
  {
    setBoundAttributeValue(UIConstants.COLOR_DATA_ATTR,
                           parseBinding("colorData", DataObjectList.class,
                                        value));
  }


  public void setCustomColorData(String value)
  {
    setAttributeValue(UIConstants.CUSTOM_COLOR_DATA_ATTR, DataObjectList.class, value);
  }


  public void setCustomColorDataBinding(String value)
  {
    setBoundAttributeValue(UIConstants.CUSTOM_COLOR_DATA_ATTR,
      parseBinding("customColorData", DataObjectList.class, value));
  }

  /**
   * patterns is typed String[], so the base tag receives the array class as the expected type for
   * the single page string.
   */
  public void setPatterns(String value)
  {
    setAttributeValue(UIConstants.PATTERNS_ATTR, String[].class, value);
  }


  public void setPatternsBinding(String value)
  {
    setBoundAttributeValue(UIConstants.PATTERNS_ATTR,
                           parseBinding("patterns", String[].class, value));
  }

  
  public void setPrompt(String value)
  {
    setAttributeValue(UIConstants.PROMPT_ATTR, String.class, value);
  }


  public void setPromptBinding(String value)
  {
    setBoundAttributeValue(UIConstants.PROMPT_ATTR,
                           parseBinding("prompt", String.class, value));
  }

  
  /**
   * width is passed with Integer.class.
   */
  public void setWidth(String value)
  {
    setAttributeValue(UIConstants.WIDTH_ATTR, Integer.class, value);
  }


  public void setWidthBinding(String value)
  {
    setBoundAttributeValue(UIConstants.WIDTH_ATTR,
                           parseBinding("width", Integer.class, value));
  }


  /**
   * allowsTransparent is a Boolean flag.
   */
  public void setAllowsTransparent(String value)
  {
    setAttributeValue(UIConstants.ALLOWS_TRANSPARENT_ATTR, Boolean.class, value);
  }


  public void setAllowsTransparentBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ALLOWS_TRANSPARENT_ATTR, 
      parseBinding("allowsTransparent", Boolean.class, value));
  }


  public void setRendered(String value)
  {
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, value);
  }


  public void setRenderedBinding(String value)
  {
    setBoundAttributeValue(UIConstants.RENDERED_ATTR,
                           parseBinding("rendered", Boolean.class, value));
  }


}
