package oracle.cabo.image;

import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.style.StyleContextImpl;

/**
 * Default implementation of <code>ImageContext</code>; it keeps the same
 * environment as a style context.
 */
public class ImageContextImpl extends StyleContextImpl implements ImageContext
{
  /**
   * Creates an ImageContext; a null locale context, error log or
   * configuration is replaced by a default one.
   */
  public ImageContextImpl(LocaleContext localeContext,
                          Agent agent,
                          ErrorLog errorLog,
                          Configuration configuration)
  {
    // All state and the null defaults live in StyleContextImpl. This class adds only the
    // ImageContext type.
    super(localeContext, agent, errorLog, configuration);
  }
}
