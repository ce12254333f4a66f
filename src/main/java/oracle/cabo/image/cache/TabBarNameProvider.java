/*
 * Builds a short image name for a tab bar from its render properties. The name joins a fixed
 * prefix, a readable part, the selected index when one is set, and a base64 form of an XOR hash.
 * The readable part comes from NAME_KEY or from the tabs' first letters. The hash covers the
 * colors, fonts, flags, reading direction and tabs, so styling properties also feed into the name.
 */
package oracle.cabo.image.cache;

import java.util.Dictionary;

import oracle.cabo.image.ImageConstants;
import oracle.cabo.image.ImageContext;
import oracle.cabo.image.util.Tab;

/**
 * Provides definitive names for tab bars.
 */
public class TabBarNameProvider 
  implements NameProvider,
             ImageConstants
{
  public String getName(
    ImageContext   context,
    Dictionary renderProperties
    )
  {
    // An explicit NAME_KEY value replaces the tab-derived part, but the selected index and the
    // hash are still appended below.
    String name = (String) renderProperties.get(NAME_KEY);

    if (name == null) {
      Tab[] tabs = 
        (Tab[]) renderProperties.get(TABS_KEY);

      // A missing or zero-length tab array gives the readable part "empty".
      if ((tabs == null) || (tabs.length == 0)) {
        name = "empty";
      }
      else {
        StringBuffer buffer = new StringBuffer(_MAX_LENGTH);

        // Takes the first character from at most the first _MAX_LENGTH tabs; a tab with null or
        // empty text adds nothing, so tabs "Home", "", "Search" give "HS".
        for (int i = 0; (i < tabs.length) && (i < _MAX_LENGTH); i++) {
          String text = tabs[i].getText();
          if (text != null && text.length() > 0) {
            buffer.append(text.charAt(0));
          }
        }

        name = buffer.toString();
      }
    }

    // selected index, if any
    String selectedIndex = "";
    // A missing SELECTED_INDEX_KEY and a value of -1 both mean no selection and add nothing; index
    // 2 adds "2", so the example above with tab 2 selected reads "tHS2" followed by the hash text.
    Object property = renderProperties.get(SELECTED_INDEX_KEY);
    if (property != null) {
      int index = ((Integer) property).intValue();
      if (index != -1) {
        selectedIndex = Integer.toString(index);
      }
    }

    String hashString = CacheUtils.base64Encode(_hashCode(context, 
                                                          renderProperties));

    return _PREFIX + name + selectedIndex + hashString;
  }

  // Returns a hash for all of the properties that are used.
  private int _hashCode(ImageContext renderContext, 
                        Dictionary renderProperties)
  {
    // Reads each property that can change the rendered image; a null value is skipped rather than
    // hashed, so an absent entry leaves the hash unchanged.
    Object foreground = 
      renderProperties.get(FOREGROUND_KEY);
    Object background = 
      renderProperties.get(BACKGROUND_KEY);
    Object font = 
      renderProperties.get(FONT_KEY);
    Object disabledForeground = 
      renderProperties.get(DISABLED_FOREGROUND_KEY);
    Object disabledBackground = 
      renderProperties.get(DISABLED_BACKGROUND_KEY);
    Object disabledFont = 
      renderProperties.get(DISABLED_FONT_KEY);
    Object selectedForeground = 
      renderProperties.get(SELECTED_FOREGROUND_KEY);
    Object selectedBackground = 
      renderProperties.get(SELECTED_BACKGROUND_KEY);
    Object selectedFont = 
      renderProperties.get(SELECTED_FONT_KEY);
    Object surroundingColor = 
      renderProperties.get(SURROUNDING_COLOR_KEY);
    Object disabled = 
      renderProperties.get(DISABLED_KEY);
    Object textAntialias = 
      renderProperties.get(TEXT_ANTIALIAS_KEY);

    // Direction comes from CacheUtils using both the context and the dictionary, and it is mixed
    // in even when DIRECTION_KEY is absent.
    int direction = CacheUtils.getReadingDirection(renderContext, 
                                                   renderProperties);

    // Combining with XOR makes the result independent of the order in which the properties are
    // folded in.
    int hash = 0;

    if (foreground != null) {
      hash ^= foreground.hashCode();
    }
    if (background != null) {
      hash ^= background.hashCode();
    }
    if (font != null) {
      hash ^= font.hashCode();
    }
    if (disabledForeground != null) {
      hash ^= disabledForeground.hashCode();
    }
    if (disabledBackground != null) {
      hash ^= disabledBackground.hashCode();
    }
    if (disabledFont != null) {
      hash ^= disabledFont.hashCode();
    }
    if (selectedForeground != null) {
      hash ^= selectedForeground.hashCode();
    }
    if (selectedBackground != null) {
      hash ^= selectedBackground.hashCode();
    }
    if (selectedFont != null) {
      hash ^= selectedFont.hashCode();
    }
    if (surroundingColor != null) {
      hash ^= surroundingColor.hashCode();
    }
    if (disabled != null) {
      hash ^= disabled.hashCode();
    }
    if (textAntialias != null) {
      hash ^= textAntialias.hashCode();
    }

    hash ^= direction;

    // include the tabs
    Tab[] tabs = (Tab[]) renderProperties.get(TABS_KEY);
    // Each tab's own hashCode is folded in, so tab content beyond the first letters used in the
    // name still affects the result.
    if (tabs != null) {
      for (int i = 0; i < tabs.length; i++) {
        hash ^= tabs[i].hashCode();
      }
    }

    return hash;
  }

  // the prefix added to all names
  private static final String _PREFIX = "t";

  // maximum number of tabs whose first letter goes into the name
  private static final int _MAX_LENGTH = 8;
}
