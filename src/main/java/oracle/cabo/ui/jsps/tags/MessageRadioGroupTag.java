/*
 * Maps a JSP tag's attributes onto a MessageRadioGroupBean that createUINode allocates as the
 * tag's peer node. Each attribute has two setters. The plain one passes the raw string, an
 * attribute key from UIConstants and a declared type to setAttributeValue. The Binding one first
 * turns the string into a binding with parseBinding and stores the result through
 * setBoundAttributeValue. A JSP container calls these setters by their JavaBeans property names,
 * so the method names, the quoted names given to parseBinding and the tag's attribute names all
 * spell the same attribute.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.action.ClientAction;
import oracle.cabo.ui.beans.message.MessageRadioGroupBean;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.state.Selection;

/**
 * A concrete implementation of BaseUINodeTag that allocates
 * a MessageRadioGroupBean.
 */
public class MessageRadioGroupTag extends BaseUINodeTag
{
    /**
     * Allocates a MessageRadioGroupBean to be the peer
     * UINode.
     * @return A new MessageRadioGroupBean.
     */
      @Override
      protected MutableUINode createUINode()
      {
        // A new bean is returned on every call, so nodes obtained from separate calls are distinct
        // objects and never share attribute state.
        return new MessageRadioGroupBean();
      }

    /**
     * The plain form passes the string with String.class under PROMPT_ATTR, so the prompt is
     * declared as text. Every plain setter below has this shape and differs only in key and
     * declared type.
     */
    public void setPrompt
        (String value)
      {
        setAttributeValue(UIConstants.PROMPT_ATTR, String.class, value);
      }

    /**
     * The binding form of prompt uses the same PROMPT_ATTR key as the literal setter. Renaming the
     * attribute therefore means changing the key, the quoted "prompt" and both method names
     * together.
     */
    public void setPromptBinding
        (String value)
      {
        // parseBinding runs first and its result is what setBoundAttributeValue stores, so the
        // bound form never stores the raw string itself.
        setBoundAttributeValue
            (UIConstants.PROMPT_ATTR, parseBinding("prompt", String.class, value ));
      }

      /**
       * longDescURL is declared as plain text with String.class.
       */
      public void setLongDescURL
        (String value)
      {
        setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, String.class, value);
      }

    public void setLongDescURLBinding
          (String value)
        {
          setBoundAttributeValue
              (UIConstants.LONG_DESC_URL_ATTR, parseBinding("longDescURL", String.class, value ));
        }

      /**
       * targetFrame is passed through as text under TARGET_FRAME_ATTR, with no handling of its own
       * here.
       */
      public void setTargetFrame
        (String value)
      {
        setAttributeValue(UIConstants.TARGET_FRAME_ATTR, String.class, value);
      }

    public void setTargetFrameBinding
          (String value)
        {
          setBoundAttributeValue
              (UIConstants.TARGET_FRAME_ATTR, parseBinding("targetFrame", String.class, value ));
        }

      /**
       * Under JavaBeans introspection setvAlign yields the property vAlign, whereas setVAlign
       * would yield VAlign because two leading capitals are left unchanged. The quoted "vAlign" in
       * the binding setter follows the same spelling.
       */
      public void setvAlign
        (String value)
      {
        setAttributeValue(UIConstants.V_ALIGN_ATTR, String.class, value);
      }

    /**
     * By the same rule this setter exposes the property vAlignBinding.
     */
    public void setvAlignBinding
          (String value)
        {
          setBoundAttributeValue
              (UIConstants.V_ALIGN_ATTR, parseBinding("vAlign", String.class, value ));
        }

      /**
       * messageType is declared with String.class, so any check of its allowed values is left to
       * code outside this class.
       */
      public void setMessageType
        (String value)
      {
        setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, String.class, value);
      }

    public void setMessageTypeBinding
          (String value)
        {
          setBoundAttributeValue
              (UIConstants.MESSAGE_TYPE_ATTR, parseBinding("messageType", String.class, value ));
        }

      public void setTip
        (String value)
      {
        setAttributeValue(UIConstants.TIP_ATTR, String.class, value);
      }

    public void setTipBinding
          (String value)
        {
          setBoundAttributeValue
              (UIConstants.TIP_ATTR, parseBinding("tip", String.class, value ));
        }

      public void setMessage
        (String value)
      {
        setAttributeValue(UIConstants.MESSAGE_ATTR, String.class, value);
      }

    public void setMessageBinding
          (String value)
        {
          setBoundAttributeValue
              (UIConstants.MESSAGE_ATTR, parseBinding("message", String.class, value ));
        }

      public void setAnchor
      (String value)
    {
      setAttributeValue(UIConstants.ANCHOR_ATTR, String.class, value);
    }

    public void setAnchorBinding
        (String value)
      {
        setBoundAttributeValue
            (UIConstants.ANCHOR_ATTR, parseBinding("anchor", String.class, value ));
      }

      /**
       * contentStyleClass is stored under its own key, CONTENT_STYLE_CLASS_ATTR, apart from
       * STYLE_CLASS_ATTR set further down.
       */
      public void setContentStyleClass
      (String value)
    {
      setAttributeValue(UIConstants.CONTENT_STYLE_CLASS_ATTR, String.class, value);
    }

    public void setContentStyleClassBinding
        (String value)
      {
        setBoundAttributeValue
            (UIConstants.CONTENT_STYLE_CLASS_ATTR, parseBinding("contentStyleClass", String.class, value ));
      }

      /**
       * accessKey is declared with Character.class instead of String.class, so the raw attribute
       * string is handed over together with that type rather than as text.
       */
      public void setAccessKey
      (String value)
    {
      setAttributeValue(UIConstants.ACCESS_KEY_ATTR, Character.class, value);
    }

    /**
     * parseBinding also receives Character.class, so the literal and bound forms of accessKey
     * declare the same type.
     */
    public void setAccessKeyBinding
        (String value)
      {
        setBoundAttributeValue
            (UIConstants.ACCESS_KEY_ATTR, parseBinding("accessKey", Character.class, value ));
      }

      public void setLabeledNodeId
        (String value)
      {
        setAttributeValue(UIConstants.LABELED_NODE_ID_ATTR, String.class, value);
      }

    public void setLabeledNodeIdBinding
          (String value)
        {
          setBoundAttributeValue
              (UIConstants.LABELED_NODE_ID_ATTR, parseBinding("labeledNodeId", String.class, value ));
        }

      /**
       * primaryClientAction is declared with ClientAction.class, one of the non-text types in this
       * class. The others are Character, DataObjectList, Integer, Selection, Boolean and Style.
       */
      public void setPrimaryClientAction
        (String value)
      {
        setAttributeValue(UIConstants.PRIMARY_CLIENT_ACTION_ATTR, ClientAction.class, value);
      }

    public void setPrimaryClientActionBinding
          (String value)
        {
          setBoundAttributeValue
              (UIConstants.PRIMARY_CLIENT_ACTION_ATTR, parseBinding("primaryClientAction", ClientAction.class, value ));
        }

      /**
       * childData is declared with DataObjectList.class, and the string is not converted in this
       * method but passed on with that type.
       */
      public void setChildData
        (String value)
      {
        setAttributeValue(UIConstants.CHILD_DATA_ATTR, DataObjectList.class, value);
      }

    public void setChildDataBinding
          (String value)
        {
          setBoundAttributeValue
              (UIConstants.CHILD_DATA_ATTR, parseBinding("childData", DataObjectList.class, value ));
        }

      public void setText
        (String value)
      {
        setAttributeValue(UIConstants.TEXT_ATTR, String.class, value);
      }

    public void setTextBinding
          (String value)
        {
          setBoundAttributeValue
              (UIConstants.TEXT_ATTR, parseBinding("text", String.class, value ));
        }

      public void setValue
      (String value)
    {
      setAttributeValue(UIConstants.VALUE_ATTR, String.class, value);
    }

    public void setValueBinding
        (String value)
      {
        setBoundAttributeValue
            (UIConstants.VALUE_ATTR, parseBinding("value", String.class, value ));
      }

      public void setType
      (String value)
    {
      setAttributeValue(UIConstants.TYPE_ATTR, String.class, value);
    }

    public void setTypeBinding
        (String value)
      {
        setBoundAttributeValue
            (UIConstants.TYPE_ATTR, parseBinding("type", String.class, value ));
      }

      /**
       * required is declared with String.class, while readOnly, disabled and rendered use
       * Boolean.class. Changing that argument changes the type recorded for REQUIRED_ATTR.
       */
      public void setRequired
      (String value)
    {
      setAttributeValue(UIConstants.REQUIRED_ATTR, String.class, value);
    }

    public void setRequiredBinding
        (String value)
      {
        setBoundAttributeValue
            (UIConstants.REQUIRED_ATTR, parseBinding("required", String.class, value ));
      }

      /**
       * selectedIndex is the only attribute declared with Integer.class. A literal such as "2" is
       * passed as the string "2" together with that type.
       */
      public void setSelectedIndex
      (String value)
    {
      setAttributeValue(UIConstants.SELECTED_INDEX_ATTR, Integer.class, value);
    }

    public void setSelectedIndexBinding
        (String value)
      {
        setBoundAttributeValue
            (UIConstants.SELECTED_INDEX_ATTR, parseBinding("selectedIndex", Integer.class, value ));
      }

      /**
       * selectedValue, selectedIndex and selection use three separate keys. Each setter writes
       * only its own key, and nothing here keeps the three in agreement.
       */
      public void setSelectedValue
        (String value)
      {
        setAttributeValue(UIConstants.SELECTED_VALUE_ATTR, String.class, value);
      }

    public void setSelectedValueBinding
          (String value)
        {
          setBoundAttributeValue
              (UIConstants.SELECTED_VALUE_ATTR, parseBinding("selectedValue", String.class, value ));
        }

      /**
       * selection is declared with Selection.class, and its binding form below declares the same
       * type.
       */
      public void setSelection
      (String value)
    {
      setAttributeValue(UIConstants.SELECTION_ATTR, Selection.class, value);
    }

    public void setSelectionBinding
        (String value)
      {
        setBoundAttributeValue
            (UIConstants.SELECTION_ATTR, parseBinding("selection", Selection.class, value ));
      }

      /**
       * onChange and the other event attributes in this class, from onFocus to onKeyUp, are all
       * declared with String.class, so script text goes through as a string.
       */
      public void setOnChange
        (String value)
      {
        setAttributeValue(UIConstants.ON_CHANGE_ATTR, String.class, value);
      }

    public void setOnChangeBinding
          (String value)
        {
          setBoundAttributeValue
              (UIConstants.ON_CHANGE_ATTR, parseBinding("onChange", String.class, value ));
        }

      /**
       * name is stored under NAME_ATTR as text, like the other plain string attributes.
       */
      public void setName
      (String value)
    {
      setAttributeValue(UIConstants.NAME_ATTR, String.class, value);
    }

    public void setNameBinding
        (String value)
      {
        setBoundAttributeValue
            (UIConstants.NAME_ATTR, parseBinding("name", String.class, value ));
      }

      /**
       * readOnly is declared with Boolean.class, so a literal such as "true" is passed as the
       * string "true" with that type.
       */
      public void setReadOnly
      (String value)
    {
      setAttributeValue(UIConstants.READ_ONLY_ATTR, Boolean.class, value);
    }

    public void setReadOnlyBinding
        (String value)
      {
        setBoundAttributeValue
            (UIConstants.READ_ONLY_ATTR, parseBinding("readOnly", Boolean.class, value ));
      }

      /**
       * disabled follows the same Boolean pattern as readOnly, under its own DISABLED_ATTR key.
       */
      public void setDisabled
        (String value)
      {
        setAttributeValue(UIConstants.DISABLED_ATTR, Boolean.class, value);
      }

    public void setDisabledBinding
          (String value)
        {
          setBoundAttributeValue
              (UIConstants.DISABLED_ATTR, parseBinding("disabled", Boolean.class, value ));
        }

      public void setOnFocus
      (String value)
    {
      setAttributeValue(UIConstants.ON_FOCUS_ATTR, String.class, value);
    }

    public void setOnFocusBinding
        (String value)
      {
        setBoundAttributeValue
            (UIConstants.ON_FOCUS_ATTR, parseBinding("onFocus", String.class, value ));
      }

      public void setOnBlur
      (String value)
    {
      setAttributeValue(UIConstants.ON_BLUR_ATTR, String.class, value);
    }

    public void setOnBlurBinding
        (String value)
      {
        setBoundAttributeValue
            (UIConstants.ON_BLUR_ATTR, parseBinding("onBlur", String.class, value ));
      }

      /**
       * inlineStyle is declared with Style.class rather than String.class, while styleClass below
       * stays a String. The two also use different keys.
       */
      public void setInlineStyle
      (String value)
    {
      setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, value);
    }

    public void setInlineStyleBinding
        (String value)
      {
        setBoundAttributeValue
            (UIConstants.INLINE_STYLE_ATTR, parseBinding("inlineStyle", Style.class, value ));
      }

      public void setStyleClass
      (String value)
    {
      setAttributeValue(UIConstants.STYLE_CLASS_ATTR, String.class, value);
    }

    public void setStyleClassBinding
        (String value)
      {
        setBoundAttributeValue
            (UIConstants.STYLE_CLASS_ATTR, parseBinding("styleClass", String.class, value ));
      }

      /**
       * shortDesc is a plain text attribute, declared with String.class in both its literal and
       * bound forms.
       */
      public void setShortDesc
      (String value)
    {
      setAttributeValue(UIConstants.SHORT_DESC_ATTR, String.class, value);
    }

    public void setShortDescBinding
        (String value)
      {
        setBoundAttributeValue
            (UIConstants.SHORT_DESC_ATTR, parseBinding("shortDesc", String.class, value ));
      }

      /**
       * onClick through onKeyUp form the same pairs. Each is declared with String.class, and each
       * quoted name matches the property name its setter exposes.
       */
      public void setOnClick
        (String value)
      {
        setAttributeValue(UIConstants.ON_CLICK_ATTR, String.class, value);
      }

    public void setOnClickBinding
          (String value)
        {
          setBoundAttributeValue
              (UIConstants.ON_CLICK_ATTR, parseBinding("onClick", String.class, value ));
        }

      public void setOnDoubleClick
        (String value)
      {
        setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, String.class, value);
      }

    public void setOnDoubleClickBinding
          (String value)
        {
          setBoundAttributeValue
              (UIConstants.ON_DOUBLE_CLICK_ATTR, parseBinding("onDoubleClick", String.class, value ));
        }

      public void setOnMouseDown
        (String value)
      {
        setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, String.class, value);
      }

    public void setOnMouseDownBinding
          (String value)
        {
          setBoundAttributeValue
              (UIConstants.ON_MOUSE_DOWN_ATTR, parseBinding("onMouseDown", String.class, value ));
        }

      public void setOnMouseUp
        (String value)
      {
        setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, String.class, value);
      }

    public void setOnMouseUpBinding
          (String value)
        {
          setBoundAttributeValue
              (UIConstants.ON_MOUSE_UP_ATTR, parseBinding("onMouseUp", String.class, value ));
        }

      public void setOnMouseOver
        (String value)
      {
        setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, String.class, value);
      }

    public void setOnMouseOverBinding
          (String value)
        {
          setBoundAttributeValue
              (UIConstants.ON_MOUSE_OVER_ATTR, parseBinding("onMouseOver", String.class, value ));
        }

      public void setOnMouseMove
        (String value)
      {
        setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, String.class, value);
      }

    public void setOnMouseMoveBinding
          (String value)
        {
          setBoundAttributeValue
              (UIConstants.ON_MOUSE_MOVE_ATTR, parseBinding("onMouseMove", String.class, value ));
        }

      public void setOnMouseOut
        (String value)
      {
        setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, String.class, value);
      }

    public void setOnMouseOutBinding
          (String value)
        {
          setBoundAttributeValue
              (UIConstants.ON_MOUSE_OUT_ATTR, parseBinding("onMouseOut", String.class, value ));
        }

      public void setOnKeyPress
        (String value)
      {
        setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, String.class, value);
      }

    public void setOnKeyPressBinding
          (String value)
        {
          setBoundAttributeValue
              (UIConstants.ON_KEY_PRESS_ATTR, parseBinding("onKeyPress", String.class, value ));
        }

      public void setOnKeyDown
        (String value)
      {
        setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, String.class, value);
      }

    public void setOnKeyDownBinding
          (String value)
        {
          setBoundAttributeValue
              (UIConstants.ON_KEY_DOWN_ATTR, parseBinding("onKeyDown", String.class, value ));
        }

      public void setOnKeyUp
        (String value)
      {
        setAttributeValue(UIConstants.ON_KEY_UP_ATTR, String.class, value);
      }

    public void setOnKeyUpBinding
          (String value)
        {
          setBoundAttributeValue
              (UIConstants.ON_KEY_UP_ATTR, parseBinding("onKeyUp", String.class, value ));
        }


    /**
     * rendered is declared with Boolean.class, like readOnly and disabled.
     */
    public void setRendered
      (String value)
    {
      setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, value);
    }

    /**
     * The bound form of rendered declares Boolean.class as well, so both forms give RENDERED_ATTR
     * the same type.
     */
    public void setRenderedBinding
        (String value)
      {
        setBoundAttributeValue
            (UIConstants.RENDERED_ATTR, parseBinding("rendered", Boolean.class, value ));
      }
  }
