package oracle.cabo.share.config;

/**
 * Helpers for the configuration parsers.
 */
class ParsingUtils
{
  /**
   * Turns a camel-case property name into its element name: a dash goes
   * before each capital that follows a small letter or digit, and all is
   * lower case; e.g. "debugAnnotateParsedXML" gives
   * "debug-annotate-parsed-xml".
   */
  public static String toDashedString(String name)
  {
    // The extra 4 is only an initial capacity; the buffer grows as needed.
    StringBuffer buffer = new StringBuffer(name.length() + 4);
    for (int i = 0; i < name.length(); i++)
    {
      char c = name.charAt(i);
      // A capital after a capital gets no dash: "parsedXML" gives "parsed-xml", while "XMLParser"
      // gives "xmlparser".
      if (Character.isUpperCase(c) && (i > 0) &&
          !Character.isUpperCase(name.charAt(i - 1)))
        buffer.append('-');
      buffer.append(Character.toLowerCase(c));
    }

    return buffer.toString();
  }

  private ParsingUtils()
  {
  }
}
