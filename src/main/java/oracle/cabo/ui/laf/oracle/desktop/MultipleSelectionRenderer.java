/*
 * Desktop multiple-selection renderer that changes only the table control bar content, handing it
 * to TableUtils.renderControlBarSelectionContent.
 */
package oracle.cabo.ui.laf.oracle.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Multiple selection control renderering.
 *
 *
 */
public final class MultipleSelectionRenderer
  extends oracle.cabo.ui.laf.base.xhtml.MultipleSelectionRenderer
{

  @Override
  protected void renderTableControlBarContent(
    RenderingContext         arc,
    UINode                   control
    ) throws IOException
  {
    TableUtils.renderControlBarSelectionContent(arc, control);
  }



}
