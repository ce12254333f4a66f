/*
 * Named-child tag that only reports the fixed child name "right" to its base class.
 */
package oracle.cabo.ui.jsps.tags;

// class name="RightTag" 
//   extends="oracle.cabo.ui.jsps.tags.BaseNamedChildTag"
//   displayedName="Right"

public class RightTag extends BaseNamedChildTag
{
  protected String getChildName()
  {
    return "right";
  }
}
