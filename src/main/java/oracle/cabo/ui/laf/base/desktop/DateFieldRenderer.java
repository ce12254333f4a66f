/*
 * Desktop variant of the date field composite. It inserts, as the first child, an import-script
 * bean naming _dfsv(). It also makes the icon a "dateButton" bean whose destination, value, min
 * and max attributes are bound to the root date field. The field's name is bound to the name
 * reference key that DateButtonUtils reads when building the click handler.
 */
package oracle.cabo.ui.laf.base.desktop;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ImportScriptBean;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.composite.RootAttributeBoundValue;

public class DateFieldRenderer extends
  oracle.cabo.ui.laf.base.xhtml.DateFieldRenderer
{
  @Override
  protected MutableUINode createCompositeUINode(
    UINode component
    )
  {
    MutableUINode compositeUINode = super.createCompositeUINode(component);

    ImportScriptBean importScript = new ImportScriptBean();
    importScript.setNames(new String[] { "_dfsv()" });
    // Index 0 places the script import ahead of all the inherited children.
    compositeUINode.addIndexedChild(0, importScript);

    return compositeUINode;
  }


  @Override
  protected MutableUINode createIconUINode()
  {
    MarlinBean iconUINode = new MarlinBean("dateButton");
    HtmlLafUtils.setRootBoundValue(iconUINode, DESTINATION_ATTR);
    HtmlLafUtils.setRootBoundValue(iconUINode, VALUE_ATTR);
    HtmlLafUtils.setRootBoundValue(iconUINode, MIN_VALUE_ATTR);
    HtmlLafUtils.setRootBoundValue(iconUINode, MAX_VALUE_ATTR);

    iconUINode.setAttributeValue(DateButtonUtils.__NAME_REF,
                          RootAttributeBoundValue.getBoundValue(NAME_ATTR));

    return iconUINode;
  }
}
