/*
 * Parses a table format data object: the "bandingInterval" value is converted to an Integer, and
 * every other key is passed to DataObjectParser.
 */
package oracle.cabo.ui.xml.parse;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.share.xml.ParseContext;

class TableFormatParser extends DataObjectParser
{
  @Override
  protected Object getValue(ParseContext context,
                            String key,
                            String value)
  {
    if ("bandingInterval".equals(key))
    {
      try
      {
        return IntegerUtils.getInteger(Integer.parseInt(value));
      }
      catch (NumberFormatException nfe)
      {
        // Input such as "2.5" or "" fails parseInt. A warning is logged and that key gets null, so
        // parsing continues.
        logWarning(context, "\"bandingInterval\" must be an integer.");
        return null;
      }
    }

    return super.getValue(context, key, value);
  }
}
