package oracle.cabo.ui.laf.base.pda;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * <code>Renderer</code> for CheckBox.  This
 * <code>Renderer</code> is done as an HTML checkbox.
 */
public final class CheckBoxRenderer 
  extends oracle.cabo.ui.laf.base.xhtml.CheckBoxRenderer
{
	/**
	 * Output order is icon, a non-breaking space, then the base non-element rendering.
	 */
	@Override
	protected void renderAsNonElement(
		RenderingContext arc, 
		UINode node
		) throws IOException
	{
		// render checked/non-checked icon
		_renderNonElementIcon(arc, node);

		// add a non-breaking space string between icon and checkbox
		arc.getOutputMethod().writeText(NBSP_STRING);
		
		super.renderAsNonElement(arc, node);
	}

  /**
   * Renders icon indicating checked or non-checked.
   */
  private void _renderNonElementIcon(
    RenderingContext arc, 
    UINode node
    ) throws IOException
  {
    boolean checked = isChecked(arc, node);
    // Checked state picks both the icon and its alt key, so the two always agree.
    String iconName = (checked ? "checkdc.gif" : "checkdn.gif");
    String altKey = (checked
                     ? "READONLY_CHECKBOX_CHECKED_ALT" 
                     : "READONLY_CHECKBOX_NOT_CHECKED_ALT");

    // The alt text is looked up through translation, so it follows the current locale.
    String altStr = getTranslatedString(arc, altKey);
    // now render the icon
    renderIcon(arc, iconName, null, null, null, altStr);
  }

}
