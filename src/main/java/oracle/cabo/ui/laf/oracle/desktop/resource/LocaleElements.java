package oracle.cabo.ui.laf.oracle.desktop.resource;

import java.text.DateFormatSymbols;
import java.util.ListResourceBundle;
import java.util.Locale;

/**
 * The names of months, days and eras and the AM/PM markers that dates are
 * formatted with in the locales of the "ORACLE" variant: the English ones.
 */
public class LocaleElements extends ListResourceBundle
{
  protected Object[][] getContents()
  {
    // English symbols are used whatever locale loads this bundle. The weekday arrays keep an empty
    // entry at index 0, so Calendar day constants index them directly.
    DateFormatSymbols symbols = new DateFormatSymbols(Locale.ENGLISH);
    return new Object[][]
    {
      {"AmPmMarkers", symbols.getAmPmStrings()},
      {"Eras", symbols.getEras()},
      {"MonthNames", symbols.getMonths()},
      {"MonthAbbreviations", symbols.getShortMonths()},
      {"DayAbbreviations", symbols.getShortWeekdays()},
      {"DayNames", symbols.getWeekdays()},
    };
  }
}
