/*
 * Extends the text input bean with the attributes of a labelled message field (prompt, tip,
 * message and message type), plus link, layout and accessibility settings and an "end" named
 * child. Every setting is stored under its own key through setAttributeValue. Getters fetch the
 * raw object and resolve it through BaseWebBean to a String, or to a char for the access key.
 * Prompt and tip also accept a resource-bundle entry through BundleBoundValue, while message,
 * message type and long-description URL accept data bindings; the value set last for a key wins. A
 * parallel set of static methods applies the same reads and writes to any MutableUINode.
 */
package oracle.cabo.ui.beans.message;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.form.TextInputBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.bind.BundleBoundValue;

public class MessageTextInputBean extends TextInputBean implements MessageBean
 {
   public MessageTextInputBean()
   {
     // Uses TextInputBean's two-argument constructor so this node carries the bean name
     // "messageTextInput".
     super(false, BEAN_NAME);

   }

   // Utility constructors
   public MessageTextInputBean(String name)
   {
     // Chains to the no-argument constructor so each convenience constructor builds the same
     // "messageTextInput" node and only adds attributes on top.
     this();
     setName(name);
   }

   public MessageTextInputBean(String name,
                        String value)
   {
     this();
     setName(name);
     setText(value);
   }

   public MessageTextInputBean(String name,
                        String value,
                        int columns,
                        int rows)
   {
     // Columns and rows go straight to the inherited setters; no range check happens here.
     this();
     setName(name);
     setText(value);
     setColumns(columns);
     setRows(rows);
   }


   /**
    * Gets the end facet.
    */
   public final UINode getEnd()
   {
     // The end facet is a named child rather than an attribute; the name "end" must match the one
     // used by setEnd and the static helpers.
     return getNamedChild(null, "end");
   }

   /**
    * Sets the end facet.
    */
   public final void setEnd(UINode value)
   {
     // Stores the child under "end", the same name getEnd and the static getEnd read.
     setNamedChild("end", value);
   }

   /**
    * Gets the prompt.
    */
   public final String getPrompt()
   {
     // Get the attribute value
     Object value =
       getAttributeValue(PROMPT_ATTR);
     return BaseWebBean.resolveString(value);
   }


   /**
    * Sets the prompt.
    */
   public final void setPrompt(String value)
   {
     // Overwrites any translatable prompt from setTranslatablePrompt, since both use PROMPT_ATTR.
     setAttributeValue(PROMPT_ATTR,
                       value);
   }

   public final void setTranslatablePrompt(
     String bundleName,
     String key)
   {
     // Stores a bundle name and key instead of literal text; getPrompt passes this object to
     // resolveString, and a later setPrompt call overwrites it.
     setAttributeValue(
       PROMPT_ATTR,
       new BundleBoundValue(
         bundleName,
         key
     ));
   }


   public final String getLongDescURL()
   {
     // Get the attribute value
     Object value =
       getAttributeValue(LONG_DESC_URL_ATTR);
     // The long-description URL may hold a literal string or any of the three binding forms set
     // below, all under LONG_DESC_URL_ATTR.
     return BaseWebBean.resolveString(value);
   }

   public final void setLongDescURL(String value)
   {
     setAttributeValue(LONG_DESC_URL_ATTR,
                       value);
   }


   public final void setLongDescURLBinding(BoundValue boundValue)
   {
     setAttributeValue(LONG_DESC_URL_ATTR, boundValue);
   }

   public final void setLongDescURLBinding(Object value)
   {
     // An Object is wrapped in a DataBoundValue; to store a BoundValue unwrapped, call the other
     // overload. Java picks the overload from the argument's compile-time type, so a BoundValue
     // held in an Object-typed variable still comes through this wrapping path.
     setAttributeValue(LONG_DESC_URL_ATTR, new DataBoundValue(value));
   }

   public final void setLongDescURLBinding(String dataControlAlias,
                                           String dcKey,
                                           Object value)
   {
     // Wraps the data control alias, key and value together in one DataBoundValue.
     setAttributeValue(
       LONG_DESC_URL_ATTR,
       new DataBoundValue(dataControlAlias, dcKey, value));
   }

   /**
    * Gets the frame that a link should launch into.
    */
   public final String getTargetFrame()
   {
     // Get the attribute value
     Object value =
       getAttributeValue(TARGET_FRAME_ATTR);
     return BaseWebBean.resolveString(value);
   }


   /**
    * Sets the frame that a link should launch into.
    */
   public final void setTargetFrame(String value)
   {
     setAttributeValue(TARGET_FRAME_ATTR,
                       value);
   }


  public final String getVAlign()
  {
     // Get the attribute value
     Object value =
       getAttributeValue(V_ALIGN_ATTR);
     // Vertical alignment is kept as a plain string; nothing here checks it against a set of
     // allowed values.
     return BaseWebBean.resolveString(value);
   }


  public final void setVAlign(String value)
  {
      setAttributeValue(V_ALIGN_ATTR,
                        value);
  }

  public final String getMessageType()
  {
    Object value = getAttributeValue(MESSAGE_TYPE_ATTR);
    // Passes "none" as resolveString's default, unlike the other getters in this class, which use
    // the one-argument form.
    return BaseWebBean.resolveString(value, "none");
  }
  /**
   * Sets the message type.
   */
  public final void setMessageType(String value)
  {
    setAttributeValue(MESSAGE_TYPE_ATTR,
                      value);
  }

  public final void setMessageTypeBinding(BoundValue boundValue)
  {
    setAttributeValue(MESSAGE_TYPE_ATTR, boundValue);
  }

  public final void setMessageTypeBinding(Object value)
  {
    // The same compile-time overload rule as setLongDescURLBinding applies: an Object argument is
    // wrapped even if it is a BoundValue at run time.
    setAttributeValue(MESSAGE_TYPE_ATTR, new DataBoundValue(value));
  }

  public final void setMessageTypeBinding(
    String dataControlAlias,
    String dcKey,
    Object value)
  {
    setAttributeValue(
       MESSAGE_TYPE_ATTR,
       new DataBoundValue(dataControlAlias, dcKey, value));
  }

  public final String getTip()
  {
    // Get the attribute value
    Object value =
      getAttributeValue(TIP_ATTR);
    return BaseWebBean.resolveString(value);
  }


  /**
   * Sets the tip content.
   */
  public final void setTip(String value)
  {
    setAttributeValue(TIP_ATTR,
                      value);
  }

  public final void setTranslatableTip(
    String bundleName,
    String key)
  {
    // The tip key is shared by setTip and this method, so the one called last decides whether
    // getTip resolves literal text or a bundle entry.
    setAttributeValue(
      TIP_ATTR,
      new BundleBoundValue(
        bundleName,
        key
    ));
  }
  /**
   * Gets the message content.
   */
  public final String getMessage()
  {
    // Get the attribute value
    Object value =
      getAttributeValue(MESSAGE_ATTR);
    return BaseWebBean.resolveString(value);
  }


  /**
  * Sets the message content.
  */
  public final void setMessage(String value)
  {
    setAttributeValue(MESSAGE_ATTR,
                       value);
  }

  public final void setMessageBinding(BoundValue boundValue)
  {
    // Stores the BoundValue itself; getMessage hands it to resolveString when read.
    setAttributeValue(MESSAGE_ATTR, boundValue);
  }

  public final void setMessageBinding(Object value)
  {
    setAttributeValue(MESSAGE_ATTR, new DataBoundValue(value));
  }

  public final void setMessageBinding(
    String dataControlAlias,
    String dcKey,
    Object value)
  {
    setAttributeValue(
      MESSAGE_ATTR,
      new DataBoundValue(dataControlAlias, dcKey, value));
  }

    // Shared strings
    private static final String BEAN_NAME = "messageTextInput";

  /**
   * Gets the anchor.
   */
  public final String getAnchor()
  {
    Object value =
      getAttributeValue(ANCHOR_ATTR);
    return BaseWebBean.resolveString(value);
  }


  /**
   * Sets the anchor
   */
  public final void setAnchor(String value)
  {
    setAttributeValue(ANCHOR_ATTR, value);
  }

  /**
   * Gets the style class name to apply to the contents of the component
   */
  public final String getContentStyleClass()
  {
    Object value =
      getAttributeValue(CONTENT_STYLE_CLASS_ATTR);
    return BaseWebBean.resolveString(value);
  }


  /**
   * Sets the style class name to apply to the contents of the component
   */
  public final void setContentStyleClass(String value)
  {
    setAttributeValue(CONTENT_STYLE_CLASS_ATTR, value);
  }

  /**
   * Get the access key
   */
  public final char getAccessKey()
  {
    Object value =
      getAttributeValue(ACCESS_KEY_ATTR);
    // The cast expects the attribute to hold a Character (which setAccessKey stores) or nothing.
    // Any other object stored under ACCESS_KEY_ATTR, such as a binding set directly through
    // setAttributeValue, makes this throw ClassCastException.
    return BaseWebBean.resolveCharacter((Character)value);
  }


  /**
   * Set the access key
   */
  public final void setAccessKey(char value)
  {
    // Boxes the char so it can be stored as an attribute object and read back by the cast in
    // getAccessKey.
    setAttributeValue(ACCESS_KEY_ATTR, new Character(value));
  }

  /**
   * Gets the id of the field that a label should point to.
   */
  public final String getLabeledNodeID()
  {
    Object value =
      getAttributeValue(LABELED_NODE_ID_ATTR);
    // The ID is returned as stored; nothing here checks that a node with that ID exists.
    return BaseWebBean.resolveString(value);
  }


  /**
   * Sets the id of the field that a label should point to.
   */
  public final void setLabeledNodeID(String value)
  {
    setAttributeValue(LABELED_NODE_ID_ATTR, value);
  }

 /**
  * Gets the end facet.
  */
 public static UINode getEnd(MutableUINode node) {
           // Static helpers from here on mirror the instance accessors but act on any
           // MutableUINode passed in. They use the same names and keys, so a value set through
           // either form is read by the other on a MessageTextInputBean.
           return node.getNamedChild(null, "end");
         }

         /**
          * Sets the end facet.
          */
         public static void setEnd(MutableUINode node, UINode value) {
           node.setNamedChild("end", value);
         }

         /**
          * Gets the prompt.
          */
         public static String getPrompt(MutableUINode node) {
           // Get the attribute value
           Object value =
             node.getAttributeValue(null, PROMPT_ATTR);
           // Reads through the two-argument getAttributeValue with null as the first argument,
           // whereas the instance getters use the one-argument form.
           return BaseWebBean.resolveString(value);
         }


         /**
          * Sets the prompt.
          */
         public static void setPrompt(MutableUINode node, String value) {
           node.setAttributeValue(PROMPT_ATTR,
                             value);
         }

         public static void setTranslatablePrompt(MutableUINode node,String bundleName,
             String key)  {
           // Same BundleBoundValue storage as the instance setTranslatablePrompt.
           node.setAttributeValue(
             PROMPT_ATTR,
             new BundleBoundValue(
               bundleName,
               key
           ));
         }
         public static String getLongDescURL(MutableUINode node)  {
           // Get the attribute value
           Object value =
             node.getAttributeValue(null, LONG_DESC_URL_ATTR);
           return BaseWebBean.resolveString(value);
         }

         public static void setLongDescURL(MutableUINode node, String value)  {
           // Overwrites any binding stored by the setLongDescURLBinding helpers, since they share
           // LONG_DESC_URL_ATTR.
           node.setAttributeValue(LONG_DESC_URL_ATTR,
                             value);
         }

         public static void setLongDescURLBinding(MutableUINode node, BoundValue boundValue)  {
           node.setAttributeValue(LONG_DESC_URL_ATTR, boundValue);
         }

         public static void setLongDescURLBinding(MutableUINode node, Object value)  {
           // Wraps an Object in a DataBoundValue; the BoundValue overload above stores its
           // argument unwrapped.
           node.setAttributeValue(LONG_DESC_URL_ATTR, new DataBoundValue(value));
         }

         public static void setLongDescURLBinding(MutableUINode node, String dataControlAlias,
                                                 String dcKey,
                                                 Object value)  {
           node.setAttributeValue(
             LONG_DESC_URL_ATTR,
             new DataBoundValue(dataControlAlias, dcKey, value));
         }

         /**
          * Gets the frame that a link should launch into.
          */
         public static String getTargetFrame(MutableUINode node)  {
           // Get the attribute value
           Object value =
             node.getAttributeValue(null, TARGET_FRAME_ATTR);
           return BaseWebBean.resolveString(value);
         }


         /**
          * Sets the frame that a link should launch into.
          */
         public static void setTargetFrame(MutableUINode node, String value)  {
           node.setAttributeValue(TARGET_FRAME_ATTR,
                             value);
         }


        public static String getVAlign(MutableUINode node)  {
           // Get the attribute value
           Object value =
             node.getAttributeValue(null, V_ALIGN_ATTR);
           return BaseWebBean.resolveString(value);
         }


        public static void setVAlign(MutableUINode node, String value)  {
            node.setAttributeValue(V_ALIGN_ATTR,
                              value);
        }

        public static String getMessageType(MutableUINode node)  {
          Object value = node.getAttributeValue(null, MESSAGE_TYPE_ATTR);
          // Falls back to "none" like the instance getMessageType.
          return BaseWebBean.resolveString(value, "none");
        }
        /**
         * Sets the message type.
         */
        public static void setMessageType(MutableUINode node, String messageType)  {
          node.setAttributeValue(MESSAGE_TYPE_ATTR,
                            messageType);
        }

        public static void setMessageTypeBinding(MutableUINode node, BoundValue boundValue)  {
          node.setAttributeValue(MESSAGE_TYPE_ATTR, boundValue);
        }

        public static void setMessageTypeBinding(MutableUINode node, Object value)  {
          node.setAttributeValue(MESSAGE_TYPE_ATTR, new DataBoundValue(value));
        }

        public static void setMessageTypeBinding(MutableUINode node,
                 String dataControlAlias,
                 String dcKey,
                 Object value)  {
          node.setAttributeValue(
             MESSAGE_TYPE_ATTR,
             new DataBoundValue(dataControlAlias, dcKey, value));
        }

        public static String getTip(MutableUINode node)  {
          // Get the attribute value
          Object value =
            node.getAttributeValue(null, TIP_ATTR);
          return BaseWebBean.resolveString(value);
        }


        /**
         * Sets the tip content.
         */
        public static void setTip(MutableUINode node, String value)  {
          node.setAttributeValue(TIP_ATTR,
                            value);
        }

        public static void setTranslatableTip(MutableUINode node,
                                              String bundleName,
                                              String key)  {
          // Stores a BundleBoundValue so getTip resolves the tip from the named bundle entry
          // instead of literal text.
          node.setAttributeValue(
            TIP_ATTR,
            new BundleBoundValue(
              bundleName,
              key
          ));
        }
        /**
         * Gets the message content.
         */
        public static String getMessage(MutableUINode node)  {
          // Get the attribute value
          Object value =
            node.getAttributeValue(null, MESSAGE_ATTR);
          return BaseWebBean.resolveString(value);
        }


        /**
        * Sets the message content.
        */
        public static void setMessage(MutableUINode node, String value)  {
          node.setAttributeValue(MESSAGE_ATTR,
                             value);
        }

        public static void setMessageBinding(MutableUINode node, BoundValue boundValue)  {
          node.setAttributeValue(MESSAGE_ATTR, boundValue);
        }

        public static void setMessageBinding(MutableUINode node, Object value)  {
          // The choice between this and the BoundValue overload is made from the argument's static
          // type, not its run-time class.
          node.setAttributeValue(MESSAGE_ATTR, new DataBoundValue(value));
        }

        public static void setMessageBinding(MutableUINode node,
                                             String dataControlAlias,
                                             String dcKey,
                                             Object value)  {
          node.setAttributeValue(
            MESSAGE_ATTR,
            new DataBoundValue(dataControlAlias, dcKey, value));
        }
    /**
     * The anchor, content style class, access key and labeled node ID helpers follow the instance
     * versions key for key.
     */
    public static String getAnchor(MutableUINode node)  {
      Object value =
        node.getAttributeValue(null, ANCHOR_ATTR);
      return BaseWebBean.resolveString(value);
    }


    /**
     * Sets the anchor
     */
    public static void setAnchor(MutableUINode node, String value)  {
      node.setAttributeValue(ANCHOR_ATTR, value);
    }

    /**
     * Gets the style class name to apply to the contents of the component
     */
    public static String getContentStyleClass(MutableUINode node)  {
      Object value =
        node.getAttributeValue(null, CONTENT_STYLE_CLASS_ATTR);
      return BaseWebBean.resolveString(value);
    }


    /**
     * Sets the style class name to apply to the contents of the component
     */
    public static void setContentStyleClass(MutableUINode node, String value)  {
      node.setAttributeValue(CONTENT_STYLE_CLASS_ATTR, value);
    }

    /**
     * Get the access key
     */
    public static char getAccessKey(MutableUINode node)  {
      Object value =
        node.getAttributeValue(null, ACCESS_KEY_ATTR);
      // Same Character cast as the instance getAccessKey: only a Character or no value can be read
      // without a ClassCastException.
      return BaseWebBean.resolveCharacter((Character)value);
    }


    /**
     * Set the access key
     */
    public static void setAccessKey(MutableUINode node, char value)  {
      // Boxes the char so the static getAccessKey cast succeeds.
      node.setAttributeValue(ACCESS_KEY_ATTR, new Character(value));
    }

    /**
     * Gets the id of the field that a label should point to.
     */
    public static String getLabeledNodeID(MutableUINode node)  {
      Object value =
        node.getAttributeValue(null, LABELED_NODE_ID_ATTR);
      return BaseWebBean.resolveString(value);
    }


    /**
     * Sets the id of the field that a label should point to.
     */
    public static void setLabeledNodeID(MutableUINode node, String value)  {
      node.setAttributeValue(LABELED_NODE_ID_ATTR, value);
    }

  /**
   * Forwards false and the given name, so a subclass registers under its own bean name the same
   * way the public constructor registers "messageTextInput".
   */
  protected MessageTextInputBean(boolean bogus, String beanName)
  {
    super(false, beanName);
  }
}
