/*
 * Collects column format settings into a DataObject through BaseDataObjectTag and sets it as
 * COLUMN_FORMAT_ATTR on the nearest enclosing UIX node tag. displayGrid and cellNoWrapFormat are
 * parsed as booleans before being stored; the other settings keep their raw strings.
 */
package oracle.cabo.ui.jsps.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.data.DataObject;

/**
 * Collects column format settings and stores them on the enclosing UINode tag.
 */
public class ColumnFormatTag  
  extends BaseDataObjectTag
{
  public void setColumnDataFormat(String value)
  {
    setAttributeValue("columnDataFormat", value);
  }
  
  public void setDisplayGrid(String value)
  {
    // The value is turned into a boolean with BaseUINodeTag.parseBoolean before it is stored.
    setAttributeValue("displayGrid",BaseUINodeTag.parseBoolean(value));
  }

  public void setWidth(String value)
  {
    setAttributeValue("width", value);
  }

  public void setBandingShade(String value)
  {
    setAttributeValue("bandingShade", value);
  }
  
  public void setCellNoWrapFormat(String value)
  {
    setAttributeValue("cellNoWrapFormat",BaseUINodeTag.parseBoolean(value));
  }

  protected void storeDataObject(DataObject object) 
    throws JspException
  {
    Tag parent = TagUtils.getUIXTagParent(this);
    // A null parent, or one that is not a UINodeTag, fails this instanceof test and takes the
    // error branch.
    if (parent instanceof UINodeTag)
    {
      ((UINodeTag)parent).getUINode().setAttributeValue(UIConstants.COLUMN_FORMAT_ATTR, object);
    }
    else
    {
      // Nothing is stored in this case; the error is reported through the page context instead.
      TagUtils.reportError(getPageContext(), 
                           "Could not find a UINode tag to set columnFormat.");
    }
  }
}
