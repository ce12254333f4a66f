package oracle.cabo.ui.laf.base.xhtml.table;

/**
 * The stage a table is rendering in (0 gathering column data, 10/12 the
 * control bars, 20 the column headers, 30 the rows, 35 measuring a row,
 * 40 a row's show/hide link in the detail column, 45 a row's detail,
 * 70 footers, 100 skipping); the cells read it to know what to write.
 */
public class RenderStage
{
  /**
   * Returns the current stage.
   */
  public int getStage()
  {
    return _stage;
  }

  /**
   * Sets the stage, returning the one it replaces.
   */
  public int setStage(int stage)
  {
    // Returning the old stage lets a caller switch stages for a nested pass and restore the
    // previous stage afterwards.
    int old = _stage;
    _stage = stage;
    return old;
  }

  /**
   * Starts at 0, the gathering stage.
   */
  private int _stage;
}
