package oracle.cabo.ui.xml.parse;

import java.awt.Color;
import java.util.Date;

import oracle.cabo.share.expl.ExplException;
import oracle.cabo.share.expl.ExpressionContext;
import oracle.cabo.share.expl.ExpressionParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParseErrorUtils;
import oracle.cabo.share.xml.XMLUtils;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DataSet;
import oracle.cabo.ui.data.bind.ConvertBoundValue;
import oracle.cabo.ui.data.bind.DefaultingBoundValue;
import oracle.cabo.ui.data.bind.FixedBoundValue;
import oracle.cabo.ui.data.bind.NestedBoundValue;
import oracle.cabo.ui.data.bind.ToBooleanBoundValue;
import oracle.cabo.ui.data.bind.ToCharacterBoundValue;
import oracle.cabo.ui.data.bind.ToColorBoundValue;
import oracle.cabo.ui.data.bind.ToIntegerBoundValue;
import oracle.cabo.ui.expl.DataExpressionParser;

import org.xml.sax.Attributes;

/**
 * A collection of utility methods used when parsing BoundValue elements.
 */
public class BoundValueUtils
{
  /**
   * Only these three namespaces count; any other namespace, including null, is not treated as data
   * bound.
   */
  static public boolean isDataBoundAttribute(String namespace)
  {
    // Only the three data binding namespaces that we know are checked
    return ("http://xmlns.oracle.com/uix/ui".equals(namespace) ||
            ("http://bali.us.oracle.com/cabo/marlin".equals(namespace)) ||
            "http://xmlns.oracle.com/cabo/marlin".equals(namespace))
           ;
  }

  /**
   * Called to emit a warning for attributes that can't be bound to data,
   * but have it attempted.
   */
  static public void warnOfUnsupportedDataBoundAttribute(
    ParseContext context,
    Attributes   atts,
    String       name)
  {
    String dataID = getDataBoundAttribute(atts, name);
    if (dataID != null)
    {
      ParseErrorUtils.log(context,
                          "Attribute \"" + name + "\" cannot be databound",
                          null,
                          1);
    }
  }

  /**
   * Namespaces are searched in a fixed order, so if the same name is present in several, the
   * uix/ui value takes precedence; returns null if none has it.
   */
  static public String getDataBoundAttribute(Attributes atts, String name)
  {
    String value;
    value = atts.getValue("http://xmlns.oracle.com/uix/ui", name);
    if (value != null)
      return value;

    value = atts.getValue("http://bali.us.oracle.com/cabo/marlin", name);
    if (value != null)
      return value;

    value = atts.getValue("http://xmlns.oracle.com/cabo/marlin", name);
    return value;
  }


  /**
   * Creates a BoundValue by parsing the specified expression string.
   * Returns null if the expression is null or an error has been reported.
   */
  static public BoundValue createBoundValue(
    ParseContext context,
    String         expression,
    Object         defaultValue
    )
  {
    if (expression != null)
    {
      try
      {
        // The expression is always parsed with the data expression parser, whatever parser the
        // context would otherwise pick.
        BoundValue value = (BoundValue)
          DataExpressionParser.sharedInstance().parseExpression(
            context.getExpressionContext(), expression, Object.class);

        // If we have a default value, we'll wrap with that, too
        if (defaultValue != null)
        {
          // The default is applied by wrapping, so the parsed expression stays inside and the
          // default is used around it.
          value = new DefaultingBoundValue(value, defaultValue);
        }

        return value;
      }
      catch (ExplException expl)
      {
        // Parse errors are logged and turned into a null return; callers must handle null rather
        // than catch an exception.
        ParseErrorUtils.log(context,
                            null,
                            expl,
                            0);
      }
    }

    return null;
  }

  /**
   * Returns the attribute as a bound value if it is data bound,
   * otherwise its static value.
   */
  static public Object getAttributeWithDataBindings(
    ParseContext context,
    Attributes   atts,
    String       name)
  {
    // The index comes from an unqualified name lookup; the same index is reused below to get the
    // attribute's namespace URI.
    int index = atts.getIndex(name);
    String value = atts.getValue(index);

    Object returnValue = null;
    ExpressionParser parser = XMLUtils.getExpressionParser(context);

    // Do we have data binding
    if ("data".equals(parser.getName()))
    {
      // We handle data-binding through the common convention
      // of putting the databinding information into the data binding
      // namespace.
      String bindingID = getDataBoundAttribute(atts, name);
      // The static attribute value becomes the default for the binding, so e.g. a plain value with
      // a binding falls back to the plain value.
      BoundValue bindingValue = createBoundValue(context, bindingID, value);
      if (bindingValue != null)
        returnValue = bindingValue;
    }
    // If we have data binding in another namespace - e.g., another
    // expression language - we evaluate the value as an expression
    else
    {
      ExpressionContext exContext = context.getExpressionContext();
      String uri = atts.getURI(index);
      if (parser.isBinding(exContext, uri, name, value))
      {
        try
        {
          returnValue = parser.parseExpression(
              exContext,
              value, 
              Object.class);
        }
        catch (ExplException e)
        {
          ParseErrorUtils.log(context, null, e, 0);
          // A failed expression yields a fixed null value instead of the literal text, so the raw
          // expression is never used as a static value.
          returnValue = FixedBoundValue.NULL_VALUE;
        }
      }
    }

    // If we don't have an expression, use the static value
    if (returnValue == null)
      returnValue = value;

    return returnValue;
  }


  /**
   * Creates a BoundValue based on the specified values.
   */
  static public BoundValue createBoundValue(
    ParseContext context,
    Attributes atts)
  {
    // See if we have a bind value
    Object source = getAttributeWithDataBindings(context, atts, "source");

    // ***
    // Create the source - the provider for the name
    // ***
    // If we don't have a BoundValue for the source, make
    // one
    if (!(source instanceof BoundValue))
    {
      // A missing or static source becomes "@name", or just "@" when absent, so a non-null source
      // always exists for the wrappers below.
      source = createBoundValue(context,
                                "@" + ((source != null) ? (String) source : ""),
                                null);
    }

    // May still be null if parsing the "@" expression failed and an error was logged.
    BoundValue value = (BoundValue) source;

    // Now, see if we have a select Value
    Object select = getAttributeWithDataBindings(context, atts, "select");
    // The select wraps the source, and the default wraps the select after it, so the default
    // covers both the source and select results.
    if (select != null)
    {
      // We have a select value
      value = new NestedBoundValue(select, value);
    }

    // Finally, see if we have a default value
    Object defaultValue = getAttributeWithDataBindings(context, atts, "default");
    if (defaultValue != null)
      value = new DefaultingBoundValue(value, defaultValue);

    return value;
  }


  static public BoundValue convertBoundValue(BoundValue value, Class type)
  {
    // Types these wrappers handle get dedicated converters; the types passed through unchanged
    // need no conversion; anything else gets a generic ConvertBoundValue.
    if (type == Boolean.class)
    {
      return new ToBooleanBoundValue(value);
    }
    else if (type == Integer.class)
    {
      return new ToIntegerBoundValue(value);
    }
    else if (type == Character.class)
    {
      return new ToCharacterBoundValue(value);
    }
    else if (type == Color.class)
    {
      return new ToColorBoundValue(value);
    }
    else if ((type == Object.class)   ||
             (type == String.class)   ||
             (type == Date.class)     ||
             (type == DataObject.class)   ||
             (type == DataObjectList.class) ||
             (type == DataSet.class))
    {
      return value;
    }
    else
    {
      return new ConvertBoundValue(value, type);
    }
  }

  private BoundValueUtils()
  {
  }

}
