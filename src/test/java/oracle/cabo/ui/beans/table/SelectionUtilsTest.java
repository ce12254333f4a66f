/*
 * Checks reading the "selected" key of submitted row data. A single value is parsed to its index
 * and gives -1 when missing or not numeric, and a data set gives the indices of the rows that
 * carry the key.
 */
package oracle.cabo.ui.beans.table;

import oracle.cabo.ui.data.ArrayDataSet;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

public class SelectionUtilsTest
{
  @Test
  public void readsSubmittedSelections()
  {
    assertEquals(2, SelectionUtils.getSelectedIndex(new DictionaryData("selected", "2")));
    assertEquals(-1, SelectionUtils.getSelectedIndex(new DictionaryData()));
    assertEquals(-1, SelectionUtils.getSelectedIndex(new DictionaryData("selected", "x")));
    // The middle row has no "selected" value and is left out, so only two entries come back.
    assertArrayEquals(new int[]{0, 2}, SelectionUtils.getSelectedIndices(
      new ArrayDataSet(new DataObject[]{new DictionaryData("selected", "0"),
                                        new DictionaryData(),
                                        new DictionaryData("selected", "2")})));
  }
}
