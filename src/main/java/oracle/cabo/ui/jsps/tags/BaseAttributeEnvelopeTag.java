package oracle.cabo.ui.jsps.tags;

import javax.servlet.jsp.tagext.Tag;

import oracle.cabo.ui.AttributeKey;

/**
 * <p>Base implementation of AttributeEnvelopeTag that obtains the UINode to
 * put the attribute on via the UINode tag in the tag hierarchy.</p>
 */
public abstract class BaseAttributeEnvelopeTag extends BaseTag
                                               implements AttributeEnvelopeTag 
{
  /**
   * {@inheritDoc}
   */
  @Override
  public int doStartTag()
  {
    // The body is evaluated so that nested attribute tags can call setAttribute on this tag.
    return EVAL_BODY_INCLUDE;
  }

  /**
   * {@inheritDoc}
   */
  public void setAttribute(Object value)
  {
    // The nearest UIX ancestor must be a UINodeTag, because it owns the node that receives the
    // attribute.
    Tag parent = TagUtils.getUIXTagParent(this);
    
    if (parent instanceof UINodeTag)
    {
      // A null value skips the type check and is passed straight to setAttributeValue.
      if (value != null)
      {
        Class requiredType = getRequiredType();
        
        // A null required type means any value is accepted.
        if (requiredType != null)
        {
          if (!requiredType.isInstance(value))
          {
            String message = "Value of " +
                             getAttributeKey().getAttributeName() +
                             " must be a " +
                             requiredType.getName();
            // After the error is reported, the code still goes on to set the value below.
            TagUtils.reportError(getPageContext(), message);
          }
        }
      }

      ((UINodeTag) parent).getUINode().setAttributeValue(getAttributeKey(),
                                                         value);
    }
    else
    {
      // Reached when the nearest UIX ancestor is missing or is not a UINodeTag.
      String message = "Could not find a UINode tag to set " +
                       getAttributeKey().getAttributeName();
      TagUtils.reportError(getPageContext(), message);
    }
  }

  /**
   * <p>Returns the type the attribute value must have, or null for any type.</p>
   */
  protected Class getRequiredType()
  {
    // Subclasses override this to limit the type of values they accept.
    return null;
  }

  protected abstract AttributeKey getAttributeKey();
}
