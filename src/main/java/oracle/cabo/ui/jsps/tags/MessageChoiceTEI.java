/*
 * Supplies the fully qualified MessageChoiceBean class name as a string.
 */
package oracle.cabo.ui.jsps.tags;

public class MessageChoiceTEI extends BaseTagExtraInfo
{
    protected String getClassName()
    {
        return "oracle.cabo.ui.beans.message.MessageChoiceBean";
    }

}
