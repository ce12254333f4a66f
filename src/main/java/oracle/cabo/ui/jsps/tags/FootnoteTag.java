/*
 * Supplies the child name "footnote" to BaseNamedChildTag; everything else is inherited.
 */
package oracle.cabo.ui.jsps.tags;

public class FootnoteTag extends BaseNamedChildTag 
{

  public FootnoteTag() 
  {
  }

  @Override
  protected String getChildName()
  {
    return "footnote";
  }
}
