/*
 * Builds an attribute value when the tag opens and hands it to the nearest enclosing
 * AttributeEnvelopeTag when the tag closes. doStartTag stores the subclass's createValue result in
 * _value before the body runs, and doEndTag passes that field to the envelope's setAttribute.
 */
package oracle.cabo.ui.jsps.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * <p>Base class for those tags used to set an attribute on the envelope tag.</p>
 */
public abstract class BaseAttributeTag extends BaseTag 
{
  protected BaseAttributeTag() 
  {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int doStartTag()
  {
    _value = createValue();
    return EVAL_BODY_INCLUDE;
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public int doEndTag() throws JspException
  {
    AttributeEnvelopeTag envelope = _getAttributeEnvelope();

    // Without an envelope parent, the value is not set and an error is reported instead.
    if (envelope != null)
    {
      envelope.setAttribute(_value);      
    }
    else
    { 
      TagUtils.reportError(getPageContext(), 
        "Could not locate attribute envelope"); 
    }

    return EVAL_PAGE;
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void release()
  {
    _value = null;
  }

  protected abstract Object createValue();


  // Returns the AttributeEnvelope tag using getUIXTagParent()
  private AttributeEnvelopeTag _getAttributeEnvelope()
  {
    Tag parent = TagUtils.getUIXTagParent(this);
    
    if (parent instanceof AttributeEnvelopeTag)
    {
      return (AttributeEnvelopeTag) parent;
    }
    
    return null;
  }
  private Object _value;
}
