/*
 * Builds a color field as a composite around a single-row text field, resolving the text field's
 * attributes at render time from the root node's attributes. The submit validater falls back to a
 * shared ColorValidater when none is set on the node. That one validater bound value feeds the
 * column count, the formatted display text and the submit check, so all three use the same
 * validater. The onblur handler chains the auto-format script with any onblur set on the node, and
 * the composite imports the script that defines that function.
 */
package oracle.cabo.ui.laf.base.xhtml;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ImportScriptBean;
import oracle.cabo.ui.composite.RootAttributeBoundValue;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.bind.DefaultingBoundValue;
import oracle.cabo.ui.data.bind.FormattingBoundValue;
import oracle.cabo.ui.data.bind.ToColorBoundValue;
import oracle.cabo.ui.validate.ColorValidater;

public class ColorFieldRenderer extends TextInputIconRenderer
{
  @Override
  protected MutableUINode createCompositeUINode(UINode node)
  { 
    MutableUINode compositeUINode =  super.createCompositeUINode(node);

    // Import the script used to format the color value on blur.
    ImportScriptBean script = new ImportScriptBean();
    // The imported name is the function that the onblur script calls with the input element.
    script.setNames(new String[] {"_fixCFF()"});
    // Index 0 puts the script ahead of the other indexed children of the composite.
    compositeUINode.addIndexedChild(0, script);
    return compositeUINode;
  }
  
  
  protected MutableUINode createIconUINode()
  {
    //default return null
    return null;
  }

  protected BoundValue createTextFieldOnFocus()
  {
    //default return null
    return null;
  }
  
  protected BoundValue createTextFieldOnBlur()
  {
    return new AutoFormatBoundValue(RootAttributeBoundValue.getBoundValue(ON_BLUR_ATTR));
  }

  protected MutableUINode createTextField()
  {
    MutableUINode mutable = super.createTextField();

    //onBlur
    BoundValue onBlurBV = createTextFieldOnBlur();
    mutable.setAttributeValue(ON_BLUR_ATTR, onBlurBV);

    //onFocus
    BoundValue onFocusBV = createTextFieldOnFocus();
    mutable.setAttributeValue(ON_FOCUS_ATTR, onFocusBV);

    // A single instance is created here and passed both to the column and text bound values,
    // rather than each building its own default.
    BoundValue validaterBV = _createOnSubmitBoundValue();

    //SubmitValidater and Rows
    mutable.setAttributeValue(ON_SUBMIT_VALIDATER_ATTR, validaterBV);
    mutable.setAttributeValue(ROWS_ATTR, IntegerUtils.getInteger(1));

    // An explicit COLUMNS_ATTR wins; otherwise the width comes from the validater, so a custom
    // ColorValidater can set how wide the field is.
    BoundValue columnsBV =
      new FormatLengthBoundValue(validaterBV, RootAttributeBoundValue.getBoundValue(COLUMNS_ATTR));

    mutable.setAttributeValue(COLUMNS_ATTR, columnsBV);


    //Text (formatted value)
    BoundValue valueTextBV = _createColorFormattingBoundValue(validaterBV);

    mutable.setAttributeValue(TEXT_ATTR, valueTextBV);

    return mutable;
  }


  /**
   * Creates a new BoundValue to produce the "formatted value" of a color.
   */
  protected static BoundValue createColorFormattingBoundValue()
  {
    return _createColorFormattingBoundValue(_createOnSubmitBoundValue());
  }


  // Return the IsString formatted value of "value"
  private static BoundValue _createColorFormattingBoundValue(BoundValue validaterBV)
  {
    // The root value is first converted by ToColorBoundValue, then formatted with whichever
    // validater the submit bound value resolves to.
    BoundValue formatterValue = new FormattingBoundValue(new ToColorBoundValue(RootAttributeBoundValue.getBoundValue(VALUE_ATTR)),
                                                         validaterBV);
    // A value that is already a String is shown unchanged; only non-String values are converted
    // and formatted.
    return new IsString(RootAttributeBoundValue.getBoundValue(VALUE_ATTR), formatterValue);

  }
  
  //IsString helper class
  private static class IsString implements BoundValue
  {
    private BoundValue _first;
    private BoundValue _second;
    
    /**
     * Both arguments are dereferenced in getValue without a null check, so neither may be null.
     */
    public IsString(BoundValue first, BoundValue second)
    {
      _first = first;
      _second = second;
    }
    
    /**
     * Returns the first value if it is a string, otherwise the second value.
     */
    public Object getValue(RenderingContext context)
    {
      Object first = _first.getValue(context);
      // The second bound value is evaluated only when the first is not a String.
      if (first instanceof String)
        return first;
      else
        return _second.getValue(context);
    }
  }
  
  
  /**
   *  Returns columns if non-null, otherwise returns the validater's
   *   getColumns(), or 7 if there is no ColorValidater
   */

  private static class FormatLengthBoundValue implements BoundValue
  {
    BoundValue _validaterBV = null;
    BoundValue _columnsBV = null;
    public FormatLengthBoundValue(BoundValue validaterBV, BoundValue columnsBV)
    {
      _validaterBV = validaterBV;
      _columnsBV = columnsBV;
    }

    public Object getValue(RenderingContext context)
    {
      Object columns = null;
      if (_columnsBV != null)
      {
        columns = _columnsBV.getValue(context);
      }
      // For example, with no columns attribute and a ColorValidater as validater, the width is
      // cv.getColumns for the current locale; if the validater resolves to any other object or to
      // null, the width stays 7.
      if (columns == null)
      {
        int len = 7;
        if (_validaterBV != null)
        {
          Object vObj = _validaterBV.getValue(context);
          if (vObj instanceof ColorValidater)
          {
            ColorValidater cv = (ColorValidater)vObj;
            len = cv.getColumns(context.getLocaleContext());
          }
        }
        columns = IntegerUtils.getInteger(len);
      }
      return columns;
    }
  }
  
  private static class ColorValidaterBoundValue implements BoundValue
  {
    public Object getValue(RenderingContext context)
    {
      return ColorValidater.sharedInstance();
    }
  }
  
  /**
   * Stateless, so one static instance serves every field as the default validater source.
   */
  private static final BoundValue _COLOR_VALIDATER =
    new ColorValidaterBoundValue();
    
  private static BoundValue _createOnSubmitBoundValue()
  {
    // Resolves to the node's own submit validater when that is non-null, otherwise to the shared
    // ColorValidater.
    return 
      new DefaultingBoundValue(
        RootAttributeBoundValue.getBoundValue(ON_SUBMIT_VALIDATER_ATTR),
        _COLOR_VALIDATER);
  }
  
  private static class AutoFormatBoundValue implements BoundValue
  {
    public AutoFormatBoundValue(BoundValue onBlurBV)
    {
      _onBlurBV = onBlurBV;
    }
    
    public Object getValue(RenderingContext arc)
    {
      // chain the auto-format script with the node's own onblur handler
      return XhtmlLafUtils.getChainedJS(_AUTO_FORMAT_SCRIPT, 
                                        _onBlurBV.getValue(arc), false);
    }
    
    private BoundValue _onBlurBV = null;
    
  }
  
/**
 * Passing this hands the input element itself to the imported formatting function.
 */
private static final String _AUTO_FORMAT_SCRIPT = "_fixCFF(this)";
}
