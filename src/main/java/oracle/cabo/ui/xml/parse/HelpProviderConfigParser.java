/*
 * Reads a help-provider configuration element into an OracleHelpProvider. Each ohw-servlet-url
 * child is parsed as a string. startChildElement records that child's locale attribute, and
 * addCompletedChild stores the URL either as the default or under that locale. endElement builds
 * the provider from the default URL and registers every locale URL on it, or returns null when no
 * default URL was given.
 */
package oracle.cabo.ui.xml.parse;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import oracle.bali.share.nls.LocaleUtils;
import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.StringParser;
import oracle.cabo.ui.data.help.OracleHelpProvider;

import org.xml.sax.Attributes;

/**
 * Node parser for the helpProviderConfig element.
 * <p>
 * The helpProviderConfig element looks like this:
 * <p>
 * <pre>
 * &lt;helpProviderConfig&gt;
 *    &lt;ohw-servlet-url&gt;http://blah/&lt;/ohw-servlet-url&gt;
 *    &lt;ohw-servlet-url locale="jp"&gt;http://blah-j/&lt;/ohw-servlet-url&gt;
 * &lt;/helpProviderConfig&gt;
 * </pre>
 */
public class HelpProviderConfigParser extends BaseNodeParser
{
  public NodeParser startChildElement(ParseContext context,
                                      String       uri,
                                      String       localName,
                                      Attributes   atts)
  {
    // Only ohw-servlet-url children are parsed; others get null, and as the note says the parser
    // then ignores them.
    if (localName.equals(_OHW_SERVLET_URL_ELEMENT))
    {
      // Kept in a field because the URL for this child is only known later, when addCompletedChild
      // runs.
      _currentLocale = atts.getValue("locale");
      return new StringParser();
    }
    return null; // Will make parser ignore this
  }

  public void addCompletedChild(ParseContext context,
                                String       uri,
                                String       localName,
                                Object       child)
  {
    if (localName.equals(_OHW_SERVLET_URL_ELEMENT))
    {
      if (child != null)
      {
        // the return from a StringParser is already a string.
        String url = child.toString();
        
        // An empty locale counts as no locale, so an element with locale="" sets the default URL.
        if ((_currentLocale != null) && !"".equals(_currentLocale))
        {
          if (_localeURLs == null)
          {
            _localeURLs = new HashMap();
          }
          // Keyed by the Locale built from the IANA string. A repeated locale overwrites its
          // earlier URL, just as a repeated default URL overwrites the default.
          _localeURLs.put(
            LocaleUtils.getLocaleForIANAString(_currentLocale), url);
        }
        else
        {
          _ohwServletURL = url;
        }
      }
      
      // Cleared so that one child's locale is not carried over to the next child.
      _currentLocale = null;
    }
  }

  public Object endElement(ParseContext context,
                           String       uri,
                           String       localName)
  {
    // Without a default URL, any locale URLs are discarded and null is returned.
    if (_ohwServletURL != null)
    {
      OracleHelpProvider provider = new OracleHelpProvider(_ohwServletURL);
      if (_localeURLs != null)
      {
        for (Iterator it = _localeURLs.keySet().iterator(); it.hasNext(); )
        {
          Locale locale = (Locale) it.next();
          // Each stored locale and URL pair is registered on the provider built from the default
          // URL.
          provider.registerLocaleSpecificServlet(locale,
                  (String) _localeURLs.get(locale));
        }
      }
      return provider;
    }
    return null;
  }

  private String _currentLocale;
  private String _ohwServletURL;
  private HashMap _localeURLs;

  private static final String _OHW_SERVLET_URL_ELEMENT = "ohw-servlet-url";
}
