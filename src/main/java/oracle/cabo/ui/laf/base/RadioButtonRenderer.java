package oracle.cabo.ui.laf.base;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.form.OptionBean;
import oracle.cabo.ui.beans.form.RadioSetBean;
import oracle.cabo.ui.collection.FixedDelegatingAttributeMap;
import oracle.cabo.ui.collection.FlaggedAttributeMap;
import oracle.cabo.ui.composite.RootAttributeBoundValue;
import oracle.cabo.ui.composite.RootAttributeMap;
import oracle.cabo.ui.composite.UINodeRenderer;
import oracle.cabo.ui.data.bind.AndBoundValue;
import oracle.cabo.ui.data.bind.ComparisonBoundValue;
import oracle.cabo.ui.data.bind.FixedBoundValue;
import oracle.cabo.ui.data.bind.OrBoundValue;
import oracle.cabo.ui.data.bind.StringExistsBoundValue;

public class RadioButtonRenderer extends UINodeRenderer
  implements UIConstants
{
  public RadioButtonRenderer()
  {
  }

  protected UINode getRenderingUINode(
    RenderingContext context,
    UINode root)
  {
    // One shared composite tree serves every radio button; per-node values come through root
    // attribute bindings.
    return _INSTANCE;
  }

  // Builds the composite UINode which acts as the rendering version
  // of the RootRenderer UINode passed in to renderNode.
  private static UINode _createCompositeUINode()
  {
    // Used to hide an attribute on the radio set that the option should carry instead.
    FixedBoundValue fixedNull = new FixedBoundValue(null);
    OptionBean option = new OptionBean();
    // The option is selected if the root's "selected" attribute is set,
    // or if a selected value exists and matches the root's value.
    option.setAttributeValue(
      SELECTED_ATTR,
      new OrBoundValue(
        RootAttributeBoundValue.getBoundValue(SELECTED_ATTR),
        new AndBoundValue(
          new StringExistsBoundValue(
            RootAttributeBoundValue.getBoundValue(SELECTED_VALUE_ATTR)),
          new ComparisonBoundValue(
            1,
            RootAttributeBoundValue.getBoundValue(VALUE_ATTR),
            RootAttributeBoundValue.getBoundValue(SELECTED_VALUE_ATTR)
          )
        )
      )
    );

    // Mapping attributes
    option.setAttributeValue(TEXT_ATTR, 
      RootAttributeBoundValue.getBoundValue(
        TEXT_ATTR));

    // Mapping attributes
    option.setAttributeValue(ACCESS_KEY_ATTR, 
      RootAttributeBoundValue.getBoundValue(
        ACCESS_KEY_ATTR));
    
    option.setAttributeValue(
      VALUE_ATTR,
      RootAttributeBoundValue.getBoundValue(
        VALUE_ATTR));

    option.setAttributeValue(SHORT_DESC_ATTR,
                             RootAttributeBoundValue.getBoundValue(SHORT_DESC_ATTR));

    option.setAttributeValue(
      ID_ATTR,
      RootAttributeBoundValue.getBoundValue(
        ID_ATTR));

    // The radio set wrapping the single option
    RadioSetBean radioSet = new RadioSetBean();
    // Root attributes pass through, but values set here on the radio set take precedence over
    // them.
    radioSet.setAttributeMap(
      new FixedDelegatingAttributeMap(new FlaggedAttributeMap(),
                                                RootAttributeMap.getAttributeMap()));

    // The short description is rendered on the option, not the radio set
    radioSet.setAttributeValue(SHORT_DESC_ATTR, fixedNull);
    radioSet.setAttributeValue(
      ID_ATTR,
      RootAttributeBoundValue.getBoundValue(
        ID_ATTR));
    // Marks the radio set to use a sub id, so the set and its single option, which share the root
    // id, stay distinct.
    radioSet.setAttributeValue(
      BaseLafUtils.SUB_ID_ATTR,
      Boolean.TRUE);
    
    // The radio set holds exactly this one option.
    radioSet.addIndexedChild(option);

    return radioSet;
  }

  private static final UINode _INSTANCE = _createCompositeUINode();
}
