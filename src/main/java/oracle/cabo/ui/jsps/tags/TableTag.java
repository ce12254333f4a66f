package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.table.TableBean;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;

/**
 * JSP tag that builds a TableBean. Each attribute has a literal setter and a "...Binding" setter
 * that parses an expression. Both setters for one attribute must use the same UIConstants key and
 * the same value class, or literal and bound values would disagree in type.
 */
public class TableTag extends BaseUINodeTag
{
  @Override
  protected MutableUINode createUINode()
  {
    // Each call returns a new TableBean, so no bean is shared between tag instances.
    return new TableBean();
  }

  /**
   * Sets the "tableFormat" attribute of the TableTag.
   */
  public void setTableFormat(String tableFormat)
  {
    // tableFormat is a single DataObject, unlike the format attributes below, which are
    // DataObjectLists.
    setAttributeValue(
      UIConstants.TABLE_FORMAT_ATTR,
      DataObject.class,
      tableFormat
      );
  }

  /**
   * Sets the "tableFormat" attribute of the TableTag.
   */
  public void setTableFormatBinding(String tableFormatExpression)
  {
    // The first parseBinding argument is the JSP attribute name, not the UIConstants key; keep it
    // equal to the property this setter serves.
    setBoundAttributeValue(
      UIConstants.TABLE_FORMAT_ATTR,
      parseBinding("tableFormat",
                   DataObject.class,
                   tableFormatExpression)
      );
  }

  /**
   * Sets the "columnFormats" attribute of the TableTag.
   */
  public void setColumnFormats(String columnFormats)
  {
    // Typed as DataObjectList; the binding setter below passes the same class.
    setAttributeValue(
      UIConstants.COLUMN_FORMATS_ATTR,
      DataObjectList.class,
      columnFormats
      );
  }

  /**
   * Sets the "columnFormats" attribute of the TableTag.
   */
  public void setColumnFormatsBinding(String columnFormatsExpression)
  {
    // The name and class must match setColumnFormats.
    setBoundAttributeValue(
      UIConstants.COLUMN_FORMATS_ATTR,
      parseBinding("columnFormats",
                   DataObjectList.class,
                   columnFormatsExpression)
      );
  }

  /**
   * Sets the "rowFormats" attribute of the TableTag.
   */
  public void setRowFormats(String rowFormats)
  {
    // rowFormats is a DataObjectList, like columnFormats.
    setAttributeValue(
      UIConstants.ROW_FORMATS_ATTR,
      DataObjectList.class,
      rowFormats
      );
  }

  /**
   * Sets the "rowFormats" attribute of the TableTag.
   */
  public void setRowFormatsBinding(String rowFormatsExpression)
  {
    // The name and class must match setRowFormats.
    setBoundAttributeValue(
      UIConstants.ROW_FORMATS_ATTR,
      parseBinding("rowFormats",
                   DataObjectList.class,
                   rowFormatsExpression)
      );
  }

  /**
   * Sets the "columnHeaderFormats" attribute of the TableTag.
   */
  public void setColumnHeaderFormats(String columnHeaderFormats)
  {
    // A DataObjectList of header formats, separate from the column body formats.
    setAttributeValue(
      UIConstants.COLUMN_HEADER_FORMATS_ATTR,
      DataObjectList.class,
      columnHeaderFormats
      );
  }

  /**
   * Sets the "columnHeaderFormats" attribute of the TableTag.
   */
  public void setColumnHeaderFormatsBinding(String columnHeaderFormatsExpression)
  {
    // The name and class must match setColumnHeaderFormats.
    setBoundAttributeValue(
      UIConstants.COLUMN_HEADER_FORMATS_ATTR,
      parseBinding("columnHeaderFormats",
                   DataObjectList.class,
                   columnHeaderFormatsExpression)
      );
  }

  /**
   * Sets the "rowHeaderFormats" attribute of the TableTag.
   */
  public void setRowHeaderFormats(String rowHeaderFormats)
  {
    // A DataObjectList of row header formats, separate from rowFormats.
    setAttributeValue(
      UIConstants.ROW_HEADER_FORMATS_ATTR,
      DataObjectList.class,
      rowHeaderFormats
      );
  }

  /**
   * Sets the "rowHeaderFormats" attribute of the TableTag.
   */
  public void setRowHeaderFormatsBinding(String rowHeaderFormatsExpression)
  {
    // The name and class must match setRowHeaderFormats.
    setBoundAttributeValue(
      UIConstants.ROW_HEADER_FORMATS_ATTR,
      parseBinding("rowHeaderFormats",
                   DataObjectList.class,
                   rowHeaderFormatsExpression)
      );
  }

  /**
   * Sets the "tableData" attribute of the TableTag.
   */
  public void setTableData(String tableData)
  {
    // The table's rows are given as a DataObjectList.
    setAttributeValue(
      UIConstants.TABLE_DATA_ATTR,
      DataObjectList.class,
      tableData
      );
  }

  /**
   * Sets the "tableData" attribute of the TableTag.
   */
  public void setTableDataBinding(String tableDataExpression)
  {
    // The name and class must match setTableData.
    setBoundAttributeValue(
      UIConstants.TABLE_DATA_ATTR,
      parseBinding("tableData",
                   DataObjectList.class,
                   tableDataExpression)
      );
  }

  /**
   * Sets the "rowHeaderData" attribute of the TableTag.
   */
  public void setRowHeaderData(String rowHeaderData)
  {
    // Row header content is its own DataObjectList, apart from tableData.
    setAttributeValue(
      UIConstants.ROW_HEADER_DATA_ATTR,
      DataObjectList.class,
      rowHeaderData
      );
  }

  /**
   * Sets the "rowHeaderData" attribute of the TableTag.
   */
  public void setRowHeaderDataBinding(String rowHeaderDataExpression)
  {
    // The name and class must match setRowHeaderData.
    setBoundAttributeValue(
      UIConstants.ROW_HEADER_DATA_ATTR,
      parseBinding("rowHeaderData",
                   DataObjectList.class,
                   rowHeaderDataExpression)
      );
  }

  /**
   * Sets the "columnHeaderData" attribute of the TableTag.
   */
  public void setColumnHeaderData(String columnHeaderData)
  {
    // Column header content is its own DataObjectList.
    setAttributeValue(
      UIConstants.COLUMN_HEADER_DATA_ATTR,
      DataObjectList.class,
      columnHeaderData
      );
  }

  /**
   * Sets the "columnHeaderData" attribute of the TableTag.
   */
  public void setColumnHeaderDataBinding(String columnHeaderDataExpression)
  {
    // The name and class must match setColumnHeaderData.
    setBoundAttributeValue(
      UIConstants.COLUMN_HEADER_DATA_ATTR,
      parseBinding("columnHeaderData",
                   DataObjectList.class,
                   columnHeaderDataExpression)
      );
  }

  /**
   * Sets the "detailDisclosure" attribute of the TableTag.
   */
  public void setDetailDisclosure(String detailDisclosure)
  {
    // detailDisclosure is typed DataObjectList, not Boolean; the binding setter uses the same
    // class.
    setAttributeValue(
      UIConstants.DETAIL_DISCLOSURE_ATTR,
      DataObjectList.class,
      detailDisclosure
      );
  }

  /**
   * Sets the "detailDisclosure" attribute of the TableTag.
   */
  public void setDetailDisclosureBinding(String detailDisclosureExpression)
  {
    // The name and class must match setDetailDisclosure.
    setBoundAttributeValue(
      UIConstants.DETAIL_DISCLOSURE_ATTR,
      parseBinding("detailDisclosure",
                   DataObjectList.class,
                   detailDisclosureExpression)
      );
  }

  /**
   * Sets the "allDetailsEnabled" attribute of the TableTag.
   */
  public void setAllDetailsEnabled(String allDetailsEnabled)
  {
    // A Boolean flag, as opposed to the list-typed detailDisclosure.
    setAttributeValue(
      UIConstants.ALL_DETAILS_ENABLED_ATTR,
      Boolean.class,
      allDetailsEnabled
      );
  }

  /**
   * Sets the "allDetailsEnabled" attribute of the TableTag.
   */
  public void setAllDetailsEnabledBinding(String allDetailsEnabledExpression)
  {
    // The name and class must match setAllDetailsEnabled.
    setBoundAttributeValue(
      UIConstants.ALL_DETAILS_ENABLED_ATTR,
      parseBinding("allDetailsEnabled",
                   Boolean.class,
                   allDetailsEnabledExpression)
      );
  }

  /**
   * Sets the "width" attribute of the TableTag.
   */
  public void setWidth(String width)
  {
    // Width is kept as a String, not a number, so any text the page supplies is passed through
    // unchanged.
    setAttributeValue(
      UIConstants.WIDTH_ATTR,
      String.class,
      width
      );
  }

  /**
   * Sets the "width" attribute of the TableTag.
   */
  public void setWidthBinding(String widthExpression)
  {
    // The name and class must match setWidth.
    setBoundAttributeValue(
      UIConstants.WIDTH_ATTR,
      parseBinding("width",
                   String.class,
                   widthExpression)
      );
  }

  /**
   * Sets the "height" attribute of the TableTag.
   */
  public void setHeight(String height)
  {
    // Height is a String for the same reason as width.
    setAttributeValue(
      UIConstants.HEIGHT_ATTR,
      String.class,
      height
      );
  }

  /**
   * Sets the "height" attribute of the TableTag.
   */
  public void setHeightBinding(String heightExpression)
  {
    // The name and class must match setHeight.
    setBoundAttributeValue(
      UIConstants.HEIGHT_ATTR,
      parseBinding("height",
                   String.class,
                   heightExpression)
      );
  }

  /**
   * Sets the "text" attribute of the TableTag.
   */
  public void setText(String text)
  {
    // text is a String attribute.
    setAttributeValue(
      UIConstants.TEXT_ATTR,
      String.class,
      text
      );
  }

  /**
   * Sets the "text" attribute of the TableTag.
   */
  public void setTextBinding(String textExpression)
  {
    // The name and class must match setText.
    setBoundAttributeValue(
      UIConstants.TEXT_ATTR,
      parseBinding("text",
                   String.class,
                   textExpression)
      );
  }

  /**
   * Sets the "alternateText" attribute of the TableTag.
   */
  public void setAlternateText(String alternateText)
  {
    // alternateText is a String attribute.
    setAttributeValue(
      UIConstants.ALTERNATE_TEXT_ATTR,
      String.class,
      alternateText
      );
  }

  /**
   * Sets the "alternateText" attribute of the TableTag.
   */
  public void setAlternateTextBinding(String alternateTextExpression)
  {
    // The name and class must match setAlternateText.
    setBoundAttributeValue(
      UIConstants.ALTERNATE_TEXT_ATTR,
      parseBinding("alternateText",
                   String.class,
                   alternateTextExpression)
      );
  }

  /**
   * Sets the "summary" attribute of the TableTag.
   */
  public void setSummary(String summary)
  {
    // summary is a String attribute.
    setAttributeValue(
      UIConstants.SUMMARY_ATTR,
      String.class,
      summary
      );
  }

  /**
   * Sets the "summary" attribute of the TableTag.
   */
  public void setSummaryBinding(String summaryExpression)
  {
    // The name and class must match setSummary.
    setBoundAttributeValue(
      UIConstants.SUMMARY_ATTR,
      parseBinding("summary",
                   String.class,
                   summaryExpression)
      );
  }

  /**
   * Sets the "blockSize" attribute of the TableTag.
   */
  public void setBlockSize(String blockSize)
  {
    // blockSize is typed Integer, so the literal must be integer text.
    setAttributeValue(
      UIConstants.BLOCK_SIZE_ATTR,
      Integer.class,
      blockSize
      );
  }

  /**
   * Sets the "blockSize" attribute of the TableTag.
   */
  public void setBlockSizeBinding(String blockSizeExpression)
  {
    // The bound expression is also typed Integer to match setBlockSize.
    setBoundAttributeValue(
      UIConstants.BLOCK_SIZE_ATTR,
      parseBinding("blockSize",
                   Integer.class,
                   blockSizeExpression)
      );
  }

  /**
   * Sets the "value" attribute of the TableTag.
   */
  public void setValue(String value)
  {
    // value is typed Integer here, not String.
    setAttributeValue(
      UIConstants.VALUE_ATTR,
      Integer.class,
      value
      );
  }

  /**
   * Sets the "value" attribute of the TableTag.
   */
  public void setValueBinding(String valueExpression)
  {
    // The name and class must match setValue.
    setBoundAttributeValue(
      UIConstants.VALUE_ATTR,
      parseBinding("value",
                   Integer.class,
                   valueExpression)
      );
  }

  /**
   * Sets the "minValue" attribute of the TableTag.
   */
  public void setMinValue(String minValue)
  {
    // minValue is Integer, the same type as value and maxValue.
    setAttributeValue(
      UIConstants.MIN_VALUE_ATTR,
      Integer.class,
      minValue
      );
  }

  /**
   * Sets the "minValue" attribute of the TableTag.
   */
  public void setMinValueBinding(String minValueExpression)
  {
    // The name and class must match setMinValue.
    setBoundAttributeValue(
      UIConstants.MIN_VALUE_ATTR,
      parseBinding("minValue",
                   Integer.class,
                   minValueExpression)
      );
  }

  /**
   * Sets the "maxValue" attribute of the TableTag.
   */
  public void setMaxValue(String maxValue)
  {
    // maxValue is Integer, the same type as value and minValue.
    setAttributeValue(
      UIConstants.MAX_VALUE_ATTR,
      Integer.class,
      maxValue
      );
  }

  /**
   * Sets the "maxValue" attribute of the TableTag.
   */
  public void setMaxValueBinding(String maxValueExpression)
  {
    // The name and class must match setMaxValue.
    setBoundAttributeValue(
      UIConstants.MAX_VALUE_ATTR,
      parseBinding("maxValue",
                   Integer.class,
                   maxValueExpression)
      );
  }

  /**
   * Sets the "destination" attribute of the TableTag.
   */
  public void setDestination(String destination)
  {
    // destination is a String attribute.
    setAttributeValue(
      UIConstants.DESTINATION_ATTR,
      String.class,
      destination
      );
  }

  /**
   * Sets the "destination" attribute of the TableTag.
   */
  public void setDestinationBinding(String destinationExpression)
  {
    // The name and class must match setDestination.
    setBoundAttributeValue(
      UIConstants.DESTINATION_ATTR,
      parseBinding("destination",
                   String.class,
                   destinationExpression)
      );
  }

  /**
   * Sets the "formSubmitted" attribute of the TableTag.
   */
  public void setFormSubmitted(String formSubmitted)
  {
    // formSubmitted is a Boolean flag.
    setAttributeValue(
      UIConstants.FORM_SUBMITTED_ATTR,
      Boolean.class,
      formSubmitted
      );
  }

  /**
   * Sets the "formSubmitted" attribute of the TableTag.
   */
  public void setFormSubmittedBinding(String formSubmittedExpression)
  {
    // The name and class must match setFormSubmitted.
    setBoundAttributeValue(
      UIConstants.FORM_SUBMITTED_ATTR,
      parseBinding("formSubmitted",
                   Boolean.class,
                   formSubmittedExpression)
      );
  }

  /**
   * Sets the "unvalidated" attribute of the TableTag.
   */
  public void setUnvalidated(String unvalidated)
  {
    // unvalidated is a Boolean flag.
    setAttributeValue(
      UIConstants.UNVALIDATED_ATTR,
      Boolean.class,
      unvalidated
      );
  }

  /**
   * Sets the "unvalidated" attribute of the TableTag.
   */
  public void setUnvalidatedBinding(String unvalidatedExpression)
  {
    // The name and class must match setUnvalidated.
    setBoundAttributeValue(
      UIConstants.UNVALIDATED_ATTR,
      parseBinding("unvalidated",
                   Boolean.class,
                   unvalidatedExpression)
      );
  }

  /**
   * Sets the "proxied" attribute of the TableTag.
   */
  public void setProxied(String proxied)
  {
    // proxied is a Boolean flag.
    setAttributeValue(
      UIConstants.PROXIED_ATTR,
      Boolean.class,
      proxied
      );
  }

  /**
   * Sets the "proxied" attribute of the TableTag.
   */
  public void setProxiedBinding(String proxiedExpression)
  {
    // The name and class must match setProxied.
    setBoundAttributeValue(
      UIConstants.PROXIED_ATTR,
      parseBinding("proxied",
                   Boolean.class,
                   proxiedExpression)
      );
  }

  /**
   * Sets the "showAll" attribute of the TableTag.
   */
  public void setShowAll(String showAll)
  {
    // showAll is typed String, not Boolean; the binding setter keeps String too.
    setAttributeValue(
      UIConstants.SHOW_ALL_ATTR,
      String.class,
      showAll
      );
  }

  /**
   * Sets the "showAll" attribute of the TableTag.
   */
  public void setShowAllBinding(String showAllExpression)
  {
    // The name and class must match setShowAll.
    setBoundAttributeValue(
      UIConstants.SHOW_ALL_ATTR,
      parseBinding("showAll",
                   String.class,
                   showAllExpression)
      );
  }

  /**
   * Sets the "name" attribute of the TableTag.
   */
  public void setName(String name)
  {
    // name is a String attribute.
    setAttributeValue(
      UIConstants.NAME_ATTR,
      String.class,
      name
      );
  }

  /**
   * Sets the "name" attribute of the TableTag.
   */
  public void setNameBinding(String nameExpression)
  {
    // The name and class must match setName.
    setBoundAttributeValue(
      UIConstants.NAME_ATTR,
      parseBinding("name",
                   String.class,
                   nameExpression)
      );
  }

  /**
   * Sets the "nameTransformed" attribute of the TableTag.
   */
  public void setNameTransformed(String nameTransformed)
  {
    // nameTransformed is a Boolean flag that sits beside the String name.
    setAttributeValue(
      UIConstants.NAME_TRANSFORMED_ATTR,
      Boolean.class,
      nameTransformed
      );
  }

  /**
   * Sets the "nameTransformed" attribute of the TableTag.
   */
  public void setNameTransformedBinding(String nameTransformedExpression)
  {
    // The name and class must match setNameTransformed.
    setBoundAttributeValue(
      UIConstants.NAME_TRANSFORMED_ATTR,
      parseBinding("nameTransformed",
                   Boolean.class,
                   nameTransformedExpression)
      );
  }

  /**
   * Sets the "partialRenderMode" attribute of the TableTag.
   */
  public void setPartialRenderMode(String partialRenderMode)
  {
    // partialRenderMode is a String attribute.
    setAttributeValue(
      UIConstants.PARTIAL_RENDER_MODE_ATTR,
      String.class,
      partialRenderMode
      );
  }

  /**
   * Sets the "partialRenderMode" attribute of the TableTag.
   */
  public void setPartialRenderModeBinding(String partialRenderModeExpression)
  {
    // The name and class must match setPartialRenderMode.
    setBoundAttributeValue(
      UIConstants.PARTIAL_RENDER_MODE_ATTR,
      parseBinding("partialRenderMode",
                   String.class,
                   partialRenderModeExpression)
      );
  }

  /**
   * Sets the "partialTargets" attribute of the TableTag.
   */
  public void setPartialTargets(String partialTargets)
  {
    // The only String[] attribute here; the literal text has to be read as an array.
    setAttributeValue(
      UIConstants.PARTIAL_TARGETS_ATTR,
      String[].class,
      partialTargets
      );
  }

  /**
   * Sets the "partialTargets" attribute of the TableTag.
   */
  public void setPartialTargetsBinding(String partialTargetsExpression)
  {
    // The bound expression must also yield String[].
    setBoundAttributeValue(
      UIConstants.PARTIAL_TARGETS_ATTR,
      parseBinding("partialTargets",
                   String[].class,
                   partialTargetsExpression)
      );
  }

  /**
   * Sets the "inlineStyle" attribute of the TableTag.
   */
  public void setInlineStyle(String inlineStyle)
  {
    // inlineStyle is typed Style, not String, unlike styleClass.
    setAttributeValue(
      UIConstants.INLINE_STYLE_ATTR,
      Style.class,
      inlineStyle
      );
  }

  /**
   * Sets the "inlineStyle" attribute of the TableTag.
   */
  public void setInlineStyleBinding(String inlineStyleExpression)
  {
    // The name and class must match setInlineStyle.
    setBoundAttributeValue(
      UIConstants.INLINE_STYLE_ATTR,
      parseBinding("inlineStyle",
                   Style.class,
                   inlineStyleExpression)
      );
  }

  /**
   * Sets the "styleClass" attribute of the TableTag.
   */
  public void setStyleClass(String styleClass)
  {
    // styleClass is a String attribute.
    setAttributeValue(
      UIConstants.STYLE_CLASS_ATTR,
      String.class,
      styleClass
      );
  }

  /**
   * Sets the "styleClass" attribute of the TableTag.
   */
  public void setStyleClassBinding(String styleClassExpression)
  {
    // The name and class must match setStyleClass.
    setBoundAttributeValue(
      UIConstants.STYLE_CLASS_ATTR,
      parseBinding("styleClass",
                   String.class,
                   styleClassExpression)
      );
  }

  /**
   * Sets the "shortDesc" attribute of the TableTag.
   */
  public void setShortDesc(String shortDesc)
  {
    // shortDesc is a String attribute.
    setAttributeValue(
      UIConstants.SHORT_DESC_ATTR,
      String.class,
      shortDesc
      );
  }

  /**
   * Sets the "shortDesc" attribute of the TableTag.
   */
  public void setShortDescBinding(String shortDescExpression)
  {
    // The name and class must match setShortDesc.
    setBoundAttributeValue(
      UIConstants.SHORT_DESC_ATTR,
      parseBinding("shortDesc",
                   String.class,
                   shortDescExpression)
      );
  }

  /**
   * Sets the "onClick" attribute of the TableTag.
   */
  public void setOnClick(String onClick)
  {
    // Event handlers such as onClick are passed as String attributes.
    setAttributeValue(
      UIConstants.ON_CLICK_ATTR,
      String.class,
      onClick
      );
  }

  /**
   * Sets the "onClick" attribute of the TableTag.
   */
  public void setOnClickBinding(String onClickExpression)
  {
    // The name and class must match setOnClick.
    setBoundAttributeValue(
      UIConstants.ON_CLICK_ATTR,
      parseBinding("onClick",
                   String.class,
                   onClickExpression)
      );
  }

  /**
   * Sets the "onDoubleClick" attribute of the TableTag.
   */
  public void setOnDoubleClick(String onDoubleClick)
  {
    // onDoubleClick is a String event handler.
    setAttributeValue(
      UIConstants.ON_DOUBLE_CLICK_ATTR,
      String.class,
      onDoubleClick
      );
  }

  /**
   * Sets the "onDoubleClick" attribute of the TableTag.
   */
  public void setOnDoubleClickBinding(String onDoubleClickExpression)
  {
    // The name and class must match setOnDoubleClick.
    setBoundAttributeValue(
      UIConstants.ON_DOUBLE_CLICK_ATTR,
      parseBinding("onDoubleClick",
                   String.class,
                   onDoubleClickExpression)
      );
  }

  /**
   * Sets the "onMouseDown" attribute of the TableTag.
   */
  public void setOnMouseDown(String onMouseDown)
  {
    // onMouseDown is a String event handler.
    setAttributeValue(
      UIConstants.ON_MOUSE_DOWN_ATTR,
      String.class,
      onMouseDown
      );
  }

  /**
   * Sets the "onMouseDown" attribute of the TableTag.
   */
  public void setOnMouseDownBinding(String onMouseDownExpression)
  {
    // The name and class must match setOnMouseDown.
    setBoundAttributeValue(
      UIConstants.ON_MOUSE_DOWN_ATTR,
      parseBinding("onMouseDown",
                   String.class,
                   onMouseDownExpression)
      );
  }

  /**
   * Sets the "onMouseUp" attribute of the TableTag.
   */
  public void setOnMouseUp(String onMouseUp)
  {
    // onMouseUp is a String event handler.
    setAttributeValue(
      UIConstants.ON_MOUSE_UP_ATTR,
      String.class,
      onMouseUp
      );
  }

  /**
   * Sets the "onMouseUp" attribute of the TableTag.
   */
  public void setOnMouseUpBinding(String onMouseUpExpression)
  {
    // The name and class must match setOnMouseUp.
    setBoundAttributeValue(
      UIConstants.ON_MOUSE_UP_ATTR,
      parseBinding("onMouseUp",
                   String.class,
                   onMouseUpExpression)
      );
  }

  /**
   * Sets the "onMouseOver" attribute of the TableTag.
   */
  public void setOnMouseOver(String onMouseOver)
  {
    // onMouseOver is a String event handler.
    setAttributeValue(
      UIConstants.ON_MOUSE_OVER_ATTR,
      String.class,
      onMouseOver
      );
  }

  /**
   * Sets the "onMouseOver" attribute of the TableTag.
   */
  public void setOnMouseOverBinding(String onMouseOverExpression)
  {
    // The name and class must match setOnMouseOver.
    setBoundAttributeValue(
      UIConstants.ON_MOUSE_OVER_ATTR,
      parseBinding("onMouseOver",
                   String.class,
                   onMouseOverExpression)
      );
  }

  /**
   * Sets the "onMouseMove" attribute of the TableTag.
   */
  public void setOnMouseMove(String onMouseMove)
  {
    // onMouseMove is a String event handler.
    setAttributeValue(
      UIConstants.ON_MOUSE_MOVE_ATTR,
      String.class,
      onMouseMove
      );
  }

  /**
   * Sets the "onMouseMove" attribute of the TableTag.
   */
  public void setOnMouseMoveBinding(String onMouseMoveExpression)
  {
    // The name and class must match setOnMouseMove.
    setBoundAttributeValue(
      UIConstants.ON_MOUSE_MOVE_ATTR,
      parseBinding("onMouseMove",
                   String.class,
                   onMouseMoveExpression)
      );
  }

  /**
   * Sets the "onMouseOut" attribute of the TableTag.
   */
  public void setOnMouseOut(String onMouseOut)
  {
    // onMouseOut is a String event handler.
    setAttributeValue(
      UIConstants.ON_MOUSE_OUT_ATTR,
      String.class,
      onMouseOut
      );
  }

  /**
   * Sets the "onMouseOut" attribute of the TableTag.
   */
  public void setOnMouseOutBinding(String onMouseOutExpression)
  {
    // The name and class must match setOnMouseOut.
    setBoundAttributeValue(
      UIConstants.ON_MOUSE_OUT_ATTR,
      parseBinding("onMouseOut",
                   String.class,
                   onMouseOutExpression)
      );
  }

  /**
   * Sets the "onKeyPress" attribute of the TableTag.
   */
  public void setOnKeyPress(String onKeyPress)
  {
    // onKeyPress is a String event handler.
    setAttributeValue(
      UIConstants.ON_KEY_PRESS_ATTR,
      String.class,
      onKeyPress
      );
  }

  /**
   * Sets the "onKeyPress" attribute of the TableTag.
   */
  public void setOnKeyPressBinding(String onKeyPressExpression)
  {
    // The name and class must match setOnKeyPress.
    setBoundAttributeValue(
      UIConstants.ON_KEY_PRESS_ATTR,
      parseBinding("onKeyPress",
                   String.class,
                   onKeyPressExpression)
      );
  }

  /**
   * Sets the "onKeyDown" attribute of the TableTag.
   */
  public void setOnKeyDown(String onKeyDown)
  {
    // onKeyDown is a String event handler.
    setAttributeValue(
      UIConstants.ON_KEY_DOWN_ATTR,
      String.class,
      onKeyDown
      );
  }

  /**
   * Sets the "onKeyDown" attribute of the TableTag.
   */
  public void setOnKeyDownBinding(String onKeyDownExpression)
  {
    // The name and class must match setOnKeyDown.
    setBoundAttributeValue(
      UIConstants.ON_KEY_DOWN_ATTR,
      parseBinding("onKeyDown",
                   String.class,
                   onKeyDownExpression)
      );
  }

  /**
   * Sets the "onKeyUp" attribute of the TableTag.
   */
  public void setOnKeyUp(String onKeyUp)
  {
    // onKeyUp is a String event handler.
    setAttributeValue(
      UIConstants.ON_KEY_UP_ATTR,
      String.class,
      onKeyUp
      );
  }

  /**
   * Sets the "onKeyUp" attribute of the TableTag.
   */
  public void setOnKeyUpBinding(String onKeyUpExpression)
  {
    // The name and class must match setOnKeyUp.
    setBoundAttributeValue(
      UIConstants.ON_KEY_UP_ATTR,
      parseBinding("onKeyUp",
                   String.class,
                   onKeyUpExpression)
      );
  }

  /**
   * Sets the "rendered" attribute of the TableTag.
   */
  public void setRendered(String rendered)
  {
    // rendered is a Boolean flag.
    setAttributeValue(
      UIConstants.RENDERED_ATTR,
      Boolean.class,
      rendered
      );
  }

  /**
   * Sets the "rendered" attribute of the TableTag.
   */
  public void setRenderedBinding(String renderedExpression)
  {
    // The name and class must match setRendered.
    setBoundAttributeValue(
      UIConstants.RENDERED_ATTR,
      parseBinding("rendered",
                   Boolean.class,
                   renderedExpression)
      );
  }


}
