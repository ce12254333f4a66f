package oracle.cabo.ui.beans.message;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.bind.BundleBoundValue;

/**
 * This is a convenience subclass of {@link oracle.cabo.ui.beans.MarlinBean MarlinBean}.
 * It provides uniform access to the message component 
 * content properties.
 */
public class MessageLayoutBean
extends MarlinBean
implements MessageBean
{
  /**
   * Default constructor.
   */
  public MessageLayoutBean()
  {
    // Every public constructor ends here, so "messageLayout" is the bean type of each instance
    // built without a subclass.
    this(false, "messageLayout");
  }

  /**
   * Constructor that accepts a prompt as a parameter.
   */
  public MessageLayoutBean(String message)
  {
   // The default constructor runs first to fix the bean type before any attribute is set.
   this();
    // The argument becomes the prompt attribute, not the message attribute, despite the parameter
    // name.
    setPrompt(message);
  }


 /**
   * Constructor that accepts a prompt and a child node as parameters.
   */
  public MessageLayoutBean(String message, UINode body)
  {
   // The bean type is set up before the prompt or child is added.
   this();
    // As in the one-argument constructor, this string is stored as the prompt.
    setPrompt(message);

    // The body is added as an indexed child, separate from the named "end" child. A null body is
    // passed through unchecked.
    addIndexedChild(body);
  }

  // Protected constructor for subclasses; the flag is ignored
  protected MessageLayoutBean(boolean dummy, String bean)
  {
    // The dummy flag is dropped; only the bean type string reaches MarlinBean.
    super(bean);
  }

  /**
   * Accessor for the "end" child node.
   */
  public final UINode getEnd()
  {
    // This uses the same "end" key as setEnd and the static accessors, so all four must agree.
    return getNamedChild(null, "end");
  }

  /**
   * Exposes the "end" child node.
   */
  public final void setEnd(UINode childNode)
  {
    // This replaces any existing "end" child. Indexed children added by the constructor are
    // unaffected.
    setNamedChild("end", childNode);
  }


    /**
     * Gets the value of the <code>prompt</code> attribute.
     */
    public final String getPrompt()
    {
      // The prompt may hold the constructor argument, a literal from setPrompt, or a
      // BundleBoundValue. The getter resolves whichever was written last.
      return BaseWebBean.resolveString(getAttributeValue(PROMPT_ATTR));
    }

    /**
     * Sets the value of the <code>prompt</code> attribute
     */
    public final void setPrompt(String value)
    {
      // The constructors call this same setter, so changing it changes their behaviour.
      setAttributeValue(PROMPT_ATTR, value);
    }

    /**
     * Sets the value of the <code>prompt</code> attribute to be obtained from a translatable resource bundle.
     */
    public final void setTranslatablePrompt(String bundleName, String key)
    {
      // This overwrites a prompt given to the constructor.
      setAttributeValue(PROMPT_ATTR, new BundleBoundValue(bundleName, key));
    }

    /**
     * Gets the value of the <code>longDescURL</code> attribute.
     */
    public final String getLongDescURL()
    {
      return BaseWebBean.resolveString(getAttributeValue(LONG_DESC_URL_ATTR));
    }

    /**
     * Sets the value of the <code>longDescURL</code> attribute
     */
    public final void setLongDescURL(String value)
    {
      setAttributeValue(LONG_DESC_URL_ATTR, value);
    }

    /**
     * Sets the <code>longDescURL</code> attribute to be evaluated through a Binding.
     * @param value the binding definition that will be used to evaluate the <code>longDescURL</code> attribute for this bean
     */
    public final void setLongDescURLBinding(BoundValue value)
    {
      // A BoundValue is stored unwrapped. Java picks this overload when the static type is
      // BoundValue.
      setAttributeValue(LONG_DESC_URL_ATTR, value);
    }

    /**
     * Sets the <code>longDescURL</code> attribute to be evaluated through data binding.
     * @param bindingValue the Object wrapped into a <code>DataBoundValue</code>
     */
    public final void setLongDescURLBinding(Object bindingValue) 
    {
        // Any argument not statically a BoundValue, including a String, is wrapped in a new
        // DataBoundValue.
        setAttributeValue(LONG_DESC_URL_ATTR, new DataBoundValue(bindingValue));
    }

    /**
     * Sets the <code>longDescURL</code> attribute to be evaluated through data binding,
     * using a <code>DataBoundValue</code> built from the given arguments.
     */
    public final void setLongDescURLBinding(String targetProperty, String bindingName, Object boundValue)
    {
        // The argument order is target property, binding name, bound value. Swapped strings still
        // compile.
        setAttributeValue(LONG_DESC_URL_ATTR, new DataBoundValue(targetProperty, bindingName, boundValue));
    }
    
    /**
     * Gets the value of the <code>targetFrame</code> attribute.
     */
    public final String getTargetFrame()
    {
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
      // "none" is the fallback for an unset messageType. It must match the static getter.
      return BaseWebBean.resolveString(getAttributeValue(MESSAGE_TYPE_ATTR),"none");
    }

    /**
     * Sets the value of the <code>messageType</code> attribute
     */
    public final void setMessageType(String value)
    {
      setAttributeValue(MESSAGE_TYPE_ATTR, value);
    }

    /**
     * Sets the <code>messageType</code> attribute to be evaluated through a Binding.
     * @param value the binding definition that will be used to evaluate the <code>messageType</code> attribute for this bean
     */
    public final void setMessageTypeBinding(BoundValue value)
    {
      setAttributeValue(MESSAGE_TYPE_ATTR, value);
    }

    /**
     * Sets the <code>messageType</code> attribute to be evaluated through data binding.
     * @param bindingValue the Object wrapped into a <code>DataBoundValue</code>
     */
    public final void setMessageTypeBinding(Object bindingValue) 
    {
        // A String here becomes a binding, not a literal type.
        setAttributeValue(MESSAGE_TYPE_ATTR, new DataBoundValue(bindingValue));
    }

    /**
     * Sets the <code>messageType</code> attribute to be evaluated through data binding,
     * using a <code>DataBoundValue</code> built from the given arguments.
     */
    public final void setMessageTypeBinding(String targetProperty, String bindingName, Object boundValue)
    {
        setAttributeValue(MESSAGE_TYPE_ATTR, new DataBoundValue(targetProperty, bindingName, boundValue));
    }
    
    /**
     * Gets the value of the <code>tip</code> attribute.
     */
    public final String getTip()
    {
      return BaseWebBean.resolveString(getAttributeValue(TIP_ATTR));
    }

    /**
     * Sets the value of the <code>tip</code> attribute
     */
    public final void setTip(String value)
    {
      setAttributeValue(TIP_ATTR, value);
    }

    /**
     * Sets the value of the <code>tip</code> attribute to be obtained from a translatable resource bundle.
     */
    public final void setTranslatableTip(String bundleName, String key)
    {
      // This replaces any literal tip with a bundle lookup.
      setAttributeValue(TIP_ATTR, new BundleBoundValue(bundleName, key));
    }

    /**
     * Gets the value of the <code>message</code> attribute.
     */
    public final String getMessage()
    {
      // Note that the constructor's string does not land here; it is stored as the prompt.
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
      setAttributeValue(MESSAGE_ATTR, value);
    }

    /**
     * Sets the <code>message</code> attribute to be evaluated through data binding.
     * @param bindingValue the Object wrapped into a <code>DataBoundValue</code>
     */
    public final void setMessageBinding(Object bindingValue) 
    {
        // A String here is wrapped as a binding. Use setMessage for literal text.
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
     * Gets the value of the <code>required</code> attribute.
     */
    public final String getRequired()
    {
      // "no" is the fallback for an unset required attribute. It must match the static
      // getRequired. This class exposes required while MessageFileUploadBean does not.
      return BaseWebBean.resolveString(getAttributeValue(REQUIRED_ATTR), "no");
    }

    /**
     * Sets the value of the <code>required</code> attribute
     */
    public final void setRequired(String value)
    {
      // Any string is accepted, with no check that it matches an expected value.
      setAttributeValue(REQUIRED_ATTR, value);
    }

    /**
     * Gets the value of the <code>accessKey</code> attribute.
     */
    public final char getAccessKey()
    {
      // The stored value must be a Character, or the cast throws ClassCastException. setAccessKey
      // guarantees this for values it writes.
      return BaseWebBean.resolveCharacter((Character)getAttributeValue(ACCESS_KEY_ATTR));
    }

    /**
     * Sets the value of the <code>accessKey</code> attribute
     */
    public final void setAccessKey(char value)
    {
      // The char is boxed to match the Character cast in getAccessKey.
      setAttributeValue(ACCESS_KEY_ATTR, new Character(value));
    }

    /**
     * Gets the value of the <code>labeledNodeID</code> attribute.
     */
    public final String getLabeledNodeID()
    {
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
    // This works on any MutableUINode and shares the "end" key with the instance accessors.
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
      // The null first argument matches the form used by the instance getters.
      return BaseWebBean.resolveString(bean.getAttributeValue(null, PROMPT_ATTR));
    }

    /**
     * Sets the value of the <code>prompt</code> attribute
     */
    public static void setPrompt(MutableUINode  bean, 
                                  String value)
    {
      bean.setAttributeValue(PROMPT_ATTR, value);
    }

    /**
     * Sets the value of the <code>prompt</code> attribute to be obtained from a translatable resource bundle.
     */
    public static void setTranslatablePrompt(MutableUINode  bean, 
                                              String bundleName, 
                                              String key)
    {
      // This overwrites any literal prompt, including one set by a constructor.
      bean.setAttributeValue(PROMPT_ATTR, new BundleBoundValue(bundleName, key));
    }

    /**
     * Gets the value of the <code>longDescURL</code> attribute.
     */
    public static String getLongDescURL(MutableUINode  bean)
    {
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
      // The "none" default must stay the same as in the instance getMessageType.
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
        // A String argument is wrapped as a binding.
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
     * Gets the value of the <code>required</code> attribute.
     */
    public static String getRequired(MutableUINode  bean)
    {
      // The "no" default must stay the same as in the instance getRequired.
      return BaseWebBean.resolveString(bean.getAttributeValue(null, REQUIRED_ATTR), "no");
    }

    /**
     * Sets the value of the <code>required</code> attribute
     */
    public static void setRequired(MutableUINode  bean, 
                                   String value)
    {
      bean.setAttributeValue(REQUIRED_ATTR, value);
    }

    /**
     * Gets the value of the <code>accessKey</code> attribute.
     */
    public static char getAccessKey(MutableUINode  bean)
    {
      // The Character cast throws ClassCastException for any other stored type.
      return BaseWebBean.resolveCharacter((Character)bean.getAttributeValue(null, ACCESS_KEY_ATTR));
    }

    /**
     * Sets the value of the <code>accessKey</code> attribute
     */
    public static void setAccessKey(MutableUINode  bean, 
                                     char value)
    {
      // The char is boxed to Character to match the getter's cast.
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
