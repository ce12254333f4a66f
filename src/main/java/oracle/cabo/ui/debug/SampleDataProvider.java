package oracle.cabo.ui.debug;

import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;

/**
 * Sample data for previewing pages without their real data: every
 * DataObject it provides answers a select with the select itself, and
 * bound attributes parsed with hints show the attribute name when their
 * data gives nothing.
 */
public class SampleDataProvider implements DataProvider
{
  /**
   * Returns the shared provider.
   */
  public static DataProvider sharedInstance()
  {
    return _sInstance;
  }

  /**
   * Makes the parse of this document add sample hints to bound attributes.
   */
  public static void enableHintParsing(ParseContext context)
  {
    // _HINT_KEY is a private object, so only these two methods can set or read this property.
    context.setProperty(_NAMESPACE, _HINT_KEY, Boolean.TRUE);
  }

  /**
   * True if the parse adds sample hints to bound attributes.
   */
  public static boolean isHintParsingEnabled(ParseContext context)
  {
    // An unset property reads as null and so as false.
    return Boolean.TRUE.equals(context.getProperty(_NAMESPACE, _HINT_KEY));
  }

  /**
   * Returns a BoundValue giving the value of the one given or, when that is
   * null, the name of the attribute.
   */
  public static BoundValue createBoundValue(final BoundValue value, final AttributeKey key)
  {
    // value must not be null; it is read again at each getValue, so later data shows through.
    // Example: a bound "text" attribute whose data gives null renders as "text".
    return new BoundValue()
    {
      public Object getValue(RenderingContext context)
      {
        Object result = value.getValue(context);
        return (result != null) ? result : key.getAttributeName();
      }
    };
  }

  public void init(RenderingContext context)
  {
  }

  public DataObject getDataObject(RenderingContext context, String namespace, String name)
  {
    // Namespace and name are ignored: every lookup gets the same sample object.
    return _SAMPLE_DATA;
  }

  public void cleanup(RenderingContext context)
  {
  }

  private SampleDataProvider()
  {
  }

  private static final DataObject _SAMPLE_DATA = new DataObject()
  {
    public Object selectValue(RenderingContext context, Object select)
    {
      // Echoing the select makes each placeholder show its own key, e.g. select "title" gives
      // "title".
      return select;
    }
  };

  private static final String _NAMESPACE = "http://xmlns.oracle.com/uix/ui";
  private static final Object _HINT_KEY = new Object();
  private static final DataProvider _sInstance = new SampleDataProvider();
}
