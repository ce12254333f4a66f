package oracle.cabo.ui.jsps.tags;

/**
 * Implementation of <code>TagExtraInfo</code> for
 * <code>oracle.cabo.ui.beans.message.MessageRadioGroupBean</code>.
 * This provides the information necessary for the scripting extensions.
 *
 * @see oracle.cabo.ui.beans.message.MessageRadioGroupBean
 */
public class MessageRadioGroupTEI extends BaseTagExtraInfo 
{
  @Override
  protected String getClassName()
  {
    // The bean is named by a string, so a rename or move of the bean class is not checked by the
    // compiler.
    return "oracle.cabo.ui.beans.message.MessageRadioGroupBean";
  }
}
