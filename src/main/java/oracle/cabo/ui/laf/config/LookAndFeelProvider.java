package oracle.cabo.ui.laf.config;

import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.io.NameResolver;
import oracle.cabo.ui.laf.LookAndFeelManager;

/**
 * Registers look and feels of an application's configuration with a manager.
 */
public interface LookAndFeelProvider
{
  /**
   * Registers the look and feels with the manager.
   * @param resolver resolves names relative to the configuration (may be null)
   * @param errorLog logs the errors met (may be null)
   */
  public void registerLookAndFeel(
    LookAndFeelManager manager,
    NameResolver       resolver,
    ErrorLog           errorLog);
}
