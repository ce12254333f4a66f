/*
 * Renders a date input as a text field with no icon, whose text, width, validater and focus and
 * blur handlers are computed at render time by bound values that read the root node's attributes.
 * createCompositeUINode puts a script import for _fixDFF() at the front of the composite, and
 * createTextField attaches the bound-value wrappers to the field. After the superclass renders,
 * render writes at most one activation script per picker id. A map kept on the RenderingContext
 * records which picker ids have been handled, so fields that share a picker produce one script
 * block.
 */
package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ImportScriptBean;
import oracle.cabo.ui.composite.RootAttributeBoundValue;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.bind.DefaultingBoundValue;
import oracle.cabo.ui.data.bind.FormattingBoundValue;
import oracle.cabo.ui.data.bind.ToDateBoundValue;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.validate.DateValidater;

public class DateFieldRenderer extends TextInputIconRenderer
{
  @Override
  public void render(
    RenderingContext arc,
    UINode         node
    ) throws IOException
  {
    // The superclass writes the field first, so any activation script from _checkActive follows
    // the field's markup.
    super.render(arc, node);
    
    // Picker activation is done only in script, so agents without scripting get no script block at
    // all.
    if (XhtmlLafRenderer.supportsScripting(arc))
    {
      Object pickerId = node.getAttributeValue(arc, PICKER_ID_ATTR);
  
      if (pickerId != null)
        _checkActive(arc, node, pickerId);
    }
  }

  @Override
  protected MutableUINode createCompositeUINode(
    UINode node
    )
  {
    MutableUINode compositeNode = super.createCompositeUINode(node);
    
    // Index 0 places the import ahead of the children the superclass already added.
    ImportScriptBean driver = new ImportScriptBean();
    driver.setNames(new String[]{"_fixDFF()"});
    
    compositeNode.addIndexedChild(0, driver);
    
    return compositeNode;
  }
  
  @Override
  protected MutableUINode createIconUINode()
  {
    // Returning null means no icon node is supplied for this field.
    return null;
  }
  
  @Override
  protected MutableUINode createTextField()
  {
    MutableUINode field = super.createTextField();
    
    // The root's onblur and onfocus are wrapped rather than copied, so the date-field calls are
    // added at render time, when the picker id and date leniency are known.
    BoundValue onBlurBV = new BlurBoundValue(
      RootAttributeBoundValue.getBoundValue(ON_BLUR_ATTR));
    field.setAttributeValue(ON_BLUR_ATTR, onBlurBV);
    
    BoundValue onFocusBV = new FocusBoundValue(
      RootAttributeBoundValue.getBoundValue(ON_FOCUS_ATTR));
    field.setAttributeValue(ON_FOCUS_ATTR, onFocusBV);
    
    // A validater given on the root is used; _DATE_VALIDATER is the fallback when that attribute
    // yields nothing.
    BoundValue validater = new DefaultingBoundValue(
      RootAttributeBoundValue.getBoundValue(ON_SUBMIT_VALIDATER_ATTR), 
      _DATE_VALIDATER
      );

    field.setAttributeValue(ON_SUBMIT_VALIDATER_ATTR, validater);
    
    // Date fields are always single-line
    field.setAttributeValue(ROWS_ATTR, 
                            IntegerUtils.getInteger(1));
    
    // The same validater bound value sets the width, so the displayed width follows the same
    // format that validation uses.
    BoundValue columnsBV = new FormatLengthBoundValue(validater,
                                RootAttributeBoundValue.getBoundValue(
                                    COLUMNS_ATTR)
                                );
    field.setAttributeValue(COLUMNS_ATTR, columnsBV);
    
    // Populate the field text from the value attribute. If the value is
    // not a String, convert it to a date and format it with the validater
    // so that the displayed format matches the validated one.
    BoundValue textBV = new IsString(
                                RootAttributeBoundValue.getBoundValue(
                                    VALUE_ATTR),
                                new FormattingBoundValue(
                                    new ToDateBoundValue(
                                        RootAttributeBoundValue.getBoundValue(
                                            VALUE_ATTR))
                                          , validater
                                          ));
    field.setAttributeValue(TEXT_ATTR,textBV);
    
    return field;
  }
  
  private static void _checkActive(
    RenderingContext arc,
    UINode         node,
    Object         pickerId
    ) throws IOException
  {
    // Without an id the script cannot name the field, so nothing is written and the picker is not
    // marked active.
    Object fieldID = node.getAttributeValue(arc, ID_ATTR);
  
    if (fieldID == null)
      return;
  
    // The map lasts for this rendering context and is stored under a private identity key. It
    // records which picker ids already have their activation script.
    Map<Object, Boolean> activeFields = 
      (Map)arc.getProperty("http://xmlns.oracle.com/uix/ui", _ACTIVE_DATE_FIELDS_KEY);
  
    if (activeFields == null)
    {
      activeFields = new HashMap<Object, Boolean>();
      arc.setProperty("http://xmlns.oracle.com/uix/ui",
                         _ACTIVE_DATE_FIELDS_KEY, activeFields);
    }
  
    // Only the first field rendered for a picker id writes the script. For example, fields id1 and
    // id2 both using picker p1 produce a single _dfa('id1','p1'); call.
    if (activeFields.get(pickerId) == null)
    {
      OutputMethod omethod = arc.getOutputMethod();
  
      omethod.startElement("script");
      XhtmlLafRenderer.renderScriptDeferAttribute(arc);
      XhtmlLafRenderer.renderScriptTypeAttribute(arc);
  
      omethod.writeText("_dfa('");
      omethod.writeText(fieldID);
      omethod.writeText("','");
      omethod.writeText(pickerId);
      omethod.writeText("');");
  
      omethod.endElement("script");
  
      // The picker is marked only after the script is written, so an IOException during output
      // leaves it unmarked.
      activeFields.put(pickerId, Boolean.TRUE);
    }
  }
  
  /**
   * Chooses between two bound values by the runtime type of the first. The second is evaluated
   * only when the first is not a String, so the date conversion and formatting are skipped for
   * text values.
   */
  private static class IsString
    implements BoundValue
  {
    // Returns the first value if it is a String, otherwise the second value
    
    public IsString(BoundValue first, BoundValue second)
    {
      _first = first;
      _second = second;
    }
    
    public Object getValue(RenderingContext arg0)
    {
      // get the value from the first one, if its a string return its 
      // value
      Object o = _first.getValue(arg0);
      
      if (o instanceof String)
        return o;

      // otherwise return the second value.
      return _second.getValue(arg0);
    }
    
    private BoundValue _first;
    private BoundValue _second;
  }
  
  /**
   * Gives the field width in this order: the columns attribute, then the DateValidater's column
   * count for the current locale, then 8. For example, with no columns set and a validater that is
   * not a DateValidater, the result is 8.
   */
  private static class FormatLengthBoundValue
    implements BoundValue
  {
    public FormatLengthBoundValue(BoundValue validaterBV,
                                  BoundValue columnBV)
    {
      _validaterBV = validaterBV;
      _columnsBV   = columnBV;
    }
    
    public Object getValue(RenderingContext arc)
    {
      Object rv = null;
      // A null columns binding is treated the same as an unset attribute.
      if (_columnsBV!=null)
        rv = _columnsBV.getValue(arc);
      
      if (rv == null)
      {
        // Default length when no columns were specified.
        int columns = 8;
        
        // if the validater is a DateValidater, use its column count
        // for the current locale.
        if (_validaterBV!=null)
        {
          Object o = _validaterBV.getValue(arc);
          if (o instanceof DateValidater)
            columns = ((DateValidater)o).getColumns(arc.getLocaleContext());
        }
  
        rv = IntegerUtils.getInteger(columns);
      }
    
      return rv;
    }
    
    BoundValue _validaterBV = null;
    BoundValue _columnsBV   = null;
 }

  /**
   * Reads the picker id from the node at ancestor index 0 each time it is evaluated. With no
   * picker id, the user's onfocus is returned unchanged.
   */
  private static class FocusBoundValue implements BoundValue
  {
    public FocusBoundValue(BoundValue onFocusBV)
    {
      _onFocusBV = onFocusBV;
    }
  
    public Object getValue(RenderingContext arc)
    {
      UINode      node = arc.getAncestorNode(0);
      Object      pickerId = node.getAttributeValue(arc, UIConstants.PICKER_ID_ATTR);
      Object      onFocus  = _onFocusBV.getValue(arc);
  
      if (pickerId != null)
      {
        Object extra = _getAutoOnFocus(arc, pickerId);
        onFocus = XhtmlLafUtils.getChainedJS(extra, onFocus, false);
      }
  
      return onFocus;
    }
  
    private static Object _getAutoOnFocus(
      RenderingContext arc,
      Object         pickerId
      )
    {
      // The builder's capacity is the prefix plus 3 for two quotes and the closing parenthesis.
      // For picker cal1 this gives 10 + 3 + 4 = 17, the exact length of _dff(this,'cal1').
      String id = (pickerId == null) ? null : pickerId.toString();
  
      int capacity = _FOCUS_PREFIX.length() + 3;
  
      if (id != null)
        capacity += id.length();
  
      StringBuffer oFocusBuffer = new StringBuffer(capacity);
  
      oFocusBuffer.append(_FOCUS_PREFIX);

      if (id != null)
      {
        oFocusBuffer.append("'");
        oFocusBuffer.append(id);
        oFocusBuffer.append("'");
      }
  
      oFocusBuffer.append(")");
  
      return oFocusBuffer.toString();
    }
  
    private BoundValue _onFocusBV;
  }

  /**
   * Adds the generated blur call when dates are parsed leniently, when a picker id is present, or
   * both. Leniency comes from the locale's date format context.
   */
  private static class BlurBoundValue implements BoundValue
  {
    public BlurBoundValue(BoundValue onBlurBV)
    {
      _onBlurBV = onBlurBV;
    }
  
    public Object getValue(RenderingContext arc)
    {
      UINode           node     = arc.getAncestorNode(0);
      Object           pickerId = node.getAttributeValue(arc, 
                                                      UIConstants.PICKER_ID_ATTR);
      boolean          lenient  = arc.getLocaleContext().getDateFormatContext().isLenient();
      Object           onBlur   = _onBlurBV.getValue(arc);
  
      // Install onblur function if lenient or picker support is found
      if (lenient || (pickerId != null) )
      {
        Object extra = _getAutoOnBlur(arc, lenient, pickerId);
        onBlur = XhtmlLafUtils.getChainedJS(extra, onBlur, false);
      }
  
      return onBlur;
    }
  
    private static Object _getAutoOnBlur(
      RenderingContext arc,
      boolean        lenient,
      Object         pickerId
      )
    {
      String id = (pickerId == null) ? null : pickerId.toString();
  
      // The extra 5 covers the 0 or 1 flag, the comma, two quotes and the closing parenthesis. A
      // lenient field with picker cal1 gives _dfb(this,1,'cal1'), 10 + 5 + 4 = 19 characters;
      // without a picker it gives _dfb(this,1).
      int capacity = _BLUR_PREFIX.length() + 5;
  
      if (id != null)
        capacity += id.length();
  
      StringBuffer oBlurBuffer = new StringBuffer(capacity);
  
      oBlurBuffer.append(_BLUR_PREFIX);
      oBlurBuffer.append(lenient ? '1' : '0');
  
      if (id != null)
      {
        oBlurBuffer.append(",'");
        oBlurBuffer.append(id);
        oBlurBuffer.append("'");
      }
  
      oBlurBuffer.append(")");
  
      return oBlurBuffer.toString();
    }
  
    private BoundValue _onBlurBV;
  }
  
  /**
   * One static instance is shared by every date field whose root supplies no validater.
   */
  private static final DateValidater _DATE_VALIDATER =
    new DateValidater(DateValidater.NO_STYLE, DateValidater.SHORT);
  
  private static final String _BLUR_PREFIX = "_dfb(this,";
  private static final String _FOCUS_PREFIX = "_dff(this,";
  
  /**
   * Identity-only key: a fresh Object equals no other key, so this map cannot clash with other
   * properties stored in the same namespace.
   */
  private static final Object _ACTIVE_DATE_FIELDS_KEY = new Object();
}
