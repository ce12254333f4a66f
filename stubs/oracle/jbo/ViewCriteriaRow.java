// Stand-in for the application-module data host (oracle.jbo): an in-memory host described in
// README.md; one row of query-by-example criteria.
package oracle.jbo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * One row of query-by-example criteria: a row matches when every attribute criterion does. A
 * null criterion matches anything; "= NULL" matches a null value; "=value" or "='value'" (with ''
 * for a quote) matches the value's text; any other text is a pattern in which '*' and '%' match
 * any characters. Non-text criteria match values of the same text.
 */
public class ViewCriteriaRow
{
  /**
   * Sets the criterion of the named attribute.
   */
  public void setAttribute(String name, Object value)
  {
    _criteria.put(name, value);
  }

  /**
   * Sets whether the attribute values are compared in upper case.
   */
  public void setUpperColumns(boolean upper)
  {
    _upper = upper;
  }

  boolean __matches(Row row)
  {
    for (Iterator i = _criteria.entrySet().iterator(); i.hasNext(); )
    {
      Map.Entry entry = (Map.Entry)i.next();
      Object criterion = entry.getValue();
      if ((criterion != null) && !_matches(row.getAttribute((String)entry.getKey()), criterion))
        return false;
    }
    return true;
  }

  private boolean _matches(Object value, Object criterion)
  {
    String text = (value == null) ? null : value.toString();
    if ((text != null) && _upper)
      text = text.toUpperCase();
    if (!(criterion instanceof String))
      return criterion.toString().equals(text);

    String pattern = ((String)criterion).trim();
    if (pattern.startsWith("="))
    {
      String operand = pattern.substring(1).trim();
      if ("NULL".equalsIgnoreCase(operand))
        return value == null;
      if (operand.startsWith("'") && operand.endsWith("'") && (operand.length() > 1))
        operand = operand.substring(1, operand.length() - 1).replaceAll("''", "'");
      return operand.equals(text);
    }
    String regex = Pattern.quote(pattern).replaceAll("[*%]", "\\\\E.*\\\\Q");
    return (text != null) && text.matches(regex);
  }

  private final Map _criteria = new HashMap();
  private boolean   _upper;
}
