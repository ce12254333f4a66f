package oracle.cabo.style;

import java.util.Dictionary;

/**
 * Styles that a user sets over those of the style sheet, under an id
 * that stands for them.
 */
public class UserStyleSheet
{
  /**
   * Creates the sheet of the id, from the styles by selector and by name
   * (either may be null).
   */
  public UserStyleSheet(String id, Dictionary stylesBySelector,
                        Dictionary stylesByName)
  {
    // The dictionaries are stored as given, with no copy; either may be null.
    _id = id;
    _stylesBySelector = stylesBySelector;
    _stylesByName = stylesByName;
  }

  private final String     _id;
  private final Dictionary _stylesBySelector;
  private final Dictionary _stylesByName;
}
