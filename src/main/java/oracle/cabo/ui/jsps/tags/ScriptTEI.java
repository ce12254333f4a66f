/*
 * Tag extra info that names the script bean by its fully qualified class name string.
 */
package oracle.cabo.ui.jsps.tags;

public class ScriptTEI extends BaseTagExtraInfo
{
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.ScriptBean";
  }
}
