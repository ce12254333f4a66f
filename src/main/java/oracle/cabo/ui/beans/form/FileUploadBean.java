package oracle.cabo.ui.beans.form;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;

/**
 *   The class for the "fileUpload" element.
 */
public class FileUploadBean extends MarlinBean
{

/**
      Constructs an instance of <CODE>FileUploadBean</CODE>.
*/

  public FileUploadBean ()
  {
    // Every public constructor chains here, which makes the element type "fileUpload".
    super("fileUpload");
  }


/**
      Constructs an instance of <CODE>FileUploadBean</CODE>.
*/

  public FileUploadBean (String name)
  {
    // The element type is set before the name is stored.
    this();
    setName(name);
  }



  /**
        Returns the name of the file upload field.
  */

  final public String getName ()
  {
    // The name is resolved so that a bound name also works.
    return (BaseWebBean.resolveString(getAttributeValue(NAME_ATTR)));
  }

  /**
        Sets the name of the file upload field.
  */

  final public void setName (String name)
  {
    // The name is stored as given, null included.
    setAttributeValue(NAME_ATTR,name);
  }

  /**
        Returns the number of columns of the field.
  */

  final public  int getColumns ()
  {
    // The stored Integer or bound value is resolved to an int. What an unset attribute gives is
    // decided by resolveInteger.
    return (BaseWebBean.resolveInteger(
                                getAttributeValue(COLUMNS_ATTR)));
  }

  /**
        Sets the number of columns of the field.
  */

  final public void setColumns (int columns)
  {
    // IntegerUtils boxes the int so it fits the object-valued attribute map.
    setAttributeValue(COLUMNS_ATTR,IntegerUtils.getInteger(columns));
  }


  /**
        Returns whether a value is required; defaults to <CODE>"no"</CODE>.
  */

  final public String getRequired ()
  {
    // An absent or unresolvable value gives "no".
    return (BaseWebBean.resolveString(getAttributeValue(REQUIRED_ATTR),"no"));
  }

  /**
        Sets whether a value is required.
  */

  final public void setRequired (String required)
  {
    // The string is stored without any check.
    setAttributeValue(REQUIRED_ATTR,required);
  }


  // XXX static interface


  /**
        Returns the name of the file upload field.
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
        Sets the name of the file upload field.
  */

  static public void setName (MutableUINode node, String name)

  {
    // This shares NAME_ATTR with the instance setter.
    node.setAttributeValue( NAME_ATTR,name);
  }

  /**
        Returns the number of columns of the field.
  */

  static public int getColumns (MutableUINode node)
  {
    // The value is resolved to an int as in the instance getter.
    return (BaseWebBean.resolveInteger(
                              node.getAttributeValue(
                                       null,
                                                  COLUMNS_ATTR)));
  }

  /**
        Sets the number of columns of the field.
  */

  static public void setColumns (MutableUINode node, int columns)
  {
    // The int is boxed through IntegerUtils.
    node.setAttributeValue(COLUMNS_ATTR,IntegerUtils.getInteger(columns));
  }


  /**
        Returns whether a value is required; defaults to <CODE>"no"</CODE>.
  */

  static public String getRequired (MutableUINode node )
  {
    // Falls back to "no".
    return (BaseWebBean.resolveString(
            node.getAttributeValue(
                            null,
                            REQUIRED_ATTR), "no"));
  }

  /**
        Sets whether a value is required.
  */

  static public void setRequired (MutableUINode node, String required)
  {
    // The string is stored unchecked.
    node.setAttributeValue(REQUIRED_ATTR,required);
  }




  /**
   * Lower level constructor for subclasses that use a different
   * element type.
   */

  protected FileUploadBean (boolean isRenderDependent, String elementType)
  {
    // The isRenderDependent argument is not used; only the element type reaches MarlinBean.
    super(elementType);
  }

}
