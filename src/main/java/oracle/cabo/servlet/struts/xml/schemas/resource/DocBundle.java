/*
 * Holds the documentation strings for the Struts schema elements and attributes as a
 * ListResourceBundle: getContents hands the static contents table to ResourceBundle, which answers
 * getString lookups from it. Keys follow two patterns: SD_ELEMENT_ plus the upper-cased element
 * name, and SD_TYPE_ plus a type name, _ATTR_ and an attribute name. For example,
 * getString("SD_TYPE_FORMTYPE_ATTR_BEANNAME") returns the description of beanName, the attribute
 * that the SD_ELEMENT_FORM text mentions.
 */
package oracle.cabo.servlet.struts.xml.schemas.resource;

import java.util.ListResourceBundle;

/**
 * When loaded through ResourceBundle.getBundle, this class's fully qualified name is the base
 * name. A key not found in contents is looked up in a parent bundle if one is set; otherwise
 * getString throws MissingResourceException. SD_ELEMENT_BUTTON, for example, has no row here and
 * would throw.
 */
public class DocBundle extends ListResourceBundle
{
  
  /**
   * Declared public although ListResourceBundle declares it protected, so callers outside the
   * package can read the raw pairs. ListResourceBundle calls it the first time it needs a value
   * and builds its own key table from the pairs.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, so every instance of the bundle reads the same 24
    // rows. Each row must stay a two-element array with a String key first, because
    // ListResourceBundle casts the key to String and throws NullPointerException on a null key or
    // value. The 17 rows that name the struts:form parent tag are wrapped in html and use entity
    // escapes. The other 7 rows (action, dataScope, form, formBean and the three attribute rows)
    // contain no angle brackets and stay plain text.
    return contents;
  }
  
  /**
   * Each row is a {key, text} pair. Text wrapped in <html> is treated as markup, so a literal
   * angle bracket in it must be escaped as &lt; or &gt;.
   */
  static final Object[][] contents =
  {
    {"SD_ELEMENT_ACTION",
      "Processes the current event using a Struts Action."},
    {"SD_ELEMENT_CHECKBOX",
      "<html>The checkBox element defines an interface to the UIX checkBox "+
      "component with a simplified data-binding to a Struts form bean. "+
      "The name of the element will be used to select a property from the "+
      "bean identified by the parent &lt;struts:form&gt;.</html>"},
    {"SD_ELEMENT_CHOICE",
      "<html>The choice element defines an interface to the UIX choice "+
      "component with a simplified data-binding to a Struts form bean. "+
      "The name of the element will be used to select a property from the "+
      "bean identified by the parent &lt;struts:form&gt;.</html>"},
    {"SD_ELEMENT_DATASCOPE",
      "The dataScope element defines an extension of the UIX dataScope "+
      "component that will add data providers specific to Struts. "+
      "It supports all of the features of dataScope, so it can be used in "+
      "place of that element. Currently, the only data it registers are "+
      "messages and errors registered by Struts."},
    {"SD_ELEMENT_DATEFIELD",
      "<html>The dateField element defines an interface to the UIX dateField "+
      "component with a simplified data-binding to a Struts form bean. "+
      "The name of the element will be used to select a property from the "+
      "bean identified by the parent &lt;struts:form&gt;.</html>"},
    {"SD_ELEMENT_FORM",
      "A subtype of the UIX Components form element that adds support for "+
      "a \"beanName\" attribute."},
    {"SD_ELEMENT_FORMBEAN",
      "BoundValue that accesses a property of the current Struts FormBean."},
    {"SD_ELEMENT_LIST",
      "<html>The list element defines an interface to the UIX list component "+
      "with a simplified data-binding to a Struts form bean. The name of the "+
      "element will be used to select a property from the bean identified by "+
      "the parent &lt;struts:form&gt;.</html>"},
    {"SD_ELEMENT_LOVFIELD",
      "<html>The lovField element defines an interface to the UIX lovField "+
      "component with a simplified data-binding to a Struts form bean. "+
      "The name of the element will be used to select a property from the "+
      "bean identified by the parent &lt;struts:form&gt;.</html>"},
    {"SD_ELEMENT_MESSAGECHECKBOX",
      "<html>The messageCheckBox element defines an interface to the UIX "+
      "messageCheckBox component with a simplified data-binding to a Struts "+
      "form bean. The name of the element will be used to select a property "+
      "from the bean identified by the parent &lt;struts:form&gt;.</html>"},
    {"SD_ELEMENT_MESSAGECHOICE",
      "<html>The messageChoice element defines an interface to the UIX "+
      "messageChoice component with a simplified data-binding to a Struts "+
      "form bean. The name of the element will be used to select a property "+
      "from the bean identified by the parent &lt;struts:form&gt;.</html>"},
    {"SD_ELEMENT_MESSAGEDATEFIELD",
      "<html>The messageDateField element defines an interface to the UIX "+
      "messageDateField component with a simplified data-binding to a Struts "+
      "form bean. The name of the element will be used to select a property "+
      "from the bean identified by the parent &lt;struts:form&gt;.</html>"},
    {"SD_ELEMENT_MESSAGELIST",
      "<html>The messageList element defines an interface to the UIX "+
      "messageList component with a simplified data-binding to a Struts form "+
      "bean. The name of the element will be used to select a property from "+
      "the bean identified by the parent &lt;struts:form&gt;.</html>"},
    {"SD_ELEMENT_MESSAGELOVFIELD",
      "<html>The messageLovField element defines an interface to the UIX "+
      "messageLovField component with a simplified data-binding to a Struts "+
      "form bean. The name of the element will be used to select a property "+
      "from the bean identified by the parent &lt;struts:form&gt;.</html>"},
    {"SD_ELEMENT_MESSAGELOVINPUT",
      "<html>The messageLovInput element defines an interface to the UIX "+
      "messageLovInput component with a simplified data-binding to a Struts "+
      "form bean. The name of the element will be used to select a property "+
      "from the bean identified by the parent &lt;struts:form&gt;.</html>"},
    {"SD_ELEMENT_MESSAGERADIOBUTTON",
      "<html>The messageRadioButton element defines an interface to the UIX "+
      "messageRadioButton component with a simplified data-binding to a "+
      "Struts form bean. The name of the element will be used to select a "+
      "property from the bean identified by the parent "+
      "&lt;struts:form&gt;.</html>"},
    {"SD_ELEMENT_MESSAGERADIOGROUP",
      "<html>The messageRadioGroup element defines an interface to the UIX "+
      "messageRadioGroup component with a simplified data-binding to a Struts "+
      "form bean. The name of the element will be used to select a property "+
      "from the bean identified by the parent &lt;struts:form&gt;.</html>"},
    {"SD_ELEMENT_MESSAGETEXTINPUT",
      "<html>The messageTextInput element defines an interface to the UIX "+
      "messageTextInput component with a simplified data-binding to a Struts "+
      "form bean. The name of the element will be used to select a property "+
      "from the bean identified by the parent &lt;struts:form&gt;.</html>"},
    {"SD_ELEMENT_RADIOBUTTON",
      "<html>The radioButton element defines an interface to the UIX "+
      "radioButton component with a simplified data-binding to a Struts form "+
      "bean. The name of the element will be used to select a property from "+
      "the bean identified by the parent &lt;struts:form&gt;.</html>"},
    {"SD_ELEMENT_RADIOGROUP",
      "<html>The radioGroup element defines an interface to the UIX radioGroup "+
      "component with a simplified data-binding to a Struts form bean. The "+
      "name of the element will be used to select a property from the bean "+
      "identified by the parent &lt;struts:form&gt;.</html>"},
    {"SD_ELEMENT_TEXTINPUT",
      "<html>The textInput element defines an interface to the UIX textInput "+
      "component with a simplified data-binding to a Struts form bean. The "+
      "name of the element will be used to select a property from the bean "+
      "identified by the parent &lt;struts:form&gt;.</html>"},


    {"SD_TYPE_ACTIONTYPE_ATTR_PATH","The path to a Struts action."},
    {"SD_TYPE_FORMBEANTYPE_ATTR_PROPERTY","The property name. This attribute can be databound."},
    {"SD_TYPE_FORMTYPE_ATTR_BEANNAME","The name of the form bean."},
   
  };

}
