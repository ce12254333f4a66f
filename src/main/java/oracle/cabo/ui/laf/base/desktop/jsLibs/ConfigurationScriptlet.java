package oracle.cabo.ui.laf.base.desktop.jsLibs;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.jsps.GenericEntry;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafUtils;
import oracle.cabo.ui.laf.base.xhtml.jsLibs.Scriptlet;

/**
 * Writes, once a page, the configuration the dialog scripts (date, color
 * and list of values pickers) need: the path of the generic entry page
 * and the name of the configuration.
 */
public class ConfigurationScriptlet extends Scriptlet
{
  /**
   * Returns the shared instance, registered.
   */
  public static Scriptlet sharedInstance()
  {
    return _sInstance;
  }

  /**
   * The key of the configuration scriptlet.
   */
  public Object getScriptletKey()
  {
    return _KEY;
  }

  protected void outputScriptletContent(RenderingContext context)
    throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    String name = (context.getConfiguration() == null)
      ? null : context.getConfiguration().getName();
    out.writeText("var _jspDir='" + XhtmlLafUtils.escapeJS(
      GenericEntry.getGenericEntryPath(context, false)) + "';");
    // A missing configuration or name is written as JavaScript null rather than a quoted empty
    // string, so scripts can tell that no configuration is set.
    out.writeText("var _configName=" + ((name == null) ? "null"
      : ("'" + XhtmlLafUtils.escapeJS(name) + "'")) + ";");
  }

  private static final String _KEY = "Configuration";
  private static final Scriptlet _sInstance = new ConfigurationScriptlet();

  /**
   * Static initializers run in textual order, so this block must stay below _sInstance; moved
   * above it, registerSelf would be called on null.
   */
  static
  {
    _sInstance.registerSelf();
  }
}
