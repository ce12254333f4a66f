/*
 * Maps a header's icon name to one of four icon keys and turns that key into a URI through the
 * inherited key-based lookup. Only the names "error", "warning", "info" and "confirmation" give an
 * icon; a null name or any other name gives null.
 */
package oracle.cabo.ui.laf.oracle.pda;

import java.util.HashMap;
import java.util.Map;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.base.IconKey;
import oracle.cabo.ui.laf.oracle.html.OracleIconKeyConstants;

/**
 * Header renderer.
 */
public class HeaderRenderer extends oracle.cabo.ui.laf.base.pda.HeaderRenderer
  implements OracleIconKeyConstants, UIConstants
{
  @Override
  protected Object getIconURI(
    RenderingContext arc,
    UINode           node,
    String           iconName)
  {
    if (iconName == null)
      return null;

    // _ICON_KEYS is filled once at class load and only read here; "warning" gives
    // WARNING_ICON_KEY, while "Warning" misses because matching is case-sensitive.
    IconKey key = (IconKey)_ICON_KEYS.get(iconName);
    if (key == null)
      return null;

    return getIconURI(arc, key);
  }  

  /**
   * Map from iconName to IconKey
   */
  private static final Map _ICON_KEYS = _getIconKeyMap();
  private static final Map _getIconKeyMap()
  {
    Map keys = new HashMap(4);

    // Adding an entry here is enough for getIconURI to serve a new name.
    keys.put("error", ERROR_ICON_KEY);
    keys.put("warning", WARNING_ICON_KEY);
    keys.put("info", INFO_ICON_KEY);
    keys.put("confirmation", CONFIRMATION_ICON_KEY);

    return keys;
  }
}
