/*
 * Names the LovSelectColumnBean class as the tag extra info for the lovSelectColumn tag.
 */
package oracle.cabo.ui.jsps.tags;

public class LovSelectColumnTEI extends BaseTagExtraInfo
{
  @Override
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.table.LovSelectColumnBean";
  }
}
