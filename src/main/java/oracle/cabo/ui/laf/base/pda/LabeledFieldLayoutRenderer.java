/*
 * PDA layout for labeled fields that narrows the gap between columns to "2".
 */
package oracle.cabo.ui.laf.base.pda;

public class LabeledFieldLayoutRenderer extends oracle.cabo.ui.laf.base.xhtml.LabeledFieldLayoutRenderer
{
  protected String getColumnGap()
  { return _COLUMN_GAP; }

  private static final String _COLUMN_GAP = "2";
}
