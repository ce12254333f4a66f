package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import oracle.bali.share.Assert;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.style.Style;
import oracle.cabo.style.StyleConstants;
import oracle.cabo.style.StyleMap;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.BaseRenderer;
import oracle.cabo.ui.BaseUINode;
import oracle.cabo.ui.NodeRole;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RenderingContextProxy;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.ArrayDataSet;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.FlattenedDataSet;
import oracle.cabo.ui.data.bean.BeanAdapterUtils;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.base.TreeWalker;
import oracle.cabo.ui.laf.base.TreeWalkerUtils;
import oracle.cabo.ui.laf.base.xhtml.table.BandingData;
import oracle.cabo.ui.laf.base.xhtml.table.ColumnData;
import oracle.cabo.ui.laf.base.xhtml.table.RenderStage;
import oracle.cabo.ui.laf.base.xhtml.table.RowData;
import oracle.cabo.ui.path.Path;

/**
 * The RenderingContext which is pushed while rendering a table. The
 * table-related data is bundled into a single Data structure which is
 * shared between this context and its clones.
 */
public class TableRenderingContext
  extends RenderingContextProxy 
  implements UIConstants,
             XhtmlLafConstants,
             TreeWalker
{
  ///////////////////// Public classes and constants /////////////////////

  /**
   * Normal column. Column is visible, renders a data item.
   */
  static public final int NORMAL_COLUMN         = 0;

  /**
   * Hidden column. The column has its rendered attribute set to false.
   */
  static public final int HIDDEN_COLUMN         = 1;

  /**
   * Invisible column. The column satisfies the user invisible role.
   */
  static public final int USER_INVISIBLE_COLUMN = 2;

  /**
   * Marker value for an unknown value.
   */
  static public final int DONT_KNOW             = -1;
  
  ///////////////////// Private classes and constants /////////////////////

  /**
   * Marker object indicating a failure to find a long value where a 
   * long value was called for.
   */
  private static final Long _LONG_MISS = new Long(1L);

  /**
   * Marker object indicating a failure to find a max value
   */
  private static final Long _LONG_MISS_MAX = new Long(-1L); 

  /**
   * Marker object indicating unknown node
   */
  private static final UINode _NODE_UNKNOWN = 
    new BaseUINode(null, null);

  /**
   * Marker object indicating unknown data object list
   */
  private static final DataObjectList _DATA_OBJECT_LIST_UNKNOWN = 
    new ArrayDataSet(new DataObject[0]);
      
  /**
   * Marker object indicating empty data object list
   */
  private static final DataObjectList _DATA_OBJECT_LIST_EMPTY = 
    _DATA_OBJECT_LIST_UNKNOWN;

  private static UINode _sDefaultHeaderStamp = 
    new BaseMutableUINode("http://xmlns.oracle.com/uix/ui",
                          "styledText");

  private static final String _STYLE_SEPARATOR   = ";";
  private static final String _STYLE_TERMINATOR  = ";";                             

  private static final String _DEFAULT_TABLE_GRID_COLOR = "#d2d8b0";
  private static final String _DEFAULT_HEADER_GRID_COLOR = "#f7f7e7";

  /**
   * Bundle of all the data structures used during the rendering
   * of a table.
   */
  private static final class Data
  {
    public Data(
      RenderingContext context, 
      UINode           table,  
      String           name    )
    {
      originalContext = context;
      attributeContext = new StartContext(context, true);
      this.table = table;
      tableName  = name;
    }
    
    public final UINode            table;
    public final RenderingContext  originalContext;    
    public final RenderingContext  attributeContext;
    public final String            tableName;

    public Object              tableWidth;
    public OutputMethod        dataOutputMethod;
    public boolean             useDataOutputMethod;
    public DataObjectList      tableData;
    public int                 detailColumnIndex          = -1;
    /**
     * Starts as the unknown marker so getDetailDisclosure fetches the attribute only once, even
     * when the fetched value is null.
     */
    public DataObjectList      detailDisclosure           = _DATA_OBJECT_LIST_UNKNOWN;
    public boolean             isEmptyTable;
    public boolean             isControlBarRendered;
    public boolean             usesTransformedNames;
    public int                 indexedColumnCount        = -1;
    public int                 actualColumnCount         = -1;
    public Boolean             formSubmitted;
    public Boolean             unvalidated;
    public  Boolean            proxied;
    public Object              showAll;
    
    /**
     * The fields set to _NODE_UNKNOWN are fetched lazily. After the first fetch they hold the
     * child node or null, and are never fetched again.
     */
    public UINode                 columnHeaderStamp = _NODE_UNKNOWN;
    public UINode                 columnFooter;
    public UINode                 selection;
    public UINode                 filterArea        = _NODE_UNKNOWN;
    public UINode                 tableActions      = _NODE_UNKNOWN;
    public UINode                 detail            = _NODE_UNKNOWN;
    public String                 destination;     
    public String                 submittedFormName;
    public boolean                hasNavigation;
    public Number                 value;
    public Number                 minValue;
    public Number                 maxValue;
    public Number                 blockSize;
    public int[]                  hiddenColumns;
    public int                    userInvisibleColumnCount  = 0;
    public int                    hiddenColumnCount;
    public boolean                sortableColumns[];
    public boolean                rowsDisclosed[];
    public boolean                rowsHidden [];
    public boolean                columnChildren[];
    public boolean                hasColumnHeaders          = false;
    public UINode[]               actualColumnHeaderStamps;
    public String                 defaultColumnWidth;
    public String[]               borderStyles;
    public String                 sortableHeaderBorderStyle;
    public BandingData            banding              = null;
    public DataObjectList         selectionData        = null;
    public DataObject             tableFormat          = null;
    public ColumnData             columnData;
    public RowData                rowData;
    public boolean                useStyleAttributes;
    public boolean                useStyleElements;
    public boolean                hasSelectAll         = false;
    public String                 tableGridColor;
    public String                 headerGridColor;
    
    public RenderStage            renderStage;
    public boolean                renderingRowNumber  = true;
    public boolean                namesTransformed    = false;
    public boolean                explicitHeaderIDMode = false;
    
    public boolean                hasColumnHeadersUsed = false;
    
    public boolean                selectionDataUsed = false;
    public String[]               partialTargetIDs;
    
    public Map tableProps = null;
    
  }

  ///////////////////// Constructor /////////////////////

  protected TableRenderingContext(
    RenderingContext context,
    UINode           table)
  {
    _context = context;

    // The table name comes from the name attribute, falling back on the id.
    Object name = table.getAttributeValue(context, NAME_ATTR);
    if (name == null)
      name = table.getAttributeValue(context, ID_ATTR);
    if (name == null)
      name = "";

    _data = new Data(context, table, name.toString());
    _data.columnData = new ColumnData(this);

    UINode rowHeaderStamp = _getNamedChild("rowHeaderStamp");
    DataObjectList rowFormats = 
      getTableDataObjectListAttribute(ROW_FORMATS_ATTR);
    DataObjectList rowHeaderFormats = 
      getTableDataObjectListAttribute(ROW_HEADER_FORMATS_ATTR);
    DataObjectList rowHeaderData = 
      getTableDataObjectListAttribute(ROW_HEADER_DATA_ATTR);
    if (rowHeaderData == null)
      rowHeaderData = _DATA_OBJECT_LIST_EMPTY;
    _data.rowData = new RowData(this, rowHeaderStamp, rowHeaderData,
                                rowFormats, rowHeaderFormats);

    Object nameTransformed = table.getAttributeValue(context, NAME_TRANSFORMED_ATTR);
    // Transformed names are on by default. Only an explicit Boolean.FALSE turns them off.
    _data.usesTransformedNames = !Boolean.FALSE.equals(nameTransformed);

    int indexedColumnCount = getIndexedColumnCount();
    // These arrays are sized before the tree walk because walkNode writes into them by column
    // index.
    _data.actualColumnHeaderStamps = new UINode[indexedColumnCount];
    _data.columnChildren           = new boolean[indexedColumnCount];
    _data.hiddenColumns            = new int[indexedColumnCount];

    // Walk the columns to collect hidden, invisible and header information.
    try
    {
      // The walk must run before the column count is computed, because it fills in the hidden and
      // user-invisible counts subtracted below.
      TreeWalkerUtils.walkTree(this, table, this);
    }
    catch (IOException e)
    {
      // The walk here only reads attributes and writes nothing, so an IOException is not expected.
      // If one occurs it is treated as an assertion failure.
      Assert.assertion(false);
    }

    DataObjectList tableData = getTableDataFromBean(context, table);
    if (tableData != null && tableData.getLength() > 0)
    {
      _data.isEmptyTable = false;
      _data.tableData    = tableData;
    }
    else
    {
      _data.isEmptyTable = true;
      _data.tableData    = _DATA_OBJECT_LIST_EMPTY;
    }

    int rowCount = _data.tableData.getLength();
    // Visible columns are the indexed children minus hidden and user-invisible ones. Example: 6
    // children, 1 hidden and 1 invisible gives 4.
    int columnCount = 
      getIndexedColumnCount() - (_data.hiddenColumnCount + _data.userInvisibleColumnCount);
    _data.columnData.setColumnCount(columnCount);
    _data.rowData.setRowCount(rowCount);

    _data.useStyleAttributes = XhtmlLafRenderer.supportsStyleAttributes(context);
    _data.useStyleElements = 
      !_data.useStyleAttributes && XhtmlLafRenderer.supportsTextPresentation(context);
    _data.renderStage = new RenderStage();

    // Read the lazily fetched values up front.
    isFormSubmitted();
    isUnvalidated();
    getDestination();

    _data.tableFormat = getTableDataObjectAttribute(TABLE_FORMAT_ATTR);

    if (XhtmlLafRenderer.supportsNavigation(context))
      _data.selection = _getNamedChild("tableSelection");

    _data.columnFooter = _getNamedChild("columnFooter");
    if (_data.columnFooter != null)
      setExplicitHeaderIDMode(true);

    Object proxied = getTableAttribute(PROXIED_ATTR);
    _data.proxied = _toBoolean(proxied, false);
    _data.tableWidth = getTableAttribute(WIDTH_ATTR);

    _data.blockSize = (Number) getTableAttribute(BLOCK_SIZE_ATTR);
    // A negative block size is treated as unset. getBlockSize then falls back to the row count.
    if (_data.blockSize != null && _data.blockSize.longValue() < 0L)
      _data.blockSize = null;

    _data.maxValue = (Number) _getTableAttribute(MAX_VALUE_ATTR, _LONG_MISS_MAX);
    _data.minValue = (Number) _getTableAttribute(MIN_VALUE_ATTR, _LONG_MISS);
    _data.value    = (Number) _getTableAttribute(VALUE_ATTR, _LONG_MISS);

    // The table has navigation if any of the range attributes were set,
    // unless one block already covers the known range.
    boolean hasNavigation = _data.blockSize != null ||
                            _data.value != _LONG_MISS ||
                            _data.maxValue != _LONG_MISS_MAX ||
                            _data.minValue != _LONG_MISS;
    if (hasNavigation && _data.blockSize != null)
    {
      long blockSize = _data.blockSize.longValue();
      long minValue  = _data.minValue.longValue();
      long maxValue  = _data.maxValue.longValue();
      // Navigation is suppressed when one block starting at the min value already reaches past the
      // max value. Example: min 1, block 10, max 8 gives 11 > 8, so there is no navigation. A max
      // of -1, the missing-max marker, means the end is unknown and navigation is kept.
      if (blockSize + minValue > maxValue && maxValue != -1L)
        hasNavigation = false;
    }
    _data.hasNavigation = hasNavigation;

    _data.partialTargetIDs = XhtmlLafUtils.getPartialTargets(context, table);
  }

  ///////////////////// Public methods /////////////////////


    
  /**
   * Return the current render stage for the table.
   */
  public final RenderStage getRenderStage()
  {
    return _data.renderStage;
  }

    /**
   * Return true if style attributes are supported.
   */
  public final boolean useStyleAttributes()
  {
    return _data.useStyleAttributes;
  }

  /**
   * Return true if style elements are used instead of style attributes.
   */
  public final boolean useStyleElements()
  {
    return _data.useStyleElements;
  }
  
  /**
   * Return the table width.
   */
  public final Object getTableWidth()
  {
    return _data.tableWidth;
  }
    
  /**
   * Returns the newest rendering context.
   */
  public final RenderingContext getRenderingContext()
  {
    return _context;
  }

  /**
   * Returns the original rendering context.
   */
  public final RenderingContext getOriginalContext()
  {
    return _data.originalContext;
  }
    
  /**
   * Return the parent table rendering context. If there is no parent
   * context then null is returned.
   */
  public final RenderingContext getParentContext()
  {
    // If _parentContext has not be set, we read the parent, and 
    // clone the local table rendering context, setting the new
    // parent table rendering context upon it.
    if (_parentContext == null)
    {
      // Get the parent rendering context.
      RenderingContext parentCxt = super.getParentContext();

      if (parentCxt != null)
      {
        // We have a parent. Clone this table rendering context.
        TableRenderingContext clonedTrc = 
          (TableRenderingContext) this.cloneHelper();

        // Set the parent context onto the cloned TRC.
        clonedTrc._context = parentCxt;

        // Set the local table rendering context member to be the clone.
        _parentContext = clonedTrc;
      }
    }
    return _parentContext;
  }
  
  /**
   * Sets the explicit header ID mode. This is ignored in inaccessible mode.
   * @param explicitHeaderIDMode explicit header id mode
   */
  public final void setExplicitHeaderIDMode(boolean explicitHeaderIDMode)
  {
    if(!BaseLafRenderer.isInaccessibleMode(this))
    {
      _data.explicitHeaderIDMode = explicitHeaderIDMode;
    }
  }
  
  public final boolean isExplicitHeaderIDMode()
  {
    return _data.explicitHeaderIDMode;
  }
  
  /**
   * Sets the value of whether the row number should be rendered.
   * @param renderingRowNumber 
   */
  public final void setRowNumberRendered(boolean renderingRowNumber)
  {
    _data.renderingRowNumber = renderingRowNumber;
  }
  
  /*
  Puts table id and row number in front of each element name. This enables an easy mechanism 
  to identify, store, and retrieve form elements for row selection and column sorting.
  If the row number is not rendered, only the table id is put in front of the name.
  */
  public final String transformName(String name)
  {
    // Names are decorated only while a row is current, meaning the row index is 0 or more, and
    // only when transformation is enabled. Outside rows the name is returned unchanged.
    if (_data.rowData.getCurrentRow() >= 0 && _data.usesTransformedNames)
    {
       _data.namesTransformed = true;
      if(!_data.renderingRowNumber)
        return FlattenedDataSet.getFlattenedName(_data.tableName, name);
      return FlattenedDataSet.getFlattenedName(_data.tableName,_data.rowData.getCurrentRow(),name);
    }
    return name;
  }

  /**
   * @return boolean true if the renderer emitted transformed names, false otherwise.
   */
  public final boolean hasTransformedNames()
  {
    return _data.namesTransformed;
  }
  
  /**
   * Return the output method. If the data output method is enabled then
   * we return the data output method. Otherwise we if fall back on our
   * supercontext and return it's output method.
   */
  public final OutputMethod getOutputMethod()
    throws IOException
  {
    // Get the output method. If we are rendering data we need
    // to create a default output method. Otherwise we return the output
    // method from our super context.
    OutputMethod out;
    // The data output method is created on first use and then reused. Toggling use on and off does
    // not recreate it.
    if (_data.useDataOutputMethod)
    {
      // If we have already created a data output method we return it.
      // If not, then we need to create a data output method.
      if (_data.dataOutputMethod == null)
      {
        OutputMethod original = super.getOutputMethod();
        out = createDefaultingOutputMethod(original);
        _data.dataOutputMethod = out;
      } 
      else
        out = _data.dataOutputMethod;
    } else
      // No data output method. We return the output method from our super context.
      out = super.getOutputMethod();

     
    return out;
  }

  /**
   * Subclasses can override this method to create a different
   * type of output method depending on their needs.
   */
  protected OutputMethod createDefaultingOutputMethod(OutputMethod original)
  {
    return new BRDefaultingOutputMethod(original);
  }

  /**
   * Sets whether the data output method is used and returns the output
   * method that the renderers should use.
   * @param useDataOutputMethod true to use the data output method 
   * @throws IOException thrown if we cannot obtain the output method
   */
  public final OutputMethod setDataOutputMethodUsed(boolean useDataOutputMethod)
    throws IOException 
  {
    _data.useDataOutputMethod = useDataOutputMethod;
    return getOutputMethod();
  }  

  /**
   * Returns the table node.
   */
  public final UINode getTable()
  {
    return _data.table;
  }

  /**
   * Returns the table data name.
   */
  public final String getTableName()
  {
    return _data.tableName;
  }

  /**
   * Returns the table data.
   */
  public final DataObjectList getTableData()
  {
    return _data.tableData;
  }

  /**
   * Returns table format data
   */
  public final DataObject getTableFormat()
  {
    return _data.tableFormat;
  }
  
  /**
   * Returns the table data from the table's tableData attribute.
   * Subclasses can override this method.
   */
  protected DataObjectList getTableDataFromBean(RenderingContext context, UINode table)
  {
    return BeanAdapterUtils.getAdapterList(
                                context, 
                                table.getAttributeValue(context, TABLE_DATA_ATTR));
  }
  
  /**
   * Return true if the table data is empty.
   */
  public final boolean isEmptyTable()
  {
    return _data.isEmptyTable;
  }
  
  /**
   * Return true if the upper control bar has been rendered.
   */
  public final boolean isUpperControlBarRendered()
  {
    return _data.isControlBarRendered;
  }

  /**
   * Set the boolean indicating we have rendered the control bar for the table. 
   * @param cbr control bar rendered? 
   */
  public final void setUpperControlBarRendered(boolean cbr)
  {
    _data.isControlBarRendered = cbr;
  }
  
  /**
   * Return true if someone has submitted the table. This lazy fetches the
   * data from the table node if it has not been found.
   */
  public final boolean isFormSubmitted()
  {
    // Data was not set. Read it from the bean.
    if (_data.formSubmitted == null)
    {
      Object bool = getTableAttribute(FORM_SUBMITTED_ATTR);
      // Only an explicit Boolean.TRUE counts as submitted. The result is cached as TRUE or FALSE,
      // so the attribute is read just once.
      _data.formSubmitted = _toBoolean(bool, false) ? Boolean.TRUE : Boolean.FALSE;;
    }
    return _data.formSubmitted.booleanValue();
  }

  /**
   * Return true if someone has unvalidated table. This lazy fetches the
   * data from the table node if it has not been found.
   */
  public final boolean isUnvalidated()
  {
    // Data was not set. Read it from the bean.
    if (_data.unvalidated == null)
    {
      Object bool = getTableAttribute(UNVALIDATED_ATTR);
      _data.unvalidated = _toBoolean(bool, false) ? Boolean.TRUE : Boolean.FALSE;
    }
    return _data.unvalidated.booleanValue();
  }  

  /**
   * Return the showAll value of the table:
   * 
   * no -- if the attribute is not set
   * active - showAll value is yes and everything is showing
   * otherwise the attribute value itself
   */
  public final Object getShowAll()
  {
    // Data was not set. 
    if (_data.showAll == null)
    {
      Object val = getTableAttribute(SHOW_ALL_ATTR);
      //check data
      if (val == null) 
          val = "no";
      else  if ("yes".equals(val) && this.getMaxValue() == _data.rowData.getRowCount() )
          val = "active"; //every item is showing
      //store it
      _data.showAll = val;
    }
    return _data.showAll;
  }
  
 /**
  * Get the name of the parent form if the table is form submitted,
  * otherwise null.
  */
  public final String getSubmittedFormName()
  {
    if (_data.submittedFormName == null)
    {
      // Stays null, and is recomputed on every call, while the table is not form submitted.
      if (isFormSubmitted())
          _data.submittedFormName = BaseLafRenderer.getParentFormName(_data.originalContext);
    }
    return _data.submittedFormName;
  }
  
  /**
   * Return true if the table is proxied.
   */  
  public final boolean isProxied()
  {
    return _data.proxied.booleanValue();
  }

  /**
   * Get the table destination data. 
   */
  public final String getDestination()
  {
    if (_data.destination == null)
    {
      Object dest = getTableAttribute(DESTINATION_ATTR);
      // A missing destination falls back to the URL encoder's default URL, and that fallback is
      // cached.
      _data.destination =
        (dest == null) ? getURLEncoder().getDefaultURL() : dest.toString();
    }
    return _data.destination;
  }

  /** 
   * Set the boolean indicating that the table names etc need
   * to be decorated with row and table IDs. Returns the previous value.
   */
  public final boolean setUsesTransformedNames(boolean b)
   {
     boolean oldValue = _data.usesTransformedNames;
     _data.usesTransformedNames = b;
     return oldValue;
   }
  
  /**
   * Return true if the table has navigation components.
   */
  public final boolean hasNavigation()
  {
    return _data.hasNavigation;
  }

  /**
   * Return the long value.
   */
  public final long getValue()
  {
    return _data.value.longValue();
  }

  /**
   * Return the min value.
   */
  public final long getMinValue()
  {
    return _data.minValue.longValue();
  }

  /**
   * Return the max value.
   */
  public final long getMaxValue()
  {
    return _data.maxValue.longValue();
  }

  /**
   * Return block size. If no block size was set, the row count is used.
   */
  public final int getBlockSize()
  {

    if (_data.blockSize == null) 
      _data.blockSize = IntegerUtils.getInteger(_data.rowData.getRowCount()); 
 
    return _data.blockSize.intValue();
  }
  
  /**
   * Return true if the column is a column-child of the table.
   */
  public final boolean isColumnChild(int columnIndex)
  {
    return _data.columnChildren[columnIndex];
  }

  /**
   * Return true if the column footer was set.
   */
  public final boolean isColumnFooterSet()
  {
    return getColumnFooter() != null;
  }

  /**
   * Return the column width, either the default column width or the
   * width from the column data.
   */
  public final Object getColumnWidth(int columnIndex)
  {
    return _isDefaultColumnWidthUsed() 
             ? _getDefaultColumnWidth()
             : _data.columnData.getWidth(columnIndex);
  }

  /**
   * This is the final fallback when we are unable to obtain column
   * width information.
   */
  private String _getDefaultColumnWidth()
  {
    if (_data.defaultColumnWidth == null)
    {
      int columnCount = 
        getIndexedColumnCount() - (_data.hiddenColumnCount + _data.userInvisibleColumnCount);
      // Guards against dividing by zero when every column is hidden. Integer division truncates:
      // for example, 3 columns give "33%".
      if (columnCount <= 0)
        columnCount = 1;
      _data.defaultColumnWidth = 
        IntegerUtils.getString(100 / columnCount) + "%";
    }
    return _data.defaultColumnWidth;
  }

  /**
   * Figure out if we should use the default column width instead of
   * the ColumnData column width. It currently returns false.
   */
  private boolean _isDefaultColumnWidthUsed()
  {
    return false;
  }


  /**
   * Return the table column header stamp. This lazy fetches the
   * columnHeaderStamp child of the table.
   */
  public final UINode getColumnHeaderStamp()
  {
    if (_data.columnHeaderStamp == _NODE_UNKNOWN)
      _data.columnHeaderStamp = _getNamedChild("columnHeaderStamp");

    return _data.columnHeaderStamp;
  }

  /**
   * Return true if column headers are present.
   */
  public final boolean hasColumnHeaders() 
  {
    return _data.hasColumnHeaders;
  }
  
  public final void columnHeadersPresent()
  {
    _data.hasColumnHeaders = true;
  }  
   
  /**
   * Return the default (hardcoded) column header stamp as a styledText UINode)
   */
  public final UINode getDefaultHeaderStamp() 
  {
    return _sDefaultHeaderStamp;
  }


  /**
   * Return the actual column header stamp.  This stamp, which the rendering context
   * fetches from the column, may be the default header stamp for nodes other than
   * the simple column ui node.
   */
  public UINode getActualColumnHeaderStamp(int columnIndex)
  {
    return _data.actualColumnHeaderStamps[columnIndex]; 
  }


  /**
   * Return the column footer, the columnFooter child of the table.
   */
  public final UINode getColumnFooter()
  {
    return _data.columnFooter;
  }

  /**
   * Return the table selection node. This is set off of the getTable()
   * node if the table has the appropriate facet on it.
   */
  public final UINode getSelection()
  {
    return _data.selection;
  }

  /**
   * Get the row selection data.
   */
  public final DataObjectList getSelectionData()
  {
    return _data.selectionData;
  }

  public final void setSelectionData(DataObjectList selectionData)
  {
    _data.selectionData = selectionData;
  }

  /**
   * Sets the index of a column, which will be displayed to the right of the
   * selectAll/selection column for hide/disclose all controls and detail text
   * in the accessibility mode.
   */
  public final void setDetailColumnIndex(int detailColumnIndex)
  {
    _data.detailColumnIndex = detailColumnIndex;
  }

  /**
   * Returns the index of a column, which will be displayed to the right of the
   * selectAll/selection column for hide/disclose all controls and detail text
   * in the accessibility mode.
   */
  public final int getDetailColumnIndex()
  {
    return _data.detailColumnIndex;
  }    
  
  /**
   *  If the table has a detail facet return it.
   */
  public UINode getDetail()
  {
    if(_data.detail == _NODE_UNKNOWN)
    {
      // Look on the input node. 
      _data.detail = _getNamedChild("detail");
    }  
    return _data.detail;
  }


  
  /**
   * Return the disclosure array if one is set. 
   */
  public final DataObjectList getDetailDisclosure()
  {
    if(_data.detailDisclosure == _DATA_OBJECT_LIST_UNKNOWN)
      _data.detailDisclosure = getTableDataObjectListAttribute(DETAIL_DISCLOSURE_ATTR);

    return _data.detailDisclosure;
  }
  
  /**
   * Return true if the row is disclosed.
   */
  public final boolean isRowDisclosed(int rowIndex)
  {
    int rowCount;
    if (_data.rowsDisclosed == null)
    {
      rowCount = _data.rowData.getRowCount();
      // Built once and sized to the row count from that moment. Rows beyond the disclosure list's
      // length stay false. An index outside the row count throws.
      _data.rowsDisclosed = new boolean[rowCount];

      // Get the disclosure array from the bean.
      DataObjectList disclosureArray = getDetailDisclosure();

      // Don't need to look for any beans if there is not array.
      if (disclosureArray != null)
      {
        // Step through the array and set the disclosed value.
        int maxLength = Math.min(rowCount, disclosureArray.getLength());
        for (int i = 0; i < maxLength; i++)
        {
          // Get the row.
          DataObject row = disclosureArray.getItem(i);
          if (row != null)
          {
            // Get the disclosured value from the bean.
            Object disclosed = row.selectValue(_data.originalContext, "disclosed");

            // Set the disclosed value array.
            _data.rowsDisclosed[i] = Boolean.TRUE.equals(disclosed);
          }
        }
      }
    }
    return _data.rowsDisclosed[rowIndex];
  }
   
  /**
   * Registers the rowIndex as hidden. Subsequent calls to
   * isRowHidden(rowIndex) will return true.
   * @param rowIndex 
   */
  public final void setRowHidden(int rowIndex)
  {
    int size=0;
    if (_data.rowsHidden == null) 
    {
      // The array grows by doubling to leave room for later indices. Example: index 4 on a fresh
      // array gives length 10. Growing from length 10 to hold index 12 gives length 24.
      _data.rowsHidden = new boolean[(rowIndex + 1) * 2];
    }
    else if (rowIndex  >=  _data.rowsHidden.length) 
    {
      // Grow the array to make room for the row index.
      boolean tmp[] = new boolean[Math.max(_data.rowsHidden.length, rowIndex) * 2];
      System.arraycopy(_data.rowsHidden,0,tmp,0,_data.rowsHidden.length);
      _data.rowsHidden = tmp;
    }
    
    _data.rowsHidden[rowIndex] = true;
  }
  
  /**
   * Return true if the row is hidden.
   * @param rowIndex 
   * @return 
   */
  public final boolean isRowHidden(int rowIndex)
  {
    boolean isHidden = false;
    // Indices beyond the array, and calls made before any row was hidden, both report the row as
    // not hidden.
    if(_data.rowsHidden  != null && _data.rowsHidden.length > rowIndex)      
      isHidden = _data.rowsHidden[rowIndex];
    return isHidden;
  }

  /**
   * Set the selection type. Call this before the column headers
   * get emitted.
   */
  public final void setSelectionType(boolean selectMultiple)
  {
    // Select-all is only computed for single selection. It needs a non-empty table and a client
    // that supports scripting. For multiple selection the current value is left unchanged.
    if (!selectMultiple)
      _data.hasSelectAll = !isEmptyTable() && XhtmlLafRenderer.supportsScripting(this);
   }


  /**
    * Return true if the table has select all and the client supports
    * scripting.
    */
  public final boolean hasSelectAll()
  {
    return _data.hasSelectAll;
  }
  
  /**
   * Returns the table filter facet. This facet is fetched lazily.
   */
  public final UINode getFilterArea()
  {
    if(_data.filterArea == _NODE_UNKNOWN)
      _data.filterArea = _getNamedChild("tableFilter");

    return _data.filterArea;
  }


  /**
   * Returns the table actions facet. This facet is fetched lazily.
   */
  
  public final UINode getTableActions()
  {
    if(_data.tableActions == _NODE_UNKNOWN)
      _data.tableActions = _getNamedChild("tableActions");

    return _data.tableActions;
  }  

  /**
   * Return the array of column types (normal, hidden or user invisible)
   * by column index.
   */
  public final int[] getHiddenColumns()
  {
    return _data.hiddenColumns;
  }

  /**
   * Return the hidden data object.
   */
  public DataObject getHiddenDataObject(int beanIndex) 
  {
    return getTableData().getItem(beanIndex);
  }

  /**
   * Return the indexed column count, the number of indexed children
   * of the table.
   */
  public int getIndexedColumnCount()
  {
    if(_data.indexedColumnCount < 0)
      _data.indexedColumnCount = _data.table.getIndexedChildCount(_data.originalContext);

    return _data.indexedColumnCount;
  }

  /**
   * return the actual column count which is the column count plus
   * the number of special columns
   */
  public final int getActualColumnCount()
  {
    // Cached after the first call. It must not be read before the column count is set on the
    // column data and the special facets are resolvable.
    if(_data.actualColumnCount < 0)
    {
      // Get the column count.  Add to that the special columns
      int columnCount = _data.columnData.getColumnCount();
      _data.actualColumnCount = columnCount + getSpecialColumnCount();
    }
    return _data.actualColumnCount;
  }

  /**
   * Return the number of special columns: one each for a table
   * selection, a detail and a row header stamp.
   */
  public int getSpecialColumnCount()
  {
    int specialColumnCount = 
               getSelection() != null ? 1 : 0;

    specialColumnCount +=  
      getDetail()    != null ? 1 : 0;
            
    specialColumnCount += 
      _data.rowData.getRowHeaderStamp() != null ? 1 : 0;

    return specialColumnCount;
  }

  /**
   * Return the number of user invisible columns.
   */
  public int getUserInvisibleColumnCount()
  {
    return _data.userInvisibleColumnCount;
  }

  /**
   * Return the tables banding data.
   */
  public final BandingData getBanding()
  {
    if (_data.banding == null)
      _data.banding = BandingData.create(this);
    return _data.banding;
  }
  
  /**
   * Return the tables column data.
   */
  public final ColumnData getColumnData()
  {
    return _data.columnData;
  }

  /**
   * Return the tables row data.
   */
  public final RowData getRowData()
  {
    return _data.rowData;
  }
    
  /**
   * Return true if we are rendering the column's grid.
   */
  public boolean hasGrid(int columnIndex, boolean columnGridNeeded)
  {
    // If we do not have the column number we are not rendering in a column
    // so the column is true by default. If the grid bean is set we return
    // its value. Otherwise we default to true as well.
    if (columnIndex < 0)
      return true;

    if (columnGridNeeded)
    {
      return _data.columnData.getGrid(columnIndex);
    } else
    {
      DataObjectList formats = _data.rowData.getRowFormats();
      if (formats != null && formats.getLength() > columnIndex)
      {
        DataObject format = formats.getItem(columnIndex);
        if (format != null)
        {
          // If we found a row format then look for the displayGrid property it should
          // override the column's displayGrid property.
          Object result = format.selectValue(_data.originalContext, "displayGrid");
          if (Boolean.FALSE.equals(result))
            return false;
        }
      }
    }
    return true;
  }
  
  /**
   * A style that is needed for table:columns.
   */
  public String getSortableHeaderBorderStyle()
  {
    if (_data.sortableHeaderBorderStyle == null)
      _data.sortableHeaderBorderStyle = "OraSortableHeaderBorder";
    return _data.sortableHeaderBorderStyle;
  }

  /**
   * Clone the nested table rendering context.
   * Hacked to set the inner rendering context.
   */
  public Object clone()
  {
    // cloneHelper shares the Data. Only the inner context is cloned, so every clone sees the same
    // table state.
    TableRenderingContext clone = (TableRenderingContext) cloneHelper();
    clone._context = (RenderingContext) _context.clone();
    return clone;
  }
    
  ///////////// private methods ///////////////////////////////

  /**
   * return object as a boolean.
   */
  private static Boolean _toBoolean(Object bool, boolean defaultVal)
  {
    // With a default of true, only an explicit FALSE gives false. With a default of false, only an
    // explicit TRUE gives true.
    if (defaultVal)
      return Boolean.FALSE.equals(bool) ? Boolean.FALSE : Boolean.TRUE;
    else
      return Boolean.TRUE.equals(bool) ? Boolean.TRUE : Boolean.FALSE;
  }
    
  /**
   * Return the named child of the table, or null if it is not set or
   * should be skipped.
   */
  private UINode _getNamedChild(String named)
  {         
    // First try and find the node on the table
    UINode namedChild = _data.table.getNamedChild(_data.originalContext, named);

    // Return the child if it is not null and not skipped.
    return (namedChild == null ||
            BaseRenderer.skipNode(_data.originalContext, namedChild)) ? null :
                                                                        namedChild;
  }
  
  /**
   * Return true if we have a role satisfied.
   */
  protected static boolean satisfiesRole(
    NodeRole attribute, 
    NodeRole role)
  {
    return attribute == null ? false : attribute.satisfiesRole(role);
  }
  

  //////////////////// TreeWalker methods /////////////////////  
  
  /**
   * Evaluates a column of the table, recording hidden and user invisible
   * columns and the column header stamp.
   */
  public final Object walkNode(
    RenderingContext context,
    UINode           node,
    Object           startState,
    Path             path) 
    throws IOException
  {
    // Column index relative to the table:column.
    int columnIndex = path.getElementIndex(0);

    // Nodes that are not under an indexed child carry a negative index and are ignored.
    if (columnIndex < 0)
      return null;
    
    // Get all the data variables needed to implement this method.
    Data data = _data;
    
    // if the the node has rendered set to false we
    // can exit the method. Make a note that this column has hidden
    // data.    
    if (Boolean.FALSE.equals(node.getAttributeValue(context, RENDERED_ATTR)))
    {
      // The guard keeps the count from being incremented twice if the same column is visited
      // again.
      if (data.hiddenColumns[columnIndex] != HIDDEN_COLUMN)  
      {
        data.hiddenColumns[columnIndex]= HIDDEN_COLUMN;
        ++data.hiddenColumnCount;
      }
    } 

    // We also exit if we are a contextPopping node.
    else if (!_isContextPopping(node))
    {
      // The column is not a contextPopping or one we have marked as not
      // being rendered. We must evaluate the column's role.
      UINode actualColumnHeaderStamp = null;
      NodeRole nodeRole = node.getNodeRole(context);

      // The column is an invisible column.
      if (nodeRole.satisfiesRole(USER_INVISIBLE_ROLE))
      {
        data.hiddenColumns[columnIndex] = USER_INVISIBLE_COLUMN;
        ++data.userInvisibleColumnCount;
      }
      else
      {
        if (nodeRole.satisfiesRole(TABLE_COLUMN_ROLE))
        {
          // The column node is its own header stamp.
          data.columnChildren[columnIndex] = true;
          actualColumnHeaderStamp          = node;
        } else   
        { 
          // Non-column children share the table's columnHeaderStamp. When that is absent they fall
          // back to the shared default styledText stamp, and columnHeadersPresent is not set.
          actualColumnHeaderStamp = getColumnHeaderStamp();

          if (actualColumnHeaderStamp != null) 
            columnHeadersPresent();
          
          // Actual column header might be null (default)
          else
            actualColumnHeaderStamp = getDefaultHeaderStamp();
        }
        data.actualColumnHeaderStamps[columnIndex] = actualColumnHeaderStamp;
      }
    }

    return null;
  }

  /**
   * We walk the children only of contextPopping nodes.
   */
  public final boolean walkChildren(
    RenderingContext context,
    UINode           node,
    Object           state,
    Path             path) 
  {
    // Only contextPopping wrappers are descended into, so columns nested inside them are counted
    // under their wrapper's top-level index.
    return _isContextPopping(node);
  }

  // Returns the TableRenderingContext from the context chain.
  public static TableRenderingContext getTableRenderingContext(
    RenderingContext context)
  {
    RenderingContext rc = context;
    while (rc != null)
    {
      if (rc instanceof TableRenderingContext)
        return (TableRenderingContext) rc;
      rc = rc.getParentContext();
    }
    return null;
  }
  
  public static boolean isInsideContentOfTable(RenderingContext context)
  {
    TableRenderingContext trc = 
      TableRenderingContext.getTableRenderingContext(context);
    
    // We're not even inside a table!
    if (trc == null)
      return false;
    
    // We are inside a table. Check to see if we're in the content.
    return (trc.getRenderStage().getStage() == 30);
  }

  /**
   * Return the table grid colour. This is taken from the
   * OraBGAccentDark style class, falling back on a default.
   */
  public String getTableGridColor()
  {
    if (_data.tableGridColor == null)
    {
      _data.tableGridColor = _getColor("OraBGAccentDark");
      if (_data.tableGridColor == null)
        _data.tableGridColor = _DEFAULT_TABLE_GRID_COLOR;        
    }
    return _data.tableGridColor;
  }

  /**
   * Return the header grid colour. This is taken from the
   * OraBGAccentLight style class, falling back on a default.
   */
  public String getHeaderGridColor()
  {
    if (_data.headerGridColor == null)
    {
      _data.headerGridColor = _getColor("OraBGAccentLight");
      if (_data.headerGridColor == null)
        _data.headerGridColor = _DEFAULT_HEADER_GRID_COLOR;
    }
    return _data.headerGridColor;
  }  

  /**
   * Get the requested color from the style class for background.
   */
  private  String _getColor(String colorClass)
  {
    String color = null;

    // Get the style map from the rendering context.
    StyleMap map = (StyleMap)
                   getProperty("http://xmlns.oracle.com/uix/style",
                               StyleConstants.STYLE_MAP_PROPERTY);
    if (map != null)
    {
      // Get the style class from the style map.
      Style style = map.getStyleByClass(getStyleContext(), colorClass);
      if (style != null)
      {
        color = style.getProperty("background-color");
      }
    }
    
    return color;
  }
  
  // The original context (as the table starts, for the attributes) is used in the following methods
  
  /**
   * Fetches an attribute from the attributes table, as the table gives it when it starts.
   */
  public final Object getTableAttribute(AttributeKey key)
  {
    Data data = _data;
    return data.table.getAttributeValue(data.attributeContext, key);
  }



  
  
  /**
   * Fetches a {@link DataObjectList} table attribute. This is an adapter around  
   * {@link BeanAdapterUtils#getAdapterList(RenderingContext,Object)}
   */

  public final DataObjectList getTableDataObjectListAttribute(AttributeKey key)
  {   
    // Passes this context rather than the original one to the adapter. Attribute lookup itself
    // still uses the original context.
    return BeanAdapterUtils.getAdapterList(this, getTableAttribute(key));
  }

  /**
   * Fetches a {@link DataObject} table attribute. This is an adapter around  
   * {@link BeanAdapterUtils#getAdapter(RenderingContext,Object)}
   */

  public final DataObject getTableDataObjectAttribute(AttributeKey key)
  {   
    return BeanAdapterUtils.getAdapter(this, getTableAttribute(key));
  }  
  
  public final Object getTableProperty(Object property)
  {
    // The map is created on the first set. Before that every lookup returns null.
    Map tableProps = _data.tableProps;
    return tableProps == null ? null : tableProps.get(property);
  }

  public final Object setTableProperty(Object property, Object value)
  {
    Map props = _data.tableProps;
    if (props == null)
    {
      props = new HashMap(5);
      _data.tableProps = props;
    }    
    return props.put(property, value);
  }

  /**
     * Returns a copy of the partial target IDs of the table,
     * or null if there are none.
     */
    public String[] getPartialTargets()
    {
      if(_data.partialTargetIDs == null)
        return null;
        
      String[] source   = _data.partialTargetIDs;
      // Returns a copy so callers cannot change the shared array.
      String[] result = new String[source.length];
      System.arraycopy(source, 0, result, 0, source.length);
      return result;
    }  
  
  // Check for null
  private Object _getTableAttribute(AttributeKey key, Object defaultValue)
  {
    Object val = getTableAttribute(key);
    // Only a null attribute is replaced by the default value. Any non-null value, including the
    // marker values, is kept.
    if(val == null)
      val = defaultValue;
    return val;
  }

  /**
   * Returns true if the node is a contextPopping node.
   */
   private static boolean _isContextPopping(UINode node)
  {
    return ("contextPopping".equals(node.getLocalName()) &&
            "http://xmlns.oracle.com/uix/ui".equals(node.getNamespaceURI()));
  }
      

  /**
   * The original context as the table starts, which the table's attributes are read in: it and
   * its parent context answer for the nodes walked on them as they did then. A template's table
   * takes attributes from its root (rootAttributeMap), the parent context's current node; the
   * root's children that the cells show render in that parent context, on top of the root, and
   * would otherwise answer for the table while a cell renders.
   */
  private static final class StartContext extends RenderingContextProxy
  {
    public StartContext(RenderingContext context, boolean withParent)
    {
      _context = context;
      _ancestorCount = context.getAncestorNodeCount();
      RenderingContext parent = context.getParentContext();
      _parentContext = (withParent && (parent != null))
                         ? new StartContext(parent, false) : parent;
    }

    public RenderingContext getParentContext()
    {
      return _parentContext;
    }

    public int getAncestorNodeCount()
    {
      return _ancestorCount;
    }

    public UINode getAncestorNode(int n)
    {
      return _context.getAncestorNode(
        n + _context.getAncestorNodeCount() - _ancestorCount);
    }

    public Object clone()
    {
      return cloneHelper();
    }

    protected RenderingContext getRenderingContext()
    {
      return _context;
    }

    private final RenderingContext _context;
    private final RenderingContext _parentContext;
    private final int              _ancestorCount;
  }

  ///////////// private data ///////////////////////////////  
  private RenderingContext     _context;
  private TableRenderingContext _parentContext;
  private final Data           _data;
}
