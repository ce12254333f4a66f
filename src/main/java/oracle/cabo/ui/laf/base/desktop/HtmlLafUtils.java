package oracle.cabo.ui.laf.base.desktop;

import oracle.cabo.ui.laf.base.xhtml.XhtmlLafUtils;

/**
 * Static helpers of the desktop HTML renderers.
 */
public class HtmlLafUtils extends XhtmlLafUtils
{
  protected HtmlLafUtils()
  {
  }

  /**
   * Returns the URL arguments ("?a=b") with one more name and value.
   */
  public static String appendURLArgument(
    String arguments,
    String name,
    String value)
  {
    // A null argument string gives "?name=value". For example, "?a=b" with x and 1 gives
    // "?a=b&x=1". Name and value are appended as given, so the caller encodes them.
    StringBuffer buffer = new StringBuffer((arguments == null) ? "" : arguments);
    buffer.append((buffer.indexOf("?") < 0) ? '?' : '&');
    return buffer.append(name).append('=').append(value).toString();
  }
}
