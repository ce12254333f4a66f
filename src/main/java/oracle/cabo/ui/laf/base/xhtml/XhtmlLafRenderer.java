package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;
import java.util.regex.Pattern;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.url.EncoderUtils;
import oracle.cabo.style.Style;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.NodeRole;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.LookAndFeel;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.base.BaseLafUtils;
import oracle.cabo.ui.laf.base.IconKey;
import oracle.cabo.ui.laf.base.LafIconProvider;
import oracle.cabo.ui.laf.base.LafIconProviderProvider;

/**
 * Base class of the HTML renderers: writes the common attributes (id,
 * style class, inline style, short description, event handlers) and holds
 * the helpers for layout tables, spacers, icons, style classes and the
 * agent capability checks.
 */
public class XhtmlLafRenderer extends BaseLafRenderer
  implements XhtmlLafConstants
{
  /**
   * Renders the node, when the agent supports it.
   */
  public void render(RenderingContext context, UINode node)
    throws IOException
  {
    if (isSupportedNode(context, node))
      super.render(context, node);
  }

  /**
   * Returns true if the node can be rendered for the agent.
   */
  public boolean isSupportedNode(RenderingContext context, UINode node)
  {
    return true;
  }

  /**
   * Renders the rendered indexed children, each told its neighbours.
   */
  protected void renderIndexedChildren(RenderingContext context, UINode node)
    throws IOException
  {
    int count = getVisibleIndexedChildCount(context, node);
    int previous = -1;
    int index = getNextRenderedChildIndex(context, node, -1);
    while (index >= 0)
    {
      int next = getNextRenderedChildIndex(context, node, index);
      if (previous >= 0)
        renderBetweenIndexedChildren(context, node, previous);
      renderIndexedChild(context, node, index, previous, next, count);
      previous = index;
      index = next;
    }
  }

  /**
   * Renders what goes between a child and the next one.
   */
  protected void renderBetweenIndexedChildren(
    RenderingContext context,
    UINode           node,
    int              previousIndex) throws IOException
  {
    renderBetweenIndexedChildren(context, node);
  }

  /**
   * Renders a child, knowing the previous and next rendered children (-1
   * for none) and the number of rendered children.
   */
  protected void renderIndexedChild(
    RenderingContext context,
    UINode           node,
    int              childIndex,
    int              previousIndex,
    int              nextIndex,
    int              visibleCount) throws IOException
  {
    renderIndexedChild(context, node, childIndex);
  }

  /**
   * Writes the id, the style attributes, the title and the event handlers.
   */
  protected void renderAttributes(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    renderID(context, node);
    renderAttributesExceptID(context, node);
  }

  /**
   * Writes every attribute but the id.
   */
  protected void renderAttributesExceptID(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    if (doRenderStyleAttrs(context, node))
      renderStyleAttrs(context, node);
    renderAttribute(context, "title", getShortDesc(context, node));
    renderEventHandlers(context, node);
  }

  /**
   * Writes the node's id.
   */
  protected void renderID(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    renderID(context, getID(context, node), false);
  }

  /**
   * Writes an id, and for form elements the matching name.
   */
  protected void renderID(
    RenderingContext context,
    Object           id,
    boolean          isFormElement
    ) throws IOException
  {
    if (id == null)
      return;
    renderAttribute(context, "id", id);
    if (isFormElement && !supportsID(context))
      renderAttribute(context, "name", id);
  }

  /**
   * Returns the id of the node, a generated one when a unique id is needed;
   * none for a part of a composite marked as its sub item, whose id is the
   * composite's, written by the field (or the composite) itself.
   */
  protected Object getID(
    RenderingContext context,
    UINode           node
    )
  {
    if (Boolean.TRUE.equals(node.getAttributeValue(context, BaseLafUtils.SUB_ID_ATTR)))
      return null;
    Object id = node.getAttributeValue(context, ID_ATTR);
    if (id == null && needsUniqueID(context, node))
    {
      id = context.getLocalProperty(0, _UNIQUE_ID_KEY, null);
      if (id == null)
      {
        id = XhtmlLafUtils.generateUniqueID(context);
        context.setLocalProperty(_UNIQUE_ID_KEY, id);
      }
    }
    return id;
  }

  /**
   * Returns true if the node must have an id even when none was set.
   */
  protected boolean needsUniqueID(
    RenderingContext context,
    UINode           node
    )
  {
    return false;
  }

  /**
   * Writes the id kept for this node by a view/edit switcher.
   */
  protected void renderSubID(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    Object id = node.getAttributeValue(context, BaseLafUtils.SUB_ID_ATTR);
    if (id == null)
      id = getID(context, node);
    renderID(context, id, false);
  }

  /**
   * Returns true if the style attributes are written on the element.
   */
  protected boolean doRenderStyleAttrs(
    RenderingContext context,
    UINode           node
    )
  {
    return true;
  }

  /**
   * Writes the style class and the inline style of the node.
   */
  protected void renderStyleAttrs(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    renderStyleClassAttribute(context, getStyleClass(context, node));
    renderInlineStyleAttribute(context, getInlineStyle(context, node));
  }

  /**
   * Writes the intrinsic event handlers of the node.
   */
  protected void renderEventHandlers(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    if (!supportsIntrinsicEvents(context))
      return;
    renderAttribute(context, "onclick", getOnClick(context, node));
    renderAttribute(context, "ondblclick", getOnDoubleClick(context, node));
    renderAttribute(context, "onkeydown", getOnKeyDown(context, node));
    renderAttribute(context, "onkeyup", getOnKeyUp(context, node));
    renderAttribute(context, "onkeypress", getOnKeyPress(context, node));
    renderAttribute(context, "onmousedown", getOnMouseDown(context, node));
    renderAttribute(context, "onmousemove", getOnMouseMove(context, node));
    renderAttribute(context, "onmouseout", getOnMouseOut(context, node));
    renderAttribute(context, "onmouseover", getOnMouseOver(context, node));
    renderAttribute(context, "onmouseup", getOnMouseUp(context, node));
  }

  /**
   * Writes a URI attribute.
   */
  protected static void renderURIAttribute(
    RenderingContext context,
    String           name,
    Object           value
    ) throws IOException
  {
    if (value != null)
      context.getOutputMethod().writeURIAttribute(name, value);
  }

  /**
   * Writes a URI attribute after passing it through the URL encoder.
   */
  protected static void renderEncodedURIAttribute(
    RenderingContext context,
    String           name,
    Object           value
    ) throws IOException
  {
    if (value != null)
      renderURIAttribute(context, name,
                         context.getURLEncoder().encodeURL(value.toString()));
  }

  /**
   * Returns the URL as the URL encoder rewrites it.
   */
  protected Object encodeURL(
    RenderingContext context,
    Object           url
    )
  {
    if (url == null)
      return null;
    return context.getURLEncoder().encodeURL(url.toString());
  }

  /**
   * Writes an alignment, mapping "start" and "end" by reading direction.
   */
  protected void renderHAlign(
    RenderingContext context,
    Object           align
    ) throws IOException
  {
    if (align != null)
    {
      boolean rtl = isRightToLeft(context);
      if ("start".equals(align))
        align = rtl ? "right" : "left";
      else if ("end".equals(align))
        align = rtl ? "left" : "right";
      renderAttribute(context, "align", align);
    }
  }

  /**
   * Writes the style and class attributes together.
   */
  protected void renderStyleAndClass(
    RenderingContext context,
    Object           inlineStyle,
    Object           styleClass
    ) throws IOException
  {
    renderStyleClassAttribute(context, styleClass);
    renderInlineStyleAttribute(context, inlineStyle);
  }

  /**
   * Writes a short style class, already mapped.
   */
  protected void renderShortStyleClassAttribute(
    RenderingContext context,
    Object           styleClass
    ) throws IOException
  {
    if ((styleClass != null) && supportsClassAttribute(context))
      context.getOutputMethod().writeAttribute("class", styleClass);
  }

  /**
   * Writes the class attribute, mapping the style class to its short form.
   */
  public static void renderStyleClassAttribute(
    RenderingContext context,
    Object           styleClass
    ) throws IOException
  {
    if ((styleClass != null) && supportsClassAttribute(context))
      context.getOutputMethod().writeAttribute("class",
        XhtmlLafUtils.getShortStyleClass(context, styleClass));
  }

  /**
   * Writes several style classes in one class attribute.
   */
  public static void renderStyleClassAttributes(
    RenderingContext context,
    Object[]         styleClasses
    ) throws IOException
  {
    if ((styleClasses == null) || !supportsClassAttribute(context))
      return;
    StringBuffer buffer = new StringBuffer();
    for (int i = 0; i < styleClasses.length; i++)
    {
      if (styleClasses[i] == null)
        continue;
      if (buffer.length() > 0)
        buffer.append(' ');
      buffer.append(XhtmlLafUtils.getShortStyleClass(context, styleClasses[i]));
    }
    if (buffer.length() > 0)
      context.getOutputMethod().writeAttribute("class", buffer.toString());
  }

  /**
   * Writes three style classes in one class attribute.
   */
  public static void renderStyleClassAttributes(
    RenderingContext context,
    Object           styleClass1,
    Object           styleClass2,
    Object           styleClass3) throws IOException
  {
    renderStyleClassAttributes(context,
                               new Object[]{styleClass1, styleClass2, styleClass3});
  }

  /**
   * Writes the inline style attribute.
   */
  public static void renderInlineStyleAttribute(
    RenderingContext context,
    Object           inlineStyle
    ) throws IOException
  {
    if ((inlineStyle != null) && supportsStyleAttributes(context))
      context.getOutputMethod().writeAttribute("style", inlineStyle);
  }

  /**
   * Writes the defer attribute of a script element where it is supported.
   */
  public static void renderScriptDeferAttribute(
    RenderingContext context
    ) throws IOException
  {
    if (isIE(context))
      context.getOutputMethod().writeAttribute("defer", Boolean.TRUE);
  }

  /**
   * Writes the type (and language) of a script element.
   */
  public static void renderScriptTypeAttribute(
    RenderingContext context
    ) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.writeAttribute("language", "javascript");
    out.writeAttribute("type", "text/javascript");
  }

  /**
   * Writes the alt text of an image, and the same text as its title.
   */
  protected static void renderAltAndTooltipForImage(
    RenderingContext context,
    Object           text
    ) throws IOException
  {
    if (text == null)
      text = "";
    OutputMethod out = context.getOutputMethod();
    out.writeAttribute("alt", text);
    if (!"".equals(text))
      out.writeAttribute("title", text);
  }

  /**
   * Writes the attributes of a layout table.
   */
  protected static void renderLayoutTableAttributes(
    RenderingContext context,
    Object           cellspacing,
    Object           tableWidth
    ) throws IOException
  {
    renderLayoutTableAttributes(context, "0", cellspacing, tableWidth);
  }

  /**
   * Writes the attributes of a layout table.
   */
  protected static void renderLayoutTableAttributes(
    RenderingContext context,
    Object           cellpadding,
    Object           cellspacing,
    Object           tableWidth
    ) throws IOException
  {
    renderLayoutTableAttributes(context, cellpadding, cellspacing, "0",
                                tableWidth);
  }

  /**
   * Writes the attributes of a layout table.
   */
  protected static void renderLayoutTableAttributes(
    RenderingContext context,
    Object           cellpadding,
    Object           cellspacing,
    Object           border,
    Object           tableWidth
    ) throws IOException
  {
    renderLayoutTableAttributes(context, cellpadding, cellspacing, border,
                                tableWidth, "");
  }

  /**
   * Writes the attributes of a layout table, with its summary.
   */
  protected static void renderLayoutTableAttributes(
    RenderingContext context,
    Object           cellpadding,
    Object           cellspacing,
    Object           border,
    Object           tableWidth,
    Object           summary
    ) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.writeAttribute("cellpadding", cellpadding);
    out.writeAttribute("cellspacing", cellspacing);
    out.writeAttribute("border", border);
    out.writeAttribute("width", tableWidth);
    if (!isInaccessibleMode(context))
      out.writeAttribute("summary", summary);
  }

  /**
   * Starts a layout table.
   */
  protected static void renderLayoutTableHeader(
    RenderingContext context,
    Object           cellspacing,
    Object           tableWidth
    ) throws IOException
  {
    context.getOutputMethod().startElement("table");
    renderLayoutTableAttributes(context, cellspacing, tableWidth);
  }

  /**
   * Writes a non-breaking space so that an empty cell keeps its size.
   */
  protected static void renderPlaceHolder(
    RenderingContext context
    ) throws IOException
  {
    context.getOutputMethod().writeText(NBSP_STRING);
  }

  /**
   * Writes a transparent spacer image of the given size.
   */
  protected void renderSpacer(
    RenderingContext context,
    int              width,
    int              height
    ) throws IOException
  {
    renderSpacer(context, String.valueOf(width), String.valueOf(height));
  }

  /**
   * Writes a transparent spacer image of the given size.
   */
  protected void renderSpacer(
    RenderingContext context,
    Object           width,
    Object           height
    ) throws IOException
  {
    renderSpacer(context, width, height, null);
  }

  /**
   * Writes a transparent spacer image of the given size and id.
   */
  protected void renderSpacer(
    RenderingContext context,
    Object           width,
    Object           height,
    Object           id
    ) throws IOException
  {
    if ((width == null) && (height == null))
      return;
    OutputMethod out = context.getOutputMethod();
    out.startElement("img");
    renderAttribute(context, "id", id);
    renderURIAttribute(context, "src",
                       getAbsoluteImageURI(context, "t.gif"));
    out.writeAttribute("alt", "");
    out.writeAttribute("width", width);
    out.writeAttribute("height", height);
    out.endElement("img");
  }

  /**
   * Writes an image of the look and feel's image directory, of a size.
   */
  protected void renderIcon(
    RenderingContext context,
    String           iconName,
    Object           width,
    Object           height
    ) throws IOException
  {
    renderIcon(context, getAbsoluteImageURI(context, iconName), null, null,
               null, null, width, height);
  }

  /**
   * Writes an image of the look and feel's image directory, with its style
   * class, onclick handler, image map and alt text.
   */
  protected void renderIcon(
    RenderingContext context,
    String           iconName,
    Object           styleClass,
    Object           onClick,
    Object           useMap,
    Object           altText
    ) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("img");
    renderStyleClassAttribute(context, styleClass);
    out.writeAttribute("onclick", onClick);
    out.writeAttribute("usemap", useMap);
    renderURIAttribute(context, "src", getAbsoluteImageURI(context, iconName));
    renderAltAndTooltipForImage(context, altText);
    out.writeAttribute("border", "0");
    out.endElement("img");
  }

  /**
   * Writes an image of a URI, with its alt text, long description,
   * alignment, style class and size.
   */
  protected void renderIcon(
    RenderingContext context,
    Object           iconURI,
    Object           altText,
    Object           longDescURL,
    Object           align,
    Object           styleClass,
    Object           width,
    Object           height
    ) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("img");
    renderURIAttribute(context, "src", iconURI);
    renderAltAndTooltipForImage(context, altText);
    renderURIAttribute(context, "longdesc", longDescURL);
    out.writeAttribute("align", align);
    renderStyleClassAttribute(context, styleClass);
    out.writeAttribute("width", width);
    out.writeAttribute("height", height);
    out.writeAttribute("border", "0");
    out.endElement("img");
  }

  /**
   * Writes text, as formatted text when it is marked up as HTML.
   */
  protected void renderPossiblyFormattedText(
    RenderingContext context,
    Object           text
    ) throws IOException
  {
    if (text == null)
      return;
    if (isTextFormatted(text))
      renderFormattedText(context, text);
    else
      context.getOutputMethod().writeText(text);
  }

  /**
   * Writes formatted text (a limited HTML subset): the tags of simple
   * formatting elements without attributes stay markup, any other "<" is
   * escaped.
   */
  protected void renderFormattedText(
    RenderingContext context,
    Object           text
    ) throws IOException
  {
    if (text != null)
      context.getOutputMethod().writeRawText(_NOT_SUBSET_TAG.matcher(
        _stripHtmlMarker(text.toString())).replaceAll("&lt;"));
  }

  /**
   * Returns true if the text is marked up as HTML.
   */
  protected static boolean isTextFormatted(
    Object text
    )
  {
    return (text != null) && text.toString().startsWith(_HTML_MARKER);
  }

  /**
   * Starts the font elements that stand in for a style on agents without
   * style sheets.
   */
  protected static void startRenderingStyleElements(
    RenderingContext context,
    Object           inlineStyle,
    Object           styleClass
    ) throws IOException
  {
    XhtmlLafUtils.startRenderingStyleElements(context,
      (inlineStyle instanceof Style) ? (Style)inlineStyle : null,
      XhtmlLafUtils.getClassStyle(context, styleClass));
  }

  /**
   * Returns true if styles must be written as elements for this agent.
   */
  public static boolean renderStyleElements(
    RenderingContext context
    )
  {
    return !supportsStyleAttributes(context);
  }

  /**
   * Starts the block holding related links, titled for screen readers.
   */
  protected void renderRelatedLinksBlockStart(
    RenderingContext context,
    String           titleKey
    ) throws IOException
  {
    if (isScreenReaderMode(context))
    {
      OutputMethod out = context.getOutputMethod();
      out.startElement("map");
      out.writeAttribute("title", getTranslatedString(context, titleKey));
    }
  }

  /**
   * Ends the block started by renderRelatedLinksBlockStart.
   */
  protected void renderRelatedLinksBlockEnd(
    RenderingContext context
    ) throws IOException
  {
    if (isScreenReaderMode(context))
      context.getOutputMethod().endElement("map");
  }

  /**
   * Returns the value of the onclick handler.
   */
  protected Object getOnClick(
    RenderingContext context,
    UINode           node
    )
  {
    return node.getAttributeValue(context, ON_CLICK_ATTR);
  }

  /**
   * Returns the value of the onkeypress handler.
   */
  protected Object getOnKeyPress(
    RenderingContext context,
    UINode           node
    )
  {
    return node.getAttributeValue(context, ON_KEY_PRESS_ATTR);
  }

  /**
   * Returns the value of the ondblclick handler.
   */
  protected Object getOnDoubleClick(
    RenderingContext context,
    UINode           node
    )
  {
    return node.getAttributeValue(context, ON_DOUBLE_CLICK_ATTR);
  }

  /**
   * Returns the value of the onkeydown handler.
   */
  protected Object getOnKeyDown(
    RenderingContext context,
    UINode           node
    )
  {
    return node.getAttributeValue(context, ON_KEY_DOWN_ATTR);
  }

  /**
   * Returns the value of the onkeyup handler.
   */
  protected Object getOnKeyUp(
    RenderingContext context,
    UINode           node
    )
  {
    return node.getAttributeValue(context, ON_KEY_UP_ATTR);
  }

  /**
   * Returns the value of the onmousedown handler.
   */
  protected Object getOnMouseDown(
    RenderingContext context,
    UINode           node
    )
  {
    return node.getAttributeValue(context, ON_MOUSE_DOWN_ATTR);
  }

  /**
   * Returns the value of the onmousemove handler.
   */
  protected Object getOnMouseMove(
    RenderingContext context,
    UINode           node
    )
  {
    return node.getAttributeValue(context, ON_MOUSE_MOVE_ATTR);
  }

  /**
   * Returns the value of the onmouseout handler.
   */
  protected Object getOnMouseOut(
    RenderingContext context,
    UINode           node
    )
  {
    return node.getAttributeValue(context, ON_MOUSE_OUT_ATTR);
  }

  /**
   * Returns the value of the onmouseover handler.
   */
  protected Object getOnMouseOver(
    RenderingContext context,
    UINode           node
    )
  {
    return node.getAttributeValue(context, ON_MOUSE_OVER_ATTR);
  }

  /**
   * Returns the value of the onmouseup handler.
   */
  protected Object getOnMouseUp(
    RenderingContext context,
    UINode           node
    )
  {
    return node.getAttributeValue(context, ON_MOUSE_UP_ATTR);
  }

  /**
   * Returns the style class of the node.
   */
  protected Object getStyleClass(
    RenderingContext context,
    UINode           node
    )
  {
    return node.getAttributeValue(context, STYLE_CLASS_ATTR);
  }

  /**
   * Returns the inline style of the node.
   */
  protected Object getInlineStyle(
    RenderingContext context,
    UINode           node
    )
  {
    return node.getAttributeValue(context, INLINE_STYLE_ATTR);
  }

  /**
   * Returns the short description (tooltip) of the node.
   */
  protected Object getShortDesc(
    RenderingContext context,
    UINode           node
    )
  {
    return node.getAttributeValue(context, SHORT_DESC_ATTR);
  }

  /**
   * Returns the text of the node.
   */
  protected Object getText(
    RenderingContext context,
    UINode           node
    )
  {
    return node.getAttributeValue(context, TEXT_ATTR);
  }

  /**
   * Returns true if the node is disabled.
   */
  protected boolean isDisabled(
    RenderingContext context,
    UINode           node
    )
  {
    return Boolean.TRUE.equals(node.getAttributeValue(context, DISABLED_ATTR));
  }

  /**
   * Returns true if the node is selected (by default, if its container
   * renders it as the selected one).
   */
  protected static boolean isSelected(
    RenderingContext context,
    UINode           node
    )
  {
    Object selected = node.getAttributeValue(context, SELECTED_ATTR);
    return (selected == null) ? LinkUtils.isSelected(context)
                              : Boolean.TRUE.equals(selected);
  }

  /**
   * Returns an attribute of the node, or the default when it is not set.
   */
  protected static Object getAttributeValue(
    RenderingContext context,
    UINode           node,
    AttributeKey     key,
    Object           defaultValue
    )
  {
    Object value = node.getAttributeValue(context, key);
    return (value == null) ? defaultValue : value;
  }

  /**
   * Returns a boolean attribute of the node.
   */
  protected static boolean getBooleanAttributeValue(
    RenderingContext context,
    UINode           node,
    AttributeKey     key,
    Boolean          defaultValue
    )
  {
    Object value = getAttributeValue(context, node, key, defaultValue);
    if (value instanceof Boolean)
      return ((Boolean)value).booleanValue();
    return (value != null) && Boolean.valueOf(value.toString()).booleanValue();
  }

  /**
   * Returns an integer attribute of the node.
   */
  protected static int getIntAttributeValue(
    RenderingContext context,
    UINode           node,
    AttributeKey     key,
    int              defaultValue
    )
  {
    Object value = node.getAttributeValue(context, key);
    if (value instanceof Number)
      return ((Number)value).intValue();
    if (value != null)
    {
      try
      {
        return Integer.parseInt(value.toString());
      }
      catch (NumberFormatException e)
      {
        ;
      }
    }
    return defaultValue;
  }

  /**
   * Returns a data object list attribute of the node.
   */
  protected static DataObjectList getDataObjectListAttributeValue(
    RenderingContext context,
    UINode           node,
    AttributeKey     key
    )
  {
    Object value = node.getAttributeValue(context, key);
    return (value instanceof DataObjectList) ? (DataObjectList)value : null;
  }

  /**
   * Returns the number of rendered indexed children.
   */
  protected int getVisibleIndexedChildCount(
    RenderingContext context,
    UINode           node
    )
  {
    int count = node.getIndexedChildCount(context);
    int visible = 0;
    for (int i = 0; i < count; i++)
    {
      if (!skipChild(context, node, node.getIndexedChild(context, i)))
        visible++;
    }
    return visible;
  }

  /**
   * Returns the named child of the node, if it is rendered.
   */
  protected UINode getNamedChild(
    RenderingContext context,
    UINode           node,
    String           childName
    )
  {
    UINode child = node.getNamedChild(context, childName);
    return skipChild(context, node, child) ? null : child;
  }

  /**
   * Returns true if the node has a rendered child of the name.
   */
  protected boolean hasNamedChild(
    RenderingContext context,
    UINode           node,
    String           childName
    )
  {
    return getNamedChild(context, node, childName) != null;
  }

  /**
   * Returns the selected index, falling back on the first selected child
   * and then on zero.
   */
  protected static int getResolvedSelectedIndex(
    RenderingContext context,
    UINode           node
    )
  {
    Object index = node.getAttributeValue(context, SELECTED_INDEX_ATTR);
    if (index instanceof Number)
      return ((Number)index).intValue();
    if (index != null)
      return Integer.parseInt(index.toString());
    int count = node.getIndexedChildCount(context);
    for (int i = 0; i < count; i++)
    {
      UINode child = node.getIndexedChild(context, i);
      if ((child != null) &&
          Boolean.TRUE.equals(child.getAttributeValue(context, SELECTED_ATTR)))
        return i;
    }
    return 0;
  }

  /**
   * Returns the selected index, computed once for the node and kept in a
   * local property.
   */
  protected static int getResolvedSelectedIndexFromCache(
    RenderingContext context,
    UINode           node
    )
  {
    Object cached = context.getLocalProperty(0, _SELECTED_INDEX_KEY, null);
    if (cached == null)
    {
      cached = new Integer(getResolvedSelectedIndex(context, node));
      context.setLocalProperty(_SELECTED_INDEX_KEY, cached);
    }
    return ((Integer)cached).intValue();
  }

  /**
   * Returns true if the local name of the node is the UIX ui one given.
   */
  public static boolean isEqualMarlinName(
    UINode node,
    String name
    )
  {
    return (node != null) && name.equals(node.getLocalName()) &&
           _UIX_NAMESPACE.equals(node.getNamespaceURI());
  }

  /**
   * Returns true if the key was already marked in this rendering; marks it.
   */
  public static boolean isPreviouslyRendered(
    RenderingContext context,
    Object           key
    )
  {
    if (context.getProperty(_UIX_NAMESPACE, key) != null)
      return true;
    context.setProperty(_UIX_NAMESPACE, key, Boolean.TRUE);
    return false;
  }

  /**
   * Returns true if the node's role satisfies the role given.
   */
  public static boolean structureSatisfiesRole(
    RenderingContext context,
    UINode           node,
    NodeRole         role
    )
  {
    if (node == null)
      return false;
    NodeRole nodeRole = node.getNodeRole(context);
    return (nodeRole != null) && nodeRole.satisfiesRole(role);
  }

  /**
   * Returns the URI of the icon the look and feel gives for the key.
   */
  public static String getIconURI(
    RenderingContext context,
    IconKey          key
    )
  {
    LookAndFeel laf = context.getLookAndFeel();
    if (laf instanceof LafIconProviderProvider)
    {
      LafIconProvider provider =
        ((LafIconProviderProvider)laf).getLafIconProvider();
      if (provider != null)
        return provider.getIconURI(context, key);
    }
    return null;
  }

  /**
   * Returns the URL with the parameters (names and values, alternating)
   * appended.
   */
  protected static String appendURLArguments(
    String   url,
    String[] parameters)
  {
    return EncoderUtils.appendURLArguments(url, parameters);
  }

  /**
   * Returns the name the node submits under, as transformed for the page.
   */
  protected Object getTransformedName(
    RenderingContext context,
    UINode           node)
  {
    Object name = getNodeName(context, node);
    return (name == null) ? null : context.transformName(name.toString());
  }

  /**
   * Returns the name of the node.
   */
  protected Object getNodeName(
    RenderingContext context,
    UINode           node)
  {
    return node.getAttributeValue(context, NAME_ATTR);
  }

  /**
   * Returns the translated string of the key.
   */
  public static String getTranslatedValue(
    RenderingContext context,
    String           key)
  {
    return getTranslatedString(context, key);
  }

  /**
   * Returns a rendering property that is an int, or the default.
   */
  protected static int getRenderingProperty(
    RenderingContext context,
    Object           key,
    int              defaultValue)
  {
    Object value = getRenderingProperty(context, key);
    return (value instanceof Number) ? ((Number)value).intValue() : defaultValue;
  }

  /**
   * Returns the index in the text of the node's access key, or -1.
   */
  protected static int getAccessKeyIndex(
    RenderingContext context,
    UINode           node,
    String           text)
  {
    if (text == null)
      return -1;
    char key = BaseLafUtils.getCharacter(
      node.getAttributeValue(context, ACCESS_KEY_ATTR));
    if (key == 0)
      return -1;
    int index = text.indexOf(key);
    if (index < 0)
      index = text.toLowerCase().indexOf(Character.toLowerCase(key));
    return index;
  }

  /**
   * Writes the text with the character at the access key index inside the
   * element given (e.g. "u" to underline it).
   */
  protected static void renderAccessKeyText(
    RenderingContext context,
    String           text,
    int              accessKeyIndex,
    String           elementName) throws IOException
  {
    if (text == null)
      return;
    OutputMethod out = context.getOutputMethod();
    if ((accessKeyIndex < 0) || (accessKeyIndex >= text.length()))
    {
      out.writeText(text);
      return;
    }
    out.writeText(text.substring(0, accessKeyIndex));
    out.startElement(elementName);
    out.writeText(text.substring(accessKeyIndex, accessKeyIndex + 1));
    out.endElement(elementName);
    out.writeText(text.substring(accessKeyIndex + 1));
  }

  /**
   * Returns the (shared) Integer of the value.
   */
  protected static Integer getInteger(int value)
  {
    return IntegerUtils.getInteger(value);
  }

  /**
   * Returns the attribute key of the name.
   */
  protected static AttributeKey getAttributeKey(String name)
  {
    return AttributeKey.getAttributeKey(name);
  }

  /**
   * Returns true if the page reads right to left.
   */
  protected static boolean isRightToLeft(RenderingContext context)
  {
    return BaseLafUtils.isRightToLeft(context);
  }

  /**
   * Returns the pattern with its {0}, {1}... replaced by the parameters.
   */
  public static String formatString(
    RenderingContext context,
    String           pattern,
    Object[]         parameters)
  {
    if (pattern == null)
      return null;
    StringBuffer buffer = new StringBuffer(pattern);
    for (int i = (parameters == null) ? -1 : parameters.length - 1; i >= 0; i--)
    {
      String token = "{" + i + "}";
      String value = (parameters[i] == null) ? "" : parameters[i].toString();
      for (int at = buffer.toString().indexOf(token); at >= 0;
           at = buffer.toString().indexOf(token, at + value.length()))
        buffer.replace(at, at + token.length(), value);
    }
    return buffer.toString();
  }

  /**
   * Returns true if the agent is a Netscape browser.
   */
  public static boolean isNetscape(RenderingContext context)
  {
    return context.getAgent().getAgentApplication() ==
           Agent.APPLICATION_NETSCAPE;
  }

  /**
   * Returns true if the agent is Internet Explorer.
   */
  public static boolean isIE(RenderingContext context)
  {
    return context.getAgent().getAgentApplication() ==
           Agent.APPLICATION_IEXPLORER;
  }

  /**
   * Returns true if the agent is a Gecko browser.
   */
  public static boolean isGecko(RenderingContext context)
  {
    return context.getAgent().getAgentApplication() ==
           Agent.APPLICATION_GECKO;
  }

  /**
   * Returns true if the agent is Safari.
   */
  public static boolean isSafari(RenderingContext context)
  {
    return context.getAgent().getAgentApplication() ==
           Agent.APPLICATION_SAFARI;
  }

  /**
   * Returns true if the agent supports the id attribute.
   */
  public static boolean supportsID(RenderingContext context)
  {
    // true unless the agent states the capability is not there
    Agent agent = context.getAgent();
    return (agent == null) ||
           !Boolean.FALSE.equals(agent.getCapability(Agent.CAP_ID));
  }

  private static String _stripHtmlMarker(String text)
  {
    return text.startsWith(_HTML_MARKER)
             ? text.substring(_HTML_MARKER.length()) : text;
  }

  private static final String _UIX_NAMESPACE =
    "http://xmlns.oracle.com/uix/ui";
  private static final String _HTML_MARKER = "<html>";
  // A "<" that starts no tag of the formatted text's subset
  private static final Pattern _NOT_SUBSET_TAG = Pattern.compile(
    "(?i)<(?!/?(?:html|b|i|u|em|strong|tt|big|small|sub|sup|code|pre|p|br|hr|ul|ol|li)\\s*/?>)");
  private static final Object _UNIQUE_ID_KEY = new Object();
  private static final Object _SELECTED_INDEX_KEY = new Object();
}
