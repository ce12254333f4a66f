package oracle.cabo.ui.laf.base.desktop;

import java.io.IOException;

import oracle.cabo.share.agent.Agent;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.TextNode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.desktop.table.EmptyTableCell;
import oracle.cabo.ui.laf.base.desktop.table.HGridRenderingContext;
import oracle.cabo.ui.laf.base.xhtml.TableRenderingContext;

/**
 * Implementation of a HGrid Navigation cell
 * <p>
 */
public class HGridNavCell extends EmptyTableCell {
  /**
   * No-argument form yields a top, enabled cell with null text, which renders nothing; the
   * renderer's shared empty nav cell is built with null text the same way.
   */
  public HGridNavCell() {
    this(false, false, null, 0);
  }

  public HGridNavCell(
    boolean isTop,
    boolean isDisabled,
    String  text,
    int     depth) {
    _isTop     = isTop;
    _text      = text;
    _disabled  = isDisabled;
    // The depth argument is stored as the event index passed to getEventDestination, not as
    // indentation; indentation comes from the rendering context's depth.
    _index     = depth;
  }

  /**
   * Renders the cell's contents. If the cell has no text,
   * nothing is rendered.
   *
   * @param context the context we're using for rendering
   */
  @Override
  protected void writeCellContents(TableRenderingContext context) 
    throws IOException
  {
    // A null text marks a placeholder nav cell, such as the empty nav cell used for filler columns
    // of a nav row, so no link or wrapper div is written.
    if (_text == null)
      return;

    HGridRenderingContext tableContext = HGridRenderingContext.get(context);
    OutputMethod output = tableContext.getOutputMethod();

    // Construct the destination
    String linkMethod = _isTop ? "previous" : "next";
    // Top cells raise a "previous" event and bottom cells a "next" event, both carrying the row
    // index given at construction.
    String destination = tableContext.getProxy().getEventDestination(
                                                   tableContext, 
                                                    linkMethod, null, _index);

    Agent agent = tableContext.getAgent();

    // Netscape, and APPLICATION_IEXPLORER with version 5.0, get a spacer
    // instead of an indented div
    boolean useSpacer = isNetscape(context) ||
            ((agent.getAgentApplication() == Agent.APPLICATION_IEXPLORER) &&
                    (agent.getAgentVersion().startsWith("5.0")));

    // Exactly one indentation technique is used: either a spacer image or a div with a margin,
    // never both.
    boolean useSpan = !useSpacer;
    boolean rtl = isRightToLeft(tableContext);
    int depth = tableContext.getDepth();
    int indentation = getSpacerWidth();

    // The style attribute written below attaches to this div, so it must be started before the
    // margin is written and only when no spacer is used.
    if (useSpan) {
      output.startElement("div");
    }

    if (useSpacer) {
      // Indent with a spacer instead of a margin
      renderSpacer(tableContext, (depth * indentation), 1);
    } else {
      // In right-to-left layouts the indent goes on the right margin; left-to-right adds relative
      // positioning along with the left margin. Depth 2 with the default width 18 gives a 36px
      // indent.
      if (rtl) {
        output.writeAttribute("style", 
         "margin-right:" + (depth * indentation) + "px");
      } else {
        output.writeAttribute("style", 
         "position:relative;top:0px;left:0px;margin-left:" + 
                          (depth * indentation) + "px");
      }
    }

    // Render the link itself
    LinkBean linkBean = new LinkBean(destination);
    linkBean.setDisabled(_disabled);

    // Disabled links get only the inactive style and no short description; the previous/next
    // tooltip is set only on active links.
    if (_disabled) {
      linkBean.setAttributeValue(STYLE_CLASS_ATTR, "OraHGridNavRowInactiveLink");
    }
    else {
      linkBean.setAttributeValue(STYLE_CLASS_ATTR, "OraHGridNavRowActiveLink");
      linkBean.setAttributeValue(SHORT_DESC_ATTR, 
          (_isTop) ? getTranslatedValue(tableContext, _PREVIOUS_ALT_KEY) :
                     getTranslatedValue(tableContext, _NEXT_ALT_KEY));
    }

    // Add the icon, if there is one
    UINode icon = getIcon(tableContext);

    // The icon, when a subclass supplies one, goes before the text so it renders first inside the
    // link.
    if (icon != null)
      linkBean.addIndexedChild(icon);

    linkBean.addIndexedChild(new TextNode(_text));

    linkBean.render(tableContext);

    // Close off the div
    if (useSpan) {
      output.endElement("div");
    }

  }

  /**
   * Hook for subclasses; the base cell has no icon.
   */
  protected UINode getIcon(RenderingContext tableContext) 
    throws IOException
  {
    return null;
  }

  protected void renderTopIcon(RenderingContext context, Object topIconName)
    throws IOException
  {
  }

  /**
   * Pixels of indent per tree level; multiplied by the context depth for both the spacer and the
   * margin.
   */
  protected int getSpacerWidth()
  {
    return 18;
  }

  protected void renderBottomIcon(RenderingContext context, Object bottomIconName)
    throws IOException
  {
  }

  protected final boolean isTop()
  {
    return _isTop;
  }

  protected final boolean isDisabled()
  {
    return _disabled;
  }
  /**
   * Returns the portion of the class name that is always the same.
   *
   * @param context the context we're using for rendering
   * @return the portion of the class name that is always the same.
   */
  @Override
  protected String getCellClass(
    TableRenderingContext  context,
    boolean isRightContents)
  {
    return "OraHGridNavCell";
  }

  private boolean _isTop = false;
  private boolean _disabled = false;
  private String _text;
  private int _index;

  // Resources to look up for alt values
  private static final String _PREVIOUS_ALT_KEY =
                                    "NAVBAR_PREVIOUS_TEXT";

  private static final String _NEXT_ALT_KEY =
                                    "NAVBAR_NEXT_TEXT";
}
