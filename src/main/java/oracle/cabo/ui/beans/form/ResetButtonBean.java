package oracle.cabo.ui.beans.form;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.nav.ButtonBean;

/**
 A button that resets an HTML form.

 <P>

 <table border=1 cellpadding=5 cellspacing=1>
 <tr> <th>  Name   </th> <th>  Value Type </th> <th>  Property   </th> <th>  Default  </th> <th> Description </th></tr>
 <tr> <td>  formName   </td> <td>  String     </td> <td>  formName       </td> <td>           </td> <td> Name of the form to reset. </td> </tr>
 <tr> <td>  text   </td> <td>  String     </td> <td>  text       </td> <td>           </td> <td> Button text. </td> </tr>
 </table>
 */

public class ResetButtonBean extends ButtonBean
{
    /**
     Creates an empty reset button.
     */
    
    public ResetButtonBean()
    {
        // Every public constructor chains here, so the button gets the "resetButton" tag before
        // text or form name are set.
        super(false, "resetButton");
    }

    /**
     Creates a reset button with a particular text label.
     @param text The button text.
     */
    
    public ResetButtonBean(String text)
    {
        // Tag first, then the label.
        this();
        setText(text);
    }

    /**
     Creates a reset button with a particular text label and form name.
     @param text The button text.
     @param formName The name of the associated FormBean.
     */
    
    public ResetButtonBean(String text, String formName)
    {
        // Tag first, then the label and the form to reset.
        this();
        setText(text);
        setFormName(formName);
    }

    /**
     Provides the name of the FormBean that this button resets.

     @return The form name.

     @see #setFormName
     */
    
    final public String getFormName()
    {
        // Returns the stored name through resolveString. Nothing here checks that a form with that
        // name exists.
        return resolveString(getAttributeValue(FORM_NAME_ATTR));
    }

    /**
     Specify the name of the FormBean that this button resets.
     <P>
     <b>Tag: </b>formName<br>
     <b>Value type: </b>String<br>
     <b>Value: </b>Null<br>

     @param formName Name of the FormBean to reset.

     @see #getFormName
     */
    
    final public void setFormName(String formName)
    {
        // Stored as given.
        setAttributeValue(FORM_NAME_ATTR, formName);
    }

    /**
     Provides the name of the FormBean that this button resets.

     @param node Object containing data.
     @return The form name.

     @see #setFormName
     */
    
    static public String getFormName(MutableUINode node)
    {
        // Static form reading from any node, with null as the first argument.
        return resolveString(node.getAttributeValue(null, FORM_NAME_ATTR));
    }

    /**
     Specify the name of the FormBean that this button resets.
     <P>
     <b>Tag: </b>formName<br>
     <b>Value type: </b>String<br>
     <b>Value: </b>Null<br>

     @param node Object to contain data.
     @param formName Name of the FormBean to reset.

     @see #getFormName
     */
    
    static public void setFormName(MutableUINode node, String formName)
    {
        // Writes the form name onto the given node.
        node.setAttributeValue(FORM_NAME_ATTR, formName);
    }

    /**
     * For subclasses with their own tag. The visible argument is not forwarded; false is always
     * passed up.
     */
    protected ResetButtonBean(boolean visible,
                                String frameworkTag
                               )
        {
            super(false, frameworkTag);
        }
}
