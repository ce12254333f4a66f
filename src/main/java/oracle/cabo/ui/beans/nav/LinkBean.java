/*
 * Wraps a UI node with the local name "link" and reads and writes its link attributes:
 * destination, name, text, target frame, long description, the selected and disabled flags, access
 * key, focus and blur handlers, and a primary client action. Each instance setter stores its
 * argument under an attribute key through setAttributeValue. Each getter reads that key back
 * through getAttributeValue, and for most attributes passes the result through an inherited
 * resolve helper that returns the declared type. Destination and text accept a literal, a
 * BoundValue, or a DataBoundValue built from the arguments, and text also accepts a
 * BundleBoundValue; every form goes under the same key. The static accessors repeat the same
 * key-to-type mapping for any MutableUINode, so code holding a plain node can use these attributes
 * without wrapping it in a LinkBean.
 */
package oracle.cabo.ui.beans.nav;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.action.ClientAction;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.bind.BundleBoundValue;

public class LinkBean extends MarlinBean {

    public LinkBean() {
        // Passes the local name "link" to MarlinBean; subclasses supply a different name through
        // the protected constructor instead.
        super("link");
    }
    
    public LinkBean(String destination) {
        // Java requires this() to come first, so the bean is built with the "link" local name
        // before the setter stores the destination; no null check is made on the argument.
        this();
        setDestination(destination);
    }

    public LinkBean(String text, String destination) {
        this();
        // Text is set before destination, but the two setters write separate keys, so their order
        // does not change the result.
        setText(text);
        setDestination(destination);
    }

    /**
     * @see #PRIMARY_CLIENT_ACTION_ATTR
     */
    public final ClientAction getPrimaryClientAction() {
        // There is no resolve step here: the stored object is cast directly, so it must be a
        // ClientAction or null, and any other object makes the cast throw ClassCastException.
        return (ClientAction)getAttributeValue(PRIMARY_CLIENT_ACTION_ATTR);
    }

    /**
     * @see #PRIMARY_CLIENT_ACTION_ATTR
     */
    public final void setPrimaryClientAction(ClientAction action) {
        setAttributeValue(PRIMARY_CLIENT_ACTION_ATTR, action);
    }

    /**
     * @see #DESTINATION_ATTR
     */ 
    public final String getDestination() {
        // Whatever is stored is passed through resolveString: a plain String from setDestination
        // or a bound value from one of the binding setters. The caller therefore gets a String
        // rather than the raw stored object.
        return resolveString(getAttributeValue(DESTINATION_ATTR));
    }

    /**
     * @see #DESTINATION_ATTR
     */ 
    public final void setDestination(String destination) {
        // The String is stored as given, with no check; the setDestinationBinding overloads write
        // this same key.
        setAttributeValue(DESTINATION_ATTR, destination);
    }
    
    /**
     * @see #DESTINATION_ATTR
     */ 
    public final void setDestinationBinding(BoundValue value) {
        // Uses the same key as setDestination and the other binding overloads, so each of these
        // writes DESTINATION_ATTR.
        setAttributeValue(DESTINATION_ATTR, value);
    }

    /**
     * Creates a DataBoundValue for this item static
     *
     * @see #DESTINATION_ATTR
     * @see DataBoundValue#DataBoundValue(Object)
     */
    public final void setDestinationBinding(Object value) {
        // Builds a DataBoundValue from the single object and stores the wrapper, not the object
        // itself, so getDestination reads it through resolveString like any other bound value.
        setAttributeValue(DESTINATION_ATTR, new DataBoundValue(value));
    }
    
    /**
     * Creates a DataBoundValue for this item static
     *
     * @see #DESTINATION_ATTR
     * @see DataBoundValue#DataBoundValue(String,String,Object)
     */
    public final void setDestinationBinding(String attribute, 
                                            String property, Object source) {
        // The DataBoundValue is built from an attribute name, a property name and a source object,
        // in that order. Attribute and property are both Strings, so swapping them still compiles
        // and the order must be checked by eye.
        setAttributeValue(DESTINATION_ATTR, 
                          new DataBoundValue(attribute, property, source));
    }

    /**
     * @see #NAME_ATTR
     */         
    public final String getName() {
        return resolveString(getAttributeValue(NAME_ATTR));
    }

    /**
     * @see #NAME_ATTR
     */         
    public final void setName(String name) {
        setAttributeValue(NAME_ATTR, name);
    }

    /**
     * @see #TEXT_ATTR
     */ 
    public final String getText() {
        // Text may be a literal from setText, a BundleBoundValue from setTranslatableText or a
        // DataBoundValue from setTextBinding; all of them share TEXT_ATTR and are read back
        // through resolveString.
        return resolveString(getAttributeValue(TEXT_ATTR));
    }

    /**
     * @see #TEXT_ATTR
     */ 
    public final void setText(String text) {
        setAttributeValue(TEXT_ATTR, text);
    }

    /**
     * @see #TEXT_ATTR
     */ 
    public final void setTranslatableText(String bundleName, String key) {
        // Stores a BundleBoundValue holding the bundle name and key instead of a string, so the
        // returned text comes from resolveString when getText runs, not when this setter is
        // called.
        setAttributeValue(TEXT_ATTR, new BundleBoundValue(bundleName, key));
    }
    
    /**
     * @see #TEXT_ATTR
     */ 
    public final void setTextBinding(BoundValue value) {
        setAttributeValue(TEXT_ATTR, value);
    }

    /**
     * Creates a DataBoundValue for this item static
     *
     * @see #TEXT_ATTR
     * @see DataBoundValue#DataBoundValue(Object)
     */
    public final void setTextBinding(Object value) {
        setAttributeValue(TEXT_ATTR, new DataBoundValue(value));
    }
    
    /**
     * Creates a DataBoundValue for this item static
     *
     * @see #TEXT_ATTR
     * @see DataBoundValue#DataBoundValue(String,String,Object)
     */
    public final void setTextBinding(String attribute, 
                                     String property, Object source) {
        // Takes its arguments in the same order as the destination overload: attribute, property,
        // then source.
        setAttributeValue(TEXT_ATTR, 
                          new DataBoundValue(attribute, property, source));
    }
    

    /**
     * @see #TARGET_FRAME_ATTR
     */ 
    public final String getTargetFrame() {
        return resolveString(getAttributeValue(TARGET_FRAME_ATTR));
    }

    /**
     * @see #TARGET_FRAME_ATTR
     */ 
    public final void setTargetFrame(String targetFrame) {
        setAttributeValue(TARGET_FRAME_ATTR, targetFrame);
    }

    /**
     * @see #LONG_DESC_ATTR
     */ 
    public final String getLongDesc() {
        // Reads through resolveString, so a BundleBoundValue stored by setTranslatableLongDesc
        // comes back as a String.
        return resolveString(getAttributeValue(LONG_DESC_ATTR));
    }

    /**
     * @see #LONG_DESC_ATTR
     */ 
    public final void setLongDesc(String longDesc) {
        setAttributeValue(LONG_DESC_ATTR, longDesc);
    }

    /**
     * @see #LONG_DESC_ATTR
     */ 
    public final void setTranslatableLongDesc(String bundleName, String key) {
        // Like setTranslatableText, this stores the bundle name and key under LONG_DESC_ATTR
        // rather than a string.
        setAttributeValue(LONG_DESC_ATTR, new BundleBoundValue(bundleName, key));
    }
    
    /**
     * @see #SELECTED_ATTR
     */ 
    public final boolean isSelected() {
        // Passes false as the fallback to resolveBoolean, so an unset SELECTED_ATTR reads as not
        // selected.
        return resolveBoolean(getAttributeValue(SELECTED_ATTR), false);
    }

    /**
     * @see #SELECTED_ATTR
     */ 
    public final void setSelected(boolean selected) {
        // Attribute values are objects, so the boolean is stored as the object returned by
        // BooleanUtils.getBoolean.
        setAttributeValue(SELECTED_ATTR, BooleanUtils.getBoolean(selected));
    }

    /**
     * @see #DISABLED_ATTR
     */ 
    public final boolean isDisabled() {
        // Also falls back to false, so a link is enabled unless DISABLED_ATTR has been set.
        return resolveBoolean(getAttributeValue(DISABLED_ATTR), false);
    }

    /**
     * @see #DISABLED_ATTR
     */ 
    public final void setDisabled(boolean disabled) {
        setAttributeValue(DISABLED_ATTR, BooleanUtils.getBoolean(disabled));
    }

    /**
     * @see #ACCESS_KEY_ATTR
     */ 
    public final char getAccessKey() {
        // Casts to Character before resolving. A null passes the cast, but any other non-Character
        // object under ACCESS_KEY_ATTR makes it throw ClassCastException. resolveCharacter then
        // produces the char that is returned.
        return resolveCharacter((Character) getAttributeValue(ACCESS_KEY_ATTR));
    }

    /**
     * @see #ACCESS_KEY_ATTR
     */ 
    public final void setAccessKey(char accessKey) {
        // Wraps the char in a new Character so that the stored value matches the cast in
        // getAccessKey.
        setAttributeValue(ACCESS_KEY_ATTR, new Character(accessKey));
    }

    /**
     * @see #ON_FOCUS_ATTR
     */ 
    public final String getOnFocus() {
        // Focus and blur handler strings are stored and returned as given; nothing here checks
        // their content.
        return resolveString(getAttributeValue(ON_FOCUS_ATTR));
    }

    /**
     * @see #ON_FOCUS_ATTR
     */ 
    public final void setOnFocus(String onFocus) {
        setAttributeValue(ON_FOCUS_ATTR, onFocus);
    }

    /**
     * @see #ON_BLUR_ATTR
     */ 
    public final String getOnBlur() {
        return resolveString(getAttributeValue(ON_BLUR_ATTR));
    }

    /**
     * @see #ON_BLUR_ATTR
     */ 
    public final void setOnBlur(String onBlur) {
        setAttributeValue(ON_BLUR_ATTR, onBlur);
    }


    // Static accessors

    /**
     * @see #PRIMARY_CLIENT_ACTION_ATTR
     */
    public static ClientAction getPrimaryClientAction(MutableUINode node) {
        // Unlike the instance getter, which calls the one-argument getAttributeValue, this passes
        // null as the first argument of node.getAttributeValue; the result is cast the same way.
        return (ClientAction)node.getAttributeValue(null, 
                                                    PRIMARY_CLIENT_ACTION_ATTR);
    }

    /**
     * @see #PRIMARY_CLIENT_ACTION_ATTR
     */
    public static void setPrimaryClientAction(MutableUINode node, 
                                              ClientAction action) {
        // Writes straight onto the given node, which needs to be a MutableUINode but not a
        // LinkBean.
        node.setAttributeValue(PRIMARY_CLIENT_ACTION_ATTR, action);
    }

    /**
     * @see #DESTINATION_ATTR
     */ 
    public static String getDestination(MutableUINode node) {
        return resolveString(node.getAttributeValue(null, 
                                                    DESTINATION_ATTR));
    }

    /**
     * @see #DESTINATION_ATTR
     */ 
    public static void setDestination(MutableUINode node, String destination) {
        node.setAttributeValue(DESTINATION_ATTR, destination);
    }

    /**
     * @see #DESTINATION_ATTR
     */ 
    public static void setDestinationBinding(MutableUINode node, 
                                             BoundValue value) {
        node.setAttributeValue(DESTINATION_ATTR, value);
    }
    
    /**
     * Creates a DataBoundValue for this item static
     *
     * @see #DESTINATION_ATTR
     * @see DataBoundValue#DataBoundValue(Object)
     */
    public static void setDestinationBinding(MutableUINode node, 
                                             Object value) {
        // Same wrapping as the instance overload: the object is stored inside a new
        // DataBoundValue, never directly.
        node.setAttributeValue(DESTINATION_ATTR, new DataBoundValue(value));
    }

    /**
     * Creates a DataBoundValue for this item static
     *
     * @see #DESTINATION_ATTR
     * @see DataBoundValue#DataBoundValue(String,String,Object)
     */
    public static void setDestinationBinding(MutableUINode node, String attribute,
                                             String property, Object source) {
        node.setAttributeValue(DESTINATION_ATTR, 
                               new DataBoundValue(attribute, property, source));
    }
    
    /**
     * @see #NAME_ATTR
     */         
    public static String getName(MutableUINode node) {
        return resolveString(node.getAttributeValue(null, NAME_ATTR));
    }
    
    /**
     * @see #NAME_ATTR
     */         
    public static void setName(MutableUINode node, String name) {
        node.setAttributeValue(NAME_ATTR, name);
    }

    /**
     * @see #TEXT_ATTR
     */ 
    public static String getText(MutableUINode node) {
        return resolveString(node.getAttributeValue(null, TEXT_ATTR));
    }

    /**
     * @see #TEXT_ATTR
     */ 
    public static void setText(MutableUINode node, String text) {
        node.setAttributeValue(TEXT_ATTR, text);
    }

    /**
     * @see #TEXT_ATTR
     */ 
    public static void setTranslatableText(MutableUINode node, 
                                           String bundleName, String key) {
        // Stores a new BundleBoundValue on the node; only the bundle name and key are kept at set
        // time.
        node.setAttributeValue(TEXT_ATTR, new BundleBoundValue(bundleName, key));
    }

    /**
     * @see #TEXT_ATTR
     */ 
    public static void setTextBinding(MutableUINode node, BoundValue value) {
        node.setAttributeValue(TEXT_ATTR, value);
    }
    
    /**
     * Creates a DataBoundValue for this item static
     *
     * @see #TEXT_ATTR
     * @see DataBoundValue#DataBoundValue(Object)
     */
    public static void setTextBinding(MutableUINode node, Object value) {
        node.setAttributeValue(TEXT_ATTR, new DataBoundValue(value));
    }

    /**
     * Creates a DataBoundValue for this item static
     *
     * @see #TEXT_ATTR
     * @see DataBoundValue#DataBoundValue(String,String,Object)
     */
    public static void setTextBinding(MutableUINode node, String attribute,
                                      String property, Object source) {
        node.setAttributeValue(TEXT_ATTR, 
                               new DataBoundValue(attribute, property, source));
    }

    /**
     * @see #TARGET_FRAME_ATTR
     */ 
    public static String getTargetFrame(MutableUINode node) {
        return resolveString(node.getAttributeValue(null, 
                                                    TARGET_FRAME_ATTR));
    }

    /**
     * @see #TARGET_FRAME_ATTR
     */ 
    public static void setTargetFrame(MutableUINode node, 
                                      String targetFrame) {
        node.setAttributeValue(TARGET_FRAME_ATTR, targetFrame);
    }

    /**
     * @see #LONG_DESC_ATTR
     */ 
    public static String getLongDesc(MutableUINode node) {
        return resolveString(node.getAttributeValue(null, 
                                                    LONG_DESC_ATTR));
    }

    /**
     * @see #LONG_DESC_ATTR
     */ 
    public static void setLongDesc(MutableUINode node, String longDesc) {
        node.setAttributeValue(LONG_DESC_ATTR, longDesc);
    }

    /**
     * @see #LONG_DESC_ATTR
     */ 
    public static void setTranslatableLongDesc(MutableUINode node, 
                                               String bundleName, String key) {
        node.setAttributeValue(LONG_DESC_ATTR, 
                               new BundleBoundValue(bundleName, key));
    }

    /**
     * @see #SELECTED_ATTR
     */ 
    public static boolean isSelected(MutableUINode node) {
        // Mirrors isSelected, including the false fallback, but reads from the given node with a
        // null first argument.
        return resolveBoolean(node.getAttributeValue(null, 
                                                     SELECTED_ATTR), false);
    }

    /**
     * @see #SELECTED_ATTR
     */ 
    public static void setSelected(MutableUINode node, boolean selected) {
        node.setAttributeValue(SELECTED_ATTR, BooleanUtils.getBoolean(selected));
    }

        
    /**
     * @see #DISABLED_ATTR
     */ 
    public static boolean isDisabled(MutableUINode node) {
        return resolveBoolean(node.getAttributeValue(null, 
                                                     DISABLED_ATTR), false);
    }

    /**
     * @see #DISABLED_ATTR
     */ 
    public static void setDisabled(MutableUINode node, boolean disabled) {
        node.setAttributeValue(DISABLED_ATTR, BooleanUtils.getBoolean(disabled));
    }

    /**
     * @see #ACCESS_KEY_ATTR
     */ 
    public static char getAccessKey(MutableUINode node) {
        // Same cast as the instance getter, so a non-Character value under ACCESS_KEY_ATTR throws
        // ClassCastException here as well.
        return resolveCharacter(
                (Character)node.getAttributeValue(null, ACCESS_KEY_ATTR));
    }

    /**
     * @see #ACCESS_KEY_ATTR
     */ 
    public static void setAccessKey(MutableUINode node, char accessKey) {
        node.setAttributeValue(ACCESS_KEY_ATTR, new Character(accessKey));
    }

    /**
     * @see #ON_FOCUS_ATTR
     */ 
    public static String getOnFocus(MutableUINode node) {
        return resolveString(node.getAttributeValue(null, 
                                                    ON_FOCUS_ATTR));
    }

    /**
     * @see #ON_FOCUS_ATTR
     */ 
    public static void setOnFocus(MutableUINode node, String onFocus) {
        node.setAttributeValue(ON_FOCUS_ATTR, onFocus);
    }

    /**
     * @see #ON_BLUR_ATTR
     */ 
    public static String getOnBlur(MutableUINode node) {
        return resolveString(node.getAttributeValue(null, 
                                                    ON_BLUR_ATTR));
    }

    /**
     * @see #ON_BLUR_ATTR
     */ 
    public static void setOnBlur(MutableUINode node, String onBlur) {
        node.setAttributeValue(ON_BLUR_ATTR, onBlur);
    }

    /**
     * Constructor for subclasses that supply their own local name.
     */
    protected LinkBean(boolean ignored, String localName) {
        // The boolean is not read. It gives this constructor a signature of its own, because a
        // protected LinkBean(String) would clash with the public LinkBean(String destination).
        // Only the local name reaches MarlinBean, and no attribute is set.
        super(localName);
    }

}
