package oracle.cabo.ui.beans.message;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.form.FileUploadBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.bind.BundleBoundValue;

/**
 * This is a convenience subclass of {@link oracle.cabo.ui.beans.form.FileUploadBean FileUploadBean}.
 * It provides uniform access to the message component 
 * content properties.
 */
public class MessageFileUploadBean
extends FileUploadBean
implements MessageBean
{
  /**
   * Default constructor.
   */
  public MessageFileUploadBean()
  {
    // The literal "messageFileUpload" is the bean type name handed up the chain. Every public
    // constructor ends up here, so changing it changes the type of every instance built without a
    // subclass.
    this(false, "messageFileUpload");
  }

  /**
   * Constructor that accepts a name as a parameter.
   */
  public MessageFileUploadBean(String name)
  {
   // The default constructor must run first so the bean type is fixed before anything else
   // happens. The name is then stored on the finished instance as an ordinary property.
   this();
    // The name is applied after construction. A null name is passed straight to setName with no
    // check here.
    setName(name);
  }

  // Protected constructor for subclasses; the flag is ignored
  protected MessageFileUploadBean(boolean dummy, String bean)
  {
    // The literal false is passed up, not the dummy argument, so the flag a subclass supplies
    // never reaches the superclass. Only the bean type string is forwarded as given.
    super(false, bean);
  }

  /**
   * Accessor for the "end" child node.
   */
  public final UINode getEnd()
  {
    // This reads the same "end" key that setEnd and both static accessors use. Renaming the key in
    // one place without the others would split them into different slots. The first argument is
    // passed as null.
    return getNamedChild(null, "end");
  }

  /**
   * Exposes the "end" child node.
   */
  public final void setEnd(UINode childNode)
  {
    // This replaces whatever node is under "end". Only one "end" child is kept, unlike indexed
    // children.
    setNamedChild("end", childNode);
  }


    /**
     * Gets the value of the <code>prompt</code> attribute.
     */
    public final String getPrompt()
    {
      // The stored value may be a plain String or a BundleBoundValue set by setTranslatablePrompt.
      // The result is whatever resolveString yields for it. With no default given here, an unset
      // prompt has no fallback value.
      return BaseWebBean.resolveString(getAttributeValue(PROMPT_ATTR));
    }

    /**
     * Sets the value of the <code>prompt</code> attribute
     */
    public final void setPrompt(String value)
    {
      // This shares PROMPT_ATTR with setTranslatablePrompt, so whichever runs last wins.
      setAttributeValue(PROMPT_ATTR, value);
    }

    /**
     * Sets the value of the <code>prompt</code> attribute to be obtained from a translatable resource bundle.
     */
    public final void setTranslatablePrompt(String bundleName, String key)
    {
      // This stores a bundle lookup instead of text, overwriting any plain prompt. The bundle name
      // and key are kept as given, with no check here that they exist.
      setAttributeValue(PROMPT_ATTR, new BundleBoundValue(bundleName, key));
    }

    /**
     * Gets the value of the <code>longDescURL</code> attribute.
     */
    public final String getLongDescURL()
    {
      // This may return the result of a binding set through one of the setLongDescURLBinding
      // overloads, since all of them write the same key.
      return BaseWebBean.resolveString(getAttributeValue(LONG_DESC_URL_ATTR));
    }

    /**
     * Sets the value of the <code>longDescURL</code> attribute
     */
    public final void setLongDescURL(String value)
    {
      // This overwrites any binding previously stored under LONG_DESC_URL_ATTR.
      setAttributeValue(LONG_DESC_URL_ATTR, value);
    }

    /**
     * Sets the <code>longDescURL</code> attribute to be evaluated through a Binding.
     * @param value the binding definition that will be used to evaluate the <code>longDescURL</code> attribute for this bean
     */
    public final void setLongDescURLBinding(BoundValue value)
    {
      // A BoundValue argument is stored unwrapped. Java picks this overload over the Object one
      // whenever the static type is BoundValue.
      setAttributeValue(LONG_DESC_URL_ATTR, value);
    }

    /**
     * Sets the <code>longDescURL</code> attribute to be evaluated through data binding.
     * @param bindingValue the Object wrapped into a <code>DataBoundValue</code>
     */
    public final void setLongDescURLBinding(Object bindingValue) 
    {
        // Any argument whose static type is not BoundValue lands here, including a plain String,
        // and is wrapped in a new DataBoundValue. A BoundValue held in an Object variable is also
        // wrapped rather than stored directly.
        setAttributeValue(LONG_DESC_URL_ATTR, new DataBoundValue(bindingValue));
    }

    /**
     * Sets the <code>longDescURL</code> attribute to be evaluated through data binding,
     * using a <code>DataBoundValue</code> built from the given arguments.
     */
    public final void setLongDescURLBinding(String targetProperty, String bindingName, Object boundValue)
    {
        // The three arguments go to DataBoundValue in this order: target property, binding name,
        // bound value. Swapping the two strings compiles but binds differently.
        setAttributeValue(LONG_DESC_URL_ATTR, new DataBoundValue(targetProperty, bindingName, boundValue));
    }
    
    /**
     * Gets the value of the <code>targetFrame</code> attribute.
     */
    public final String getTargetFrame()
    {
      // There is no default, so an unset frame yields whatever resolveString returns for a missing
      // value.
      return BaseWebBean.resolveString(getAttributeValue(TARGET_FRAME_ATTR));
    }

    /**
     * Sets the value of the <code>targetFrame</code> attribute
     */
    public final void setTargetFrame(String value)
    {
      setAttributeValue(TARGET_FRAME_ATTR, value);
    }

    /**
     * Gets the value of the <code>vAlign</code> attribute.
     */
    public final String getVAlign()
    {
      // No default alignment is supplied here, unlike messageType.
      return BaseWebBean.resolveString(getAttributeValue(V_ALIGN_ATTR));
    }

    /**
     * Sets the value of the <code>vAlign</code> attribute
     */
    public final void setVAlign(String value)
    {
      setAttributeValue(V_ALIGN_ATTR, value);
    }

    /**
     * Gets the value of the <code>messageType</code> attribute.
     */
    public final String getMessageType()
    {
      // "none" is the fallback when the attribute is unset, so callers never need to treat a
      // missing messageType specially. The static getMessageType uses the same default, and both
      // must change together.
      return BaseWebBean.resolveString(getAttributeValue(MESSAGE_TYPE_ATTR),"none");
    }

    /**
     * Sets the value of the <code>messageType</code> attribute
     */
    public final void setMessageType(String value)
    {
      // Any string is accepted, with no check against known message types.
      setAttributeValue(MESSAGE_TYPE_ATTR, value);
    }

    /**
     * Sets the <code>messageType</code> attribute to be evaluated through a Binding.
     * @param value the binding definition that will be used to evaluate the <code>messageType</code> attribute for this bean
     */
    public final void setMessageTypeBinding(BoundValue value)
    {
      // This is stored as given and takes precedence over nothing. The last write to
      // MESSAGE_TYPE_ATTR replaces the value.
      setAttributeValue(MESSAGE_TYPE_ATTR, value);
    }

    /**
     * Sets the <code>messageType</code> attribute to be evaluated through data binding.
     * @param bindingValue the Object wrapped into a <code>DataBoundValue</code>
     */
    public final void setMessageTypeBinding(Object bindingValue) 
    {
        // Non-BoundValue arguments, including Strings, are wrapped in a DataBoundValue rather than
        // treated as a literal type.
        setAttributeValue(MESSAGE_TYPE_ATTR, new DataBoundValue(bindingValue));
    }

    /**
     * Sets the <code>messageType</code> attribute to be evaluated through data binding,
     * using a <code>DataBoundValue</code> built from the given arguments.
     */
    public final void setMessageTypeBinding(String targetProperty, String bindingName, Object boundValue)
    {
        // The argument order is target property, binding name, bound value.
        setAttributeValue(MESSAGE_TYPE_ATTR, new DataBoundValue(targetProperty, bindingName, boundValue));
    }
    
    /**
     * Gets the value of the <code>tip</code> attribute.
     */
    public final String getTip()
    {
      // The stored value may be a plain String or the BundleBoundValue from setTranslatableTip.
      return BaseWebBean.resolveString(getAttributeValue(TIP_ATTR));
    }

    /**
     * Sets the value of the <code>tip</code> attribute
     */
    public final void setTip(String value)
    {
      // This shares TIP_ATTR with setTranslatableTip, so whichever runs last wins.
      setAttributeValue(TIP_ATTR, value);
    }

    /**
     * Sets the value of the <code>tip</code> attribute to be obtained from a translatable resource bundle.
     */
    public final void setTranslatableTip(String bundleName, String key)
    {
      // This replaces any literal tip with a bundle lookup under the given name and key.
      setAttributeValue(TIP_ATTR, new BundleBoundValue(bundleName, key));
    }

    /**
     * Gets the value of the <code>message</code> attribute.
     */
    public final String getMessage()
    {
      // The stored value may come from any of the setMessage or setMessageBinding variants, since
      // all of them write MESSAGE_ATTR.
      return BaseWebBean.resolveString(getAttributeValue(MESSAGE_ATTR));
    }

    /**
     * Sets the value of the <code>message</code> attribute
     */
    public final void setMessage(String value)
    {
      setAttributeValue(MESSAGE_ATTR, value);
    }

    /**
     * Sets the <code>message</code> attribute to be evaluated through a Binding.
     * @param value the binding definition that will be used to evaluate the <code>message</code> attribute for this bean
     */
    public final void setMessageBinding(BoundValue value)
    {
      // A BoundValue is stored unwrapped here.
      setAttributeValue(MESSAGE_ATTR, value);
    }

    /**
     * Sets the <code>message</code> attribute to be evaluated through data binding.
     * @param bindingValue the Object wrapped into a <code>DataBoundValue</code>
     */
    public final void setMessageBinding(Object bindingValue) 
    {
        // A String passed here is wrapped as a binding, not stored as message text. Use setMessage
        // for literal text.
        setAttributeValue(MESSAGE_ATTR, new DataBoundValue(bindingValue));
    }

    /**
     * Sets the <code>message</code> attribute to be evaluated through data binding,
     * using a <code>DataBoundValue</code> built from the given arguments.
     */
    public final void setMessageBinding(String targetProperty, String bindingName, Object boundValue)
    {
        // The argument order is target property, binding name, bound value.
        setAttributeValue(MESSAGE_ATTR, new DataBoundValue(targetProperty, bindingName, boundValue));
    }
    
    /**
     * Gets the value of the <code>anchor</code> attribute.
     */
    public final String getAnchor()
    {
      // No default is supplied.
      return BaseWebBean.resolveString(getAttributeValue(ANCHOR_ATTR));
    }

    /**
     * Sets the value of the <code>anchor</code> attribute
     */
    public final void setAnchor(String value)
    {
      setAttributeValue(ANCHOR_ATTR, value);
    }

    /**
     * Gets the value of the <code>contentStyleClass</code> attribute.
     */
    public final String getContentStyleClass()
    {
      // No default is supplied, so an unset class has no fallback value.
      return BaseWebBean.resolveString(getAttributeValue(CONTENT_STYLE_CLASS_ATTR));
    }

    /**
     * Sets the value of the <code>contentStyleClass</code> attribute
     */
    public final void setContentStyleClass(String value)
    {
      setAttributeValue(CONTENT_STYLE_CLASS_ATTR, value);
    }

    /**
     * Gets the value of the <code>accessKey</code> attribute.
     */
    public final char getAccessKey()
    {
      // The cast requires whatever is stored under ACCESS_KEY_ATTR to be a Character. A value of
      // another type written through a generic setAttributeValue call would throw
      // ClassCastException here. setAccessKey always stores a Character.
      return BaseWebBean.resolveCharacter((Character)getAttributeValue(ACCESS_KEY_ATTR));
    }

    /**
     * Sets the value of the <code>accessKey</code> attribute
     */
    public final void setAccessKey(char value)
    {
      // The char is boxed so the attribute matches the Character cast in getAccessKey.
      setAttributeValue(ACCESS_KEY_ATTR, new Character(value));
    }

    /**
     * Gets the value of the <code>labeledNodeID</code> attribute.
     */
    public final String getLabeledNodeID()
    {
      // No default is supplied.
      return BaseWebBean.resolveString(getAttributeValue(LABELED_NODE_ID_ATTR));
    }

    /**
     * Sets the value of the <code>labeledNodeID</code> attribute
     */
    public final void setLabeledNodeID(String value)
    {
      setAttributeValue(LABELED_NODE_ID_ATTR, value);
    }


  /**
   * Accessor for the "end" child node.
   */
  public static UINode getEnd(MutableUINode  bean)
  {
    // This works on any MutableUINode, not only this class, using the same "end" key as the
    // instance accessors. The null first argument matches the instance getter.
    return bean.getNamedChild(null, "end");
  }

  /**
   * Exposes the "end" child node.
   */
  public static void setEnd(MutableUINode  bean, 
                            UINode childNode)
  {
    // This replaces any existing "end" child on the given node. A null bean throws
    // NullPointerException.
    bean.setNamedChild("end", childNode);
  }

    /**
     * Gets the value of the <code>prompt</code> attribute.
     */
    public static String getPrompt(MutableUINode  bean)
    {
      // This reads through the two-argument getAttributeValue with a null first argument, the same
      // form the instance getters use via the inherited one-argument overload.
      return BaseWebBean.resolveString(bean.getAttributeValue(null, PROMPT_ATTR));
    }

    /**
     * Sets the value of the <code>prompt</code> attribute
     */
    public static void setPrompt(MutableUINode  bean, 
                                 String value)
    {
      // The static setters write the same keys as the instance setters, so both styles can be
      // mixed on one node.
      bean.setAttributeValue(PROMPT_ATTR, value);
    }

    /**
     * Sets the value of the <code>prompt</code> attribute to be obtained from a translatable resource bundle.
     */
    public static void setTranslatablePrompt(MutableUINode  bean, 
                                             String bundleName, 
                                             String key)
    {
      // This stores a bundle lookup, overwriting any literal prompt on the node.
      bean.setAttributeValue(PROMPT_ATTR, new BundleBoundValue(bundleName, key));
    }

    /**
     * Gets the value of the <code>longDescURL</code> attribute.
     */
    public static String getLongDescURL(MutableUINode  bean)
    {
      // This may return the result of a binding set by any static or instance
      // setLongDescURLBinding.
      return BaseWebBean.resolveString(bean.getAttributeValue(null, LONG_DESC_URL_ATTR));
    }

    /**
     * Sets the value of the <code>longDescURL</code> attribute
     */
    public static void setLongDescURL(MutableUINode  bean, 
                                      String value)
    {
      bean.setAttributeValue(LONG_DESC_URL_ATTR, value);
    }

    /**
     * Sets the <code>longDescURL</code> attribute to be evaluated through a Binding.
     * @param value the binding definition that will be used to evaluate the <code>longDescURL</code> attribute for this bean
     */
    public static void setLongDescURLBinding(MutableUINode  bean, 
                                             BoundValue value)
    {
      bean.setAttributeValue(LONG_DESC_URL_ATTR, value);
    }

    /**
     * Sets the <code>longDescURL</code> attribute to be evaluated through data binding.
     * @param bindingValue the Object wrapped into a <code>DataBoundValue</code>
     */
    public static void setLongDescURLBinding(MutableUINode  bean,
                                             Object bindingValue) 
    {
        // Non-BoundValue arguments, including Strings, are wrapped in a DataBoundValue.
        bean.setAttributeValue(LONG_DESC_URL_ATTR, new DataBoundValue(bindingValue));
    }

    /**
     * Sets the <code>longDescURL</code> attribute to be evaluated through data binding,
     * using a <code>DataBoundValue</code> built from the given arguments.
     */
    public static void setLongDescURLBinding(MutableUINode  bean,
                                             String targetProperty, String bindingName, Object boundValue)
    {
        // The argument order is target property, binding name, bound value.
        bean.setAttributeValue(LONG_DESC_URL_ATTR, new DataBoundValue(targetProperty, bindingName, boundValue));
    }
    
    /**
     * Gets the value of the <code>targetFrame</code> attribute.
     */
    public static String getTargetFrame(MutableUINode  bean)
    {
      return BaseWebBean.resolveString(bean.getAttributeValue(null, TARGET_FRAME_ATTR));
    }

    /**
     * Sets the value of the <code>targetFrame</code> attribute
     */
    public static void setTargetFrame(MutableUINode  bean, 
                                      String value)
    {
      bean.setAttributeValue(TARGET_FRAME_ATTR, value);
    }

    /**
     * Gets the value of the <code>vAlign</code> attribute.
     */
    public static String getVAlign(MutableUINode  bean)
    {
      return BaseWebBean.resolveString(bean.getAttributeValue(null, V_ALIGN_ATTR));
    }

    /**
     * Sets the value of the <code>vAlign</code> attribute
     */
    public static void setVAlign(MutableUINode  bean, 
                                 String value)
    {
      bean.setAttributeValue(V_ALIGN_ATTR, value);
    }

    /**
     * Gets the value of the <code>messageType</code> attribute.
     */
    public static String getMessageType(MutableUINode  bean)
    {
      // The "none" default must stay in step with the instance getMessageType, or callers would
      // see different values for the same unset node.
      return BaseWebBean.resolveString(bean.getAttributeValue(null, MESSAGE_TYPE_ATTR),"none");
    }

    /**
     * Sets the value of the <code>messageType</code> attribute
     */
    public static void setMessageType(MutableUINode  bean, 
                                      String value)
    {
      bean.setAttributeValue(MESSAGE_TYPE_ATTR, value);
    }

    /**
     * Sets the <code>messageType</code> attribute to be evaluated through a Binding.
     * @param value the binding definition that will be used to evaluate the <code>messageType</code> attribute for this bean
     */
    public static void setMessageTypeBinding(MutableUINode  bean, 
                                             BoundValue value)
    {
      bean.setAttributeValue(MESSAGE_TYPE_ATTR, value);
    }

    /**
     * Sets the <code>messageType</code> attribute to be evaluated through data binding.
     * @param bindingValue the Object wrapped into a <code>DataBoundValue</code>
     */
    public static void setMessageTypeBinding(MutableUINode  bean,
                                             Object bindingValue) 
    {
        // A String argument is wrapped as a binding rather than used as a literal type.
        bean.setAttributeValue(MESSAGE_TYPE_ATTR, new DataBoundValue(bindingValue));
    }

    /**
     * Sets the <code>messageType</code> attribute to be evaluated through data binding,
     * using a <code>DataBoundValue</code> built from the given arguments.
     */
    public static void setMessageTypeBinding(MutableUINode  bean,
                                             String targetProperty, String bindingName, Object boundValue)
    {
        bean.setAttributeValue(MESSAGE_TYPE_ATTR, new DataBoundValue(targetProperty, bindingName, boundValue));
    }
    
    /**
     * Gets the value of the <code>tip</code> attribute.
     */
    public static String getTip(MutableUINode  bean)
    {
      return BaseWebBean.resolveString(bean.getAttributeValue(null, TIP_ATTR));
    }

    /**
     * Sets the value of the <code>tip</code> attribute
     */
    public static void setTip(MutableUINode  bean, 
                              String value)
    {
      bean.setAttributeValue(TIP_ATTR, value);
    }

    /**
     * Sets the value of the <code>tip</code> attribute to be obtained from a translatable resource bundle.
     */
    public static void setTranslatableTip(MutableUINode  bean, 
                                          String bundleName, 
                                          String key)
    {
      // This replaces any literal tip on the node with a bundle lookup.
      bean.setAttributeValue(TIP_ATTR, new BundleBoundValue(bundleName, key));
    }

    /**
     * Gets the value of the <code>message</code> attribute.
     */
    public static String getMessage(MutableUINode  bean)
    {
      return BaseWebBean.resolveString(bean.getAttributeValue(null, MESSAGE_ATTR));
    }

    /**
     * Sets the value of the <code>message</code> attribute
     */
    public static void setMessage(MutableUINode  bean, 
                                  String value)
    {
      bean.setAttributeValue(MESSAGE_ATTR, value);
    }

    /**
     * Sets the <code>message</code> attribute to be evaluated through a Binding.
     * @param value the binding definition that will be used to evaluate the <code>message</code> attribute for this bean
     */
    public static void setMessageBinding(MutableUINode  bean, 
                                         BoundValue value)
    {
      bean.setAttributeValue(MESSAGE_ATTR, value);
    }

    /**
     * Sets the <code>message</code> attribute to be evaluated through data binding.
     * @param bindingValue the Object wrapped into a <code>DataBoundValue</code>
     */
    public static void setMessageBinding(MutableUINode  bean,
                                         Object bindingValue) 
    {
        // A String argument is wrapped as a binding, not stored as message text.
        bean.setAttributeValue(MESSAGE_ATTR, new DataBoundValue(bindingValue));
    }

    /**
     * Sets the <code>message</code> attribute to be evaluated through data binding,
     * using a <code>DataBoundValue</code> built from the given arguments.
     */
    public static void setMessageBinding(MutableUINode  bean,
                                         String targetProperty, String bindingName, Object boundValue)
    {
        bean.setAttributeValue(MESSAGE_ATTR, new DataBoundValue(targetProperty, bindingName, boundValue));
    }
    
    /**
     * Gets the value of the <code>anchor</code> attribute.
     */
    public static String getAnchor(MutableUINode  bean)
    {
      return BaseWebBean.resolveString(bean.getAttributeValue(null, ANCHOR_ATTR));
    }

    /**
     * Sets the value of the <code>anchor</code> attribute
     */
    public static void setAnchor(MutableUINode  bean, 
                                 String value)
    {
      bean.setAttributeValue(ANCHOR_ATTR, value);
    }

    /**
     * Gets the value of the <code>contentStyleClass</code> attribute.
     */
    public static String getContentStyleClass(MutableUINode  bean)
    {
      return BaseWebBean.resolveString(bean.getAttributeValue(null, CONTENT_STYLE_CLASS_ATTR));
    }

    /**
     * Sets the value of the <code>contentStyleClass</code> attribute
     */
    public static void setContentStyleClass(MutableUINode  bean, 
                                             String value)
    {
      bean.setAttributeValue(CONTENT_STYLE_CLASS_ATTR, value);
    }

    /**
     * Gets the value of the <code>accessKey</code> attribute.
     */
    public static char getAccessKey(MutableUINode  bean)
    {
      // The same Character cast as the instance getter applies: any other stored type throws
      // ClassCastException.
      return BaseWebBean.resolveCharacter((Character)bean.getAttributeValue(null, ACCESS_KEY_ATTR));
    }

    /**
     * Sets the value of the <code>accessKey</code> attribute
     */
    public static void setAccessKey(MutableUINode  bean, 
                                    char value)
    {
      // This boxes to Character to match the cast in getAccessKey.
      bean.setAttributeValue(ACCESS_KEY_ATTR, new Character(value));
    }

    /**
     * Gets the value of the <code>labeledNodeID</code> attribute.
     */
    public static String getLabeledNodeID(MutableUINode  bean)
    {
      return BaseWebBean.resolveString(bean.getAttributeValue(null, LABELED_NODE_ID_ATTR));
    }

    /**
     * Sets the value of the <code>labeledNodeID</code> attribute
     */
    public static void setLabeledNodeID(MutableUINode  bean, 
                                        String value)
    {
      bean.setAttributeValue(LABELED_NODE_ID_ATTR, value);
    }

}
