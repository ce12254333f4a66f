/*
 * Renders the PDA date button as an image input that shows the date picker icon and is named after
 * the enclosing form and the node's name values.
 */
package oracle.cabo.ui.laf.base.pda;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.base.IconKey;
import oracle.cabo.ui.laf.base.xhtml.BaseIconKeyConstants;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafRenderer;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafUtils;

/**
 * <code>Renderer</code> for a PDA Date Button.
 */
public class DateButtonRenderer extends XhtmlLafRenderer
{
  @Override
  protected void renderContent(RenderingContext arc, UINode node)
    throws IOException
  {
		IconKey iconNameKey = BaseIconKeyConstants.DATE_PICKER_ICON_KEY;
		String parentName = getParentFormName(arc);
		Object name = node.getAttributeValue(arc, NAME_VALUES_ATTR);
		// createCompoundName joins the parent form name and the NAME_VALUES attribute value; the
		// result becomes the image input's name.
		String compoundName =
						XhtmlLafUtils.createCompoundName(arc, parentName, name);

		PdaHtmlLafUtils.writeImageInputElement(arc,
    						getIconURI(arc, iconNameKey),
    						compoundName);

  }

}
