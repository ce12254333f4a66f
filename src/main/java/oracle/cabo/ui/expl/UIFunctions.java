/*
 * Exposes static helper functions for an expression language, most of which read the current
 * RenderingContext through the UIImplicitObject passed as the first argument. Some only format
 * values: URL-encoding a parameter, transforming an id, choosing a default or conditional result,
 * inserting break characters after chosen characters, and concatenating. tableSelectedIndex and
 * tableSelection wrap the request parameter map in a FlattenedDataSet so that SelectionUtils can
 * read table selection state. imageIcon looks up an icon from the look and feel and returns its
 * URI and size as a small read-only map.
 */
package oracle.cabo.ui.expl;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.expl.ExplException;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.beans.table.SelectionUtils;
import oracle.cabo.ui.data.DataSet;
import oracle.cabo.ui.data.FlattenedDataSet;
import oracle.cabo.ui.laf.icon.Icon;

public final class UIFunctions
{
  public static String encodeParameter(
    UIImplicitObject rootObject,
    String           str)
  {
    return rootObject.getRenderingContext().
                                 getURLEncoder().encodeParameter(str);
  }

  public static String transformId(
    UIImplicitObject rootObject,
    String           name)
  {
    // A null name returns null before the rendering context is touched.
    if (name == null)
      return null;

    return rootObject.getRenderingContext().transformName(name);
  }

  public static Object defaulting(
    Object obj,
    Object defaultVal)
  {
    return (obj == null)
        ? defaultVal
        : obj;
  }

  public static Object cond(
    boolean condition,
    Object  trueResult,
    Object  falseResult)
  {
    return condition
          ? trueResult
          : falseResult;
  }

  public static String hyphenate(
    UIImplicitObject rootObject,
    String           input,
    String           characters)
  {
    // The browser application reported by the agent picks which character is inserted.
    int agentApp =
      rootObject.getRenderingContext().getAgent().getAgentApplication();

    final int hyphen;

    // APPLICATION_NETSCAPE, APPLICATION_IEXPLORER and APPLICATION_GECKO get a hyphenation point,
    // all others a zero-width space
    switch (agentApp)
    {
      case Agent.APPLICATION_NETSCAPE:
        hyphen = 8231;
        break;

      case Agent.APPLICATION_IEXPLORER:
        hyphen = 8231;
        break;

      case Agent.APPLICATION_GECKO:
        hyphen = 8231;
        break;

      default:
        hyphen = 0x200b;
        break;
    }
    // A null input or characters argument throws NullPointerException. The break character goes
    // after every matching character, including a trailing one: input "a/b" with characters "/"
    // gives "a/", then the break character, then "b".
    final int length = input.length();
    StringBuffer buffer = new StringBuffer(length);
    for (int i = 0; i < length; ++i)
    {
      char ch = input.charAt(i);
      buffer.append(ch);
      if (characters.indexOf(ch) >= 0)
      {
        buffer.append((char) hyphen);
      }
    }

    return buffer.toString();
  }

  public static String concat( 
    String str1, 
    String str2)
  { 
    // Java string concatenation turns a null argument into the text "null", so concat(null, "x")
    // returns "nullx".
    return str1 + str2; 
  }
  
  public static int tableSelectedIndex(
    UIImplicitObject rootObject,
    String           name)
    throws ExplException
  {
    // Both selection functions read the request parameters under the given table name through the
    // same param data set.
    return SelectionUtils.getSelectedIndex(_createParamDataSet(rootObject,
                                                               name));
  }

  public static int[] tableSelection(
    UIImplicitObject rootObject,
    String           name)
    throws ExplException
  {
    return SelectionUtils.getSelectedIndices(_createParamDataSet(rootObject,
                                                                 name));
  }
  
  public static Object imageIcon(
    UIImplicitObject rootObject,
    String           name,
    String           text)
  {
    Object value = null;

    // The result is null when text is null or when the icon has no image URI.
    if (text != null)
    {
      if ((name == null) || (name.length() == 0))
      {
        // An empty or null name falls back to the default UI namespace for the icon lookup.
        name = "http://xmlns.oracle.com/uix/ui";
      }
      RenderingContext context = rootObject.getRenderingContext();
      Icon ic = context.getLookAndFeel().getIcon(name, text);
      Object uri = ic.getImageURI(context);
      if (uri != null)
      {
        value = new ImageData(uri,
                              ic.getImageWidth(context),
                              ic.getImageHeight(context));
      }
    }

    return value;
  }

  /**
   * Map view of an icon image: get answers only the keys "uri", "width" and "height" and returns
   * null for any other key. entrySet is empty, so iterating the map yields no entries.
   */
  private static final class ImageData extends AbstractMap
  {
    public ImageData(Object uri,
                     Integer width,
                     Integer height)
    {
      _uri = uri;
      _width = width;
      _height = height;
    }

    public Set entrySet()
    {
      return Collections.EMPTY_SET;
    }

    public Object get(Object key)
    {
      Object value = null;

      if ("uri".equals(key))
        value = _uri;
      else if ("width".equals(key))
        value = _width;
      else if ("height".equals(key))
        value = _height;

      return value;
    }

    private Object _uri;
    private Integer _width;
    private Integer _height;
  }

  private static Map _getParamMap(UIImplicitObject rootObject)
  {
    RenderingContext context = rootObject.getRenderingContext();

    // The cast throws ClassCastException if the context's resolver is not a
    // ServletVariableResolver.
    ServletVariableResolver resolver = (ServletVariableResolver)
                                     context.getVariableResolver();

    return resolver.getParam();
  }

  private static FlattenedDataSet _createParamDataSet(
    UIImplicitObject rootObject,
    String           name)
    throws ExplException
  {
    Map paramMap = _getParamMap(rootObject);

    return new MapFlattenedDataSet(paramMap,
                                   name);
  }

  private UIFunctions() {}

  private static final class MapFlattenedDataSet extends FlattenedDataSet
  {
    public MapFlattenedDataSet(
      Map paramMap,
      String name)
    {
      super(name);
      _map = paramMap;
    }

    /**
     * Each key is looked up in the shared parameter map, and the value is cast to String.
     */
    protected String getParameter(String key)
    {
      return (String) _map.get(key);
    }

    protected DataSet createChildren(String name)
    {
      // Child data sets reuse the same parameter map and differ only by name.
      return new MapFlattenedDataSet(_map, name);
    }

    private final Map _map;
  }
}
