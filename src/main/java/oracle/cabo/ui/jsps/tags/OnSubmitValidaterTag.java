package oracle.cabo.ui.jsps.tags;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.validate.ClientValidater;

/**
 * Tag for accepting a client validater run on submit.
 */
public class OnSubmitValidaterTag 
  extends BaseAttributeEnvelopeTag 
{
  /**
   * The attribute that holds the validater applied when the form is submitted.
   */
  protected AttributeKey getAttributeKey()
  {
    return UIConstants.ON_SUBMIT_VALIDATER_ATTR;
  }

  /**
   * Only a ClientValidater is accepted as the value.
   */
  protected Class getRequiredType()
  {
    return ClientValidater.class;
  }
}
