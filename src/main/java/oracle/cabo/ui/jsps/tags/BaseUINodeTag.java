package oracle.cabo.ui.jsps.tags;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import oracle.bali.share.collection.ArrayMap;
import oracle.bali.share.util.BooleanUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.bali.share.util.UnhandledException;
import oracle.cabo.share.expl.Coercions;
import oracle.cabo.share.expl.ExplException;
import oracle.cabo.share.expl.ExpressionContext;
import oracle.cabo.share.expl.ExpressionParser;
import oracle.cabo.share.expl.Function;
import oracle.cabo.share.expl.JavaMethod;
import oracle.cabo.share.expl.NSFunctionMapper;
import oracle.cabo.share.expl.PrefixMapper;
import oracle.cabo.share.xml.XMLUtils;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DataSet;
import oracle.cabo.ui.data.bind.DefaultingBoundValue;
import oracle.cabo.ui.expl.UIFunctions;
import oracle.cabo.ui.xml.parse.BoundValueUtils;

/**
 * Base class of all tags that create UINodes.  At the end tag, this
 * class passes the created UINode to an enclosing
 * {@link UINodeEnvelopeTag} (if any). If not, it renders the created
 * node itself, using the rendering context from the nearest
 * {@link RenderingContextTag}.
 */
public abstract class BaseUINodeTag extends BaseTag
  implements UINodeTag, UINodeEnvelopeTag
{
  ///////////////////////////////////////////////////////////////////////////

  // Gets the MutableUINode corresponding to this tag
  public MutableUINode getUINode()
  {
    // Null until doStartTag runs, and again after release, so nested tags may only call this
    // between the start and end tags.
    return _node;
  }

  // Accepts a node from a nested UINode Tag.
  public void addNode(UINode child)
    throws JspException
  {
    // Valid only after doStartTag has created the node; children are appended to it in the order
    // they finish.
    ContentsTag.__addNode(_node, child);
  }

  ///////////////////////////////////////////////////////////////////////////

  // Sets the nodeID attribute when the MutableUINode is created;
  // not a binding expression.
  public void setNodeID(String ID)
  {
    _nodeID = ID;
  }


  ///////////////////////////////////////////////////////////////////////////

  protected BaseUINodeTag()
  {
  }


  ///////////////////////////////////////////////////////////////////////////

  /**
   * Creates a MutableUINode for this tag.
   */
  abstract protected MutableUINode createUINode();

  // Sets all properties on the node by grabbing values
  // from the attribute map
  protected void setProperties(MutableUINode node)
  {
    // setProperties runs once per doStartTag, so every setter call must come before the start tag
    // to reach the node.
    String id = getId();
    if (id != null)
      node.setID(id);

    if (_nodeID != null)
      node.setNodeID(_nodeID);

    // _values is a flat array of key/value pairs, so the step of 2 reads key at i and value at
    // i+1.
    if (_values != null)
    {
      for (int i = 0, len = _values.length; i < len; i += 2)
      {
        node.setAttributeValue((AttributeKey) _values[i], _values[i+1]);
      }
    }

    // Bound values are applied after plain values, so a bound value replaces the plain one for the
    // same key on the node.
    if (_boundValues != null)
    {
      for (int i = 0, len = _boundValues.length; i < len; i += 2)
      {
        AttributeKey key = (AttributeKey) _boundValues[i];

        BoundValue boundValue = (BoundValue) _boundValues[i+1];
        // A plain value set for the same key becomes the fallback of the binding, e.g.
        // styleClass="a" plus a styleClassBinding yields a DefaultingBoundValue that falls back to
        // "a".
        Object     defaultValue = ArrayMap.getByEquality(_values, key);
        if (defaultValue != null)
          boundValue = new DefaultingBoundValue(boundValue, defaultValue);
        node.setAttributeValue(key, boundValue);
      }
    }
  }


  ///////////////////////////////////////////////////////////////////////////
  // Set up the attribute map for this node
  protected void setAttributeValue(AttributeKey key, Object value)
  {
    // A second call with the same key replaces the earlier value in the pair array.
    _values = ArrayMap.put(_values, key, value);
  }


  ///////////////////////////////////////////////////////////////////////////
  // Set up the bound-attribute map for this node
  protected void setBoundAttributeValue(
    AttributeKey key,
    BoundValue   value
    )
  {
    _boundValues = ArrayMap.put(_boundValues, key, value);
  }


  ///////////////////////////////////////////////////////////////////////////
  // Get an attribute value
  protected Object getAttributeValue(AttributeKey key)
  {
    // Lookup is by identity, while setProperties matches defaults by equality, so pass the same
    // AttributeKey instances used when setting.
    return ArrayMap.getByIdentity(_values, key);
  }


  ///////////////////////////////////////////////////////////////////////////
  // Get the bound attribute value
  protected BoundValue getBoundAttributeValue(AttributeKey key)
  {
    return (BoundValue) ArrayMap.getByIdentity(_boundValues, key);
  }


  ///////////////////////////////////////////////////////////////////////////
  // Identifies the AttributeKey to use when exposing this bean.  By
  // default, we expose using the ID attribute; returns null if
  // no exposure is necessary.

  protected AttributeKey getExposeBeanWithKey()
  {
    return UIConstants.ID_ATTR;
  }

  ///////////////////////////////////////////////////////////////////////////

  // Converts the string representation of a boolean to its Boolean object
  protected static final Boolean parseBoolean(String s)
  {
    // Only the exact text "true" gives TRUE; null, "TRUE" and anything else give FALSE.
    return BooleanUtils.getBoolean(_TRUE.equals(s));
  }

  // Converts the string representation of an int to its Integer object
  protected static final Integer parseInt(String s)
  {
    try
    {
      // Null or non-numeric input returns null rather than throwing.
      return IntegerUtils.getInteger(Integer.parseInt(s));
    }
    catch (NumberFormatException nfe)
    {
      // Not a number; fall through and return null
    }

    return null;
  }

  // Converts the string representation of a long to its Long object
  protected static final Long parseLong(String s)
  {
    try
    {
      // Values outside the long range, null or non-numeric text return null.
      long l = Long.parseLong(s);
      return new Long(l);
    }
    catch (NumberFormatException nfe)
    {
      // Not a number; fall through and return null
    }

    return null;
  }

  // Converts the string representation of a char to its Character object
  protected final Character parseChar(String s)
  {
    // Only the first character is kept, so "abc" yields 'a'.
    if ((s == null) || (s.length() == 0))
    {
      return null;
    }

    return new Character(s.charAt(0));
  }

  // Helper method to parse a String into an array of Strings.
  protected static final String[] parseStringArray(String s)
  {
    // Null and empty text both give null, not an empty array.
    if ((s == null) || (s.length() == 0))
    {
      return null;
    }

    return XMLUtils.parseNameTokens(s);
  }

  // Converts an ISO formatted date string to a Date; returns the
  // string itself if it cannot be parsed
  protected static final Object parseDate(String s)
  {
    try
    {
      // SimpleDateFormat is not thread safe and this instance is shared across requests, so
      // parsing is serialised on it.
      synchronized(_ISO_DATE_FORMAT)
      {
        return _ISO_DATE_FORMAT.parse(
          s);
      }
    }
    catch (ParseException pe)
    {
      // Just use the string for now.
    }

    // Text that is not yyyy-MM-dd comes back as the same String, so callers must accept either a
    // Date or a String.
    return s;
  }

  // Parses a bound expression
  protected static final BoundValue parseBoundValue(String s)
  {
    // Null or empty input gives no binding at all.
    if ((s != null) && (s.length() != 0))
    {
      // Create the bound value with a null context.
      return BoundValueUtils.createBoundValue(null, s, null);
    }

    return null;
  }


  ///////////////////////////////////////////////////////////////////////////
  // Helper method that calls the attribute value parser to dig out a value
  final protected void setAttributeValue(
    AttributeKey key,
    Class        type,
    String       s
    )
  {
    // The returned parser is not used here; __parseAttributeValue looks it up again.
    PageTag.getExpressionParser(getPageContext());
    try
    {
      Object value = __parseAttributeValue(
                            getPageContext(), key.getAttributeName(), type, s);
      setAttributeValue(key, value);
    }
    catch (ExplException ee)
    {
      // Parse failures become unchecked, so a bad attribute fails the page instead of being
      // skipped.
      throw new UnhandledException(ee, "Unable to parse binding: " +
                                 key.getAttributeName());
    }
  }


  ///////////////////////////////////////////////////////////////////////////
  // Helper method to parse a binding expression into a BoundValue
  protected BoundValue parseBinding(String name, Class type, String s)
  {
    return parseBinding(getPageContext(), name, type, s);
  }

  static protected BoundValue parseBinding(
    PageContext pageContext,
    String      name,
    Class       type,
    String      s
    )
  {
    // Every binding-specific type is widened to Object before parsing.
    ExpressionParser parser = PageTag.getExpressionParser(pageContext);

    // If our desired type is any identified binding type, use Object.
    if ( type == DataObjectList.class ||
         type == DataObject.class ||
         type == DataSet.class )
       type = Object.class;
    try
    {
      // The "el" parser needs the expression wrapped in ${...}
      if (parser.getName().equals("el"))
        s = "${" + s + "}";
      Object binding = parser.parseExpression(_getExpressionContext(), s, type);
      // A parser that returns null yields no binding; any other result must be a BoundValue or the
      // cast throws.
      if (binding == null)
        return null;
      return (BoundValue) binding;
    }
    catch (ExplException ee)
    {
      throw new UnhandledException(ee, "Unable to parse binding: " + name);
    }
  }


  // Returns a shared read-only expression context
  private static ExpressionContext _getExpressionContext()
  {
    return ExpressionContextImpl.sharedInstance();
  }


  ///////////////////////////////////////////////////////////////////////////
  // The engine for setAttributeValue; package-private for use by
  // out-of-order tags who can't rely on the real setAttributeValue
  // working at the right time.
  static Object __parseAttributeValue(
    PageContext pageContext,
    String      name,
    Class       type,
    String      s
    )
    throws ExplException
  {
    // If our desired type is any identified binding type, use Object.
    if ( type == DataObjectList.class ||
         type == DataObject.class ||
         type == DataSet.class )
       type = Object.class;

    ExpressionParser parser = PageTag.getExpressionParser(pageContext);
    ExpressionContext context = _getExpressionContext();

    // Text the parser sees as a binding is parsed as an expression; all other text is coerced
    // straight to the target type.
    if (parser.isBinding(context, "", name, s))
    {
      return parser.parseExpression(context, s, type);
    }

    return Coercions.coerce(context, s, type);
  }

  // Common engine for deciding whether you can pass your node to an
  // outstanding envelope, or you've got to render it yourself...
  static void __handleFinishedNode(
    PageContext pcontext,
    Tag         tag,
    UINode      node
    ) throws JspException
  {
    UINodeEnvelopeTag envelope =
      TagUtils.getUINodeEnvelopeTag(pcontext, tag);
    // An enclosing envelope takes ownership of the node; only with none is the node rendered here,
    // against the page's rendering context.
    if (envelope != null)
    {
      envelope.addNode(node);
    }
    else
    {
      RenderingContext renderingContext =
        RenderingContextTag.__getRenderingContext(pcontext, true);
      try
      {
        node.render(renderingContext);
      }
      catch (IOException ioe)
      {
        // Only the message of the IOException is kept; its stack trace is lost.
        throw new JspException(ioe.toString());
      }
    }
  }


  ///////////////////////////////////////////////////////////////////////////
  // UINodeTag:

  public int doStartTag()
  {
    MutableUINode node = createUINode();
    // Properties are applied before the node is published in _node and exposed, so the exposed
    // bean already holds its id.
    setProperties(node);

    _node = node;

    _exposeBean(false);

    // The body is evaluated directly so nested tags can add children to _node.
    return EVAL_BODY_INCLUDE;
  }

  ///////////////////////////////////////////////////////////////////////////

  public int doEndTag()
    throws JspException
  {
    // The node is handed on or rendered before the page attribute is removed, keeping it visible
    // to nested code until then.
    BaseUINodeTag.__handleFinishedNode(getPageContext(), this, _node);
    _exposeBean(true);

    return EVAL_PAGE;
  }

  public void release()
  {
    // Only the node is cleared; attribute arrays and _nodeID persist if the container reuses the
    // tag.
    _node = null;
  }



  ///////////////////////////////////////////////////////////////////////////

  // Helper function to perform bean exposure
  private void _exposeBean(boolean undo)
  {
    AttributeKey exposeBeanKey = getExposeBeanWithKey();
    if (exposeBeanKey != null)
    {
      RenderingContext context = RenderingContextTag.__getRenderingContext(getPageContext(), false);
      UINode node = _node;
      // The key's value, usually the id, names the page-scope attribute; null means nothing is
      // exposed or removed.
      Object value = node.getAttributeValue(context, exposeBeanKey);
      if (value != null)
      {
        String stringValue = value.toString();
        if (undo)
        {
          getPageContext().removeAttribute(stringValue);
        }
        else
        {
          getPageContext().setAttribute(stringValue, node);
        }
      }
    }
  }

  ///////////////////////////////////////////////////////////////////////////
  // Singleton FunctionMapper implementation

  private static final class Functions extends NSFunctionMapper
  {
    public static NSFunctionMapper sharedInstance()
    {
      return _sInstance;
    }

    public Function resolveFunction(
      String nsURI,
      String fname
      )
    {
      // Only the ui namespace resolves functions; any other namespace returns null.
      if ("http://xmlns.oracle.com/uix/ui".equals(nsURI))
      {
        return (Function) _uiFunctions.get(fname);
      }
      return null;
    }

    private Functions()
    {
      // Setup the UI functions
      Method[] uiMethods = UIFunctions.class.getDeclaredMethods();
      for (int i=0; i< uiMethods.length; i++)
      {
        Method m = uiMethods[i];
        int mods = m.getModifiers();
        // Every public static method of UIFunctions becomes callable by its name; overloads with
        // the same name overwrite one another, the last found winning.
        if (Modifier.isStatic(mods) && Modifier.isPublic(mods))
        {
          _uiFunctions.put(m.getName(), new JavaMethod(m));
        }
      }
    }

    private final HashMap _uiFunctions = new HashMap(11);

    private static NSFunctionMapper _sInstance = new Functions();
  }

  ///////////////////////////////////////////////////////////////////////////
  // Singleton expression context

  private static final class ExpressionContextImpl implements ExpressionContext
  {
    public static ExpressionContext sharedInstance()
    {
      return _sInstance;
    }

    public PrefixMapper getPrefixMapper()
    {
      return _pmapper;
    }

    public NSFunctionMapper getFunctionMapper()
    {
      return Functions.sharedInstance();
    }

    private ExpressionContextImpl()
    {
    }

    private final PrefixMapper _pmapper = new PrefixMapper()
    {
      public String getNamespaceURI(String prefix)
      {
        // Both the "uix" and "ui" prefixes map to the same namespace; any other prefix is
        // unmapped.
        if (!"uix".equals(prefix) && !"ui".equals(prefix))
          return null;

        return "http://xmlns.oracle.com/uix/ui";
      }
    };

    /**
     * getFunctionMapper returns the shared Functions instance, not this one.
     */
    private final NSFunctionMapper _fmapper = new Functions();

    private static ExpressionContext _sInstance = new ExpressionContextImpl();
  }

  ///////////////////////////////////////////////////////////////////////////

  private String  _nodeID;
  private MutableUINode _node;
  private Object[] _values;
  private Object[] _boundValues;

  // The ISODate format used to parse ISO formatted dates.
  private static DateFormat _ISO_DATE_FORMAT =
    new SimpleDateFormat("yyyy-MM-dd");

  /**
   * Holds "true", the only text parseBoolean accepts.
   */
  private static final String _TRUE =
    Boolean.toString(Boolean.TRUE);
}
