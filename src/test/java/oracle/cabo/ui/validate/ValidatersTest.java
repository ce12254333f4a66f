/*
 * Exercises validaters and formatters directly against a bare root rendering context. On the
 * server, validate returns null for an accepted value and a non-null result for a rejected one.
 * Byte-length validaters count bytes in their own encoding and produce a matching client-side
 * JavaScript check. A date formatter parses strictly and in the time zone of the locale context it
 * is given.
 */
package oracle.cabo.ui.validate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import oracle.cabo.share.nls.MutableLocaleContext;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RootRenderingContext;

import org.junit.Test;

/**
 * Each validater rejects a bad value and accepts a good one on the server, and byte length
 * validaters write their client check.
 */
public class ValidatersTest
{
  @Test
  public void byteLengthsAreCheckedInTheirEncoding() throws Exception
  {
    RenderingContext context = new RootRenderingContext();
    ServerValidater utf8 = new Utf8LengthValidater(4);
    assertNull(utf8.validate(context, "abcd"));
    assertNotNull(utf8.validate(context, "abc\u00e9"));
    ServerValidater latin = new ByteLengthValidater(4, "ISO-8859-1");
    assertNull(latin.validate(context, "abc\u00e9"));
    assertNotNull(latin.validate(context, "abcde"));
  }

  @Test(expected = UnsupportedEncodingException.class)
  public void unknownEncodingIsRefused() throws Exception
  {
    // The charset name is checked when the validater is built, not when it first validates.
    new ByteLengthValidater(4, "no-such-charset");
  }

  @Test
  public void clientChecksMatchTheEncoding() throws Exception
  {
    RenderingContext context = new RootRenderingContext();
    // The check is true when the value is too long; %value% stands for the field's value. Under
    // UTF-8, unescape(encodeURIComponent(...)) turns each byte into one character, so length
    // counts bytes.
    assertEquals("(unescape(encodeURIComponent(%value%)).length>4)",
                 new Utf8LengthValidater(4).getHTMLValidation(context));
    // In a one-byte encoding, characters and bytes match, so the plain length is enough.
    assertEquals("(%value%.length>4)",
                 new ByteLengthValidater(4, "ISO-8859-1").getHTMLValidation(context));
  }

  @Test
  public void formattersValidateByParsing()
  {
    RenderingContext context = new RootRenderingContext();
    Formatter decimal = new DecimalValidater();
    assertNull(decimal.validate(context, "12"));
    assertEquals(1, decimal.validate(context, "twelve").length);
    // The whole string must parse; a number followed by letters is rejected with one message, not
    // read as its prefix.
    assertEquals(1, decimal.validate(context, "12abc").length);
    assertNull(new RegExpValidater("[a-z]+").validate(context, "abc"));
    assertNotNull(new RegExpValidater("[a-z]+").validate(context, "ab1"));
  }

  @Test
  public void fourDigitYearDatesAreParsedStrictlyInTheContextsZone() throws Exception
  {
    Formatter date = new DateValidater(DateValidater.NO_STYLE, DateValidater.SHORTISH);
    MutableLocaleContext la = new MutableLocaleContext(Locale.US);
    // The zone is taken from the locale context, not from the JVM default, so the parsed instant
    // depends only on this setting.
    la.setTimeZone(TimeZone.getTimeZone("America/Los_Angeles"));
    // midnight of 15 March 2024 in Los Angeles
    assertEquals(new Date(1710486000000L), date.parseString("3/15/2024", la));
    try
    {
      // February has no 30th; a lenient parser would roll this into March, so the ParseException
      // caught below is the passing case.
      date.parseString("2/30/2024", la);
      fail("2/30/2024 was taken");
    }
    catch (ParseException e)
    {
    }
  }
}
