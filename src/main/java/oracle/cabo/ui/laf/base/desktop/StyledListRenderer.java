/*
 * Renders a styled list as an ol for the lowerAlpha, upperAlpha and decimal styles and as a ul for
 * any other style, with each indexed child in an li. An optional separator is placed after each
 * child that is not user-invisible. prerender saves the current inline state in a local property,
 * forces inline display while the label renders, and postrender restores the saved state.
 * Selection reaches the items through StyledItemUtils: renderIndexedChild sets the flag for the
 * child at selectedIndex and clears it after every item.
 */
package oracle.cabo.ui.laf.base.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Renderer for Pane:styledList in the Desktop
 */

public class StyledListRenderer extends HtmlLafRenderer
{

  @Override
  protected void prerender(
    RenderingContext     context,
    UINode               node
    ) throws IOException
  {    
    super.prerender(context, node);
    //store local Property to keep track of current item disposition
    //but always set it to inline before rendering the label so inline format
    //will always work
    context.setLocalProperty(_INLINE_PROPERTY,
                             HideShowUtils.getIsInline(context));
    // The prior value was saved in a local property on the line above, so postrender can undo this
    // override.
    HideShowUtils.setIsInline(context, Boolean.TRUE);

    // The label is optional; when present it is wrapped in a span that carries this node's sub-ID.
    UINode label = getNamedChild(context, node, "label");
    if (label != null)
    {
      OutputMethod out = context.getOutputMethod();
      out.startElement("span");
      renderSubID(context, node);
      label.render(context);
      out.endElement("span");
    }
    // Clears any selection flag left by an enclosing renderer so that no item of this list starts
    // out marked; renderIndexedChild then decides per item.
    StyledItemUtils.setSelected(context, false);
  }


  @Override
  protected void postrender (
    RenderingContext                context,
    UINode                  node
    ) throws IOException
  {
    // Reads back the value prerender stored; if it is null, null is passed on to setIsInline
    // unchanged.
    Boolean wasInlineB =
      (Boolean)context.getLocalProperty(0, _INLINE_PROPERTY, null);

    HideShowUtils.setIsInline(context, wasInlineB);
    super.postrender(context, node);
  }


  @Override
  protected void renderContent(
    RenderingContext     context,
    UINode               node
    ) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    // A null or unrecognised style falls through to the ul branch.
    String listStyle = HtmlLafUtils.getStringAttributeValue(context, node, LIST_STYLE_ATTR);

    if("lowerAlpha".equals(listStyle)||
       "upperAlpha".equals(listStyle)||
       "decimal".equals(listStyle))
    {
     out.startElement("ol");
     super.renderAttributes(context,node);
     renderStyleClassAttribute(context,"OraStyledList");
      //"lowerAlpha" and "upperAlpha" is not supported by CSS
      if ("lowerAlpha".equals(listStyle))
        listStyle = _LOWER_ALPHA;
      else if ("upperAlpha".equals(listStyle))
        listStyle = _UPPER_ALPHA;
     // For example, "lowerAlpha" is written as "list-style-type:lower-alpha", while "decimal" is
     // written unchanged as "list-style-type:decimal".
     out.writeAttribute("style","list-style-type:"+listStyle);
     super.renderContent(context, node);
     out.endElement("ol");

    }
    else
    {
    //Any other value such as none, bullet, or disc
     
     out.startElement("ul");
     super.renderAttributes(context,node);
     renderStyleClassAttribute(context,"OraStyledList");

     // Stays null when listStyle is null, and in that case no style attribute is written.
     StringBuffer styleA = null;
     // in IE, "none" also gets an outside list-style-position
     if("none".equals(listStyle)&& isIE(context))
     {
       // For "none" under IE the result is "list-style-type:none;list-style-position:outside"; the
       // buffer capacity is the exact combined length.
       styleA = new StringBuffer(_LIST_STYLE_TYPE.length()+listStyle.length()+_LIST_STYLE_POSITION.length());
       styleA.append(_LIST_STYLE_TYPE);
       styleA.append(listStyle);
       styleA.append(_LIST_STYLE_POSITION);
     
     }
     else if(listStyle != null)
     {
       styleA = new StringBuffer(_LIST_STYLE_TYPE.length()+listStyle.length());
       styleA.append(_LIST_STYLE_TYPE);
       styleA.append(listStyle);
     }
     if ((styleA != null)&&(styleA.length() > 0))
       out.writeAttribute("style",styleA.toString());
     // Render children
     super.renderContent(context, node);
     out.endElement("ul");

   }
  }
  

  @Override
  protected void renderBetweenIndexedChildren(RenderingContext  context,
                                          UINode      node,
                                          int         previousChild
                                          )
    throws IOException
  {
    // The separator goes after a child only when that child lacks the user-invisible role, so
    // hidden items get no trailing separator.
    UINode prevChild = node.getIndexedChild(context, previousChild);
    boolean hidden = prevChild.getNodeRole(context).
                              satisfiesRole(USER_INVISIBLE_ROLE);
    if (!hidden)
    {
      UINode child = getNamedChild(context, node, "separator");

      if (child != null)
      {
        //the separator is wrapped in a div
        OutputMethod out = context.getOutputMethod();
        out.startElement("div");
        renderNamedChild(context, node, child, "separator");
        out.endElement("div");

      }
    }
  }



  @Override
  protected void renderIndexedChild(RenderingContext context,
                                    UINode node,
                                    int index) throws IOException
  {
    // An absent attribute leaves selectedIndex at -1, which matches no child index, so no item is
    // marked.
    Integer selectedIndexInteger = (Integer)node.getAttributeValue(context, SELECTED_INDEX_ATTR);

    int selectedIndex = -1;
    if (selectedIndexInteger != null)
      selectedIndex = selectedIndexInteger;

    if (selectedIndex == index)
      StyledItemUtils.setSelected(context, true);

    OutputMethod out = context.getOutputMethod();
    out.startElement("li");
    renderStyleClassAttribute(context,"OraListItem");

    super.renderIndexedChild(context, node, index);
    out.endElement("li");
    // Reset after each item so the flag applies only to the selected child and does not carry over
    // to its siblings.
    StyledItemUtils.setSelected(context, false);

  }


  /**
   * CSS list-style-type names for the alpha styles, replacing the component values that CSS does
   * not accept.
   */
  private static final String _LOWER_ALPHA = "lower-alpha";
  private static final String _UPPER_ALPHA = "upper-alpha";

  private static final String _LIST_STYLE_TYPE = "list-style-type:";
  private static final String _LIST_STYLE_POSITION = ";list-style-position:outside";

  /**
   * Private key for the saved inline state, so it cannot clash with other local properties.
   */
  private static final Object _INLINE_PROPERTY = new Object();
}
