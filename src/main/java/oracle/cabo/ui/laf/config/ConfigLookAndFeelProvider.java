package oracle.cabo.ui.laf.config;

import java.io.IOException;
import java.io.InputStream;

import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.io.InputStreamProvider;
import oracle.cabo.share.io.NameResolver;
import oracle.cabo.share.xml.XMLProvider;
import oracle.cabo.ui.laf.LookAndFeelExtension;
import oracle.cabo.ui.laf.LookAndFeelManager;
import oracle.cabo.ui.laf.NameOnlyScorer;
import oracle.cabo.ui.laf.xml.LookAndFeelUtils;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Registers the look and feel a look-and-feel configuration file
 * describes: an extension of a registered look and feel, chosen when its
 * family is the configured look-and-feel name, for the agents its base
 * look and feel serves.
 */
public class ConfigLookAndFeelProvider implements LookAndFeelProvider
{
  /**
   * Creates a provider for a configuration file.
   * @param provider the XML provider (null for the default)
   * @param file the configuration file
   */
  public ConfigLookAndFeelProvider(XMLProvider provider, InputStreamProvider file)
  {
    _provider = provider;
    _file = file;
  }

  /**
   * Reads the file and registers its look and feel; errors are logged.
   */
  public void registerLookAndFeel(
    LookAndFeelManager manager,
    NameResolver       resolver,
    ErrorLog           errorLog)
  {
    try
    {
      InputStream in = _file.openInputStream();
      try
      {
        InputSource source = new InputSource(in);
        // The display name becomes the system id, so parser messages can name the file.
        source.setSystemId(_file.getDisplayName());
        LookAndFeelExtension laf = LookAndFeelUtils.createLookAndFeelExtension(
                                     manager, _provider, resolver, errorLog, source);
        // A null result registers nothing.
        if (laf != null)
          manager.registerLookAndFeel(
            new NameOnlyScorer(laf.getFamily(),
                               manager.getLookAndFeelScorer(laf.getBaseLookAndFeel())),
            laf);
      }
      finally
      {
        // Closed even when parsing fails. An IOException from close is caught below and logged
        // like a read error.
        in.close();
      }
    }
    catch (IOException e)
    {
      // Read and parse failures are logged, not thrown, so the caller carries on.
      _log(errorLog, e);
    }
    catch (SAXException e)
    {
      _log(errorLog, e);
    }
  }

  private static void _log(ErrorLog errorLog, Exception e)
  {
    // With a null log the error is dropped.
    if (errorLog != null)
      errorLog.logError(e);
  }

  private final XMLProvider         _provider;
  private final InputStreamProvider _file;
}
