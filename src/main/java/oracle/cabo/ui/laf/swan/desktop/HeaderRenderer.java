package oracle.cabo.ui.laf.swan.desktop;

import java.io.IOException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafUtils;
import oracle.cabo.ui.laf.oracle.desktop.BlafUtils;

/**
 * Base renderer for creating headerNode beans.
 */
public class HeaderRenderer
       extends oracle.cabo.ui.laf.oracle.desktop.HeaderRenderer
       implements SwanDesktopConstants
{

  /**
    Swan HeaderRenderer doesnot render HeaderLine.
   */
  @Override
  protected void renderHeaderLine(
    RenderingContext context,
    UINode           component,
    int              inheader,
    String           pcode
    ) throws IOException
  {
    // Swan Styling Dont render HeaderLine
  }
  
  @Override
  protected void renderGapBelowHeader(RenderingContext context, 
                                      UINode           component)
              throws IOException
  {

    // The gap is 10px below a top level header that is not rendered as a
    // header bar, 8px otherwise.
    int nestLevel = getHeaderNestLevel(context);
    boolean sizeZeroRenderedAsHeaderBar =
      isSizeZeroRenderedAsHeaderBar(context, component);
    // For example, a top level header gets a 10 pixel gap unless it is a header bar; nested
    // headers and header bars get 8.
    int gapHeight=(nestLevel == 0 && 
      !sizeZeroRenderedAsHeaderBar)?10:
      8;
    

    OutputMethod tagout=context.getOutputMethod();
    tagout.startElement("tr");
    tagout.startElement("td");
    
	  // The gap is made by the cell height, and the placeholder below keeps the cell from
	  // collapsing.
	  tagout.writeAttribute("height", getInteger(gapHeight));
	
    // Below nested headers and header bars the gap is styled as header
    // content.
    if (  nestLevel > 0 
        || sizeZeroRenderedAsHeaderBar)
    {
      renderStyleClassAttribute(context, "OraHeaderContent");
    }
    
    renderPlaceHolder(context);
    tagout.endElement("td");
    tagout.endElement("tr");

  }
    
  @Override
  protected void renderContent(
    RenderingContext context,
    UINode           component
    ) throws IOException
  {
  
     // The content div is only rendered when the header is disclosed and
     // has children.
     Boolean disclosed = (Boolean)context.getLocalProperty(
                                       0,
                                       _DISCLOSED_KEY, Boolean.TRUE);
     // If no disclosed property is set, the default of TRUE means the header counts as disclosed.
     if (Boolean.TRUE.equals(disclosed) && component.getIndexedChildCount(context) > 0)
     {
         OutputMethod tagout = context.getOutputMethod();

         tagout.startElement("div");
      
	       renderStyleClassAttribute(context, "OraHeaderContent");
	 
         super.renderContent(context,component);

         tagout.endElement("div");  
    }   
  
    
   }
   /**
     Below the second header level each child is wrapped in a div, which
     gets padding unless the child contains a table.
    **/
    protected void renderChild(
    RenderingContext context,
    UINode           component
    ) throws IOException
  {
    OutputMethod localOutputMethod = context.getOutputMethod();

    // A div is only added when the nest level is greater than 1, that is, from the second nested
    // level down.
    if ( (getHeaderNestLevel(context) - 1) > 0)
    {
         localOutputMethod.startElement("div");
         if (!_hasTable(context, component))
         {
            renderStyleClassAttribute(context, "OraHeaderContentPadding");
         }   
         super.renderChild(context,component);
         localOutputMethod.endElement("div");  
    }
    else
    {
    	 super.renderChild(context,component);
    } 
  }
  
  /**
   * Check if there is a table content in the header tree
   **/
	private boolean _hasTable(RenderingContext context,
                      UINode           component)	
  {
     boolean hastable = false;
    
     // An element counts as a table only when it is in the uix ui namespace and has the local name
     // "table".
     if ("http://xmlns.oracle.com/uix/ui".equals(component.getNamespaceURI()) &&
         component.getLocalName().equals("table"))
       return true;      
        		   
     int childCount = component.getIndexedChildCount(context);

     // The search stops at the first table it finds; children that are explicitly not rendered are
     // not searched.
     for (int currChild = 0;  !hastable  && (currChild < childCount); currChild++)
       {
         UINode currNode = component.getIndexedChild(context, currChild);

         if ( !Boolean.FALSE.equals(currNode.getAttributeValue(context, RENDERED_ATTR)))
         {
            // Check the rendered child
            hastable = _hasTable(context, currNode);
         }   
       }

    return hastable;
  }

  @Override
  protected void renderHeaderLinkStyle(
    RenderingContext context,
    UINode           component
    ) throws IOException
  {
     renderStyleClassAttribute(context, "OraHeaderLink");
  }
 
  /**
    Need to overide super rendering, due to indent calculation
  */
  @Override
  protected void renderIndentAttr(RenderingContext localRenderingContext, UINode localUINode, int currentLevel)
    throws IOException
  {

    // Headers at level 2 and above get no indent width.
    if (currentLevel > 2) 
    {
      OutputMethod localOutputMethod = localRenderingContext.getOutputMethod();
      localOutputMethod.writeAttribute("width", _HEADER_INDENT_OBJECT);
    }
  }
  
  
  @Override
  protected void renderHeaderIndentation(
    RenderingContext renderingcontext,
    UINode           uinode,
    int              inheader)
    throws IOException
  {
    if (inheader > 2) 
    {
      // A rowspan of 3 with a 15 by 1 spacer makes the indent column; the open cell is then closed
      // and a new one started for the header.
      renderingcontext.getOutputMethod().writeAttribute("rowspan", IntegerUtils.getString(3));
      renderingcontext.getOutputMethod().writeAttribute("width", _HEADER_INDENT_OBJECT);
      renderSpacer(renderingcontext, 15, 1);
      renderingcontext.getOutputMethod().endElement("td");
      renderingcontext.getOutputMethod().startElement("td");
    }
  }
  
 /**
   *   Return true if a size zero header is rendered as a header bar.
   *   The result is cached as a local property.
   */

  private boolean isSizeZeroRenderedAsHeaderBar(RenderingContext context,
                                              UINode component)
  {

    // A null value means nothing has been cached yet; the computed value is stored as a local
    // property for nested headers.
    Boolean isSize0RenderedAsBlueBarBoolean = (Boolean)context.getLocalProperty(
                                                   0,
                                                   IS_SIZE_ZERO_RENDERED_AS_HEADER_BAR,
                                                                           
                                                   null);
  
    if (isSize0RenderedAsBlueBarBoolean == null)
    {
      // If headerLevel value is given
      String level = (String) component.getAttributeValue(context,
                                                 HEADER_STYLE_SWITCH_ATTR);
      // Gets the messageType value specified in the headerContainer.
      final String messageType = BlafUtils.getStringAttributeValue(context, component, MESSAGE_TYPE_ATTR);
  
      boolean isDescendentOfAPageLayout = false;
      // If headerNode is not a descendent of pageLayout then return always false.
      for (int n = 1, c = context.getAncestorNodeCount(); n < c; n++)
      {
        UINode node = context.getAncestorNode(n);
        if (isEqualMarlinName(node, "pageLayout"))
        {
          isDescendentOfAPageLayout = true;
          break;
        }
      }
      // A header is a bar only inside a pageLayout and only when neither headerLevel nor
      // messageType is set.
      if (isDescendentOfAPageLayout && level == null && messageType == null)
      {
        isSize0RenderedAsBlueBarBoolean = Boolean.TRUE;
      }
      else
      {
        isSize0RenderedAsBlueBarBoolean = Boolean.FALSE;
      }
      
      // we cache the value for children headerNodes.
      context.setLocalProperty(IS_SIZE_ZERO_RENDERED_AS_HEADER_BAR, isSize0RenderedAsBlueBarBoolean);
    }
  
    return isSize0RenderedAsBlueBarBoolean;
  
  }

  /**
   * Renders the header bar style with its background image for level one
   * headers, and for level zero headers rendered as a header bar. Other
   * levels get no header bar style.
   */
  @Override
		
  protected void renderHeaderBarStyle(
		RenderingContext context, 
		UINode           component, 
		String           pcode,
    int              headerLevel)
    throws IOException
  {
    String value = null;
    String level = (String) component.getAttributeValue(context,
                                                 HEADER_STYLE_SWITCH_ATTR);
    // Level 0 gets the bar style only when it is rendered as a bar; levels above 1 get no bar
    // style at all.
    if (headerLevel == 0)
    {
      // First Level Headers
      if (isSizeZeroRenderedAsHeaderBar(context, component))
      {
        renderStyleClassAttribute(context, "OraHeaderBar");
        // background image of the header bar
        OutputMethod tagout = context.getOutputMethod();
        tagout.writeAttribute("style", _BACKGROUND_IMAGE_URL+getBaseImageURI(context)+_BACKGROUND_IMAGE);                                                                
      }  
    }
    // Render the basic style for nested headers.
    else if(headerLevel == 1)
    {
      renderStyleClassAttribute(context, "OraHeaderBar");
	    // background image of the header bar
      OutputMethod tagout = context.getOutputMethod();
	    tagout.writeAttribute("style", _BACKGROUND_IMAGE_URL+getBaseImageURI(context)+_BACKGROUND_IMAGE);                                                                
      
    } 
  }
  
 /**
  *  Render the headerText style
  * @param context
  * @param component
  * @param pcode
  * @param headerLevel
  * @throws IOException
  */
  @Override
  protected void renderHeaderStyle(
    RenderingContext context, 
    UINode           component,
    String           pcode,
    int              headerLevel) throws IOException
  {
    String value = null;
    String level = (String) component.getAttributeValue(context,
                                                 HEADER_STYLE_SWITCH_ATTR);
    if (headerLevel == 0)
    {
      // A level 0 bar uses the bar text style; otherwise a message type or size style is used.
      if (isSizeZeroRenderedAsHeaderBar(context, component))
      
        renderStyleClassAttribute(context, "OraHeaderBarText");
      else   
        renderStyleClassAttribute(context, _getTextStyle(context, pcode));
    }
    else if(headerLevel == 1)
    {
      
      renderStyleClassAttribute(context, "OraHeaderBarText");

    } 
    else 
    {
      renderStyleClassAttribute(context, _getTextStyle(context, pcode));
    }
  }
  

   //
  // getTextStyle() helper method
  //
  
  private static String _getTextStyle(
    RenderingContext context,
    String           overrideMessageType
    ) throws IOException
  {

    String overrideStyleClass = _getMessageHeaderStyleClass(context, 
                                                            overrideMessageType);

    if (overrideStyleClass != null)
      return overrideStyleClass;

    final int size;
    final int background;

    size = _getSizeIndex(context);
    background =  _getBackgroundIndex(context);
    
    // The first index is the background and the second is the size.
    return STYLE_NAMES[background][size];
        
  }
  
  //
  // Returns the message header style class to use, or null.
  //
  static String _getMessageHeaderStyleClass(
    RenderingContext context,
    String           messageType
    ) throws IOException
  {
    // Error and warning share one style, and info and confirmation share another; any other value,
    // including null, gives null.
    if ("error".equals(messageType) ||
        "warning".equals(messageType))
    {
      return "OraErrorHeader";
    }
    else if ("info".equals(messageType) ||
             "confirmation".equals(messageType))
    {
      return "OraInfoHeader";
    }

    return null;
  }
  
  @Override
  protected int getFirstHeaderGap()
  {
  // Swan Style CSS is 10px
   return _FIRST_SUBHEADER_GAP_ABOVE;
  }
  
  @Override
  protected int getSubsequentHeaderGap()
  { 
  // Swan Style CSS is 10px
      return _SUBSEQUENT_SUBHEADER_GAP_ABOVE;
  }
 
/**
   * Get  the  pixel's blank row above header node (Marlin remove margin-top),
   */
  @Override
  protected int getGapAbove(
     RenderingContext localRenderingContext,
     int currentLevel)
  {
    // this is the sub tab case
    if (XhtmlLafUtils.getRenderingProperty(localRenderingContext, SubTabLayoutRenderer.SHOW_HEADER_BAR) == SubTabLayoutRenderer.FIRST_HEADER_CUE)
       return 0;
    else 
        return super.getGapAbove(localRenderingContext, currentLevel);
  }


  private final static int _HEADER_INDENT = 15;
  private final static Integer _HEADER_INDENT_OBJECT = new Integer(_HEADER_INDENT);
  
  private final static int _FIRST_SUBHEADER_GAP_ABOVE = 10; 
  private final static int _SUBSEQUENT_SUBHEADER_GAP_ABOVE = 10;
  
  /**
   * The leading underscore is part of the key string.
   */
  private final static String IS_SIZE_ZERO_RENDERED_AS_HEADER_BAR = 
                '_'+("isSize0RenderedAsBlueBar");
                
  private final static String _BACKGROUND_IMAGE = "headingBarBg.gif);";
  private final static String _BACKGROUND_IMAGE_URL = "background-image:url(";
  
} // HeaderRenderer
