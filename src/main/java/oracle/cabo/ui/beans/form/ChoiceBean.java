package oracle.cabo.ui.beans.form;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.action.ClientAction;
import oracle.cabo.ui.beans.BaseWebBean;

/**
 *   The class for the "choice" element.
 */
public class ChoiceBean extends OptionContainerBean
{

/**
      Constructs an instance of <CODE>ChoiceBean</CODE>.
*/

  public ChoiceBean ()
  {
    // Every public constructor chains here, which fixes the element type as "choice".
    super(false,"choice");
  }


/**
      Constructs an instance of <CODE>ChoiceBean</CODE>.
*/

  public ChoiceBean (String name)
  {
    // The element type is set first, and then the name is stored.
    this();
    setName(name);
  }



  /**
        Returns the client action to perform when an option is selected, like a mouse click.
  */

  final public  ClientAction getPrimaryClientAction ()
   {
    // A missing attribute gives null.
    Object propertyValue = getAttributeValue(PRIMARY_CLIENT_ACTION_ATTR);

    // Any value other than a ClientAction stored under this key makes the cast throw.
    return ((ClientAction)propertyValue);
  }

  /**
        Sets the client action to perform when an option is selected, like a mouse click.
  */

  final public void setPrimaryClientAction (ClientAction action)
  {
    // Passing null clears the action.
    setAttributeValue(PRIMARY_CLIENT_ACTION_ATTR,action);
  }


  /**
        Returns whether a selection is required.
      <p>
        The default value is <CODE>"no"</CODE>
  */

  final public String getRequired ()
  {
    // An absent or unresolvable value gives "no", which is the documented default.
    return (BaseWebBean.resolveString(
                          getAttributeValue(REQUIRED_ATTR),"no"));
  }

  /**
        Sets whether a selection is required.
      <p>
        The default value is <CODE>"no"</CODE>
  */

  final public void setRequired (String required)
  {
    // Any string is accepted, and no check against "yes" or "no" is made here.
    setAttributeValue(REQUIRED_ATTR,required);
  }













  // XXX static interface


  /**
        Returns the client action to perform when an option is selected, like a mouse click.
  */

  static public  ClientAction getPrimaryClientAction (MutableUINode node)
  {
    // The null context lets this work on any MutableUINode.
    Object propertyValue = node.getAttributeValue(
                                            null,
                                              PRIMARY_CLIENT_ACTION_ATTR);

    // The cast throws if the node holds a non-ClientAction value under this key.
    return ((ClientAction)propertyValue);
  }

  /**
        Sets the client action to perform when an option is selected, like a mouse click.
  */

  static public void setPrimaryClientAction (
          MutableUINode      bean,
          ClientAction action)
  {
    // This writes the same key as the instance setter.
    bean.setAttributeValue(
                    PRIMARY_CLIENT_ACTION_ATTR,action);
  }


  /**
        Returns whether a selection is required.
      <p>
        The default value is <CODE>"no"</CODE>
  */

  static public String getRequired (MutableUINode node)
  {
    // Falls back to "no" in the same way as the instance getter.
    return (BaseWebBean.resolveString(
                          node.getAttributeValue(
                                  null,
                                  REQUIRED_ATTR), "no"));
  }

  /**
        Sets whether a selection is required.
      <p>
        The default value is <CODE>"no"</CODE>
  */

  static public void setRequired (MutableUINode node,
                                  String required)
  {
    // The string is stored without any check.
    node.setAttributeValue(REQUIRED_ATTR,required);
  }


  /**
   * Lower level constructor for subclasses that use a different
   * element type.
   */

  protected ChoiceBean (boolean isRenderDependent, String elementType)
  {
    // The base class receives false whatever isRenderDependent is; only the element type comes
    // from the caller.
    super(false,elementType);
  }

}
