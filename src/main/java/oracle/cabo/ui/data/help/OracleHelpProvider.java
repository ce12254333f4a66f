package oracle.cabo.ui.data.help;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Locale;

import oracle.cabo.share.url.EncoderUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;

/**
 * A DataProvider for the pages of a help servlet: the DataObject it gives turns a help topic into
 * the servlet URL that shows it ("frontPage" gives the servlet's front page). A servlet may be
 * registered per locale; the locale of the rendering is matched by language and country, then
 * by language, then the default servlet is used.
 */
public class OracleHelpProvider implements DataProvider
{
  /**
   * Creates a provider for the help servlet at the URL.
   */
  public OracleHelpProvider(String servletURL)
  {
    _servletURL = servletURL;
  }

  /**
   * Registers the help servlet used for a locale.
   */
  public void registerLocaleSpecificServlet(Locale locale, String servletURL)
  {
    _localeURLs.put(locale, servletURL);
  }

  /**
   * Does nothing.
   */
  public void init(RenderingContext context)
  {
  }

  /**
   * Returns the topic DataObject for the servlet that serves the rendering's locale.
   */
  public DataObject getDataObject(RenderingContext context, String namespace, String name)
  {
    // The namespace and name are ignored, and a new Topics is built per call for the translation
    // locale.
    return new Topics(_getServletURL(context.getLocaleContext().getTranslationLocale()));
  }

  /**
   * Does nothing.
   */
  public void cleanup(RenderingContext context)
  {
  }

  private String _getServletURL(Locale locale)
  {
    String url = null;
    if (locale != null)
    {
      // The exact locale is tried first, variant included, then the bare language. For example,
      // fr_CA looks up fr_CA, then fr.
      url = (String)_localeURLs.get(locale);
      if (url == null)
        url = (String)_localeURLs.get(new Locale(locale.getLanguage()));
    }

    // A null locale, or no registered match, gives the default servlet URL.
    return (url == null) ? _servletURL : url;
  }

  private static final class Topics implements DataObject
  {
    public Topics(String servletURL)
    {
      _url = servletURL;
    }

    public Object selectValue(RenderingContext context, Object select)
    {
      // A null topic also gives the front page URL.
      if ((select == null) || _FRONT_PAGE.equals(select))
        return _url;

      try
      {
        // The topic's text is URL-encoded in UTF-8 before being appended as the "topic" argument.
        String topic = EncoderUtils.encodeString(select.toString(), "UTF-8");
        return EncoderUtils.appendURLArguments(_url, new String[]{"topic", topic});
      }
      catch (UnsupportedEncodingException e)
      {
        // UTF-8 is always supported
        throw new IllegalStateException(e.toString());
      }
    }

    private final String _url;
  }

  private static final String _FRONT_PAGE = "frontPage";

  private final String  _servletURL;
  /**
   * Keys are Locale objects compared by Locale.equals, and values are servlet URL strings.
   */
  private final HashMap _localeURLs = new HashMap();
}
