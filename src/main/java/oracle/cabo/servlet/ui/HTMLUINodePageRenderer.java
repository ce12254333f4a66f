package oracle.cabo.servlet.ui;

import java.io.IOException;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.ui.NodeRole;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BodyBean;
import oracle.cabo.ui.beans.DocumentBean;
import oracle.cabo.ui.beans.HeadBean;
import oracle.cabo.ui.beans.include.IncludeUINodeList;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafConstants;

/**
 * UINodePageRenderer that wraps root UINodes in &lt;html&gt; and &lt;body&gt;
 * elements if the current page is requesting HTML output.
 */
public class HTMLUINodePageRenderer extends UINodePageRenderer
{
  public HTMLUINodePageRenderer(UINodePageDescription description)
  {
    super(description);
  }

  protected UINode getRootUINode(BajaContext context,
                                 RenderingContext renderingContext,
                                 Page targetPage)
  {
    UINode rootUINode = super.getRootUINode(context,
                                            renderingContext,
                                            targetPage);

    // Embedded pages render inside another page's document, so they are never wrapped again.
    if (isEmbedded(context, targetPage))
      return rootUINode;

    // Other output types, such as non-HTML markup, get the root unchanged; a content type lookup
    // that fails counts as non-HTML.
    if (!_isHTMLOrXHTMLOrMobileXML(renderingContext))
    {
      return rootUINode;
    }


    // Decide if we need to wrap the UINode in <html> and <body> elements.
    // If the root is a "document" bean, don't bother nesting.
    UINode rootContentNode =
      BaseUINodePageDescription.__findContent(renderingContext, rootUINode);
    // A root that already is a document, a partialRoot or an HTML html element is returned as is,
    // so no second html element is produced.
    if (rootContentNode != null)
    {
      NodeRole rootContentNodeRole =
        rootContentNode.getNodeRole(renderingContext);
      if ((rootContentNodeRole != null) &&
          (rootContentNodeRole.satisfiesRole(XhtmlLafConstants.DOCUMENT_ROLE)))
      {
        return rootUINode;
      }

      String contentNamespace = rootContentNode.getNamespaceURI();
      String contentLocalName = rootContentNode.getLocalName();
      if ("http://xmlns.oracle.com/uix/ui".equals(contentNamespace) &&
          ("document".equals(contentLocalName) ||
           "partialRoot".equals(contentLocalName)))
      {
        return rootUINode;
      }

      // If the root element is an HTML <html> element, don't interfere
      if ("http://www.w3.org/TR/REC-html40".equals(contentNamespace) &&
          "html".equalsIgnoreCase(contentLocalName))
      {
        return rootUINode;
      }
    }



    // We need to wrap the rootUINode in a document.
    DocumentBean htmlNode = new DocumentBean();

    // A head is always set, because getHTMLHeadUINode falls back to a shared minimal head.
    UINode headNode = getHTMLHeadUINode(context, targetPage);
    if (headNode != null)
    {
      htmlNode.setMetaContainer(headNode);
    }

    // A null root yields a document holding only the head.
    if (rootUINode != null)
    {
      // Use the root as the body if it already is a body-like element;
      // otherwise wrap it in a body.
      NodeRole rootNodeRole = rootContentNode.getNodeRole(renderingContext);
      UINode bodyNode;
      if ((rootNodeRole != null) &&
          rootNodeRole.satisfiesRole(XhtmlLafConstants.BODY_ROLE))
      {
        // The rootNode is a body element
        bodyNode = rootUINode;
      }
      else
      {
        String contentNamespace = rootContentNode.getNamespaceURI();
        String contentLocalName = rootContentNode.getLocalName();
        if ("http://xmlns.oracle.com/uix/ui".equals(contentNamespace) &&
             (("body".equals(contentLocalName)) ||
              ("frameBorderLayout".equals(contentLocalName))))
        {
          bodyNode = rootUINode;
        }
        else if (("http://www.w3.org/TR/REC-html40".equals(contentNamespace) &&
                  "body".equalsIgnoreCase(contentLocalName)) ||
                 ("frameset".equalsIgnoreCase(contentLocalName)))
        {
          // The rootNode is an HTML body node
          bodyNode = rootUINode;
        }
        else
        {
          // The rootNode isn't a body element of any sort; wrap it as children
          BodyBean bodyBean = new BodyBean();
          // The include list lets the wrapped root be expanded in place as the body's content.
          bodyBean.setIndexedNodeList(new IncludeUINodeList());
          bodyBean.addIndexedChild(rootUINode);
          bodyNode = bodyBean;
        }
      }

      htmlNode.addIndexedChild(bodyNode);
    }

    return htmlNode;
  }


  protected UINode getHTMLHeadUINode(BajaContext context,
                                     Page renderingPage)
  {
    UINode htmlHead = getPageDescription().getHTMLHeadUINode();
    return (htmlHead != null) ? htmlHead : _sMinimalHead;
  }


  private static boolean _isHTMLOrXHTMLOrMobileXML(RenderingContext context)
  {
    try
    {
      String type = context.getOutputMethod().getContentType();

      return "text/html".equals(type) ||
             "application/xhtml+xml".equals(type) ||
             "text/vnd.oracle.mobilexml".equals(type);
    }
    catch (IOException e)
    {
      context.getErrorLog().logError(e);
      return false;
    }
  }


  /**
   * One head instance is shared by every page that does not supply its own.
   */
  private static final UINode  _sMinimalHead = new HeadBean();
}
