/*
 * Turns an element's text, collected by the StringParser superclass, into a java.net.URL, logging
 * a warning and yielding null when the text is not a well-formed absolute URL.
 */
package oracle.cabo.share.config;

import java.net.MalformedURLException;
import java.net.URL;

import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.StringParser;

class URLParser extends StringParser
{
  public URLParser()
  {
  }

  @Override
  public Object endElement(ParseContext context,
                           String         namespace,
                           String         name)
  {
    String data = (String) super.endElement(context, namespace, name);

    if (data != null)
    {
      try
      {
        return new URL(data);
      }
      catch (MalformedURLException mue)
      {
        // A malformed value only warns, so parsing goes on and the caller gets null.
        logWarning(context,
                   "The string \"" + data +
                   "\" is not a well-formed absolute URL.");
      }
    }

    return null;
  }

}
