/*
 * Gives RichTextEditorBean as the class name for this tag's extra info.
 */
package oracle.cabo.ui.jsps.tags;

public class RichTextEditorTEI extends BaseTagExtraInfo
{
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.form.RichTextEditorBean";
  }
}
