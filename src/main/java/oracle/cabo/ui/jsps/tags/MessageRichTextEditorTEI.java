/*
 * Supplies the inherited tag-info logic with one fully qualified bean class name.
 */
package oracle.cabo.ui.jsps.tags;

public class MessageRichTextEditorTEI extends BaseTagExtraInfo
{
  protected String getClassName()
  {
    // A plain string, so renaming or moving the bean class won't update it.
    return "oracle.cabo.ui.beans.message.MessageRichTextEditorBean";
  }
}
