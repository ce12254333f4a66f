package oracle.cabo.ui.laf.base.desktop.jsLibs;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.desktop.BaseDesktopConstants;
import oracle.cabo.ui.laf.base.desktop.HtmlLafRenderer;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafUtils;
import oracle.cabo.ui.laf.base.xhtml.jsLibs.Scriptlet;

/**
 * Writes, once a page, what the color field scripts need: the image of a
 * transparent color and the translated name of transparency.
 */
public class ColorFieldInfoScriptlet extends Scriptlet
  implements BaseDesktopConstants
{
  /**
   * Returns the shared instance.
   */
  public static Scriptlet sharedInstance()
  {
    return _sInstance;
  }

  /**
   * The key of the color field information.
   */
  public Object getScriptletKey()
  {
    return _KEY;
  }

  protected void outputScriptletContent(RenderingContext context)
    throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    // The URL is escaped for a single-quoted JavaScript string, so a quote in it cannot end the
    // literal early.
    out.writeText("var _cfTransIconURL='" + XhtmlLafUtils.escapeJS(
      HtmlLafRenderer.getAbsoluteImageURI(context,
                                          COLOR_PALETTE_TRANSPARENT_ICON_NAME)) +
      "';");
    String transparent = HtmlLafRenderer.getTranslatedString(context,
                                                    "COLOR_FORMAT_TRANSPARENT");
    // A missing translation is written as an empty string, so the script always gets a defined
    // string for _cfTrans.
    out.writeText("var _cfTrans='" +
      XhtmlLafUtils.escapeJS((transparent == null) ? "" : transparent) + "';");
  }

  private static final String _KEY = "ColorFieldInfo";
  private static final Scriptlet _sInstance = new ColorFieldInfoScriptlet();
}
