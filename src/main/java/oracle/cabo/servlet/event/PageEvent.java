package oracle.cabo.servlet.event;

import java.util.Enumeration;

/**
 * An event sent to a page, with its parameters.
 */
public interface PageEvent
{
  /**
   * Returns the name of the event, or null.
   */
  public String getName();

  /**
   * Returns the first value of a parameter, or null.
   */
  public String getParameter(String key);

  /**
   * Returns all values of a parameter, or null.
   */
  public String[] getParameterValues(String key);

  /**
   * Returns the names of the parameters, without the event name parameter.
   */
  public Enumeration getParameterNames();

  /**
   * Returns the event as a query string.
   */
  public String toQueryString();
}
