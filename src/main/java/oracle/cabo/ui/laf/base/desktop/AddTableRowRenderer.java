/*
 * Renders the control that asks a table to add rows, drawn as a button whose action comes from the
 * table rendering context. When the node has no destination of its own and a table is known, the
 * action either submits the table's form through an _addRowSubmit script emitted once per
 * rendering context plus registered hidden values, or appends addRows arguments to the table's
 * destination URL, moving that URL into onclick when there are partial targets. If the table uses
 * a column footer, the button is placed inside a footer cell instead of standing alone. One static
 * button node is shared; its attributes read context properties that _renderButton sets just
 * before rendering and clears afterward.
 */
package oracle.cabo.ui.laf.base.desktop;

import java.io.IOException;

import oracle.bali.share.nls.StringUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.share.url.FormEncoder;
import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.NodeRole;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RoledRenderer;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.bind.ContextPropertyBoundValue;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.desktop.table.CellUtils;
import oracle.cabo.ui.laf.base.xhtml.FormValueRenderer;
import oracle.cabo.ui.laf.base.xhtml.TableRenderingContext;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafRenderer;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafUtils;
import oracle.cabo.ui.laf.base.xhtml.table.RenderStage;
import oracle.cabo.ui.partial.PartialPageRendererUtils;

/**
 * AddTableRowRenderer is used for rendering add table row in
 * creator enabled tables.
 */
public class AddTableRowRenderer extends HtmlLafRenderer
                                 implements RoledRenderer
{
  /**
   * Always the same role, whose parents are the table footer role and the structural role, so
   * containers looking for either can find this node.
   */
  public NodeRole getNodeRole(RenderingContext context, UINode node)
  {
    return _ADD_TABLE_ROW_ROLE;
  }

  protected void renderContent(RenderingContext context, UINode node)
    throws IOException
  {
    // trc is dereferenced with no null check, so this renderer expects to run inside a table
    // render.
    TableRenderingContext trc = TableRenderingContext.getTableRenderingContext(context);
    // A set column footer selects the cell-based layout below instead of a plain button.
    boolean deprecatedFooter = trc.isColumnFooterSet();

    // ROWS_ATTR must hold an Integer or the cast throws; when absent one row is requested.
    Integer rows = (Integer)node.getAttributeValue(context, ROWS_ATTR);
    int rowCount;
    if (rows != null)
      rowCount = rows.intValue();
    else
      rowCount = 1;

    // An explicit text is used as given, with only the attribute's access key; only when text is
    // null is a translated label built, and that label's mnemonic may replace the access key.
    Object text = node.getAttributeValue(context, TEXT_ATTR);

    Character accessKey = (Character)node.getAttributeValue(context,
                                                            ACCESS_KEY_ATTR);

    if (text == null)
    {
      String translated;
      // Example: rows 3 puts "3" into the multi-row format; 1, 0 or a negative count all fall to
      // the single-row text.
      if (rowCount > 1)
      {
        String format = getTranslatedString(context,
                                             "TABLE_ADD_ROW_MULTI_TEXT");

        translated = formatString(context,
                                  format,
                                  new String[]{IntegerUtils.getString(rowCount)});
      }
      else
      {
        translated = getTranslatedString(context,
                                         "TABLE_ADD_ROW_SINGLE_TEXT");
      }

      // Returns -1 when the label has no mnemonic marker, leaving the attribute's access key in
      // place.
      int mnemonic = StringUtils.getMnemonicIndex(translated);

      if (mnemonic != -1)
      {
        // the access key is the character following the mnemonic marker
        accessKey = new Character(translated.charAt(mnemonic + 1));
      }

      // The marker is stripped so it never shows in the rendered label.
      text = StringUtils.stripMnemonic(translated);
    }

    // Find the table if the destination is unset.
    UINode table = trc.getTable();

    String formName = trc.getSubmittedFormName();
    Object destination = node.getAttributeValue(context,
                                                DESTINATION_ATTR);
    // Stays null unless one of the generated-destination branches below sets it.
    String onClick = null;

    // An explicit destination is passed through untouched with no onclick; a generated action also
    // needs a known table.
    if ((destination == null) && (table != null))
    {
      // The same encoded names are used in the hidden fields, the script and the URL arguments, so
      // every submission path agrees on parameter names.
      URLEncoder encoder = context.getURLEncoder();
      String eventVar = encoder.encodeParameter("event");
      String sourceVar = encoder.encodeParameter("source");
      String sizeVar = encoder.encodeParameter("size");
      String targetVar = encoder.encodeParameter("partialTargets");
      String partialVar = encoder.encodeParameter("partial");
      String tableName = trc.getTableName();
      // May be null, which the branches below treat as a full-page request rather than a partial
      // one.
      String partialTarget = _getPartialTarget(trc, table);

      // Add the "event" and "source" parameters to the generated
      // URL link.
      if (formName != null)
      {
        // Registers the hidden values and emits the script before the onclick that calls it is
        // built.
        _renderHiddenFields(context, formName, eventVar, sourceVar, sizeVar,
                            targetVar, partialVar, partialTarget);

        // Submit the form from "onclick"
        onClick = _getFormDestinationSubmit(context,
                                            formName,
                                            trc.isUnvalidated(),
                                            eventVar,
                                            sourceVar,
                                            tableName,
                                            sizeVar,
                                            rowCount,
                                            targetVar,
                                            partialTarget);
        // The onclick ends with "return false", so the "#" link never navigates and the script
        // does the submit.
        destination = "#";
      }
      else
      {
        // Append the event arguments to the table's destination.
        String destinationBase = trc.getDestination();
        // A null base becomes empty so the arguments still form a usable relative URL.
        if (destinationBase == null)
          destinationBase = "";

        // Pairs are appended in order event=addRows, source=table name, size=row count and
        // partialTargets; for example rowCount 2 on table "t1" sends size 2 and source t1.
        destination = appendURLArguments(destinationBase,
                                         new String[]{
                                           eventVar, "addRows",
                                           sourceVar, tableName,
                                           sizeVar, IntegerUtils.getString(rowCount),
                                           targetVar, partialTarget});

        // With partial targets the built URL goes into a partial-change handler and the href falls
        // back to "#".
        if (partialTarget != null)
        {
          // For a partial change, fire it from "onclick"
          onClick = HtmlLafUtils.getFirePartialChangeHandler((destination.toString()));

          destination = "#";
        }
      }
    }


    // put in the <tr>, footer, add row footer, etc.
    if (deprecatedFooter)
    {
      _deprecatedRenderContent(context, node, trc, rowCount, text, accessKey,
                                   destination, onClick);
    }
    else
    {
      // Here the node's ID goes on the button; the cell path passes null because renderID already
      // put the ID on the cell.
      _renderButton(context, text, accessKey, destination, onClick,
                    node.getAttributeValue(context, ID_ATTR));
    }
  }

  /**
   * Chooses between rendering the footer child around the add-row cell and rendering the cell
   * alone.
   */
  private void _deprecatedRenderContent(RenderingContext context,
                                        UINode           node,
                                        TableRenderingContext trc,
                                        int                   rowCount,
                                        Object                text,
                                        Object                accessKey,
                                        Object                destination,
                                        Object                onClick)
    throws IOException
  {
    // With a footer child, render it together with the add-row cell in
    // the add-row stage, then again in the footers stage.
    if (getVisibleIndexedChildCount(context, node) > 0)
    {
      // The stage object belongs to the table; setStage returns the previous stage, which is
      // restored at the end so the table carries on where it was.
      RenderStage stage = trc.getRenderStage();

      // so, save the current stage
      int currentStage = stage.setStage(80);

      // Child 0 is the footer child; it is rendered once before the add-row cell and again after
      // the stage switch.
      renderIndexedChild(context, node, 0);
      _renderDeprecatedAddTableRow(context, node, /*hasFooter*/true,
                                   trc, rowCount, text, accessKey, destination,
                                   onClick);

      // blow it out to the footer
      stage.setStage(70);
      renderIndexedChild(context, node, 0);

      // put the render state back
      stage.setStage(currentStage);
    }
    else
    {
      // No footer child, so render only the add-row cell.
      _renderDeprecatedAddTableRow(context, node, /*hasFooter*/false,
                               trc, rowCount, text, accessKey, destination,
                               onClick);
    }
  }

  // private method to render the cell for the add row;
  // this same TABLE CELL is used in two different places -- with two
  // different tags.
  private void _renderDeprecatedAddTableRow(
    RenderingContext context,
    UINode           node,
    boolean          hasFooter,
    TableRenderingContext trc,
    int                   rowCount,
    Object                text,
    Object                accessKey,
    Object                destination,
    Object                onClick)
    throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    // Tag and style depend on hasFooter: td with OraTableAddTotal beside a footer, th with
    // OraTableColumnFooter alone.
    String cellTag = hasFooter ? "td" : "th";
    out.startElement(cellTag);
    renderID(context, node);
    String styleClass = hasFooter
                       ?"OraTableAddTotal"
                       :"OraTableColumnFooter";
    renderStyleClassAttribute(context, styleClass);
    // Pushed after the class attribute and popped only after the cell closes, so the button
    // inherits these style attributes.
    HtmlLafUtils.pushStyleAttrs(context, styleClass, null);

    if (!hasFooter)
    { // the footer rendered this for us
      // Spans the table's actual column count so the lone cell covers the whole row.
      CellUtils.renderSpan(context, false, trc.getActualColumnCount());
    }

    // A 5 by 1 spacer separates the cell edge from the button.
    renderSpacer(context, 5, 1);

    _renderButton(context, text, accessKey, destination, onClick, null);
    out.endElement(cellTag);
    HtmlLafUtils.popStyleAttrs(context);
  }

  private void _renderButton(
    RenderingContext context,
    Object           text,
    Object           accessKey,
    Object           destination,
    Object           onClick,
    Object           id
    ) throws IOException
  {
    // These keys are what the static button node's attribute bindings read, so the values must be
    // set before render is called.
    setRenderingProperty(context, _BUTTON_TEXT_KEY, text);
    setRenderingProperty(context, _BUTTON_ACCESS_KEY, accessKey);
    setRenderingProperty(context, _BUTTON_DESTINATION_KEY, destination);
    setRenderingProperty(context, _BUTTON_ON_CLICK_KEY, onClick);
    setRenderingProperty(context, _BUTTON_ID_KEY, id);

    _sButtonNode.render(context);

    // Cleared so a later render of the shared node in the same context cannot pick up stale text,
    // destination or ID.
    setRenderingProperty(context, _BUTTON_TEXT_KEY, null);
    setRenderingProperty(context, _BUTTON_ACCESS_KEY, null);
    setRenderingProperty(context, _BUTTON_DESTINATION_KEY, null);
    setRenderingProperty(context, _BUTTON_ON_CLICK_KEY, null);
    setRenderingProperty(context, _BUTTON_ID_KEY, null);
  }

  /**
   * Builds the onclick call; for example form "f", validated, with encoded values unchanged, gives
   * _addRowSubmit('f',1,'addRows','t1','2');return false.
   */
  private String _getFormDestinationSubmit(RenderingContext context,
                                           String formName,
                                           boolean unvalidated,
                                           String eventVar,
                                           String sourceVar,
                                           String tableName,
                                           String sizeVar,
                                           int size,
                                           String targetVar,
                                           String partialTarget)
  {
    String sizeString = IntegerUtils.getString(size);
    FormEncoder formEncoder = context.getFormEncoder();
    String encodedEventVar =
      XhtmlLafUtils.getFormEncodedParameter(formEncoder, formName, eventVar, "addRows");
    String encodedSizeVar =
      XhtmlLafUtils.getFormEncodedParameter(formEncoder, formName, sizeVar, sizeString);
    String encodedSourceVar =
      XhtmlLafUtils.getFormEncodedParameter(formEncoder, formName, sourceVar, tableName);
    String encodedPartialVar = XhtmlLafUtils.getFormEncodedParameter(formEncoder, formName,
                                                                       targetVar, partialTarget);
    // _addRowSubmit('<formName>',<validate>,'<event>','<source>','<size>'[,'<partialTargets>'])
    int length = _FORM_DESTINATION_START.length() + formName.length() + 25 +
                 encodedSizeVar.length() + encodedSourceVar.length();

   if (encodedPartialVar != null)
   {
       length += encodedPartialVar.length() + 3;
   }

   StringBuffer sb = new StringBuffer(length);
    sb.append(_FORM_DESTINATION_START);
    sb.append(formName);
    sb.append("',");
    // '0' when unvalidated, '1' otherwise, feeding the script function's validate argument.
    sb.append(unvalidated ? '0' : '1');
    sb.append(",'");
    sb.append(encodedEventVar);
    sb.append("','");
    sb.append(encodedSourceVar);
    sb.append("','");
    sb.append(encodedSizeVar);
    // Without a partial target the fifth argument is omitted, so ptgt is undefined in the script
    // and plain submitForm is chosen.
    if (partialTarget != null)
    {
      sb.append("','");
      sb.append(encodedPartialVar);
    }
    sb.append("');return false");
    return sb.toString();
  }

  /**
   * formName is non-null whenever this is called from renderContent, so both steps run there.
   */
  private void _renderHiddenFields(
    RenderingContext       context,
    String                 formName,
    String                 eventVar,
    String                 sourceVar,
    String                 sizeVar,
    String                 targetVar,
    String                 partialVar,
    String                 partialTarget
    ) throws IOException
  {
    // We need the following, in order:
    // (1) Emit a <script> element on the page which defines  submit
    // function for partial submitting.
    // (2) Post the form variable for event type.
    // (3) Post the form variable for the source.
    // (4) Post the form variable for the requested table size.
    if (formName != null &&
        context.getProperty("http://xmlns.oracle.com/uix/ui",
                            _ADD_ROW_SUBMIT_JAVASCRIPT_RENDERED) == null)
    {
      // (1)
      OutputMethod out = context.getOutputMethod();
      // The context flag checked just above makes this block run at most once per rendering
      // context, so several add-row controls share one _addRowSubmit definition.
      String script = _getAddRowSubmitScript(eventVar, sourceVar, sizeVar,
                                             targetVar);

      out.startElement("script");
      XhtmlLafRenderer.renderScriptDeferAttribute(context);
      XhtmlLafRenderer.renderScriptTypeAttribute(context);
      out.writeRawText(script);
      out.endElement("script");

      // Set only after the script is written, marking it as emitted for the rest of this
      // rendering.
      context.setProperty("http://xmlns.oracle.com/uix/ui",
                          _ADD_ROW_SUBMIT_JAVASCRIPT_RENDERED,
                          Boolean.TRUE);
    }

    // (2), (3) and (4)
    FormValueRenderer.addNeededValue(context, formName,
                                     eventVar, sourceVar, sizeVar, null);
    // The partial-target value is registered only when there is a target to send.
    if(partialTarget!= null)
    {
      FormValueRenderer.addNeededValue(context, formName,
            targetVar, partialVar, null, null);
    }
  }

  /**
   * Interleaves the encoded names with the five fragments; with names event, source, size and
   * partialTargets the object literal becomes
   * {event:event,source:table,size:sze,partialTargets:ptgt}.
   */
  private String _getAddRowSubmitScript(String eventVar,
                                        String sourceVar,
                                        String sizeVar,
                                        String targetVar)
  {
    // Fixed fragment length plus name lengths, used only as the buffer's starting capacity.
    int length = _ADD_ROW_SUBMIT_SCRIPT_LENGTH + eventVar.length() +
                 sourceVar.length() + sizeVar.length();
    StringBuffer sb = new StringBuffer(length);

    sb.append(_ADD_ROW_SUBMIT_SCRIPT[0]);
    sb.append(eventVar);
    sb.append(_ADD_ROW_SUBMIT_SCRIPT[1]);
    sb.append(sourceVar);
    sb.append(_ADD_ROW_SUBMIT_SCRIPT[2]);
    sb.append(sizeVar);
    sb.append(_ADD_ROW_SUBMIT_SCRIPT[3]);
    sb.append(targetVar);
    sb.append(_ADD_ROW_SUBMIT_SCRIPT[4]);
    return sb.toString();
  }

  private static String _getPartialTarget(TableRenderingContext trc, UINode table)
  {
    // Converts the context's partial targets into the single encoded string sent as the
    // partialTargets value.
    return PartialPageRendererUtils.encodePartialTargets(trc.getPartialTargets());
  }

  // BaseMutableUINode for a "button" element. The Properties of this
  // node will be bound using context properties set by _renderButton.
  private static UINode _sButtonNode;

  /**
   * Distinct object identities serve as property keys, so they cannot clash with string-named
   * properties in the same namespace.
   */
  private static final Object _BUTTON_TEXT_KEY = new Object();
  private static final Object _BUTTON_ACCESS_KEY = new Object();
  private static final Object _BUTTON_DESTINATION_KEY = new Object();
  private static final Object _BUTTON_ON_CLICK_KEY = new Object();
  private static final Object _BUTTON_ID_KEY = new Object();

  private static final String _FORM_DESTINATION_START =
    "_addRowSubmit('";

  /**
   * The five fragments must be joined in order with the four encoded names between them; the
   * function calls _submitPartialChange when ptgt is given, else submitForm.
   */
  private static final String[] _ADD_ROW_SUBMIT_SCRIPT =
    new String[]{"function _addRowSubmit(formName, validate, event, table, sze,ptgt) {" +
                 // If no target is defined, use submitForm
                 "var submitFunc = (ptgt == (void 0)) ?" + " submitForm : _submitPartialChange;" +
                 "submitFunc(formName,validate,{",
                 // after the event var
                 ":event,",
                 // after the source var
                 ":table,",
                 // after the requested size var
                 ":sze,",
                 // after the partial target var
                 ":ptgt }" + ");" +
                 "}"};

  /**
   * Computed once as the fixed part of the script buffer's capacity.
   */
  private static final int _ADD_ROW_SUBMIT_SCRIPT_LENGTH =
    HtmlLafUtils.getLength(_ADD_ROW_SUBMIT_SCRIPT);

  /**
   * Name of the per-context flag, stored under the UIX namespace, that records the script was
   * already written.
   */
  private static final String _ADD_ROW_SUBMIT_JAVASCRIPT_RENDERED =
    "_ADD_ROW_SUBMIT_JAVASCRIPT_RENDERED";

  /**
   * Built once and shared by every instance, since the role is the same for all nodes.
   */
  private static final NodeRole _ADD_TABLE_ROW_ROLE =
    new NodeRole("addTableRow",
                 new NodeRole[]{ HtmlLafConstants.TABLE_FOOTER_ROLE,
                                 STRUCTURAL_ROLE});

  static
  {
    // Runs at class load; each of the five button attributes is bound to the matching context
    // property key.
    BaseMutableUINode node = new BaseMutableUINode(
      "http://xmlns.oracle.com/uix/ui",
      "button");

    node.setAttributeValue(TEXT_ATTR,
                           new ContextPropertyBoundValue("http://xmlns.oracle.com/uix/ui",
                                                         _BUTTON_TEXT_KEY));

    node.setAttributeValue(ACCESS_KEY_ATTR,
                           new ContextPropertyBoundValue("http://xmlns.oracle.com/uix/ui",
                                                         _BUTTON_ACCESS_KEY));

    node.setAttributeValue(DESTINATION_ATTR,
                           new ContextPropertyBoundValue("http://xmlns.oracle.com/uix/ui",
                                                         _BUTTON_DESTINATION_KEY));

    node.setAttributeValue(ON_CLICK_ATTR,
                           new ContextPropertyBoundValue("http://xmlns.oracle.com/uix/ui",
                                                         _BUTTON_ON_CLICK_KEY));
    node.setAttributeValue(ID_ATTR,
                           new ContextPropertyBoundValue("http://xmlns.oracle.com/uix/ui",
                                                         _BUTTON_ID_KEY));

    // Assigned only after all bindings are in place, so the node is complete before any render can
    // use it.
    _sButtonNode = node;
  }
}
