/*
 * Checks how DataBoundValues find DataObjects through data providers added to a rendering context.
 * A TableDataProvider holds entries keyed either by namespace and name, or by namespace alone with
 * a nested provider. A CachingDataProvider wraps a DefaultingDataProvider, and calls reaching its
 * second provider are counted. The counts show when the cache answers and when cleanup forces a
 * new lookup.
 */
package oracle.cabo.ui.data.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RootRenderingContext;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;
import oracle.cabo.ui.data.DictionaryData;

import org.junit.Test;

/**
 * DataObjects found by namespace and name through the rendering context's data providers.
 */
public class DataProvidersTest
{
  @Test
  public void lookupByNamespaceAndName()
  {
    TableDataProvider table = new TableDataProvider();
    // An entry for namespace and name matches only that pair, so "other" in urn:a finds nothing.
    table.put("urn:a", "user", new DictionaryData("name", "Ann"));
    // A namespace-only entry hands every name to its provider, and this FixedDataProvider, given
    // no namespace or name, answers any of them.
    table.put("urn:b", new FixedDataProvider(new DictionaryData("name", "any")));
    // Given a namespace and name, the FixedDataProvider answers only "only", so "else" gets null.
    table.put("urn:c", new FixedDataProvider("urn:c", "only", new DictionaryData("name", "C")));
    RenderingContext context = new RootRenderingContext();
    context.addDataProvider(table);

    assertEquals("Ann", new DataBoundValue("urn:a", "user", "name").getValue(context));
    assertNull(new DataBoundValue("urn:a", "other", "name").getValue(context));
    assertEquals("any", new DataBoundValue("urn:b", "whatever", "name").getValue(context));
    assertEquals("C", new DataBoundValue("urn:c", "only", "name").getValue(context));
    assertNull(new DataBoundValue("urn:c", "else", "name").getValue(context));
  }

  @Test
  public void defaultingAndCachingProviders()
  {
    // A one-element array lets the anonymous subclass count calls through a final local.
    final int[] asked = new int[1];
    DataProvider counting = new FixedDataProvider(new DictionaryData("name", "second"))
    {
      @Override
      public DataObject getDataObject(RenderingContext context, String ns, String name)
      {
        asked[0]++;
        return super.getDataObject(context, ns, name);
      }
    };
    DataProvider first = new FixedDataProvider("urn:a", "first", new DictionaryData());
    CachingDataProvider caching =
      new CachingDataProvider(new DefaultingDataProvider(first, counting));
    RenderingContext context = new RootRenderingContext();

    // init starts the cache for this context; cleanup below ends it.
    caching.init(context);
    DataObject found = caching.getDataObject(context, "urn:a", "x");
    assertEquals("second", found.selectValue(context, "name"));
    // The second lookup of the same key comes from the cache, so the counter stays at 1.
    assertEquals(found, caching.getDataObject(context, "urn:a", "x"));
    assertEquals(1, asked[0]);
    caching.getDataObject(context, "urn:a", "first");
    // "first" is answered by the first provider, so counting is not asked.
    assertEquals(1, asked[0]);
    caching.cleanup(context);
    caching.getDataObject(context, "urn:a", "x");
    // After cleanup the same lookup reaches counting again, raising the count to 2.
    assertEquals(2, asked[0]);
  }
}
