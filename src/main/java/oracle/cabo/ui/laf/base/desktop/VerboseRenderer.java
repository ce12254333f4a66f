/*
 * Renders each child of a stack layout and follows it with an HTML table that describes a node:
 * its local name, its attribute names and values, its named children and its indexed children. A
 * child whose local name is "verboseNote" is never rendered; its test, tip, describe-ID and
 * show-position values are saved as context properties and used by the next ordinary child.
 * renderChild reads those properties and clears them, then resolves which node to describe through
 * _getDescribeNode and _getPreorderDescendentByID. It writes the table through the context's
 * OutputMethod, using the separator and header-row helpers.
 */
package oracle.cabo.ui.laf.base.desktop;

import java.io.IOException;
import java.util.Enumeration;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.xhtml.StackLayoutRenderer;

public class VerboseRenderer extends StackLayoutRenderer
{
  /**
   * Result of locating the node to describe: the node itself, its parent, whether it was reached
   * by index or by name, and its index or name as text.
   */
  private static class DescribeNodeInfo 
  {
    /**
     * Empty result; every field is null or false.
     */
    public DescribeNodeInfo()
    {
      thisNode = null;
      parentNode = null;
      wasIndexed = false;
      place  = null;
    }
    
    /**
     * Stores the four values as given; parent and place are null when the described node is the
     * starting node itself.
     */
    public DescribeNodeInfo(UINode node, 
                            UINode parent, 
                            boolean w,
                            String p)
    {
      thisNode = node;
      parentNode = parent;
      wasIndexed = w;
      place = p;
    }
    /**
     * Public fields read directly by renderChild; place holds either a decimal index or a child
     * name, matching wasIndexed.
     */
    public UINode thisNode;
    public UINode parentNode;
    public boolean wasIndexed;
    public String place;
  } 

  /**
   * Works in two passes across consecutive calls: a verboseNote call only stores properties, and
   * the following call consumes them. A note followed by no other child leaves its properties set
   * on the context.
   */
  protected void renderChild(RenderingContext context, UINode child) throws IOException 
  { 
    // SPECIAL CASE:  If we're dealing with a verboseNote element, we
    // have some kind of description -- either free-form or formal -- 
    // about who the child is that we're about to render.  Save that info
    // and get out.  

    // verboseNote element isn't an actual node so the test explicitly
    // checks for the local name.
    if("verboseNote".equals(child.getLocalName()))
    {
      context.setProperty("http://xmlns.oracle.com/uix/ui",
                          _NEXT_VERBOSE_TEST,
                          child.getAttributeValue(context,
                                                  TEXT_ATTR));

      context.setProperty("http://xmlns.oracle.com/uix/ui",
                          _NEXT_VERBOSE_TIP,
                          child.getAttributeValue(context,
                                                  TIP_ATTR));


      // The describe ID selects a descendant of the next child whose node ID matches, so the table
      // can describe a nested node instead of the child.
      context.setProperty("http://xmlns.oracle.com/uix/ui",
                          _NEXT_VERBOSE_ID,
                          child.getAttributeValue(context,
                               HtmlLafConstants.__VERBOSE_DESCRIBE_ID_ATTR));

      context.setProperty("http://xmlns.oracle.com/uix/ui",
                          _NEXT_VERBOSE_SHOW_POS,
                          child.getAttributeValue(context,
                            HtmlLafConstants.__VERBOSE_SHOW_POSITION_ATTR));


      // return here so that the nextVerboseXxx properties are preserved 
      // for the next renderChild() call which will be for the actual child
      // for which the user provided additional description info.
      return;
    }
    
    // These are null unless the immediately preceding sibling was a verboseNote, since every
    // non-note call resets them below.
    String verboseTest = (String)context.getProperty(
                            "http://xmlns.oracle.com/uix/ui", 
                            _NEXT_VERBOSE_TEST);

    String verboseTip = (String)context.getProperty(
                            "http://xmlns.oracle.com/uix/ui", 
                            _NEXT_VERBOSE_TIP);

    String verboseDescribeID = (String)context.getProperty(
                                          "http://xmlns.oracle.com/uix/ui",
                                          _NEXT_VERBOSE_ID);

    String verboseShowPosition = (String)context.getProperty(
                                           "http://xmlns.oracle.com/uix/ui",
                                           _NEXT_VERBOSE_SHOW_POS);

    // We're about to render the child info table.  We don't care about any
    // of the verboseXxx properties after this.
    context.setProperty("http://xmlns.oracle.com/uix/ui", _NEXT_VERBOSE_TEST, null);
    // Clearing all four keeps a note from affecting more than one following child.
    context.setProperty("http://xmlns.oracle.com/uix/ui", _NEXT_VERBOSE_TIP,  null);
    context.setProperty("http://xmlns.oracle.com/uix/ui", _NEXT_VERBOSE_ID,   null);
    context.setProperty("http://xmlns.oracle.com/uix/ui", _NEXT_VERBOSE_SHOW_POS,   null);

    // Find the node to describe: the descendant with the requested ID,
    // or the child itself.
    DescribeNodeInfo rightInfo = _getDescribeNode( context, 
                                                   child, 
                                                   verboseDescribeID );

    // Render the child itself before its description table.
    UINode childNode = rightInfo.thisNode;
    // The whole child is rendered, not childNode; when the ID matched a descendant, the table
    // below describes only that descendant.
    super.renderChild(context, child);

    OutputMethod out = context.getOutputMethod();
    
    // Two-column table at half width; every row below either spans both columns or fills the name
    // and value columns.
    out.startElement("table");
    out.writeAttribute("border",      IntegerUtils.getString(1));
    out.writeAttribute("cellpadding", IntegerUtils.getString(0));
    out.writeAttribute("width", "50%");

    out.startElement("tr");
    out.startElement("th");
    out.writeAttribute("colspan", IntegerUtils.getString(2));
    out.writeAttribute("align", "left");
    renderStyleClassAttribute(context, "OraDarkHeaderSubSub");
    // Uses the described node's local name, which can differ from the rendered child's.
    out.writeText("Node:  "
                   + childNode.getLocalName());
    out.endElement("th");
    out.endElement("tr");

    // Separator rows visually set the optional position and test/tip rows
    // apart from the attribute and child rows that follow.
    boolean sepRowProduced = false;

    // A POSITION ROW
    if((rightInfo.parentNode != null) && 
       ((verboseShowPosition == null) || Boolean.valueOf(verboseShowPosition))) 
    { 
      // Reached only when the ID matched a proper descendant, because a match on the starting node
      // or no match gives a null parent. A null show-position value means show; otherwise
      // Boolean.valueOf is true only for "true" in any case. The first separator in the table is
      // very dark; once one has been written, the separator before the attribute rows becomes
      // medium.
      _renderSeparatorRow(context, out, "OraBGColorVeryDark");
      sepRowProduced = true;
      out.startElement("tr");
      out.startElement("th");
        out.writeAttribute("colspan", IntegerUtils.getString(2));
        out.writeAttribute("align", "left");

        String positionString = "Position:  ";
        // For example, a match found as indexed child 2 gives "Position:  Indexed child (2) of
        // parent" followed by the parent's local name in quotes.
        if ( rightInfo.wasIndexed )
        {
          positionString += new String( "Indexed child ("
                                        + rightInfo.place
                                        + ") of parent \"" );
        }
        else
        {
          positionString += new String( "Named child ("
                                        + rightInfo.place
                                        + ") of parent \"" );
        }
        out.writeText(positionString + rightInfo.parentNode.getLocalName() + "\"");
      out.endElement("th");
      out.endElement("tr");
    }

    // OPTIONALLY, A TEST AND/OR TIP ROW 
    // test and/or tip can be null, but if *either* one is non-null, produce the row
    if((verboseTest != null) ||
       (verboseTip  != null))
    { 
      // Only one very dark separator is written even when both the position row and the test/tip
      // row appear.
      if(!sepRowProduced)
      { 
        _renderSeparatorRow(context, out, "OraBGColorVeryDark");
        sepRowProduced = true;
      }

      out.startElement("tr");
      out.startElement("th");
        out.writeAttribute("colspan", IntegerUtils.getString(2));
        out.writeAttribute("align", "left");

        // again, either of these can be null so only produce corresponding serialization
        if(verboseTest != null)
        {
          out.writeText("Test: " + verboseTest);
        }
  
        // if we have both, put in a line break to separate them
        if((verboseTest != null) &&
           (verboseTip != null))
        {
          out.startElement("br");
          out.endElement("br");
        }
  
        // again, either of these can be null so only produce corresponding serialization
        if(verboseTip != null)
        {
          out.writeText("Note: " + verboseTip);
        }
      out.endElement("th");
      out.endElement("tr");
    }

    // A SEPARATOR ROW
    if(sepRowProduced) 
      _renderSeparatorRow(context, out, "OraBGColorMedium");
    else
      _renderSeparatorRow(context, out, "OraBGColorVeryDark");

    // MAIN ATTRIBUTE ROW
    Enumeration keys = childNode.getAttributeNames(context);
    // Header row is written even when the node has no attributes, followed by a single "None" row
    // in that case.
    _renderHeaderRows(out, " Attribute Name ", " Attribute Value ");
    if((keys != null) && keys.hasMoreElements())
    {
      while(keys.hasMoreElements())
      {
        AttributeKey key = (AttributeKey)keys.nextElement();
        // Each value is shown through toString; a null value is passed to writeText as null.
        Object value = childNode.getAttributeValue(context, key);
        String stringValue = null;
        if(value != null)
        { 
          stringValue = value.toString();
        }

        out.startElement("tr");
          out.startElement("td");
            out.writeText(key.getAttributeName());
          out.endElement("td");
          out.startElement("td");
            out.writeText(stringValue);
          out.endElement("td");
        out.endElement("tr");
      }
    }
    else
    {
      out.startElement("tr");
        out.startElement("td");
          out.writeAttribute("colspan", IntegerUtils.getString(2));
          out.writeAttribute("align", "left");
          out.writeText("None");
        out.endElement("td");
      out.endElement("tr");
    }
    
    // A SEPARATOR ROW
    _renderSeparatorRow(context, out, "OraBGColorMedium");

    // NAMED CHILD ROW(S)
    keys = childNode.getChildNames(context);
    // Child names come from getChildNames; each name is turned into text with toString and looked
    // up with getNamedChild.
    _renderHeaderRows(out, " Child Name ", " Child ");
    if((keys != null) && keys.hasMoreElements())
    {
      while(keys.hasMoreElements())
      {
        String key      = keys.nextElement().toString();
        UINode value    = childNode.getNamedChild(context, key);
        String valueStr = null; 
   
        if(value != null)
        {
          // The child cell shows the child node's toString, not a nested description of it.
          valueStr = value.toString();
        }
        out.startElement("tr");
          out.startElement("td");
            out.writeText(key);
          out.endElement("td");
          out.startElement("td");
            // nowrap keeps long node descriptions on one line inside the cell.
            out.writeAttribute("nowrap", Boolean.TRUE);
            out.writeText(valueStr);
          out.endElement("td");
        out.endElement("tr");
      }
    }
    else
    {
      out.startElement("tr");
        out.startElement("td");
          out.writeAttribute("colspan", IntegerUtils.getString(3));
          out.writeAttribute("align", "left");
          out.writeText("None");
        out.endElement("td");
      out.endElement("tr");
    }
    
    // A SEPARATOR ROW
    _renderSeparatorRow(context, out, "OraBGColorMedium");

    // INDEXED CHILD ROW(S)
    int indexedChildCount = childNode.getIndexedChildCount(context);
    // Indexed children are listed from 0 to getIndexedChildCount minus 1, with the index written
    // as decimal text.
    _renderHeaderRows(out, " Child Index ", " Child ");
    if(indexedChildCount > 0)
    {
      for(int i = 0; i < indexedChildCount; i++)
      {
        String keyStr   = IntegerUtils.getString(i);
  
        UINode value = childNode.getIndexedChild(context, i);
        String valueStr = null; 
  
        if(value != null)
        {
          valueStr = value.toString();
        }
        out.startElement("tr");
        out.startElement("td");
          out.writeText(keyStr);
        out.endElement("td");
        out.startElement("td");
          out.writeAttribute("nowrap", Boolean.TRUE);
          out.writeText(valueStr);
        out.endElement("td");
        out.endElement("tr");
      }
    }
    else
    {
      out.startElement("tr");
        out.startElement("td");
          out.writeAttribute("colspan", IntegerUtils.getString(3));
          out.writeAttribute("align", "left");
          out.writeText("None");
        out.endElement("td");
      out.endElement("tr");
    }

    // A horizontal rule separates this description from the next rendered child.
    out.endElement("table");
    out.startElement("hr");
    out.endElement("hr");
  }

  /**
   * One full-width row holding a 1x1 spacer; the style class gives the separator its colour.
   */
  private void _renderSeparatorRow(
    RenderingContext context, OutputMethod out, String styleClassConst) throws IOException
  {
    out.startElement("tr");
      out.startElement("td");
      out.writeAttribute("colspan", IntegerUtils.getString(2));
      renderStyleClassAttribute(context, styleClassConst);
      renderSpacer(context, 1, 1);
      out.endElement("td");
    out.endElement("tr");
  }

  /**
   * Column headings for a name/value section; the second column takes width 100% so the name
   * column stays narrow.
   */
  private void _renderHeaderRows(
    OutputMethod out, String nameStr, String valueStr) throws IOException
  {
    // COLUMN HEADERS
    out.startElement("tr");
      out.startElement("th");
        out.writeAttribute("nowrap", Boolean.TRUE);
        out.writeText(nameStr);
      out.endElement("th");
      out.startElement("th");
        out.writeAttribute("width", "100%");
        out.writeAttribute("nowrap", Boolean.TRUE);
        out.writeText(valueStr);
      out.endElement("th");
    out.endElement("tr");
  } 

  // Recursive preorder search for the node with the given ID: indexed
  // children first, then named children.
  private DescribeNodeInfo _getPreorderDescendentByID(RenderingContext context,
                                                      boolean wasIndexed,
                                                      String place,
                                                      UINode parent,
                                                      UINode current,
                                                      String id)
  {
    // Preorder: the current node is tested before any of its children, so an ancestor wins over a
    // descendant that has the same ID.
    String currentID = current.getNodeID();
    if(( currentID != null) &&
        currentID.equals( id ))
    {
       return new DescribeNodeInfo( current, parent, wasIndexed, place );
    }

    // Indexed children are searched in index order, and each subtree is searched fully before the
    // next index.
    int indexedChildCount = current.getIndexedChildCount(context);
    DescribeNodeInfo foundMatch = null;
    for(int i = 0; i < indexedChildCount; i++)
    {
      UINode child = current.getIndexedChild(context,i);
      if(null != (foundMatch = _getPreorderDescendentByID( context,
                                                           true,
                                                           IntegerUtils.getString(i),
                                                           current,
                                                           child,
                                                           id )))
      {
        break;
      }
    }
    // Named children are searched only when no indexed subtree matched, so an indexed match hides
    // any named match.
    if ( foundMatch == null )
    {
      Enumeration keys = current.getChildNames(context);
      if((keys != null) && keys.hasMoreElements() )
      {
        while(keys.hasMoreElements() )
        {
          String key = (String)keys.nextElement();
          UINode child = current.getNamedChild(context, key );
          foundMatch = _getPreorderDescendentByID( context,
                                                   false,
                                                   key,
                                                   current, 
                                                   child,
                                                   id);
          if ( null != foundMatch )
            break;
        }
      }
    }
    // Null when neither this node nor any descendant carries the ID.
    return foundMatch;
  }

  /**
   * Resolves the node whose details the table shows, starting from the child being rendered.
   */
  private DescribeNodeInfo _getDescribeNode( RenderingContext context, 
                                             UINode startingNode,
                                             String describeID )
  {
    // Without a describe ID, the child describes itself and no position row is produced.
    if ( describeID == null )
      return new DescribeNodeInfo( startingNode, null, false, null);

    DescribeNodeInfo result = 
           _getPreorderDescendentByID( context, 
                                       false,
                                       null,
                                       null,
                                       startingNode, 
                                       describeID);
    // An ID that matches nothing falls back to describing the child itself, with no error.
    if(result == null )
       return new DescribeNodeInfo( startingNode, null, false, null);
    return result;
  }
  
  /**
   * Local names of the context properties, in the UIX namespace, that carry verboseNote data from
   * one renderChild call to the next.
   */
  private static final String _NEXT_VERBOSE_TEST= "nextVerboseTest";
  private static final String _NEXT_VERBOSE_TIP="nextVerboseTip";
  private static final String _NEXT_VERBOSE_ID="nextVerboseID";
  private static final String _NEXT_VERBOSE_SHOW_POS="nextVerboseShowPos";
}
