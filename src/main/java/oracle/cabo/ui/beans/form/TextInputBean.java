package oracle.cabo.ui.beans.form;

import oracle.bali.share.util.BooleanUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.action.ClientAction;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.bind.BundleBoundValue;
import oracle.cabo.ui.validate.ClientValidater;

/**
 * UINode bean for <code>&lt;ui:textInput&gt;</code> tag.
 */
public class TextInputBean extends FormElementBean 
{
  /**
   * Creates a TextInputBean.
   */
  public TextInputBean()
  {
    // The first argument is always false here; the element name is fixed, so every bean built this
    // way renders as the textInput element.
    super(false, _ELEMENT_NAME);
  }

  /**
   * Creates a TextInputBean with the following specified attribute.
   * @param name the field's name
   */
  public TextInputBean(String name)
  {
    // Delegating to the no-argument constructor keeps the element name in one place.
    this();
    setName(name);
  }

  /**
   * Creates a TextInputBean with the following specified attributes.
   * @param name the field's name
   * @param text the text to be shown in the field
   */
  public TextInputBean(String name, String text)
  {
    this();
    setName(name);
    setText(text);
  }

  /**
   * Creates a TextInputBean with the following specified attributes.
   * @param name the field's name
   * @param text the text to be shown in the field
   * @param columns the number of columns to display in the field
   * @param rows the number of rows to display in the field
   */
  public TextInputBean(String name, String text,
                       int    columns, int    rows)
  {
    // Each value is stored as its own attribute, so later setters on the same bean overwrite
    // these.
    this();
    setName(name);
    setText(text);
    setColumns(columns);
    setRows(rows);
  }





  /**
   * Returns the value of the <code>onBlurValidater</code> attribute.
   * @return the value of the <code>onBlurValidater</code> attribute.
   */
  final public ClientValidater getOnBlurValidater()
  {
    return (ClientValidater) getAttributeValue(ON_BLUR_VALIDATER_ATTR);
  }

  /**
   * Sets the value of the <code>onBlurValidater</code> attribute.
   * @param value the new value of the attribute.
   */
  final public void setOnBlurValidater(ClientValidater value)
  {
    setAttributeValue(ON_BLUR_VALIDATER_ATTR, value);
  }

  /**
   * Returns the value of the <code>onSubmitValidater</code> attribute.
   * @return the value of the <code>onSubmitValidater</code> attribute.
   */
  final public ClientValidater getOnSubmitValidater()
  {
    return (ClientValidater) getAttributeValue(ON_SUBMIT_VALIDATER_ATTR);
  }

  /**
   * Sets the value of the <code>onSubmitValidater</code> attribute.
   * @param value the new value of the attribute.
   */
  final public void setOnSubmitValidater(ClientValidater value)
  {
    setAttributeValue(ON_SUBMIT_VALIDATER_ATTR, value);
  }

  /**
   * Returns the value of the <code>primaryClientAction</code> attribute.
   * @return the value of the <code>primaryClientAction</code> attribute.
   */
  final public ClientAction getPrimaryClientAction()
  {
    return (ClientAction) getAttributeValue(PRIMARY_CLIENT_ACTION_ATTR);
  }

  /**
   * Sets the value of the <code>primaryClientAction</code> attribute.
   * @param value the new value of the attribute.
   */
  final public void setPrimaryClientAction(ClientAction value)
  {
    setAttributeValue(PRIMARY_CLIENT_ACTION_ATTR, value);
  }

  /**
   * Returns the value of the <code>enterClientAction</code> attribute.
   * @return the value of the <code>enterClientAction</code> attribute.
   */
  final public ClientAction getEnterClientAction()
  {
    return (ClientAction) getAttributeValue(ENTER_CLIENT_ACTION_ATTR);
  }

  /**
   * Sets the value of the <code>enterClientAction</code> attribute.
   * @param value the new value of the attribute.
   */
  final public void setEnterClientAction(ClientAction value)
  {
    setAttributeValue(ENTER_CLIENT_ACTION_ATTR, value);
  }


  /**
   * Returns the value of the <code>text</code> attribute.
   * @return the value of the <code>text</code> attribute.
   */
  final public String getText()
  {
    // Whatever was stored under the text attribute, plain string or binding, is resolved through
    // resolveString, so all the text setters are read back by this one getter.
    return BaseWebBean.resolveString(getAttributeValue(TEXT_ATTR));
  }

  /**
   * Sets the value of the <code>text</code> attribute.
   * @param value the new value of the attribute.
   */
  final public void setText(String value)
  {
    setAttributeValue(TEXT_ATTR, value);
  }

  /**
   * Sets the value of the <code>text</code> attribute to 
   * a <code>BundleBoundValue</code> which will parse the
   * bundle and then parse any NodeCreators left.
   * @param baseName the resource bundle in which to look 
   * up the translatable string.
   * @param key the key for the translatable string.
   */
  final public void setTranslatableText(String baseName, String key)
  {
    // The bundle lookup is deferred: only the base name and key are stored, and the string is
    // fetched when the attribute is resolved.
    setAttributeValue(TEXT_ATTR, 
                      new BundleBoundValue(baseName, key));
  }

  /**
   * Sets the value of the <code>text</code> attribute.
   * @param value the new value of the attribute.
   */
  final public void setTextBinding(BoundValue value)
  {
    setAttributeValue(TEXT_ATTR, value);
  }

  /**
   * Sets the value of the <code>text</code> attribute.
   * @param value the new value of the attribute.
   */
  final public void setTextBinding(Object value)
  {
    // Wraps any object in a DataBoundValue, so the stored attribute is a binding rather than the
    // object itself.
    setAttributeValue(TEXT_ATTR, new DataBoundValue(value));
  }

  /**
   * Sets the value of the <code>text</code> attribute.
   * @param context the ADF context string
   * @param viewName the ADF view name
   * @param resName the ADF resource name
   */
  final public void setTextBinding(String context, String viewName, Object resName)
  {
    setAttributeValue(TEXT_ATTR, new DataBoundValue(context, viewName, resName));
  }
  
  /**
   * Returns the value of the <code>rows</code> attribute.
   * @return the value of the <code>rows</code> attribute.
   */
  final public int getRows()
  {
    // An unset rows attribute reads as 1, so a new bean reports a single-line field.
    return BaseWebBean.resolveInteger(getAttributeValue(ROWS_ATTR), 1);
  }

  /**
   * Sets the value of the <code>rows</code> attribute.
   * @param value the new value of the attribute.
   */
  final public void setRows(int value)
  {
    // Rows are stored boxed; any int is accepted, with no range check here.
    setAttributeValue(ROWS_ATTR, IntegerUtils.getInteger(value));
  }


  /**
   * Returns the value of the <code>columns</code> attribute.
   * @return the value of the <code>columns</code> attribute.
   */
  final public int getColumns()
  {
    // Unlike rows, no default is passed, so an unset columns value comes from resolveInteger's own
    // fallback.
    return BaseWebBean.resolveInteger(getAttributeValue(COLUMNS_ATTR));
  }

  /**
   * Sets the value of the <code>columns</code> attribute.
   * @param value the new value of the attribute.
   */
  final public void setColumns(int value)
  {
    setAttributeValue(COLUMNS_ATTR, IntegerUtils.getInteger(value));
  }


  /**
   * Returns the value of the <code>maximumLength</code> attribute.
   * @return the value of the <code>maximumLength</code> attribute.
   */
  final public int getMaximumLength()
  {
    // No default is passed here either; an unset maximum length comes from resolveInteger's own
    // fallback.
    return BaseWebBean.resolveInteger(getAttributeValue(MAXIMUM_LENGTH_ATTR));
  }

  /**
   * Sets the value of the <code>maximumLength</code> attribute.
   * @param value the new value of the attribute.
   */
  final public void setMaximumLength(int value)
  {
    setAttributeValue(MAXIMUM_LENGTH_ATTR, IntegerUtils.getInteger(value));
  }


  /**
   * Returns the value of the <code>wrap</code> attribute.
   * @return the value of the <code>wrap</code> attribute.
   */
  final public String getWrap()
  {
    return BaseWebBean.resolveString(getAttributeValue(WRAP_ATTR));
  }

  /**
   * Sets the value of the <code>wrap</code> attribute.
   * @param value the new value of the attribute.
   */
  final public void setWrap(String value)
  {
    setAttributeValue(WRAP_ATTR, value);
  }


  /**
   * Returns the value of the <code>secret</code> attribute.
   * @return the value of the <code>secret</code> attribute.
   */
  final public boolean isSecret()
  {
    // An unset secret attribute reads as false.
    return BaseWebBean.resolveBoolean(getAttributeValue(SECRET_ATTR), false);
  }

  /**
   * Sets the value of the <code>secret</code> attribute.
   * @param value the new value of the attribute.
   */
  final public void setSecret(boolean value)
  {
    setAttributeValue(SECRET_ATTR, BooleanUtils.getBoolean(value));
  }


  /**
   * Returns the value of the <code>required</code> attribute.
   * @return the value of the <code>required</code> attribute.
   */
  final public String getRequired()
  {
    // Required is a string, not a boolean; an unset value reads as "no".
    return BaseWebBean.resolveString(getAttributeValue(REQUIRED_ATTR), "no");
  }

  /**
   * Sets the value of the <code>required</code> attribute.
   * @param value the new value of the attribute.
   */
  final public void setRequired(String value)
  {
    setAttributeValue(REQUIRED_ATTR, value);
  }


  /**
   * Returns the value of the <code>showRequired</code> attribute.
   * @return the value of the <code>showRequired</code> attribute.
   */
  final public boolean isShowRequired()
  {
    // An unset showRequired attribute reads as false.
    return BaseWebBean.resolveBoolean(getAttributeValue(SHOW_REQUIRED_ATTR), false);
  }

  /**
   * Sets the value of the <code>showRequired</code> attribute.
   * @param value the new value of the attribute.
   */
  final public void setShowRequired(boolean value)
  {
    setAttributeValue(SHOW_REQUIRED_ATTR, BooleanUtils.getBoolean(value));
  }


  /**
   * Returns the value of the <code>noAutoComplete</code> attribute.
   * @return the value of the <code>noAutoComplete</code> attribute.
   */
  final public boolean isNoAutoComplete()
  {
    // An unset noAutoComplete attribute reads as false.
    return BaseWebBean.resolveBoolean(getAttributeValue(NO_AUTO_COMPLETE_ATTR), false);
  }

  /**
   * Sets the value of the <code>noAutoComplete</code> attribute.
   * @param value the new value of the attribute.
   */
  final public void setNoAutoComplete(boolean value)
  {
    setAttributeValue(NO_AUTO_COMPLETE_ATTR, BooleanUtils.getBoolean(value));
  }


  /**
   * Returns the value of the <code>onChange</code> attribute.
   * @return the value of the <code>onChange</code> attribute.
   */
  final public String getOnChange()
  {
    return BaseWebBean.resolveString(getAttributeValue(ON_CHANGE_ATTR));
  }

  /**
   * Sets the value of the <code>onChange</code> attribute.
   * @param value the new value of the attribute.
   */
  final public void setOnChange(String value)
  {
    setAttributeValue(ON_CHANGE_ATTR, value);
  }


  /**
   * Returns the value of the <code>onSelect</code> attribute.
   * @return the value of the <code>onSelect</code> attribute.
   */
  final public String getOnSelect()
  {
    return BaseWebBean.resolveString(getAttributeValue(ON_SELECT_ATTR));
  }

  /**
   * Sets the value of the <code>onSelect</code> attribute.
   * @param value the new value of the attribute.
   */
  final public void setOnSelect(String value)
  {
    setAttributeValue(ON_SELECT_ATTR, value);
  }

  

  /**
   * The static forms act on any MutableUINode, not just this bean. Reads pass a null rendering
   * context, so bound values resolve without one.
   */
  static public ClientValidater getOnBlurValidater(MutableUINode node)
  {
    return (ClientValidater)node.getAttributeValue(null, ON_BLUR_VALIDATER_ATTR);
  }

  static public void setOnBlurValidater(MutableUINode node, ClientValidater value)
  {
    node.setAttributeValue(ON_BLUR_VALIDATER_ATTR, value);
  }

  static public ClientValidater getOnSubmitValidater(MutableUINode node)
  {
    return (ClientValidater)node.getAttributeValue(null, ON_SUBMIT_VALIDATER_ATTR);
  }

  static public void setOnSubmitValidater(MutableUINode node, ClientValidater value)
  {
    node.setAttributeValue(ON_SUBMIT_VALIDATER_ATTR, value);
  }

  static public ClientAction getPrimaryClientAction(MutableUINode node)
  {
    return (ClientAction)node.getAttributeValue(null, PRIMARY_CLIENT_ACTION_ATTR);
  }

  static public void setPrimaryClientAction(MutableUINode node, ClientAction value)
  {
    node.setAttributeValue(PRIMARY_CLIENT_ACTION_ATTR, value);
  }

  static public ClientAction getEnterClientAction(MutableUINode node)
  {
    return (ClientAction)node.getAttributeValue(null, ENTER_CLIENT_ACTION_ATTR);
  }

  static public void setEnterClientAction(MutableUINode node, ClientAction value)
  {
    node.setAttributeValue(ENTER_CLIENT_ACTION_ATTR, value);
  }


  static public String getText(MutableUINode node)
  {
    // Resolved the same way as the instance getter, but through the node and with a null context.
    return BaseWebBean.resolveString(node.getAttributeValue(null, TEXT_ATTR));
  }

  static public void setText(MutableUINode node, String value)
  {
    node.setAttributeValue(TEXT_ATTR, value);
  }

  static public void setTranslatableText(MutableUINode node,
                                         String baseName, String key)
  {
    node.setAttributeValue(TEXT_ATTR, 
                           new BundleBoundValue(baseName, key));
  }

  static public void setTextBinding(MutableUINode node, BoundValue value)
  {
    node.setAttributeValue(TEXT_ATTR, value);
  }

  static public void setTextBinding(MutableUINode node, Object value)
  {
    node.setAttributeValue(TEXT_ATTR, new DataBoundValue(value));
  }

  static public void setTextBinding(MutableUINode node, String context, String viewName, Object resName)
  {
    node.setAttributeValue(TEXT_ATTR, new DataBoundValue(context, viewName, resName));
  }


  static public int getRows(MutableUINode node)
  {
    // Keeps the same default of 1 as the instance getRows, so both read paths agree.
    return BaseWebBean.resolveInteger(node.getAttributeValue(null, ROWS_ATTR), 1);
  }

  static public void setRows(MutableUINode node, int value)
  {
    node.setAttributeValue(ROWS_ATTR, IntegerUtils.getInteger(value));
  }


  static public int getColumns(MutableUINode node)
  {
    return BaseWebBean.resolveInteger(node.getAttributeValue(null, COLUMNS_ATTR));
  }

  static public void setColumns(MutableUINode node, int value)
  {
    node.setAttributeValue(COLUMNS_ATTR, IntegerUtils.getInteger(value));
  }


  static public int getMaximumLength(MutableUINode node)
  {
    return BaseWebBean.resolveInteger(node.getAttributeValue(null, MAXIMUM_LENGTH_ATTR));
  }

  static public void setMaximumLength(MutableUINode node, int value)
  {
    node.setAttributeValue(MAXIMUM_LENGTH_ATTR, IntegerUtils.getInteger(value));
  }


  static public String getWrap(MutableUINode node)
  {
    return BaseWebBean.resolveString(node.getAttributeValue(null, WRAP_ATTR));
  }

  static public void setWrap(MutableUINode node, String value)
  {
    node.setAttributeValue(WRAP_ATTR, value);
  }


  static public boolean isSecret(MutableUINode node)
  {
    return BaseWebBean.resolveBoolean(node.getAttributeValue(null, SECRET_ATTR), false);
  }

  static public void setSecret(MutableUINode node, boolean value)
  {
    node.setAttributeValue(SECRET_ATTR, BooleanUtils.getBoolean(value));
  }


  static public String getRequired(MutableUINode node)
  {
    // Uses the same "no" default as the instance getter.
    return BaseWebBean.resolveString(node.getAttributeValue(null, REQUIRED_ATTR), "no");
  }

  static public void setRequired(MutableUINode node, String value)
  {
    node.setAttributeValue(REQUIRED_ATTR, value);
  }


  static public boolean isShowRequired(MutableUINode node)
  {
    return BaseWebBean.resolveBoolean(node.getAttributeValue(null, SHOW_REQUIRED_ATTR), false);
  }

  static public void setShowRequired(MutableUINode node, boolean value)
  {
    node.setAttributeValue(SHOW_REQUIRED_ATTR, BooleanUtils.getBoolean(value));
  }


  static public boolean isNoAutoComplete(MutableUINode node)
  {
    return BaseWebBean.resolveBoolean(node.getAttributeValue(null, NO_AUTO_COMPLETE_ATTR), false);
  }

  static public void setNoAutoComplete(MutableUINode node, boolean value)
  {
    node.setAttributeValue(NO_AUTO_COMPLETE_ATTR, BooleanUtils.getBoolean(value));
  }


  static public String getOnChange(MutableUINode node)
  {
    return BaseWebBean.resolveString(node.getAttributeValue(null, ON_CHANGE_ATTR));
  }

  static public void setOnChange(MutableUINode node, String value)
  {
    node.setAttributeValue(ON_CHANGE_ATTR, value);
  }


  static public String getOnSelect(MutableUINode node)
  {
    return BaseWebBean.resolveString(node.getAttributeValue(null, ON_SELECT_ATTR));
  }

  static public void setOnSelect(MutableUINode node, String value)
  {
    node.setAttributeValue(ON_SELECT_ATTR, value);
  }





  /**
   * The deserializing flag is ignored; false is always passed up, as in the public constructor.
   */
  protected TextInputBean(boolean deserializing, String elementName)
  {
    super(false, elementName);
  }


  /**
   * Element name shared by the public constructors.
   */
  static private final String _ELEMENT_NAME = "textInput";
}
