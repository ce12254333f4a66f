/*
 * Renders a radio group by handing back one shared composite UINode tree. At its top is a switcher
 * that picks a child by the root's type attribute, which defaults to "radio". The "choice" child
 * is a choice list, and the "radio" child is a radioSet node. Both take the root's attribute map
 * and build one option per entry in the root's child data.
 */
package oracle.cabo.ui.laf.base;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.SwitcherBean;
import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.beans.form.OptionBean;
import oracle.cabo.ui.collection.DataObjectListNodeList;
import oracle.cabo.ui.composite.RootAttributeBoundValue;
import oracle.cabo.ui.composite.RootAttributeMap;
import oracle.cabo.ui.composite.UINodeRenderer;
import oracle.cabo.ui.data.bind.DefaultingBoundValue;

public class RadioGroupRenderer extends UINodeRenderer
  implements UIConstants
{
  public RadioGroupRenderer()
  {
  }

  protected UINode getRenderingUINode(
    RenderingContext context,
    UINode root)
  {
    return _INSTANCE;
  }

  protected boolean useGlobalCurrentDataObject(
    RenderingContext context)
  {
    return true;
  }

  // Builds the composite UINode which acts as the rendering version
  // of the RootRenderer UINode passed in to renderNode.
  private static UINode _createCompositeUINode()
  {
    // UINode tree: Switcher - named children "choice" & "radio"
    //  Choice - loops through the child data creating Options
    //  radioSet - loops through the child data creating Options

    // The type defaults to "radio".
    DefaultingBoundValue type =
      new DefaultingBoundValue(
        RootAttributeBoundValue.getBoundValue(TYPE_ATTR),
        "radio");
    RootAttributeBoundValue childData =
      RootAttributeBoundValue.getBoundValue(CHILD_DATA_ATTR);
    RootAttributeBoundValue text =
      RootAttributeBoundValue.getBoundValue(TEXT_ATTR);
    RootAttributeBoundValue value =
      RootAttributeBoundValue.getBoundValue(VALUE_ATTR);
    
    SwitcherBean switcher = new SwitcherBean();
    // The type value names the child to render, so "choice" or "radio" selects one of the two
    // named children added below.
    switcher.setChildNameBinding(type);

    // Choice node
    ChoiceBean choice = new ChoiceBean();
    choice.setAttributeMap(RootAttributeMap.getAttributeMap());
    OptionBean choiceOption = new OptionBean();
    choiceOption.setTextBinding(text);
    choiceOption.setValueBinding(value);
    // The single option template is repeated for each child data entry, with its text and value
    // bound to the root's attributes.
    choice.setIndexedNodeList(
      new DataObjectListNodeList(choiceOption,
      childData));

    // RadioNode
    BaseMutableUINode radioSet =
      new BaseMutableUINode("http://xmlns.oracle.com/uix/ui", "radioSet");
    // The radioSet gets the same root attribute map as the choice, so both variants see identical
    // root attributes.
    radioSet.setAttributeMap(RootAttributeMap.getAttributeMap());
    OptionBean radioOption = new OptionBean();
    radioOption.setAttributeValue(TEXT_ATTR, text);
    radioOption.setAttributeValue(VALUE_ATTR, value);
    radioSet.setIndexedNodeList(
      new DataObjectListNodeList(radioOption, childData));

    switcher.setNamedChild("choice", choice);
    switcher.setNamedChild("radio", radioSet);

    return switcher;
  }

  /**
   * Built once at class load and shared by every render, since getRenderingUINode ignores its
   * context and root.
   */
  private static final UINode _INSTANCE = _createCompositeUINode();
}
