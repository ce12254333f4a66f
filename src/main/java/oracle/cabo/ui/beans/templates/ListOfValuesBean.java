package oracle.cabo.ui.beans.templates;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;

/**
 * Use the listOfValues bean to implement a list of values LOV.
 * <p>
 * List of Values beans are dynamic beans capable of information retrieval by
 * executing a query against a data source.  Users can view the list of 
 * values and select a name from the list.
 *
 * @annotation-scan
 * @UIComponent = true
 * @IconType = list-bean
 */
public class ListOfValuesBean extends MarlinBean
{

    /**
     * Creates the bean under the local name "listOfValues", which the renderer uses to pick how
     * this bean is drawn.
     */
    public ListOfValuesBean()
    {
        super("listOfValues");
    }

    public final UINode getHeaderInstructions()
    {
        // A null namespace selects the child by its bare name, which the matching setter stores
        // under the same name.
        return getNamedChild(null, "headerInstructions");        
    }

    public final void setHeaderInstructions(UINode node) 
    {
        // Passing null is handed straight to setNamedChild with the same child name.
        setNamedChild("headerInstructions", node);
    }
     
    public final UINode getSearchInstructions()
    {
        return getNamedChild(null, "searchInstructions");        
    }

    public final void setSearchInstructions(UINode node) 
    {
        setNamedChild("searchInstructions", node);
    }
     
    public final UINode getFilterChoice()
    {
        return getNamedChild(null, "filterChoice");        
    }

    public final void setFilterChoice(UINode node) 
    {
        setNamedChild("filterChoice", node);
    }
     
    public final UINode getMessages()
    {
        return getNamedChild(null, "messages");        
    }

    public final void setMessages(UINode node) 
    {
        setNamedChild("messages", node);
    }
     
    public final UINode getAdvancedChoices()
    {
        return getNamedChild(null, "advancedChoices");        
    }

    public final void setAdvancedChoices(UINode node) 
    {
        setNamedChild("advancedChoices", node);
    }
     
    public final String getStateCheck()
    {
      // The stored value may be a bound value rather than a String; resolveString turns whatever
      // is stored into the String returned here.
      return BaseWebBean.resolveString(getAttributeValue(STATE_CHECK_ATTR));
    }

   /**
    * An expression that must evaluate to true for this item 
    * to be rendered.
    *
    * @propertydesc true  
    */
    public final void setStateCheck(String value)
    {
      // Stored as given, so a value set here is read back through the same key by the static
      // getStateCheck on a MutableUINode.
      setAttributeValue(STATE_CHECK_ATTR, value);
    }    

  public final String getTitle()
  {
    return BaseWebBean.resolveString(getAttributeValue(TITLE_ATTR));
  }


 /**
  * The title of this bean to be displayed by the renderer.
  * 
  * @propertydesc false
  */
  public final void setTitle(String value)
  {
    setAttributeValue(TITLE_ATTR, value);
  }    

  public final String getSearchAreaMode()
  {
    // Mode and text are kept as plain strings; this bean puts no limit on which values are
    // allowed.
    return BaseWebBean.resolveString(getAttributeValue(SEARCH_AREA_MODE_ATTR));
  }


 /**
  * @propertydesc false
  */
  public final void setSearchAreaMode(String value)
  {
    setAttributeValue(SEARCH_AREA_MODE_ATTR, value);
  }    

  public final String getSearchText()
  {
    return BaseWebBean.resolveString(getAttributeValue(SEARCH_TEXT_ATTR));
  }


 /**
  * @propertydesc false
  */
  public final void setSearchText(String value)
  {
    setAttributeValue(SEARCH_TEXT_ATTR, value);
  }    

  public final String getDestination()
  {
    return BaseWebBean.resolveString(getAttributeValue(DESTINATION_ATTR));
  }


 /**
  * A URL destination for navigation.
  *
  * @propertydesc false
  */
  public final void setDestination(String value)
  {
    setAttributeValue(DESTINATION_ATTR, value);
  }    


    // Static methods for managing properties, children.  Useful when
    // the bean is not in Java code, but exists as a MutableUINode.


    /**
     * Returns the value of the header instructions for a span.
     */
    public static UINode getHeaderInstructions(MutableUINode node)
    {
        // Same child names as the instance methods, so a bean filled through either form reads the
        // same through the other.
        return node.getNamedChild(null, "headerInstructions");        
    }

    /**
     * Sets the value of the header instructions for a span.
     */
    public static void setHeaderInstructions(MutableUINode node, 
                                             UINode newValue) 
    {
        node.setNamedChild("headerInstructions", newValue);
    }
    
    /**
     * Returns the value of the search instructions for a span.
     */
    public static UINode getSearchInstructions(MutableUINode node)
    {
        return node.getNamedChild(null, "searchInstructions");        
    }

    /**
     * Sets the value of the search instructions for a span.
     */
    public static void setSearchInstructions(MutableUINode node, 
                                             UINode newValue) 
    {
        node.setNamedChild("searchInstructions", newValue);
    }
    
    /**
     * Returns the value of the filter choice for a span.
     */
    public static UINode getFilterChoice(MutableUINode node)
    {
        return node.getNamedChild(null, "filterChoice");        
    }

    /**
     * Sets the value of the filter choice for a span.
     */
    public static void setFilterChoice(MutableUINode node, 
                                             UINode newValue) 
    {
        node.setNamedChild("filterChoice", newValue);
    }
    
    /**
     * Returns the value of the messages for a span.
     */
    public static UINode getMessages(MutableUINode node)
    {
        return node.getNamedChild(null, "messages");        
    }

    /**
     * Sets the value of the messages for a span.
     */
    public static void setMessages(MutableUINode node, 
                                             UINode newValue) 
    {
        node.setNamedChild("messages", newValue);
    }
    
    /**
     * Returns the value of the advanced choices for a span.
     */
    public static UINode getAdvancedChoices(MutableUINode node)
    {
        return node.getNamedChild(null, "advancedChoices");        
    }

    /**
     * Sets the value of the advanced choices for a span.
     */
    public static void setAdvancedChoices(MutableUINode node, 
                                             UINode newValue) 
    {
        node.setNamedChild("advancedChoices", newValue);
    }
    
 /**
  * Returns the property value for a context
  * dependent attribute.
  */
  public static String getStateCheck(
                 MutableUINode node
                 )
  {
    // A null namespace matches the one the instance getter uses, so both read the same stored
    // attribute.
    return BaseWebBean.resolveString(
                                     node.getAttributeValue(null, STATE_CHECK_ATTR) );
  }

 /**
  * Sets the property value for a context
  * dependent attribute.
  */
  public static void setStateCheck(
                 MutableUINode node,
                 String newValue
                 )
  {
    node.setAttributeValue(STATE_CHECK_ATTR, newValue);
  }    
 /**
  * Returns the property value for a context
  * dependent attribute.
  */
  public static String getTitle(
                 MutableUINode node
                 )
  {
    return BaseWebBean.resolveString(
                                     node.getAttributeValue(null, TITLE_ATTR) );
  }

 /**
  * Sets the property value for a context
  * dependent attribute.
  */
  public static void setTitle(
                 MutableUINode node,
                 String newValue
                 )
  {
    node.setAttributeValue(TITLE_ATTR, newValue);
  }    
 /**
  * Returns the property value for a context
  * dependent attribute.
  */
  public static String getSearchAreaMode(
                 MutableUINode node
                 )
  {
    return BaseWebBean.resolveString(
                                     node.getAttributeValue(null, SEARCH_AREA_MODE_ATTR) );
  }

 /**
  * Sets the property value for a context
  * dependent attribute.
  */
  public static void setSearchAreaMode(
                 MutableUINode node,
                 String newValue
                 )
  {
    node.setAttributeValue(SEARCH_AREA_MODE_ATTR, newValue);
  }    
 /**
  * Returns the property value for a context
  * dependent attribute.
  */
  public static String getSearchText(
                 MutableUINode node
                 )
  {
    return BaseWebBean.resolveString(
                                     node.getAttributeValue(null, SEARCH_TEXT_ATTR) );
  }

 /**
  * Sets the property value for a context
  * dependent attribute.
  */
  public static void setSearchText(
                 MutableUINode node,
                 String newValue
                 )
  {
    node.setAttributeValue(SEARCH_TEXT_ATTR, newValue);
  }    
 /**
  * Returns the property value for a context
  * dependent attribute.
  */
  public static String getDestination(
                 MutableUINode node
                 )
  {
    return BaseWebBean.resolveString(
                                     node.getAttributeValue(null, DESTINATION_ATTR) );
  }

 /**
  * Sets the property value for a context
  * dependent attribute.
  */
  public static void setDestination(
                 MutableUINode node,
                 String newValue
                 )
  {
    node.setAttributeValue(DESTINATION_ATTR, newValue);
  }    


  // Protected so subclasses can invoke
  protected ListOfValuesBean(boolean subclass, String name)
  {  super(name);  }
}
