/*
 * Reports the body bean's fully qualified class name as a plain string through getClassName.
 */
package oracle.cabo.ui.jsps.tags;

public class BodyTEI extends BaseTagExtraInfo
{
  protected String getClassName()
  { 
    return "oracle.cabo.ui.beans.BodyBean";
  }
}
