/*
 * Stores the settings of a node with the local name "navigationBar": block size, the current,
 * minimum and maximum values, name, destination, type text, form settings, a show-all string and a
 * maximum-visited count. Each setter boxes or wraps its argument and writes it under an attribute
 * key. Each getter reads that key back through an inherited resolve helper, and several getters
 * pass a fallback such as -1, 1, "Step" or "no". Value, minimum and maximum have both int and long
 * setters, which store an Integer or a Long under the same key. Static accessors mirror the
 * instance ones for any MutableUINode.
 */
package oracle.cabo.ui.beans.nav;

import oracle.bali.share.util.BooleanUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.data.bind.BundleBoundValue;

public class NavigationBarBean extends LinkContainerBean {

    public NavigationBarBean() {
        // Calls the LinkContainerBean constructor that takes a boolean and a local name, passing
        // false and "navigationBar".
        super(false, "navigationBar");
    }

    public NavigationBarBean(String name, int blockSize, int value, int minValue, int maxValue, 
                             String destination) {
        // this() runs first, then each setter stores its argument under its own key. None of these
        // setters compares value against minValue or maxValue, so a value outside that range, or a
        // minimum above the maximum, is stored as given.
        this();
        setName(name);
        setBlockSize(blockSize);
        setValue(value);
        setMinValue(minValue);
        setMaxValue(maxValue);
        setDestination(destination);
    }

    /**
     * @see #BLOCK_SIZE_ATTR
     */
    public final int getBlockSize() {
        // Passes -1 as the fallback, so an unset block size reads as -1.
        return resolveInteger(getAttributeValue(BLOCK_SIZE_ATTR), 
                              -1);
    }

    /**
     * @see #BLOCK_SIZE_ATTR
     */
    public final void setBlockSize(int blockSize) {
        // IntegerUtils.getInteger turns the int into an Integer object for storage.
        setAttributeValue(BLOCK_SIZE_ATTR, IntegerUtils.getInteger(blockSize));
    }

    /**
     * Returns the index of the item that should be selected by default.
     * @see #VALUE_ATTR
     */
    public final int getValue() {
        // Uses the same fallback of 1 as getMinValue, so on a bar with neither attribute set, the
        // value and the minimum both read as 1.
        return resolveInteger(getAttributeValue(VALUE_ATTR), 
                              1);
    }

    /**
     * @see #VALUE_ATTR
     */     
    public final void setValue(int value) {
        setAttributeValue(VALUE_ATTR, IntegerUtils.getInteger(value));
    }

    /**
     * @see #VALUE_ATTR
     */     
    public final void setValue(long value) {
        // Stores a Long rather than an Integer under VALUE_ATTR. getValue still reads it through
        // resolveInteger and returns an int, so how a Long outside the int range comes back
        // depends on resolveInteger.
        setAttributeValue(VALUE_ATTR, new Long(value));
    }

    /**
     * Returns the minimum value for VALUE_ATTR.
     * @see #MIN_VALUE_ATTR
     */
    public final int getMinValue() {
        return resolveInteger(getAttributeValue(MIN_VALUE_ATTR), 
                              1);
    }

    /**
     * @see #MIN_VALUE_ATTR
     */    
    public final void setMinValue(int minValue) {
        setAttributeValue(MIN_VALUE_ATTR, IntegerUtils.getInteger(minValue));
    }

    /**
     * @see #MIN_VALUE_ATTR
     */    
    public final void setMinValue(long minValue) {
        // Stores a Long, in the same way as setValue(long).
        setAttributeValue(MIN_VALUE_ATTR, new Long(minValue));
    }

    /**
     * Returns the maximum value for VALUE_ATTR.
     * @see #MAX_VALUE_ATTR
     */
    public final int getMaxValue() {
        // Falls back to -1, so with nothing set the maximum (-1) reads as lower than the default
        // minimum (1).
        return resolveInteger(getAttributeValue(MAX_VALUE_ATTR), 
                              -1);
    }

    /**
     * @see #MAX_VALUE_ATTR
     */    
    public final void setMaxValue(int maxValue) {
        setAttributeValue(MAX_VALUE_ATTR, IntegerUtils.getInteger(maxValue));
    }

    /**
     * @see #MAX_VALUE_ATTR
     */    
    public final void setMaxValue(long maxValue) {
        setAttributeValue(MAX_VALUE_ATTR, new Long(maxValue));
    }

    /**
     * @see #NAME_ATTR
     */
    public final String getName() {
        // NAME_ATTR is read through resolveString with no fallback, unlike the type text and
        // show-all getters.
        return resolveString(getAttributeValue(NAME_ATTR));
    }

    /**
     * @see #NAME_ATTR
     */
    public final void setName(String name) {
        setAttributeValue(NAME_ATTR, name);
    }

    /**
     * @see #DESTINATION_ATTR
     */
    public final String getDestination() {
        return resolveString(getAttributeValue(DESTINATION_ATTR));
    }

    /**
     * @see #DESTINATION_ATTR
     */         
    public final void setDestination(String destination) {
        setAttributeValue(DESTINATION_ATTR, destination);
    }

    /**
     * @see #TYPE_TEXT_ATTR
     */         
    public final String getTypeText() {
        // Passes the literal "Step" as the fallback for an unset TYPE_TEXT_ATTR.
        return resolveString(getAttributeValue(TYPE_TEXT_ATTR), "Step");
    }

    /**
     * @see #TYPE_TEXT_ATTR
     */         
    public final void setTypeText(String typeText) {
        setAttributeValue(TYPE_TEXT_ATTR, typeText);
    }

    /**
     * @see #TYPE_TEXT_ATTR
     */ 
    public final void setTranslatableTypeText(String bundleName, String key) {
        // Stores a BundleBoundValue holding the bundle name and key under TYPE_TEXT_ATTR, the same
        // key that setTypeText writes.
        setAttributeValue(TYPE_TEXT_ATTR, new BundleBoundValue(bundleName, key));
    }

    /**
     * @see #FORM_SUBMITTED_ATTR
     */     
    public final boolean isFormSubmitted() {       
        // Unlike isUnvalidated, this calls the one-argument resolveBoolean, so no fallback is
        // passed and the unset case is whatever resolveBoolean returns on its own.
        return resolveBoolean(getAttributeValue(FORM_SUBMITTED_ATTR));
    }

    /**
     * @see #FORM_SUBMITTED_ATTR
     */ 
    public final void setFormSubmitted(boolean formSubmitted) {
        setAttributeValue(FORM_SUBMITTED_ATTR, BooleanUtils.getBoolean(formSubmitted));
    }


    /**
     * @see #SHOW_ALL_ATTR
     */     
    public final String getShowAll() {       
        // Show-all is a String, not a boolean, and "no" is passed as its fallback; setShowAll
        // stores any string unchanged, with no check against "no" or any other value.
        return resolveString(getAttributeValue(SHOW_ALL_ATTR), "no");
    }

    /**
     * @see #SHOW_ALL_ATTR
     */         
    public final void setShowAll(String showAll) {
        setAttributeValue(SHOW_ALL_ATTR, showAll);
    }

    /**
     * @see #FORM_NAME_ATTR
     */     
    public final String getFormName() {       
        return resolveString(getAttributeValue(FORM_NAME_ATTR));
    }

    /**
     * @see #FORM_NAME_ATTR
     */         
    public final void setFormName(String formName) {
        setAttributeValue(FORM_NAME_ATTR, formName);
    }

    /**
     * @see #UNVALIDATED_ATTR
     */ 
    public final boolean isUnvalidated() {
        // Falls back to false when UNVALIDATED_ATTR is unset.
        return resolveBoolean(getAttributeValue(UNVALIDATED_ATTR), false);
    }

    /**
     * @see #UNVALIDATED_ATTR
     */ 
    public final void setUnvalidated(boolean unvalidated) {
        setAttributeValue(UNVALIDATED_ATTR, BooleanUtils.getBoolean(unvalidated));
    }


    /**
     * @see #MAX_VISITED_ATTR
     */     
    public final int getMaxVisited() {       
        // Falls back to -1 when unset; setMaxVisited has only an int overload, unlike the value,
        // minimum and maximum setters.
        return resolveInteger(getAttributeValue(MAX_VISITED_ATTR), 
                              -1);
    }

    /**
     * @see #MAX_VISITED_ATTR
     */         
    public final void setMaxVisited(int maxVisited) {
        setAttributeValue(MAX_VISITED_ATTR, IntegerUtils.getInteger(maxVisited));
    }


    // Static accessors

    /**
     * @see #BLOCK_SIZE_ATTR
     */    
    public static int getBlockSize(MutableUINode node) {
        // Static form with the same -1 fallback; it passes null as the first argument to
        // node.getAttributeValue.
        return resolveInteger(node.getAttributeValue(null, 
                                                     BLOCK_SIZE_ATTR), 
                              -1);
    }

    /**
     * @see #BLOCK_SIZE_ATTR
     */ 
    public static void setBlockSize(MutableUINode node, int blockSize) {
        node.setAttributeValue(BLOCK_SIZE_ATTR, IntegerUtils.getInteger(blockSize));
    }

    /**
     * Returns the index of the item that should be selected by default.
     * @see #VALUE_ATTR
     */
    public static int getValue(MutableUINode node) {
        return resolveInteger(node.getAttributeValue(null, VALUE_ATTR), 
                              1);
    }

    /**
     * @see #VALUE_ATTR
     */     
    public static void setValue(MutableUINode node, int value) {
        node.setAttributeValue(VALUE_ATTR, IntegerUtils.getInteger(value));
    }

    /**
     * @see #VALUE_ATTR
     */     
    public static void setValue(MutableUINode node, long value) {
        // Stores a Long, as the instance setValue(long) does.
        node.setAttributeValue(VALUE_ATTR, new Long(value));
    }


    /**
     * Returns the minimum value for VALUE_ATTR.
     * @see #MIN_VALUE_ATTR
     */
    public static int getMinValue(MutableUINode node) {
        return resolveInteger(node.getAttributeValue(null, 
                                                     MIN_VALUE_ATTR), 
                              1);
    }

    /**
     * @see #MIN_VALUE_ATTR
     */     
    public static void setMinValue(MutableUINode node, int minValue) {
        node.setAttributeValue(MIN_VALUE_ATTR, IntegerUtils.getInteger(minValue));
    }

    /**
     * @see #MIN_VALUE_ATTR
     */     
    public static void setMinValue(MutableUINode node, long minValue) {
        node.setAttributeValue(MIN_VALUE_ATTR, new Long(minValue));
    }

    /**
     * Returns the maximum value for VALUE_ATTR.
     * @see #MAX_VALUE_ATTR
     */
    public static int getMaxValue(MutableUINode node) {
        return resolveInteger(node.getAttributeValue(null, 
                                                     MAX_VALUE_ATTR), 
                              -1);
    }

    /**
     * @see #MAX_VALUE_ATTR
     */     
    public static void setMaxValue(MutableUINode node, int maxValue) {
        node.setAttributeValue(MAX_VALUE_ATTR, IntegerUtils.getInteger(maxValue));
    }

    /**
     * @see #MAX_VALUE_ATTR
     */     
    public static void setMaxValue(MutableUINode node, long maxValue) {
        node.setAttributeValue(MAX_VALUE_ATTR, new Long(maxValue));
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
     * @see #TYPE_TEXT_ATTR
     */         
    public static String getTypeText(MutableUINode node) {
        // Same "Step" fallback as the instance getter.
        return resolveString(node.getAttributeValue(null, TYPE_TEXT_ATTR), "Step");
    }

    /**
     * @see #TYPE_TEXT_ATTR
     */         
    public static void setTypeText(MutableUINode node, String typeText) {
        node.setAttributeValue(TYPE_TEXT_ATTR, typeText);
    }

    /**
     * @see #TYPE_TEXT_ATTR
     */ 
    public static void setTranslatableTypeText(MutableUINode node, 
                                               String bundleName, String key) {
        node.setAttributeValue(TYPE_TEXT_ATTR, new BundleBoundValue(bundleName, key));
    }
        

    /**
     * @see #FORM_SUBMITTED_ATTR
     */    
    public static boolean isFormSubmitted(MutableUINode node) {
        // Uses the same one-argument resolveBoolean as the instance getter, with no explicit
        // fallback.
        return resolveBoolean(node.getAttributeValue(null, FORM_SUBMITTED_ATTR));
    }

    /**
     * @see #FORM_SUBMITTED_ATTR
     */ 
    public static void setFormSubmitted(MutableUINode node, boolean formSubmitted) {
        node.setAttributeValue(FORM_SUBMITTED_ATTR, BooleanUtils.getBoolean(formSubmitted));
    }

    /**
     * @see #SHOW_ALL_ATTR
     */     
    public static String getShowAll(MutableUINode node) {       
        // Same "no" fallback as the instance getter.
        return resolveString(node.getAttributeValue(null, SHOW_ALL_ATTR), "no");
    }

    /**
     * @see #SHOW_ALL_ATTR
     */         
    public static void setShowAll(MutableUINode node, String showAll) {
        node.setAttributeValue(SHOW_ALL_ATTR, showAll);
    }

    /**
     * @see #FORM_NAME_ATTR
     */     
    public static String getFormName(MutableUINode node) {       
        return resolveString(node.getAttributeValue(null, FORM_NAME_ATTR));
    }

    /**
     * @see #FORM_NAME_ATTR
     */         
    public static void setFormName(MutableUINode node, String formName) {
        node.setAttributeValue(FORM_NAME_ATTR, formName);
    }

    /**
     * @see #UNVALIDATED_ATTR
     */ 
    public static boolean isUnvalidated(MutableUINode node) {
         return resolveBoolean(node.getAttributeValue(null, UNVALIDATED_ATTR), false);
    }

    /**
     * @see #UNVALIDATED_ATTR
     */         
    public static void setUnvalidated(MutableUINode node, boolean unvalidated) {
        node.setAttributeValue(UNVALIDATED_ATTR, BooleanUtils.getBoolean(unvalidated));
    }

    /**
     * @see #MAX_VISITED_ATTR
     */     
    public static int getMaxVisited(MutableUINode node) {       
        // Uses the -1 fallback, matching the instance getMaxVisited.
        return resolveInteger(node.getAttributeValue(null, MAX_VISITED_ATTR), 
                              -1);
    }

    /**
     * @see #MAX_VISITED_ATTR
     */         
    public static void setMaxVisited(MutableUINode node, int maxVisited) {
        node.setAttributeValue(MAX_VISITED_ATTR, IntegerUtils.getInteger(maxVisited));
    }

    /**
     * Constructor for subclasses that supply their own local name.
     */
    protected NavigationBarBean(boolean ignored, String localName) {
        // The boolean parameter is not read; false is always passed up along with the subclass's
        // local name, and no attribute is set.
        super(false, localName);
    }
}
