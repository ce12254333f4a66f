package oracle.cabo.ui.jsps.tags;

// class name="RowHeaderStampTag" 
//   extends="oracle.cabo.ui.jsps.tags.BaseNamedChildTag"
//   displayedName="Row Header Stamp"

public class RowHeaderStampTag extends BaseNamedChildTag
{
  /**
   * Names the slot in the enclosing bean where this tag's child is placed.
   */
  protected String getChildName()
  {
    // Must match the named child key the parent bean reads, including its case.
    return "rowHeaderStamp";
  }
}
