package oracle.cabo.ui.beans.form;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.action.ClientAction;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DataObjectList10Adapter;

/**
 A set of radio buttons for selecting one item out of several alternatives.
 <P>
 <table border=1 cellpadding=5 cellspacing=1>
 <tr> <th>  Name   </th> <th>  Value Type </th> <th>  Property   </th> <th>  Default  </th> <th> Description </th></tr>
 <tr> <td>  childData   </td> <td>  DataObjectList </td> <td>  childData       </td> <td>   </td> <td> List of children to be displayed. </td> </tr>
 <tr> <td>  required   </td> <td>  String </td> <td>  required    </td> <td>   no     </td> <td> Whether this radio group must be selected. </td> </tr>
 <tr> <td>  type   </td> <td>  String </td> <td>  type       </td> <td> radio </td> <td> Organization of the component. </td> </tr>
 <tr> <td>  primaryClientAction   </td> <td>  ClientAction </td> <td>  primaryClientAction  </td> <td>   </td> <td> Action sent to the server when the default command is invoked. </td> </tr>
 </table>
 */

public class RadioGroupBean extends OptionContainerBean
{
    /**
     Creates an empty radio group.
     */
    
    public RadioGroupBean()
    {
        // Every public constructor chains here, so the group gets the "radioGroup" tag before any
        // attribute is set.
        super(false, "radioGroup");
    }

    /**
     Creates a radio group with a particular name.
     @param name The label used to route responses to the appropriate component.
     */
    
    public RadioGroupBean(String name)
    {
        // Tag first, then the name that routes responses to this group.
        this();
        setName(name);
    }

    /**
     Provides the client action that the client should send to the server
     whenever a radio button in this group is clicked.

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
     whenever a radio button in this group is clicked.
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

    // +++++ child data

    /**
     Provides the option list to be displayed. Each option consists of a value
     state and a text label.

     @return The option list.

     @see #setChildData(DataObjectList)
     @see #setChildData(oracle.cabo.share.data.DataObjectList)
     @see #setChildDataBinding(BoundValue)
     @see #setChildDataBinding(Object)
     @see #setChildDataBinding(String,String,Object)
     */
    
     final public DataObjectList getChildData()
    {
        // Cast to the UI DataObjectList type. Lists from the share package are adapted by the
        // other setChildData overload so they pass this cast.
        return (DataObjectList) getAttributeValue(CHILD_DATA_ATTR);
    }

    /**
      Specify the option list from a share data list, adapted to the UI data list.
     */

    final public void setChildData(oracle.cabo.share.data.DataObjectList children)
    {
        // Converts a share-package list into the UI list type before storing it, so getChildData
        // always sees the UI type for lists set this way.
        setAttributeValue(CHILD_DATA_ATTR, DataObjectList10Adapter.adapt(children));
    }

    /**
     Specify the option list to be displayed. Each option consists of a value
     state and a text label.
     <P>
     <b>Tag: </b>childData<br>
     <b>Value type: </b>DataObjectList<br>
     <b>Value: </b>Null<br>

     @param children The option list.

     @see #getChildData
     */
    
        final public void setChildData(DataObjectList children)
    {
        // A UI list is stored as is, with no adapter needed.
        setAttributeValue(CHILD_DATA_ATTR, children);
    }

    /**
     Specify the option list as a binding.
     <P>
     <b>Tag: </b>childData <br>
     <b>Value type: </b>BoundValue<br>
     <b>Value: </b>Null<br>

     @param value Value binding used to extract the option list data.

     @see #getChildData
     */
    
    final public void setChildDataBinding(BoundValue value)
    {
        // Bound option list. This replaces any list set directly.
        setAttributeValue(CHILD_DATA_ATTR, value);
    }

    /**
     Specify the option list as a binding. Uses automatic binding resolution.
     <P>
     <b>Tag: </b>childData<br>
     <b>Value type: </b>DataBoundValue<br>
     <b>Value: </b>Null<br>

     @param expression The expression for the binding used to extract the option list data.

     @see #getChildData
     */
    
    final public void setChildDataBinding(Object expression)
    {
        // Automatic-resolution binding for the option list.
        setAttributeValue(CHILD_DATA_ATTR, new DataBoundValue(expression));
    }

    /**
     Specify the option list as a three piece binding.
     <P>
     <b>Tag: </b>childData<br>
     <b>Value type: </b>DataBoundValue<br>
     <b>Value: </b>Null<br>

     @param source Name of data source to extract binding from.
     @param accessorName Name of the column accessor.
     @param qualifier Row selector.
     @see #getChildData
     */
    
    final public void setChildDataBinding(String source, String accessorName, Object qualifier)
    {
        // Three-part binding for the option list.
        setAttributeValue(CHILD_DATA_ATTR, new DataBoundValue(source, accessorName, qualifier));
    }

    // +++++ text

    /**
     Sets option label using a binding.
     <P>
     <b>Tag: </b>text<br>
     <b>Value type: </b>BoundValue<br>
     <b>Value: </b>Null<br>

     @param value Value binding used to extract the label.
     */
    
    final public void setTextBinding(BoundValue value)
    {
        // On a group this text is the per-option label binding, not one label for the whole group.
        setAttributeValue(TEXT_ATTR, value);
    }

    /**
     Sets option label using a binding.
     <P>
     <b>Tag: </b>text<br>
     <b>Value type: </b>DataBoundValue<br>
     <b>Value: </b>Null<br>

     @param expression Expression for the binding used to extract the label.
     */
    
    final public void setTextBinding(Object expression)
    {
        // Wraps the label expression for automatic resolution.
        setAttributeValue(TEXT_ATTR, new DataBoundValue(expression));
    }

    // +++++ value

    /**
     Sets option return value using a binding.
     <P>
     <b>Tag: </b>value<br>
     <b>Value type: </b>BoundValue<br>
     <b>Value: </b>Null<br>

     @param value Value binding used to extract the return value.
     */
    
    final public void setValueBinding(BoundValue value)
    {
        // Per-option return value binding, stored in VALUE_ATTR of the group.
        setAttributeValue(VALUE_ATTR, value);
    }

    /**
     Sets option return value using a binding.
     <P>
     <b>Tag: </b>value<br>
     <b>Value type: </b>DataBoundValue<br>
     <b>Value: </b>Null<br>

     @param expression Expression for the return value binding.
     */
    
    final public void setValueBinding(Object expression)
    {
        // Wraps the return-value expression for automatic resolution.
        setAttributeValue(VALUE_ATTR, new DataBoundValue(expression));
    }

    // +++++ type

    /**
     Provides the organization of the component.

     @return The organization.

     @see #setType
     **/
    
    final public String getType()
    {
        // Defaults to "radio" when no type is stored, matching the documented default.
        return resolveString(getAttributeValue(TYPE_ATTR), "radio");
    }

    /**
     Specify the organization of the component.
     <P>
     <b>Tag: </b>type<br>
     <b>Value type: </b>String<br>
     <b>Value: </b>radio<br>

     @param type The organization of the component.

     @see #getType
     **/
    
    final public void setType(String type)
    {
        // Stored as given. No check limits the allowed strings here.
        setAttributeValue(TYPE_ATTR, type);
    }

    // +++++ required

    /**
     Provides whether this group must have one radio button selected.

     @return Whether a radio button must be selected.

     @see #setRequired
     **/
    
    final public String getRequired()
    {
        // A string flag, not a boolean. It defaults to "no" when unset, so callers compare
        // strings.
        return resolveString(getAttributeValue(REQUIRED_ATTR), "no");
    }

    /**
     Specify whether this group must have one radio button selected.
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
     whenever a radio button in this group is clicked.

     @param node Object containing data.
     @return The client action.

     @see #setPrimaryClientAction
     */
    
    static public ClientAction getPrimaryClientAction(MutableUINode node)
    {
        // Static form for any node, with null as the first argument. Same cast rule applies.
        return (ClientAction) node.getAttributeValue(null, PRIMARY_CLIENT_ACTION_ATTR);
    }

    /**
     Specify the client action that the client should send to the server
     whenever a radio button in this group is clicked.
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

    // +++++ child data

    /**
     Provides the option list to be displayed. Each option consists of a value
     state and a text label.

     @param node Object containing data.
     @return The option list.

     @see #setChildData(MutableUINode, DataObjectList)
     @see #setChildData(MutableUINode, oracle.cabo.share.data.DataObjectList)
     @see #setChildDataBinding(MutableUINode, BoundValue)
     @see #setChildDataBinding(MutableUINode, Object)
     @see #setChildDataBinding(MutableUINode, String,String,Object)
     */
    
    static public DataObjectList getChildData(MutableUINode node)
    {
        // The node's value must be a UI DataObjectList or this cast throws a ClassCastException.
        // The share overload adapts lists for that reason.
        return (DataObjectList) node.getAttributeValue(null, CHILD_DATA_ATTR);
    }

    /**
     Specify the option list to be displayed. Each option consists of a value
     state and a text label.
     <P>
     <b>Tag: </b>childData<br>
     <b>Value type: </b>DataObjectList<br>
     <b>Value: </b>Null<br>

     @param node Object to contain data.
     @param children The option list.

     @see #getChildData
     */
    
    static public void setChildData(MutableUINode node, DataObjectList children)
    {
        // UI lists are stored without conversion.
        node.setAttributeValue(CHILD_DATA_ATTR, children);
    }

    /**
      Specify the option list from a share data list, adapted to the UI data list.
     */

    static public void setChildData(MutableUINode node,
                                    oracle.cabo.share.data.DataObjectList children)
    {
        // Adapts a share-package list so it matches the type getChildData casts to.
        node.setAttributeValue(CHILD_DATA_ATTR, DataObjectList10Adapter.adapt(children));
    }

    /**
     Specify the option list as a binding.
     <P>
     <b>Tag: </b>childData <br>
     <b>Value type: </b>BoundValue<br>
     <b>Value: </b>Null<br>

     @param node Object to contain data.
     @param value Value binding used to extract the option list data.

     @see #getChildData
     */
    
    static public void setChildDataBinding(MutableUINode node, BoundValue value)
    {
        // Bound option list on the node.
        node.setAttributeValue(CHILD_DATA_ATTR, value);
    }

    /**
     Specify the option list as a binding. Uses automatic binding resolution.
     <P>
     <b>Tag: </b>childData<br>
     <b>Value type: </b>DataBoundValue<br>
     <b>Value: </b>Null<br>

     @param node Object to contain data.
     @param expression The expression for the binding used to extract the option list data.

     @see #getChildData
     */
    
    static public void setChildDataBinding(MutableUINode node, Object expression)
    {
        // Automatic-resolution binding for the node's option list.
        node.setAttributeValue(CHILD_DATA_ATTR, new DataBoundValue(expression));
    }

    /**
     Specify the option list as a three piece binding.
     <P>
     <b>Tag: </b>childData<br>
     <b>Value type: </b>DataBoundValue<br>
     <b>Value: </b>Null<br>

     @param node Object to contain data.
     @param source Name of data source to extract binding from.
     @param accessorName Name of the column accessor.
     @param qualifier Row selector.
     @see #getChildData
     */
    
    static public void setChildDataBinding(MutableUINode node, String source, String accessorName, Object qualifier)
    {
        // Three-part binding for the node's option list.
        node.setAttributeValue(CHILD_DATA_ATTR, new DataBoundValue(source, accessorName, qualifier));
    }

    // +++++ text

    /**
     Sets option label using a binding.
     <P>
     <b>Tag: </b>text<br>
     <b>Value type: </b>BoundValue<br>
     <b>Value: </b>Null<br>

     @param node Object to contain data.
     @param value Value binding used to extract the label.
     */
    
    static public void setTextBinding(MutableUINode node, BoundValue value)
    {
        // Per-option label binding on the node.
        node.setAttributeValue(TEXT_ATTR, value);
    }

    /**
     Sets option label using a binding.
     <P>
     <b>Tag: </b>text<br>
     <b>Value type: </b>DataBoundValue<br>
     <b>Value: </b>Null<br>

     @param node Object to contain data.
     @param expression Expression for the binding used to extract the label.
     */
    
    static public void setTextBinding(MutableUINode node, Object expression)
    {
        // Wraps the label expression for automatic resolution.
        node.setAttributeValue(TEXT_ATTR, new DataBoundValue(expression));
    }

    // +++++ value

    /**
     Sets option return value using a binding.
     <P>
     <b>Tag: </b>value<br>
     <b>Value type: </b>BoundValue<br>
     <b>Value: </b>Null<br>

     @param node Object to contain data.
     @param value Value binding used as the return value.
     */
    
    static public void setValueBinding(MutableUINode node, BoundValue value)
    {
        // Per-option return value binding on the node.
        node.setAttributeValue(VALUE_ATTR, value);
    }

    /**
     Sets option return value using a binding.
     <P>
     <b>Tag: </b>value<br>
     <b>Value type: </b>DataBoundValue<br>
     <b>Value: </b>Null<br>

     @param node Object to contain data.
     @param expression Expression for the return value binding.
     */
    
    static public void setValueBinding(MutableUINode node, Object expression)
    {
        // Wraps the return-value expression for automatic resolution.
        node.setAttributeValue(VALUE_ATTR, new DataBoundValue(expression));
    }

    // +++++ type

    /**
     Provides the organization of the component.

     @param node Object containing data.
     @return The organization.

     @see #setType
     **/
    
    static public String getType(MutableUINode node)
    {
        // Same "radio" default as the instance getter.
        return resolveString(node.getAttributeValue(null, TYPE_ATTR), "radio");
    }

    /**
     Specify the organization of the component.
     <P>
     <b>Tag: </b>type<br>
     <b>Value type: </b>String<br>
     <b>Value: </b>radio<br>

     @param node Object to contain data.
     @param type The organization of the component.

     @see #getType
     **/
    
    static public void setType(MutableUINode node, String type)
    {
        // Stored unchecked on the node.
        node.setAttributeValue(TYPE_ATTR, type);
    }

    // +++++ required

    /**
     Provides whether this group must have one radio button selected.

     @param node Object containing data.
     @return Whether a radio button must be selected.

     @see #setRequired
     **/
    
    static public String getRequired(MutableUINode node)
    {
        // String flag with default "no", read from the node.
        return resolveString(node.getAttributeValue(null, REQUIRED_ATTR), "no");
    }

    /**
     Specify whether this group must have one radio button selected.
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
        // Any string is accepted and stored.
        node.setAttributeValue(REQUIRED_ATTR, required);
    }

    /**
     * For subclasses with their own tag. The boolean argument is ignored; false is always passed
     * up.
     */
    protected RadioGroupBean(boolean b, String TYPE)
    {
        super(false, TYPE);
    }
}
