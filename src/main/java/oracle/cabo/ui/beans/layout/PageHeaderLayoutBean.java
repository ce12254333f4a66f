package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.MarlinBean;

/**
 * An PageHeaderLayout describes the visuals and behaviors of a PageHeader
 *
 *
 * <DL>
 * <DT>Children</DT>
 * <DL>
 * <DT>tabs</DT>
 * <DD><I>Optional</I></DD>
 * 
 * <DT>pageHeader</DT>
 * <DD><I>Optional</I></DD>
 * 
 * <DT>globalButtons</DT>
 * <DD><I>Optional</I></DD>
 * 
 * <DT>largeAdvertisement</DT>
 * <DD><I>Optional</I></DD>
 * 
 * <DT>mediumAdvertisement</DT>
 * <DD><I>Optional</I></DD>
 * 
 * <DT>corporateBranding</DT>
 * <DD><I>Optional</I></DD>
 * 
 * <DT>cobranding</DT>
 * <DD><I>Optional</I></DD>
 * 
 * <DT>productBranding</DT>
 * <DD><I>Optional</I></DD>
 * 
 * <DT>inContextBranding</DT>
 * <DD><I>Optional</I></DD>
 * 
 * <DT>quickSearch</DT>
 * <DD><I>Optional</I></DD>
 * 
 * </DL>
 * 
 * <DT>Attributes</DT>
 * <DL>
 * <DT>chromeType</DT>
 * <DD><I>Optional</I> <BR/>
 * Specifies the type of chrome to be used. The Default value is compact.</DD>
 * </DL>
 */
public class PageHeaderLayoutBean extends MarlinBean
{
    /**
     * Default constructor
     */
    public PageHeaderLayoutBean()
    {
        // The tag name "pageHeaderLayout" selects the renderer for this layout.
        super("pageHeaderLayout");
    }

    /**
     * Get the tabs for the pageHeaderLayout. This can be null if no tabs are
     * desired
     * 
     * @see #setTabs
     */
    final public UINode getTabs()
    {
        // Every region of the page header is a named child; a region that was never set comes back
        // as null.
        return getNamedChild(null, "tabs");
    }

    /**
     * Set the tabs for the pageHeaderLayout. This can be set to null if no
     * tabs are desired
     * 
     * @see #getTabs
     */
    final public void setTabs(UINode tabs)
    {
        // Setting null removes the tabs region rather than storing an empty node.
        this.setNamedChild("tabs", tabs);
    }

    /**
     * Get the pageHeader for the pageHeaderLayout. This can be null if no page
     * header is desired
     * 
     * @see #setPageHeader
     */
    final public UINode getPageHeader()
    {
        return getNamedChild(null, "pageHeader");
    }

    /**
     * Set the pageHeader for the layout/form. This can be set to null if no
     * page header has to be set
     * 
     * @see #getPageHeader
     */
    final public void setPageHeader(UINode pageHeader)
    {
        this.setNamedChild("pageHeader", pageHeader);
    }

    /**
     * Get the globalButtons for the layout/form. This can be null if no global
     * button is desired
     * 
     * @see #setGlobalButtons
     */
    final public UINode getGlobalButtons()
    {
        return getNamedChild(null, "globalButtons");
    }

    /**
     * Set the globalButtons for the layout/form. This can be set to null if no
     * global button has to be set
     * 
     * @see #getGlobalButtons
     */
    final public void setGlobalButtons(UINode tabs)
    {
        // Despite the parameter name, this fills the "globalButtons" slot, not the tabs slot.
        this.setNamedChild("globalButtons", tabs);
    }

    /**
     * Get the LARGE ADVERTISEMENT for the layout/form. This can be null if no
     * large advertisement is desired
     * 
     * @see #setLargeAdvertisement
     */
    final public UINode getLargeAdvertisement()
    {
        return getNamedChild(null, "largeAdvertisement");
    }

    /**
     * Set the LARGE ADVERTISEMENT for the layout/form. This can be set to null
     * if no large advertisement has to be set
     * 
     * @see #getLargeAdvertisement
     */

    final public void setLargeAdvertisement(UINode image)
    {
        // Any UINode may be placed here; the parameter name does not limit it to an image.
        this.setNamedChild("largeAdvertisement", image);
    }

    /**
     * Get the MEDIUM ADVERTISEMENT for the layout/form. This can be null if no
     * medium advertisement is desired
     * 
     * @see #setMediumAdvertisement
     */
    final public UINode getMediumAdvertisement()
    {
        return getNamedChild(null, "mediumAdvertisement");
    }

    /**
     * Set the MEDIUM ADVERTISEMENT for the layout/form. This can be set to null
     * if no medium advertisement has to be set
     * 
     * @see #getMediumAdvertisement
     */
    final public void setMediumAdvertisement(UINode image)
    {
        this.setNamedChild("mediumAdvertisement", image);
    }

    /**
     * Get the CORPORATE BRANDING for the layout/form. This can be null if no
     * corporate branding is desired.
     * 
     * @see #setCorporateBranding
     */
    final public UINode getCorporateBranding()
    {
        return getNamedChild(null, "corporateBranding");
    }

    /**
     * Set the CORPORATE_BRANDING for the layout/form. This can be set to null
     * if no corporate branding has to be set
     * 
     * @see #getCorporateBranding
     */
    final public void setCorporateBranding(UINode image)
    {
        this.setNamedChild("corporateBranding", image);
    }

    /**
     * Get the COBRANDING for the layout/form. This can be null if no
     * cobranding is desired
     * 
     * @see #setCobranding
     */
    final public UINode getCobranding()
    {
        return getNamedChild(null, "cobranding");
    }

    /**
     * Set the COBRANDING for the layout/form. This can be set to null if no
     * cobranding has to be set
     * 
     * @see #getCobranding
     */
    final public void setCobranding(UINode image)
    {
        this.setNamedChild("cobranding", image);
    }

    /**
     * Get the PRODUCT_BRANDING for the layout/form. This can be null if no
     * product branding is desired
     * 
     * @see #setProductBranding
     */
    final public UINode getProductBranding()
    {
        return getNamedChild(null, "productBranding");
    }

    /**
     * Set the PRODUCT_BRANDING for the layout/form. This can be set to null if
     * no product branding has to be set
     * 
     * @see #getProductBranding
     */
    final public void setProductBranding(UINode image)
    {
        this.setNamedChild("productBranding", image);
    }

    /**
     * Get the IN CONTEXT BRANDING for the layout/form. This can be null if no
     * in context branding is desired
     * 
     * @see #setInContextBranding
     */
    final public UINode getInContextBranding()
    {
        return getNamedChild(null, "inContextBranding");
    }

    /**
     * Set the IN CONTEXT BRANDING for the layout/form. This can be set to null
     * if no in context branding has to be set
     * 
     * @see #getInContextBranding
     */
    final public void setInContextBranding(UINode image)
    {
        this.setNamedChild("inContextBranding", image);
    }

    /**
     * Get the QUICK SEARCH for the layout/form. This can be null if no quick
     * search is desired
     * 
     * @see #setQuickSearch
     */
    final public UINode getQuickSearch()
    {
        return getNamedChild(null, "quickSearch");
    }

    /**
     * Set the QUICK SEARCH for the layout/form. This can be set to null if no
     * quick search has to be set
     * 
     * @see #getQuickSearch
     */
    final public void setQuickSearch(UINode image)
    {
        this.setNamedChild("quickSearch", image);
    }

    /**
     * Get the chrome type for the layout/form. If unset, the default is
     * "compact"
     * 
     * @see #setChromeType
     */
    final public String getChromeType()
    {
        // An unset chrome type reads as "compact", as the class description states.
        return (resolveString(getAttributeValue(CHROME_TYPE_ATTR), 
    			"compact"));
    }

    /**
     * Set the chrome type for the layout/form.
     * 
     * @see #getChromeType
     */
    final public void setChromeType(String type)
    {		
        // The value is stored as given; passing null makes the getter fall back to "compact".
        setAttributeValue(CHROME_TYPE_ATTR, type);
    }



    /**
     * Get the tabs for the pageHeaderLayout. This can be null if no tabs are
     * desired
     * 
     * @see #setTabs
     */
    static public UINode getTabs(MutableUINode node)
    {
        // Static accessors use the same child names as the instance methods, so both styles read
        // and write the same slots on a node.
        return node.getNamedChild(null, "tabs");
    }

    /**
     * Set the tabs for the pageHeaderLayout. This can be set to null if no
     * tabs are desired
     * 
     * @see #getTabs
     */
    static public void setTabs(MutableUINode node, UINode tabs)
    {
        node.setNamedChild("tabs", tabs);
    }

    /**
     * Get the pageHeader for the pageHeaderLayout. This can be null if no page
     * header is desired
     * 
     * @see #setPageHeader
     */
    static public UINode getPageHeader(MutableUINode node)
    {
        return node.getNamedChild(null, "pageHeader");
    }

    /**
     * Set the pageHeader for the layout/form. This can be set to null if no
     * page header has to be set
     * 
     * @see #getPageHeader
     */
    static public void setPageHeader(MutableUINode node, UINode pageHeader)
    {
        node.setNamedChild("pageHeader", pageHeader);
    }

    /**
     * Get the globalButtons for the layout/form. This can be null if no global
     * button is desired
     * 
     * @see #setGlobalButtons
     */
    static public UINode getGlobalButtons(MutableUINode node)
    {
        return node.getNamedChild(null, "globalButtons");
    }

    /**
     * Set the globalButtons for the layout/form. This can be set to null if no
     * global button has to be set
     * 
     * @see #getGlobalButtons
     */
    static public void setGlobalButtons(MutableUINode node, UINode tabs)
    {
        // Like the instance setter, this writes the "globalButtons" slot whatever the parameter is
        // called.
        node.setNamedChild("globalButtons", tabs);
    }

    /**
     * Get the LARGE ADVERTISEMENT for the layout/form. This can be null if no
     * large advertisement is desired
     * 
     * @see #setLargeAdvertisement
     */
    static public UINode getLargeAdvertisement(MutableUINode node)
    {
        return node.getNamedChild(null, "largeAdvertisement");
    }

    /**
     * Set the LARGE ADVERTISEMENT for the layout/form. This can be set to null
     * if no large advertisement has to be set
     * 
     * @see #getLargeAdvertisement
     */

    static public void setLargeAdvertisement(MutableUINode node, UINode image)
    {
        node.setNamedChild("largeAdvertisement", image);
    }

    /**
     * Get the MEDIUM ADVERTISEMENT for the layout/form. This can be null if no
     * medium advertisement is desired
     * 
     * @see #setMediumAdvertisement
     */
    static public UINode getMediumAdvertisement(MutableUINode node)
    {
        return node.getNamedChild(null, "mediumAdvertisement");
    }

    /**
     * Set the MEDIUM ADVERTISEMENT for the layout/form. This can be set to null
     * if no medium advertisement has to be set
     * 
     * @see #getMediumAdvertisement
     */
    static public void setMediumAdvertisement(MutableUINode node,
                                              UINode image)
    {
        node.setNamedChild("mediumAdvertisement", image);
    }

    /**
     * Get the CORPORATE BRANDING for the layout/form. This can be null if no
     * corporate branding is desired.
     * 
     * @see #setCorporateBranding
     */
    static public UINode getCorporateBranding(MutableUINode node)
    {
        return node.getNamedChild(null, "corporateBranding");
    }

    /**
     * Set the CORPORATE_BRANDING for the layout/form. This can be set to null
     * if no corporate branding has to be set
     * 
     * @see #getCorporateBranding
     */
    static public void setCorporateBranding(MutableUINode node, UINode image)
    {
        node.setNamedChild("corporateBranding", image);
    }

    /**
     * Get the COBRANDING for the layout/form. This can be null if no
     * cobranding is desired
     * 
     * @see #setCobranding
     */
    static public UINode getCobranding(MutableUINode node)
    {
        return node.getNamedChild(null, "cobranding");
    }

    /**
     * Set the COBRANDING for the layout/form. This can be set to null if no
     * cobranding has to be set
     * 
     * @see #getCobranding
     */
    static public void setCobranding(MutableUINode node, UINode image)
    {
        node.setNamedChild("cobranding", image);
    }

    /**
     * Get the PRODUCT_BRANDING for the layout/form. This can be null if no
     * product branding is desired
     * 
     * @see #setProductBranding
     */
    static public UINode getProductBranding(MutableUINode node)
    {
        return node.getNamedChild(null, "productBranding");
    }

    /**
     * Set the PRODUCT_BRANDING for the layout/form. This can be set to null if
     * no product branding has to be set
     * 
     * @see #getProductBranding
     */
    static public void setProductBranding(MutableUINode node, UINode image)
    {
        node.setNamedChild("productBranding", image);
    }

    /**
     * Get the IN CONTEXT BRANDING for the layout/form. This can be null if no
     * in context branding is desired
     * 
     * @see #setInContextBranding
     */
    static public UINode getInContextBranding(MutableUINode node)
    {
        return node.getNamedChild(null, "inContextBranding");
    }

    /**
     * Set the IN CONTEXT BRANDING for the layout/form. This can be set to null
     * if no in context branding has to be set
     * 
     * @see #getInContextBranding
     */
    static public void setInContextBranding(MutableUINode node, UINode image)
    {
        node.setNamedChild("inContextBranding", image);
    }

    /**
     * Get the QUICK SEARCH for the layout/form. This can be null if no quick
     * search is desired
     * 
     * @see #setQuickSearch
     */
    static public UINode getQuickSearch(MutableUINode node)
    {
        return node.getNamedChild(null, "quickSearch");
    }

    /**
     * Set the QUICK SEARCH for the layout/form. This can be set to null if no
     * quick search has to be set
     * 
     * @see #getQuickSearch
     */
    static public void setQuickSearch(MutableUINode node, UINode image)
    {
        node.setNamedChild("quickSearch", image);
    }
		

    /**
     * Get the chrome type for the layout/form. If unset, the default is
     * "compact"
     * 
     * @see #setChromeType
     */
    static public String getChromeType(MutableUINode node)
    {
        // Falls back to "compact" for a node without a chrome type, matching the instance getter.
        return 
			resolveString(node.getAttributeValue(null, CHROME_TYPE_ATTR),
            "compact");
    }

    /**
     * Set the chrome type for the layout/form.
     * 
     * @see #getChromeType
     */
    static public void setChromeType(MutableUINode node, String type)
    {
        node.setAttributeValue(CHROME_TYPE_ATTR, type);
    }
	
    protected PageHeaderLayoutBean(boolean hierachical, String tagName)
    {
        // The hierarchical argument is ignored; only the tag name is passed up.
        super(tagName);
    }
}
