package oracle.cabo.ui.laf.oracle.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.desktop.StyledItemUtils;
import oracle.cabo.ui.laf.base.xhtml.LinkUtils;

/**
 * Renders one item of a styled list as a table row: an indent cell, a bullet cell, and a content
 * cell that postrender closes.
 */
public class StyledItemRenderer
  extends BlafRenderer
{
  @Override
  protected void prerender(
    RenderingContext context,
    UINode node) throws IOException
  {
    super.prerender(context, node);
    
    boolean isSelected = StyledItemUtils.isSelected(context, node);
    
    // figure out the indentation level
    int indent = 0;
    Integer i = (Integer) context.getProperty("http://xmlns.oracle.com/uix/ui",
                                              StyledListRenderer.__STYLED_INDENT_PROPERTY);
    if (i != null)
      indent = i.intValue();
    // figure out the type of list we're in
    String listStyleType = (String)
      context.getProperty("http://xmlns.oracle.com/uix/ui",
                          StyledListRenderer.__STYLED_LIST_STYLE_PROPERTY);

    // now increase the count
    int count = 0;
    // The shared item counter is increased on every item, and its value before the increase
    // numbers the bullet: the first item gets 0.
    Integer c = (Integer) context.getProperty("http://xmlns.oracle.com/uix/ui",
                                              StyledListRenderer.__STYLED_COUNT_PROPERTY);
    if (c != null)
      count = c.intValue();
    context.setProperty("http://xmlns.oracle.com/uix/ui",
                        StyledListRenderer.__STYLED_COUNT_PROPERTY,
                        new Integer(count+1));

    Object inHideShow = context.getProperty("http://xmlns.oracle.com/uix/ui",
                                            HideShowRenderer.__IN_HIDE_SHOW_PROPERTY);

    OutputMethod out = context.getOutputMethod();
    boolean isNetscape = isNetscape(context);
    // The return value is not used.
    isIE(context);

    renderLayoutTableAttributes(context, "0", "100%");
    
    out.startElement("tr");
    out.startElement("td");

    // Render a table cell for the indent. Inside a hideShow we add 3 pixels
    // to the indent.
    int tableIndent = (inHideShow != null) 
                          ? 3 : 0;
    // Each indent level adds 15px, plus 3 inside a hide-show; for example, level 2 in a hide-show
    // gives 33px.
    renderSpacer(context, indent * 15 + tableIndent, 1);
    out.endElement("td");

    // in inaccessible mode the bullet is rendered as a list item
    boolean isSkinnyBullet = isInaccessibleMode(context);

    out.startElement("td");
    // top align the bullet and text
    out.writeAttribute("valign", "top");
    
    // If this item is currently selected
    if (isSelected)
      renderStyleClassAttribute(context, "p_OraSelected");
    else
      renderStyleClassAttribute(context, "OraInstructionText");
    int bulletSpacing = 5;

    // A null or unknown bullet name is handled here as the default disc or square or circle
    // bullet, drawn as an icon or an li element.
    if ((listStyleType == null) ||
        "disc".equals(listStyleType) ||
        "square".equals(listStyleType) ||
        "circle".equals(listStyleType))
    {
      if(isSkinnyBullet)
      {    
        // If we are not in Netscape, add padding.
        if(!isNetscape)                
        {
          // Use style to be friendly
          out.writeAttribute("style", "padding:0px 0px 1px 2px");
        }
        // create a normal unordered list
        out.startElement("li");
        // it will be a circle; a square; or a disc
        if (listStyleType != null)
          out.writeAttribute("style", "list-style-type:" + listStyleType);

        // Netscape workaround: put a spacer in the list item
        if(isNetscape)      
        {
          
          renderSpacer(context,1,1);
        }
        
        out.endElement("li");
      }
      else
      {
        // Use style to be friendly 
        out.writeAttribute("style", "padding:5px 8px 1px 2px");
        // it will be a circle or a disc
        renderIcon(context, _getBulletIconURI(listStyleType, isSelected), null, null);
      }
    } else
    {
      // check to see if it's a custom bullet we know we support
      
      if(!isNetscape)
      {
        // Use style to be friendly
        out.writeAttribute("style", "padding:0px 0px 1px 2px");
      }

      String bullet = _getString(listStyleType, count);
      if (bullet != null)
      {
        // keep the bullet on one line for this reading direction
        if (context.getLocaleContext().getReadingDirection() == 2)
          out.writeAttribute("nowrap", Boolean.TRUE);

        out.writeText(bullet);
        // put some space between the bullet and the item text
        renderSpacer(context, bulletSpacing, 1);
      } else if (isNetscape)
      {
        // the requested bullet is not available, so put a non-breaking
        // space in the netscape table cell
        out.writeRawText('\u00A0');
      }     
    }

    out.endElement("td");

    // this time, the cell expands to the left margin
    out.startElement("td");
    out.writeAttribute("width", "100%");

    // If this item is currently selected
    if (isSelected)
    {
      // selected styleClass
      renderStyleClassAttribute(context, "p_OraSelected");

      if(!isNetscape)
      {
        // Use style to be friendly
        out.writeAttribute("style", "padding:0px 3px 1px 0px");  
      }  
    } else 
    {
      // If we are not in Netscape, add padding.
      if(!isNetscape)
      {
        // Use style to be friendly
        out.writeAttribute("style", "padding:0px 0px 1px");
      }
    }
  }

  /**
   * The selection flag on LinkUtils is saved and restored around the children, so selecting this
   * item does not leak into sibling links.
   */
  @Override
  protected void renderContent(
    RenderingContext context,
    UINode node
    ) throws IOException
  {
    // save the selection state...
    boolean wasSelected = LinkUtils.isSelected(context);

    // render the content
    super.renderContent(context, node);

    // reset the state
    LinkUtils.setSelected(context, wasSelected);
  }

  @Override
  protected void renderIndexedChild(
    RenderingContext context,
    UINode node,
    int i) throws IOException
  {
    LinkUtils.setSelected(context, StyledItemUtils.isSelected(context, node));
    super.renderIndexedChild(context, node, i);
  }

  @Override
  protected void postrender(
    RenderingContext context,
    UINode node) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    // This closes the content cell, and then the row, that prerender left open.
    out.endElement("td");

    // "end" the row (we couldn't end the row
    // in prerender()), since content may have to
    // appear next...
    out.endElement("tr");

    super.postrender(context, node);
  }

  @Override
  protected String getElementName(RenderingContext context,
                                  UINode           node)
  {
    return "table";
  }

  private static final String _LIST_STYLE_TYPE = "list-style-type:";
  
  private static final String _getBulletIconURI
    (
      String           listStyleType, 
      boolean isSelected
    )
  {
    if( "circle".equals(listStyleType) )  
    {
      return isSelected ? "bltcirs.gif" : "bltcirn.gif";
    }  
    return isSelected ? "bltdscs.gif" : "bltdscn.gif";           
  }
  
  /**
   * Builds a bijective base-26 label followed by a period: with base 65, n=0 gives "A.", n=25
   * gives "Z.", n=26 gives "AA." and n=27 gives "AB.".
   */
  private static final String _getChars(int n, int base)
  {

    StringBuffer buf = new StringBuffer();
    buf.append('.');
    boolean should_continue = true;
    int power_26 = 1;
    int test = 0;
    int current = n;
    do {
      buf.insert(0, (char)((current % 26) + base));
      power_26 *= 26;
      test += power_26;
      
      // The loop goes on while n is at least the sum of the powers of 26 so far, which adds one
      // letter per length band.
      should_continue = ((n - test) >= 0);
      current = (n - test) / 26;
    } while (should_continue);
    return buf.toString();
  }
  
  private static final String _getString(String styleType, 
                                         int number)
  {
    if ("decimal".equals(styleType))
    {
      // Decimal numbering starts at 1, so a count of 0 gives "1.".
      Integer i = new Integer(number + 1);
      return i.toString() + '.';
    }
    else if ("upperAlpha".equals(styleType))
    {
      // For basic Latin, caps are 65-90
      return _getChars(number,65);
    }
    else if ("lowerAlpha".equals(styleType))
    {
      // For basic Latin, lowercase letters are 97-122
      return _getChars(number , 97);
    }
    else
    {
      // for now, only numbers and characters are considered
      return null;
    }
  }
  




}
