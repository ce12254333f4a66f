package oracle.cabo.ui.laf.base.desktop;

import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ScriptBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;
import oracle.cabo.ui.beans.layout.HeaderBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.cabo.ui.composite.ContextPoppingUINode;
import oracle.cabo.ui.composite.RootAttributeBoundValue;
import oracle.cabo.ui.composite.UINodeRenderer;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.bind.DefaultingBoundValue;
import oracle.cabo.ui.data.bind.StringExistsBoundValue;
import oracle.cabo.ui.laf.base.LafTranslatedBoundValue;
import oracle.cabo.ui.laf.base.xhtml.FormValueRenderer;

/**
 * UINodeRenderer renderer for a browse menu.
 *
 */
public class BrowseMenuRenderer extends UINodeRenderer implements UIConstants
{
  public BrowseMenuRenderer()
  {
  }

  protected UINode getRenderingUINode(RenderingContext arc,
                                      UINode           uinode)
  {
    // Every browse menu renders through the same shared composite tree.
    return _INSTANCE;
  }

  private static UINode _createCompositeUINode()
  {
    String browseMenuTitleKey = "BROWSE_MENU_TITLE";
    String browseMenuCategoryTitleKey = "BROWSE_MENU_CATEGORY_TITLE";
    String browseMenuItemTitleKey = "BROWSE_MENU_ITEM_TITLE";

    //
    // Create an outer stack for the browse menu
    //
    StackLayoutBean outer = new StackLayoutBean();
    // put vertical space between each child:
    outer.setSeparator(new SpacerBean(1, 20));
    // The stack's id is taken from the root node's id.
    outer.setAttributeValue(ID_ATTR, RootAttributeBoundValue.getBoundValue(ID_ATTR));

    // Put the location node at the top:
    outer.addIndexedChild(ContextPoppingUINode.getUINode("location"));

    // Create a flow module to house the header
    FlowLayoutBean flow = new FlowLayoutBean();

    //
    // Create the header module
    //
    HeaderBean header = new HeaderBean();

    // Add in the title if the root node has one...
    DefaultingBoundValue title =
      new DefaultingBoundValue(
             RootAttributeBoundValue.getBoundValue(TITLE_ATTR),
             new LafTranslatedBoundValue(browseMenuTitleKey));
    header.setAttributeValue(TEXT_ATTR, title);

    // Add in the invisible script which does form-submission
    // if necessary:
    ScriptBean script = new ScriptBean();
    script.setAttributeValue(TEXT_ATTR, new ScriptBoundValue());
    // The script renders only when the root sets the form-submitted attribute; when unset it
    // defaults to false.
    script.setAttributeValue(RENDERED_ATTR,
                  new DefaultingBoundValue(
                      RootAttributeBoundValue.getBoundValue(FORM_SUBMITTED_ATTR),
                      Boolean.FALSE));

    // The script is added before the header so the submit function is defined before header
    // content that may call it.
    flow.addIndexedChild(script);
    flow.addIndexedChild(header);

    // add the flow to the outer stack
    outer.addIndexedChild(flow);


    // create a place for the long description of the menu, and an optional link
    FlowLayoutBean subflow = new FlowLayoutBean();
    StackLayoutBean linkStack = new StackLayoutBean();
    header.addIndexedChild(subflow);

    // get the longdescr of the root.
    RootAttributeBoundValue longDesc =
      RootAttributeBoundValue.getBoundValue(LONG_DESC_ATTR);
    // The long description text is rendered only when the root supplies a non-empty string.
    StringExistsBoundValue longDescExists =
      new StringExistsBoundValue(longDesc);
    DefaultingBoundValue contentLinkRendered =
      HtmlLafUtils.createIsRenderedBoundValue("contentLink");

    // Add in the long desc (if any)
    StyledTextBean longDescString = new StyledTextBean();
    longDescString.setStyleClass("OraInstructionText");
    longDescString.setAttributeValue(TEXT_ATTR, longDesc);
    longDescString.setAttributeValue(RENDERED_ATTR, longDescExists);
    linkStack.addIndexedChild(longDescString);


    //and finally, the link (if any), mixed in with the longdesc, in the linkStack
    linkStack.addIndexedChild(ContextPoppingUINode.getUINode("contentLink"));
    // A 1x1 spacer ends the link stack.
    linkStack.addIndexedChild(new SpacerBean(1, 1));
    subflow.addIndexedChild(linkStack);

    // Add the categories, if there are any (if there aren't any,
    // then the "rendered" of the module will be false):
    HeaderBean catHeader = new HeaderBean();
    header.addIndexedChild(catHeader);

    DefaultingBoundValue catTitle =
      new DefaultingBoundValue(
        RootAttributeBoundValue.getBoundValue(CATEGORY_TITLE_ATTR),
        new LafTranslatedBoundValue(browseMenuCategoryTitleKey));
    catHeader.setAttributeValue(TEXT_ATTR, catTitle);

    // The categories header is hidden when no categories child is rendered, so its title does not
    // show alone.
    catHeader.setAttributeValue(RENDERED_ATTR,
      HtmlLafUtils.createIsRenderedBoundValue("categories"));
    catHeader.addIndexedChild(
      ContextPoppingUINode.getUINode("categories"));

    // Add the items
    HeaderBean itemHeader = new HeaderBean();
    header.addIndexedChild(itemHeader);

    DefaultingBoundValue itemTitle =
      new DefaultingBoundValue(
        RootAttributeBoundValue.getBoundValue(ITEM_TITLE_ATTR),
        new LafTranslatedBoundValue(browseMenuItemTitleKey));
    itemHeader.setAttributeValue(TEXT_ATTR, itemTitle);

    // Same as categories: the items header is hidden when there is no items child.
    itemHeader.setAttributeValue(RENDERED_ATTR,
      HtmlLafUtils.createIsRenderedBoundValue("items"));
    itemHeader.addIndexedChild(
      ContextPoppingUINode.getUINode("items"));

    return outer;
  }

  static private class ScriptBoundValue
    implements BoundValue
  {
    public ScriptBoundValue()
    {
    }

    public Object getValue(RenderingContext context)
    {
      RenderingContext parentContext = context.getParentContext();

      // This can only work if we have a parent context,
      // so if we don't, just return an empty string:
      if (parentContext != null)
      {
        URLEncoder encoder = parentContext.getURLEncoder();
        // Index 0 is taken to be the browse menu node that owns this composite; without it no
        // script is produced.
        UINode browseMenu = parentContext.getAncestorNode(0);
        if (browseMenu != null)
        {
          String encodedEventName  = encoder.encodeParameter("event");
          String encodedSourceName = encoder.encodeParameter("source");
          String encodedStateName  = encoder.encodeParameter("location");

          String formName =
            HtmlLafUtils.getSubmitFormName(parentContext, browseMenu);

          // With no submitting form there is nothing to target, so an empty string is returned and
          // nothing is registered with the form.
          if (formName != null)
          {
            // Validation is on unless the menu's unvalidated attribute is exactly Boolean.TRUE;
            // null or any other value validates.
            boolean doValidate =
              !Boolean.TRUE.equals(
                browseMenu.getAttributeValue(parentContext, UNVALIDATED_ATTR));

            StringBuilder script = new StringBuilder();
            // JavaScript function that submits the form
            script.append(
              "function _submitBrowseMenu(formName, eventValue, sourceValue, stateValue) {");
            script.append("return submitForm(formName, ");
            // submitForm receives 1 or 0 as its validate flag.
            script.append(doValidate?'1':'0');
            script.append(", {");
            // Parameter names are written in encoded form so they match the names registered with
            // the form values below.
            script.append(encodedEventName).append(":eventValue,");
            script.append(encodedSourceName).append(":sourceValue,");
            script.append(encodedStateName).append(":stateValue");
            script.append("}");
            script.append(");");
            script.append("}");

            // Registers the same three encoded names with the form so they are present to receive
            // the values the script submits.
            FormValueRenderer.addNeededValue(parentContext,
                               formName,
                               encodedEventName,
                               encodedSourceName,
                               encodedStateName,
                               null);

            return script.toString();
          }
        }
      }

      // Empty string, never null, when the parent context, menu node or form name is missing.
      return "";
    }
  }

  /**
   * Built once when the class loads and shared by all renders; per-render values come from bound
   * values.
   */
  private static final UINode _INSTANCE = _createCompositeUINode();
}
