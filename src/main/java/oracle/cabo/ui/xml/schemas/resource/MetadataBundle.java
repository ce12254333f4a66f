/*
 * Supplies English display strings for component metadata: an overall display name, palette titles
 * and property group names. The ListResourceBundle machinery calls getContents to load these
 * key/value pairs, and a lookup by key then returns the matching label.
 */
package oracle.cabo.ui.xml.schemas.resource;

import java.util.ListResourceBundle;

/**
 * String resources bundle for UIX component metadata
 */
public class MetadataBundle extends ListResourceBundle
{
  /**
   * Returns the static table directly rather than a copy.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row pairs a lookup key with its English label, and every key here is unique.
   */
  static final Object[][] contents =
    {
      { "DISPLAY_NAME", "UIX Components" },
      { "PALETTE_BC4J",       "BC4J Components" },
      { "PALETTE_DIAGRAMMER", "Diagrammer Components" },
      { "PALETTE_FORM",       "Form Components" },
      { "PALETTE_LAYOUT",     "Layout Components" },
      { "PALETTE_MESSAGE",    "Message Components" },
      { "PALETTE_INCLUDE",    "Include Components" },
      { "PALETTE_NAVIGATION", "Navigation Components" },
      { "PALETTE_TABLE",      "Table Components" },
      { "PALETTE_GENERAL",    "General Components" },
      { "PALETTE_MISC",       "Miscellaneous Components" },
      { "PALETTE_SIMPLE",     "Simple Components" },
      { "PALETTE_SIMPLE_FORM", "Simple Form Components" },

      // group names
      { "EVENTS_GROUP",  "Events" },
      { "CORE_GROUP",  "Core" },
      { "MESSAGE_GROUP",  "Message" },

    };

}
