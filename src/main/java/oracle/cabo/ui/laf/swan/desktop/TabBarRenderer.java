/*
 * Renders the tab bar on top of the simple desktop version and adds two steps. During prerender it
 * stores the tabs' link data under the oracle desktop TABS_KEY property, unless screen reader mode
 * is on. For each enabled tab it writes an inline gradient background image, then writes the
 * inherited tab attributes.
 */
package oracle.cabo.ui.laf.swan.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.base.xhtml.LinkDataObject;

/**
 * Swan version of the TabBarRenderer class
 */
public class TabBarRenderer extends oracle.cabo.ui.laf.simple.desktop.TabBarRenderer
{
  /**
   * Gradient unselected tab:
   */
  private static final String _ENABLED_GRADIENT_IMG =
    "topDimTabBg.gif);";

  /**
   * Gradient selected tab:
   */
  private static final String _SELECTED_GRADIENT_IMG =
    "topTabBg.gif);";


  /**
   * The gradient names end with ");", so this prefix, the base image URI and a name make one full
   * declaration. For example, a base of /img/ gives background-image:url(/img/topTabBg.gif);
   */
  private static final String _BACKGROUND_IMAGE_URL = "background-image:url(";

  @Override
  protected void prerender(
    RenderingContext arc,
    UINode           node) throws IOException
  {
    super.prerender(arc, node);

    DataObjectList tabData = LinkDataObject.getLinkDataList(arc, node);

    if (!BaseLafRenderer.isScreenReaderMode(arc))
    {
      // In screen reader mode the list is still fetched but is not stored.
      arc.setProperty("http://xmlns.oracle.com/uix/ui", 
        oracle.cabo.ui.laf.oracle.desktop.TabBarRenderer.TABS_KEY,
        tabData);
    }

  }

  @Override
  protected void renderTabStyleAttrs(
    RenderingContext arc, 
    UINode           node,
    int              index,
    boolean          selected,
    boolean          disabled
    )
    throws IOException
  {
    OutputMethod om = arc.getOutputMethod();

    // Disabled tabs get no inline style here; only the superclass attributes are written for them.
    if (!disabled)
    {
      if (selected)
      {
        om.writeAttribute(
          "style", 
          _BACKGROUND_IMAGE_URL + getBaseImageURI(arc) + _SELECTED_GRADIENT_IMG
          );
      }
      else
      {
        om.writeAttribute(
          "style", 
          _BACKGROUND_IMAGE_URL + getBaseImageURI(arc) + _ENABLED_GRADIENT_IMG
          );
      }
    }

    super.renderTabStyleAttrs(arc, node, index, selected, disabled);

  }
}
