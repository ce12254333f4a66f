package oracle.cabo.ui.beans.form;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;

/**
 *   The class for the "form" view element.
 */
public class FormBean extends MarlinBean
{

/**
      Constructs an instance of <CODE>FormBean</CODE>.
*/

  public FormBean ()
  {
    // Every public constructor chains here, which makes the element type "form".
    super("form");
  }


/**
      Constructs an instance of <CODE>FormBean</CODE>.
*/

  public FormBean (String name)
  {
    // The element type is set before the name is stored.
    this();

    setName(name);
  }


/**
      Constructs an instance of <CODE>FormBean</CODE>.
*/

  public FormBean (String name, String destination)
  {
    // The element type is set first, and then the name and destination are stored in order.
    this();

    setName(name);
    setDestination(destination);
  }


 // XXX instance interface

/**
        Returns the name of the form.
*/

  public final String getName ()
  {
    // The name is resolved so that a bound name also works.
    return (BaseWebBean.resolveString( getAttributeValue(NAME_ATTR)));
  }

/**
        Sets the name of the form.
*/

  public final void setName (String name)
  {
    // The name is stored as given.
    setAttributeValue(NAME_ATTR,name);
  }

  /**
        Returns the URI of the program that is to receive form data.
  */

  final public  String getDestination ()
  {
    // A literal destination and a bound one are both resolved to a String.
    return (BaseWebBean.resolveString(
                              getAttributeValue(this.DESTINATION_ATTR)));
  }

  /**
        Sets the URI of the program that is to receive form data.
  */

  final public void setDestination (String destination)
  {
    // The destination is stored as given, null included.
    setAttributeValue(DESTINATION_ATTR, destination);
  }

  /**
        Returns the HTTP method (POST or GET) used to submit the form in standard HTTP fashion.
            <DL>
              <DT>Default Value</DT>
              <DD><CODE>"GET"</CODE></DT>
            </DL>
  */

  final public String getMethod ()
  {
    // An absent or unresolvable value gives "GET". A non-null value is passed through unchanged.
    return (BaseWebBean.resolveString(
                    getAttributeValue(METHOD_ATTR), "GET"));
  }

  /**
        Sets the HTTP method (POST or GET) used to submit the form in standard HTTP fashion.
            <DL>
              <DT>Default Value</DT>
              <DD><CODE>"GET"</CODE></DT>
            </DL>
  */

  final public void setMethod (String method)
  {
    // Any string is accepted, and POST or GET is not enforced here.
    setAttributeValue(METHOD_ATTR,method);
  }


  /**
        Returns the name of the target frame.
  */

  final public String getTargetFrame ()
  {
    // The value is null when no target frame is set.
    return (BaseWebBean.resolveString(
                                getAttributeValue(TARGET_FRAME_ATTR)));
  }

  /**
        Sets the name of the target frame.
  */

  final public void setTargetFrame (String target)
  {
    // The frame name is stored as given.
    setAttributeValue(TARGET_FRAME_ATTR,target);
  }


  /**
      Determines whether the form uses file upload.
        <DL>
              <DT>Default Value</DT>
              <DD><CODE>false</CODE></DT>
            </DL>
  */

  final public boolean isUsesUpload ()
  {
    // The result is false unless the attribute resolves to true.
    return (BaseWebBean.resolveBoolean(
                getAttributeValue(USES_UPLOAD_ATTR), false));
  }

  /**
      Sets whether the form uses file upload.
        <DL>
              <DT>Default Value</DT>
              <DD><CODE>false</CODE></DT>
            </DL>
  */

  final public void setUsesUpload (boolean usesUpload)
  {
    // The flag is boxed through BooleanUtils so the attribute holds a Boolean.
    setAttributeValue(USES_UPLOAD_ATTR, BooleanUtils.getBoolean(usesUpload));

  }

  /**
      Returns the script run when the form is submitted.
  */

  final public String getOnSubmit ()
  {
    // The value is null when no script is set.
    return (BaseWebBean.resolveString(
                        getAttributeValue(ON_SUBMIT_ATTR)));
  }

  /**
      Sets the script run when the form is submitted.
  */

  final public void setOnSubmit (String onSubmitFuncton)
  {
    // The script text is stored as given.
    setAttributeValue(ON_SUBMIT_ATTR, onSubmitFuncton);
  }


  /**
      Determines whether the form should set the AUTOCOMPLETE=OFF attribute.
  */

  final public boolean isNoAutoComplete ()
  {
    // The result is false when the attribute is unset, so autocomplete is left on by default.
    return (BaseWebBean.resolveBoolean(
                    getAttributeValue(NO_AUTO_COMPLETE_ATTR), false));
  }

  /**
      Determines whether the form should set the AUTOCOMPLETE=OFF attribute.
  */

  final public void setNoAutoComplete (boolean  noAutoComplete)
  {
    // The flag is boxed through BooleanUtils.
    setAttributeValue(NO_AUTO_COMPLETE_ATTR, BooleanUtils.getBoolean(noAutoComplete));

  }

 // XXX static interface


  /**
        Returns the name of the Form.
  */

  static public String getName (MutableUINode node)
  {
    // The null context lets any MutableUINode be used.
    return (BaseWebBean.resolveString(
                              node.getAttributeValue(
                                      null,
                                              NAME_ATTR)));
  }

/**
        Sets the name of the Form.
*/

  static public void setName (MutableUINode node, String name)
  {
    // This shares NAME_ATTR with the instance setter.
    node.setAttributeValue(NAME_ATTR,name);
  }

  /**
        Returns the URI of the program that is to receive form data.
  */

  static public  String getDestination (MutableUINode node)
  {
    // The destination is resolved in the same way as the instance getter.
    return (BaseWebBean.resolveString(
                              node.getAttributeValue(
                                      null,
                                              DESTINATION_ATTR)));
  }

  /**
        Sets the URI of the program that is to receive form data.
  */

  static public void setDestination (MutableUINode node, String destination)
  {
    // The destination is stored as given.
    node.setAttributeValue(DESTINATION_ATTR, destination);
  }

  /**
        Returns the HTTP method (POST or GET) used to submit the form in standard HTTP fashion.
            <DL>
              <DT>Default Value</DT>
              <DD><CODE>"GET"</CODE></DT>
            </DL>
  */

  static public String getMethod (MutableUINode node)
  {
    // Falls back to "GET" in the same way as the instance form.
    return (BaseWebBean.resolveString(
                    node.getAttributeValue(
                            null,
                            METHOD_ATTR), "GET"));
  }

  /**
        Sets the HTTP method (POST or GET) used to submit the form in standard HTTP fashion.
            <DL>
              <DT>Default Value</DT>
              <DD><CODE>"GET"</CODE></DT>
            </DL>
  */

  static public void setMethod (MutableUINode node, String method)
  {
    // The method string is stored unchecked.
    node.setAttributeValue(METHOD_ATTR,method);
  }


  /**
        Returns the name of the target frame.
  */

  static public String getTargetFrame (MutableUINode node)
  {
    // The value is null when no target frame is set.
    return (BaseWebBean.resolveString(
                                node.getAttributeValue(
                                null,
                                TARGET_FRAME_ATTR)));
  }

  /**
        Sets the name of the target frame.
  */

  static public void setTargetFrame (MutableUINode node, String target)
  {
    // The frame name is stored as given.
    node.setAttributeValue(TARGET_FRAME_ATTR,target);
  }


  /**
      Determines whether the form uses file upload.
        <DL>
              <DT>Default Value</DT>
              <DD><CODE>false</CODE></DT>
            </DL>
  */

  static public boolean isUsesUpload (MutableUINode node)
  {
    // The result is false unless the attribute resolves to true.
    return (BaseWebBean.resolveBoolean(
                node.getAttributeValue(
                null,
                    USES_UPLOAD_ATTR), false));
  }

  /**
      Sets whether the form uses file upload.
        <DL>
              <DT>Default Value</DT>
              <DD><CODE>false</CODE></DT>
            </DL>
  */

  static public void setUsesUpload (MutableUINode node, boolean usesUpload)
  {
    // The flag is boxed through BooleanUtils.
    node.setAttributeValue(USES_UPLOAD_ATTR, BooleanUtils.getBoolean(usesUpload));
  }

  /**
      Returns the script run when the form is submitted.
  */

  static public String getOnSubmit (MutableUINode node)
  {
    // The value is null when no script is set.
    return (BaseWebBean.resolveString(
                    node.getAttributeValue(
                            null,
                            ON_SUBMIT_ATTR)));
  }

  /**
      Sets the script run when the form is submitted.
  */

  static public void setOnSubmit (MutableUINode node,
                                  String onSubmitFuncton)
  {
    // The script text is stored as given.
    node.setAttributeValue(ON_SUBMIT_ATTR, onSubmitFuncton);
  }


  /**
      Determines whether the form should set the AUTOCOMPLETE=OFF attribute.
        <DL>
              <DT>Default Value</DT>
              <DD><CODE>false</CODE></DT>
            </DL>
  */

  static public boolean isNoAutoComplete (MutableUINode node)
  {
    // The result is false when the attribute is unset.
    return (BaseWebBean.resolveBoolean(
                    node.getAttributeValue(
                         null,
                         NO_AUTO_COMPLETE_ATTR), false));
  }

  /**
      Determines whether the form should set the AUTOCOMPLETE=OFF attribute.
        <DL>
              <DT>Default Value</DT>
              <DD><CODE>false</CODE></DT>
            </DL>
  */

  static public void setNoAutoComplete (MutableUINode node,
                                        boolean  noAutoComplete)
  {   node.setAttributeValue(NO_AUTO_COMPLETE_ATTR,
                             BooleanUtils.getBoolean(noAutoComplete));

  }



  /**
   * Lower level constructor for subclasses that use a different
   * element type.
   */

  protected FormBean (boolean isRenderDependent, String elementType)
  {
    // The isRenderDependent argument is not used; only the element type reaches MarlinBean.
    super(elementType);
  }

}
