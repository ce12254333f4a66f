/*
 * Reports the border layout bean's fully qualified class name as a plain string through
 * getClassName.
 */
package oracle.cabo.ui.jsps.tags;

public class BorderLayoutTEI extends BaseTagExtraInfo
{
  protected String getClassName()
  { 
    return "oracle.cabo.ui.beans.layout.BorderLayoutBean";
  }
}
