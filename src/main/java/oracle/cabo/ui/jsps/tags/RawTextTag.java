package oracle.cabo.ui.jsps.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.RawTextBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.bind.ConcatBoundValue;
import oracle.cabo.ui.data.bind.FixedBoundValue;

/**
 * A tag class for RawTextBean nodes.
 * @see oracle.cabo.ui.beans.RawTextBean
 */
public class RawTextTag extends BaseUINodeTag
  implements BodyTag
{
  // constructor:
  public RawTextTag()
  {
  }

  /**
   * Creates a MutableUINode of the appropriate type.
   * Subclasses should override this.
   * @return A MutableUINode whose type matches the attributes
   *    and children that can be set on this component type.
   */
  @Override
  protected MutableUINode createUINode()
  {
    return new RawTextBean();
  }

  /**
   * Called when starting a tag.
   */
  @Override
  public int doStartTag()
  {
    super.doStartTag();
    // Buffering the body makes the container call setBodyContent, which gives doAfterBody the body
    // text to merge into TEXT_ATTR.
    return EVAL_BODY_BUFFERED;
  }

  public void doInitBody()
  {
  }

  /**
   * This merges the buffered body into the text attribute once. SKIP_BODY stops any repeat
   * evaluation.
   */
  public int doAfterBody()
    throws JspException
  {
    // The body content stays null when the body was empty or never buffered, and then the text
    // attribute is left as set.
    if (_bodyContent != null)
    {
      String text = _bodyContent.getString();
      // _text is recorded by setText and setTextBinding, so either kind of value reaches this
      // branch.
      if (_text != null)
      {
        // An empty body leaves an existing text unchanged.
        if (text.length() > 0)
        {
          // If both text and a body were given, append the body
          // to the text; a bound text becomes a ConcatBoundValue.
          if (_text instanceof BoundValue)
          {
            // The bound text is evaluated first, then the body. For example, a binding yielding
            // "Hello " followed by the body "world" gives "Hello world".
            ConcatBoundValue bv =
              new ConcatBoundValue(new BoundValue[]{
                                   (BoundValue)_text,
                                   new FixedBoundValue(text)});
            getUINode().setAttributeValue(UIConstants.TEXT_ATTR, bv);
          }
          else
          {
            // For a literal text "Hello " and the body "world", the stored text becomes "Hello
            // world".
            getUINode().setAttributeValue(UIConstants.TEXT_ATTR,
                                             _text.toString() + text);
          }
        }
      }
      else
      {
        // With no literal text, the body becomes the whole text, even when it is an empty string.
        getUINode().setAttributeValue(UIConstants.TEXT_ATTR, text);
      }

      // The buffer is cleared and the reference dropped so the body is not applied a second time.
      _bodyContent.clearBody();
      _bodyContent = null;
    }

    return SKIP_BODY;
  }

  /**
   * The container calls this before doInitBody only when doStartTag returns EVAL_BODY_BUFFERED.
   */
  public void setBodyContent(BodyContent bodyContent)
  {
    _bodyContent = bodyContent;
  }

  @Override
  public void release()
  {
    super.release();
  }

  /**
   * @param preText The literal value of the
   *   "preText" to set.
   */
  public void setPreText( String preText )
  {
    setAttributeValue( UIConstants.PRE_TEXT_ATTR, String.class, preText );
  }

  /**
   * @param preTextBinding The binding to set the
   *   "preText" property to.
   */
  public void setPreTextBinding( String preTextBinding )
  {
    setBoundAttributeValue( UIConstants.PRE_TEXT_ATTR,
                            parseBinding("preText", String.class, preTextBinding));
  }

  /**
   * @param postText The literal value of the
   *   "postText" to set.
   */
  public void setPostText( String postText )
  {
    setAttributeValue( UIConstants.POST_TEXT_ATTR, String.class, postText );
  }

  /**
   * @param postTextBinding The binding to set the
   *   "postText" property to.
   */
  public void setPostTextBinding( String postTextBinding )
  {
    setBoundAttributeValue( UIConstants.POST_TEXT_ATTR,
                            parseBinding("postText", String.class, postTextBinding));
  }

  /**
   * @param betweenText The literal value of the
   *   "betweenText" to set.
   */
  public void setBetweenText( String betweenText )
  {
    setAttributeValue( UIConstants.BETWEEN_TEXT_ATTR, String.class, betweenText );
  }

  /**
   * @param betweenTextBinding The binding to set the
   *   "betweenText" property to.
   */
  public void setBetweenTextBinding( String betweenTextBinding )
  {
    setBoundAttributeValue( UIConstants.BETWEEN_TEXT_ATTR,
                            parseBinding("betweenText", String.class, betweenTextBinding));
  }

  /**
   * @param text The literal value of the
   *   "text" to set.
   */
  public void setText( String text )
  {
    setAttributeValue( UIConstants.TEXT_ATTR, String.class, text );
    // The stored value is read back after conversion, so doAfterBody can tell a BoundValue from a
    // plain value.
    _text = getAttributeValue(UIConstants.TEXT_ATTR);
  }

  /**
   * @param textBinding The binding to set the
   *   "text" property to.
   */
  public void setTextBinding( String textBinding )
  {
    setBoundAttributeValue( UIConstants.TEXT_ATTR,
                            parseBinding("text", String.class, textBinding));
    _text = getBoundAttributeValue(UIConstants.TEXT_ATTR);
  }

  /**
   * @param rendered The literal value of the
   *   "rendered" to set.
   */
  public void setRendered( String rendered )
  {
    setAttributeValue( UIConstants.RENDERED_ATTR, Boolean.class, rendered );
  }

  /**
   * @param renderedBinding The binding to set the
   *   "rendered" property to.
   */
  public void setRenderedBinding( String renderedBinding )
  {
    setBoundAttributeValue( UIConstants.RENDERED_ATTR,
                            parseBinding("rendered", Boolean.class, renderedBinding));
  }

  // The following attributes are accepted but ignored:

  public void setInlineStyle( String v ) {}
  /**
   * These attributes are accepted by the tag but never stored on the node.
   */
  public void setInlineStyleBinding( String v ) {}

  public void setStyleClass( String v ) {}
  public void setStyleClassBinding (String v ) {}

  public void setShortDesc( String v ) {}
  public void setShortDescBinding( String v) {}

  public void setOnClick( String onClick ) {}
  public void setOnClickBinding( String onClickBinding ) {}

  public void setOnDoubleClick( String onDoubleClick ) {}
  public void setOnDoubleClickBinding( String onDoubleClickBinding ) {}

  public void setOnMouseDown( String onMouseDown ) {}
  public void setOnMouseDownBinding( String onMouseDownBinding ) {}

  public void setOnMouseUp( String onMouseUp ) {}
  public void setOnMouseUpBinding( String onMouseUpBinding ) {}

  public void setOnMouseOver( String onMouseOver ) {}
  public void setOnMouseOverBinding( String onMouseOverBinding ) {}

  public void setOnMouseMove( String onMouseMove ) {}
  public void setOnMouseMoveBinding( String onMouseMoveBinding ) {}

  public void setOnMouseOut( String onMouseOut ) {}
  public void setOnMouseOutBinding( String onMouseOutBinding ) {}

  public void setOnKeyPress( String onKeyPress ) {}
  public void setOnKeyPressBinding( String onKeyPressBinding ) {}

  public void setOnKeyDown( String onKeyDown ) {}
  public void setOnKeyDownBinding( String onKeyDownBinding ) {}

  public void setOnKeyUp( String onKeyUp ) {}
  public void setOnKeyUpBinding( String onKeyUpBinding ) {}

  private BodyContent _bodyContent;
  private Object      _text;
}
