package oracle.cabo.ui.jsps.tags;

/**
 * Custom TagExtraInfo class for tag 'cellFormat'
 *
 */

public class CellFormatTEI extends BaseTagExtraInfo
{

  /**
   *
   * Constructor
   */
  public CellFormatTEI()
  {                      
   super();
   return;
  }
  
  protected String getClassName()
  {
   // Names the bean class whose attributes this TEI describes for the cellFormat tag.
   return "oracle.cabo.ui.beans.layout.CellFormatBean";
  }


}
