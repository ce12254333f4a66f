package oracle.cabo.ui.beans.layout;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.bind.BundleBoundValue;

/**
 * HideShowBean is used to create a control that shows or hides other
 * content.
 * @see #setDisclosedText
 * @see #setUndisclosedText
 */
public class HideShowBean extends MarlinBean
{
  public HideShowBean()
  {
    // The name "hideShow" picks the renderer; subclasses pass their own name through the protected
    // constructor.
    super("hideShow");
  }

  public HideShowBean(String id)
  {
    this();
    // The ID is set right after the node name.
    setID(id);
  }

  /**
   * Null texts are stored as given, which is the same as leaving them unset.
   */
  public HideShowBean(String id, String disclosedText, String undisclosedText)
  {
    this();

    setID(id);
    setDisclosedText(disclosedText);
    setUndisclosedText(undisclosedText);
  }

  public HideShowBean(String id, String destination)
  {
    this();

    setID(id);
    setDestination(destination);
  }

  /**
   * This constructor runs the same steps as the shorter ones; the destination is set last and does
   * not depend on the earlier values.
   */
  public HideShowBean(String id, String disclosedText, String undisclosedText, String destination)
  {
    this();

    setID(id);
    setDisclosedText(disclosedText);
    setUndisclosedText(undisclosedText);
    setDestination(destination);
  }

  /**
   * Gets the prompt to show next to the control.
   */
  public final UINode getPrompt()
  {
    // This is a named child and not an attribute; null means there is no prompt.
    return getNamedChild(null, "prompt");
  }

  /**
   * @see #getPrompt
   */
  public final void setPrompt(UINode child)
  {
    setNamedChild("prompt", child);
  }

  /**
   * Gets whether the control is selected.
   */
  public final boolean isSelected()
  {
    // Selected and disclosed are separate attributes; setting one never changes the other.
    return BaseWebBean.resolveBoolean(
                         getAttributeValue(SELECTED_ATTR),
                         false
    );
  }

  /**
   * Sets whether the control is selected.
   */
  public final void setSelected(boolean selected)
  {
    setAttributeValue(SELECTED_ATTR, BooleanUtils.getBoolean(selected));
  }

  /**
   * Gets whether the content is disclosed.
   */
  public final boolean isDisclosed()
  {
    // The default is false, so an unset bean starts with its content hidden.
    return BaseWebBean.resolveBoolean(
                         getAttributeValue(DISCLOSED_ATTR),
                         false
    );
  }

  /**
   * Sets whether the content is disclosed.
   */
  public final void setDisclosed(boolean disclosed)
  {
    setAttributeValue(DISCLOSED_ATTR, BooleanUtils.getBoolean(disclosed));
  }

  /**
   * Gets the text shown when the content is disclosed.
   */
  public final String getDisclosedText()
  {
    // Only the disclosed text is returned here; the undisclosed text is kept under its own key.
    return BaseWebBean.resolveString(
                         getAttributeValue(DISCLOSED_TEXT_ATTR)
    );
  }

  /**
   * Sets the text shown when the content is disclosed.
   */
  public final void setDisclosedText(String text)
  {
    setAttributeValue(DISCLOSED_TEXT_ATTR, text);
  }

  /**
   * Sets a translatable String for the text shown when the content
   * is disclosed.
   *
   * @param bundleName A String containing the name of the Java Resource Bundle
   *                   containing the translatable Strings.
   *
   * @param key A String containing the key by which the translatable Strings
   *            can be found in the Resource Bundle.
   */
  public final void setTranslatableDisclosedText(String bundleName, String key)
  {
    // It shares DISCLOSED_TEXT_ATTR with setDisclosedText, so the last call wins.
    setAttributeValue(DISCLOSED_TEXT_ATTR, new BundleBoundValue(bundleName,key));
  }

  /**
   * Gets the text shown when the content is not disclosed.
   */
  public final String getUndisclosedText()
  {
    return BaseWebBean.resolveString(
                         getAttributeValue(UNDISCLOSED_TEXT_ATTR)
    );
  }

  /**
   * Sets the text shown when the content is not disclosed.
   */
  public final void setUndisclosedText(String text)
  {
    setAttributeValue(UNDISCLOSED_TEXT_ATTR, text);
  }

  /**
   * Sets a translatable String for the text shown when the content
   * is not disclosed.
   *
   * @param bundleName A String containing the name of the Java Resource Bundle
   *                   containing the translatable Strings.
   *
   * @param key A String containing the key by which the translatable Strings
   *            can be found in the Resource Bundle.
   */
  public final void setTranslatableUndisclosedText(String bundleName, String key)
  {
    setAttributeValue(UNDISCLOSED_TEXT_ATTR, new BundleBoundValue(bundleName,key));
  }

  /**
   * Gets the destination URL.
   */
  public final String getDestination()
  {
    return BaseWebBean.resolveString(
                         getAttributeValue(DESTINATION_ATTR)
    );
  }

  /**
   * Sets the destination URL.
   */
  public final void setDestination(String destination)
  {
    setAttributeValue(DESTINATION_ATTR, destination);
  }

  /**
   * Binds the destination URL to a bound value.
   */
  public final void setDestinationBinding(BoundValue destination)
  {
    // A String destination and all three binding forms write DESTINATION_ATTR, so the last call
    // replaces any earlier one.
    setAttributeValue(DESTINATION_ATTR, destination);
  }


    /**
     * Binds the destination URL to a DataBoundValue built from the
     * given arguments.
     */
     public final void setDestinationBinding(
                      String pageFlow, 
                      String nodeRef,
                      Object defaultNodeRef
                      )
    {
        // The three arguments are handed unchanged to the DataBoundValue constructor, and the
        // value is resolved when the destination is read.
        setAttributeValue(DESTINATION_ATTR, new DataBoundValue(pageFlow,nodeRef, defaultNodeRef));
    }

    /**
     * Binds the destination URL to a DataBoundValue built from the
     * given object.
     */
    public final void setDestinationBinding(
                        Object data
                        )
    {
        setAttributeValue(DESTINATION_ATTR, new DataBoundValue(data));
    }


  /**
   * Gets whether the form is submitted.
   */
  public final boolean isFormSubmitted()
  {
    // Unlike the other boolean getters no default is given, so an unset value falls back to
    // resolveBoolean's own default.
    return BaseWebBean.resolveBoolean(
                         getAttributeValue(FORM_SUBMITTED_ATTR)
    );
  }

  /**
   * Sets whether the form is submitted.
   */
  public final void setFormSubmitted(boolean submit)
  {
    setAttributeValue(FORM_SUBMITTED_ATTR, BooleanUtils.getBoolean(submit));
  }

  /**
   * Gets whether client-side validation should be skipped in the form.
   * False by default.
   */

  public final boolean isUnvalidated()
  {
    // The default is false, so validation runs unless it is turned off.
    return BaseWebBean.resolveBoolean(
                         getAttributeValue(UNVALIDATED_ATTR),
                         false
    );
  }

  /**
   * Sets whether client-side validation should be skipped in the form.
   */
  public final void setUnvalidated(boolean value)
  {
    setAttributeValue(UNVALIDATED_ATTR, BooleanUtils.getBoolean(value));
  }


  /**
   * Gets the name of the form to submit.
   */
  public final String getFormName()
  {
    return BaseWebBean.resolveString(
                         getAttributeValue(FORM_NAME_ATTR)
    );
  }

  /**
   * Sets the name of the form to submit.
   */

    public final void setFormName(String formName)
    {
        setAttributeValue(FORM_NAME_ATTR, formName);
    }

  /**
   * Gets whether and how the component renders its partial targets.
   */

  public final String getPartialRenderMode()
  {
    // An unset mode resolves to "none" and not null.
    return BaseWebBean.resolveString(
                         getAttributeValue(PARTIAL_RENDER_MODE_ATTR),
                         "none"
    );
  }

  /**
   * Sets whether and how the component renders its partial targets.
   */
  public final void setPartialRenderMode(String value)
  {
    setAttributeValue(PARTIAL_RENDER_MODE_ATTR, value);
  }


  /**
   * Gets the target IDs to send in a partial page render.
   */
  public final String[] getPartialTargets()
  {
    // The raw value is cast with no resolving step, so a bound value stored here would throw
    // ClassCastException; null comes back when nothing is set.
    return
         (String[]) getAttributeValue(PARTIAL_TARGETS_ATTR);
  }

  /**
   * Sets the target IDs to send in a partial page render.
   */
  public final void setPartialTargets(String[] wildcards)
  {
    // The array is stored as the same reference that was passed in.
    setAttributeValue(PARTIAL_TARGETS_ATTR, wildcards);
  }

  /**
   * Gets the prompt to show next to the control.
   * @param node The node to get the value from
   */
  static public UINode getPrompt(
    MutableUINode node
    )
  {
    return node.getNamedChild(null, "prompt");
  }

  /**
     * @param node The node to set the value in
   * @see #getPrompt
   */
  static public void setPrompt(
    MutableUINode node, 
    UINode           child
    )
  {
    node.setNamedChild("prompt", child);
  }

  /**
   * Gets whether the control is selected.
     * @param node The node to get the value from
     * @return true if selected
   */
  static public boolean isSelected(
    MutableUINode node
    )
  {
    // The static getters pass a null namespace and use the same defaults as the instance forms.
    return BaseWebBean.resolveBoolean(
                         node.getAttributeValue(null,
                                                SELECTED_ATTR),
                         false
    );
  }

  /**
   * Sets whether the control is selected.
     * @param node The node to set the value in
     * @param selected the selected flag
   */
  static public void setSelected(
    MutableUINode node, 
    boolean          selected
    )
  {
    node.setAttributeValue(SELECTED_ATTR, BooleanUtils.getBoolean(selected));
  }

  /**
   * Gets whether the content is disclosed.
   * @param node The node to get the value from
     * @return true if disclosed
   */
  static public boolean isDisclosed(
    MutableUINode node
    )
  {
    return BaseWebBean.resolveBoolean(
                         node.getAttributeValue(null,
                                                DISCLOSED_ATTR),
                         false
    );
  }

  /**
   * Sets whether the content is disclosed.
   * @param node The node to set the value in
     * @param disclosed true for disclosed
   */
  static public void setDisclosed(
    MutableUINode node, 
    boolean          disclosed
    )
  {
    node.setAttributeValue(DISCLOSED_ATTR, BooleanUtils.getBoolean(disclosed));
  }

  /**
   * Gets the text shown when the content is disclosed.
   * @param node The node to get the value from
     * @return the disclosed text
   */
  static public String getDisclosedText(
    MutableUINode node
    )
  {
    return BaseWebBean.resolveString(
                         node.getAttributeValue(null,
                                                DISCLOSED_TEXT_ATTR)
    );
  }

  /**
   * Sets the text shown when the content is disclosed.
   * @param node The node to set the value in
   */
  static public void setDisclosedText(
    MutableUINode node, 
    String           text
    )
  {
    node.setAttributeValue(DISCLOSED_TEXT_ATTR, text);
  }

  /**
   * Sets a translatable String for the text shown when the content
   * is disclosed.
     * @param node The node to set the value in
     * @param bundleName the bundle name
     * @param key the lookup key
   */
  static public void setTranslatableDisclosedText(
                        MutableUINode node, 
                        String bundleName, 
                        String key
                        )
  {
    node.setAttributeValue(DISCLOSED_TEXT_ATTR, new BundleBoundValue(bundleName,key));
  }

  /**
   * Gets the text shown when the content is not disclosed.
     * @param node The node to get the value from
     * @return the non-disclosed text
   */
  static public String getUndisclosedText(
    MutableUINode node
    )
  {
    return BaseWebBean.resolveString(
                         node.getAttributeValue(null,
                                                UNDISCLOSED_TEXT_ATTR)
    );
  }

  /**
   * Sets the text shown when the content is not disclosed.
     * @param node The node to set the value in
   */
  static public void setUndisclosedText(
    MutableUINode node, 
    String           text
    )
  {
    node.setAttributeValue(UNDISCLOSED_TEXT_ATTR, text);
  }

  /**
   * Sets a translatable String for the text shown when the content
   * is not disclosed.
     * @param node The node to set the value in
     * @param bundleName the bundle name
     * @param key the lookup key
   */
  static public void setTranslatableUndisclosedText(
                        MutableUINode node, 
                        String bundleName, 
                        String key
                        )
  {
    node.setAttributeValue(UNDISCLOSED_TEXT_ATTR, new BundleBoundValue(bundleName,key));
  }

  /**
   * Gets the destination URL.
     * @param node The node to get the value from
     * @return the destination
   */
  static public String getDestination(
    MutableUINode node
    )
  {
    return BaseWebBean.resolveString(
                         node.getAttributeValue(null,
                                                DESTINATION_ATTR)
    );
  }

  /**
   * Sets the destination URL.
     * @param node The node to set the value in
     * @param destination the destination
   */
  static public void setDestination(
    MutableUINode node, 
    String           destination
    )
  {
    node.setAttributeValue(DESTINATION_ATTR, destination);
  }

  /**
   * Binds the destination URL to a bound value.
     * @param node The node to set the value in
     * @param destination the destination bound value
   */
  static public void setDestinationBinding(
    MutableUINode node, 
    BoundValue       destination
    )
  {
    node.setAttributeValue(DESTINATION_ATTR, destination);
  }


    /**
     * Binds the destination URL to a DataBoundValue built from the
     * given arguments.
     * @param node The node to set the value in
     */
     static public void setDestinationBinding(
                      MutableUINode node, 
                      String pageFlow, 
                      String nodeRef,
                      Object defaultNodeRef
                      )
    {
        node.setAttributeValue(DESTINATION_ATTR, new DataBoundValue(pageFlow,nodeRef, defaultNodeRef));
    }

    /**
     * Binds the destination URL to a DataBoundValue built from the
     * given object.
     * @param node The node to set the value in
     */
    static public void setDestinationBinding(
                        MutableUINode node, 
                        Object data
                        )
    {
        node.setAttributeValue(DESTINATION_ATTR, new DataBoundValue(data));
    }


  /**
   * Gets whether the form is submitted.
     * @param node The node to get the value from
     * @return true if submitted
   */
  static public boolean isFormSubmitted(
    MutableUINode node
    )
  {
    // No default is passed, the same as in the instance isFormSubmitted.
    return BaseWebBean.resolveBoolean(
                         node.getAttributeValue(null,
                                                FORM_SUBMITTED_ATTR)
    );
  }

  /**
   * Sets whether the form is submitted.
     * @param node The node to set a value in
     * @param submit true for submitted
   */
  static public void setFormSubmitted(
    MutableUINode node, 
    boolean          submit
    )
  {
    node.setAttributeValue(FORM_SUBMITTED_ATTR, BooleanUtils.getBoolean(submit));
  }

  /**
   * Gets whether client-side validation should be skipped in the form.
   * False by default.
     * @param node The node to get the value from
     * @return true if unvalidated
   */

  static public boolean isUnvalidated(
    MutableUINode node
    )
  {
    return BaseWebBean.resolveBoolean(
                         node.getAttributeValue(null,
                                                UNVALIDATED_ATTR),
                         false
    );
  }

  /**
   * Sets whether client-side validation should be skipped in the form.
     * @param node The node to set a value in
     * @param value true for unvalidated
   */
  static public void setUnvalidated(
    MutableUINode node, 
    boolean          value
    )
  {
    node.setAttributeValue(UNVALIDATED_ATTR, BooleanUtils.getBoolean(value));
  }


  /**
   * Gets the name of the form to submit.
     * @param node The node to get the value from
     * @return the form name
   */
  static public String getFormName(
    MutableUINode node
    )
  {
    return BaseWebBean.resolveString(
                         node.getAttributeValue(null,
                                                FORM_NAME_ATTR)
    );
  }

  /**
   * Sets the name of the form to submit.
     * @param node The node to set a value in
     * @param formName the name of the form
   */

    static public void setFormName(
    MutableUINode node, 
    String           formName
    )
    {
        node.setAttributeValue(FORM_NAME_ATTR, formName);
    }

  /**
     * Gets whether and how the component renders its partial targets.
     * @param node The node to get the value from
     * @return the partial render mode
   */

  static public String getPartialRenderMode(
    MutableUINode node
    )
  {
    // The "none" default matches the instance getter.
    return BaseWebBean.resolveString(
                         node.getAttributeValue(null,
                                                PARTIAL_RENDER_MODE_ATTR),
                         "none"
    );
  }

  /**
     * Sets whether and how the component renders its partial targets.
     * @param node The node to set a value in
     * @param value the partial render mode
   */
  static public void setPartialRenderMode(
    MutableUINode node, 
    String           value
    )
  {
    node.setAttributeValue(PARTIAL_RENDER_MODE_ATTR, value);
  }


  /**
   * Gets the target IDs to send in a partial page render.
     * @param node The node to get the value from
     * @return the partial targets
   */
  static public String[] getPartialTargets(
    MutableUINode node
    )
  {
    // The same cast applies here as in the instance form, so a stored value that is not a String
    // array fails at this line.
    return
         (String[]) node.getAttributeValue(null,
                                           PARTIAL_TARGETS_ATTR);
  }

  /**
   * Sets the target IDs to send in a partial page render.
     * @param node The node to set a value in
     * @param wildcards the partial targets
   */
  static public void setPartialTargets(
    MutableUINode node, 
    String[]         wildcards
    )
  {
    node.setAttributeValue(PARTIAL_TARGETS_ATTR, wildcards);
  }

    /**
     * Creates a bean with the given node name, for subclasses.
     */
    protected HideShowBean(boolean dummy, String nodeName)
    {
        // The boolean only separates this from the public constructors; its value is never read.
        super(nodeName);
    }
}
