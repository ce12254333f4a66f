/*
 * Holds the settings of a rich text editor component as named attributes on the inherited
 * TextInputBean, reading them through getAttributeValue and writing them through
 * setAttributeValue. Each setting has a typed getter that turns the stored value into a String,
 * int or boolean with resolveString, resolveInteger or resolveBoolean, usually with a fallback
 * default. Setters store plain values, boxing ints and booleans through IntegerUtils and
 * BooleanUtils. The four sizing settings also accept bindings: a BoundValue stored as given, a
 * DataBoundValue wrapping a model object, or a DataBoundValue built from a value expression, an
 * item expression and a model. Static counterparts take a MutableUINode and apply the same
 * attribute keys and defaults to that node instead of to the bean.
 */
package oracle.cabo.ui.beans.form;

import oracle.bali.share.util.BooleanUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;

/**
 * A RichTextEditor bean renders an editable or readonly 
 * Ajax styled rich text editor (RichTextEditor)
 *
 */
public class RichTextEditorBean extends TextInputBean
{
  /**
   *  Constructor
   */
  public RichTextEditorBean()
  {
    // Passes false as the superclass's first argument and "richTextEditor" as the component name;
    // the protected constructor at the end lets subclasses supply another name.
    super(false, "richTextEditor");
  }


   /**
    * The displayed height of the widget in pixels or percentage
    * @return the resolved value for the attribute 
    */
    public final String getRichTextModeDisplayHeight()
    {
      // The attribute may hold a plain String or a bound value from the binding overloads;
      // resolveString turns either into a String, and "100%" is the fallback passed in, so an
      // unset height reads as "100%".
      return resolveString(getAttributeValue(RICH_TEXT_MODE_DISPLAY_HEIGHT_ATTR),
                           "100%");
    }
  
    /**
     * Stores the text as given, for example "300px" or "50%"; no format check happens here, so the
     * getter receives exactly what was stored.
     */
    public final void setRichTextModeDisplayHeight(
                                    String richTextModeDisplayHeightVal)
    {
      setAttributeValue(RICH_TEXT_MODE_DISPLAY_HEIGHT_ATTR,
                        richTextModeDisplayHeightVal);
    }
  
    
    /**
     * Stores the BoundValue itself. With an argument whose static type is BoundValue, Java picks
     * this overload over the Object one, so an existing binding is not wrapped again; the same
     * object typed as Object would go to the next overload and be wrapped.
     */
    public final void setRichTextModeDisplayHeightBinding(
                                      BoundValue richTextModeDisplayHeightVal)
    {
      setAttributeValue(RICH_TEXT_MODE_DISPLAY_HEIGHT_ATTR,
                        richTextModeDisplayHeightVal);
    }
  
    
    /**
     * Wraps the model object in a new DataBoundValue before storing, so the attribute holds the
     * wrapper rather than the model, and each call builds a fresh wrapper.
     */
    public final void setRichTextModeDisplayHeightBinding(
                                      Object richTextModeDisplayHeightModelVal)
    {
      setAttributeValue(RICH_TEXT_MODE_DISPLAY_HEIGHT_ATTR,
                        new DataBoundValue(richTextModeDisplayHeightModelVal));
    }  


    /**
     * Builds the DataBoundValue from value expression, item expression and model in that order;
     * swapping the two String arguments still compiles but yields a different binding.
     */
    public final void setRichTextModeDisplayHeightBinding(
                                                  String richTextModeValueExpr,
                                                  String richTextModeItemExpr,
                                                  Object richTextModeModelVal)
    {
      setAttributeValue(RICH_TEXT_MODE_DISPLAY_HEIGHT_ATTR,
                        new DataBoundValue(richTextModeValueExpr, 
                                           richTextModeItemExpr,
                                           richTextModeModelVal));
    }  
      
    
    /**
     * The displayed length of the widget in pixels or percentage
     * @return the resolved value for the attribute 
     */
    public final String getRichTextModeDisplayLength()
    {
      // Resolved the same way as the height getter: a stored String or bound value becomes a
      // String, with "100%" as the fallback passed in.
      return resolveString(getAttributeValue(RICH_TEXT_MODE_DISPLAY_LENGTH_ATTR),
                           "100%");
    }
    
    /**
     * Mirrors the height setter, writing the given text to the length attribute unchanged.
     */
    public final void setRichTextModeDisplayLength(
                                      String richTextModeDisplayLengthVal)
    {
      setAttributeValue(RICH_TEXT_MODE_DISPLAY_LENGTH_ATTR,
                        richTextModeDisplayLengthVal);
    }
      
      
    /**
     * Stores the BoundValue unwrapped; as with the height overloads, the argument's static type
     * decides between this overload and the Object one.
     */
    public final void setRichTextModeDisplayLengthBinding(
                                        BoundValue richTextModeDisplayLengthVal)
    {
      setAttributeValue(RICH_TEXT_MODE_DISPLAY_LENGTH_ATTR,
                        richTextModeDisplayLengthVal);
    }
      
      
    /**
     * The model object goes into a new DataBoundValue stored under the length attribute.
     */
    public final void setRichTextModeDisplayLengthBinding(
                                        Object richTextModeDisplayLengthModelVal)
    {
      setAttributeValue(RICH_TEXT_MODE_DISPLAY_LENGTH_ATTR,
                        new DataBoundValue(richTextModeDisplayLengthModelVal));
    }  
     
    
    /**
     * Length bound from value expression, item expression and model, handed to DataBoundValue in
     * that order.
     */
    public final void setRichTextModeDisplayLengthBinding(
                                                    String richTextModeValueExpr,
                                                    String richTextModeItemExpr,
                                                    Object richTextModeModelVal)
    {
      setAttributeValue(RICH_TEXT_MODE_DISPLAY_LENGTH_ATTR,
                        new DataBoundValue(richTextModeValueExpr, 
                                           richTextModeItemExpr,
                                           richTextModeModelVal));
    }  
        
      
     /**
     * The displayed height in text line rows of the widget
     * @return the resolved value for the attribute 
     */
    public final int getTextModeDisplayHeight()
    {
      // Resolves the stored Integer or bound value to an int with 1 as the fallback passed in, so
      // an unset height reads as one row; getTextModeDisplayLength, by contrast, passes no
      // fallback.
      return resolveInteger(getAttributeValue(TEXT_MODE_DISPLAY_HEIGHT_ATTR),
                            1);
    }
        
    public final void setTextModeDisplayHeight(int textModeDisplayHeight)
    {
      // Boxes the int through IntegerUtils.getInteger because attributes hold objects; for example
      // 5 is stored as an Integer and read back as 5 by getTextModeDisplayHeight.
      setAttributeValue(TEXT_MODE_DISPLAY_HEIGHT_ATTR,
                        IntegerUtils.getInteger(textModeDisplayHeight));
    }
    
    
    public final void setTextModeDisplayHeightBinding(
                                        BoundValue textModeDisplayHeightVal)
    {
      // Stores the BoundValue directly; the getter later passes it to resolveInteger like any
      // other stored value.
      setAttributeValue(TEXT_MODE_DISPLAY_HEIGHT_ATTR,
                        textModeDisplayHeightVal);
    }
    
    
    public final void setTextModeDisplayHeightBinding(
                                        Object textModeDisplayHeightModelVal)
    {
      // Wraps the model object in a new DataBoundValue for the row height attribute.
      setAttributeValue(TEXT_MODE_DISPLAY_HEIGHT_ATTR,
                        new DataBoundValue(textModeDisplayHeightModelVal));
    }  
  
  
    public final void setTextModeDisplayHeightBinding(
                                                    String textModeValueExpr, 
                                                    String textModeItemExpr,
                                                    Object textModeModelVal)
    {
      // Row height bound from value expression, item expression and model, given to DataBoundValue
      // in that order.
      setAttributeValue(TEXT_MODE_DISPLAY_HEIGHT_ATTR,
                        new DataBoundValue(textModeValueExpr, 
                                           textModeItemExpr,
                                           textModeModelVal));
    }  
  
  
    /**
     * The displayed length in text line rows of the widget
     * @return the resolved value for the attribute 
     */
    public final int getTextModeDisplayLength()
    {
      // Uses the one-argument resolveInteger, so when nothing is stored the result is whatever
      // that form gives for a missing value, not the 1 that the height getter falls back to.
      return resolveInteger(getAttributeValue(TEXT_MODE_DISPLAY_LENGTH_ATTR));
    }
    
    public final void setTextModeDisplayLength(int textModeDisplayLength)
    {
      // Boxes the int via IntegerUtils.getInteger, just as the height setter does.
      setAttributeValue(TEXT_MODE_DISPLAY_LENGTH_ATTR,
                        IntegerUtils.getInteger(textModeDisplayLength));
    }
    
    
    /**
     * The three length binding overloads follow the height pattern: a BoundValue is stored as is,
     * an Object is wrapped in a DataBoundValue, and two expressions plus a model build one.
     */
    public final void setTextModeDisplayLengthBinding(
                                        BoundValue textModeDisplayLengthVal)
    {
      setAttributeValue(TEXT_MODE_DISPLAY_LENGTH_ATTR,
                        textModeDisplayLengthVal);
    }
    
    
    public final void setTextModeDisplayLengthBinding(
                                        Object textModeDisplayLengthModelVal)
    {
      setAttributeValue(TEXT_MODE_DISPLAY_LENGTH_ATTR,
                        new DataBoundValue(textModeDisplayLengthModelVal));
    }
    
    
    public final void setTextModeDisplayLengthBinding(
                                                  String textModeValueExpr,
                                                  String textModeItemExpr,
                                                  Object textModeModelVal)
    {
      setAttributeValue(TEXT_MODE_DISPLAY_LENGTH_ATTR,
                        new DataBoundValue(textModeValueExpr, 
                                           textModeItemExpr,
                                           textModeModelVal));
    }  

  /**
   * Each toolbar flag is read with resolveBoolean and an explicit default: the font bar and
   * hyperlink button default to false, while the edit, style, alignment, bullets and indentation
   * groups and the switch mode hyperlink default to true.
   */
  public final boolean isFontBar()
  {
    return resolveBoolean(getAttributeValue(FONT_BAR_ATTR), false);
  }

  public final void setFontBar(boolean fontBar)
  {
    // Boxed through BooleanUtils.getBoolean; after setFontBar(false) the getter returns false, the
    // same result as when nothing is stored, since false is also the fallback.
    setAttributeValue(FONT_BAR_ATTR, BooleanUtils.getBoolean(fontBar));
  }

  public final boolean isEditGroup()
  {
    // Defaults to true, so isEditGroup returns true until setEditGroup(false) stores an explicit
    // false.
    return resolveBoolean(getAttributeValue(EDIT_GROUP_ATTR), true);
  }

  public final void setEditGroup(boolean editGroup)
  {
    setAttributeValue(EDIT_GROUP_ATTR, BooleanUtils.getBoolean(editGroup));
  }

  public final boolean isStyleGroup()
  {
    // True when unset, like the edit group.
    return resolveBoolean(getAttributeValue(STYLE_GROUP_ATTR), true);
  }

  public final void setStyleGroup(boolean styleGroup)
  {
    setAttributeValue(STYLE_GROUP_ATTR, BooleanUtils.getBoolean(styleGroup));
  }
  
  public final boolean isAlignmentGroup()
  {
    // True when unset; only an explicitly stored false turns it off.
    return resolveBoolean(getAttributeValue(ALIGNMENT_GROUP_ATTR), 
                          true);
  }

  public final void setAlignmentGroup(boolean value)
  {
    setAttributeValue(ALIGNMENT_GROUP_ATTR, BooleanUtils.getBoolean(value));
  }
  
  public final boolean isBulletsGroup()
  {
    // True when unset, like the other group flags.
    return resolveBoolean(getAttributeValue(BULLETS_GROUP_ATTR), 
                          true);
  }

  public final void setBulletsGroup(boolean value)
  {
    setAttributeValue(BULLETS_GROUP_ATTR,
                      BooleanUtils.getBoolean(value));
  }
  
  public final boolean isIndentationGroup()
  {
    // True when unset, like the other group flags.
    return resolveBoolean(getAttributeValue(INDENTATION_GROUP_ATTR),
                          true);
  }

  public final void setIndentationGroup(boolean value)
  {
    setAttributeValue(INDENTATION_GROUP_ATTR,
                      BooleanUtils.getBoolean(value));
  }

  public final boolean isHyperlinkButton()
  {
    // False when unset, unlike the group flags above.
    return resolveBoolean(getAttributeValue(HYPERLINK_BUTTON_ATTR), false);
  }

  public final void setHyperlinkButton(boolean hyperlinkButton)
  {
    setAttributeValue(HYPERLINK_BUTTON_ATTR,
                      BooleanUtils.getBoolean(hyperlinkButton));
  }


  public final String getImageUploadUri()
  {
    // Uses the one-argument resolveString, so no default is supplied; an unset URI yields whatever
    // that form returns for a missing value.
    return resolveString(getAttributeValue(IMAGE_UPLOAD_URI_ATTR));
  }

  public final void setImageUploadUri(String imageUploadUri)
  {
    // Stores the string as given; this attribute has no binding overloads.
    setAttributeValue(IMAGE_UPLOAD_URI_ATTR, imageUploadUri);
  }

  public final String getClickThruDestinationUri()
  {
    // No default string is passed, as with the image upload URI.
    return resolveString(getAttributeValue(CLICK_THRU_DESTINATION_URI_ATTR));
  }

  public final void setClickThruDestinationUri(String clickThruDestinationUri)
  {
    setAttributeValue(CLICK_THRU_DESTINATION_URI_ATTR, clickThruDestinationUri);
  }
  

  public final int getRenderingMode()
  {
    // Resolves the stored mode as an int with no fallback; this class attaches no meaning to
    // particular numbers, it only stores and returns them.
    return resolveInteger(getAttributeValue(RENDERING_MODE_ATTR));
  }

  public final void setRenderingMode(int renderingMode)
  {
    // Boxed through IntegerUtils.getInteger before storing.
    setAttributeValue(RENDERING_MODE_ATTR, IntegerUtils.getInteger(renderingMode));
  }

  public final boolean isSwitchModeHyperlink()
  {
    // True when unset.
    return resolveBoolean(getAttributeValue(SWITCH_MODE_HYPERLINK_ATTR), true);
  }

  public final void setSwitchModeHyperlink(boolean renderClientConfig)
  {
    // The renderClientConfig parameter is the value stored as the switch mode hyperlink flag.
    setAttributeValue(SWITCH_MODE_HYPERLINK_ATTR,
                      BooleanUtils.getBoolean(renderClientConfig));
  }
  


    // Canonical accessors
    public static String getRichTextModeDisplayHeight(MutableUINode node)
    {
      // Static form of the height getter: reads from the given node, passing null as the first
      // argument of getAttributeValue, and applies the same "100%" fallback, so the bean and the
      // static readers agree on defaults.
      return resolveString(node.getAttributeValue(null,
                                                  RICH_TEXT_MODE_DISPLAY_HEIGHT_ATTR),
                           "100%");
    }


    public static void setRichTextModeDisplayHeight(MutableUINode node,
                                                    String richTextMode)
    {
      // Writes straight to the node with the two-argument setAttributeValue; a null node throws
      // NullPointerException here, as it does in every static accessor.
      node.setAttributeValue(RICH_TEXT_MODE_DISPLAY_HEIGHT_ATTR,
                             richTextMode);
    }
    
    public static void setRichTextModeDisplayHeightBinding(MutableUINode node,
                                                           BoundValue richTextMode)
    {
      // A BoundValue-typed argument selects this overload and is stored unwrapped.
      node.setAttributeValue(RICH_TEXT_MODE_DISPLAY_HEIGHT_ATTR,
                             richTextMode);
    }
    
    public static void setRichTextModeDisplayHeightBinding(MutableUINode node,
                                                           Object richTextModeVal)
    {
      // An argument typed as Object lands here and is wrapped in a new DataBoundValue, as in the
      // instance overloads.
      node.setAttributeValue(RICH_TEXT_MODE_DISPLAY_HEIGHT_ATTR,
                                             new DataBoundValue(richTextModeVal));
    }  
    
    public static void setRichTextModeDisplayHeightBinding(MutableUINode node,
                                                           String richTextModeValueExpr,
                                                           String richTextModeItemExpr,
                                                           Object richTextModeModelVal)
    {
      // Binding on the given node built from value expression, item expression and model, in that
      // order.
      node.setAttributeValue(RICH_TEXT_MODE_DISPLAY_HEIGHT_ATTR,
                             new DataBoundValue(richTextModeValueExpr, 
                                                richTextModeItemExpr,
                                                richTextModeModelVal));
    }  
      
    
    public static String getRichTextModeDisplayLength(MutableUINode node)
    {
      // Same "100%" fallback as the instance length getter.
      return resolveString(node.getAttributeValue(null,
                                                  RICH_TEXT_MODE_DISPLAY_LENGTH_ATTR),
                           "100%");
    }
    
    
    public static void setRichTextModeDisplayLength(MutableUINode node, 
                                                    String richTextModeLength)
    {
      node.setAttributeValue(RICH_TEXT_MODE_DISPLAY_LENGTH_ATTR,
                             richTextModeLength);
    }
      
      
    public static void setRichTextModeDisplayLengthBinding(MutableUINode node, 
                                                           BoundValue richTextModeLengthVal)
    {
      node.setAttributeValue(RICH_TEXT_MODE_DISPLAY_LENGTH_ATTR,
                             richTextModeLengthVal);
    }
      
      
    public static void setRichTextModeDisplayLengthBinding(MutableUINode node,
                                                           Object richTextModeLengthModelVal)
    {
      // Wraps the model object in a new DataBoundValue before putting it on the node.
      node.setAttributeValue(RICH_TEXT_MODE_DISPLAY_LENGTH_ATTR,
                             new DataBoundValue(richTextModeLengthModelVal));
    }  
      
    
    public static void setRichTextModeDisplayLengthBinding(MutableUINode node,
                                                           String richTextModeLengthValueExpr,
                                                           String richTextModeLengthItemExpr,
                                                           Object richTextModeLengthModelVal)
    {
      // Expression-based length binding on the node: value expression, item expression, model.
      node.setAttributeValue(RICH_TEXT_MODE_DISPLAY_LENGTH_ATTR,
                             new DataBoundValue(richTextModeLengthValueExpr, 
                                                richTextModeLengthItemExpr,
                                                richTextModeLengthModelVal));
    }  
      
      
    public static int getTextModeDisplayHeight(MutableUINode node)
    {
      // The fallback of 1 matches the instance getter, so an unset row height reads as 1 through
      // either path.
      return resolveInteger(node.getAttributeValue(null,
                                                   TEXT_MODE_DISPLAY_HEIGHT_ATTR),
                            1);
    }
        
    
    public static void setTextModeDisplayHeight(MutableUINode node, 
                                                int textModeDisplayHeightVal)
    {
      // Boxes via IntegerUtils.getInteger so the node holds an Integer, as the instance setter
      // stores.
      node.setAttributeValue(TEXT_MODE_DISPLAY_HEIGHT_ATTR,
                             IntegerUtils.getInteger(textModeDisplayHeightVal));
    }
    
    
    public static void setTextModeDisplayHeightBinding(MutableUINode node, 
                                                       BoundValue textModeDisplayHeightVal)
    {
      node.setAttributeValue(TEXT_MODE_DISPLAY_HEIGHT_ATTR,
                             textModeDisplayHeightVal);
    }
    
    
    public static void setTextModeDisplayHeightBinding(MutableUINode node, 
                                                       Object textModeDisplayHeightModelVal)
    {
      node.setAttributeValue(TEXT_MODE_DISPLAY_HEIGHT_ATTR,
                             new DataBoundValue(textModeDisplayHeightModelVal));
    }  
  
  
    public static void setTextModeDisplayHeightBinding(MutableUINode node, 
                                                       String textModeDisplayHeightValueExpr, 
                                                       String textModeDisplayHeightItemExpr,
                                                       Object textModeDisplayHeightModelVal)
    {
      node.setAttributeValue(TEXT_MODE_DISPLAY_HEIGHT_ATTR,
                             new DataBoundValue(textModeDisplayHeightValueExpr, 
                                                textModeDisplayHeightItemExpr,
                                                textModeDisplayHeightModelVal));
    }  
  
  
    public static int getTextModeDisplayLength(MutableUINode node)
    {
      // No fallback is passed, matching getTextModeDisplayLength on the bean.
      return resolveInteger(node.getAttributeValue(null,
                                                   TEXT_MODE_DISPLAY_LENGTH_ATTR));
    }
        

    public static void setTextModeDisplayLength(MutableUINode node,
                                                int textModeLengthVal)
    {
      // Boxed through IntegerUtils.getInteger, like the height setter.
      node.setAttributeValue(TEXT_MODE_DISPLAY_LENGTH_ATTR,
                             IntegerUtils.getInteger(textModeLengthVal));
    }
    
    
    public static void setTextModeDisplayLengthBinding(MutableUINode node,
                                                       BoundValue textModeLengthVal)
    {
      node.setAttributeValue(TEXT_MODE_DISPLAY_LENGTH_ATTR,
                             textModeLengthVal);
    }
    
    
    public static void setTextModeDisplayLengthBinding(MutableUINode node,
                                                       Object textModeLengthModelVal)
    {
      node.setAttributeValue(TEXT_MODE_DISPLAY_LENGTH_ATTR,
                             new DataBoundValue(textModeLengthModelVal));
    }
    
    
    public static void setTextModeDisplayLengthBinding(MutableUINode node,
                                                       String textModeLengthValueExpr,
                                                       String textModeLengthItemExpr,
                                                       Object textModeLengthModelVal)
    {
      node.setAttributeValue(TEXT_MODE_DISPLAY_LENGTH_ATTR,
                             new DataBoundValue(textModeLengthValueExpr, 
                                                textModeLengthItemExpr,
                                                textModeLengthModelVal));
    }  
  
  public static boolean isFontBar(MutableUINode node)
  {
    // Defaults to false like the instance isFontBar; each static flag reader passes the same
    // default as its instance counterpart.
    return resolveBoolean(node.getAttributeValue(null, FONT_BAR_ATTR), false);
  }
  
  
  public static void setFontBar(MutableUINode node,
                                boolean isFontBar)
  {
    node.setAttributeValue(FONT_BAR_ATTR,
                           BooleanUtils.getBoolean(isFontBar));
  }
  
  public static boolean isEditGroup(MutableUINode node)
  {
    // True when unset, matching isEditGroup on the bean.
    return resolveBoolean(node.getAttributeValue(null, EDIT_GROUP_ATTR), 
                          true);
  }
  
  
  public static void setEditGroup(MutableUINode node, boolean editGroup)
  {
    node.setAttributeValue(EDIT_GROUP_ATTR,
                           BooleanUtils.getBoolean(editGroup));
  }
  
  public static boolean isStyleGroup(MutableUINode node)

  {
    return resolveBoolean(node.getAttributeValue(null, STYLE_GROUP_ATTR), 
                          true);
  }
  
  
  public static void setStyleGroup(MutableUINode node, boolean styleGroup)
  {
    node.setAttributeValue(STYLE_GROUP_ATTR,
                           BooleanUtils.getBoolean(styleGroup));
  }
  
  public static boolean isAlignmentGroup(MutableUINode node)

  {
    return resolveBoolean(node.getAttributeValue(null,
                                                 ALIGNMENT_GROUP_ATTR), 
                                                 true);
  }
  
  
  public static void setAlignmentGroup(MutableUINode node, boolean group)
  {
    // Boxed through BooleanUtils.getBoolean before being placed on the node, as every static flag
    // setter does.
    node.setAttributeValue(ALIGNMENT_GROUP_ATTR,
                           BooleanUtils.getBoolean(group));
  }
  
  public static boolean isBulletsGroup(MutableUINode node)
  {
    return resolveBoolean(node.getAttributeValue(null,
                                                 BULLETS_GROUP_ATTR), 
                                                 true);
  }
  
  
  public static void setBulletsGroup(MutableUINode node, boolean group)
  {
    node.setAttributeValue(BULLETS_GROUP_ATTR,
                           BooleanUtils.getBoolean(group));
  }
  
  public static boolean isIndentationGroup(MutableUINode node)

  {
    return resolveBoolean(node.getAttributeValue(null,
                                                 INDENTATION_GROUP_ATTR), 
                                                 true);
  }
  
  
  public static void setIndentationGroup(MutableUINode node, boolean group)
  {
    node.setAttributeValue(INDENTATION_GROUP_ATTR,
                           BooleanUtils.getBoolean(group));
  }
  
  public static boolean isHyperlinkButton(MutableUINode node)

  {
    // False when unset, like the static isFontBar.
    return resolveBoolean(node.getAttributeValue(null, HYPERLINK_BUTTON_ATTR), 
                          false);
  }
  
  
  public static void setHyperlinkButton(MutableUINode node, 
                                        boolean hyperlinkButton)
  {
    node.setAttributeValue(HYPERLINK_BUTTON_ATTR,
                           BooleanUtils.getBoolean(hyperlinkButton));
  }
  
  
  public static String getImageUploadUri(MutableUINode node)
  {
    // No default string is passed, so the node's stored value goes through the one-argument
    // resolveString.
    return resolveString(node.getAttributeValue(null,
                                                IMAGE_UPLOAD_URI_ATTR));
  }
    
  
  public static void setImageUploadUri(MutableUINode node,
                                       String imageUploadUri)
  {    
    node.setAttributeValue(IMAGE_UPLOAD_URI_ATTR,
                           imageUploadUri);
  }
  
  
  public static String getClickThruDestinationUri(MutableUINode node)
  {
    // Same one-argument resolution as the image upload URI reader.
    return resolveString(node.getAttributeValue(null,
                                                CLICK_THRU_DESTINATION_URI_ATTR));
  }
    
  
  public static void setClickThruDestinationUri(MutableUINode node,
                                                String dest)
  {    
    node.setAttributeValue(CLICK_THRU_DESTINATION_URI_ATTR, 
                           dest);
  }


  public static int getRenderingMode(MutableUINode node)
  {
    // Reads the mode number with no fallback, like the instance getRenderingMode.
    return resolveInteger(node.getAttributeValue(null,
                                                 RENDERING_MODE_ATTR));
  }


  public static void setRenderingMode(MutableUINode node,
                                      int mode)
  {
    node.setAttributeValue(RENDERING_MODE_ATTR,
                           IntegerUtils.getInteger(mode));
  }


  public static boolean isSwitchModeHyperlink(MutableUINode node)

  {
    // True when unset, matching isSwitchModeHyperlink on the bean.
    return resolveBoolean(node.getAttributeValue(null,
                                                 SWITCH_MODE_HYPERLINK_ATTR), 
                          true);
  }
    
  
  public static void setSwitchModeHyperlink(MutableUINode node,
                                            boolean usesSelectionBinding)
  {
    // The usesSelectionBinding parameter is the value stored as the switch mode hyperlink flag.
    node.setAttributeValue(SWITCH_MODE_HYPERLINK_ATTR,
                           BooleanUtils.getBoolean(usesSelectionBinding));
  }

  /**
  * @param name Name
  */
  protected RichTextEditorBean(boolean skipInitialization, 
  String name)
  {
    // Lets a subclass pick the component name handed to the superclass; the first superclass
    // argument is false here, as in the public constructor.
    super(false, name);
   
  }

}
