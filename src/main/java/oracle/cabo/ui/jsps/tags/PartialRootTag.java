package oracle.cabo.ui.jsps.tags;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.PartialRootBean;

/**
 * JSP tag handler configuring a PartialRootBean; boolean flags are typed Boolean and the focus id
 * is typed String.
 */
public class PartialRootTag
    extends BaseUINodeTag
{
    protected MutableUINode createUINode()
    {
        return new PartialRootBean();
    }
    
    public PartialRootTag()
    {
    }
    
    
    /**
     * Sets the firstClickPassed attribute of the PartialRoot tag
     *
    */
    public void setFirstClickPassed(String firstClickPassed)
    {
        // Boolean.class, so the literal text is handled as a Boolean rather than stored as a
        // string.
        setAttributeValue(UIConstants.FIRST_CLICK_PASSED_ATTR, Boolean.class, firstClickPassed);
    }

    /**
     * Sets the firstClickPassed attribute binding of the PartialRoot tag
     *
    */
    public void setFirstClickPassedBinding(String firstClickPassed)
    {
        setBoundAttributeValue(UIConstants.FIRST_CLICK_PASSED_ATTR, parseBinding("firstClickPassed", Boolean.class, firstClickPassed));
    }

    /**
     * Sets the blockOnEverySubmit attribute of the PartialRoot tag
     *
    */
    public void setBlockOnEverySubmit(String blockOnEverySubmit)
    {
        // Also typed Boolean; the binding setter below uses the same type.
        setAttributeValue(UIConstants.BLOCK_ON_EVERY_SUBMIT_ATTR, Boolean.class, blockOnEverySubmit);
    }

    /**
     * Sets the blockOnEverySubmit attribute binding of the PartialRoot tag
     *
    */
    public void setBlockOnEverySubmitBinding(String blockOnEverySubmit)
    {
        setBoundAttributeValue(UIConstants.BLOCK_ON_EVERY_SUBMIT_ATTR, parseBinding("blockOnEverySubmit", Boolean.class, blockOnEverySubmit));
    }

    /**
     * Sets the requestedFocusId attribute of the PartialRoot tag
     *
    */
    public void setRequestedFocusId(String requestedFocusId)
    {
        // The focus id is kept as a String.
        setAttributeValue(UIConstants.REQUESTED_FOCUS_ID_ATTR, String.class, requestedFocusId);
    }

    /**
     * Sets the requestedFocusId attribute binding of the PartialRoot tag
     *
    */
    public void setRequestedFocusIdBinding(String requestedFocusId)
    {
        setBoundAttributeValue(UIConstants.REQUESTED_FOCUS_ID_ATTR, parseBinding("requestedFocusId", String.class, requestedFocusId));
    }

    /**
     * Sets the rendered attribute of the PartialRoot tag
     *
    */
    public void setRendered(String rendered)
    {
        // Boolean.class, so the literal text is handled as a Boolean.
        setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, rendered);
    }

    /**
     * Sets the rendered attribute binding of the PartialRoot tag
     *
    */
    public void setRenderedBinding(String rendered)
    {
        setBoundAttributeValue(UIConstants.RENDERED_ATTR, parseBinding("rendered", Boolean.class, rendered));
    }
}
