package oracle.cabo.share.text;

import java.awt.Color;
import java.text.FieldPosition;
import java.text.Format;
import java.text.ParseException;
import java.text.ParsePosition;

/**
 * Base class for formatting objects representing Color instances to and
 * from strings.  This class provides parse and format methods that are
 * specifically for Color objects; also, parse and format have been
 * overridden so that they may take actual Color arguments rather than just
 * Objects (although either type of argument is still allowed).
 * This subclass provides two methods, format and parse, which are passed a Color
 * object rather than a general Object; the pre-existing format and parse methods
 * are still available.
 *
 * @see java.text.DateFormat
 * @see java.text.DecimalFormat
 * @see java.text.MessageFormat
 * @see java.text.NumberFormat
 */
public abstract class ColorFormat extends Format
{

    /**
     * Parses text from a string to produce a Color object.  This version
     * exists to avoid casting when the result needs to be a Color
     * object.
     */
     public final
     Color parse(String source, ParsePosition pos)
     { return (Color ) parseObject (source,pos); }

    /**
     * Parses text from the beginning of the given string to produce a Color object.
     * This version exists to avoid casting when the result needs to be
     * a Color object.
     */
    public final Color parse(String source) throws ParseException
    { return (Color ) parseObject (source); }

    /**
     * Parses the whole string; throws a ParseException if nothing was parsed
     * or the parse stopped before the end of the string.
     */
    public
    Object parseObject (String source) throws ParseException
    {
        ParsePosition pos = new ParsePosition (0);
        // Subclasses advance pos only on success, so an index still at 0 means nothing was parsed.
        Object result = parseObject (source,pos);
        int len = pos.getIndex();
        // A null source passes once anything was consumed; otherwise the whole string must be
        // consumed, so "#fff junk" fails even if a prefix parsed.
        if ((len != 0) && ((source == null) || (len >= source.length()))) return result;
        // The error index comes from the subclass's parse; if it never set one this is -1.
        throw new ParseException ("Format.parseObject(String) failed", pos.getErrorIndex());
    }

    /**
     * Parses text from a string to produce a Color object.  When parsing, this
     * method must be prepared to deal with either a Color or some other instance
     * if Object.
     *
     * @param source     Text to be parsed
     * @param pos        Current position in the parsed String.  The Index is
     *                   updated as the parsing proceeds.
     * @return A Color instance parsed from the string.  In case of error,
     *         returns null.
     * @throws ClassCastException  if a particular subclass will not accept
     *                             parsing a Color from the source
     * @see java.text.Format#parseObject(java.lang.String,java.text.ParsePosition)
     */
    public abstract Object parseObject (String source, ParsePosition pos);

    /**
     * Formats a Color object into a new string.
     */
    public final String format(Color colorToFormat)
    {
        StringBuffer toAppendTo = new StringBuffer();
        FieldPosition pos = new FieldPosition(0);
        // The FieldPosition is required by the signature but its result is discarded here.
        return format(colorToFormat, toAppendTo, pos ).toString();
    }

    /**
     * {@inheritDoc}  This version assumes that the object is a Color.
     * The object to be formatted should be an instance of Color.  When
     * it is a Number, its int value is converted to a Color and formatted.
     *
     * @throws IllegalArgumentException  if the object passed to format is neither
     *                                   a Color nor a Number
     */
    public final StringBuffer format(Object obj, StringBuffer toAppendTo,
                               FieldPosition pos)
    {
        StringBuffer result;
        // Color is checked before Number so a Color is never converted.
        if (obj instanceof Color)
            result = format((Color ) obj, toAppendTo, pos );
        else if (obj instanceof Number)
            result = format(new Color(((Number ) obj).intValue()), toAppendTo, pos);
        else
            throw new IllegalArgumentException ("Cannot format given Object as a Color");
        // Any other type, including null, throws rather than appending nothing.
        return result;
    }

    /**
     * Formats a Color object into a StringBuffer; this is similar to
     * Format's format() method, but has been modified to use a Color
     * object rather than a generic Object.
     *
     * @param color      The Color instance to be converted to text.
     * @param toAppendTo The string buffer to append formatted text to.
     * @param pos        Field position information.
     * @see java.text.Format#format(java.lang.Object,java.lang.StringBuffer,java.text.FieldPosition)
     */
    public abstract StringBuffer format(Color color, StringBuffer toAppendTo,
                               FieldPosition pos);
}
