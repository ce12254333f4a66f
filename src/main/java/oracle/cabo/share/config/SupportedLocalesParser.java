package oracle.cabo.share.config;

import java.util.ArrayList;
import java.util.Locale;

import oracle.bali.share.nls.ArrayAvailableLocaleMapper;
import oracle.bali.share.nls.LocaleUtils;
import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.StringParser;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

/**
 * Parses a set of locales into an ArrayAvailableLocaleMapper.
 *
 */
class SupportedLocalesParser extends BaseNodeParser
{
  //-------------------------------------------------------------------------
  // startChildElement
  //-------------------------------------------------------------------------

  @Override
  public NodeParser startChildElement(ParseContext context,
                                      String         namespace,
                                      String         name,
                                      Attributes     attributes)
    throws SAXParseException
  {
    // Elements outside the config namespace get no parser and so are skipped.
    if (!namespace.equals("http://xmlns.oracle.com/uix/config"))
      return null;

    if (_SUPPORTED_LOCALE_ELEMENT.equals(name) ||
        _DEFAULT_LOCALE_ELEMENT.equals(name))
    {
      return new StringParser();
    }
    else
      return null;
  }

  //-------------------------------------------------------------------------
  // addCompletedChild
  //-------------------------------------------------------------------------

  @Override
  public void addCompletedChild(ParseContext context,
                                String         namespace,
                                String         name,
                                Object         completionData)
  {
    // Empty or missing text adds no locale, so an empty default-locale leaves any earlier default
    // in place.
    if ((completionData == null) || "".equals(completionData))
      return;

    // If several default-locale elements appear, the last one wins.
    Locale locale = LocaleUtils.getLocaleForIANAString(completionData.toString());

    if (_DEFAULT_LOCALE_ELEMENT.equals(name))
    {
      // Keep track of the default locale:
      _default = locale;
    }
    else if (_SUPPORTED_LOCALE_ELEMENT.equals(name))
    {
      // Build up the basic array:
      _locales.add(locale);
    }
  }

  //-------------------------------------------------------------------------
  // endElement
  //-------------------------------------------------------------------------

  @Override
  public Object endElement(ParseContext context,
                           String         namespace,
                           String         name)
  {
    // Make sure the default locale is someplace in our list:
    if ((_default != null) && !_locales.contains(_default))
    {
      // The default is appended after all supported locales, so it comes last unless it was listed
      // explicitly.
      _locales.add(_default);
    }

    // With neither supported nor default locales, no mapper is produced.
    if (_locales.isEmpty())
    {
      // No locales at all?
      return null;
    }

    // With only a single locale in the list, add a dummy locale.
    if (_locales.size() == 1)
    {
      // In theory, _DUMMY_LOCALE should never be be matched - it just
      // forces the default locale mechanisms to work:
      _locales.add(_DUMMY_LOCALE);
    }

    Locale[] allLocales = new Locale[_locales.size()];
    _locales.toArray(allLocales);

    return new ArrayAvailableLocaleMapper(allLocales, _default);
  }

  private Locale    _default;
  private ArrayList _locales = new ArrayList();
  /**
   * Its language matches no real locale, so it can be chosen only as padding.
   */
  private static final Locale _DUMMY_LOCALE = new Locale(
    "NoThisIsntForReal",
    ""
  );

  private static final String _DEFAULT_LOCALE_ELEMENT = "default-locale";
  private static final String _SUPPORTED_LOCALE_ELEMENT = "supported-locale";
}
