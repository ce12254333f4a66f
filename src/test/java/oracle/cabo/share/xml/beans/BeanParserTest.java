/*
 * Checks that a bean parser fills in a bean from XML. Attributes set simple properties, child
 * beans wrapped in an element named after a property set an array property, and element text sets
 * the property the bean definition names for text.
 */
package oracle.cabo.share.xml.beans;

import java.io.StringReader;
import java.util.Hashtable;

import oracle.cabo.share.xml.ParseContextImpl;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.share.xml.TreeBuilder;

import org.junit.Assert;
import org.junit.Test;
import org.xml.sax.InputSource;

public class BeanParserTest
{
  @Test
  public void testAttributesWrappedChildrenAndTextSetProperties() throws Exception
  {
    Hashtable definitions = new Hashtable();
    // The definition for "pair" names "value" as the property that receives element text, which
    // the last assertion relies on.
    definitions.put("pair", new IntrospectionBeanDef(Pair.class.getName(), "value"));
    ParserManager manager = new ParserManager();
    // registerSelf adds the factory to the manager for Pair beans in urn:p, the namespace the
    // document's root uses.
    new BeanParserFactory(Pair.class, "urn:p", definitions).registerSelf(manager);

    String document = "<pair xmlns='urn:p' key='a'>" +
                      "<children><pair key='b'>text</pair></children></pair>";
    Pair pair = (Pair) new TreeBuilder(manager, Pair.class).parse(
      null, new InputSource(new StringReader(document)), new ParseContextImpl());

    Assert.assertEquals("a", pair.key);
    // The single pair inside <children> becomes a one-element array passed to setChildren.
    Assert.assertEquals(1, pair.children.length);
    Assert.assertEquals("b", pair.children[0].key);
    Assert.assertEquals("text", pair.children[0].value);
  }

  /**
   * The properties are exposed as setters for introspection, and the public fields let the test
   * read the stored values back.
   */
  public static class Pair
  {
    public void setKey(String key)
    {
      this.key = key;
    }

    /**
     * The parameter is typed Object; the test expects the nested element's text "text" to arrive
     * here.
     */
    public void setValue(Object value)
    {
      this.value = value;
    }

    public void setChildren(Pair[] children)
    {
      this.children = children;
    }

    public String key;
    public Object value;
    public Pair[] children;
  }
}
