package oracle.cabo.ui.beans.form;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.action.ClientAction;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.bind.BundleBoundValue;

/**
 A radio button.

 <P>

 <table border=1 cellpadding=5 cellspacing=1>
 <tr> <th>  Name   </th> <th>  Value Type </th> <th>  Property   </th> <th>  Default  </th> <th> Description </th></tr>
 <tr> <td>  text   </td> <td>  String     </td> <td>  text       </td> <td>           </td> <td> Button text. </td> </tr>
 <tr> <td>  value  </td> <td>  String     </td> <td>  value      </td> <td>           </td> <td> Value returned if this radio button is chosen. </td> </tr>
 <tr> <td>  selected  </td> <td>  boolean  </td> <td>  selected   </td> <td>  false       </td> <td> Whether this radio button is selected. </td> </tr>
 <tr> <td>  selectedValue </td> <td>  String </td> <td>  selectedValue   </td> <td>         </td> <td> The selected value. </td> </tr>
 <tr> <td>  accessKey  </td> <td>  char   </td> <td>  accessKey       </td> <td>        </td> <td> Keyboard key used to give focus to the button. </td> </tr>
 <tr> <td>  onChange  </td> <td>  String   </td> <td>  onChange       </td> <td>   </td> <td> Script executed on the client. </td> </tr>  <tr> <td>  primaryClientAction   </td> <td>  ClientAction  </td> <td>  primaryClientAction  </td> <td>   </td> <td> Action sent to the server upon a button click. </td>
 </tr>
 </table>
*/

public class RadioButtonBean extends FormElementBean
{
    /**
     Creates an empty radio button.
     */
    
    public RadioButtonBean()
    {
        // Every public constructor chains here, so each radio button gets the "radioButton" tag
        // before any attribute is set on it.
        super(false, "radioButton");
    }

    /**
     Creates a radio button with a particular name.
     @param name The label used to route responses to the appropriate component.
     */
    
    public RadioButtonBean(String name)
    {
        // The empty constructor runs first so the name lands on a bean that already has its tag.
        this();

        setName(name);
    }

    /**
     Creates a radio button with a particular name and text label.
     @param name The label used to route responses to the appropriate component.
     @param text The button text.
     */
    
    public RadioButtonBean(String name, String text)
    {
        // Chaining keeps the tag setup in one place; the name and text are applied afterwards.
        this();

        setName(name);
        // A plain string. A later call to setTranslatableText or any setTextBinding overload
        // replaces it, because they all write the same TEXT_ATTR slot.
        setText(text);
    }

    /**
     Creates a radio button with a particular name, text label, and selected state.
     @param name The label used to route responses to the appropriate component.
     @param text The button text.
     @param selected Whether this radio button is selected.
     */
    
    public RadioButtonBean(String name, String text, boolean selected)
    {
        // Same order as the other constructors: tag first, then name, text and selected state.
        this();

        setName(name);
        setText(text);
        // Stored as a Boolean, so isSelected reads it back directly without consulting a binding.
        setSelected(selected);
    }

    /**
     Provides the client action that the client should send to the server
     whenever the button is activated, most likely by the action of clicking
     on the button.

     @return The client action.

     @see #setPrimaryClientAction
     */
    
    final public ClientAction getPrimaryClientAction()
    {
        // The stored object is cast directly, so anything other than a ClientAction under this key
        // fails here with a ClassCastException.
        return (ClientAction) getAttributeValue(PRIMARY_CLIENT_ACTION_ATTR);
    }

    /**
     Specify the client action that the client should send to the server
     whenever the button is activated, most likely by the action of clicking
     on the button.
     <P>
     <b>Tag: </b>primaryClientAction<br>
     <b>Value type: </b>ClientAction<br>
     <b>Value: </b>Null<br>

     @param clientAction The client action.

     @see #getPrimaryClientAction
     */
    
    final public void setPrimaryClientAction(ClientAction clientAction)
    {
        // Passing null stores null, which later reads back as no action.
        setAttributeValue(PRIMARY_CLIENT_ACTION_ATTR, clientAction);
    }

    // +++++ text

    /**
     Provides the button text.

     @return The text.

     @see #setText
     @see #setTranslatableText
     @see #setTextBinding(BoundValue)
     @see #setTextBinding(Object)
     @see #setTextBinding(String,String,Object)
     */
    
     final public String getText()
    {
        // TEXT_ATTR may hold a plain String, a BundleBoundValue or a DataBoundValue. resolveString
        // turns any of them into the string shown, so the caller never sees which kind was set.
        return resolveString(getAttributeValue(TEXT_ATTR));
    }

    /**
     Specify the button text.
     <P>
     <b>Tag: </b>text<br>
     <b>Value type: </b>String<br>
     <b>Value: </b>Null<br>

     @param text The text.

     @see #getText
     */
    
        final public void setText(String text)
    {
        // Shares the TEXT_ATTR slot with the translatable and bound forms. Whichever setter runs
        // last wins.
        setAttributeValue(TEXT_ATTR, text);
    }

    /**
     Specify the button text as a translatable identifier.
     <P>
     <b>Tag: </b>text<br>
     <b>Value type: </b>BundleBoundValue<br>
     <b>Value: </b>Null<br>

     @param pathSuffix Location of the translation, to be appended to a resource folder name.
     @param key Key to be used to extract the translation.

     @see #getText
     */
    
    final public void setTranslatableText (String pathSuffix, String key)
    {
        // Stores only the bundle path suffix and key. The translated text is looked up when the
        // value is resolved, not here.
        setAttributeValue(TEXT_ATTR, new BundleBoundValue(pathSuffix, key));
    }

    /**
     Specify the button text as a binding.
     <P>
     <b>Tag: </b>text<br>
     <b>Value type: </b>BoundValue<br>
     <b>Value: </b>Null<br>

     @param value Value binding used to extract the text.

     @see #getText
     */
    
    final public void setTextBinding(BoundValue value)
    {
        // The binding itself is stored. Its value is read each time the text is resolved, so it
        // can differ from one read to the next.
        setAttributeValue(TEXT_ATTR, value);
    }

    /**
     Specify the button text as a binding. Uses automatic binding resolution.
     <P>
     <b>Tag: </b>text<br>
     <b>Value type: </b>DataBoundValue<br>
     <b>Value: </b>Null<br>

     @param expression The expression for the binding used to extract the text.

     @see #getText
     */
    
    final public void setTextBinding(Object expression)
    {
        // Wraps the expression for automatic resolution. This replaces any text stored earlier.
        setAttributeValue(TEXT_ATTR, new DataBoundValue(expression));
    }

    /**
     Specify the button text as a three piece binding.
     <P>
     <b>Tag: </b>text<br>
     <b>Value type: </b>DataBoundValue<br>
     <b>Value: </b>Null<br>

     @param source Name of data source to extract binding from.
     @param accessorName Name of the column accessor.
     @param qualifier Row selector.
     @see #getText
     */
    
    final public void setTextBinding(String source, String accessorName, Object qualifier)
    {
        // Source, accessor and row qualifier are kept together in one DataBoundValue and read when
        // resolved.
        setAttributeValue(TEXT_ATTR, new DataBoundValue(source, accessorName, qualifier));
    }

    // +++++ value

    /**
     Provides the value that the client returns to the server when this button
     is selected.

     @return The value.

     @see #setValue
     @see #setValueBinding(BoundValue)
     @see #setValueBinding(Object)
     @see #setValueBinding(String,String,Object)
     */
    
     final public String getValue()
    {
        // This is the string the client sends back when this button is chosen. It may come from a
        // plain value or from a binding.
        return resolveString(getAttributeValue(VALUE_ATTR));
    }

    /**
     Specify the value that the client returns to the server when this button
     is selected.
     <P>
     <b>Tag: </b>value<br>
     <b>Value type: </b>String<br>
     <b>Value: </b>Null<br>

     @param value The value.

     @see #getValue
     */
    
        final public void setValue(String value)
    {
        // Plain and bound values share VALUE_ATTR, so this overwrites any earlier binding.
        setAttributeValue(VALUE_ATTR, value);
    }

    /**
     Specify the value as a binding.
     <P>
     <b>Tag: </b>value <br>
     <b>Value type: </b>BoundValue<br>
     <b>Value: </b>Null<br>

     @param value Value binding used to extract the value.

     @see #getValue
     */
    
    final public void setValueBinding(BoundValue value)
    {
        // Replaces any literal value. The bound result is taken each time getValue runs.
        setAttributeValue(VALUE_ATTR, value);
    }

    /**
     Specify the value as a binding. Uses automatic binding resolution.
     <P>
     <b>Tag: </b>value<br>
     <b>Value type: </b>DataBoundValue<br>
     <b>Value: </b>Null<br>

     @param expression The expression for the binding used to extract the value.

     @see #getValue
     */
    
    final public void setValueBinding(Object expression)
    {
        // Wraps the expression in a DataBoundValue for automatic resolution.
        setAttributeValue(VALUE_ATTR, new DataBoundValue(expression));
    }

    /**
     Specify the value as a three piece binding.
     <P>
     <b>Tag: </b>value<br>
     <b>Value type: </b>DataBoundValue<br>
     <b>Value: </b>Null<br>

     @param source Name of data source to extract binding from.
     @param accessorName Name of the column accessor.
     @param qualifier Row selector.
     @see #getValue
     */
    
    final public void setValueBinding(String source, String accessorName, Object qualifier)
    {
        // Three-part binding stored as one value in VALUE_ATTR.
        setAttributeValue(VALUE_ATTR, new DataBoundValue(source, accessorName, qualifier));
    }

    // +++++ selected

    /**
     Provides whether this button is selected.

     @return Whether the button is selected.

     @see #setSelected(boolean)
     @see #setSelectedBinding(BoundValue)
     @see #setSelectedBinding(Object)
     @see #setSelectedBinding(String,String,Object)
     */
    
    final public boolean isSelected()
    {
        // Falls back to false when resolveBoolean cannot produce a value, which matches the
        // documented default of false.
        return resolveBoolean(getAttributeValue(SELECTED_ATTR), false);
    }

    /**
     Specify whether  this button is selected.
     <P>
     <b>Tag: </b>selected<br>
     <b>Value type: </b>Boolean<br>
     <b>Value: </b>False<br>

     @param selected Whether the button is selected.

     @see #isSelected
     */
    
        final public void setSelected(boolean selected)
    {
        // Stores a Boolean object rather than a binding, which replaces any selected binding set
        // earlier.
        setAttributeValue(SELECTED_ATTR, BooleanUtils.getBoolean(selected));
    }

    /**
     Specify the selected state as a binding.
     <P>
     <b>Tag: </b>selected <br>
     <b>Value type: </b>BoundValue<br>
     <b>Value: </b>Null<br>

     @param value Value binding used to extract the selected state.

     @see #isSelected
     */
    
    final public void setSelectedBinding(BoundValue value)
    {
        // Selection state can come from data. A binding stored here replaces a fixed Boolean set
        // by setSelected.
        setAttributeValue(SELECTED_ATTR, value);
    }

    /**
     Specify the selected state as a binding. Uses automatic binding resolution.
     <P>
     <b>Tag: </b>selected<br>
     <b>Value type: </b>DataBoundValue<br>
     <b>Value: </b>Null<br>

     @param expression The expression for the binding used to extract the selected state.

     @see #isSelected
     */
    
    final public void setSelectedBinding(Object expression)
    {
        // Automatic resolution of the expression decides the selected state at read time.
        setAttributeValue(SELECTED_ATTR, new DataBoundValue(expression));
    }

    /**
     Specify the selected state as a three piece binding.
     <P>
     <b>Tag: </b>selected<br>
     <b>Value type: </b>DataBoundValue<br>
     <b>Value: </b>Null<br>

     @param source Name of data source to extract binding from.
     @param accessorName Name of the column accessor.
     @param qualifier Row selector.
     @see #isSelected
     */
    
    final public void setSelectedBinding(String source, String accessorName, Object qualifier)
    {
        // Three-part binding for the selected state, kept in SELECTED_ATTR.
        setAttributeValue(SELECTED_ATTR, new DataBoundValue(source, accessorName, qualifier));
    }

    // +++++ selected value

    /**
     Provides the selected value.

     @return The selected value.

     @see #setSelectedValue
     @see #setSelectedValueBinding(BoundValue)
     @see #setSelectedValueBinding(Object)
     @see #setSelectedValueBinding(String,String,Object)
     */
    
    final public String getSelectedValue()
    {
        // Independent of SELECTED_ATTR: this reads its own slot, and nothing here compares it with
        // getValue.
        return resolveString(getAttributeValue(SELECTED_VALUE_ATTR));
    }

    /**
     Specify the selected value.
     <P>
     <b>Tag: </b>selectedValue<br>
     <b>Value type: </b>String<br>
     <b>Value: </b>Null<br>

     @param selectedValue The selected value.

     @see #getSelectedValue
     */
    
        final public void setSelectedValue(String selectedValue)
    {
        // Overwrites any selected-value binding, since both use SELECTED_VALUE_ATTR.
        setAttributeValue(SELECTED_VALUE_ATTR, selectedValue);
    }

    /**
     Specify the selected value as a binding.
     <P>
     <b>Tag: </b>selectedValue <br>
     <b>Value type: </b>BoundValue<br>
     <b>Value: </b>Null<br>

     @param value Value binding used to extract the selected value.

     @see #getSelectedValue
     */
    
    final public void setSelectedValueBinding(BoundValue value)
    {
        // The bound value is read each time getSelectedValue resolves it.
        setAttributeValue(SELECTED_VALUE_ATTR, value);
    }

    /**
     Specify the selected value as a binding. Uses automatic binding resolution.
     <P>
     <b>Tag: </b>selectedValue<br>
     <b>Value type: </b>DataBoundValue<br>
     <b>Value: </b>Null<br>

     @param expression The expression for the binding used to extract the selected value.

     @see #getSelectedValue
     */
    
    final public void setSelectedValueBinding(Object expression)
    {
        // Wraps the expression for automatic resolution.
        setAttributeValue(SELECTED_VALUE_ATTR, new DataBoundValue(expression));
    }

    /**
     Specify the selected value as a three piece binding.
     <P>
     <b>Tag: </b>selectedValue<br>
     <b>Value type: </b>DataBoundValue<br>
     <b>Value: </b>Null<br>

     @param source Name of data source to extract binding from.
     @param accessorName Name of the column accessor.
     @param qualifier Row selector.
     @see #getSelectedValue
     */
    
    final public void setSelectedValueBinding(String source, String accessorName, Object qualifier)
    {
        // Three-part binding for the selected value.
        setAttributeValue(SELECTED_VALUE_ATTR, new DataBoundValue(source, accessorName, qualifier));
    }    


    // +++++ onChange

    /**
     Provides the contents for a script.  This attribute is sent directly
     to the client for execution there.

     @return The onChange script.

     @see #setOnChange
     **/
    
    final public String getOnChange()
    {
        // The script text is returned as stored or resolved. It is not checked or escaped here.
        return resolveString(getAttributeValue(ON_CHANGE_ATTR));
    }

    /**
     Specify the contents for a script.  This attribute is sent directly
     to the client for execution there.
     <P>
     <b>Tag: </b>onChange<br>
     <b>Value type: </b>String<br>
     <b>Value: </b>Null<br>

     @param onChange The onChange script.

     @see #getOnChange
     **/
    
    final public void setOnChange(String onChange)
    {
        // The string is kept as given. Null stores no script.
        setAttributeValue(ON_CHANGE_ATTR, onChange);
    }

    // +++++ accessKey

    /**
     Provides the keyboard key used to give focus to the component.

     @return The access key.

     @see #setAccessKey
     **/
    
    final public char getAccessKey()
    {
        // The cast to Character happens before resolveCharacter, so only a Character may be stored
        // under ACCESS_KEY_ATTR. A bound value there would throw a ClassCastException.
        return resolveCharacter((Character) getAttributeValue(ACCESS_KEY_ATTR));
    }

    /**
     Specify the keyboard key used to give focus to the component.
     <P>
     <b>Tag: </b>accessKey<br>
     <b>Value type: </b>Character<br>
     <b>Value: </b>Null<br>

     @param accessKey The access key.

     @see #getAccessKey
     **/
    
    final public void setAccessKey(char accessKey)
    {
        // Boxed so the char fits the attribute map, which holds objects.
        setAttributeValue(ACCESS_KEY_ATTR, new Character(accessKey));
    }

    // +++++ primary client action

    /**
     Provides the client action that the client should send to the server
     whenever the button is activated, most likely by the action of clicking
     on the button.

     @param node Object containing data.
     @return The client action.

     @see #setPrimaryClientAction
     */
    
    static public ClientAction getPrimaryClientAction(MutableUINode node)
    {
        // Static form for any MutableUINode, such as one not built as a RadioButtonBean. The first
        // argument is passed as null here. Same cast rule as the instance getter.
        return (ClientAction) node.getAttributeValue(null, PRIMARY_CLIENT_ACTION_ATTR);
    }

    /**
     Specify the client action that the client should send to the server
     whenever the button is activated, most likely by the action of clicking
     on the button.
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
        // Writes onto the given node, so it works on nodes that share this attribute key.
        node.setAttributeValue(PRIMARY_CLIENT_ACTION_ATTR, clientAction);
    }

    // +++++ text

    /**
     Provides the button text.

     @param node Object containing data.
     @return The text.

     @see #setText
     @see #setTranslatableText
     @see #setTextBinding(MutableUINode, BoundValue)
     @see #setTextBinding(MutableUINode, Object)
     @see #setTextBinding(MutableUINode, String,String,Object)
     */
    
    static public String getText(MutableUINode node)
    {
        // Same resolution as the instance getText, but read from an arbitrary node with null as
        // the first argument.
        return resolveString(node.getAttributeValue(null, TEXT_ATTR));
    }
    
    /**
     Specify the button text.
     <P>
     <b>Tag: </b>text<br>
     <b>Value type: </b>String<br>
     <b>Value: </b>Null<br>

     @param node Object to contain data.
     @param text The text.

     @see #getText
     */
    
    static public void setText(MutableUINode node, String text)
    {
        // Last writer to TEXT_ATTR on this node wins, whether string, bundle or binding.
        node.setAttributeValue(TEXT_ATTR, text);
    }

    /**
     Specify the button text as a translatable identifier.
     <P>
     <b>Tag: </b>text<br>
     <b>Value type: </b>BundleBoundValue<br>
     <b>Value: </b>Null<br>

     @param node Object to contain data.
     @param pathSuffix Location of the translation, to be appended to a resource folder name.
     @param key     Key to be used to extract the translation.

     @see #getText
     */
    
    static public void setTranslatableText (MutableUINode node, String pathSuffix, String key)
    {
        // Translation is deferred: only the path suffix and key are stored on the node.
        node.setAttributeValue(TEXT_ATTR, new BundleBoundValue(pathSuffix, key));
    }

    /**
     Specify the button text as a binding.
     <P>
     <b>Tag: </b>text<br>
     <b>Value type: </b>BoundValue<br>
     <b>Value: </b>Null<br>

     @param node Object to contain data.
     @param value Value binding used to extract the text.

     @see #getText
     */
    
    static public void setTextBinding(MutableUINode node, BoundValue value)
    {
        // Stores the binding on the node; it is resolved when read.
        node.setAttributeValue(TEXT_ATTR, value);
    }

    /**
     Specify the button text as a binding. Uses automatic binding resolution.
     <P>
     <b>Tag: </b>text<br>
     <b>Value type: </b>DataBoundValue<br>
     <b>Value: </b>Null<br>

     @param node Object to contain data.
     @param expression The expression for the binding used to extract the text.

     @see #getText
     */
    
    static public void setTextBinding(MutableUINode node, Object expression)
    {
        // Automatic-resolution binding for the node's text.
        node.setAttributeValue(TEXT_ATTR, new DataBoundValue(expression));
    }

    /**
     Specify the button text as a three piece binding.
     <P>
     <b>Tag: </b>text<br>
     <b>Value type: </b>DataBoundValue<br>
     <b>Value: </b>Null<br>

     @param node Object to contain data.
     @param source Name of data source to extract binding from.
     @param accessorName Name of the column accessor.
     @param qualifier Row selector.
     @see #getText
     */
    
    static public void setTextBinding(MutableUINode node, String source, String accessorName, Object qualifier)
    {
        // Three-part binding for the node's text.
        node.setAttributeValue(TEXT_ATTR, new DataBoundValue(source, accessorName, qualifier));
    }

    // +++++ value

    /**
     Provides the value that the client returns to the server when this button
     is selected.

     @param node Object containing data.
     @return The value.

     @see #setValue
     @see #setValueBinding(MutableUINode, BoundValue)
     @see #setValueBinding(MutableUINode, Object)
     @see #setValueBinding(MutableUINode, String,String,Object)
     */
    
    static public String getValue(MutableUINode node)
    {
        // Reads the node's return value through resolveString, so literal and bound values look
        // the same to the caller.
        return resolveString(node.getAttributeValue(null, VALUE_ATTR));
    }
    
    /**
     Specify the value that the client returns to the server when this button
     is selected.
     <P>
     <b>Tag: </b>value<br>
     <b>Value type: </b>String<br>
     <b>Value: </b>Null<br>

     @param node Object to contain data.
     @param value The value.

     @see #getValue
     */
    
    static public void setValue(MutableUINode node, String value)
    {
        // Overwrites any value binding on the node.
        node.setAttributeValue(VALUE_ATTR, value);
    }

    /**
     Specify the value as a binding.
     <P>
     <b>Tag: </b>value<br>
     <b>Value type: </b>BoundValue<br>
     <b>Value: </b>Null<br>

     @param node Object to contain data.
     @param value Value binding used to extract the value.

     @see #getValue
     */
    
    static public void setValueBinding(MutableUINode node, BoundValue value)
    {
        // Binding stored in VALUE_ATTR on the node.
        node.setAttributeValue(VALUE_ATTR, value);
    }

    /**
     Specify the value as a binding. Uses automatic binding resolution.
     <P>
     <b>Tag: </b>value<br>
     <b>Value type: </b>DataBoundValue<br>
     <b>Value: </b>Null<br>

     @param node Object to contain data.
     @param expression The expression for the binding used to extract the value.

     @see #getValue
     */
    
    static public void setValueBinding(MutableUINode node, Object expression)
    {
        // Wraps the expression for automatic resolution on the node.
        node.setAttributeValue(VALUE_ATTR, new DataBoundValue(expression));
    }

    /**
     Specify the value as a three piece binding.
      <P>
      <b>Tag: </b>value<br>
      <b>Value type: </b>DataBoundValue<br>
      <b>Value: </b>Null<br>

      @param node Object to contain data.
      @param source Name of data source to extract binding from.
      @param accessorName Name of the column accessor.
      @param qualifier Row selector.
      @see #getValue
      */
    
    static public void setValueBinding(MutableUINode node, String source, String accessorName, Object qualifier)
    {
        // Three-part binding for the node's return value.
        node.setAttributeValue(VALUE_ATTR, new DataBoundValue(source, accessorName, qualifier));
    }

    // +++++ selected

    /**
     Provides whether this button is selected.

     @param node Object containing data.
     @return Whether the button is selected.

     @see #setSelected(boolean)
     @see #setSelectedBinding(MutableUINode, BoundValue)
     @see #setSelectedBinding(MutableUINode, Object)
     @see #setSelectedBinding(MutableUINode, String,String,Object)
     */
    
    static public boolean isSelected(MutableUINode node)
    {
        // Defaults to false, as the instance form does, when nothing resolves.
        return resolveBoolean(node.getAttributeValue(null, SELECTED_ATTR), false);
    }
    
    /**
     Specify whether this button is selected.
     <P>
     <b>Tag: </b>selected<br>
     <b>Value type: </b>Boolean<br>
     <b>Value: </b>False<br>

     @param node Object to contain data.
     @param selected Whether the button is selected.

     @see #isSelected
     */
    
    static public void setSelected(MutableUINode node, boolean selected)
    {
        // Stores a Boolean, which replaces any selected binding on the node.
        node.setAttributeValue(SELECTED_ATTR, BooleanUtils.getBoolean(selected));
    }

    /**
     Specify the selected state as a binding.
     <P>
     <b>Tag: </b>selected <br>
     <b>Value type: </b>BoundValue<br>
     <b>Value: </b>Null<br>

     @param node Object to contain data.
     @param value Value binding used to extract the selected state.

     @see #isSelected
     */
    
    static public void setSelectedBinding(MutableUINode node, BoundValue value)
    {
        // A bound selected state on the node replaces a fixed Boolean.
        node.setAttributeValue(SELECTED_ATTR, value);
    }

    /**
     Specify the selected state as a binding. Uses automatic binding resolution.
     <P>
     <b>Tag: </b>selected<br>
     <b>Value type: </b>DataBoundValue<br>
     <b>Value: </b>Null<br>

     @param node Object to contain data.
     @param expression The expression for the binding used to extract the selected state.

     @see #isSelected
     */
    
    static public void setSelectedBinding(MutableUINode node, Object expression)
    {
        // Automatic-resolution binding for the node's selected state.
        node.setAttributeValue(SELECTED_ATTR, new DataBoundValue(expression));
    }

    /**
     Specify the selected state as a three piece binding.
     <P>
     <b>Tag: </b>selected<br>
     <b>Value type: </b>DataBoundValue<br>
     <b>Value: </b>Null<br>

     @param node Object to contain data.
     @param source Name of data source to extract binding from.
     @param accessorName Name of the column accessor.
     @param qualifier Row selector.
     @see #isSelected
     */
    
    static public void setSelectedBinding(MutableUINode node, String source, String accessorName, Object qualifier)
    {
        // Three-part binding for the node's selected state.
        node.setAttributeValue(SELECTED_ATTR, new DataBoundValue(source, accessorName, qualifier));
    }

    // +++++ selected value

    /**
     Provides the selected value.

     @param node Object containing data.
     @return The selected value.

     @see #setSelectedValue
     @see #setSelectedValueBinding(MutableUINode, BoundValue)
     @see #setSelectedValueBinding(MutableUINode, Object)
     @see #setSelectedValueBinding(MutableUINode, String,String,Object)
     */
    
    static public String getSelectedValue(MutableUINode node)
    {
        // Reads SELECTED_VALUE_ATTR only, with no comparison against the node's value.
        return resolveString(node.getAttributeValue(null, SELECTED_VALUE_ATTR));
    }
    
    /**
     Specify the selected value.
     <P>
     <b>Tag: </b>selectedValue<br>
     <b>Value type: </b>String<br>
     <b>Value: </b>Null<br>

     @param node Object to contain data.
     @param selectedValue The selected value.

     @see #getSelectedValue
     */
    
    static public void setSelectedValue(MutableUINode node, String selectedValue)
    {
        // Overwrites any selected-value binding on the node.
        node.setAttributeValue(SELECTED_VALUE_ATTR, selectedValue);
    }

    /**
     Specify the selected value as a binding.
     <P>
     <b>Tag: </b>selectedValue <br>
     <b>Value type: </b>BoundValue<br>
     <b>Value: </b>Null<br>

     @param node Object to contain data.
     @param value Value binding used to extract the selected value.

     @see #getSelectedValue
     */
    
    static public void setSelectedValueBinding(MutableUINode node, BoundValue value)
    {
        // Binding stored under SELECTED_VALUE_ATTR.
        node.setAttributeValue(SELECTED_VALUE_ATTR, value);
    }

    /**
     Specify the selected value as a binding. Uses automatic binding resolution.
     <P>
     <b>Tag: </b>selectedValue<br>
     <b>Value type: </b>DataBoundValue<br>
     <b>Value: </b>Null<br>

     @param node Object to contain data.
     @param expression The expression for the binding used to extract the selected value.

     @see #getSelectedValue
     */
    
    static public void setSelectedValueBinding(MutableUINode node, Object expression)
    {
        // Wraps the expression for automatic resolution.
        node.setAttributeValue(SELECTED_VALUE_ATTR, new DataBoundValue(expression));
    }

    /**
     Specify the selected value as a three piece binding.
     <P>
     <b>Tag: </b>selectedValue<br>
     <b>Value type: </b>DataBoundValue<br>
     <b>Value: </b>Null<br>

     @param node Object to contain data.
     @param source Name of data source to extract binding from.
     @param accessorName Name of the column accessor.
     @param qualifier Row selector.
     @see #getSelectedValue
     */
    
    static public void setSelectedValueBinding(MutableUINode node, String source, String accessorName, Object qualifier)
    {
        // Three-part binding for the node's selected value.
        node.setAttributeValue(SELECTED_VALUE_ATTR, new DataBoundValue(source, accessorName, qualifier));
    }

    // +++++ onChange

    /**
     Provides the contents for a script.  This attribute is sent directly
     to the client for execution there.

     @param node Object containing data.
     @return The onChange script.

     @see #setOnChange
     **/
    
    static public String getOnChange(MutableUINode node)
    {
        // The script is returned as resolved, unaltered.
        return resolveString(node.getAttributeValue(null, ON_CHANGE_ATTR));
    }

    /**
     Specify the contents for a script.  This attribute is sent directly
     to the client for execution there.
     <P>
     <b>Tag: </b>onChange<br>
     <b>Value type: </b>String<br>
     <b>Value: </b>Null<br>

     @param node Object to contain data.
     @param onChange The onChange script.

     @see #getOnChange
     **/
    
    static public void setOnChange(MutableUINode node, String onChange)
    {
        // Stored as given on the node.
        node.setAttributeValue(ON_CHANGE_ATTR, onChange);
    }

    // +++++ accessKey

    /**
     Provides the keyboard key used to give focus to the component.

     @param node Object containing data.
     @return The access key.

     @see #setAccessKey
     **/
    
    static public char getAccessKey(MutableUINode node)
    {
        // Only a Character may be stored under this key on the node, because the cast comes before
        // resolution.
        return resolveCharacter((Character) node.getAttributeValue(null, ACCESS_KEY_ATTR));
    }

    /**
     Specify the keyboard key used to give focus to the component.
     <P>
     <b>Tag: </b>accessKey<br>
     <b>Value type: </b>Character<br>
     <b>Value: </b>Null<br>

     @param node Object to contain data.
     @param accessKey The access key.

     @see #getAccessKey
     **/
    
    static public void setAccessKey(MutableUINode node, char accessKey)
    {
        // Boxed for storage in the node's attribute map.
        node.setAttributeValue(ACCESS_KEY_ATTR, new Character(accessKey));
    }

    /**
     * For subclasses that supply their own framework tag. The visible argument is not forwarded;
     * false is always passed up.
     */
    protected RadioButtonBean(boolean visible,
                                String frameworkTag
                               )
        {
            super(false, frameworkTag);
        }
}
