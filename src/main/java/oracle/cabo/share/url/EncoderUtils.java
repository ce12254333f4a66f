package oracle.cabo.share.url;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.BitSet;

/* A collection of static utility methods for encoding & decoding strings
 * to be sent to web servers.
 */
public class EncoderUtils
{
  // The initial size of the byte buffers used for encoding and decoding
  private static final int _MAX_BYTES_PER_CHAR = 10;

  // DON'T_ENCODE_SET is the set of characters that doesn't need to be
  // encoded in _encodeString() for query parameters; the SMALL set is
  // used by encodeString().
  private static final BitSet _DONT_ENCODE_SET = new BitSet( 256 );
  /**
   * Both sets are sized for 8-bit values; chars above 255 are not in either set and are always
   * escaped.
   */
  private static final BitSet _DONT_ENCODE_SET_SMALL = new BitSet( 256 );
  // initialize the _DONT_ENCODE_SET
  static
  {
    // letters and digits are never encoded
    for( int i = 'a'; i <= 'z'; i++ )
    {
      _DONT_ENCODE_SET.set( i );
      _DONT_ENCODE_SET_SMALL.set( i );
    }
    for( int i = 'A'; i <= 'Z'; i++ )
    {
      _DONT_ENCODE_SET.set( i );
      _DONT_ENCODE_SET_SMALL.set( i );
    }

    for( int i = '0'; i <= '9'; i++ )
    {
      _DONT_ENCODE_SET.set( i );
      _DONT_ENCODE_SET_SMALL.set( i );
    }

    // '%', '+', '#', '&' and '=' have a meaning in query strings,
    // so they are left as they are there
    _DONT_ENCODE_SET.set('%');
    _DONT_ENCODE_SET.set('+');
    _DONT_ENCODE_SET.set('#');
    _DONT_ENCODE_SET.set('&');
    _DONT_ENCODE_SET.set('=');

    // "-", "_", ".", and "/" are safe in both sets; "*" and "~" only in
    // query strings
    _DONT_ENCODE_SET.set('-');
    _DONT_ENCODE_SET_SMALL.set('-');
    _DONT_ENCODE_SET.set('_');
    _DONT_ENCODE_SET_SMALL.set('_');
    _DONT_ENCODE_SET.set('.');
    _DONT_ENCODE_SET_SMALL.set('.');
    _DONT_ENCODE_SET.set('*');
    _DONT_ENCODE_SET.set('~');

    _DONT_ENCODE_SET.set('/');
    _DONT_ENCODE_SET_SMALL.set('/');
    // The remaining "mark" characters are left alone in query strings
    _DONT_ENCODE_SET.set('\'');
    _DONT_ENCODE_SET.set('!');
    _DONT_ENCODE_SET.set('(');
    _DONT_ENCODE_SET.set(')');
  }

  /**
   * Takes a URL that may be composed of multiple characters, and
   * encodes it for use on the web.
   * @param url  The URL that may contain characters that could not be sent
   *             legally to a web server without encoding first.
   * @param characterEncoding  The character encoding for the URL.
   * @param encodeAll  If set to true, '?' is escaped as well and the query
   *                   parameters get no special handling; characters outside
   *                   the printable ASCII range are escaped as single bytes.
   * @return A URL string, fully encoded.
   * @throws UnsupportedEncodingException
   */
  public static String encodeURL(String url, String characterEncoding, boolean encodeAll)
    throws UnsupportedEncodingException
  {
    // Sized to the input length; escaping only makes the result longer, so the writer may grow.
    StringWriter writer = new StringWriter(url.length());
    try
    {
      writeURL(writer, url, characterEncoding, encodeAll);
    }
    catch (UnsupportedEncodingException ex)
    {
      // Rethrown so callers see an unknown encoding; it is caught before the general IOException.
      throw ex;
    }
    catch (IOException ioe)
    {
      // a StringWriter does not throw other IOExceptions
    }
    return writer.toString();
  }


  /**
   * Takes a URL that may be composed of multiple characters, and
   * encodes it for use on the web.  Method will encode and write out the URL
   * to the writer.
   * @param writer The writer to send the encoded URL to
   * @param url The URL that may contain characters that could not be sent
   *             legally to a web server without encoding first.
   * @param characterEncoding The character encoding for the URL.
   * @param encodeAll If set to true, '?' is escaped as well and the query
   *                  parameters get no special handling; characters outside
   *                  the printable ASCII range are escaped as single bytes.
   * @throws UnsupportedEncodingException
   */
  public static void writeURL(Writer writer, String url, String characterEncoding, boolean encodeAll)
    throws IOException, UnsupportedEncodingException
  {
    // Starts at index 0 outside an anchor, so the first '?' begins query handling.
    _writeURL(writer, url, characterEncoding, encodeAll, 0, false);
  }


  /**
   * Encodes query parameters and writes out the string to the specified writer.
   * @param writer  Writer to write out the encoded query parameters
   * @param query Query parameters, name value pairs, name and value are separated by
   *             an '=' sign, and pairs are separated by an '&' sign
   * @param characterEncoding The character encoding for the URL.
   * @param index Index into the URL where there are query parameters.
   */
  public static void writeQueryParameters(Writer writer, String query, String characterEncoding, int index)
    throws IOException, UnsupportedEncodingException
  {
    // Uses the larger set and anchor handling, so '#' switches to anchor rules for the rest.
    _encodeString(writer, query, characterEncoding, index, _DONT_ENCODE_SET, true);
  }


  /**
   * Escapes the characters '&', '+', '%' and '#'.  This method is used
   * to encode name/value pairs (i.e., parameters) in URL query parameters.
   *
   * @param nameValue  The name or value in a name/value pair that may contain
   *                   characters with a special meaning in query strings.
   * @return A parameter string with those characters escaped.
   */
  public static String encodeUIXQueryParameter(String nameValue)
  {
    // anything other than '&', '+', '%', or '#' doesn't need to be encoded.
    boolean needToEncode = false;

    // A null nameValue throws NullPointerException here.
    int l = nameValue.length();
    int i;
    char c;
    for( i = 0; i < l; i++ )
    {
      c = nameValue.charAt(i);
      if( _isSpecialQueryParameterChar(c) )
      {
        // i stays at the first special char so the copy below keeps only the clean prefix.
        needToEncode = true;
        break;
      }
    }

    // Since most string don't really need to be encoded, the following code
    // is to make the encoding more efficient in those normal cases.
    if (needToEncode)
    {
      // Got to do some real encoding.
      StringBuffer buf = new StringBuffer(nameValue);

      // Move characters we scanned.
      buf.setLength( i );

      // Escaping resumes from i, so the prefix is not rescanned; "a&b" gives "a%26b".
      _appendUIXQueryParameter(buf, nameValue, i);

      nameValue = new String(buf);
    }

    // Without special characters the same instance is returned, with no copy made.
    return nameValue;
  }


  /**
   * Takes an URL (possibly with existing parameters) and appends a set of
   * name/value pairs.  Neither the existing nor the new parameters are
   * encoded; pairs with a null value are skipped.  Anything from a '#' in
   * the URL on is dropped.
   *
   */
  public static String appendURLArguments(
    StringBuffer target, String url, String[] parameters)
  {
    // The anchor is dropped before parameters are added, since they must come before any '#'.
    int index = url.indexOf('#');
    if (index >= 0)
      target.append(url.substring(0, index));
    else
      target.append(url);


    boolean hasQuestionMark = (url.indexOf('?') >= 0);
    // parameters holds name/value pairs at even/odd indexes; an odd length throws
    // ArrayIndexOutOfBoundsException.
    for (int i = 0; i < parameters.length; i += 2)
    {
      String value = parameters[i + 1];
      // A null value skips the whole pair, including its name.
      if (value != null)
      {
        if (!hasQuestionMark)
        {
          hasQuestionMark = true;
          target.append('?');
        }
        else
            target.append('&');
        target.append(parameters[i]);
        target.append('=');
        target.append(value);
      }
    }

    // The target buffer also keeps the result, since it is appended to and not cleared.
    return target.toString();
  }

  public static String appendURLArguments(String url, String[] parameters)
  {
    // It's difficult to determine the final length, but values really
    // should all be unencoded, so we can do our best.
    int totalLength = (url.length() + parameters.length);  // Add 1 apiece for the delims
    for (int i = 0; i < parameters.length; i += 2)
    {
      String value = parameters[i + 1];
      if (value != null)
        totalLength += (parameters[i].length() + value.length());
    }

    // The length is only a starting capacity; skipped pairs leave it larger than needed.
    return appendURLArguments(new StringBuffer(totalLength), url, parameters);
  }

  public static void appendUIXQueryParameter(StringBuffer toAppendTo, String param)
  {
    // move the parameter into the buffer
    toAppendTo.append(param);

    // The parameter is appended first on the guess it needs no escaping, then trimmed back if it
    // does.
    int l = param.length();
    char c;
    for( int i = 0; i < l; i++ )
    {
      c = param.charAt(i);
      if( _isSpecialQueryParameterChar(c) )
      {
        // hit a special character. Let's do the encoding instead.

        // move the buffer back
        toAppendTo.setLength(toAppendTo.length() - (l-i));

        // and scan from there
        _appendUIXQueryParameter(toAppendTo, param, i);
        break;
      }
    }
  }


  private static boolean _isSpecialQueryParameterChar(char c)
  {
    // These four carry meaning in query strings; '=' is not among them.
    return ((c == '%') || (c == '+') || (c == '&') || (c == '#'));
  }


  // Escapes &, +, %, and # from index i on.
  private static void _appendUIXQueryParameter(
    StringBuffer buf,
    String nameValue,
    int         i )
  {
    int l = nameValue.length();
    char c;
    for(; i < l; i++ )
    {
      c = nameValue.charAt(i);
      switch( c )
      {
        case '&':  buf.append( "%26" ); break;
        // Lower-case hex here, unlike _getHex, which writes upper case.
        case '+':  buf.append( "%2b" ); break;
        case '%':  buf.append( "%25" ); break;
        case '#':  buf.append( "%23" ); break;

        default:
          buf.append( c );
      }
    }

    return;
  }


  /**
   * Escapes every character except letters, digits and "-", "_", ".", "/"
   * using the given character encoding.
   */
  public static String encodeString(String urlToEncode, String characterEncoding)
    throws UnsupportedEncodingException
  {
    // Empty input gives an empty string; a null input throws NullPointerException.
    StringWriter writer = new StringWriter(urlToEncode.length());
    try
    {
      _encodeString(writer, urlToEncode, characterEncoding, 0, _DONT_ENCODE_SET_SMALL, false);
    }
    catch (UnsupportedEncodingException ex)
    {
      throw ex;
    }
    catch (IOException ioe)
    {
      // a StringWriter does not throw other IOExceptions
    }

    String result = writer.toString();

    return result;
  }




  /**
   * Decodes "%xx" escape sequences in a string.  If characterEncoding is
   * null, each escaped byte becomes one character; otherwise runs of escaped
   * bytes are decoded with that encoding.
   * @throws UnsupportedEncodingException
   */
  public static String decodeString(String str, String characterEncoding)
    throws UnsupportedEncodingException
  {
    // Check whether there's any escaped chars
    int percentIndex = str.indexOf('%');

    // if there's nothing to decode, we're done here
    if (percentIndex < 0)
    {
      return str;
    }

    // part of the URL before any escape sequences
    int strLen = str.length();
    StringBuffer segment = new StringBuffer(strLen);
    segment.append(str);
    segment.setLength(percentIndex);
    byte[] bytes = null;
    int numBytes = 0;

    // append the rest of the string, decoding as necessary
    for (int i = percentIndex; i < strLen; i++)
    {
      char c = str.charAt(i);
      if (c == '%')
      {
        // A '%' with fewer than two following chars is dropped along with the rest of the string,
        // since i is still advanced past it.
        if (i + 2 < strLen)
        {
          // _fromHex treats any non-digit, non a-f char as upper-case hex, so bad digits give
          // wrong bytes with no error.
          int msb = _fromHex(str.charAt(i + 1));
          int lsb = _fromHex(str.charAt(i + 2));
          // "%41" gives msb 4, lsb 1, so byte 0x41.
          byte b = (byte)(msb << 4 | lsb);
          if (characterEncoding == null)
          {
            // Masking the byte keeps bytes at or above 0x80 as chars 0x80 to 0xFF rather than
            // sign-extending them.
            segment.append((char)(b & 0xff));
          }
          else
          {
            // set up the bytes if haven't done so yet
            if (bytes == null)
            {
              // Bytes are collected so multi-byte sequences such as UTF-8 are decoded together
              // rather than one byte at a time.
              bytes = new byte[_MAX_BYTES_PER_CHAR];
            }
            else if (bytes.length == numBytes)
            {
              // Doubling the buffer keeps long runs of escapes in amortised linear time.
              byte[] newBytes = new byte[numBytes * 2];
              System.arraycopy(bytes, 0, newBytes, 0, numBytes);
              bytes = newBytes;
            }
            // add the byte to the set
            bytes[numBytes++] = b;
          }
        }
        i += 2;
      }
      else
      {
        // A plain char ends the run of escaped bytes, so the collected bytes are decoded before it
        // is appended.
        if (numBytes > 0)
        {
          segment.append(new String(bytes, 0, numBytes, characterEncoding));
          numBytes = 0;
        }
        segment.append(c);
      }
    }

    // Flushes bytes from escapes that end the string.
    if (numBytes > 0)
    {
      segment.append(new String(bytes, 0, numBytes, characterEncoding));
    }

    return new String(segment);
  }


  // private _utility methods

  /**
   * Escapes every character of the string from index on that is not in
   * bitSet, writing its bytes in the given character encoding (or the
   * platform default if null) as "%XX" sequences.  Characters that cannot
   * be encoded are skipped.  If getAnchorText is true, the part after a
   * '#' is written with _writeURL() as an anchor.
   */
  private static void _encodeString( Writer writer, String str, String characterEncoding, int index, BitSet bitSet, boolean getAnchorText )
    throws IOException, UnsupportedEncodingException
  {
    // The Byte and char arrays are cached if we end up having to do 8 bit
    // handling.  This memory is not allocated if there is no need.
    //
    ByteArrayOutputStream baos = null;
    // The writer keeps its encoder state between chars, so a surrogate pair written one char at a
    // time can still come out as one sequence.
    OutputStreamWriter tempWriter = null;
    char[] charArray = null;

    // Scan the string
    int l = str.length();
    char c;
    for( int i = index; i < l; i++ )
    {
      c = str.charAt(i);

      // Only the '#' test depends on getAnchorText; after it the rest goes to _writeURL as an
      // anchor and this scan stops.
      if ( getAnchorText )
      {
        if ( '#' == c )
        {
          writer.write( c );
          _writeURL( writer, str, characterEncoding, false, i + 1, true );
          return;
        }
      }
      // If encoding isn't needed, just append and continue.
      if ( bitSet.get( c ) )
      {
        writer.write( c );
      }
      else
      {
        // The streams are created the first time they are needed (if
        // ever) and reused afterwards.
        //
        if( baos == null )
        {
          baos = new ByteArrayOutputStream( _MAX_BYTES_PER_CHAR );
          charArray = new char[1];

          if( characterEncoding != null )
          {
            tempWriter = new OutputStreamWriter( baos, characterEncoding );
          }
          else
          {
            tempWriter = new OutputStreamWriter( baos );
          }
        }
        try
        {
          charArray[0] = c;
          tempWriter.write( charArray, 0, 1 );
          // The flush pushes this char's bytes into baos so they can be escaped on their own.
          tempWriter.flush();
        }
        catch( IOException e )
        {
          // the character cannot be encoded; skip it
          baos.reset();
          continue;
        }

        // Convert the character's bytes to escaped 7-bit strings.
        byte[] byteArray = baos.toByteArray();
        for( int j = 0; j < byteArray.length; j++ )
        {
          // Adding 256 makes negative bytes positive: byte -61 (0xC3) becomes 195, giving "%C3".
          _writeDoubleHex( writer, (byteArray[j]+256) );
        }
        baos.reset();
      }
    }
  }


  /**
   * Takes a URL, and encodes in into usable URL to use to talk to a server.
   * Query parameters after a '?' are encoded with writeQueryParameters().
   *
   * @param writer The writer to send the encoded URL to
   * @param url The URL to encode
   * @param characterEncoding The character encoding to use to generate strings
   * @param encodeAll Whether to escape characters outside the printable ASCII
   *                  range as single bytes instead of UTF-8 sequences
   * @param startIndex The index in url to start at
   * @param isAnchor Whether the text is an anchor, in which '?' is escaped
   */
  private static void _writeURL(Writer writer, String url,
                               String characterEncoding,
                               boolean encodeAll, int startIndex, boolean isAnchor)
    throws IOException, UnsupportedEncodingException
  {
    // loop through all the characters...
    char c;
    int strLen = url.length();
    for (int i = startIndex; i < strLen; i++)
    {
      c = url.charAt(i);
      // In the first pass, we check if any escapes need to be done.
      if ( c >= '!' && c <= '~')
      {
        // %22 is the character code in hex (22 in hex = 34 in decimal) of
        // the double quote character.
        if ( c == '"' )
        {
          writer.write("%22");
        }
        else if ( '?' == c )
        {
          if ( !isAnchor )
          {
            // write out a regular '?'
            // write out the converted url as well
            writer.write('?');
            // Everything after '?' goes to query encoding, which handles any anchor, so this loop
            // stops.
            writeQueryParameters(writer, url, characterEncoding, i+1);
            break;
          }
          else
          {
            // a '?' inside an anchor is escaped
            writer.write("%3F");
          }
        }
        else
        {
          writer.write(c);
        }
      }
      else if (encodeAll)
      {
        // encodeAll writes only the low bits of each char via _writeDoubleHex, so chars above 0xFF
        // lose their high byte.
        _writeDoubleHex(writer, c);
      }
      else if (c <= 0x007f)
      {
        _writeDoubleHex(writer, c);
      }
      else if (c <= 0x07ff)
      {
        // 110yyyyy 10zzzzzz
        int b0 = (0xC0 | ((c >> 6) & 0x1f));
        int b1 = (0x80 | (c & 0x3f));
        _writeDoubleHex(writer, b0);
        _writeDoubleHex(writer, b1);
      }
      else if ((c & 0xfc00) == 0xd800)
      {
        //
        // A high surrogate in UTF16:
        //     1101 10ww wwzz zzzz yyyy yyxx xxxx xxxx
        // Encoded in UTF8 as QUAD char, where v=w+1 with word (vvvvvwwwww):
        //     11110vvv 10vvwwww 10xxzzzz 10yyyyyy
        // This is alllllll very confusing, so let's make it nice and easy....
        // -------------------------------------------
        int v = (c & 0x03ff);
        int w = ((v & 0x03c0) >> 6) + 1;
        int z = ((v & 0x003c) >> 2);
        int yTmp = ((v & 0x0003) << 4) & 0x0030;

        // Set up access, and move one ahead.  because tha char is 2 wide
        int index = ++i;
        // A high surrogate at the end of the string is paired with 0, so the low bits come out as
        // zeros.
        c = (index < strLen)
            ? url.charAt(index)
            : 0;

        v = (c & 0x03ff);
        int y = yTmp | ((v & 0x03c0) >> 6);
        int x =        (v & 0x003f);

        // b0 takes plane bits 4..2 and b1 plane bits 1..0; U+1F600 (D83D DE00) gives F0 9F 98 80.
        int b0 = (0xf0 | (w >> 2));
        int b1 = (0x80 | ((w << 4) & 0x30) | z);
        int b2 = (0x80 | y);
        int b3 = (0x80 | x);
        _writeDoubleHex(writer, b0);
        _writeDoubleHex(writer, b1);
        _writeDoubleHex(writer, b2);
        _writeDoubleHex(writer, b3);
      }
      else
      {
        // 1110xxxx 10yyyyyy 10zzzzzz
        int b0 = 0xE0 | (c >> 12);
        int b1 = 0x80 | ((c & 0x0fc0) >> 6);
        int b2 = 0x80 | (c & 0x003f);
        _writeDoubleHex(writer, b0);
        _writeDoubleHex(writer, b1);
        _writeDoubleHex(writer, b2);
      }
    }
  }


  /**
   * Writes the number as '%' followed by a two digit hex number to the
   * specified writer.  The writer is not flushed.
   */
  private static void _writeDoubleHex(Writer writer, int number)
    throws IOException
  {
    writer.write('%');
    // Writes two hex digits only, so callers pass values 0 to 255; negative values would give
    // wrong digits.
    writer.write(_getHex((number >> 4) % 16));
    writer.write(_getHex(number % 16));
  }

  /**
   * gets a character representation of a hex digit
   * All hex numbers are in upper case letters.
   */
  private static char _getHex(int number)
  {
    if (number < 10)
    {
      return (char)('0' + number);
    }
    else
    {
      return (char)('A' + (number - 10));
    }
  }

  /**
   * Converts a single hex digit character to its value
   */
  private static byte _fromHex(char c)
  {
    if (c >= '0' && c <= '9')
    {
      return (byte)(c - '0');
    }
    else if (c >= 'a' && c <= 'f')
    {
      // Lower-case a to f are accepted as well as upper case.
      return (byte)(10 + (c - 'a'));
    }
    else
    {
      return (byte)(10 + (c - 'A'));
    }
  }
}
