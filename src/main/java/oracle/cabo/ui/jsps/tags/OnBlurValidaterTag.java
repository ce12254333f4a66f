package oracle.cabo.ui.jsps.tags;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.validate.ClientValidater;

/**
 * Tag for accepting a client validater run on blur.
 */
public class OnBlurValidaterTag 
  extends BaseAttributeEnvelopeTag 
{
  /**
   * The attribute that receives the validater given in the body.
   */
  protected AttributeKey getAttributeKey()
  {
    return UIConstants.ON_BLUR_VALIDATER_ATTR;
  }

  /**
   * Content that is not a ClientValidater is rejected for this attribute.
   */
  protected Class getRequiredType()
  {
    return ClientValidater.class;
  }
}
