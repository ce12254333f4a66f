package oracle.cabo.ui;

import java.util.Hashtable;

/** 
 * Uniquely defines a particular index to an attribute array or Object.
 * Keys are registered by name; an index of -1 means the index is undefined.
 *
 *  @see UIConstants
 */
public final class AttributeKey
{
    /**
     * Create an AttributeKey with an undefined index
     */
    AttributeKey(String attrName)
    {
        // An index of -1 marks the key as having no position in an attribute array.
        this(attrName, -1);
    }
    /**
     * Create an AttributeKey with the given index
     */
    AttributeKey(String attrName, int attrIndex)
    {
        // A null name is rejected because the name is also the registry key.
        if (attrName == null)
            throw new IllegalArgumentException();
        
        _attrName  = attrName;
        _attrIndex = attrIndex;
        // Registration replaces any earlier key with the same name, so getAttributeKey returns the
        // most recently constructed instance.
        _sAttrs.put(attrName, this);
    }



    /**
     * Obtain the index that represents the AttributeKey.  If the index is
     * -1 then the index is undefined for the Attribute Array or Object
     */
    public int getAttributeIndex()
    {
        return _attrIndex;
    }
    /**
     * Obtain the name that represents the AttributeKey.  The name is also
     * the key under which the AttributeKey is registered.
     */
    public String getAttributeName()
    {
        return _attrName;
    }



    /**
     * Gets the AttributeKey, if it hasn't been created yet it will call
     * the AttributeKey constructor.
     */
    public static synchronized AttributeKey getAttributeKey(String name)
    {
        // The method is synchronized so that two threads asking for a new name get one shared
        // instance instead of two keys that compare unequal.
        if (name == null)
            throw new IllegalArgumentException();
        
        AttributeKey key = (AttributeKey)_sAttrs.get(name);
        if (key == null)
            key = new AttributeKey(name);
        
        return key;
    }



    @Override
    public String toString()
    {
        return _attrName;
    }



    // Keys are compared by identity
    @Override
    public boolean equals(Object o)
    {
        // Identity comparison is consistent with the inherited hashCode, since both depend only on
        // the instance.
        return (this == o);
    }


    private String _attrName;  
    private int    _attrIndex;



    //
    // Private Static Fields
    //

    static private Hashtable _sAttrs = new Hashtable(203);

    static private final Class UICONSTANTS_CLASS =  UIConstants.class;

}
