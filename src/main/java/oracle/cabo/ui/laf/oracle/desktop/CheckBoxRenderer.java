/*
 * Renders a read-only checkbox as an icon and a non-breaking space ahead of the base renderer's
 * non-element output.
 */
package oracle.cabo.ui.laf.oracle.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

public final class CheckBoxRenderer
  extends oracle.cabo.ui.laf.base.xhtml.CheckBoxRenderer
 implements BlafConstants
{
  @Override
  protected void renderAsNonElement(RenderingContext arc, UINode uinode)
    throws IOException
  {
    // The icon is written before the superclass output, so it appears to the left of that text.
    _renderNonElementIcon(arc, uinode);
    OutputMethod om = arc.getOutputMethod();
    om.writeText(NBSP_STRING);

    super.renderAsNonElement(arc, uinode);
  }

  private void _renderNonElementIcon(RenderingContext arc, UINode uinode)
    throws IOException
  {
    boolean isCurrentlySelected = isChecked(arc, uinode);

    String iconKey;
    // A missing or non-Boolean disabled value counts as enabled.
    if (Boolean.TRUE.equals(uinode.getAttributeValue(arc, DISABLED_ATTR)) )
    {
      // For example, a checked and disabled box gets "checkdc.gif".
      iconKey = (isCurrentlySelected) ? "checkdc.gif" : "checkdn.gif";
    }
    else
    {
      iconKey = (isCurrentlySelected) ? "checkrc.gif" : "checkrn.gif";
    }

    // The translated alt text tells whether the box is checked, since the image alone gives no
    // text.
    String altText = (isCurrentlySelected) ?
                        getTranslatedString(arc, "READONLY_CHECKBOX_CHECKED_ALT")
                        :
                        getTranslatedString(arc, "READONLY_CHECKBOX_NOT_CHECKED_ALT");

    renderIcon(arc,
               iconKey,
               null,         // styleclass
               null,         // onclick
               null,         // usemap
               altText);
  }
}
