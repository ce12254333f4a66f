package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.url.FormEncoder;
import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.partial.PartialPageRendererUtils;

/**
 * A renderer that we use for rendering headers in a sort table.
 * We render these headers as links, using JavaScript to implement submitted sort
 * action in a manner similar to the submitted table selection.
 */
public class SortableStyledTextRenderer extends StyledTextRenderer
{
  @Override
  protected void renderScripts(
    RenderingContext context,
    UINode node) throws IOException
  {
    // The hidden fields and the sort script are written only when the node has no explicit
    // destination and the table is form submitted. A header that carries its own destination
    // navigates on its own and needs neither.
    Object dest = node.getAttributeValue(context, DESTINATION_ATTR);
    if (dest == null)
    {
      TableRenderingContext tableContext =
        TableRenderingContext.getTableRenderingContext(context);
      if ((tableContext != null) && (tableContext.getTable() != null))
      {
        // This is null unless the table is form submitted, so partial-only tables render no hidden
        // fields here.
        String formName = _getFormName(tableContext);
        if (formName != null)
        {
          String partialTarget = _getPartialTarget(tableContext,
                                                   tableContext.getTable());
          _renderHiddenFields(context, formName, partialTarget);
        }
      }
    }
  }

  @Override
   protected Object getOnClick(
    RenderingContext context,
    UINode           node
    )
  {
    // Plain-text headers, which include every header of an empty table, get no onclick handler.
    // The table is null here, so the current table from the table context is used.
    return isAnchor(context, node) ?
               __getOnClick(context, node, null, false) :
               null;
  }

  @Override
  protected boolean isAnchor(
    RenderingContext context,
    UINode node
    )
  {
    TableRenderingContext tableContext =
      TableRenderingContext.getTableRenderingContext(context);

    if (tableContext != null)
    {
      // for an empty table, just render headers as plain text
      if (tableContext.isEmptyTable())
        return false;
    }

    Object sortable = node.getAttributeValue(context, SORTABLE_ATTR);
    // Any sortable value other than "no" makes the header a link, including values that are
    // neither "ascending" nor "descending".
    return ((sortable != null) && !("no".equals(sortable)));
  }

  @Override
  protected Object getInheritedStyleClass(
    RenderingContext context,
    UINode           node
    )
  {
    Object styleClass = getStyleClass(context, node);
    // A style class set on the node always wins. The sortableHeader style is only a fallback.
    if ((styleClass == null) && isEqualMarlinName(node, "sortableHeader"))
      styleClass = SortableHeaderRenderer.__getStyleName(context, node);
    return styleClass;
  }

  @Override
  protected Object getStyleClass(
    RenderingContext context,
    UINode node
    )
  {
    return node.getAttributeValue(context, STYLE_CLASS_ATTR);
  }

  private static String _getCurrentHeaderColumnIndex(
    TableRenderingContext context)
  {
    // The actual column count can be larger than the logical count from the column data, because
    // the table may render extra physical columns. Subtracting the difference gives the logical
    // index. For example, 7 actual columns, 5 logical columns and physical index 4 give an offset
    // of 2 and a column index of 2.
    int actualCount = context.getActualColumnCount();
    int logicalCount = context.getColumnData().getColumnCount();
    int offset = (actualCount - logicalCount);
    int columnIndex =
      context.getColumnData().getPhysicalColumnIndex() - offset;

    return IntegerUtils.getString(columnIndex);
  }

  /**
   * Tests whether the destination should be the "#" or not.  For
   * a form submitted table, we always use the "#" destination.
   * Otherwise, we may need to use the parent table's destination
   * along with extra sort table information.
   */
  public static Object getDestination(
    RenderingContext context,
    UINode node,
    UINode table
    )
  {
    return __getDestination(context, node, table);
  }


  protected static Object __getDestination(
    RenderingContext context,
    UINode node,
    UINode table
    )
  {
    // Agents without navigation support get no destination at all, not even "#".
    if (!supportsNavigation(context))
      return null;

    TableRenderingContext tableContext;

    Object dest = node.getAttributeValue(context, DESTINATION_ATTR);

    if (dest == null)
    {
      // Get the current table information
      tableContext = TableRenderingContext.getTableRenderingContext(context);
      // Outside a table there is nothing to sort against, so this returns the null destination.
      if (tableContext == null)
        return dest;

      if (table == null)
        table = tableContext.getTable();

      if (table != null)
      {
        String formName = _getFormName(tableContext);
        String partialTarget = _getPartialTarget(tableContext, table);

        // Only with neither a form or partial target do we point the destination
        // to the parent destination
        if ((formName == null) && (partialTarget == null))
        {
          // Here the sort arguments go straight onto the table's destination URL, because nothing
          // else would carry them.
          dest = _getDestination(context, tableContext, node, null);
        }
        else
        {
          // Otherwise, use the "#" destination
          dest = "#";
        }
      }
    }

    return dest;
  }

  protected static String[] __getKeysAndValues(
    RenderingContext context,
    UINode node
    )
  {
    if (!supportsNavigation(context))
      return null;

    // Get the current table information
    TableRenderingContext tableContext = TableRenderingContext.getTableRenderingContext(context);

    return _getKeysAndValues(context, tableContext, node, null);
  }


  /**
   * Renders the onclick handler used for an anchored header that submits
   * the form when clicked.  A return value of
   * null indicates that no "onclick" handler needs to be rendered.
   */
  static public Object getOnClick(RenderingContext context,
                                  UINode node,
                                  UINode table,
                                  boolean skipAgentCheck
                                  )
  {
    return __getOnClick(context, node, table, skipAgentCheck);
  }

  /**
   * The handler is null when there is no navigation support, when the node has its own
   * destination, or when there is no table. For APPLICATION_IEXPLORER and APPLICATION_GECKO it is
   * "return false;", unless skipAgentCheck is set. A partial table gets a fire-partial-change
   * handler. A form submitted table gets a _tableSortSubmit call.
   */
  static Object __getOnClick(
    RenderingContext context,
    UINode           node,
    UINode           table,
    boolean skipAgentCheck
    )
  {

    if (!supportsNavigation(context))
      return null;

    // If destination on the node, no onclick
    Object dest = node.getAttributeValue(context, DESTINATION_ATTR);

    if (dest != null)
    {
      return null;
    }
    // For APPLICATION_IEXPLORER and APPLICATION_GECKO, if no destination, just return false
    // to stop the link from working as usual
    else if (!skipAgentCheck)
    {
      int appType = context.getAgent().getAgentApplication();
      // This check comes before any table lookup, so these agents get "return false;" even outside
      // a table.
      if ((appType == Agent.APPLICATION_IEXPLORER) ||
          (appType == Agent.APPLICATION_GECKO))
      {
        return "return false;";
      }
    }

    // We are either submitting a form, firing a partial page change, or
    // handling with DHTML some other way

    // Get the current table information
    TableRenderingContext tableContext = TableRenderingContext.getTableRenderingContext(context);

    if (tableContext == null)
      return null;

    if (table == null)
      table = tableContext.getTable();
    if (table == null)
      return null;

    String partialTarget = _getPartialTarget(tableContext, table);

    // See if we are using plain old form submitting infrastructure
    String formName = _getFormName(tableContext);

    if (formName == null)
    {
      // If this is a partial page change, return a partial page change handler
      if (partialTarget != null)
      {
        // Here the sort arguments and the partial target are carried in the URL, not in form
        // fields.
        return XhtmlLafUtils.getFirePartialChangeHandler(_getDestination(context,
                                                                         tableContext,
                                                                         node,
                                                                         partialTarget));
      }

      // There is no bare DHTML submitting way to process this, just
      // return null
      return null;
    }

    // We are going to use JavaScript to submit the page

    String tableSource = tableContext.getTableName();

    // Get the current ascending/descending state for this column.
    // We set it to empty if the sortable attribute is bogus
    //
    Object sortable = node.getAttributeValue(context, SORTABLE_ATTR);
    String state = (sortable != null) ? sortable.toString() : null;

    // An unrecognized sort state is sent as an empty string and never as null, so the quoted
    // script argument is always well formed.
    if (!"ascending".equals(state) && !"descending".equals(state))
      state = "";


    // Get the column index or use the current one if none was set.
    Object valueAttr = node.getAttributeValue(context, VALUE_ATTR);
    String value;
    if (valueAttr != null)
    {
      value = valueAttr.toString();
    }
    else
    {
      value = _getCurrentHeaderColumnIndex(tableContext);
    }

    // Build the form submission handler
    if (formName != null)
    {
      URLEncoder urlEncoder = context.getURLEncoder();
      String eventKey = urlEncoder.encodeParameter("event");
      String sourceKey = urlEncoder.encodeParameter("source");
      String valueKey = urlEncoder.encodeParameter("value");
      String stateKey = urlEncoder.encodeParameter("state");
      String partialTargetsKey =
        urlEncoder.encodeParameter("partialTargets");


      // Always get the encoded form value - note this value may be null

      FormEncoder formEncoder = context.getFormEncoder();

      eventKey = XhtmlLafUtils.getFormEncodedParameter(
        formEncoder, formName,
        eventKey, "sort");

      sourceKey = XhtmlLafUtils.getFormEncodedParameter(
        formEncoder, formName,
        sourceKey, tableSource);

      valueKey = XhtmlLafUtils.getFormEncodedParameter(
        formEncoder, formName,
        valueKey, value);

      stateKey = XhtmlLafUtils.getFormEncodedParameter(
        formEncoder, formName,
        stateKey, state);

      partialTargetsKey = XhtmlLafUtils.getFormEncodedParameter(
        formEncoder, formName,
        partialTargetsKey, partialTarget);

      // This is only a starting capacity for the buffer. A low estimate just makes it grow.
      int onclickEstimateSize =
                          _FORM_DESTINATION_START.length() +
                          formName.length() +
                          33 +   // quotes, commas, flags and "return false"
                          eventKey.length() +
                          sourceKey.length() +
                          valueKey.length() +
                          stateKey.length();
      if (partialTargetsKey != null)
        onclickEstimateSize += partialTargetsKey.length() + 2;


      StringBuffer handler = new StringBuffer(onclickEstimateSize);
      handler.append(_FORM_DESTINATION_START);
      handler.append(formName);
      handler.append("',");
      // The 0 or 1 fills the script's validate parameter. An unvalidated table passes 0.
      handler.append(tableContext.isUnvalidated() ? '0' : '1');
      handler.append(",'");
      handler.append(eventKey);
      handler.append("','");
      handler.append(sourceKey);
      handler.append("','");
      handler.append(valueKey);
      handler.append("','");
      handler.append(stateKey);
      handler.append("',");

      if (partialTargetsKey == null)
      {
        // A bare null becomes undefined-equal in the script's ptgt test, so the script picks
        // submitForm over _submitPartialChange.
        handler.append("null");
      }
      else
      {
        handler.append("'");
        handler.append(partialTargetsKey);
        handler.append("'");
      }

      // Assume the form submitted infra structure always includes a return
      // false
      handler.append(");return false");
      return handler.toString();
    }

    return dest;
  }

  private static String[] _getKeysAndValues(
    RenderingContext context,
    TableRenderingContext tableContext,
    UINode           node,
    String           partialTarget)
  {
    String tableSource = tableContext.getTableName();

    // Get the current ascending/descending state
    //
    Object state = node.getAttributeValue(context, SORTABLE_ATTR);
    // Unlike the onclick path, an unrecognized state is null here, and the pair is then left for
    // appendURLArguments to handle.
    if ( !("ascending".equals(state)) && !("descending".equals(state)) )
      state = null;
    // Get the column index or use the current one if none was set.
    Object valueAttr = node.getAttributeValue(context, VALUE_ATTR);
    String value;

    if ( valueAttr == null )
    {
      value = _getCurrentHeaderColumnIndex(tableContext);
    }
    else
    {
      value = valueAttr.toString();
    }

    Encoding encoding = new Encoding(context);
    // The entries alternate between a key and its value, and this order must stay paired, because
    // appendURLArguments reads it two at a time.
    String[] parmsAndValues ={
      encoding.eventKey,                  // event
      "sort",                             // event value

      encoding.sourceKey,                 // source
      tableSource,                        // source value

      encoding.valueKey,                  // value key
      value,                              // value

      encoding.stateKey,                  // state key
      (state==null)?null:state.toString(),// state value

      encoding.partialTargetsKey,         // partial targets key
      partialTarget                       // partial targets
    };

    return parmsAndValues;
  }

  private static String _getDestination(
    RenderingContext context,
    TableRenderingContext tableContext,
    UINode           node,
    String           partialTarget)
  {
     String[] parmsAndValues = _getKeysAndValues(context, tableContext, node, partialTarget);
     String dest = tableContext.getDestination();

    if ( dest == null )
    {
      // With no table destination, the arguments are appended to an empty base.
      dest = "";
    }

    return appendURLArguments(dest, parmsAndValues);
  }

  private static void _renderHiddenFields(
    RenderingContext context,
    String           formName,
    String           partialTarget)
  throws IOException
  {
    Encoding encoding = new Encoding(context);
    // The script is written once per rendering context. The property flag is set only after a
    // successful write, so an email facet never sets it and never writes it.
    if ((formName != null) && (context.getProperty("http://xmlns.oracle.com/uix/ui", _TABLE_SORT_SUBMIT_JAVASCRIPT_RENDERED) == null))
    {
      OutputMethod method = context.getOutputMethod();
      String facet = context.getRendererManager().getFacet();


      // We do not need to render script for the email renderer
      if (!"email".equals(facet))
      {
        method.startElement("script");
        XhtmlLafRenderer.renderScriptDeferAttribute(context);
        XhtmlLafRenderer.renderScriptTypeAttribute(context);
        method.writeRawText(_sGetTableSortSubmitScript(encoding));
        method.endElement("script");
        context.setProperty("http://xmlns.oracle.com/uix/ui", _TABLE_SORT_SUBMIT_JAVASCRIPT_RENDERED, Boolean.TRUE);
      }
    }

    // The fields are registered for every form submitted header, even when the script was already
    // rendered. The script posts these keys, so the form must contain them.
    FormValueRenderer.addNeededValue(
      context, formName,
      encoding.eventKey,
      encoding.sourceKey,
      encoding.valueKey,
      encoding.stateKey);

    if (partialTarget != null)
    {
      FormValueRenderer.addNeededValue(
        context, formName,
        encoding.partialTargetsKey,
        encoding.partialKey,
        null, null);
    }
  }

  private static String _getFormName(
    TableRenderingContext tableContext
    )
  {
    // A form submitted table submits its parent form
    return tableContext.isFormSubmitted() ? getParentFormName(tableContext) :
                                            null;
  }

  // Builds the table sort submit script with the encoded parameter keys
  private static String _sGetTableSortSubmitScript(
    Encoding encoding)
  {
    // The partialTargetsKey length is read but not added to the size. The buffer still grows as
    // needed.
    int bufferSize = _TABLE_SORT_SUBMIT_SCRIPT_LENGTH
                     + encoding.eventKey.length() + encoding.sourceKey.length()
                     + encoding.valueKey.length() + encoding.stateKey.length();
    encoding.partialTargetsKey.length();

    StringBuffer script = new StringBuffer(bufferSize);
    script.append(_TABLE_SORT_SUBMIT_SCRIPT[0]);
    script.append(encoding.eventKey);
    script.append(_TABLE_SORT_SUBMIT_SCRIPT[1]);
    script.append(encoding.sourceKey);
    script.append(_TABLE_SORT_SUBMIT_SCRIPT[2]);
    script.append(encoding.valueKey);
    script.append(_TABLE_SORT_SUBMIT_SCRIPT[3]);
    script.append(encoding.stateKey);
    script.append(_TABLE_SORT_SUBMIT_SCRIPT[4]);
    script.append(encoding.partialTargetsKey);
    script.append(_TABLE_SORT_SUBMIT_SCRIPT[5]);
    return script.toString();
  }

  /**
   * @return The partial target, if any... The return value will need to be
   * enclosed in quotes
   */
  private static String _getPartialTarget(
    TableRenderingContext tableContext,
    UINode           table
    )
  {
    // This reads only the table context. The table argument plays no part in the result.
    return PartialPageRendererUtils.encodePartialTargets(tableContext.getPartialTargets());
  }


  // This class holds the encoded parameter keys used by the
  // table sort rendering methods
  private static final class Encoding
  {
    public Encoding(RenderingContext context)
    {
      URLEncoder urlEncoder = context.getURLEncoder();
      eventKey            = urlEncoder.encodeParameter("event");
      sourceKey           = urlEncoder.encodeParameter("source");
      valueKey            = urlEncoder.encodeParameter("value");
      stateKey            = urlEncoder.encodeParameter("state");
      partialTargetsKey   = urlEncoder.encodeParameter("partialTargets");
      partialKey          = urlEncoder.encodeParameter("partial");
    }

    public final String eventKey;
    public final String sourceKey;
    public final String valueKey;
    public final String stateKey;
    public final String partialTargetsKey;
    public final String partialKey;
  }

  // Constants
  private static final String _FORM_DESTINATION_START = "_tableSortSubmit('";

  /**
   * The encoded keys go between these pieces in order: event, source, value, state and partial
   * targets. The six pieces must stay in step with the appends in _sGetTableSortSubmitScript.
   */
  private static final String[] _TABLE_SORT_SUBMIT_SCRIPT = new String[]{
    "function _tableSortSubmit(formName,validate,sortEvent,table,val,stat,ptgt)" +
    " {var submitFunc = (ptgt == (void 0)) ? submitForm : _submitPartialChange;" +
    "submitFunc(formName,validate,{",    //0 - event

    ":sortEvent,",            //1 - table source

    ":table,",                //2 - value

    ":val,",                  //3 - state

    ":stat,",                 //4 - partial targets

    ":ptgt " +"});" +
    "}"

  };
  private static final int _TABLE_SORT_SUBMIT_SCRIPT_LENGTH =
          XhtmlLafUtils.getLength(_TABLE_SORT_SUBMIT_SCRIPT);

  // Rendering context ID keys
  private static final String _TABLE_SORT_SUBMIT_JAVASCRIPT_RENDERED =
                                            "_TABLE_SORT_SUBMIT_JAVASCRIPT_RENDERED";

}
