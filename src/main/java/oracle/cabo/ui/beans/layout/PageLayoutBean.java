package oracle.cabo.ui.beans.layout;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.TextNode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ImageBean;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.bind.BundleBoundValue;

/**
 * Bean for the "pageLayout" element. Each slot is a named child keyed by a literal string, and the
 * instance accessors and the static helpers use the same strings. Renaming a key in only one place
 * makes the bean and its helpers read and write different slots.
 */
public class PageLayoutBean extends MarlinBean
{
    public PageLayoutBean()
    {
        // This tag name selects how the page is laid out. Subclasses that need a different tag go
        // through the protected constructor at the end of the class.
        super("pageLayout");
    }

    //
    //
    // Convenience methods
    //
    //

    public void setCobrandingImage(String imageUri, String altText)
    {
        // This is a shortcut that wraps the URI and alt text in an ImageBean. It replaces any node
        // already held in the "cobranding" slot.
        setCobranding(new ImageBean(imageUri, altText));
    }

    /**
     * Replaces the "corporateBranding" slot with a new ImageBean built from the URI and alt text.
     */
    public void setCorporateBrandingImage(String imageUri, String altText)
    {
        setCorporateBranding(new ImageBean(imageUri, altText));
    }

    /**
     * Replaces the "productBranding" slot with a new ImageBean built from the URI and alt text.
     */
    public void setProductBrandingImage(String imageUri, String altText)
    {
        setProductBranding(new ImageBean(imageUri, altText));
    }

    public void setFooterCopyright(String copyright)
    {
        setCopyright(new TextNode(copyright));
    }

    //
    //
    // Child node accessors
    //
    //

    /**
     * @todo should be typed to be AttributeBean - what's the type name?
     */
    final public UINode getContextSwitcher()
    {
        // The first argument to getNamedChild is null here and in every other getter in this
        // class. Only the child name decides which slot is read.
        return getNamedChild(null, "contextSwitcher");
    }

    /**
     * @todo should be typed to be AttributeBean - what's the type name?
     */
    final public void setContextSwitcher(UINode switcher)
    {
        // Setting a slot again replaces its earlier child. The same key must be used by the static
        // getContextSwitcher helper.
        setNamedChild("contextSwitcher", switcher);
    }

    /**
     * Retrieves the DIV child for top-level message
     *
     */
    final public UINode getMessages()
    {
        return getNamedChild(null, "messages");
    }

    /**
     * Sets the DIV child for top-level message
     *
     */
    final public void setMessages(UINode messages)
    {
        setNamedChild("messages", messages);
    }

    /**
     * Retrieves the Tabs child for top-level navigation
     * @todo title should contain "tabs"
     *
     */
    final public UINode getTabs()
    {
        return getNamedChild(null, "tabs");
    }

    /**
     * Sets the Tabs child for top-level navigation.
     *
     */
    final public void setTabs(UINode tabs)
    {
        setNamedChild("tabs", tabs);
    }

    /**
     * Retrieves the DIV child for the header of the
     * page (below the tab navigation.)
     *
     */
    final public UINode getPageHeader()
    {
        return getNamedChild(null, "pageHeader");
    }

    /**
     * Sets the DIV child for the header of the pages
     * (below the tab navigation.
     *
     */
    final public void setPageHeader(UINode header)
    {
        setNamedChild("pageHeader", header);
    }

    /**
     * Retrieves the DIV child for buttons which live
     * at the top of the page (below the message inbox
     * and page header.)
     *
     */
    final public UINode getGlobalButtons()
    {
        return getNamedChild(null, "globalButtons");
    }

    /**
     * Sets the DIV child for buttons which live
     * at the top of the page (below the message inbox
     * and page header.)
     *
     */
    final public void setGlobalButtons(UINode buttons)
    {
        setNamedChild("globalButtons", buttons);
    }

    /**
     * Retrieves the DIV child for the large advertisement.
     *
     */
    final public UINode getLargeAdvertisement()
    {
        return getNamedChild(null, "largeAdvertisement");
    }

    /**
     * Sets the DIV child for the large advertisement
     *
     */
    final public void setLargeAdvertisement(UINode largeAdvertisement)
    {
        setNamedChild("largeAdvertisement", largeAdvertisement);
    }

    /**
     * Retrieves the DIV child for the medium advertisement.
     *
     */
    final public UINode getMediumAdvertisement()
    {
        return getNamedChild(null, "mediumAdvertisement");
    }

    /**
     * Sets the DIV child for the medium advertisement.
     *
     */
    final public void setMediumAdvertisement(UINode mediumAdvertisement)
    {
        setNamedChild("mediumAdvertisement", mediumAdvertisement);
    }

    /**
     * Retrieves the DIV child for corporate branding - this is
     * not intended to ever change for a website; it is the same
     * for all corporate websites.
     *
     */
    final public UINode getCorporateBranding()
    {
        return getNamedChild(null, "corporateBranding");
    }

    /**
     * Sets the DIV child for corporate branding - this is
     * not intended to ever change for a website; it is the same
     * for all corporate websites.
     *
     */
    final public void setCorporateBranding(UINode corporateBranding)
    {
        setNamedChild("corporateBranding", corporateBranding);
    }

    /**
     * Retrieves the DIV child for cobranding - this may be
     * a touchpoint-specific change, or for certain types
     * of suites.
     */
    final public UINode getCobranding()
    {
        return getNamedChild(null, "cobranding");
    }

    /**
     * Sets the DIV child for cobranding - this may be
     * a touchpoint-specific change, or for certain types
     * of suites.
     */
    final public void setCobranding(UINode cobranding)
    {
        setNamedChild("cobranding", cobranding);
    }

    /**
     * Retrieves the DIV child for product branding information -
     * this could be the aggregator name for an aggregated suite,
     * the product for a suite product, or the page name for a page
     * top-level.
     *
     */
    final public UINode getProductBranding()
    {
        return getNamedChild(null, "productBranding");
    }

    /**
     * Sets the DIV child for product branding information.
     *
     */
    final public void setProductBranding(UINode productBranding)
    {
        setNamedChild("productBranding", productBranding);
    }

    /**
     * Retrieves the in-context branding information.
     *
     */
    final public UINode getInContextBranding()
    {
        return getNamedChild(null, "inContextBranding");
    }

    /**
     * Sets the in-context branding information.
     *
     */
    final public void setInContextBranding(UINode inContextBranding)
    {
        setNamedChild("inContextBranding", inContextBranding);
    }

    /**
     * Retrieves the DIV child for quick search component.
     * This occurs on the right in the PageHeader - above
     * the page tabs.
     *
     */
    final public UINode getQuickSearch()
    {
        return getNamedChild(null, "quickSearch");
    }

    /**
     * Sets the DIV child for the quick search component.
     *
     */
    final public void setQuickSearch(UINode quickSearch)
    {
        setNamedChild("quickSearch", quickSearch);
    }

    /**
     * Retrieves the location of the page. This is used as an alternative,
     * typically smaller, page identification method when screen real estate
     * doesn't make product branding possible
     *
     */
    final public UINode getLocation()
    {
        return getNamedChild(null, "location");
    }

    /**
     * Sets the location of the page.
     *
     */
    final public void setLocation(UINode location)
    {
        setNamedChild("location", location);
    }

    /**
     * Retrieves the DIV child for the area under the subtabs, which
     * live under the page tabs.
     *
     */
    final public UINode getStart()
    {
        return getNamedChild(null, "start");
    }

    /**
     * Sets the DIV child for the area under the subtabs, which
     * live under the page tabs.
     *
     */
    final public void setStart(UINode start)
    {
        setNamedChild("start", start);
    }

    /**
     * Gets the DIV child for the area immediately above the
     * footnote area; this is a right-aligned area.
     */
    final public UINode getEnd()
    {
        return getNamedChild(null, "end");
    }

    /**
     * Sets the DIV child for the area immediately above the
     * footnote area; this is a right-aligned area.
     */
    final public void setEnd(UINode end)
    {
        setNamedChild("end", end);
    }

    /**
     * Returns the contents of the ContentFooter, an area below
     * the tasklist inside the subtabs content
     *
     * @todo can this just be "start" or "end"?
     */
    public UINode getContentFooter()
    {
        // This accessor is not final, unlike the other slot accessors in this class, so subclasses
        // may override it.
        return getNamedChild(null, "contentFooter");
    }

    /**
     * Sets the contents of the ContentFooter, an area below
     * the tasklist inside the subtabs content
     *
     * @todo can this just be "start" or "end"?
     */
    public void setContentFooter(UINode contentFooter)
    {
        // This setter is not final either, so it can be overridden in step with getContentFooter.
        setNamedChild("contentFooter", contentFooter);
    }

    /**
     * Retrieves the DIV child for page-level buttons; this
     * lives below the page's content.
     *
     */
    final public UINode getPageButtons()
    {
        return getNamedChild(null, "pageButtons");
    }

    /**
     * Sets the DIV child for page-level buttons.
     *
     */
    final public void setPageButtons(UINode pageButtons)
    {
        setNamedChild("pageButtons", pageButtons);
    }

    /**
     * Retrieves the navigation buttons for returning to
     * a previous point in the system's navigation tree.
     *
     */
    final public UINode getReturnNavigation()
    {
        return getNamedChild(null, "returnNavigation");
    }

    /**
     * Sets the navigation buttons for returning to
     * a previous point in the system's navigation tree.
     *
     */
    final public void setReturnNavigation(UINode returnNavigation)
    {
        setNamedChild("returnNavigation", returnNavigation);
    }

    /**
     * Retrieves the DIV child for links a page footer
     * shows at the bottom of every page. This generally
     * contains links to corporate policies.
     *
     */
    final public UINode getCopyright()
    {
        return getNamedChild(null, "copyright");
    }

    /**
     * Sets the DIV child which holds the page footer.
     *
     */
    final public void setCopyright(UINode copyright)
    {
        setNamedChild("copyright", copyright);
    }

    /**
     * Retrieves the DIV child for privacy statement information
     *
     */
    final public UINode getPrivacy()
    {
        return getNamedChild(null, "privacy");
    }

    /**
     * Sets the DIV child for privacy statement information
     *
     */
    final public void setPrivacy(UINode privacy)
    {
        setNamedChild("privacy", privacy);
    }

    /**
     * Retrieves the DIV child for "about" information
     *
     */
    final public UINode getAbout()
    {
        return getNamedChild(null, "about");
    }

    /**
     * Set the DIV child for "about" information
     *
     */
    final public void setAbout(UINode about)
    {
        setNamedChild("about", about);
    }

    /**
     * Retrieves the DIV child for userInfo
     */
    final public UINode getUserInfo()
    {
        return getNamedChild(null, "userInfo");
    }

    /**
     * Set the DIV child for userInfo
     */
    final public void setUserInfo(UINode userInfo)
    {
        setNamedChild("userInfo", userInfo);
    }

    /**
     * Returns the "footnote" which lives below any advertisement
     * in the page header area, and appears near the navigation
     * bar at the top of the page.
     *
     */
    final public UINode getFootnote()
    {
        return getNamedChild(null, "footnote");
    }

    /**
     * Set the "footnote" which lives below any advertisement
     * in the page header area, and appears near the navigation
     * bar at the top of the page.
     *
     */
    final public void setFootnote(UINode footnote)
    {
        setNamedChild("footnote", footnote);
    }

    /**
     * Returns any page status
     */
    final public UINode getPageStatus()
    {
        return getNamedChild(null, "pageStatus");
    }

    /**
     * Set the page status
     */
    final public void setPageStatus(UINode pageStatus)
    {
        setNamedChild("pageStatus", pageStatus);
    }

    //
    //
    // Attribute accessors
    //
    //

    /**
     * @attr  default=""
     */
    final public String getTitle()
    {
        // If no title attribute is set, resolveString is passed no default, which matches the
        // documented default of "".
        return resolveString(getAttributeValue(TITLE_ATTR));
    }

    /**
     * @attr  default=""
     */
    final public void setTitle(String title)
    {
        // Passing a plain String stores a literal title. This replaces any bundle-bound title set
        // by setTranslatableTitle, because both write TITLE_ATTR.
        setAttributeValue(TITLE_ATTR, title);
    }

    /**
     * Sets a bundle-bound title
     */
    final public void setTranslatableTitle(String bundleName, String key)
    {
        // The stored value is a BundleBoundValue, not a String. getTitle resolves it when read, so
        // the title can follow the bundle rather than staying fixed.
        setAttributeValue(TITLE_ATTR, new BundleBoundValue(bundleName, key));
    }

    /**
     * @attr  default="none"
     */
    final public String getMessageType()
    {
        // When the attribute is unset, the reader gets "none". The same default appears in the
        // static helper and must stay in step with it.
        return resolveString(getAttributeValue(MESSAGE_TYPE_ATTR), "none");
    }

    /**
     * @attr  default="none"
     */
    final public void setMessageType(String messageType)
    {
        setAttributeValue(MESSAGE_TYPE_ATTR, messageType);
    }

    /**
     * @attr  default="compact"
     */
    final public String getChromeType()
    {
        // When the attribute is unset, the reader gets "compact". The static getChromeType repeats
        // this default.
        return resolveString(getAttributeValue(CHROME_TYPE_ATTR), "compact");
    }

    /**
     * @attr  default="compact"
     */
    final public void setChromeType(String chromeType)
    {
        setAttributeValue(CHROME_TYPE_ATTR, chromeType);
    }


    /**
     * @attr  default="false"
     */
    final public boolean isQuickLinksShown()
    {
        // An unset attribute reads as false.
        return resolveBoolean(
            getAttributeValue(QUICK_LINKS_SHOWN_ATTR),
            false);
    }

    /**
     * @attr  default="false"
     */
    final public void setQuickLinksShown(boolean quickLinksShown)
    {
        // The primitive is stored as a boxed Boolean from BooleanUtils, because attribute values
        // are objects.
        setAttributeValue(QUICK_LINKS_SHOWN_ATTR, BooleanUtils.getBoolean(quickLinksShown));
    }

    //
    //
    // Node helpers
    //
    //

    /**
     * @todo should be typed to be AttributeBean - what's the type name?
     */
    static public UINode getContextSwitcher(MutableUINode user)
    {
        // This static helper works on any MutableUINode, not only on a PageLayoutBean. It reads
        // the same "contextSwitcher" key as the instance getter.
        return user.getNamedChild(null, "contextSwitcher");
    }

    /**
     * @todo should be typed to be AttributeBean - what's the type name?
     */
    static public void setContextSwitcher(MutableUINode user,
                                          UINode contextSwitcher)
    {
        // Writes to the same slot as the instance setContextSwitcher, using the same key string.
        user.setNamedChild("contextSwitcher", contextSwitcher);
    }

    /**
     * Retrieves the DIV child for top-level message
     *
     */
    static public UINode getMessages(MutableUINode user)
    {
        return user.getNamedChild(null, "messages");
    }

    /**
     * Sets the DIV child for top-level message
     *
     */
    static public void setMessages(MutableUINode user, UINode messages)
    {
        user.setNamedChild("messages", messages);
    }

    /**
     * Retrieves the Tabs child for top-level navigation
     * @todo title should contain "tabs"
     *
     */
    static public UINode getTabs(MutableUINode user)
    {
        return user.getNamedChild(null, "tabs");
    }

    /**
     * Sets the Tabs child for top-level navigation
     *
     */
    static public void setTabs(MutableUINode user, UINode tabs)
    {
        user.setNamedChild("tabs", tabs);
    }

    /**
     * Retrieves the DIV child for the header of the
     * page (below the tab navigation.)
     *
     */
    static public UINode getPageHeader(MutableUINode user)
    {
        return user.getNamedChild(null, "pageHeader");
    }

    /**
     * Sets the DIV child for the header of the pages
     * (below the tab navigation.
     *
     */
    static public void setPageHeader(MutableUINode user, UINode header)
    {
        user.setNamedChild("pageHeader", header);
    }

    /**
     * Retrieves the DIV child for buttons which live
     * at the top of the page (below the message inbox
     * and page header.)
     *
     */
    static public UINode getGlobalButtons(MutableUINode user)
    {
        return user.getNamedChild(null, "globalButtons");
    }

    /**
     * Sets the DIV child for buttons which live
     * at the top of the page (below the message inbox
     * and page header.)
     *
     */
    static public void setGlobalButtons(MutableUINode user, UINode buttons)
    {
        user.setNamedChild("globalButtons", buttons);
    }

    /**
     * Retrieves the DIV child for the large advertisement.
     *
     */
    static public UINode getLargeAdvertisement(MutableUINode user)
    {
        return user.getNamedChild(null, "largeAdvertisement");
    }

    /**
     * Sets the DIV child for the large advertisement
     *
     */
    static public void setLargeAdvertisement(MutableUINode user,
                                             UINode largeAdvertisement)
    {
        user.setNamedChild("largeAdvertisement", largeAdvertisement);
    }

    /**
     * Retrieves the DIV child for the medium advertisement.
     *
     */
    static public UINode getMediumAdvertisement(MutableUINode user)
    {
        return user.getNamedChild(null, "mediumAdvertisement");
    }

    /**
     * Sets the DIV child for the medium advertisement.
     *
     */
    static public void setMediumAdvertisement(MutableUINode user,
                                              UINode mediumAdvertisement)
    {
        user.setNamedChild("mediumAdvertisement", mediumAdvertisement);
    }

    /**
     * Retrieves the DIV child for corporate branding - this is
     * not intended to ever change for a website; it is the same
     * for all corporate websites.
     *
     */
    static public UINode getCorporateBranding(MutableUINode user)
    {
        return user.getNamedChild(null, "corporateBranding");
    }

    /**
     * Sets the DIV child for corporate branding - this is
     * not intended to ever change for a website; it is the same
     * for all corporate websites.
     *
     */
    static public void setCorporateBranding(MutableUINode user,
                                            UINode corporateBranding)
    {
        user.setNamedChild("corporateBranding", corporateBranding);
    }

    /**
     * Retrieves the DIV child for cobranding - this may be
     * a touchpoint-specific change, or for certain types
     * of suites.
     */
    static public UINode getCobranding(MutableUINode user)
    {
        return user.getNamedChild(null, "cobranding");
    }

    /**
     * Sets the DIV child for cobranding - this may be
     * a touchpoint-specific change, or for certain types
     * of suites.
     */
    static public void setCobranding(MutableUINode user,
                                     UINode cobranding)
    {
        user.setNamedChild("cobranding", cobranding);
    }

    /**
     * Retrieves the DIV child for product branding information -
     * this could be the aggregator name for an aggregated suite,
     * the product for a suite product, or the page name for a page
     * top-level.
     *
     */
    static public UINode getProductBranding(MutableUINode user)
    {
        return user.getNamedChild(null, "productBranding");
    }

    /**
     * Sets the DIV child for product branding information.
     *
     */
    static public void setProductBranding(MutableUINode user,
                                          UINode productBranding)
    {
        user.setNamedChild("productBranding", productBranding);
    }

    /**
     * Retrieves the in-context branding information.
     *
     */
    static public UINode getInContextBranding(MutableUINode user)
    {
        return user.getNamedChild(null, "inContextBranding");
    }

    /**
     * Sets the in-context branding information.
     *
     */
    static public void setInContextBranding(MutableUINode user,
                                            UINode inContextBranding)
    {
        user.setNamedChild("inContextBranding", inContextBranding);
    }

    /**
     * Retrieves the DIV child for quick search component.
     * This occurs on the right in the PageHeader - above
     * the page tabs.
     *
     */
    static public UINode getQuickSearch(MutableUINode user)
    {
        return user.getNamedChild(null, "quickSearch");
    }

    /**
     * Sets the DIV child for the quick search component.
     *
     */
    static public void setQuickSearch(MutableUINode user,
                                      UINode quickSearch)
    {
        user.setNamedChild("quickSearch", quickSearch);
    }

    /**
     * Retrieves the location of the page. This is used as an alternative,
     * typically smaller, page identification method when screen real estate
     * doesn't make product branding possible
     *
     */
    static public UINode getLocation(MutableUINode user)
    {
        return user.getNamedChild(null, "location");
    }

    /**
     * Sets the location of the page
     *
     */
    static public void setLocation(MutableUINode user,
                                   UINode location)
    {
        user.setNamedChild("location", location);
    }

    /**
     * Retrieves the DIV child for the area under the subtabs, which
     * live under the page tabs.
     *
     */
    static public UINode getStart(MutableUINode user)
    {
        return user.getNamedChild(null, "start");
    }

    /**
     * Sets the DIV child for the area under the subtabs, which
     * live under the page tabs.
     *
     */
    static public void setStart(MutableUINode user, UINode start)
    {
        user.setNamedChild("start", start);
    }

    /**
     * Gets the DIV child for the area immediately above the
     * footnote area; this is a right-aligned area.
     */
    static public UINode getEnd(MutableUINode user)
    {
        return user.getNamedChild(null, "end");
    }

    /**
     * Sets the DIV child for the area immediately above the
     * footnote area; this is a right-aligned area.
     */
    static public void setEnd(MutableUINode user, UINode end)
    {
        user.setNamedChild("end", end);
    }

    /**
     * Returns the contents of the ContentFooter, an area below
     * the tasklist inside the subtabs content
     */
    static public UINode getContentFooter(MutableUINode user)
    {
        return user.getNamedChild(null, "contentFooter");
    }

    /**
     * Sets the contents of the ContentFooter, an area below
     * the tasklist inside the subtabs content
     */
    static public void setContentFooter(MutableUINode user, UINode contentFooter)
    {
        user.setNamedChild("contentFooter", contentFooter);
    }

    /**
     * Retrieves the DIV child for page-level buttons; this
     * lives below the page's content.
     *
     */
    static public UINode getPageButtons(MutableUINode user)
    {
        return user.getNamedChild(null, "pageButtons");
    }

    /**
     * Sets the DIV child for page-level buttons.
     *
     */
    static public void setPageButtons(MutableUINode user,
                                      UINode pageButtons)
    {
        user.setNamedChild("pageButtons", pageButtons);
    }

    /**
     * Retrieves the navigation buttons for returning to
     * a previous point in the system's navigation tree.
     *
     */
    static public UINode getReturnNavigation(MutableUINode user)
    {
        return user.getNamedChild(null, "returnNavigation");
    }

    /**
     * Sets the navigation buttons for returning to
     * a previous point in the system's navigation tree.
     *
     */
    static public void setReturnNavigation(MutableUINode user,
                                           UINode returnNavigation)
    {
        user.setNamedChild("returnNavigation",
                           returnNavigation);
    }

    /**
     * Retrieves the DIV child for links a page footer
     * shows at the bottom of every page. This generally
     * contains links to corporate policies.
     *
     */
    static public UINode getCopyright(MutableUINode user)
    {
        return user.getNamedChild(null, "copyright");
    }

    /**
     * Sets the DIV child which holds the page footer.
     *
     */
    static public void setCopyright(MutableUINode user,
                                    UINode copyright)
    {
        user.setNamedChild("copyright", copyright);
    }

    /**
     * Retrieves the DIV child for privacy statement information
     *
     */
    static public UINode getPrivacy(MutableUINode user)
    {
        return user.getNamedChild(null, "privacy");
    }

    /**
     * Sets the DIV child for privacy statement information
     *
     */
    static public void setPrivacy(MutableUINode user,
                                  UINode privacy)
    {
        user.setNamedChild("privacy", privacy);
    }

    /**
     * Retrieves the DIV child for "about" information
     *
     */
    static public UINode getAbout(MutableUINode user)
    {
        return user.getNamedChild(null, "about");
    }

    /**
     * Sets the DIV child for "about" information
     *
     */
    static public void setAbout(MutableUINode user,
                                UINode about)
    {
        user.setNamedChild("about", about);
    }

    /**
     * Retrieves the DIV child for userInfo
     */
    static public UINode getUserInfo(MutableUINode user)
    {
        return user.getNamedChild(null, "userInfo");
    }

    /**
     * Set the DIV child for userInfo
     */
    static public void setUserInfo(MutableUINode user,
                                   UINode userInfo)
    {
        user.setNamedChild("userInfo", userInfo);
    }

    /**
     * Returns the "footnote" which lives below any advertisement
     * in the page header area, and appears near the navigation
     * bar at the top of the page.
     *
     */
    static public UINode getFootnote(MutableUINode user)
    {
        return user.getNamedChild(null, "footnote");
    }

    /**
     * Set the "footnote" which lives below any advertisement
     * in the page header area, and appears near the navigation
     * bar at the top of the page.
     *
     */
    static public void setFootnote(MutableUINode user,
                                   UINode footnote)
    {
        user.setNamedChild("footnote", footnote);
    }

    /**
     * Returns any page status
     */
    static public UINode getPageStatus(MutableUINode user)
    {
        return user.getNamedChild(null, "pageStatus");
    }

    /**
     * Set the page status
     */
    static public void setPageStatus(MutableUINode user, UINode pageStatus)
    {
        user.setNamedChild("pageStatus", pageStatus);
    }

    //
    //
    // Attribute helpers
    //
    //

    /**
     * @attr  default=""
     */
    static public String getTitle(MutableUINode user)
    {
        // This is the static counterpart of getTitle. An unset title reads as empty, the same as
        // on the bean itself.
        return resolveString(
            user.getAttributeValue(null, TITLE_ATTR));
    }

    /**
     * @attr  default=""
     */
    static public void setTitle(MutableUINode user, String title)
    {
        user.setAttributeValue(TITLE_ATTR, title);
    }

    /**
     * Sets a bundle-bound title on the specified UINode
     */
    static public void setTranslatableTitle(MutableUINode user,
                                            String bundleName,
                                            String key)
    {
        // Stores a BundleBoundValue, so the static getTitle will resolve it when read.
        user.setAttributeValue(TITLE_ATTR,
                               new BundleBoundValue(bundleName, key));
    }

    /**
     * @attr  default="none"
     */
    static public String getMessageType(MutableUINode user)
    {
        // Keep the "none" default identical to the one in the instance getMessageType.
        return resolveString(user.getAttributeValue(null, MESSAGE_TYPE_ATTR),
                             "none");
    }

    /**
     * @attr  default="none"
     */
    static public void setMessageType(MutableUINode user, String messageType)
    {
        user.setAttributeValue(MESSAGE_TYPE_ATTR, messageType);
    }

    /**
     * @attr  default="compact"
     */
    static public String getChromeType(MutableUINode user)
    {
        // Keep the "compact" default identical to the one in the instance getChromeType.
        return resolveString(user.getAttributeValue(null, CHROME_TYPE_ATTR),
                             "compact");
    }

    /**
     * @attr  default="compact"
     */
    static public void setChromeType(MutableUINode user, String chromeType)
    {
        user.setAttributeValue(CHROME_TYPE_ATTR, chromeType);
    }

    /**
     * @attr  default="false"
     */
    static public boolean isQuickLinksShown(MutableUINode user)
    {
        // An unset attribute reads as false, the same as in isQuickLinksShown on the bean.
        return resolveBoolean(
            user.getAttributeValue(null, QUICK_LINKS_SHOWN_ATTR), false);
    }

    /**
     * @attr  default="false"
     */
    static public void setQuickLinksShown(MutableUINode user,
                                          boolean quickLinksShown)
    {
        user.setAttributeValue(QUICK_LINKS_SHOWN_ATTR,
                BooleanUtils.getBoolean(quickLinksShown));
    }

    //
    //
    // Legacy constructors
    //
    //

    // Lets subclasses supply their own tag name
    protected PageLayoutBean(boolean unused, String tagName)
    {
        super(tagName);
    }
}
