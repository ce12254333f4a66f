/*
 * Tag extra info that names the row layout bean by its fully qualified class name string.
 */
package oracle.cabo.ui.jsps.tags;

public class RowLayoutTEI extends BaseTagExtraInfo
{
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.layout.RowLayoutBean";
  }
}
