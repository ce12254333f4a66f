package oracle.cabo.ui.beans.layout;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;

/**
 *  A header which discloses or hides a set of nodes
 *
 *  <DL>
 *  <DT>Attributes</DT>
 *  <DL>
 *    <DT>disclosed</DT>
 *    <DD><I>Optional</I>
 *        <P>Indicates if the nodes which follow the bean are
 *           shown or hidden.  The default is
 *           <CODE>false</CODE>.</P>
 *    </DD>
 *
 *    <DT>destination</DT>
 *    <DD><I>Optional</I>
 *        <P>A URI indicating the destination when the header is used as
 *           a hyperlink.</P>
 *    </DD>
 *
 *    <DT>formName</DT>
 *    <DD><I>Optional</I>
 *    <P>An xpath locator naming the node whose elements supply the
 *       parameters for the link.</P>
 *    </DD>
 *
 *    <DT>formSubmitted</DT>
 *    <DD><I>Optional</I>
 *    <P>Indicates if the containing form should be submitted when the
 *       header is clicked.</P>
 *    </DD>
 *
 *    <DT>unValidated</DT>
 *    <DD><I>Optional</I>
 *    <P>Indicates that this link is not to be subject to validation.
 *       The default is <CODE>false</CODE>.</P>
 *    </DD>
 *
 *    <DT>partialRenderMode</DT>
 *    <DD><I>Optional</I>
 *    <P>Indicates if this header supports partial rendering.
 *       The default is <CODE>none</CODE>.</P>
 *    </DD>
 *
 *    <DT>partialTargets</DT>
 *    <DD><I>Optional</I>
 *    <P>A list of node IDs that specify which subtrees of the page
 *       are to be replaced when using partial rendering with this header.</P>
 *    </DD>
 *  </DL>
 *  </DL>
 */
public class HideShowHeaderBean extends HeaderBean
{
    /**
    * Default constructor
    */
    public HideShowHeaderBean()
    {
        // The hierarchical flag is always passed as false, and the tag name "hideShowHeader"
        // selects the renderer for this header.
        super(false, "hideShowHeader");
    }

    public HideShowHeaderBean(String id)
    {
        // Chaining to the default constructor keeps the tag name fixed before the ID is set.
        this();
        setID(id);
    }

    public HideShowHeaderBean(String id, String text)
    {
        // The default constructor runs first, so the tag name is in place before the ID and text
        // attributes are stored.
        this();
        setID(id);
        setText(text);
    }

    public HideShowHeaderBean(String id, String text,
                              boolean disclosed)
    {
        // The three-argument form is equivalent to the two-argument form followed by setDisclosed,
        // so the header starts open or closed as given.
        this();
        setID(id);
        setText(text);
        setDisclosed(disclosed);
    }

    /**
     * Indicates if the section is disclosed
     */
    final public boolean isDisclosed()
    {
        // An unset or null disclosed attribute reads as false, so a new header starts hidden
        // unless told otherwise.
        return resolveBoolean(getAttributeValue(DISCLOSED_ATTR), false);
    }

    /**
     * Set whether the section is disclosed
     */
    final public void setDisclosed(boolean disclosed)
    {
        // The flag is stored boxed so it shares the attribute map with bound values; a BoundValue
        // placed under this key is resolved on read.
        setAttributeValue(DISCLOSED_ATTR, BooleanUtils.getBoolean(disclosed));
    }

    /**
     * Get the URL of the destination page.
     */
    final public String getDestination()
    {
        return resolveString(getAttributeValue(DESTINATION_ATTR));
    }

    /**
     * Set the URL of the destination page.
     * @param destination  a text url,
     */
    final public void setDestination(String destination)
    {
        setAttributeValue(DESTINATION_ATTR, destination);
    }

    /**
     * Set the URL of the destination page.
     * @param destinationBinding a BoundValue that resolves to a text url,
     */
    final public void setDestinationBinding(BoundValue destinationBinding)
    {
        // The binding and the plain string share one key, so whichever setter runs last wins.
        setAttributeValue(DESTINATION_ATTR, destinationBinding);
    }

    /**
     * Set the URL of the destination page, using a simple DataBoundValue.
     * @param dataSourceWithValue A Data Source which resolves to a text url
     */
    final public void setDestinationBinding(Object dataSourceWithValue)
    {
        // The argument is wrapped in a new DataBoundValue each call, so the URL is looked up from
        // the source when rendering, not now.
        setAttributeValue(DESTINATION_ATTR,
                          new DataBoundValue(dataSourceWithValue));
    }

    /**
     * Set the URL of the destination page, using a compound DataBoundValue.
     * @param dataSource         first argument of the DataBoundValue
     * @param key                second argument of the DataBoundValue
     * @param destinationSource  a source which has the destination url
     */
    final public void setDestinationBinding(String dataSource,
                                            String key,
                                            Object destinationSource)
    {
        // The three arguments are passed to DataBoundValue in the same order they are received.
        setAttributeValue(DESTINATION_ATTR,
                          new DataBoundValue(dataSource,
                                             key,
                                             destinationSource));
    }

    /**
     * Return whether we need to submit the current form.
     * @return boolean representing if this need to submit form
     */
    final public boolean isFormSubmitted()
    {
        // Unlike the disclosed and unvalidated getters, no explicit default is given here, so an
        // unset value falls back to whatever resolveBoolean returns for a missing attribute.
        return resolveBoolean(getAttributeValue(FORM_SUBMITTED_ATTR));
    }

    /**
     * Set whether we need to submit the current form
     * @param formSubmitted boolean representing if this need to submit form
     */
    final public void setFormSubmitted(boolean formSubmitted)
    {
        setAttributeValue(FORM_SUBMITTED_ATTR, BooleanUtils.getBoolean(formSubmitted));
    }

    /**
     * Return whether the client side validation is skipped.
     * Default is 'false' i.e. validation is performed.
     *
     * @return boolean representing if this need not perform validation
     */
    final public boolean isUnvalidated()
    {
        // An unset value reads as false, meaning validation runs unless it is switched off
        // explicitly.
        return resolveBoolean(getAttributeValue(UNVALIDATED_ATTR), false);
    }

    /**
     * Indicate if the client side validation should be skipped.
     * Default is 'false' i.e. validation is performed.
     * @param unvalidated boolean representing if this need not perform validation
     */
    final public void setUnvalidated(boolean unvalidated)
    {
        setAttributeValue(UNVALIDATED_ATTR, BooleanUtils.getBoolean(unvalidated));
    }

    /**
     * Returns the formName that is used to compute the parameters for the link.
     *
     * @return A node referenced as an xpath string which contains the input
     *         fields for the link.
     */
    final public String getFormName()
    {
        return resolveString(getAttributeValue(FORM_NAME_ATTR));
    }

    /**
     * Sets the formName that is used to compute the parameters for the link.
     *
     * @param formName This is an xpath expression that gets resolved to a node
     *                 which contains the parameters.
     */
    final public void setFormName(String formName)
    {
        setAttributeValue(FORM_NAME_ATTR, formName);
    }


    /**
     * get Whether this header supports partial page rendering, and if so,
     * what type of partial rendering is supported
     */
    final public String getPartialRenderMode()
    {
        // An unset mode reads as "none", so partial rendering is off by default.
        return resolveString(getAttributeValue(PARTIAL_RENDER_MODE_ATTR), "none");
    }

    /**
     * set Whether this header supports partial page rendering, and if so,
     * what type of partial rendering is supported
     */
    final public void setPartialRenderMode(String mode)
    {
        setAttributeValue(PARTIAL_RENDER_MODE_ATTR, mode);
    }

    /**
     * get the (optional) list of IDs to be targets of a partial update.
     */
    final public String[] getPartialTargets()
    {
        // The stored value is cast directly, so a non-array value under this key throws
        // ClassCastException; an unset attribute returns null.
        return (String[]) getAttributeValue(PARTIAL_TARGETS_ATTR);
    }

    /**
     * set the (optional) list of IDs to be targets of a partial update.
     */
    final public void setPartialTargets(String[] targets)
    {
        setAttributeValue(PARTIAL_TARGETS_ATTR, targets);
    }

    /**
     * Indicates if the section is disclosed
     */
    static public boolean isDisclosed(MutableUINode node)
    {
        // The static accessors read with a null context, so a bound value is resolved without a
        // rendering context; defaults match the instance getters.
        return resolveBoolean(node.getAttributeValue(null, DISCLOSED_ATTR), false);
    }

    /**
     * Set whether the section is disclosed
     */
    static public void setDisclosed(MutableUINode node, boolean disclosed)
    {
        node.setAttributeValue(DISCLOSED_ATTR,
                BooleanUtils.getBoolean(disclosed));
    }

    /**
     * Get the URL of the destination page.
     */
    static public String getDestination(MutableUINode node)
    {
        return resolveString(node.getAttributeValue(null, DESTINATION_ATTR));
    }

    /**
     * Set the URL of the destination page.
     * @param node The node to be used
     * @param destination  a text url,
     */
    static public void setDestination(MutableUINode node, String destination)
    {
        node.setAttributeValue(DESTINATION_ATTR, destination);
    }

    /**
     * Set the URL of the destination page.
     * @param node The node to be used
     * @param destinationBinding a BoundValue that resolves to a text url,
     */
    static public void setDestinationBinding(MutableUINode node,
            BoundValue destinationBinding)
    {
        node.setAttributeValue(DESTINATION_ATTR, destinationBinding);
    }

    /**
     * Set the URL of the destination page, using a simple DataBoundValue.
     * @param node The node to be used
     * @param dataSourceWithValue A Data Source which resolves to a text url
     */
    static public void setDestinationBinding(MutableUINode node,
            Object dataSourceWithValue)
    {
        node.setAttributeValue(DESTINATION_ATTR,
                new DataBoundValue(dataSourceWithValue));
    }

    /**
     * Set the URL of the destination page, using a compound DataBoundValue.
     * @param node  the Node to be used
     * @param dataSource         first argument of the DataBoundValue
     * @param key                second argument of the DataBoundValue
     * @param destinationSource  a source which has the destination url
     */
    static public void setDestinationBinding(MutableUINode node,
            String dataSource, String key, Object destinationSource)
    {
        node.setAttributeValue(DESTINATION_ATTR,
                               new DataBoundValue(dataSource,
                                                  key,
                                                  destinationSource));
    }

    /**
     * Return whether we need to submit the current form.
     * @param node The node to be used
     * @return boolean representing if this need to submit form
     */
    static public boolean isFormSubmitted(MutableUINode node)
    {
        // As with the instance getter, no explicit default is supplied for a missing attribute.
        return resolveBoolean(node.getAttributeValue(null, FORM_SUBMITTED_ATTR));
    }

    /**
     * Set whether we need to submit the current form
     * @param node The node to be used
     * @param formSubmitted boolean representing if this need to submit form
     */
    static public void setFormSubmitted(MutableUINode node,
                                        boolean formSubmitted)
    {
        node.setAttributeValue(FORM_SUBMITTED_ATTR, BooleanUtils.getBoolean(formSubmitted));
    }

    /**
     * Return whether the client side validation is skipped.
     * Default is 'false' i.e. validation is performed.
     * @param node The node to be used
     * @return boolean representing if this need not perform validation
     */
    static public boolean isUnvalidated(MutableUINode node)
    {
        return resolveBoolean(node.getAttributeValue(null, UNVALIDATED_ATTR), false);
    }

    /**
     * Indicate if the client side validation should be skipped.
     * Default is 'false' i.e. validation is performed.
     * @param node The node to be used
     * @param unvalidated boolean representing if this need not perform validation
     */
    static public void setUnvalidated(MutableUINode node, boolean unvalidated)
    {
        node.setAttributeValue(UNVALIDATED_ATTR, BooleanUtils.getBoolean(unvalidated));
    }

    /**
     * Returns the formName that is used to compute the parameters for the link.
     * @param node The node to be used
     * @return A node referenced as an xpath string which contains the input
     *         fields for the link.
     */
    static public String getFormName(MutableUINode node)
    {
        return resolveString(node.getAttributeValue(null, FORM_NAME_ATTR));
    }

    /**
     * Sets the formName that is used to compute the parameters for the link.
     * @param node The node to be used
     * @param formName This is an xpath expression that gets resolved to a node
     *                 which contains the parameters.
     */
    static public void setFormName(MutableUINode node, String formName)
    {
        node.setAttributeValue(FORM_NAME_ATTR, formName);
    }

    /**
     * get Whether this header supports partial page rendering, and if so,
     * what type of partial rendering is supported
     * @param node The node to be used
     */
    static public String getPartialRenderMode(MutableUINode node)
    {
        // Falls back to "none" when the node has no mode, matching the instance getter.
        return resolveString(node.getAttributeValue(null, PARTIAL_RENDER_MODE_ATTR), "none");
    }

    /**
     * set Whether this header supports partial page rendering, and if so,
     * what type of partial rendering is supported
     * @param node The node to be used
     */
    static public void setPartialRenderMode(MutableUINode node, String mode)
    {
        node.setAttributeValue(PARTIAL_RENDER_MODE_ATTR, mode);
    }

    /**
     * get the (optional) list of IDs to be targets of a partial update.
     * @param node The node to be used
     */
    static public String[] getPartialTargets(MutableUINode node)
    {
        // Same direct cast as the instance getter: null when unset, ClassCastException for any
        // other type.
        return (String[])node.getAttributeValue(null, PARTIAL_TARGETS_ATTR);
    }

    /**
     * set the (optional) list of IDs to be targets of a partial update.
     * @param node The node to be used
     */
    static public void setPartialTargets(MutableUINode node, String[] targets)
    {
        node.setAttributeValue(PARTIAL_TARGETS_ATTR, targets);
    }


    protected HideShowHeaderBean(boolean hierarchical,
                                 String tagName)
    {
        // The hierarchical argument is ignored and false is always passed up, so no subclass can
        // turn this header hierarchical through this constructor.
        super(false, tagName);
    }
}
