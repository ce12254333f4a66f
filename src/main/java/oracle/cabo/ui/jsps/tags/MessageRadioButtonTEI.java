package oracle.cabo.ui.jsps.tags;

/**
 * Implementation of <code>TagExtraInfo</code> for
 * <code>oracle.cabo.ui.beans.message.MessageRadioButtonBean</code>.
 * This provides the information necessary for the scripting extensions.
 *
 * @see oracle.cabo.ui.beans.message.MessageRadioButtonBean
 */
public class MessageRadioButtonTEI extends BaseTagExtraInfo 
{
  @Override
  protected String getClassName()
  {
    // The bean is named as a fully qualified string rather than a class reference. A renamed or
    // moved bean class is not caught at compile time here.
    return "oracle.cabo.ui.beans.message.MessageRadioButtonBean";
  }
}
