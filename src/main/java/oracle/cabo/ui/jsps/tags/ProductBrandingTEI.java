package oracle.cabo.ui.jsps.tags;

/**
 * ProductBrandingTEI is a TagExtraInfo class for ProductBranding tag 
 */

public class ProductBrandingTEI
    extends BaseTagExtraInfo
{
    /**
     * Fully qualified bean class name reported for the ProductBranding tag.
     */
    protected String getClassName()
    {
        return "oracle.cabo.ui.beans.ProductBrandingBean";
    }
}
