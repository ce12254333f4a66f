package oracle.cabo.ui.laf.base.desktop;

import java.io.IOException;

import oracle.bali.share.Assert;
import oracle.bali.share.nls.StringUtils;
import oracle.cabo.share.url.FormEncoder;
import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.BaseUINode;
import oracle.cabo.ui.NodeRole;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RoledRenderer;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.desktop.table.CellUtils;
import oracle.cabo.ui.laf.base.xhtml.ColumnRenderer;
import oracle.cabo.ui.laf.base.xhtml.FormValueRenderer;
import oracle.cabo.ui.laf.base.xhtml.TableRenderingContext;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafRenderer;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafUtils;
import oracle.cabo.ui.laf.base.xhtml.table.ColumnData;
import oracle.cabo.ui.laf.base.xhtml.table.RenderStage;
import oracle.cabo.ui.laf.base.xhtml.table.RowData;
import oracle.cabo.ui.partial.PartialPageRendererUtils;

public class TotalRowRenderer extends HtmlLafRenderer
  implements RoledRenderer
{
  public NodeRole getNodeRole(RenderingContext context, UINode node)
  {
    return TOTAL_ROW_ROLE;
  }

  @Override
  protected void renderContent(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    TableRenderingContext  tContext =
      TableRenderingContext.getTableRenderingContext(context);
    if (tContext.isColumnFooterSet())
    {
      _deprecatedRenderContent(context, node, tContext);
    }
    else
    {
      _renderTotalRow(context, node, tContext);
    }
  }

  private void _renderTotalRow(
    RenderingContext      context,
    UINode                node,
    TableRenderingContext tContext) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    // span containing both button (if any) and text.
    out.startElement("span");
    renderID(context, node);
    renderStyleClassAttribute(
    context, "OraTableTotal");
    _renderButtonAndText(context, node, tContext);
    out.endElement("span");
  }

  private void _deprecatedRenderContent(
    RenderingContext      context,
    UINode                node,
    TableRenderingContext tContext) throws IOException
  {
    // get number of visible children
    int visChildCount = getVisibleIndexedChildCount(context, node);

    // compute column span
    int colSpan = _computeColSpan(context, visChildCount, tContext);

    // finish any pending rows
    RenderStage rStage       = tContext.getRenderStage();
    int         saveRowStage = rStage.setStage(70);
    // The previous stage says where the footer falls: 60 means no data rows were emitted, 70
    // closes a nested footer that an earlier pass opened, and 80 opens one. Any other value is
    // only asserted, and the row is skipped.
    switch (saveRowStage)
    {
      case 60:
        // no rows; do a totalRow now
        _renderTotalRowCell(context, node, colSpan, true, tContext);
        _renderChildren(context, node, visChildCount, colSpan, tContext);
        break;
      case 70:
        _addTableRowMode(context, node, false, colSpan, visChildCount, tContext);
        break;
      case 80:
        _addTableRowMode(context, node, true, colSpan, visChildCount, tContext);
        break;
      default:
        Assert.assertion(false, "bad stage:" + saveRowStage);
        break;
    }

    // Restore the caller's stage even though this footer ran in stage 70; the table's own stage
    // walk depends on seeing its prior value.
    rStage.setStage(saveRowStage);        // restore the previous stage

  }

  // compute colSpan so footer spans as many columns as necessary
  private int _computeColSpan(
    RenderingContext      context,
    int                   visChildCount,
    TableRenderingContext tContext)
  {
    // The total label spans every column not taken by a visible child. With 6 columns and 2
    // children it spans 4, and the children fill the last 2.
    return tContext.getActualColumnCount() - visChildCount;
  }

  private void _addTableRowMode(
    RenderingContext      context,
    UINode                node,
    boolean               forward,
    int                   colSpan,
    int                   visChildCount,
    TableRenderingContext tContext) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    // Forward and backward calls must pair up: the forward call leaves a th, a table and a tr
    // open, and only the backward call closes them in reverse order.
    if (forward)           // moving forward: lay down tags to nest old stuff within
    {
      out.startElement("th");
      // set the current row header ID to a unique ID
      String newID = XhtmlLafUtils.generateUniqueID(context);
      // The new id becomes the current row header so the cells rendered inside the nested table
      // can reference this th in their headers attribute.
      renderID(context, newID, false);
      RowData rData = tContext.getRowData();
      rData.setCurrentRowHeaderID(newID);

      CellUtils.renderSpan(context, false, colSpan); // colSpan on this th
      renderStyleClassAttribute(
              context, "OraTableColumnFooter");
      
      out.startElement("table");
      renderLayoutTableAttributes(context, "0", "0", "100%");
      out.startElement("tr");
    }
    else // moving backwards; lay down remaining tags to close nested tags
    {
      // The total cell sits inside the one-row nested table, so it spans a single column; the
      // outer th already carries the full colSpan.
      _renderTotalRowCell(context, node, 1, false, tContext);
      // nested within subtable
      out.endElement("tr");
      out.endElement("table");
      out.endElement("th");
      // Here colSpan is passed as the first child column index, since the children take the
      // columns right after the spanned footer.
      _renderChildren(context, node, visChildCount, colSpan, tContext);
    }
  }

  private void _renderTotalRowCell(
    RenderingContext      context,
    UINode                node,
    int                   colSpan,
    boolean               withHeaders,
    TableRenderingContext tContext) throws IOException
  {
    OutputMethod out     = context.getOutputMethod();
    String       tagName = (withHeaders) ? "th" : "td";

    out.startElement(tagName);

    RowData rData     = tContext.getRowData();
    // Only the first header cell of the row claims the row header id; if one is already set, its
    // id is kept and this cell's id is rendered as given, possibly null.
    boolean needsId   = rData.getCurrentRowHeaderID() == null;
    Object  newID     = getID(context, node);
    if ((newID == null) && needsId)
      newID = XhtmlLafUtils.generateUniqueID(context);

    if (needsId)
      rData.setCurrentRowHeaderID(newID.toString());

    renderID(context, newID, false);

    renderStyleClassAttribute(
    context, "OraTableTotal");

    CellUtils.renderHeaderAttrs(context,
                                tContext,
                                null,
                                null,
                                true,
                                false);
    CellUtils.renderSpan(context, false, colSpan);
    _renderButtonAndText(context, node, tContext);
    out.endElement(tagName);
  }

  private void _renderButtonAndText(
    RenderingContext      context,
    UINode                node,
    TableRenderingContext tContext
    ) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    // An empty table gets no update button, only the spacer and label.
    if (!tContext.isEmptyTable())
    {
      HtmlLafUtils.pushStyleAttrs(context, "OraTableTotal", null);
      _renderButton(context, tContext, node);
      HtmlLafUtils.popStyleAttrs(context);
    }

    renderSpacer(context, 10, 1);

    // render the total row text
    out.startElement("span");
    out.writeText(getTranslatedValue(context, "TABLE_TOTAL_ROW_TEXT"));
    out.endElement("span");
  }

  private void _renderChildren(
    RenderingContext      context,
    UINode                node,
    int                   visChildCount,
    int                   firstChild,
    TableRenderingContext tContext
    ) throws IOException
  {
    ColumnData colData    = tContext.getColumnData();
    // Starts at -1 so the first lookup returns the first rendered child.
    int        childIndex = -1;
    boolean    hasGrid    = !isNetscape(context);
    String     borderClass = null;
    if (hasGrid)
       borderClass = CellUtils.getBorderClass(context,false,true,false,false);

    OutputMethod out = context.getOutputMethod();
    // i counts the children while firstChild tracks the table column they land in, so both advance
    // together.
    for ( int i = 0; i < visChildCount; i++, firstChild++)
    {
      out.startElement("td");
      renderSubID(context, node);
      childIndex = getNextRenderedChildIndex(context, node, childIndex);

      // The column index must be set before the headers attribute and the format are chosen, as
      // both read the current column.
      colData.setColumnIndex(firstChild, childIndex);
      ColumnRenderer.renderHeadersAttr(tContext);

      String styleClass =
        ColumnData.selectFormat(tContext,
                                "OraTableTotalText",
                                "OraTableTotalNumber",
                                "OraTableTotalText");
      // Add cell border class
      if ( hasGrid )
      {
        // Only columns that report a grid get the border class added next to the format class.
        if (tContext.hasGrid(firstChild, true) )
        {
          renderStyleClassAttributes(context, new String[]{styleClass, borderClass});
        }
        else
        {
          renderStyleClassAttribute(context, styleClass);
        }
      }
      else
      {
        renderStyleClassAttribute(context, styleClass);
      }

      // use styleClass as a default style
      HtmlLafUtils.pushStyleAttrs(context, styleClass, null);
      renderIndexedChild(context, node, childIndex);
      HtmlLafUtils.popStyleAttrs(context);
      out.endElement("td");
    }
    // Clear the row header so later rows do not inherit this total row's header id.
    tContext.getRowData().setCurrentRowHeaderID(null);   // turn off header
  }

  private void _renderButton(
    RenderingContext      context,
    TableRenderingContext tContext,
    UINode                node
    ) throws IOException
  {
    //Only render the button when not read only:
    //
    Object readOnlyValue =
      node.getAttributeValue(context, READ_ONLY_ATTR);
    // Only an explicit Boolean.TRUE suppresses the button; null or any other value still renders
    // it.
    if (Boolean.TRUE.equals(readOnlyValue))
      return;

    UINode activeTable = tContext.getTable();
    // Create the update button.
    Object text      = node.getAttributeValue(context, TEXT_ATTR);
    Character accKey = (Character)node.getAttributeValue(context, ACCESS_KEY_ATTR);
    // An explicit text attribute is used as given, and the access key then comes only from its own
    // attribute.
    if (text == null)
    {
      String itemText = getTranslatedString(context, "TABLE_TOTAL_ROW_BUTTON_TEXT");
      //Separate the access key from the string (if there) for buttons:
      //
      int accKeyIdx = StringUtils.getMnemonicIndex(itemText);
      if (accKeyIdx != -1)
      {
        //Get the next character after the ampersand in the string.
        //assumption made is that the ampersand is not the last character...
        //
        accKey = new Character(itemText.charAt(accKeyIdx + 1));
      }
      text = StringUtils.stripMnemonic(itemText);
    }
    // The shared button node reads its attributes from these rendering properties, so they must be
    // set before render and cleared afterwards so no other render sees stale values.
    setRenderingProperty(context, _BUTTON_TEXT_KEY, text);
    setRenderingProperty(context, _BUTTON_ACCESS_KEY, accKey);

    Object dest      = node.getAttributeValue(context,
                                              DESTINATION_ATTR);
    String clientJavaScript = null;
    // If a destination was not specified, and there is a table
    // to update, then put the table id and event in as the destination.
    if ((dest == null) && (activeTable != null))
    {
      String tableName = tContext.getTableName();
      String formName = tContext.getSubmittedFormName();

      URLEncoder urlEncoder = context.getURLEncoder();
      String eventName     = urlEncoder.encodeParameter("event");
      String sourceName    = urlEncoder.encodeParameter("source");
      String partialTargetsName    =
        urlEncoder.encodeParameter("partialTargets");
      String partialName    =
        urlEncoder.encodeParameter("partial");
      String partialTarget = _getPartialTarget(tContext, activeTable);

      if (formName != null)
      {
        // Render the hidden fields needed for the total submit script
        _renderHiddenFields(context,
                            formName,
                            eventName,
                            sourceName,
                            partialTargetsName,
                            partialName,
                            partialTarget);
        // Get the JavaScript for the form submit for the cell
        clientJavaScript = _getFormDestinationSubmit(context,
                                                     formName,
                                                     eventName,
                                                     sourceName,
                                                     tableName,
                                                     tContext.isUnvalidated(),
                                                     partialTargetsName,
                                                     partialTarget);
        // With form submission the onclick script does the work, so the href is a placeholder.
        dest = "#";
      }
      else
      {
        // fix up with submit-like URL
        String destStr = tContext.getDestination();
        // A null table destination falls back to an empty base, so the link carries only the
        // appended arguments.
        if (destStr == null)
          destStr = "";

        Object destination = appendURLArguments(
          destStr,
          new String[]{eventName,
                       "update",
                       sourceName,
                       tableName,
                       partialTargetsName,
                       partialTarget
                      });
        dest = destination;
        // If a partial target is specified, wrap the destination
        // For partial page rendering
        if (partialTarget != null)
        {
          // With partial targets the URL is handed to the partial-change handler and the href
          // becomes a placeholder.
          clientJavaScript = HtmlLafUtils.getFirePartialChangeHandler(
            destination.toString());
          dest = "#";
        }
      }
    }
    setRenderingProperty(context, _BUTTON_DESTINATION_KEY, dest);
    setRenderingProperty(context, _BUTTON_ON_CLICK_KEY, clientJavaScript);

    // Render the button.
    _UPDATE_BUTTON.render(context);

    // Clear out our rendering properties
    setRenderingProperty(context, _BUTTON_TEXT_KEY, null);
    setRenderingProperty(context, _BUTTON_ACCESS_KEY, null);
    setRenderingProperty(context, _BUTTON_DESTINATION_KEY, null);
    setRenderingProperty(context, _BUTTON_ON_CLICK_KEY, null);
  }

  /**
   * Returns the "onclick" JavaScript value for a button if
   * a form submit is required on the cell content's destination.<br>
   * <code>_totalSubmit(<i>[String <B>formName</B>]</i>', '<i>[String <B>eventName</B>]</i>', '<i>[String <B>tableValue</B>]</i>',<i>[String <B>unvalidated</B>]</i>,<i>[String <B>partialTargetsValue</B>]</i>')</code>
   *
   * @param context currently active rendering context
   * @param formName name of the form to submit
   * @param eventName form encoded name of the event parameter
   * @param sourceName form encoded name of the table parameter
   * @param tableName name of the table to update
   * @param unvalidated indicates if the submit event should be fired
   * while ignoring validation
   * @param partialName form encoding name of the partialTarget parameter
   * @param partialTarget partialTarget ID if partial rendering is enabled
   * @see TableRenderingContext#getSubmittedFormName()
   * @see TableRenderingContext#getTableName()
   */
  private static String _getFormDestinationSubmit(
    RenderingContext context,
    String           formName,
    String           eventName,
    String           sourceName,
    String           tableName,
    boolean          unvalidated,
    String           partialName,
    String           partialTarget)
  {
    // get the form-encoded attribute names from multiple HTML-escaped strings
    FormEncoder fEncoder = context.getFormEncoder();

    String fEventName = XhtmlLafUtils.getFormEncodedParameter(
      fEncoder, formName, eventName, "update");

    String fTableName =
      XhtmlLafUtils.getFormEncodedParameter(fEncoder, formName, sourceName, tableName);

    String fPartialName =
      XhtmlLafUtils.getFormEncodedParameter(fEncoder, formName, partialName, partialTarget);

    // Build up the script, avoiding string concat
    int len = _FORM_DESTINATION_START.length() + formName.length() + 11 +
      fTableName.length();

    if (fPartialName != null)
      len += fPartialName.length();

    final StringBuffer raw = new StringBuffer(len);
    raw.append(_FORM_DESTINATION_START);
    raw.append(formName);
    raw.append("','");
    raw.append(fEventName);
    raw.append("','");
    raw.append(fTableName);
    raw.append("',");
    // In the script argument, 0 submits without validation and 1 with validation.
    raw.append((unvalidated) ? '0' : '1');
    raw.append(",");
    // Writes a JavaScript null when there is no partial parameter, so the script tests ptgt
    // against undefined.
    if (fPartialName == null)
    {
      raw.append("null");
    }
    else
    {
      raw.append("'");
      raw.append(fPartialName);
      raw.append("'");
    }
    raw.append(")");

    return raw.toString();
  }

  /**
   * Renders the hidden fields necessary for submitting the total
   * button/link.
   * <ul>
   * <li>_totalSubmit(<i>[String <B>formName</B>]</i>', '<i>[String <B>eventName</B>]</i>', '<i>[String <B>tableValue</B>]</i>',<i>[String <B>unvalidated</B>]</i>,<i>[String <B>partialTargets</B>]</i>')</li>
   * <li>Event input hidden field</li>
   * <li>Source input hidden field</li>
   * </ul>
   *
   * @param context current active rendering context
   * @param formName name of the form to submit
   * @param eventName form encoded name of the event parameter
   * @param sourceName form encoded name of the source parameter
   * @param partialTargetsName form encoded name of the partialTarget parameter
   * @param partialName form encoded name of the partial parameter
   * @param partialTarget partialTarget ID if partial rendering is enabled
   * @exception IOException if there was a problem rendering to the output stream
   */
  private static void _renderHiddenFields(
    RenderingContext context,
    String           formName,
    String           eventName,
    String           sourceName,
    String           partialTargetsName,
    String           partialName,
    String           partialTarget) throws IOException
  {
    // Render the totalSubmit script if it hasn't already been rendered
    if ((formName != null) &&
        !isPreviouslyRendered(context,
                              _TOTAL_SUBMIT_JAVASCRIPT_RENDERED))
    {
      OutputMethod out = context.getOutputMethod();
      // Start the script tag
      out.startElement("script");
      renderScriptDeferAttribute(context);
      XhtmlLafRenderer.renderScriptTypeAttribute(context);
      out.writeRawText(_getTotalSubmitScript(eventName,
                                             sourceName,
                                             partialTargetsName));

      // End the script tag
      out.endElement("script");
    }

    // The partial parameter should only be fired if partial rendering
    // is enabled.
    String partialTargetNameToRender = null;
    String partialNameToRender = null;
    // Without a partial target, the partial parameters are not registered as hidden fields, so
    // full submits do not carry them.
    if (partialTarget != null)
    {
      partialTargetNameToRender = partialTargetsName;
      partialNameToRender = partialName;
    }

    // Now render the required hidden fields
    FormValueRenderer.addNeededValue(
      context, formName, eventName, sourceName,
      partialTargetNameToRender, partialNameToRender);
  }

  // Utility method for creating the total submit script
  // Script looks like:
  // function _totalSubmit(formName, event, table, validate, ptgt)
  // {
  //   var submitFunc = (ptgt == (void 0)) ? submitForm :
  //                    _submitPartialChange;
  //   submitFunc(formName, validate, {<eventName>:event,
  //                                   <sourceName>:table,
  //                                   <partialTargetsName>:ptgt });
  //   return false;
  // }
  private static String _getTotalSubmitScript(
    String eventName,
    String sourceName,
    String partialTargetsName)
  {
    // Build up the script, avoiding string concat
    int len = _TOTAL_SUBMIT_SCRIPT_LENGTH + eventName.length() +
      sourceName.length() + partialTargetsName.length();

    final StringBuffer raw = new StringBuffer(len);
    // The fixed pieces alternate with the names, so the array order must match the insertion order
    // here.
    raw.append(_TOTAL_SUBMIT_SCRIPT[0]);
    raw.append(eventName);
    raw.append(_TOTAL_SUBMIT_SCRIPT[1]);
    raw.append(sourceName);
    raw.append(_TOTAL_SUBMIT_SCRIPT[2]);
    raw.append(partialTargetsName);
    raw.append(_TOTAL_SUBMIT_SCRIPT[3]);

    return raw.toString();
  }

  // Returns the encoded partial targets of the table
  private static String _getPartialTarget(
    TableRenderingContext tContext,
    UINode                table)
  {
    // The table argument is unused; the targets come only from the table rendering context.
    return PartialPageRendererUtils.encodePartialTargets(tContext.getPartialTargets());
  }
  
  /**
   * UINode for rendering single instance button for updating the table
   */
  static class TotalButtonNode extends BaseUINode
  {
    TotalButtonNode()
    {
      super("http://xmlns.oracle.com/uix/ui", "button");
    }

    @Override
    protected Object getAttributeValueImpl(
      RenderingContext context,
      AttributeKey key,
      boolean unwrap)
    {
      Object result;

      // Keys are compared by identity, since the attribute keys are shared constants.
      if (TEXT_ATTR == key)
      {
        result = context.getProperty(
          "http://xmlns.oracle.com/uix/ui", _BUTTON_TEXT_KEY);
      }
      else if (ACCESS_KEY_ATTR == key)
      {
        result = context.getProperty(
          "http://xmlns.oracle.com/uix/ui", _BUTTON_ACCESS_KEY);
      }
      else if (DESTINATION_ATTR == key)
      {
        result = context.getProperty(
          "http://xmlns.oracle.com/uix/ui", _BUTTON_DESTINATION_KEY);
      }
      else if (ON_CLICK_ATTR == key)
      {
        result = context.getProperty(
          "http://xmlns.oracle.com/uix/ui", _BUTTON_ON_CLICK_KEY);
      }
      else
      {
        result = super.getAttributeValueImpl(context, key, unwrap);
      }

      return result;
    }
  }

  /**
   * Stateless apart from the context properties, so a single static instance is shared across
   * requests.
   */
  private static final UINode _UPDATE_BUTTON = new TotalButtonNode();

  // Rendering properties for the button fake node:
  private static final Object _BUTTON_TEXT_KEY = new Object();
  private static final Object _BUTTON_ACCESS_KEY = new Object();
  private static final Object _BUTTON_DESTINATION_KEY = new Object();
  private static final Object _BUTTON_ON_CLICK_KEY = new Object();

  // Membership of the TOTAL_ROW_ROLE
  public static final NodeRole TOTAL_ROW_ROLE =
    new NodeRole("totalRow", new NodeRole[] {
      HtmlLafConstants.TABLE_FOOTER_ROLE,
      STRUCTURAL_ROLE
    });

  // JavaScript for generating a total submit link.  The hidden
  // parameters and their field names are pre-encoded for performance.
  private static final String _FORM_DESTINATION_START =
    "return _totalSubmit('";
  /**
   * The split points are where the encoded parameter names go, giving an object literal of
   * name:value pairs for the submit function.
   */
  private static final String[] _TOTAL_SUBMIT_SCRIPT =
    new String[]{
      "function _totalSubmit(formName,event,table,validate,ptgt)"+
      " {var submitFunc = (ptgt == (void 0)) ? submitForm"+
      " : _submitPartialChange;" +
      "submitFunc(formName,validate,{",

      ":event,",
      ":table,", 
      ":ptgt });return false;}"

    };

  // Character length of the total submit script
  private static final int _TOTAL_SUBMIT_SCRIPT_LENGTH = 
    HtmlLafUtils.getLength(_TOTAL_SUBMIT_SCRIPT);

  /**
   * Marker for the once-per-page check on the submit script.
   */
  private static final Object _TOTAL_SUBMIT_JAVASCRIPT_RENDERED = new Object();
}
