package oracle.cabo.ui.laf.oracle.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.html.HTMLWebBean;
import oracle.cabo.ui.laf.base.desktop.StyledItemUtils;

/**
 * <p>Renderers for a styled item; either &lt;list&gt; or &lt;item&gt; nodes.
 * </p>
 *
 * <p>requires the following state prior to rendering:
 *   __STYLED_LIST_STYLE_PROPERTY
 *   __STYLED_INDENT_PROPERTY
 *   __STYLED_COUNT_PROPERTY
 *   SELECTED_INDEX_ATTR
 * has following state after to rendering:
 *   __STYLED_LIST_STYLE_PROPERTY
 *   __STYLED_INDENT_PROPERTY
 *   __STYLED_COUNT_PROPERTY
 *
 * </p>
 */
public class StyledListRenderer extends BlafRenderer {
    
    @Override
    protected String getElementName(RenderingContext context, UINode node)
    {
        return "span";
    }

    @Override
    protected void renderBetweenIndexedChildren(
        RenderingContext context,
        UINode       node,
        int          childIndex
        )
        throws IOException
    {
        // Skips the separator before children whose role is user-invisible, so hidden items do not
        // leave a stray gap.
        UINode child = node.getIndexedChild(context, childIndex);      
      
        if (!child.getNodeRole(context).satisfiesRole(USER_INVISIBLE_ROLE)) {
            UINode customSep = getNamedChild(context, node, "separator");
          
            if (customSep != null) {
                renderNamedChild(context, node, customSep, "separator");
            } else if (context.getLocalProperty(0, _ADD_SEP, null) != null) {
                _DEFAULT_SEPARATOR.render(context);
            }
        }
    }

    @Override
    protected void renderIndexedChild(
        RenderingContext context,
        UINode node,
        int             index) throws IOException
    {
        Integer selectedIndex = (Integer)node.getAttributeValue(context,
                                                             SELECTED_INDEX_ATTR);

        int selected = -1;
        
        if (selectedIndex != null)
            selected = selectedIndex.intValue();

        // With no selected index attribute, selected stays at -1 and matches no child index, so
        // nothing is marked selected.
        if (selected == index)
        {
            StyledItemUtils.setSelected(context, true);
        }

        // Selection is flagged only while this one child renders and is cleared right after, so
        // siblings and nested content never inherit it.
        super.renderIndexedChild(context, node, index);

        // set selected to false
        StyledItemUtils.setSelected(context, false);
    }

    
    @Override
    protected void prerender(
        RenderingContext context,
        UINode node) throws IOException
    {
        // Any label child renders before the list state below is swapped, so the label sees the
        // enclosing list's style, indent and count.
        super.prerender(context, node);

        UINode label = getNamedChild(context, node, "label");
        if (label != null) {
            label.render(context);
        }

        // Starts each list unselected so a selection flag from an enclosing item does not leak
        // into this list.
        StyledItemUtils.setSelected(context, false);

        // maintain a stack of list styles.
        // If list style is set, get it out of the property and
        // set it as local, so the parents values will be restored
        // at the end.
        
        Object listStyle =
            context.getProperty("http://xmlns.oracle.com/uix/ui",
                                __STYLED_LIST_STYLE_PROPERTY);
      
        // The enclosing list's style is saved as a local property of this node; postrender reads
        // it back to restore the parent's value.
        if (listStyle != null)
        {
            // push the old list style onto this rendering context
            context.setLocalProperty(_STYLE_PROPERTY, listStyle);
        }
        
        // get current list style
        listStyle = BlafUtils.getStringAttributeValue(context, node,
                                                      LIST_STYLE_ATTR);
        // Set even when the attribute is null, which clears any inherited style for this list and
        // its descendants.
        context.setProperty("http://xmlns.oracle.com/uix/ui",
                            __STYLED_LIST_STYLE_PROPERTY, listStyle);
                            
        // now inherit the indent
        Integer indent =
            (Integer)context.getProperty("http://xmlns.oracle.com/uix/ui",
                                         __STYLED_INDENT_PROPERTY);

        if (indent != null)
        {
            // push the old indent onto this rendering context
            context.setLocalProperty(_INDENT_PROPERTY, indent);
        }
        
        // Indent is 0 for a top-level list and one more than the enclosing list otherwise, e.g. a
        // list nested two deep gets 2.
        int newIndent = 0;

        if (indent != null)
        {
            newIndent = indent.intValue() + 1;
        }

        context.setProperty("http://xmlns.oracle.com/uix/ui",
                            __STYLED_INDENT_PROPERTY,
                            new Integer(newIndent));                                          

        // if the count is set, push the old value onto this rendering context
        Object count =
            context.getProperty("http://xmlns.oracle.com/uix/ui",
                                __STYLED_COUNT_PROPERTY);

        // Saved only when present; postrender restores the count only if one was saved, otherwise
        // the count set here is left in place.
        if (count != null)
        {
            context.setLocalProperty(_COUNT_PROPERTY, count);
        }
                                  
        // reset the count to zero
        context.setProperty("http://xmlns.oracle.com/uix/ui",
                           __STYLED_COUNT_PROPERTY,
                           ZERO);
                      

        // consume the side bar spacing property, if set
        if (context.getProperty("http://xmlns.oracle.com/uix/ui", 
                                SideBarRenderer.__ADD_SIDE_BAR_SPACING_PROPERTY) != null)
        {
           // push the spacer out of the parent context since we've used it by
           // this point
           context.setProperty("http://xmlns.oracle.com/uix/ui",
                               SideBarRenderer.__ADD_SIDE_BAR_SPACING_PROPERTY, null);

           // set the sider bar spacing for this node
           context.setLocalProperty(_ADD_SEP, Boolean.TRUE);
        }                          
        
    }

    /**
     * Undoes prerender in reverse, putting back the parent's style, indent and count so sibling
     * lists render with the parent's state.
     */
    @Override
    protected void postrender(RenderingContext context, UINode node)
      throws IOException
    {


        Object listStyle = context.getLocalProperty(0, _STYLE_PROPERTY, null);

        if (listStyle != null)
        {
            context.setProperty("http://xmlns.oracle.com/uix/ui",
                                __STYLED_LIST_STYLE_PROPERTY, listStyle);                                
        } else {
            // No saved style means this is the outermost styled list, so the shared property is
            // cleared rather than left holding this list's style.
            context.setProperty("http://xmlns.oracle.com/uix/ui",
                                __STYLED_LIST_STYLE_PROPERTY, null);
        }

        Object indent = context.getLocalProperty(0, _INDENT_PROPERTY, null);

        if (indent != null)
        {
            context.setProperty("http://xmlns.oracle.com/uix/ui",
                                __STYLED_INDENT_PROPERTY, indent);                                
        } else {
            // As with style, an outermost list clears the indent so a later top-level list starts
            // again at 0.
            context.setProperty("http://xmlns.oracle.com/uix/ui",
                                __STYLED_INDENT_PROPERTY, null);
        }
        
        Object count = context.getLocalProperty(0, _COUNT_PROPERTY, null);
        if (count != null)
        {
            context.setProperty("http://xmlns.oracle.com/uix/ui",
                                __STYLED_COUNT_PROPERTY, count);                                
        }

        super.postrender(context, node);
    }

    /**
     * Private identity keys for the saved parent values; being distinct Object instances, they
     * cannot collide with any other property key.
     */
    private static final Object _COUNT_PROPERTY = new Object();
    private static final Object _INDENT_PROPERTY = new Object();
    private static final Object _STYLE_PROPERTY = new Object();
    /**
     * Tracks the count for the current list
     **/
    static final Object __STYLED_COUNT_PROPERTY = new Object();
    /**
     * Tracks the indentation level for the current list
     **/
    static final Object __STYLED_INDENT_PROPERTY = new Object();    
    /**
     * Tracks the list style for the rendering tree
     **/
    static final Object __STYLED_LIST_STYLE_PROPERTY = new Object();    
    /**
     * Local flag set when this list consumed the side bar spacing property; it enables the default
     * separator between children.
     */
    private static final Object _ADD_SEP = new Object();
    
    /**
     * One shared separator node: a div holding a 1 by 3 spacer, built once for all instances.
     */
    private static final UINode _DEFAULT_SEPARATOR;
    static
    {
        HTMLWebBean bean = new HTMLWebBean("div");


        // add the spacer
        SpacerBean spacer = new SpacerBean(1, 3);
        bean.addIndexedChild(spacer);

        _DEFAULT_SEPARATOR = bean;
    }
}
