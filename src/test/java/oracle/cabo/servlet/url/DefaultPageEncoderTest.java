/*
 * Checks that a Page survives encoding to its URL path form and decoding back, and how decoding
 * treats an empty name and a property given without a value.
 */
package oracle.cabo.servlet.url;

import oracle.cabo.servlet.Page;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * Page names and properties survive encoding into a URL path and decoding
 * back, with the property separators inside values escaped.
 */
public class DefaultPageEncoderTest
{
  @Test
  public void propertiesRoundTripThroughThePath()
  {
    // The second argument is the prefix that encodePageURL puts, with a slash, before the encoded
    // page, as the last assertion of this test expects.
    DefaultPageEncoder encoder = new DefaultPageEncoder(null, "/app");
    Page page = new Page("dir/page");
    page.setProperty("a$b", "x=y $z");
    page.setProperty("plain", "1");

    String encoded = encoder.encodePage(page);
    // The space inside the property value must come out escaped, since a raw space cannot appear
    // in the URL path.
    assertEquals(-1, encoded.indexOf(' '));
    assertEquals(page, encoder.decodePage(encoded));
    assertEquals("/app/" + encoded, encoder.encodePageURL(page));
  }

  @Test
  public void emptyNamesGiveThePageWithNoName()
  {
    DefaultPageEncoder encoder = new DefaultPageEncoder(null, "/app");
    assertEquals("", encoder.decodePage("/").getName());
    assertEquals("page", encoder.decodePage("page$flag").getName());
    // A property given without an equals sign decodes to the empty string, not null.
    assertEquals("", encoder.decodePage("page$flag").getProperty("flag"));
  }
}
