/*
 * Sets table banding values through its data-object base. In storeDataObject, it attaches the
 * given data object as the table format of the nearest enclosing UIX node tag's node, or reports
 * an error when no such tag exists.
 */
package oracle.cabo.ui.jsps.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.data.DataObject;

public class TableFormatTag extends BaseDataObjectTag 
{   
    public void setTableBanding(String tableBanding)
    {
        setAttributeValue("tableBanding", tableBanding);
    }

    public void setBandingInterval(String bandingInterval)
    {
        // The interval text goes through BaseUINodeTag.parseInt before storage, while tableBanding
        // is stored as given.
        setAttributeValue("bandingInterval",
            BaseUINodeTag.parseInt(bandingInterval));
    }

    /**
     * Stores the data object as the table format of the node
     * of the enclosing UINodeTag.
     **/
    @Override
    protected void storeDataObject(DataObject dataObject)    
        throws JspException
    {
        Tag parent = TagUtils.getUIXTagParent(this);

        // instanceof is false for null, so having no UIX parent at all also reaches the error
        // report.
        if (parent instanceof UINodeTag)
        {
            ((UINodeTag) parent).getUINode().setAttributeValue(
                UIConstants.TABLE_FORMAT_ATTR, dataObject);
        } 
        else
        {
            TagUtils.reportError(getPageContext(),
                "Could not find a UINode tag to set tableFormat.");
        }            
    }
}
