/*
 * Checks how Page keeps properties. A key equal by equals replaces the earlier value, null removes
 * the property, and getProperties gives a dictionary whose changes don't reach the page. Equality
 * and hashCode don't depend on the order the properties were set in.
 */
package oracle.cabo.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.Dictionary;

import org.junit.Test;

/**
 * A page's properties are kept by key equality, and pages with the same properties are equal
 * whatever order the properties were set in.
 */
public class PagePropertiesTest
{
  @Test
  public void testPropertiesByKey()
  {
    Page page = new Page("list");
    page.setProperty("sort", "name");
    // A new String is equal to "sort" but not the same object; a size of 2 proves it replaced the
    // value rather than adding a key.
    page.setProperty(new String("sort"), "date");
    page.setProperty("start", "10");
    assertEquals("date", page.getProperty("sort"));
    assertEquals(2, page.getProperties().size());

    page.setProperty("start", null);
    assertNull(page.getProperty("start"));

    Dictionary copy = page.getProperties();
    // Changing the returned dictionary must leave the page's own value as it was.
    copy.put("sort", "size");
    assertEquals("date", page.getProperty("sort"));
  }

  @Test
  public void testEqualityIgnoresOrder()
  {
    Page a = new Page("list");
    a.setProperty("sort", "name");
    a.setProperty("start", "10");
    Page b = new Page("list");
    b.setProperty("start", "10");
    b.setProperty("sort", "name");
    assertEquals(a, b);
    // Equal pages must also have equal hash codes.
    assertEquals(a.hashCode(), b.hashCode());

    b.setProperty("start", "20");
    // Changing one value is enough to make the pages unequal.
    assertFalse(a.equals(b));
  }
}
