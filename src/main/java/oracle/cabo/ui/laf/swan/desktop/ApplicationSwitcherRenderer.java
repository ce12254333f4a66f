/*
 * Swan application switcher. The separator before the global links is drawn as two table cells:
 * the first holds the current look and feel's "appSwitcherLeadingSeparator" icon, and the second
 * holds a non-breaking space.
 */
package oracle.cabo.ui.laf.swan.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafUtils;
import oracle.cabo.ui.laf.icon.Icon;

/**
 * Swan Desktop ApplicationSwitcher renderer class
 *
 */
public class ApplicationSwitcherRenderer
    extends oracle.cabo.ui.laf.oracle.desktop.ApplicationSwitcherRenderer
{
  @Override
  protected void renderGlobalLinkLeadingSeparator(
                                                  RenderingContext context,
                                                  UINode attrDef
                                                  ) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("td");
    Icon icon = context.getLookAndFeel()
        .getIcon("http://xmlns.oracle.com/uix/ui",
                                                  "appSwitcherLeadingSeparator");
    XhtmlLafUtils.renderIcon(context, icon, "", null);
    out.endElement("td");

    // This second cell leaves a gap of one non-breaking space after the separator icon.
    out.startElement("td");
    out.writeText(NBSP_STRING);
    out.endElement("td");
  }
}
