package oracle.cabo.ui.laf.base.desktop;

import java.io.IOException;

import oracle.cabo.share.agent.Agent;
import oracle.cabo.ui.NodeUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.layout.SeparatorBean;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.TreeWalker;
import oracle.cabo.ui.laf.base.TreeWalkerUtils;
import oracle.cabo.ui.path.Path;

/**
 * Renderer for the Quicklinks API. Walks the tree looking for names:
 * header and hideShowHeader. It then renders an anchor tag for all of them
 * that points to an internal link at the source of the header or hideShowHeader
 * link.<br>
 * If the attribute shortText exists on the header or hideShowHeader object then that is used
 * instead of the text.
 */
public class QuickLinksRenderer extends HtmlLafRenderer implements TreeWalker
{
  /**
   * Left empty, as is postrender, so the only wrapper is the div that renderQuickLinks opens
   * itself.
   */
  @Override
  protected void prerender(
    RenderingContext arc,
    UINode           node) throws IOException
  {
    //no-op
  }

  protected void renderQuickLinks(
    RenderingContext arc,
    UINode           node,
    UINode           ancestorToLookUnder) throws IOException
  {
    OutputMethod om = arc.getOutputMethod();
    om.startElement("div");   
    // The node's own attributes go on that div, so this call must come right after startElement
    // and before any child output.
    super.renderAttributes(arc, node);
    // render an anchor named "top" for this agent OS and application
    if ((arc.getAgent().getAgentOS() == Agent.OS_MACOS) &&
        (arc.getAgent().getAgentApplication() == Agent.APPLICATION_IEXPLORER))
    {
      om.startElement("a");
      om.writeAttribute("name", "top");
      om.endElement("a");
    }
    renderHeadersUnder(arc, ancestorToLookUnder);
    om.endElement("div");
  }

  @Override
  protected void renderContent(
    RenderingContext arc,
    UINode           node) throws IOException
  {
    UINode ancestorToLookUnder = _getAncestorToLookUnder(arc, node);
    //push the ancestor we found.
    QuickLinksUtils.setAncestorNodeProperty(arc, ancestorToLookUnder);
    
    renderQuickLinks(arc, node, ancestorToLookUnder);
    
    //render a separator after the links
    _SEPARATOR.render(arc);
  }

  @Override
  protected void postrender(
    RenderingContext arc,
    UINode           node) throws IOException
  {
    //no-op
  }


  /**
   * The walk starts with a FALSE state, as no link is rendered yet; walkNode passes the state to
   * each header's link and returns TRUE once one is rendered.
   */
  protected void renderHeadersUnder(
    RenderingContext arc,
    UINode           node) throws IOException
  {
    //walk the tree
    TreeWalkerUtils.walkTree(arc, 
                             node, 
                             this, 
                             Boolean.FALSE, //walkState
                             true);
  }
  
  /**
   * Gets the ancestor we should render under. Follows the ancestorPath attribute.
   * If that's not present or can't be resolved then we use the root node of the top stack
   * @param arc
   * @param node
   * @return The ancestor node to look under.
   * @throws IOException
   */
  private UINode _getAncestorToLookUnder(
    RenderingContext arc,
    UINode node)
  throws IOException
  {
    //get the path
    Path path = (Path)node.getAttributeValue(arc, 
                                             ANCESTOR_PATH_ATTR);
    // An unresolved path is logged, then falls through to the stack root, the same as a missing
    // path.
    if (path != null)
    {
      //resolve the path
      UINode rootNode = NodeUtils.getRootUINode(arc);
      UINode result = path.followPath(arc, rootNode);
      if(result != null)      
        return result;
      
      logMessage(arc, "Quicklinks ancestor path:"+
        path+" could not be found");
    }
    
    //fall back to the stack root node
    return NodeUtils.getStackRootUINode(arc);
  }

  

  /**
   * Renders a link for the header or hideShowHeader node if the text attribute is present
   * on the component.
   * @param arc
   * @param node
   * @param topLevel the current walk state
   * @return true if a link is rendered. false otherwise
   * @throws IOException
   */
  protected boolean renderHeaderLink(
    RenderingContext arc, 
    UINode           node,
    boolean topLevel)
  throws IOException
  {
    //first make sure its there.
    Object text = node.getAttributeValue(arc, 
                                         TEXT_ATTR);
    if(text == null)
      return false;

    String textStr = text.toString();
    if(textStr.length() == 0)
      return false;
  
    OutputMethod om = arc.getOutputMethod(); 
    String linkText = getLinkText(arc, node);
    //write out the link
    String href = "#"+textStr;
    
    String title = formatString(arc, 
        getTranslatedString(arc, "QUICK_LINKS_ALT_FORMAT"),
                                   new String[] {textStr});
    om.startElement("a");
    om.writeAttribute("title", title);
    om.writeURIAttribute("href", href);
    renderStyleClassAttribute(arc,  "OraLink");
    
    // add title attribute since text may not be same at the linkText and content.
    if (!textStr.equals(linkText))
      om.writeAttribute("title", textStr);
    
    om.writeText(linkText);
    om.endElement("a");    
    // A non-breaking space between spaces keeps the links apart when several are written in a row.
    om.writeText(" \u00A0 ");

    return true;
  }

  /**
   * Returns the shortText attribute, or the text attribute if there is none.
   * @param arc
   * @param node
   * @return String
   */
  protected String getLinkText(RenderingContext arc, UINode node)
  {
    // Try to grab the short text attribute and if its not available
    // use the long text
    Object linkText = node.getAttributeValue(arc, SHORT_TEXT_ATTR);
    // If neither attribute is set the result is null.
    if(linkText == null)
      linkText = node.getAttributeValue(arc, TEXT_ATTR);
    
    return (linkText != null) ? linkText.toString() : null;
  }

  /////////////////////////////////////////////
  //// TreeWalker Methods
  ///////////////////////////////////////////////
  
  public Object walkNode(
    RenderingContext arc,
    UINode           node,
    Object           walkState,
    Path             pathFromRoot) throws IOException
  {
    if (isEqualMarlinName(node, "header") || isEqualMarlinName(node, "hideShowHeader"))
    {
      // With no walk state the header gets no link. Otherwise the incoming state is passed on as
      // topLevel.
      if(walkState == null)
        return Boolean.FALSE;
      
      //render the whole link
      boolean linkRendered = renderHeaderLink(arc, node, ((Boolean)walkState).booleanValue());
      // TRUE once a link is written; a header with empty text leaves the state unchanged.
      if(linkRendered)
        return Boolean.TRUE;
    }
    
    return walkState;
  }

  /**
   * Headers nested inside a header are never visited, so only the outermost header in each branch
   * gets a link.
   */
  public boolean walkChildren(
    RenderingContext arc,
    UINode           node,
    Object           walkState,
    Path             pathFromRoot)
  {
    //don't walk inside header components
    if(isEqualMarlinName(node, "header") || 
      isEqualMarlinName(node, "hideShowHeader"))
    {
      return false;
    }
    
    return true;
  }

  
  //////////////////////////////////////////////
  //// Internal Vars, Consts etc...
  ///////////////////////////////////////////////

  private static final SeparatorBean _SEPARATOR = new SeparatorBean();
}
