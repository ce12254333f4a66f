package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafUtils;
import oracle.cabo.ui.laf.base.TreeWalker;
import oracle.cabo.ui.laf.base.TreeWalkerUtils;
import oracle.cabo.ui.path.Path;

/**
 * Renderer for labeledFieldLayout element.
 * Generates two-column table, one for label and the
 * other for field.  Number of pairs of columns 
 * is determined by columns attribute.  Number of 
 * rows is determined by the number of children.  
 * Double-row children (inline messages) are
 * a special case.  They generate their own rows.
 */
public class LabeledFieldLayoutRenderer extends XhtmlLafRenderer
{
  /**
   * @inheritDoc
   */
  @Override
  protected void renderAttributes(
    RenderingContext arc,
    UINode          node) throws IOException
  {
    super.renderAttributes(arc, node);
    renderLayoutTableAttributes(arc,
                                "0", // border
                                getAttributeValue(arc, node, WIDTH_ATTR, "100%"));
  }
  
  

  /**
   * @inheritDoc
   */
  @Override
  protected void renderContent(
    RenderingContext arc,
    UINode          node) throws IOException
  {
    //if there are not children to render, do nothing.
    if (node.getIndexedChildCount(arc) <= 0)
      return;
    
    //number of columns = 2 * columns field from node(if present).
    int columns = 0;
    Object columnsObj = node.getAttributeValue(arc, COLUMNS_ATTR);
    if (columnsObj instanceof Integer)
    {
      // Each requested column is a label/field pair, so a columns value of 3 gives 6 cells per
      // row; a non-Integer value falls back to one pair.
      columns = 2 * ((Integer)columnsObj).intValue();
    }
    
    //minimum number of columns is 2 
    if (columns < 2)
    {
      columns = 2;
    }
    
    
    //cell widths
    Object  labelWidth = node.getAttributeValue(arc, LABEL_WIDTH_ATTR);
    Object  fieldWidth = node.getAttributeValue(arc, FIELD_WIDTH_ATTR);
    
    boolean widthsSwapped = false;
    
    //if the label width is not specified, but only the field width, swap them.
    //we will swap them back before rendering.
    if ((labelWidth == null) && (fieldWidth != null))
    {
      // Treating a lone field width as a label width lets the same derivation below fill in its
      // partner; the swap back afterwards restores the roles.
      widthsSwapped = true;
      labelWidth = fieldWidth;
      fieldWidth = null;
    }
    
    
    if (labelWidth instanceof Integer)
    {
      //if the field width is specified, do nothing with the label width.
      //if the label width is specified, but not the field width,
      //then set the field width to be equal to the default percentage value for
      //the given number of columns.
      if (fieldWidth == null)
      {
        // An Integer label width pairs with an equal-share field percentage for the number of
        // pairs, for example "50%" when columns is 4.
        fieldWidth = _getPercentageWidth(columns/2);
      }
    }
    else if (labelWidth != null)
    {
      //equal widths are only possible if field width is not already specified
      if (fieldWidth == null)
      {
        //if the label width is specified, but not  the field width, set the field
        //width to be the remaining width (percentage)
        String percentString = labelWidth.toString();
        if (percentString.endsWith("%"))
        {
          try
          {
            percentString = percentString.substring(0, percentString.length() - 1);
            int inputPercent = Integer.parseInt(percentString);
            // 200/columns is the percentage one label/field pair may take. With columns 4 (two
            // pairs) that is 50, so a label of "20%" leaves a field of "30%"; values of 0, at or
            // above the limit, or non-numeric drop to the default widths.
            if ((inputPercent > 0) && (inputPercent < (200/columns)))
            {
              fieldWidth = IntegerUtils.getString(((200/columns) - inputPercent))+"%";
            }
            else
            {
              //if the input percentage width is invalid, then do default percentage widths
              labelWidth = null;
            }
            
          }
          catch (NumberFormatException npe)
          {
            //if the input percentage width is invalid, then do default percentage widths
            labelWidth = null;
          }
        }
        else
        {
          //a non-percentage label width is used as is, without a field width
          fieldWidth = null;
        }
      }
    }
    
    //unswap labelWidth and field width.
    if (widthsSwapped)
    {
      Object tempWidth = labelWidth;
      labelWidth = fieldWidth;
      fieldWidth = tempWidth;
    }
    
    //if both label width and field width have not been set by this point,
    //set them to percentage width.
    if ((labelWidth == null) && (fieldWidth == null))
    {
      // A single pair uses a fixed 37/63 split; with more pairs every label and field cell gets
      // the same share of the cells, for example "16%" for six cells.
      if (columns == 2)
      {
        labelWidth = _SINGLE_LABEL_WIDTH;
        fieldWidth = _SINGLE_FIELD_WIDTH;
      }
      else
      {
        labelWidth = _getPercentageWidth(columns);
        fieldWidth = labelWidth;
      }
    }
    
    
    //get first child.
    int childIdx = getNextRenderedChildIndex(arc, node, -1);
    
    
    //Remember the compositeID
    Object editableCompositeID = BaseLafUtils.getCompositeID(arc);
    //An array to remember the ID for all rendered children
    Object[] childIDs = new Object[node.getIndexedChildCount(arc)];
    boolean editableFacetSet = BaseLafUtils.isEditableFacetSet(arc);
    
    //repeat as long as there are more children to render
    while (childIdx != -1)
    {
      //expectedCount is the actual expected number of cells in the row
      int expectedCount = columns;
      //currentCount is the current cell count in the row.
      int currentCount = 0;
      //flag set if an inline message was rendered in this row
      boolean hasInlineMessage = false;
      
      // Kept so the second pass for inline messages can revisit exactly the children placed in
      // this row.
      int firstChildIdx = childIdx;
      
      //start row tracking the current child.
      writeRowStart(arc); 
      
      //render children in row.
      do
      {
        //a positive childIdx means there is another child to render
        if (childIdx != -1)
        {
          //even cells hold labels, odd cells hold fields.
          if ((currentCount % 2) == 0)
          {
            if (currentCount > 0)
            {
              //just finished rendering a column so write a gap
              _writeGap(arc);
            }
            
            //prompt-contents column.
            //render labels.
            //if the child was an inline message, 
            //it will have rendered itself to span both columns
            //and we don't need to do anything else for it here
            if (renderLabel(arc, node, labelWidth, fieldWidth, childIdx, 
                childIDs, editableFacetSet))
            {
              //inline message case. 
              hasInlineMessage = true;
              currentCount += 2;
            }
            else
            {
              ++currentCount;
            }
          }
          else
          {
            //write gap.
            _writeGap(arc);
                              
            //start column, render content and end second column.
            boolean rendered = renderField(arc, node, fieldWidth, childIdx);
            ++currentCount;
            // An inline message in a field slot gets a blank cell, and the loop repeats without
            // advancing childIdx so the same child is rendered again as a label/field pair in the
            // next label slot.
            if (rendered)
            {
              //inline message case: render the same child again as a label
              continue;
            }
          }
        }
          
        childIdx = getNextRenderedChildIndex(arc, node, childIdx);
      }
      // The row closes once it holds columns cells; an inline message counts as two, so a row of
      // pairs never splits one across rows.
      while ((childIdx != -1) &&
             (currentCount < expectedCount));
    
      //if there are remaining cells in the row
      //then render blank cells as needed.
      if (expectedCount > currentCount)
      {
        _finishRow(arc, expectedCount, currentCount, labelWidth, fieldWidth);
      }
 
      //end row
      _writeRowEnd(arc);
      
      //Now render the inline messages of this row in a second row
      if (hasInlineMessage)
      {
        writeRowStart(arc);

        //walk again over the children of the first row
        int rowChildIdx = firstChildIdx;
        // -1 means this row took every remaining child, so the second pass runs until children run
        // out instead of stopping at an index.
        int endChildIdx = childIdx;
        
        // Extra columns the next blank cell has to span
        int messageCount = 0;
        boolean nextColumnShifted = false;

        // ONLY render inline-messages and end the row

        do
        {
          if (rowChildIdx != -1)
          {
            // messageCount holds extra columns the next message's leading blank cell must span: 1
            // after a message, or 4 added on the first non-message child to skip its label, gap
            // and field plus following gap; a second non-message in a row adds nothing more.
            if (renderSecondRow(arc, node, messageCount, rowChildIdx, 
                                childIDs, 
                                editableFacetSet))
            {
              messageCount = 1;
              nextColumnShifted = false;
            }
            else if (!nextColumnShifted)
            {
              messageCount+=4;
              nextColumnShifted = true;
            }
            else
            {
              nextColumnShifted = false;
            }
            
            rowChildIdx = getNextRenderedChildIndex(arc, node, rowChildIdx);
          }

        } while (((rowChildIdx < endChildIdx) ||
                  (endChildIdx == -1)) &&
                 (rowChildIdx != -1));
        
        // End this row.
        _writeRowEnd(arc);
      }
    }
    
    // Restore to that state
    BaseLafUtils.setCompositeID(arc, editableCompositeID);
  }
  
  /**
   * Renders the label in a row.
   * @param arc
   * @param node
   * @param labelWidth
   * @param fieldWidth
   * @param childIdx
   * @throws IOException
   */
  protected boolean renderLabel(
    RenderingContext arc,
    UINode          node,
    Object          labelWidth,
    Object          fieldWidth,
    int             childIdx,
    Object[]        childIDs,
    boolean         editableFacetSet) throws IOException
  {
    UINode child = node.getIndexedChild(arc, childIdx);

    if (child != null)
    {
      OutputMethod out = arc.getOutputMethod();
      // An inline message renders its prompt and contents itself, in two passes separated by a
      // gap, and fills both the label and field cells.
      if (_isChildAnInlineMessage(arc, child))
      {
        if (editableFacetSet)
        {
          childIDs[childIdx] =
            BaseLafUtils.createCompositeID(arc,
                                           _getChildID(arc, child));
        }
        
        arc.pushChild(child, null, childIdx);
        arc.pushRenderedChild(arc, child);
        
        try
        {
          InlineMessageRenderer.__setPassPrompt(arc);
          InlineMessageRenderer.__setLabelWidth(arc,labelWidth);
          renderChild(arc, child);
          
          _writeGap(arc);
          
          InlineMessageRenderer.__setPassContents(arc);
          InlineMessageRenderer.__setFieldWidth(arc,fieldWidth);
          renderChild(arc, child);
          
          //reset properties set on context for inline message.
          InlineMessageRenderer.__clearProperties(arc);
        }
        finally
        {
          // Pop order here differs from the non-message path; both stacks are popped whatever
          // renderChild throws.
          arc.popChild();
          arc.popRenderedChild(arc);
          
        }
        
        return true;
      }
      
      //start label column start and end
      _writeFirstColumnStart(arc, labelWidth, isRightToLeft(arc));
      
      //push, render and pop
      arc.pushChild(child, null, childIdx);
      arc.pushRenderedChild(arc, child);
      
      try
      {
        renderChild(arc, child);
      }
      finally
      {
        arc.popRenderedChild(arc);
        arc.popChild();
        _writeFirstColumnEnd(arc);
      }
    }
    
    return false;
  }

  
  
  /**
   * Renders the field in a row.
   * @param arc
   * @param node
   * @param fieldWidth
   * @param childIdx
   * @throws IOException
   */
  protected boolean renderField(
    RenderingContext arc,
    UINode          node,
    Object          fieldWidth,
    int             childIdx) throws IOException
  {
    UINode child = node.getIndexedChild(arc, childIdx);

    if (child != null)
    {
      OutputMethod out = arc.getOutputMethod();
      if (_isChildAnInlineMessage(arc, child))
      {
        _writeBlankCell(out, 1);
        
        return true;
      }
      
      //start column
      _writeSecondColumnStart(out, fieldWidth, isRightToLeft(arc));
      
      //push, render and pop
      arc.pushChild(child, null, childIdx);
      arc.pushRenderedChild(arc, child);
      try
      {
        renderChild(arc, child);
      }
      finally
      {
        arc.popRenderedChild(arc);
        arc.popChild();
        
        //Render a spacer if we had a visible child.
        if (Boolean.TRUE.equals(getRenderingProperty(arc,
                       FormElementRenderer.VISIBLE_FORM_ELEMENT_RENDERED)))
        {
          FormElementRenderer.PDA_SPACE.render(arc);
          setRenderingProperty(arc, 
                FormElementRenderer.VISIBLE_FORM_ELEMENT_RENDERED, null);
        }
        
        
        
        //end column.
        _writeSecondColumnEnd(out);
      }
    }
    
    return false;
  }

  
  /**
   * Renders the second row.
   * @param arc
   * @param node
   * @param messageCount
   * @param childIdx
   * @throws IOException
   */
  protected boolean renderSecondRow(
    RenderingContext arc,
    UINode          node,
    int             messageCount,
    int             childIdx,
    Object[]        childIDs,
    boolean         editableFacetSet) throws IOException
  {
    UINode child = node.getIndexedChild(arc, childIdx);

    if (child != null &&
        _isChildAnInlineMessage(arc, child))
    {
      OutputMethod out = arc.getOutputMethod();
      
      // Restore the composite ID remembered when the
      // label of this inline message was rendered.
      if (editableFacetSet)
      {
        // Put back so the message text gets the same composite ID its prompt and contents had.
        BaseLafUtils.setCompositeID(arc, childIDs[childIdx]);
      }

      // Two cells cover the label and gap columns, plus any columns skipped for the children
      // before this message in the row.
      _writeBlankCell(out, 2 + messageCount);
      
      //push, render and pop
      arc.pushChild(child, null, childIdx);
      arc.pushRenderedChild(arc, child);
      try
      {
        
        InlineMessageRenderer.__setPassMessageText(arc);
        InlineMessageRenderer.__setFieldWidth(arc,null); 
        renderChild(arc, child);
        
        
        //reset properties set on context for inline message.
        InlineMessageRenderer.__clearProperties(arc);
      }
      finally
      {
        arc.popRenderedChild(arc);
        arc.popChild();
      }
      return true;
    }
    
    return false;
  }
  
  
  /**
   * Returns the width of the gap
   * that is written in between the 
   * label and the field columns.
   * Sub-classes can override this method 
   * and return null for no spacer.
   */
  protected String getColumnGap()
  {
    return _COLUMN_GAP;
  }
  
  
  /**
   * Writes a blank cell spanning n cells.
   * @param out
   * @param span
   */
  private void _writeBlankCell(OutputMethod out,
                               int span) throws IOException
  {
    out.startElement("td");
    if (span > 1)
    {
      out.writeAttribute("colspan", IntegerUtils.getInteger(span));
    }
    out.endElement("td");
  }
  
  
  /**
   * Write the row start element
   * @param arc
   */
  protected void writeRowStart (
    RenderingContext       arc) throws IOException
  {
    arc.getOutputMethod().startElement("tr");
  }
        
  
  /**
   * Write the row end element
   * @param arc
   */
  private void _writeRowEnd (
    RenderingContext       arc) throws IOException
  {
    arc.getOutputMethod().endElement("tr");
  }

  /**
   * Writes the column gap.
   * @param arc
   */
  private void _writeGap(RenderingContext arc) throws IOException
  {
    OutputMethod out = arc.getOutputMethod();
    out.startElement("td");
    
    String gap = getColumnGap();
    // Written even when getColumnGap returns null; only the spacer image is skipped then.
    out.writeAttribute("width", gap);
    if (gap != null)
    {
      renderSpacer(arc, gap, "0");
    }
    out.endElement("td");
  }
  

  /**
   * Starts the label (first) column.
   * @param arc
   * @param width
   * @param rightToLeft
   * @throws IOException
   */
  private void _writeFirstColumnStart(
    RenderingContext arc, 
    Object           width,
    boolean          rightToLeft) throws IOException
  {
    OutputMethod out = arc.getOutputMethod();
    out.startElement("td");
    out.writeAttribute("width", width);
    // The label hugs the field: right-aligned in left-to-right layouts, left-aligned in
    // right-to-left ones.
    out.writeAttribute("align", rightToLeft ? "left" : "right");
    if (supportsStyleAttributes(arc))
      renderStyleClassAttribute(arc, "OraPromptText");
    else if (supportsTextPresentation(arc))
      startRenderingStyleElements(arc, null, "OraPromptText");
  }
  
  
  /**
   * Ends the label (first) column.
   * @param arc
   * @throws IOException 
   */
  private void _writeFirstColumnEnd(RenderingContext arc) throws IOException
  {
    // Closes the style elements opened by startRenderingStyleElements when style attributes are
    // not supported.
    if (renderStyleElements(arc))
      XhtmlLafUtils.endRenderingStyleElements(arc);
    arc.getOutputMethod().endElement("td");
  }

  
  
  /**
   * Ends the field (second) column.
   * @param out
   */
  private void _writeSecondColumnEnd(OutputMethod out) throws IOException
  {
    out.endElement("td");
  }
  
  
  /**
   * Starts the field (second) column.
   * @param out
   */
  private void _writeSecondColumnStart(
    OutputMethod out,
    Object       width, 
    boolean rightToLeft) throws IOException
  {
    out.startElement("td");
    out.writeAttribute("width", width);
    out.writeAttribute("align", rightToLeft ? "right" : "left");
  }
  
  
  /**
   * @inheritDoc
   */
  @Override
  protected String getElementName(
    RenderingContext arc,
    UINode          node)
  {
    return "table";
  }
  
  
  /**
   * Writes blank cells at the end of the row to make the row complete.
   * If no column are specified, or if the number of children
   * is not exactly divisible by the number of expectedCount,
   * then the row will end with partial blanks. The blanks
   * will be of the correct width
   * @param arc
   * @param expectedCount
   * @param currentCount
   * @param labelWidth
   * @param fieldWidth
   * @throws IOException
   */
  private void _finishRow(
    RenderingContext arc,
    int              expectedCount,
    int              currentCount,
    Object           labelWidth,
    Object           fieldWidth)throws IOException
  {
    OutputMethod out = arc.getOutputMethod();
    //fill remaining cells
    while (currentCount < expectedCount)
    {
      //write gap
      _writeGap(arc);
      
      //write cell with width = labelWidth / fieldWidth.
      out.startElement("td");
      // Even positions are label slots and odd ones field slots, so each blank keeps its column's
      // width.
      out.writeAttribute("width", ((currentCount % 2) == 0 )? labelWidth: fieldWidth);
      out.endElement("td");
      ++currentCount;
    }
  }

  
  /**
   * Tests whether the current child is an InlineMessage.
   */
  private static boolean _isChildAnInlineMessage(
    RenderingContext arc,
    UINode          child)
  {
    return structureSatisfiesRole(arc, child, 
                                  XhtmlLafConstants.INLINE_MESSAGE_ROLE);
  }
  
  
  /**
   * Walks down the tree to find the ID of the first inline message
   */
  private static Object _getChildID(
    RenderingContext  arc, 
    UINode            child)
  {
    if (child != null)
    {
      if (child.getNodeRole(arc).satisfiesRole(
          XhtmlLafConstants.INLINE_MESSAGE_ROLE))
      {
        return child.getAttributeValue(arc, ID_ATTR);
      }
      
      try
      {
        // Returns the ID of the first inline message found, stopping the walk once one is found;
        // an IOException from the walk yields null.
        return TreeWalkerUtils.walkTree(arc, 
                                        child, 
                                        new FindID(), 
                                        null);
      }
      catch (IOException ioe)
      {
        // no ID available
      }
    }
    
    return null;
  }
  

  // Returns percentage representation for the given number. 
  // Keep cache for the values, for low values.
  private static String _getPercentageWidth(int columnCount)
  {
    if (columnCount <= _CACHED_WIDTHS.length)
      return _CACHED_WIDTHS[columnCount - 1];
    
    return IntegerUtils.getString(100 / columnCount) + "%";
  }
  
  // Percentage widths for the label/field
  // for common number of columns.  Values for values
  // greater than 8 will be calculated on the fly
  // as equal widths.
  private static final String[] _CACHED_WIDTHS =
    { "100%", "50%", "33%", "25%", "20%", "16%", "14%", "12%" };
  
  private static final String _SINGLE_LABEL_WIDTH = "37%";
  private static final String _SINGLE_FIELD_WIDTH = "63%";

  private static final String _COLUMN_GAP       = "12";

  
  private static class FindID implements TreeWalker
  {
    public Object walkNode(
      RenderingContext arc,
      UINode node,
      Object state,
      Path currentPath)
    {
      if (state == null)
      {
        if (node.getNodeRole(arc).satisfiesRole(
          XhtmlLafConstants.INLINE_MESSAGE_ROLE))
        {
          return node.getAttributeValue(arc, UIConstants.ID_ATTR);
        }
      }
      
      return state;
    }
    
    public boolean walkChildren(RenderingContext arc,
                                UINode node,
                                Object state,
                                Path currentPath)
    {
      // Descent stops once an ID has been found, so the first inline message in tree order wins.
      return state == null;
    }
  }
}
