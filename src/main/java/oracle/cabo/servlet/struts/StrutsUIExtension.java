package oracle.cabo.servlet.struts;

import oracle.cabo.servlet.struts.ui.StrutsTemplateUIExtension;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.ui.UIExtension;
import oracle.cabo.ui.laf.LookAndFeel;

/**
 * The Struts extension: the struts:action event handler and the Struts
 * components, bound values and data providers.
 */
public class StrutsUIExtension implements UIExtension
{
  /**
   * Registers the Struts parsers.
   */
  public void registerSelf(ParserManager manager)
  {
    // Both parser sets register into the same manager; only the template extension also adds
    // renderers to a look and feel.
    EventHandlerParserFactory.sharedInstance().registerSelf(manager);
    StrutsTemplateUIExtension.sharedInstance().registerSelf(manager);
  }

  /**
   * Registers the Struts renderers.
   */
  public void registerSelf(LookAndFeel laf)
  {
    StrutsTemplateUIExtension.sharedInstance().registerSelf(laf);
  }
}
