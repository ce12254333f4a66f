package oracle.cabo.ui.laf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * The look and feel's namespaced map keeps one map per namespace, found by namespace equality.
 */
public class OptimisticNamespaceMapTest
{
  @Test
  public void testNamespacedPutGetRemove()
  {
    OptimisticNamespaceMap map = new OptimisticNamespaceMap();
    map.put("http://a", "icon", "a.gif");
    map.put("http://b", "icon", "b.gif");
    // A distinct String with equal content finds the same map, so namespaces match by equals and
    // not by identity.
    assertEquals("a.gif", map.get(new String("http://a"), "icon"));
    assertEquals("b.gif", map.get("http://b", "icon"));

    map.put("http://a", "icon", null);
    assertNull(map.get("http://a", "icon"));
    assertEquals("b.gif", map.remove("http://b", "icon"));
    assertNull(map.get("http://b", "icon"));
  }
}
