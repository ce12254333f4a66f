package oracle.jbo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * The in-memory data host as the data-binding layer drives it: query with criteria and order,
 * iterator moves and ranges, and the transaction (over src/test/resources/hr.cpx).
 */
public class MemoryHostTest
{
  @Test
  public void testQueryCriteriaAndSort()
  {
    ViewObject emps = _emps();
    emps.setOrderByClause("SAL DESC");
    emps.clearCache();
    assertEquals("KING", emps.first().getAttribute("Ename"));

    ViewCriteria criteria = emps.createViewCriteria();
    ViewCriteriaRow row = criteria.createViewCriteriaRow();
    row.setUpperColumns(true);
    row.setAttribute("Ename", "*A*");
    criteria.insertRow(row);
    emps.applyViewCriteria(criteria);
    emps.executeQuery();
    assertEquals(2, emps.getRowCount());
    assertEquals("ALLEN", emps.next().getAttribute("Ename"));
    assertEquals("WARD", emps.next().getAttribute("Ename"));
    assertNull(emps.next());
  }

  @Test
  public void testRangeAndKey()
  {
    ViewObject emps = _emps();
    emps.setRangeSize(2);
    emps.setRangeStart(2);
    assertEquals(2, emps.getAllRowsInRange().length);
    emps.setCurrentRowAtRangeIndex(1);
    assertEquals("KING", emps.getCurrentRow().getAttribute("Ename"));
    assertEquals("WARD", emps.previous().getAttribute("Ename"));
    assertEquals("ALLEN", emps.previous().getAttribute("Ename"));
    assertEquals(1, emps.getRangeStart());

    Row[] found = emps.findByKey(new Key(new Object[]{"7521"}), 1);
    assertEquals("WARD", found[0].getAttribute("Ename"));
  }

  @Test
  public void testCommitAndRollback()
  {
    ViewObject emps = _emps();
    Row smith = emps.first();
    smith.setAttribute("Sal", "900");
    assertEquals(new Integer(900), smith.getAttribute("Sal"));
    emps.getApplicationModule().getTransaction().rollback();
    assertEquals(new Integer(800), emps.getCurrentRow().getAttribute("Sal"));

    try
    {
      smith.setAttribute("Sal", "lots");
      fail();
    }
    catch (JboException e)
    {
      // text that is no number is refused
    }

    smith.setAttribute("Sal", "900");
    emps.getApplicationModule().getTransaction().commit();
    assertEquals(new Integer(900), _emps().first().getAttribute("Sal"));
    smith.setAttribute("Sal", new Integer(800));
    emps.getApplicationModule().getTransaction().commit();
  }

  @Test
  public void testCreateInsertRemove()
  {
    ViewObject emps = _emps();
    Transaction transaction = emps.getApplicationModule().getTransaction();
    Row row = emps.createRow();
    emps.insertRow(row);
    assertEquals(5, emps.getRowCount());
    try
    {
      transaction.commit();
      fail();
    }
    catch (JboException e)
    {
      // the key attribute is mandatory
    }
    row.setAttribute("Empno", "1");
    transaction.commit();
    assertEquals(5, _emps().getRowCount());

    row.remove();
    assertEquals(4, emps.getRowCount());
    transaction.rollback();
    assertEquals(5, emps.getRowCount());
    emps.findByKey(row.getKey(), 1)[0].remove();
    transaction.commit();
    assertEquals(4, _emps().getRowCount());
    assertFalse(emps.hasPrevious());
  }

  private static ViewObject _emps()
  {
    return MemoryApplicationModule.createRootApplicationModule("hr.HrLocal")
      .findViewObject("EmpView");
  }
}
