/*
 * Checks that plain beans are wrapped as DataObjects keyed by bean property names, and that lists
 * become DataObjectLists of such wrappers. A BeanDataProvider serves either the property named by
 * the request or the whole bean. An adapter class registered for a bean class is used in place of
 * the default wrapper. Person is the bean used throughout; Marker and MarkerAdapter exercise
 * registration.
 */
package oracle.cabo.ui.data.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RootRenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.MutableDataObject;
import oracle.cabo.ui.data.bind.FixedBoundValue;

import org.junit.Test;

/**
 * Beans adapted as DataObjects and lists, and served by a BeanDataProvider.
 */
public class BeanAdapterUtilsTest
{
  @Test
  public void beanPropertiesAreKeys()
  {
    RenderingContext context = new RootRenderingContext();
    Person ann = new Person("Ann");
    DataObject data = BeanAdapterUtils.getAdapter(context, ann);

    assertEquals("Ann", data.selectValue(context, "name"));
    // An unknown property name yields null rather than an error.
    assertNull(data.selectValue(context, "unknown"));
    ((MutableDataObject)data).updateValue(context, "name", "Bo");
    // updateValue on the wrapper calls the bean's setter, so the Person itself now holds "Bo".
    assertEquals("Bo", ann.getName());
    // Passing an existing adapter back in returns the very same object rather than wrapping it
    // again.
    assertTrue(data == BeanAdapterUtils.getAdapter(context, data));
  }

  @Test
  public void listsAndProviders()
  {
    RenderingContext context = new RootRenderingContext();
    DataObjectList list = BeanAdapterUtils.getAdapterList(
      context, Arrays.asList(new Object[]{new Person("A"), new Person("B")}));
    assertEquals(2, list.getLength());
    assertEquals("B", list.getItem(1).selectValue(context, "name"));
    // A value that is not a list gives null instead of a list.
    assertNull(BeanAdapterUtils.getAdapterList(context, "not a list"));

    Person parent = new Person("P");
    parent.setFriend(new Person("F"));
    // With true the requested name "friend" selects that property of the parent, giving F; with
    // false the parent itself is served whatever name is asked for, giving P.
    BeanDataProvider byName = new BeanDataProvider(new FixedBoundValue(parent), true);
    assertEquals("F", byName.getDataObject(context, "urn:x", "friend")
                      .selectValue(context, "name"));
    BeanDataProvider whole = new BeanDataProvider(new FixedBoundValue(parent), false);
    assertEquals("P", whole.getDataObject(context, "urn:x", "friend")
                      .selectValue(context, "name"));
  }

  @Test
  public void registeredAdapterClassIsUsed()
  {
    BeanAdapterUtils.registerAdapterClass(Marker.class, MarkerAdapter.class);
    DataObject data = BeanAdapterUtils.getAdapter(new Marker());
    // MarkerAdapter answers "adapted" only when it holds a Marker, so this result shows the
    // registered class was created and given the bean.
    assertEquals("adapted", data.selectValue(null, "anything"));
  }

  /**
   * A bean with a name and a friend.
   */
  public static class Person
  {
    public Person(String name)
    {
      _name = name;
    }

    public String getName()
    {
      return _name;
    }

    public void setName(String name)
    {
      _name = name;
    }

    public Person getFriend()
    {
      return _friend;
    }

    public void setFriend(Person friend)
    {
      _friend = friend;
    }

    private String _name;
    /**
     * Stays null until setFriend is called.
     */
    private Person _friend;
  }

  /**
   * A bean served by a registered adapter.
   */
  public static class Marker
  {
  }

  /**
   * The adapter registered for Marker.
   */
  public static class MarkerAdapter implements BeanDOAdapter
  {
    /**
     * Keeps the bean this adapter stands for; selectValue inspects it.
     */
    public void setInstance(Object instance)
    {
      _instance = instance;
    }

    public Object selectValue(RenderingContext context, Object select)
    {
      // The select key is ignored: every key gives "adapted" for a Marker, and null for anything
      // else.
      return (_instance instanceof Marker) ? "adapted" : null;
    }

    private Object _instance;
  }
}
