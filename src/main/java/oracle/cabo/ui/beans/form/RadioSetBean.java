package oracle.cabo.ui.beans.form;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.action.ClientAction;

/**
 A set of radio buttons for selecting one item out of several alternatives.
 <P>
 <table border=1 cellpadding=5 cellspacing=1>
 <tr> <th>  Name   </th> <th>  Value Type </th> <th>  Property   </th> <th>  Default  </th> <th> Description </th></tr>
 <tr> <td>  required   </td> <td>  String </td> <td>  required    </td> <td>   no     </td> <td> Whether this radio set must be selected. </td> </tr>
 <tr> <td>  primaryClientAction   </td> <td>  ClientAction </td> <td>  primaryClientAction  </td> <td>   </td> <td> Action sent to the server when the default command is invoked. </td> </tr>
 </table>
 */

public class RadioSetBean extends OptionContainerBean
{
    /**
     Creates an empty radio set.
     */
    
    public RadioSetBean()
    {
        // Every public constructor chains here, so the set gets the "radioSet" tag first.
        super(false, "radioSet");
    }

    /**
     Creates a radio set with a particular name.
     @param name The label used to route responses to the appropriate component.
     */
    
    public RadioSetBean(String name)
    {
        // Tag first, then the routing name.
        this();
        setName(name);
    }

    /**
     Provides the client action that the client should send to the server
     whenever a radio button in this set is clicked.

     @return The client action.

     @see #setPrimaryClientAction
     */
    
    final public ClientAction getPrimaryClientAction()
    {
        // Direct cast: only a ClientAction may be stored under this key.
        return (ClientAction) getAttributeValue(PRIMARY_CLIENT_ACTION_ATTR);
    }

    /**
     Specify the client action that the client should send to the server
     whenever a radio button in this set is clicked.
     <P>
     <b>Tag: </b>primaryClientAction<br>
     <b>Value type: </b>ClientAction<br>
     <b>Value: </b>Null<br>

     @param clientAction The client action.

     @see #getPrimaryClientAction
     */
    
    final public void setPrimaryClientAction(ClientAction clientAction)
    {
        // Null stores no action.
        setAttributeValue(PRIMARY_CLIENT_ACTION_ATTR, clientAction);
    }

    // +++++ required

    /**
     Provides whether this set must have one radio button selected.

     @return Whether a radio button must be selected.

     @see #setRequired
     **/
    
    final public String getRequired()
    {
        // String flag, not a boolean. It defaults to "no" when unset.
        return resolveString(getAttributeValue(REQUIRED_ATTR), "no");
    }

    /**
     Specify whether this set must have one radio button selected.
     <P>
     <b>Tag: </b>required<br>
     <b>Value type: </b>String<br>
     <b>Value: </b>no<br>

     @param required Whether a radio button must be selected.

     @see #getRequired
     **/
    
    final public void setRequired(String required)
    {
        // Stored unchecked; any string is accepted.
        setAttributeValue(REQUIRED_ATTR, required);
    }

    // +++++ primary client action

    /**
     Provides the client action that the client should send to the server
     whenever a radio button in this set is clicked.

     @param node Object containing data.
     @return The client action.

     @see #setPrimaryClientAction
     */
    
    static public ClientAction getPrimaryClientAction(MutableUINode node)
    {
        // Static form for any node, with null as the first argument. Same cast rule as the
        // instance getter.
        return (ClientAction) node.getAttributeValue(null, PRIMARY_CLIENT_ACTION_ATTR);
    }

    /**
     Specify the client action that the client should send to the server
     whenever a radio button in this set is clicked.
     <P>
     <b>Tag: </b>primaryClientAction<br>
     <b>Value type: </b>ClientAction<br>
     <b>Value: </b>Null<br>

     @param node Object to contain data.
     @param clientAction The client action.

     @see #getPrimaryClientAction
     */
    
    static public void setPrimaryClientAction(MutableUINode node, ClientAction clientAction)
    {
        // Writes the action onto the given node.
        node.setAttributeValue(PRIMARY_CLIENT_ACTION_ATTR, clientAction);
    }

    // +++++ required

    /**
     Provides whether this set must have one radio button selected.

     @param node Object containing data.
     @return Whether a radio button must be selected.

     @see #setRequired
     **/
    
    static public String getRequired(MutableUINode node)
    {
        // Same "no" default as the instance getter.
        return resolveString(node.getAttributeValue(null, REQUIRED_ATTR), "no");
    }

    /**
     Specify whether this set must have one radio button selected.
     <P>
     <b>Tag: </b>required<br>
     <b>Value type: </b>String<br>
     <b>Value: </b>no<br>

     @param node Object to contain data.
     @param required Whether a radio button must be selected.

     @see #getRequired
     **/
    
    static public void setRequired(MutableUINode node, String required)
    {
        // Stored unchecked on the node.
        node.setAttributeValue(REQUIRED_ATTR, required);
    }

    /**
     * For subclasses with their own tag. The boolean is ignored and false is passed up.
     */
    protected RadioSetBean(boolean b, String TYPE)
    {
        super(false, TYPE);
    }
}
