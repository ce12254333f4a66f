package oracle.cabo.ui.laf.base.desktop.table;

/**
 * The table cell helpers of the desktop renderers: those of the HTML
 * renderers' table package.
 */
public class CellUtils extends oracle.cabo.ui.laf.base.xhtml.table.CellUtils
{
  /**
   * Protected, so only this package and subclasses create instances.
   */
  protected CellUtils()
  {
  }
}
