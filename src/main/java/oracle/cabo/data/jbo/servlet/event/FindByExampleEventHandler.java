/*
 * Builds a query-by-example filter for the view object on the context and applies it. Each
 * configured CriteriaRow becomes one ViewCriteriaRow. Each CriteriaAttribute's name, comparison
 * and value are evaluated through the binding context, and the value is normalised according to
 * the attribute's SQL type. It is then parsed by a validater, turned into a Timestamp if it is a
 * date, and coerced into the attribute's domain class when one applies. Rows are inserted in order
 * before the criteria is applied, and no result is returned.
 */
package oracle.cabo.data.jbo.servlet.event;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.ParseException;
import java.util.Date;

import oracle.cabo.data.jbo.CriteriaAttribute;
import oracle.cabo.data.jbo.CriteriaRow;
import oracle.cabo.data.jbo.bind.BindingContext;
import oracle.cabo.data.jbo.servlet.JboServletConstants;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.ui.validate.DateValidater;
import oracle.cabo.ui.validate.Formatter;
import oracle.cabo.ui.validate.ServerValidater;
import oracle.jbo.AttributeDef;
import oracle.jbo.ViewCriteria;
import oracle.jbo.ViewCriteriaRow;
import oracle.jbo.ViewObject;
import oracle.jbo.domain.DomainInterface;

public class FindByExampleEventHandler extends BaseEventHandler 
  implements JboServletConstants
{
  public CriteriaRow[] getCriteriaRows() 
  {
    return _criteriaRows;
  }

  public void setCriteriaRows(CriteriaRow[] criteriaRows) 
  {
    _criteriaRows = criteriaRows;
  }
  
  /**
   * Expects viewObject on the bc4j context and a non-null criteria row array; each criteria row
   * adds one row to a single ViewCriteria.
   */
  protected EventResult handleEventImpl(
    BajaContext context,
    Page page,
    PageEvent event) throws Throwable 
  {
    EventResult eventResult = null;
    ViewObject viewObject = (ViewObject)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", "viewObject");
      
    BindingContext bindingContext = (BindingContext)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", 
        BindingContext.class);
        
    ViewCriteria viewCriteria = viewObject.createViewCriteria();
    
    CriteriaRow[] criteriaRows = getCriteriaRows();
    
    for (int rIndex = 0; rIndex < criteriaRows.length; rIndex++)
    {
      ViewCriteriaRow viewCriteriaRow = viewCriteria.createViewCriteriaRow();
      
      // With ignore-case set, the columns are compared in upper case, which matches the
      // upper-casing of string values below.
      viewCriteriaRow.setUpperColumns(criteriaRows[rIndex].getIgnoreCase());
      
      CriteriaAttribute[] attrs = criteriaRows[rIndex].getAttributes();
      
      for (int aIndex = 0; aIndex < attrs.length; aIndex++)
      {
        String name = attrs[aIndex].getName(bindingContext);
        String comparison = attrs[aIndex].getComparison(bindingContext);
        Object value = attrs[aIndex].getValue(bindingContext);
        
        AttributeDef attrDef = viewObject.findAttributeDef(name);
        
        int sqlType = attrDef.getSQLType();
        // No need to do any string parsing if we have a valid
        // non-string type.
        if (value instanceof String)
        {
          String stringValue = (String)value;
          // An empty string is treated as no condition: the value becomes null and is set that way
          // on the criteria row.
          if (stringValue.length() > 0)
          {
            // The value is upper-cased before any quoting or wildcarding, so with ignore-case and
            // "equals", the input O'Brien becomes ='O''BRIEN'.
            if(criteriaRows[rIndex].getIgnoreCase())
              value = stringValue.toUpperCase();
            switch (sqlType)
            {
              // For text columns, "equals" makes an exact quoted comparison and "contains" wraps
              // the value in '*' wildcards; any other comparison leaves the string as given.
              case Types.CHAR:
              case Types.LONGVARCHAR:
              case Types.VARCHAR:
                // Some slight processing on the string. 
                if ("equals".equals(comparison))
                {
                  value = "='"+_escapeQuotes((String)value)+"'";
                }   
                else if ("contains".equals(comparison))
                  value = "*"+value+"*";
                break;
              case Types.BIT:
              case Types.TINYINT:
              case Types.SMALLINT:
              case Types.INTEGER:
              case Types.FLOAT:
              case Types.REAL:
              case Types.DOUBLE:
              case Types.BIGINT:
              case Types.NUMERIC:
              case Types.DECIMAL:
              {
                try
                {
                  // Numeric input is only checked and is never changed when valid. For a wildcard
                  // comparison, "1%5*" is reduced to "1*5*" and then to "1050" just for the check,
                  // which passes, while the criteria keeps "1%5*".
                  String clonedValue = stringValue;
                  boolean noWildcard = "equals".equals(comparison);
                  if (!noWildcard)
                  {
                    // This is a wildcard comparison.
                    // Only verify the reduced version, though.
                    clonedValue = clonedValue.replace('%', '*');
                    clonedValue =  clonedValue.replace('*', '0');
                  }
                  Double.valueOf(clonedValue);
                }
                catch(NumberFormatException re)
                {
                  // Text that still does not parse as a number turns the condition into "= NULL"
                  // instead of being passed on as given.
                  value = "= NULL";
                }
              }
              break;
            }
          }
          else
          {
            // Ignore it if it's empty.
            value = null;
          }
        }
        
        // Now, try to use the validater to parse it.
        try
        {
          // Date, time and timestamp columns without their own validater fall back to the shared
          // short-date validater so that string input can still be parsed.
          ServerValidater validater = attrs[aIndex].getValidater();
          // We should set up a default validater if it is a 
          // date and none is specified.
          if ((sqlType == Types.DATE ||
            sqlType == Types.TIME ||
            sqlType == Types.TIMESTAMP) &&
            validater == null)
            validater = _DEFAULT_DATE_VALIDATER;
          if ((validater instanceof Formatter) &&
              (value instanceof String))
          {
            value = ((Formatter)validater).parseString((String)value,
                                                       context.getLocaleContext());
          }
          
          // Convert dates to Timestamps.
          if (value instanceof Date)
            value = new Timestamp(((Date)value).getTime());
          
          // If the attribute is a domain type, try to coerce the value.
          Class javaType = attrDef.getJavaType();
          // Domain-typed attributes are rebuilt through a constructor that takes exactly the
          // value's runtime class. When there is no such constructor, or parsing or construction
          // throws, the value stays as it was after the earlier steps.
          if (DomainInterface.class.isAssignableFrom(javaType) &&
              value != null)
          {
            Constructor constructor = 
             javaType.getConstructor(value.getClass());
            if (constructor != null)
              value = constructor.newInstance(value);
          }
        }
        catch (InvocationTargetException ite)
        {
        }
        catch (NoSuchMethodException nsme)
        {
        }
        catch (ParseException pe)
        {
        }
        
        
        // The value may be null, a marker string such as "= NULL", a parsed object or the original
        // input.
        viewCriteriaRow.setAttribute(name, value);
      }
      
      viewCriteria.insertRow(viewCriteriaRow);
    }
    viewObject.applyViewCriteria(viewCriteria);

    return eventResult;
  }
  
  /**
   * Doubles each single quote, so it's becomes it''s; text without quotes is returned as the same
   * instance.
   */
  private static String _escapeQuotes(String text)
  {
    if (text.indexOf('\'') < 0)
      return text;
    StringBuffer buffer = new StringBuffer(text.length() + 8);
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      if (c == '\'')
        buffer.append('\'');
      buffer.append(c);
    }
    return buffer.toString();
  }

  /**
   * A static instance shared by every handler and every request.
   */
  private final static DateValidater _DEFAULT_DATE_VALIDATER = 
    new DateValidater(DateValidater.NO_STYLE, DateValidater.SHORT); 
  
  private CriteriaRow[] _criteriaRows;
}
