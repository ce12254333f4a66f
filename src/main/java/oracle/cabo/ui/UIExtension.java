package oracle.cabo.ui;

import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.ui.laf.LookAndFeel;

/**
 * An extension of the framework: it registers its parsers with a
 * ParserManager and its renderers with a LookAndFeel.
 */
public interface UIExtension
{
  /**
   * Registers the extension's parsers.
   */
  public void registerSelf(ParserManager manager);

  /**
   * Registers the extension's renderers.
   */
  public void registerSelf(LookAndFeel laf);
}
