/*
 * Parses a configuration element whose children each name a look-and-feel config file.
 * startElement records the outer element's namespace. startChildElement hands look-and-feel-config
 * children in that namespace to a text parser. addCompletedChild turns each non-empty text into a
 * provider and appends it to a list kept on the instance. endElement returns the collected
 * providers as an array. Each path is resolved first through the parse context's NameResolver and
 * then on the class path. Unresolvable paths are logged as warnings and dropped. Since the list is
 * never cleared, one instance serves one parse.
 */
package oracle.cabo.ui.laf.config;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;

import oracle.bali.share.util.ClassLoaderUtils;
import oracle.cabo.share.io.InputStreamProvider;
import oracle.cabo.share.io.NameResolver;
import oracle.cabo.share.io.URLInputStreamProvider;
import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.StringParser;
import oracle.cabo.share.xml.XMLUtils;

import org.xml.sax.Attributes;

/**
 * NodeParser for LookAndFeelsProvider configuration.  Parses
 * <look-and-feel-config> elements and returns an array of
 * LookAndFeelProvider objects.
 */
public class LookAndFeelsConfigParser extends BaseNodeParser
{
  // implements NodeParser.startElement()
  public void startElement(
    ParseContext pContext,
    String      pURI,
    String      pLocalName,
    Attributes  pAttributes)
  {
    // Set our namespace:
    _namespace = pURI;
  }

  // implements NodeParser.startChildElement()
  public NodeParser startChildElement(
    ParseContext pContext,
    String       pURI,
    String       pLocalName,
    Attributes   pAttributes)
  {
    // Make sure we have the right namespace:
    if (!pURI.equals(_namespace))
      return null;

    // Any other child element in the namespace gets no parser from here.
    if (_LOOK_AND_FEEL_CONFIG_ELEMENT.equals(pLocalName))
      return new StringParser();

    return null;
  }

  // implements NodeParser.addCompletedChild().
  public void addCompletedChild(
    ParseContext pContext,
    String       pURI,
    String       pLocalName,
    Object       pChild)
  {
    // Blank or missing text is skipped silently, so no warning is logged for it.
    if ((pChild == null) || ("".equals(pChild)))
      return;

    if (_LOOK_AND_FEEL_CONFIG_ELEMENT.equals(pLocalName))
    {
      LookAndFeelProvider laf =
        _createConfigLookAndFeelProvider(pContext, pChild.toString());

      // A null result has already been logged as a missing file, so the entry is simply dropped.
      if (laf != null)
        _providers.add(laf);
    }
  }

  // implements NodeParser.endElement();
  public Object endElement(
    ParseContext pContext,
    String       pURI,
    String       pLocalName)
  {
    // With no resolvable files, the result is null rather than an empty array.
    if (_providers.isEmpty())
      return null;

    // Return any LookAndFeels that we've found.
    LookAndFeelProvider[] returnValue =
      new LookAndFeelProvider[_providers.size()];

    // The array is sized exactly, so toArray fills it in list order, which matches the order of
    // the child elements.
    _providers.toArray(returnValue);

    return returnValue;
  }

  // Creates a new instance of ConfigLookAndFeelProvider
  private LookAndFeelProvider _createConfigLookAndFeelProvider(
    ParseContext pContext,
    String       pFilename)
  {
    InputStreamProvider isp = _getConfigProvider(pContext, pFilename);

    if (isp == null)
    {
      logWarning(pContext, _MISSING_CONFIG_FILE + pFilename);
      return null;
    }

    return new ConfigLookAndFeelProvider(null, isp);
  }

  private InputStreamProvider _getConfigProvider(
    ParseContext pContext,
    String       pPath)
  {
    InputStreamProvider isp     = null;
    NameResolver        nameRes = XMLUtils.getResolver(pContext);

    if (nameRes != null)
    {
      try
      {
        // An IOException here is treated like "not found", and the class path lookup below still
        // runs.
        isp = nameRes.getProvider(pPath);
      }
      catch (IOException e)
      { // swallow and use default resolver
      }
    }

    // No resolver, or not found by it, then check the class path.
    if (isp == null)
    {
      URL pathURL = ClassLoaderUtils.getResource(pPath, null);

      if (pathURL != null)
        isp = new URLInputStreamProvider(pathURL);
    }

    return isp;
  }

  /**
   * Holds LookAndFeelProvider entries in document order; reusing the instance would also return
   * providers from earlier parses.
   */
  private ArrayList _providers = new ArrayList();
  /**
   * Set by startElement; children are accepted only when their URI equals this value.
   */
  private String _namespace;

  private static final String _LOOK_AND_FEEL_CONFIG_ELEMENT =
    "look-and-feel-config";

  private static final String _MISSING_CONFIG_FILE =
    "Unable to locate look and feel config file: ";

}
