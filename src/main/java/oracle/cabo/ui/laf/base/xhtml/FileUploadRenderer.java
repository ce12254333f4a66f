/*
 * Renders a file input element, and only for agents that support both advanced forms and editing.
 * If the enclosing form has not set the uses-upload property, an IllegalArgumentException is
 * logged rather than thrown and nothing is written. prerender flags auto-submitted elements and
 * attaches a non-empty validater for required uploads. renderAttributes registers the name with
 * the form encoder, and postrender adds a hidden label built from the short description.
 */
package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.validate.NonEmptyValidater;

public class FileUploadRenderer extends XhtmlLafRenderer
{
  @Override
  public boolean isSupportedNode(RenderingContext arc, UINode node)
  {
    return supportsAdvancedForms(arc) && supportsEditing(arc);
  }

  @Override
  public void render(
    RenderingContext arc,
    UINode         node
    ) throws IOException
  {
      // This is an identity comparison, so only the Boolean.TRUE instance counts, not an equal
      // Boolean created elsewhere.
      if (Boolean.TRUE == getRenderingProperty(arc, FormRenderer.USES_UPLOAD_KEY))
      {
          super.render(arc, node);
      }
      else
      {
        IllegalArgumentException iae = new IllegalArgumentException(
                "must set " + 
                UIConstants.USES_UPLOAD_ATTR.getAttributeName() + "='true' on the " + 
                "form" + " when using " + "fileUpload");
        arc.getErrorLog().logError(iae);
      }
  }

  @Override
  protected void renderAttributes(
    RenderingContext arc,
    UINode         node
    ) throws IOException
  {
    super.renderAttributes(arc, node);
    renderAttribute(arc, node, "size", COLUMNS_ATTR);
    renderAttribute(arc, "type", "file");

    // The transformed name is registered with the form encoder and then written as the element's
    // name.
    Object name = getTransformedName(arc, node);
    arc.getFormEncoder().registerFormParameter(name);
    renderAttribute(arc, "name", name);
  }

  @Override
  protected void prerender(
    RenderingContext arc,
    UINode         node
    ) throws IOException
  {
    super.prerender(arc, node);
    setRenderingProperty(arc, "autoSubmittedElements",
                         Boolean.TRUE);

    // Only the exact string "yes" marks the upload as required. A Boolean true or the string
    // "true" does not.
    if ("yes".equals(node.getAttributeValue(arc, REQUIRED_ATTR)))
    {
      // Required uploads get the non-empty validater
      String parentFormName = getParentFormName(arc);
      Object name = getNodeName(arc, node);

      // Without a parent form or a name there is nothing to attach the validater to, so the
      // required setting has no effect.
      if ((parentFormName != null)
          && (name != null))
      {
        FormRenderer.addOnSubmitValidater(arc,
                                          node,
                                          NonEmptyValidater.getNonEmptyValidater(),
                                          parentFormName, name.toString(),
                                          false
          );
        FormRenderer.addValidatedInput(arc, node);
      }
    }
  }

  @Override
  protected void postrender(
    RenderingContext arc,
    UINode         node
    ) throws IOException
  {
    super.postrender(arc, node);
    FormElementRenderer.renderShortDescAsHiddenLabel(arc, node,
                                                getID(arc, node));
  }

  @Override
  protected Object getOnKeyPress(
    RenderingContext arc,
    UINode         node
    )
  {
    // Chain submit-on-enter only while no text input has been counted
    // so far.
    Object onKeyPress = super.getOnKeyPress(arc, node);
    // The count defaults to 0 when unset. Enter submits the parent form only if this field comes
    // before any counted text input.
    int nbrInputsFilledInSoFar =
      getRenderingProperty(arc, "textInputCount", 0);
    if (nbrInputsFilledInSoFar == 0)
    {
      String parentFormName = getParentFormName(arc);
      String addedSubscript =
        "return _submitOnEnter(event, '" + parentFormName + "');";
      onKeyPress = XhtmlLafUtils.getChainedJS(onKeyPress, addedSubscript, true);
    }
    return onKeyPress;
  }
  
  @Override
  protected String getElementName(
    RenderingContext arc, 
    UINode node)
  {
    return "input";
  }
}
