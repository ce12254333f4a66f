package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.share.url.FormEncoder;
import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.form.SubmitButtonBean;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Renders a navigation bar over a range of records: links to the previous
 * and next blocks of "blockSize" records and the text of the records
 * shown ("11-20 of 50").  A link either loads the destination with the
 * "goto" event, the bar's name as source, the first record of its
 * block as value and the block size as size, or, inside a form, submits
 * the form with them.
 */
public class NavigationBarRenderer extends XhtmlLafRenderer
{
  /**
   * Writes the hidden fields a form needs for the navigation scripts to
   * set (event, source, value, size and partial targets).
   */
  public static void renderHiddenFields(
    RenderingContext context,
    String           formName,
    boolean          renderIDs,
    String           eventKey,
    String           sourceKey,
    String           valueKey,
    String           sizeKey,
    String           partialTargetsKey,
    String           partialTargets) throws IOException
  {
    // Without a form name, no values are registered.
    if (formName == null)
      return;
    // The form gets these values through FormValueRenderer; the submit scripts fill them in.
    FormValueRenderer.addNeededValue(context, formName, eventKey, sourceKey,
                                     valueKey, sizeKey);
    if (partialTargetsKey != null)
      FormValueRenderer.addNeededValue(context, formName, partialTargetsKey);
  }

  /**
   * Returns the URL that loads the destination of the node with the "goto"
   * event, the source and the value.
   */
  public static String getSingleDestinationURL(
    RenderingContext context,
    UINode           node,
    String           eventKey,
    String           sourceKey,
    String           source,
    String           valueKey,
    long             value)
  {
    // Null when the node has no destination; _createLink passes that null on as the link's
    // destination.
    Object destination = node.getAttributeValue(context, DESTINATION_ATTR);
    if (destination == null)
      return null;
    // For example, source "bar" and value 11 append the event "goto", source "bar" and value "11"
    // under the given keys.
    return appendURLArguments(destination.toString(), new String[]{
      eventKey, _GOTO_EVENT, sourceKey, source, valueKey, String.valueOf(value)});
  }

  /**
   * Returns the script that submits the form with the "goto" event, the
   * source and the value.
   */
  public static String getSingleDestinationSubmit(
    RenderingContext context,
    UINode           node,
    String           formName,
    String           source,
    long             value,
    boolean          isForward)
  {
    // No size is passed, so the script omits it.
    return _getSubmit(context, node, formName, source, value, null);
  }

  // The script that submits the form with the "goto" event, the source, the
  // value and, unless null, the size
  private static String _getSubmit(
    RenderingContext context,
    UINode           node,
    String           formName,
    String           source,
    long             value,
    String           size)
  {
    URLEncoder encoder = context.getURLEncoder();
    FormEncoder formEncoder = context.getFormEncoder();
    // The second argument of submitForm is 1 unless the node is marked unvalidated.
    boolean validate =
      !Boolean.TRUE.equals(node.getAttributeValue(context, UNVALIDATED_ATTR));
    // For example:
    // submitForm('f',1,{'event':'goto','source':'bar','value':'11','size':'10'});return false;
    // with the names as the URL encoder maps them. The form name and the form-encoded source are
    // escaped for the script; the value is a long and needs no escaping.
    return "submitForm('" + XhtmlLafUtils.escapeJS(formName) + "'," +
      (validate ? "1" : "0") + ",{'" +
      encoder.encodeParameter("event") + "':'" + _GOTO_EVENT + "','" +
      encoder.encodeParameter("source") + "':'" + XhtmlLafUtils.escapeJS(
        XhtmlLafUtils.getFormEncodedParameter(formEncoder, formName,
          encoder.encodeParameter("source"), source)) + "','" +
      encoder.encodeParameter("value") + "':'" + value + ((size == null) ? "" : "','" +
      encoder.encodeParameter("size") + "':'" + size) + "'});return false;";
  }

  /**
   * Creates a submit button that submits the form with the "goto" event
   * (for agents without scripts): its name carries the event, source,
   * value and size.
   */
  public static UINode createSubmitButton(
    RenderingContext context,
    Object           text,
    Object           accessKey,
    String           id,
    String           formName,
    boolean          disabled,
    Object           shortDesc,
    String           eventKey,
    String           sourceKey,
    String           source,
    String           valueKey,
    long             value,
    String           sizeKey,
    int              size)
  {
    SubmitButtonBean button = new SubmitButtonBean();
    button.setAttributeValue(TEXT_ATTR, text);
    button.setAttributeValue(ACCESS_KEY_ATTR, accessKey);
    button.setAttributeValue(ID_ATTR, id);
    button.setAttributeValue(SHORT_DESC_ATTR, shortDesc);
    if (disabled)
      button.setAttributeValue(DISABLED_ATTR, Boolean.TRUE);
    // The size pair is added only with a size key. The button's name carries all the values,
    // because no script sets hidden fields.
    Object[] values = (sizeKey == null)
      ? new Object[]{eventKey, _GOTO_EVENT, sourceKey, source,
                     valueKey, String.valueOf(value)}
      : new Object[]{eventKey, _GOTO_EVENT, sourceKey, source,
                     valueKey, String.valueOf(value), sizeKey,
                     String.valueOf(size)};
    button.setAttributeValue(NAME_ATTR,
      XhtmlLafUtils.createCompoundName(context, formName, values));
    return button;
  }

  protected String getElementName(RenderingContext context, UINode node)
  {
    return "span";
  }

  protected void renderContent(RenderingContext context, UINode node)
    throws IOException
  {
    // The block size defaults to 10. Zero or a negative value writes nothing.
    long blockSize = _getLong(context, node, BLOCK_SIZE_ATTR, 10);
    if (blockSize <= 0)
      return;
    long min = _getLong(context, node, MIN_VALUE_ATTR, 1);
    // A max of -1 (the default) means the total is unknown, so next is always enabled.
    long max = _getLong(context, node, MAX_VALUE_ATTR, -1);
    // A value below min, or a missing value, is raised to min.
    long value = Math.max(min, _getLong(context, node, VALUE_ATTR, min));
    boolean goPrevious = value > min;
    // For example, with block 10 and max 50, value 31 can go next (41 <= 50) but value 41 cannot
    // (51 > 50).
    boolean goNext = (max < 0) || (value + blockSize <= max);
    // When neither step can be taken and disabled links are not shown, nothing is written.
    if (!goPrevious && !goNext && !disabledNavigationShown(context))
      return;

    String formName = _getFormName(context, node);
    // Hidden fields are needed only when scripts submit the form; otherwise the URLs carry the
    // values.
    if ((formName != null) && supportsScripting(context))
    {
      URLEncoder encoder = context.getURLEncoder();
      renderHiddenFields(context, formName, false,
        encoder.encodeParameter("event"), encoder.encodeParameter("source"),
        encoder.encodeParameter("value"), encoder.encodeParameter("size"),
        null, null);
    }
    // The previous block is clamped to min: with value 5, block 10 and min 1 it starts at 1, not
    // -5.
    long previous = Math.max(min, value - blockSize);
    UINode prevLink = _createLink(context, node, formName, goPrevious, false,
                                  previous, blockSize);
    UINode nextLink = _createLink(context, node, formName, goNext, true,
                                  value + blockSize, blockSize);
    // With a block size of 1, a subclass can show only the two steps and no range text.
    if ((blockSize == 1) && showSingleStepText(max))
      renderSingleItemNavigator(context, node, goPrevious, prevLink, goNext,
                                nextLink, null, null);
    else
    {
      // For example, value 11 and block 10 with max 50 give "11-20 of 50"; value 41 with max 45
      // gives "41-45 of 45"; with max unknown, value 11 gives "11-20".
      long last = (max < 0) ? value + blockSize - 1
                            : Math.min(max, value + blockSize - 1);
      StringBuffer range = new StringBuffer();
      range.append(value).append('-').append(last);
      if (max >= 0)
      {
        String of = getTranslatedString(context, "NAVBAR_OF_TEXT");
        // "of" is used when no translation is found.
        range.append(' ').append((of == null) ? "of" : of).append(' ').append(max);
      }
      StyledTextBean itemText = new StyledTextBean();
      itemText.setAttributeValue(TEXT_ATTR, range.toString());
      // The links go in the page slots; the item slots are null and are skipped.
      renderMultiItemNavigator(context, node, null, prevLink, null, nextLink,
                               itemText, range.toString());
    }
  }

  /**
   * Renders a navigator of single steps: the previous and next links.
   */
  protected void renderSingleItemNavigator(
    RenderingContext context,
    UINode           node,
    boolean          goPrevious,
    UINode           prevLink,
    boolean          goNext,
    UINode           nextLink,
    UINode           goLastLabel,
    UINode           goFirstLabel) throws IOException
  {
    // A disabled step is rendered only when disabled navigation is shown; a null link is never
    // rendered.
    if ((prevLink != null) && (goPrevious || disabledNavigationShown(context)))
      prevLink.render(context);
    renderItemSpacer(context);
    if ((nextLink != null) && (goNext || disabledNavigationShown(context)))
      nextLink.render(context);
  }

  /**
   * Renders a navigator of blocks: the previous links, the text of the
   * records shown and the next links, in a row.
   */
  protected void renderMultiItemNavigator(
    RenderingContext context,
    UINode           node,
    UINode           prevItemLink,
    UINode           prevPageLink,
    UINode           nextItemLink,
    UINode           nextPageLink,
    UINode           itemText,
    String           pageLabel) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("table");
    renderLayoutTableAttributes(context, "0", null);
    out.startElement("tr");
    // The order fixes the layout. Null cells are skipped, and a spacer cell goes only between two
    // cells that are present.
    UINode[] cells = {prevItemLink, prevPageLink, itemText, nextPageLink,
                      nextItemLink};
    boolean first = true;
    for (int i = 0; i < cells.length; i++)
    {
      if (cells[i] == null)
        continue;
      if (!first)
      {
        out.startElement("td");
        renderItemSpacer(context);
        out.endElement("td");
      }
      out.startElement("td");
      out.writeAttribute("valign", "middle");
      out.writeAttribute("nowrap", Boolean.TRUE);
      cells[i].render(context);
      out.endElement("td");
      first = false;
    }
    out.endElement("tr");
    out.endElement("table");
  }

  /**
   * Renders the space between the items.
   */
  protected void renderItemSpacer(RenderingContext context) throws IOException
  {
    context.getOutputMethod().writeText(NBSP_STRING);
  }

  /**
   * Returns true if the bar must be inside a form to navigate.
   */
  protected boolean requiresForm(RenderingContext context)
  {
    return false;
  }

  /**
   * Returns the URI of the previous (or next) icon, enabled or not; null
   * for text links.
   */
  protected String getIconURI(
    RenderingContext context,
    boolean          previous,
    boolean          enabled)
  {
    return null;
  }

  /**
   * Returns true if the previous and next steps are text links (with the
   * disabled ones shown as text); false when the steps are only the buttons
   * that createSingleItemURLButton and createSingleItemSubmitButton build,
   * so nothing is written for a step that cannot be taken.
   */
  protected boolean showLinks()
  {
    return true;
  }

  /**
   * Returns true if disabled previous and next links are shown.
   */
  protected boolean disabledNavigationShown(RenderingContext context)
  {
    return true;
  }

  /**
   * Returns true if single steps are shown as single items (without the
   * text of the range) for a maximum of the count given.
   */
  protected boolean showSingleStepText(long count)
  {
    return true;
  }

  /**
   * Creates the link of a single step (the previous one when the flag is
   * set) that loads a destination.
   */
  protected MutableUINode createSingleItemURLButton(
    RenderingContext context,
    boolean          previous,
    Object           text,
    String           destination)
  {
    // end is the opposite of previous.
    return createSingleItemURLButton(context, !previous, text,
                                     destination, null);
  }

  /**
   * Creates a previous (end false) or next (end true) link that loads the
   * destination.
   */
  protected MutableUINode createSingleItemURLButton(
    RenderingContext context,
    boolean          end,
    Object           text,
    Object           destination,
    String           shortDesc)
  {
    LinkBean link = new LinkBean();
    link.setAttributeValue(TEXT_ATTR, text);
    link.setAttributeValue(DESTINATION_ATTR, destination);
    link.setAttributeValue(SHORT_DESC_ATTR, shortDesc);
    link.setAttributeValue(STYLE_CLASS_ATTR, "OraNavBarActiveLink");
    return link;
  }

  /**
   * Creates a previous (end false) or next (end true) link that submits
   * the form with the script given.
   */
  protected MutableUINode createSingleItemSubmitButton(
    RenderingContext context,
    boolean          end,
    Object           text,
    Object           script,
    String           shortDesc)
  {
    // "#" keeps the element an anchor while the onclick script does the submit.
    MutableUINode link =
      createSingleItemURLButton(context, end, text, "#", shortDesc);
    link.setAttributeValue(ON_CLICK_ATTR, script);
    return link;
  }

  // The previous or next link: text (or the icon of the agent), to the
  // block of the size starting at the value; disabled when it cannot go there
  private UINode _createLink(
    RenderingContext context,
    UINode           node,
    String           formName,
    boolean          enabled,
    boolean          next,
    long             value,
    long             size)
  {
    Object text = getTranslatedString(context,
                    next ? "NAVBAR_NEXT_TEXT" : "NAVBAR_PREVIOUS_TEXT");
    if (text == null)
      text = next ? _NEXT : _PREVIOUS;
    Object source = node.getAttributeValue(context, NAME_ATTR);
    String sourceName = (source == null) ? null : source.toString();
    MutableUINode link;
    if (!enabled)
    {
      // When only buttons are used, a step that cannot be taken gives null and nothing is written.
      if (!showLinks())
        return null;
      StyledTextBean disabledText = new StyledTextBean();
      disabledText.setAttributeValue(TEXT_ATTR, text);
      disabledText.setAttributeValue(STYLE_CLASS_ATTR, "OraNavBarInactiveLink");
      return disabledText;
    }
    // Inside a form with scripting, the link submits the form; otherwise it loads a URL.
    if ((formName != null) && supportsScripting(context))
      link = createSingleItemSubmitButton(context, next, text,
        _getSubmit(context, node, formName, sourceName, value,
                   String.valueOf(size)), null);
    else
    {
      URLEncoder encoder = context.getURLEncoder();
      String url = getSingleDestinationURL(context, node,
        encoder.encodeParameter("event"), encoder.encodeParameter("source"),
        sourceName, encoder.encodeParameter("value"), value);
      // The size is appended after the event, source and value. With no destination, the link gets
      // a null destination.
      link = createSingleItemURLButton(context, !next, text, (url == null) ? null
        : appendURLArguments(url, new String[]{encoder.encodeParameter("size"),
                                               String.valueOf(size)}));
    }
    return link;
  }

  // The form the bar submits: its own when form submitted
  private String _getFormName(RenderingContext context, UINode node)
  {
    // A form is used only when the node is form submitted or a subclass requires one. The node's
    // own form name comes before the parent form.
    if (!Boolean.TRUE.equals(node.getAttributeValue(context, FORM_SUBMITTED_ATTR))
        && !requiresForm(context))
      return null;
    Object formName = node.getAttributeValue(context, FORM_NAME_ATTR);
    return (formName != null) ? formName.toString() : getParentFormName(context);
  }

  private static long _getLong(
    RenderingContext context,
    UINode           node,
    AttributeKey     key,
    long             defaultValue)
  {
    // Numbers are used as they are and other values are parsed: "20" gives 20, while null or text
    // that does not parse gives the default.
    Object value = node.getAttributeValue(context, key);
    if (value instanceof Number)
      return ((Number)value).longValue();
    if (value != null)
    {
      try
      {
        return Long.parseLong(value.toString());
      }
      catch (NumberFormatException e)
      {
        ;
      }
    }
    return defaultValue;
  }

  private static final String _GOTO_EVENT = "goto";
  private static final String _PREVIOUS = "<";
  private static final String _NEXT = ">";
}
