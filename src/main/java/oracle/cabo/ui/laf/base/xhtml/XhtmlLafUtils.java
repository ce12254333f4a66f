package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.StringTokenizer;

import oracle.cabo.share.data.ServletRequestParameters;
import oracle.cabo.share.url.FormEncoder;
import oracle.cabo.style.Style;
import oracle.cabo.style.StyleConstants;
import oracle.cabo.style.StyleMap;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.collection.ArrayAttributeMap;
import oracle.cabo.ui.composite.RootAttributeBoundValue;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.bind.DefaultingBoundValue;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.LookAndFeel;
import oracle.cabo.ui.laf.base.BaseLafUtils;
import oracle.cabo.ui.laf.base.xhtml.jsLibs.LibraryScriptlet;
import oracle.cabo.ui.laf.icon.Icon;

/**
 * Static helpers of the HTML renderers: style classes and style elements,
 * ids and names, form encoding, client script helpers and libraries.
 */
public class XhtmlLafUtils extends BaseLafUtils
{
  protected XhtmlLafUtils()
  {
  }

  /**
   * Registers icons, given as pairs of name and icon, with a look and feel.
   */
  public static void registerIcons(LookAndFeel laf, Object[] icons)
  {
    // Entries are read as name and icon pairs. An odd trailing entry is ignored.
    for (int i = 0; i + 1 < icons.length; i += 2)
      laf.registerIcon(_UIX_NAMESPACE, (String)icons[i], (Icon)icons[i + 1]);
  }

  /**
   * Returns the name under which a style class is written; the class itself.
   */
  public static String getShortStyleClass(
    RenderingContext context,
    Object           styleClass)
  {
    // The short name is the class name unchanged.
    return (styleClass == null) ? null : styleClass.toString();
  }

  /**
   * Returns the style of a style class from the style map, or null.
   */
  public static Style getClassStyle(
    RenderingContext context,
    Object           styleClass)
  {
    StyleMap map = _getStyleMap(context);
    if ((map == null) || (styleClass == null))
      return null;
    return map.getStyleByClass(context.getStyleContext(), styleClass.toString());
  }

  /**
   * Returns a property of the style of a selector (a named style), or null.
   */
  public static String getStyleSelectorProperty(
    RenderingContext context,
    String           selector,
    String           property)
  {
    StyleMap map = _getStyleMap(context);
    Style style = (map == null)
      ? null : map.getStyleByName(context.getStyleContext(), selector);
    return (style == null) ? null : style.getProperty(property);
  }

  /**
   * Makes the style class (and inline style) the one that style elements
   * are written for until popStyleAttrs.
   */
  public static void pushStyleAttrs(
    RenderingContext context,
    String           styleClass,
    Style            inlineStyle)
  {
    getRenderingList(context, _STYLE_ATTRS_KEY).add(
      new Object[]{styleClass, inlineStyle});
  }

  /**
   * Undoes the last pushStyleAttrs.
   */
  public static void popStyleAttrs(RenderingContext context)
  {
    ArrayList stack = getRenderingList(context, _STYLE_ATTRS_KEY);
    // Popping an empty stack is ignored.
    if (!stack.isEmpty())
      stack.remove(stack.size() - 1);
  }

  /**
   * Opens the elements (font, b, i) that stand in for the styles on agents
   * that take no style attributes; endRenderingStyleElements closes them.
   */
  public static void startRenderingStyleElements(
    RenderingContext context,
    Style            inlineStyle,
    Style            classStyle) throws IOException
  {
    ArrayList opened = new ArrayList();
    // With no class style given, the style last pushed by pushStyleAttrs is used.
    if (classStyle == null)
      classStyle = _getPushedStyle(context);
    OutputMethod out = context.getOutputMethod();
    String face = _getProperty(inlineStyle, classStyle, "font-family");
    String color = _getProperty(inlineStyle, classStyle, "color");
    String size = _getProperty(inlineStyle, classStyle, "font-size");
    if ((face != null) || (color != null) || (size != null))
    {
      out.startElement("font");
      out.writeAttribute("face", face);
      out.writeAttribute("color", color);
      out.writeAttribute("size", _getFontSize(size));
      opened.add("font");
    }
    if ("bold".equals(_getProperty(inlineStyle, classStyle, "font-weight")))
    {
      out.startElement("b");
      opened.add("b");
    }
    if ("italic".equals(_getProperty(inlineStyle, classStyle, "font-style")))
    {
      out.startElement("i");
      opened.add("i");
    }
    // A list is pushed even when nothing was opened, so each start is matched by exactly one end,
    // which pops one entry.
    getRenderingList(context, _STYLE_ELEMENTS_KEY).add(opened);
  }

  /**
   * Closes the elements opened by the last startRenderingStyleElements.
   */
  public static void endRenderingStyleElements(RenderingContext context)
    throws IOException
  {
    ArrayList stack = getRenderingList(context, _STYLE_ELEMENTS_KEY);
    // An end with no matching start writes nothing.
    if (stack.isEmpty())
      return;
    ArrayList opened = (ArrayList)stack.remove(stack.size() - 1);
    OutputMethod out = context.getOutputMethod();
    // Elements are closed in the reverse of the order they were opened, so font, b, i closes as i,
    // b, font and the nesting stays well formed.
    for (int i = opened.size() - 1; i >= 0; i--)
      out.endElement((String)opened.get(i));
  }

  /**
   * Renders an icon with its short description and alignment.
   */
  public static void renderIcon(
    RenderingContext context,
    Icon             icon,
    Object           shortDesc,
    Object           align) throws IOException
  {
    renderIcon(context, icon, shortDesc, align, false);
  }

  /**
   * Renders an icon with its short description and alignment; an embedded
   * icon sits inside a link.
   */
  public static void renderIcon(
    RenderingContext context,
    Icon             icon,
    Object           shortDesc,
    Object           align,
    boolean          embedded) throws IOException
  {
    if (icon == null)
      return;
    ArrayAttributeMap attrs = new ArrayAttributeMap(3);
    attrs.setAttribute(SHORT_DESC_ATTR, shortDesc);
    attrs.setAttribute(V_ALIGN_ATTR, align);
    // The embedded flag is always set, to true or false, never left unset.
    attrs.setAttribute(XhtmlLafConstants.EMBEDDED_ATTR,
                       embedded ? Boolean.TRUE : Boolean.FALSE);
    icon.renderIcon(context, attrs);
  }

  /**
   * Returns the image alignment that centers an icon on the text line.
   */
  public static String getMiddleIconAlignment(RenderingContext context)
  {
    return (XhtmlLafRenderer.isIE(context) ||
            XhtmlLafRenderer.isNetscape(context)) ? "absmiddle" : "middle";
  }

  /**
   * Maps a CSS vertical alignment to the HTML valign value.
   */
  public static String mapVerticalAlignToVAlign(
    RenderingContext context,
    String           verticalAlign)
  {
    // Only "center" is renamed. Every other value, null included, is returned unchanged.
    if ("center".equals(verticalAlign))
      return "middle";
    return verticalAlign;
  }

  /**
   * Adds a script library (or registered scriptlet) to the page, once.
   */
  public static void addLib(RenderingContext context, Object libKey)
    throws IOException
  {
    // Nothing is written when the agent takes no script or the key is null.
    if (XhtmlLafRenderer.supportsScripting(context) && (libKey != null))
      LibraryScriptlet.getLibraryScriptlet(libKey).outputScriptlet(context);
  }

  /**
   * Returns the URL of a configured directory, the shared one when the
   * page has a shared context.
   */
  public static String getSharedConfiguredURL(
    RenderingContext context,
    Object           key)
  {
    String url = getLocalOrSharedConfiguredURL(context, key);
    // A missing URL is returned as "" so callers can join it into a path without a null check.
    return (url == null) ? "" : url;
  }

  /**
   * Returns the character encoding of the page being written.
   */
  public static String getOutputEncoding(RenderingContext context)
  {
    String encoding = null;
    try
    {
      encoding = context.getOutputMethod().getEncoding();
    }
    catch (IOException e)
    {
      context.getErrorLog().logError(e);
    }
    // When the encoding is unknown, or reading it fails, UTF-8 is returned. A failure is logged,
    // not thrown.
    return (encoding == null) ? _DEFAULT_ENCODING : encoding;
  }

  /**
   * Returns a new id, unique in the rendering of the page.
   */
  public static String generateUniqueID(RenderingContext context)
  {
    Integer count = (Integer)context.getProperty(_UIX_NAMESPACE, _UNIQUE_ID_KEY);
    // Ids run N0, N1, N2 and so on. The counter lives in a property of the context, so each
    // context numbers from N0.
    int next = (count == null) ? 0 : count.intValue() + 1;
    context.setProperty(_UIX_NAMESPACE, _UNIQUE_ID_KEY, new Integer(next));
    return "N" + next;
  }

  /**
   * Returns the rendering context the page is rendered with: the context
   * itself (partial contexts keep their properties on the wrapped one).
   */
  public static RenderingContext __getCurrentRenderingContext(
    RenderingContext context)
  {
    return context;
  }

  /**
   * Returns an id as it is written for the current naming container.
   */
  public static String getTransformedID(
    RenderingContext context,
    Object           id,
    boolean          isSelection)
  {
    return (id == null) ? null : context.transformName(id.toString());
  }

  /**
   * Returns the first of the (space separated) ids of a labeled node.
   */
  public static String getFirstIdFromLabeledNodeId(Object labeledNodeId)
  {
    if (labeledNodeId == null)
      return null;
    StringTokenizer tokens = new StringTokenizer(labeledNodeId.toString());
    // Ids are separated by whitespace, so "a b" gives "a". A blank value gives null.
    return tokens.hasMoreTokens() ? tokens.nextToken() : null;
  }

  /**
   * Returns true if the node is read-only.
   */
  public static boolean isReadOnly(RenderingContext context, UINode node)
  {
    // Only a Boolean TRUE makes the node read-only. A missing value or any other value does not.
    return Boolean.TRUE.equals(node.getAttributeValue(context, READ_ONLY_ATTR));
  }

  /**
   * Returns the name of the form that a node submits: the one it names,
   * else the form it sits in.
   */
  public static String getSubmitFormName(
    RenderingContext context,
    UINode           node)
  {
    Object formName = node.getAttributeValue(context, FORM_NAME_ATTR);
    // The node's own form name takes precedence over the enclosing form.
    return (formName != null) ? formName.toString()
                              : getParentFormName(context);
  }

  /**
   * Returns the value as the form encoder writes it for the named element.
   */
  public static Object getFormEncodedValue(
    RenderingContext context,
    Object           name,
    Object           value)
  {
    FormEncoder encoder = context.getFormEncoder();
    // Without a form encoder the value is returned unencoded.
    return (encoder == null) ? value : encoder.encodeFormValue(name, value);
  }

  /**
   * Returns a client parameter value as the form encoder writes it.
   */
  public static String getFormEncodedParameter(
    FormEncoder encoder,
    Object      formName,
    Object      name,
    Object      value)
  {
    Object encoded = (encoder == null)
      ? value : encoder.encodeClientParameter(formName, name, value);
    return (encoded == null) ? null : encoded.toString();
  }

  /**
   * Returns a name that carries a form name and values
   * ("name~key~value"), as the image inputs of the pda renderers submit;
   * keys and values given as a String are taken as already joined.
   */
  public static String createCompoundName(
    RenderingContext context,
    Object           name,
    Object           keysAndValues)
  {
    StringBuffer buffer = new StringBuffer(32).append(name).append('~');
    // A String is appended unchanged, so "btn" with "k~v" gives "btn~k~v".
    if (keysAndValues instanceof String)
      return buffer.append(keysAndValues).toString();
    ArrayList items = new ArrayList();
    _addItems(items, keysAndValues);
    return ServletRequestParameters.encodeCompoundKeyValues(
      buffer, java.util.Collections.enumeration(items), 32);
  }

  /**
   * Returns a compound name of a name and two lists of keys and values.
   */
  public static String createCompoundName(
    RenderingContext context,
    Object           name,
    Object           secondName,
    Object           keysAndValues)
  {
    ArrayList items = new ArrayList();
    _addItems(items, secondName);
    _addItems(items, keysAndValues);
    // The items are passed on as an array, so here even a String is taken item by item and never
    // as already joined. The items of secondName come before those of keysAndValues.
    return createCompoundName(context, name, items.toArray());
  }

  /**
   * Returns a client-side event object ("{name:'value',...}") holding the
   * keys and values, encoded for the form.
   */
  public static String encodeJSEventObject(
    RenderingContext context,
    String           formName,
    Object[]         keysAndValues)
  {
    if (keysAndValues == null)
      return null;
    FormEncoder encoder = context.getFormEncoder();
    StringBuffer buffer = new StringBuffer("{");
    // Keys and values are read in pairs, and an odd trailing key is dropped. For example,
    // {"a","1","b","2"} with no form encoder gives {'a':'1','b':'2'}, and an empty array gives {}.
    for (int i = 0; i + 1 < keysAndValues.length; i += 2)
    {
      if (i > 0)
        buffer.append(',');
      buffer.append('\'');
      escapeJS(buffer, String.valueOf(keysAndValues[i]));
      buffer.append("':'");
      // An encoded value of null appends nothing, which leaves an empty literal ''.
      escapeJS(buffer, getFormEncodedParameter(encoder, formName,
                                               keysAndValues[i],
                                               keysAndValues[i + 1]));
      buffer.append('\'');
    }
    return buffer.append('}').toString();
  }

  /**
   * Returns the script that loads a destination as a partial page change.
   */
  public static String getFirePartialChangeHandler(String destination)
  {
    return "return _firePartialChange('" + escapeJS(destination) + "')";
  }

  /**
   * Returns the partial targets of the node: its own id, when partial
   * rendering is supported.
   */
  public static String[] getPartialTargets(
    RenderingContext context,
    UINode           node)
  {
    return getPartialTargets(context, node, null);
  }

  /**
   * Returns the partial targets of the node (its PARTIAL_TARGETS_ATTR, or
   * its id) and the extra target given.
   */
  public static String[] getPartialTargets(
    RenderingContext context,
    UINode           node,
    Object           extraTarget)
  {
    // When partial rendering is unsupported, null is returned and no targets are gathered.
    if (!XhtmlLafRenderer.supportsPartialRendering(context))
      return null;
    ArrayList targets = new ArrayList();
    Object attr = node.getAttributeValue(context, PARTIAL_TARGETS_ATTR);
    // A String[] is taken as it is, and any other value is split on whitespace. The node's id is
    // used only when the attribute is unset.
    if (attr instanceof String[])
      targets.addAll(java.util.Arrays.asList((String[])attr));
    else if (attr != null)
      _addItems(targets, new StringTokenizer(attr.toString()));
    else if (node.getAttributeValue(context, ID_ATTR) != null)
      targets.add(node.getAttributeValue(context, ID_ATTR).toString());
    // The extra target is added whatever the node provides.
    if (extraTarget != null)
      targets.add(extraTarget.toString());
    // An empty result is returned as null, never as an empty array.
    return targets.isEmpty()
      ? null : (String[])targets.toArray(new String[targets.size()]);
  }

  /**
   * Returns the two scripts chained: the second runs after the first; with
   * shortCircuit, only when the first did not return false.
   */
  public static String getChainedJS(
    Object  js1,
    Object  js2,
    boolean shortCircuit)
  {
    // When either script is null, the other is returned as it stands, without the wrapping.
    if (js1 == null)
      return (js2 == null) ? null : js2.toString();
    if (js2 == null)
      return js1.toString();
    // Each script is wrapped in its own function so that a return inside it ends only that script
    // and not the whole handler. Calling it with call(this,event) keeps the element and event the
    // script expects.
    String first = "(function(event){" + js1 + "}).call(this,event)";
    String second = "return (function(event){" + js2 + "}).call(this,event);";
    // With shortCircuit, the second script runs unless the first returns exactly false. Without
    // it, the first script's result is dropped. Either way the handler returns the second script's
    // result.
    return shortCircuit
      ? ("if(" + first + "==false)return false;" + second)
      : (first + ";" + second);
  }

  /**
   * Returns the text escaped for a JavaScript string literal.
   */
  public static String escapeJS(String text)
  {
    if (text == null)
      return null;
    StringBuffer buffer = new StringBuffer(text.length() + 8);
    escapeJS(buffer, text);
    return buffer.toString();
  }

  /**
   * Appends the text, escaped for a JavaScript string literal.
   */
  public static void escapeJS(StringBuffer buffer, String text)
  {
    if (text == null)
      return;
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      // Both quote characters and the backslash are escaped, so the result fits in either a
      // single- or double-quoted literal. Line breaks become \n and \r because a literal cannot
      // span lines.
      if ((c == '\'') || (c == '"') || (c == '\\'))
        buffer.append('\\').append(c);
      else if (c == '\n')
        buffer.append("\\n");
      else if (c == '\r')
        buffer.append("\\r");
      else
        buffer.append(c);
    }
  }

  /**
   * Returns the length of the text, zero for null.
   */
  public static int getLength(Object text)
  {
    // A value of any type is measured by its string form.
    return (text == null) ? 0 : text.toString().length();
  }

  /**
   * Binds the attribute of the node to the same attribute of the root of
   * the composite it sits in.
   */
  public static void setRootBoundValue(MutableUINode node, AttributeKey key)
  {
    node.setAttributeValue(key, RootAttributeBoundValue.getBoundValue(key));
  }

  /**
   * Returns the list kept in the rendering property of the key, created
   * empty when there is none.
   */
  public static ArrayList getRenderingList(RenderingContext context, Object key)
  {
    ArrayList list = (ArrayList)getRenderingProperty(context, key);
    // The list is stored on first use, so every later call with the same key and context gets the
    // same list.
    if (list == null)
    {
      list = new ArrayList();
      setRenderingProperty(context, key, list);
    }
    return list;
  }

  /**
   * Returns a bound value telling whether the named child of the composite
   * root is rendered (false when there is none).
   */
  public static DefaultingBoundValue createIsRenderedBoundValue(
    String childName)
  {
    return new DefaultingBoundValue(new IsRenderedBoundValue(childName),
                                    Boolean.FALSE);
  }

  // Bound value: is the named child of the root node present and rendered
  private static class IsRenderedBoundValue implements BoundValue
  {
    public IsRenderedBoundValue(String childName)
    {
      _childName = childName;
    }

    public Object getValue(RenderingContext context)
    {
      RenderingContext parent = context.getParentContext();
      // A null result, when there is no parent, root or child, leaves the value to the default
      // given in createIsRenderedBoundValue.
      if (parent == null)
        return null;
      UINode root = parent.getAncestorNode(0);
      UINode child = (root == null)
        ? null : root.getNamedChild(parent, _childName);
      if (child == null)
        return null;
      // Only an explicit false counts as not rendered. A child without the attribute counts as
      // rendered.
      return Boolean.FALSE.equals(child.getAttributeValue(parent, RENDERED_ATTR))
        ? Boolean.FALSE : Boolean.TRUE;
    }

    private String _childName;
  }

  private static void _addItems(ArrayList items, Object values)
  {
    // An array or enumeration adds each element. Any other non-null value is added as a single
    // item, and null adds nothing.
    if (values instanceof Object[])
      items.addAll(java.util.Arrays.asList((Object[])values));
    else if (values instanceof Enumeration)
      for (Enumeration e = (Enumeration)values; e.hasMoreElements();)
        items.add(e.nextElement());
    else if (values != null)
      items.add(values);
  }

  private static StyleMap _getStyleMap(RenderingContext context)
  {
    return (StyleMap)context.getProperty(_STYLE_NAMESPACE,
                                         StyleConstants.STYLE_MAP_PROPERTY);
  }


  private static Style _getPushedStyle(RenderingContext context)
  {
    ArrayList stack = getRenderingList(context, _STYLE_ATTRS_KEY);
    if (stack.isEmpty())
      return null;
    Object[] attrs = (Object[])stack.get(stack.size() - 1);
    // The pushed inline style is used whole when present. Otherwise the style of the pushed class
    // is used. The two are not merged.
    return (attrs[1] != null) ? (Style)attrs[1]
                              : getClassStyle(context, attrs[0]);
  }

  private static String _getProperty(Style first, Style second, String name)
  {
    // Each property is taken from the first style and falls back to the second only when the first
    // lacks it.
    String value = (first == null) ? null : first.getProperty(name);
    if ((value == null) && (second != null))
      value = second.getProperty(name);
    return value;
  }

  // Maps a CSS point size to the font element's 1-7 scale
  private static String _getFontSize(String cssSize)
  {
    if ((cssSize == null) || !cssSize.endsWith("pt"))
      return null;
    try
    {
      // Only whole point sizes map onto the 1-7 scale. For example, "11pt" gives 3, "9pt" gives 2
      // and "30pt" gives 7. "12px" and "1.5pt" give null, so the size attribute then carries no
      // value.
      int points = Integer.parseInt(cssSize.substring(0, cssSize.length() - 2));
      int size = (points <= 8) ? 1 : (points <= 10) ? 2 : (points <= 12) ? 3
               : (points <= 14) ? 4 : (points <= 18) ? 5 : (points <= 24) ? 6 : 7;
      return String.valueOf(size);
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }

  private static final String _UIX_NAMESPACE =
    "http://xmlns.oracle.com/uix/ui";
  private static final String _STYLE_NAMESPACE =
    "http://xmlns.oracle.com/uix/style";
  private static final String _DEFAULT_ENCODING = "UTF-8";
  /**
   * Plain object keys match only by identity, so these properties cannot clash with any key made
   * elsewhere.
   */
  private static final Object _UNIQUE_ID_KEY = new Object();
  private static final Object _STYLE_ATTRS_KEY = new Object();
  private static final Object _STYLE_ELEMENTS_KEY = new Object();
}
