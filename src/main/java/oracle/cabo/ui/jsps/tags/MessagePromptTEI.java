/*
 * Returns the fully qualified MessagePromptBean class name to inherited BaseTagExtraInfo logic.
 */
package oracle.cabo.ui.jsps.tags;

public class MessagePromptTEI extends BaseTagExtraInfo {

  public MessagePromptTEI() {
  }

  
  protected String getClassName(){
    return "oracle.cabo.ui.beans.message.MessagePromptBean";
  }
}
