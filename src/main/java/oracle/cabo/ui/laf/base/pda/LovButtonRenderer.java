/*
 * Renders a list-of-values button as a single image input showing the LOV icon. The input's name
 * is built by XhtmlLafUtils.createCompoundName from the enclosing form's name and the node's
 * name-values and parameter-name-exchanges attributes, so the name carries those values with the
 * form.
 */
package oracle.cabo.ui.laf.base.pda;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.base.IconKey;
import oracle.cabo.ui.laf.base.xhtml.BaseIconKeyConstants;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafRenderer;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafUtils;

public class LovButtonRenderer extends XhtmlLafRenderer
{
  protected void renderContent(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    IconKey key = BaseIconKeyConstants.LOV_ICON_KEY;
    String name = getParentFormName(context);
    Object lovName = node.getAttributeValue(context, NAME_VALUES_ATTR);
    Object lovExchanges = node.getAttributeValue(context,
                                                 PARAM_NAME_EXCHANGES_ATTR);
    
    // The compound name is the only data this input adds. The LOV icon key supplies its image URI.
    PdaHtmlLafUtils.writeImageInputElement(context, getIconURI(context, key),
                                           XhtmlLafUtils.createCompoundName(context,
                                                                            name,
                                                                            lovName,
                                                                            lovExchanges));

  }
  
}
