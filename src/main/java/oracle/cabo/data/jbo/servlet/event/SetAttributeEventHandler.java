/*
 * Binds one submitted request parameter to a business-components attribute, and walks into
 * attributes of structure type. Prehandling saves the incoming attribute list as the parent list
 * and lets the superclass prehandle run. It then reads the row, attribute and nested definitions,
 * and for an updateable attribute does one of three things: it parses and sets a plain value,
 * stores an uploaded file for an ord attribute, or opens a struct level. A struct level pushes a
 * dirty flag and an automatic flag, and the chained SetRegionEventHandler reads the automatic
 * flag. Posthandling copies a dirty struct's list into the parent list, then pops the saved
 * parent.
 */
package oracle.cabo.data.jbo.servlet.event;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;

import oracle.bali.share.util.BooleanUtils;
import oracle.bali.share.util.ClassLoaderUtils;
import oracle.bali.share.util.UnhandledException;
import oracle.cabo.data.jbo.bind.Binding;
import oracle.cabo.data.jbo.bind.BindingContext;
import oracle.cabo.data.jbo.servlet.JboServletConstants;
import oracle.cabo.data.jbo.util.OrdDomainUtilHelper;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventHandler;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.ui.validate.DateValidater;
import oracle.cabo.ui.validate.DecimalValidater;
import oracle.cabo.ui.validate.Formatter;
import oracle.cabo.ui.validate.ServerValidater;
import oracle.jbo.AttributeDef;
import oracle.jbo.AttributeList;
import oracle.jbo.JboException;
import oracle.jbo.Row;

public class SetAttributeEventHandler
  extends FindAttributeEventHandler
  implements JboServletConstants
{
  /**
   * Fallback for getAutomatic(BindingContext) when no automatic binding is set or the binding
   * yields null.
   */
  private boolean _automatic;
  private Binding _automaticBinding;
  /**
   * Every child handler passed to setHandlers ends up on this handler, and handleEventImpl only
   * reaches it for non-ord STRUCT attributes.
   */
  private final SetRegionEventHandler _setStructHandler =
    new SetRegionEventHandler();
  /**
   * When null, the parameter is read under the dotted name built from the nested attribute
   * definitions.
   */
  private String _paramName;
  /**
   * When null, _prehandleAttribute picks a default validater from the attribute's SQL type.
   */
  private ServerValidater _validater;

  private static final DateValidater _DEFAULT_DATE_VALIDATER =
    new DateValidater(DateValidater.NO_STYLE, DateFormat.SHORT);
  private static final Dec _DEFAULT_INTEGER_VALIDATER =
    new Dec(true);
  private static final Dec _DEFAULT_DECIMAL_VALIDATER =
    new Dec(false);
  /**
   * Distinct Object instances serve as property keys, so they cannot clash with the string keys
   * kept in the same namespace.
   */
  private static final Object _PARENT_ATTR_LIST_PROPERTY = new Object();
  private static final Object _MARKED_DIRTY_PROPERTY = new Object();
  private static final Object _AUTOMATIC_PROPERTY = new Object();
  private static final String _UNSUCCESSFUL_NAMES = "_uixUnsuccessful";

  private static final String _HELPER_CLASS_NAME =
    "oracle.cabo.data.jbo.servlet.event.SetAttributeEventHandlerHelper";
  /**
   * Both stay null when the helper cannot be loaded, and the two wrapper methods then return
   * without calling it.
   */
  private static Method _sGetUploadedFileRef;
  private static Method _sPrehandleUploadedFileRef;
  static 
  {
    try
    {
      Class helper = ClassLoaderUtils.loadClass(_HELPER_CLASS_NAME);
      _sGetUploadedFileRef = 
        helper.getMethod("getUploadedFileRef",
                         new Class[]{BajaContext.class, String.class});
      _sPrehandleUploadedFileRef = 
        helper.getMethod("prehandleUploadedFileRef",
                         new Class[]{BajaContext.class, AttributeList.class, AttributeDef.class, Object.class});
    }
    catch (ThreadDeath td)
    {
      // ThreadDeath is rethrown rather than treated as a load failure, so the thread still stops.
      throw td;
    }
    catch (Throwable t)
    {    // The helper class or the ord classes it uses could not be loaded;
         // uploaded file handling is then disabled.
      _sGetUploadedFileRef = null;
      _sPrehandleUploadedFileRef = null;
    }
  }
  
  public SetAttributeEventHandler()
  {
    // The struct handler decides per struct whether to set every attribute, by reading the flag
    // that _prehandleStruct pushes.
    _setStructHandler.setAutomaticBinding(new AutomaticBinding());
    
    // The superclass method is called directly because this class's override would hand the struct
    // handler to itself.
    super.setHandlers(new EventHandler[]{_setStructHandler});
  }
  
  public boolean getAutomatic()
  {
    return _automatic;
  }
  
  public void setAutomatic(boolean automatic)
  {
    _automatic = automatic;
  }
  
  public void setAutomaticBinding(Binding binding)
  {
    _automaticBinding = binding;
  }
  
  public String getParamName()
  {
    return _paramName;
  }
  
  public void setParamName(String paramName)
  {
    _paramName = paramName;
  }
  
  public ServerValidater getValidater()
  {
    return _validater;
  }
  
  public void setValidater(ServerValidater validater)
  {
    _validater = validater;
  }

  // Override setHandlers to redirect handlers to our Set(Struct) event handler
  public void setHandlers(EventHandler[] handlers)
  {
    _setStructHandler.setHandlers(handlers);
  }
  
  protected EventResult handleEventImpl(BajaContext context,
                                        Page page,
                                        PageEvent pageEvent) 
    throws Throwable
  {
    EventResult eventResult = null;
    AttributeDef attrDef = (AttributeDef)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", "attrDef");

    // Only non-ord STRUCT attributes run the chained handlers; any other type returns null without
    // chaining.
    if (!OrdDomainUtilHelper.isOrdDomainType(attrDef))
    {
      switch (attrDef.getSQLType())
      {
        case Types.STRUCT:
          eventResult = super.handleEventImpl(context, page, pageEvent);
          break;
      }
    }

    return eventResult;
  }
  
  protected void prehandleImpl(BajaContext context,
                               Page            page,
                               PageEvent       event,
                               String          pageFlowId)
    throws Throwable
  {
    // Push the attribute list that will be the receiving structure list.
    AttributeList parentAttrList =
      (AttributeList)
        context.getProperty("http://xmlns.oracle.com/uix/bc4j", "attrList");
    // Saved before the superclass prehandle, because attrList is read again afterwards as this
    // attribute's own list; _posthandleStruct writes into this saved parent.
    BajaContextUtils.pushProperty(context,
                                  "http://xmlns.oracle.com/uix/bc4j",
                                  _PARENT_ATTR_LIST_PROPERTY,
                                  parentAttrList);

    super.prehandleImpl(context, page, event, pageFlowId);

    // Objects from the super class
    Row row = (Row)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", "row");
    AttributeDef attrDef =
      ((AttributeDef[])
         context.getProperty("http://xmlns.oracle.com/uix/bc4j", "nestedAttrDefs"))[0];
    AttributeList attrList = (AttributeList)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", "attrList");
    AttributeDef parentAttrDef = (AttributeDef)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", "attrDef");

    // Nothing is set unless the row reports the first nested definition as updateable; ARRAY
    // attributes are left untouched either way.
    if (row.isAttributeUpdateable(attrDef.getIndex()))
    {
      if (OrdDomainUtilHelper.isOrdDomainType(parentAttrDef))
      {
        _prehandleAttribute(context, page, event);  
      }
      else
      {
        switch (parentAttrDef.getSQLType()) 
        {
          case Types.STRUCT:
            _prehandleStruct(context, page, event);
            break;
            
          case Types.ARRAY:
            break;
  
          default:
            _prehandleAttribute(context, page, event);
        }
      }
    }
  }
  
  protected void posthandleImpl(BajaContext context,
                                Page page,
                                PageEvent event)
    throws Throwable
  {
    // Objects computed by the super class
    AttributeList attrList = (AttributeList)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", "attrList");
    AttributeDef parentAttrDef = (AttributeDef)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", "attrDef");

    Row row = (Row)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", "row");
    AttributeDef attrDef =
      ((AttributeDef[])
         context.getProperty("http://xmlns.oracle.com/uix/bc4j", "nestedAttrDefs"))[0];
    // The same updateability and type tests as prehandling choose the posthandler, so it matches
    // the pushes done there.
    if (row.isAttributeUpdateable(attrDef.getIndex()))
    {
      if (OrdDomainUtilHelper.isOrdDomainType(parentAttrDef))
      {
        _posthandleAttribute(context, page, event);
      }
      else
      {
        switch (parentAttrDef.getSQLType()) 
        {
          case Types.STRUCT:
            _posthandleStruct(context, page, event);
            break;
            
          case Types.ARRAY:
            break;
  
          default:
            _posthandleAttribute(context, page, event);
        }
      }
    }
    
    // The saved parent list is popped last, after _posthandleStruct has written into it.
    super.posthandleImpl(context, page, event);
    
    BajaContextUtils.popProperty(context,
                                 "http://xmlns.oracle.com/uix/bc4j",
                                 _PARENT_ATTR_LIST_PROPERTY);
  }

  protected boolean getAutomatic(BindingContext context)
  {
    Boolean automatic = null;
    if (_automaticBinding != null)
    {
      automatic = (Boolean) _automaticBinding.getValue(context);
    }
    // A Boolean from the binding wins, FALSE included; only a null result falls back to the field.
    return automatic != null ? automatic.booleanValue() : _automatic;
  }

  // Handlers for different attribute types
  
  private void _prehandleAttribute(BajaContext context,
                                   Page page,
                                   PageEvent event)
    throws Throwable
  {
    AttributeList attrList =
      (AttributeList)
        context.getProperty("http://xmlns.oracle.com/uix/bc4j", "attrList");
    AttributeDef attrDef =
      (AttributeDef)
        context.getProperty("http://xmlns.oracle.com/uix/bc4j", "attrDef");

      Row row =
      (Row)
        context.getProperty("http://xmlns.oracle.com/uix/bc4j", "row");
    AttributeDef attributeDef =
      ((AttributeDef[])
         context.getProperty("http://xmlns.oracle.com/uix/bc4j", "nestedAttrDefs"))[0];
    // For nested definitions named Address then City this gives Address.City.
    String attrDefRowName = _getFullAttrDefName(context);
    String paramName = getParamName();
    String propertyName = attrDef.getName();
    ServerValidater validater = getValidater();
    if (paramName == null)
    {
      paramName = attrDefRowName;
    }

    Object attrValue;
    // Ord attributes take an uploaded file instead of a text value; with no file under the
    // parameter the attribute is left unchanged.
    if (OrdDomainUtilHelper.isOrdDomainType(attrDef))
    {
      // check if we have an uploaded file as input.
      attrValue = _getUploadedFileRef(context, event.getParameter(paramName));
      if (attrValue == null)
      {
        return;
      }
      
      try
      {
        // The helper's exceptions arrive unwrapped, so a JboException from it is reported as a
        // validation error on this attribute.
        _prehandleUploadedFileRef(context, attrList, attrDef, attrValue);
        context.setProperty("http://xmlns.oracle.com/uix/bc4j", _MARKED_DIRTY_PROPERTY, Boolean.TRUE);
      }
      catch (JboException e)
      {
        processValidationError(context, row, propertyName,
                                e.getLocalizedMessage(
                                    context.getLocaleContext().getLocale()));
      }
    }
    else
    {  
      String valueStr = event.getParameter(paramName);
      // An unticked check box posts nothing, but its form lists its name among the unsuccessful
      // names: it sets false, as a ticked box (value true) sets true.
      if ((valueStr == null) && _isUnsuccessful(event, paramName))
        valueStr = "false";
  
      // The raw posted string is recorded here, before an empty value is turned into null.
      addValidationAttribute(context, row,
                             propertyName, attrDefRowName, valueStr);
  
      // An empty parameter means no value.
      if (valueStr != null && valueStr.length() == 0)
        valueStr = null;
  
      Object value = valueStr;
      Object[] errors = null;
      try
      {
        // An explicit validater wins. Otherwise DATE, TIME and TIMESTAMP use the short date
        // validater, integral types use the integer-only Dec and fractional types the decimal Dec.
        // Any other type keeps no validater and the string is set as posted.
        if (validater == null)
        {
          switch (attrDef.getSQLType())
          {
            case Types.DATE:
            case Types.TIME:
            case Types.TIMESTAMP:
              validater = _DEFAULT_DATE_VALIDATER;
              break;
  
            // If attribute is integral, then it doesn't make sense to allow decimals in
            // numeric values, so use an integer-only validater.
            case Types.TINYINT:
            case Types.BIGINT:
            case Types.SMALLINT:
            case Types.INTEGER:
              validater = _DEFAULT_INTEGER_VALIDATER;
              break;
              
            case Types.REAL:
            case Types.FLOAT:
            case Types.DOUBLE:
            case Types.DECIMAL:
            case Types.NUMERIC:
              validater = _DEFAULT_DECIMAL_VALIDATER;
              break;
          }
        }
  
        if (errors != null && errors.length > 0)
          throw (Throwable)errors[0];
  
        // Only a Formatter converts the string; a null string stays null and skips parsing.
        if ((validater instanceof Formatter) && valueStr != null)
        {
          value = ((Formatter)validater).parseString(valueStr,
                                                     context.getLocaleContext());
        }
  
        // If the value is a java date, convert it to a timestamp ...
        if (value instanceof Date)
        {
          value = new Timestamp(((Date)value).getTime());
        }
  
        // Set the attribute value
        
        Object oldValue = attrList.getAttribute(attrDef.getIndex());
        // The attribute is set, and the level marked dirty, when the value is null, when the
        // attribute is mandatory, or when old and new values differ as strings. For example, an
        // old value printing 5 and a parsed Long 5 leave the list untouched.
        if (value == null || attrDef.isMandatory() ||
            (oldValue != value &&
             (oldValue == null || 
              value == null ||
              !oldValue.toString().equals(value.toString()))))
        {
          context.setProperty("http://xmlns.oracle.com/uix/bc4j", _MARKED_DIRTY_PROPERTY, Boolean.TRUE);
          
          attrList.setAttribute(attrDef.getIndex(), value);
        }
      }
      catch(JboException jbe)
      {
        processValidationError(context, row, propertyName, 
                                jbe.getLocalizedMessage(
                                    context.getLocaleContext().getLocale()));
      }
      catch(ParseException pe)
      {
        processValidationError(context, row, propertyName, pe.getLocalizedMessage());
      }
    }
  }
  
  private void _posthandleAttribute(BajaContext context,
                                    Page page,
                                    PageEvent event)
  {
  }

  private void _prehandleStruct(BajaContext context, 
                                Page page,
                                PageEvent event)
    throws Throwable
  {
    // Each struct level starts clean, and any attribute set beneath it sets this flag to TRUE.
    BajaContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j", _MARKED_DIRTY_PROPERTY, Boolean.FALSE);

    boolean autoSet = getAutomatic(
      (BindingContext)context.getProperty("http://xmlns.oracle.com/uix/bc4j",
                                          BindingContext.class));
    // Read back through AutomaticBinding by the struct handler to choose between setting all
    // attributes and chaining.
    BajaContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j", _AUTOMATIC_PROPERTY,
                                  BooleanUtils.getBoolean(autoSet));
  }
  
  private void _posthandleStruct(BajaContext context, 
                                 Page page,
                                 PageEvent event)
  {
    AttributeList attrList = (AttributeList)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", "attrList");
    AttributeDef parentAttrDef = (AttributeDef)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", "attrDef");
    // The automatic flag is popped before the dirty flag, the reverse of the push order in
    // _prehandleStruct.
    BajaContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j", _AUTOMATIC_PROPERTY);
    Boolean dirty = 
      (Boolean) 
        context.getProperty("http://xmlns.oracle.com/uix/bc4j", _MARKED_DIRTY_PROPERTY);
    BajaContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j", _MARKED_DIRTY_PROPERTY);

    // Setting TRUE again after the pop marks the enclosing level dirty, so a change deep inside
    // nested structs reaches every outer struct. The changed struct list is then written into the
    // parent list at this struct's index.
    if (Boolean.TRUE.equals(dirty))
    {
      AttributeList parentAttrList =
        (AttributeList)
          context.getProperty("http://xmlns.oracle.com/uix/bc4j", _PARENT_ATTR_LIST_PROPERTY);
      context.setProperty("http://xmlns.oracle.com/uix/bc4j", _MARKED_DIRTY_PROPERTY, Boolean.TRUE);
      parentAttrList.setAttribute(parentAttrDef.getIndex(), attrList);
    }
  }

  // ---- Helper methods
  
  private String _getFullAttrDefName(BajaContext context)
  {
    AttributeDef[] attrDefs = (AttributeDef[])
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", "nestedAttrDefs");
    StringBuffer buffer = new StringBuffer(32);
    // Definitions are joined with dots in array order, with no leading or trailing dot.
    for (int i = 0; i < attrDefs.length; i++)
    {
      if (i > 0)
      {
        buffer.append('.');
      }
      AttributeDef attrDef = attrDefs[i];
      buffer.append(attrDef.getName());
    }
    
    return buffer.toString();
  }

  // True when the submitting form listed the name in the hidden input of the names the browser
  // leaves out when unticked (FormValueRenderer writes it for each check box).
  private static boolean _isUnsuccessful(PageEvent event, String paramName)
  {
    String names = event.getParameter(_UNSUCCESSFUL_NAMES);
    // Padding both sides with spaces matches whole names only: with names a b.c d, the name b is
    // not found, since only b.c is listed.
    return (names != null) && ((" " + names + " ").indexOf(" " + paramName + " ") >= 0);
  }

  // These two methods call the ord helper reflectively, so the ord classes
  // are only needed when ord attributes are used.
  static private Object _getUploadedFileRef(BajaContext context, String paramName)
    throws Throwable
  {
    // Without the helper no file is ever found, so ord attributes keep their value.
    if (_sGetUploadedFileRef == null)
      return null;
      
    try
    {
      return _sGetUploadedFileRef.invoke(null, 
                                      new Object[] {context, paramName});
    }
    catch (IllegalAccessException e)
    {
      throw new UnhandledException(e);
    }
    catch (InvocationTargetException e)
    {
      // Failures here stay wrapped in UnhandledException, unlike in _prehandleUploadedFileRef.
      throw new UnhandledException(e);
    }
  }

  private static void _prehandleUploadedFileRef(BajaContext  context, 
                                          AttributeList attrList,
                                          AttributeDef  attrDef,
                                          Object        fileObj)
    throws Throwable
  {
    if (_sPrehandleUploadedFileRef == null)
      return;
      
    try
    {
      _sPrehandleUploadedFileRef.invoke(null, 
                                      new Object[] {context, attrList, attrDef, fileObj});
    }
    catch (IllegalAccessException e)
    {
      throw new UnhandledException(e);
    }
    catch (InvocationTargetException e)
    {
      // The helper's own exception is rethrown, so callers can catch a JboException directly.
      throw e.getTargetException();
    }
  }
    
  // ---- Inner classes
  
  /**
   * Validater for integer or decimal values that honors the separators
   * of the locale context.
   */  
  private static class Dec extends DecimalValidater
  {
    private final boolean _intsOnly;
    
    public Dec(boolean intsOnly)
    {
      _intsOnly = intsOnly;
    }
    
    public Object parseString(String string, LocaleContext localeContext)
      throws ParseException
    {
      NumberFormat parser =
        NumberFormat.getInstance(localeContext.getLocale());
      if (parser instanceof DecimalFormat)
      {
        DecimalFormat decimalFormat = (DecimalFormat)parser;
        // Integer-only parsing stops at the decimal separator, so a string with a fraction is not
        // fully consumed.
        decimalFormat.setParseIntegerOnly(_intsOnly);
        char groupingSeparator =
          localeContext.getDecimalFormatContext().getGroupingSeparator();
        char decimalSeparator =
          localeContext.getDecimalFormatContext().getDecimalSeparator();
        // A zero separator in the locale context means none is configured. The symbols are
        // replaced only when a configured separator differs from the locale format's own.
        if (((groupingSeparator == 0) ||
             (groupingSeparator == decimalFormat.getDecimalFormatSymbols().getGroupingSeparator())) &&
             (decimalSeparator == 0 ||
              decimalSeparator == decimalFormat.getDecimalFormatSymbols().getDecimalSeparator()))
        {
          // No need to update
        }
        else
        {
          DecimalFormatSymbols symbols =
            decimalFormat.getDecimalFormatSymbols();
          if (decimalSeparator != 0)
          {
            symbols.setDecimalSeparator(decimalSeparator);
          }
          if (groupingSeparator != 0)
          {
            symbols.setGroupingSeparator(groupingSeparator);
          }
          decimalFormat.setDecimalFormatSymbols(symbols);
        }
      }
      ParsePosition parsePosition = new ParsePosition(0);
      // Parsing from index 0 records how far the parse got. With intsOnly, 12.5 stops at index 2
      // of 4 and falls through to DecimalValidater's parsing, while 1,234 with a comma grouping
      // separator reaches index 5 and yields 1234.
      Number result = parser.parse(string, parsePosition);
      // Succeed when we parse the whole string; otherwise fall back to
      // the default parsing.
      if (parsePosition.getIndex() == string.length())
      {
        return result;
      }
      else
      {
        return super.parseString(string, localeContext);
      }
    }    
  }  

  /**
   * Returns the Boolean that _prehandleStruct pushed for the current struct level.
   */
  private static class AutomaticBinding implements Binding
  {
    public Object getValue(BindingContext context)
    {
      return context.getProperty("http://xmlns.oracle.com/uix/bc4j", _AUTOMATIC_PROPERTY);
    }
  }
}
