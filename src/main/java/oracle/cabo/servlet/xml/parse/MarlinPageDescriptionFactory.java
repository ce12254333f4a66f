/*
 * Routes page-description parsing for documents whose root element is in the UI or HTML namespace
 * to the UINode parsers. registerSelf binds the factory, under its single namespace, to both
 * PageDescription and UINodePageDescription. getParser then hands the root element to the
 * context's UINode parser, so the page is parsed as a UI tree. The two shared instances cover the
 * UI and HTML namespaces.
 */
package oracle.cabo.servlet.xml.parse;

import oracle.cabo.servlet.PageDescription;
import oracle.cabo.servlet.ui.UINodePageDescription;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParserFactory;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.ui.UINode;

/**
 * ParserFactory for PageDescription / UINodePageDescription with
 * root element of a UIX tag.
 */
public class MarlinPageDescriptionFactory implements ParserFactory
{
  static public MarlinPageDescriptionFactory getMarlinFactory()
  {
    return _sMarlinFactory;
  }

  static public MarlinPageDescriptionFactory getHTMLFactory()
  {
    return _sHTMLFactory;
  }

  public MarlinPageDescriptionFactory(String pNamespace)
  {
    // The controller namespace is rejected because PageDescriptionFactory registers the same two
    // types under it.
    if ("http://xmlns.oracle.com/uix/controller".equals(pNamespace))
      throw new IllegalArgumentException();

    _namespace = pNamespace;
  }

  public void registerSelf(ParserManager pManager)
  {
    pManager.registerFactory(PageDescription.class, _namespace, this);
    pManager.registerFactory(UINodePageDescription.class, _namespace, this);
  }

  public NodeParser getParser(ParseContext pContext,
                              String       pNamespace,
                              String       pLocalName)
  {
    // The element's own namespace is passed on, not _namespace, so lookup follows the actual
    // element.
    return pContext.getParser(UINode.class, pNamespace, pLocalName);
  }

  private String _namespace;

  static private MarlinPageDescriptionFactory _sMarlinFactory =
    new MarlinPageDescriptionFactory("http://xmlns.oracle.com/uix/ui");

  static private MarlinPageDescriptionFactory _sHTMLFactory =
    new MarlinPageDescriptionFactory("http://www.w3.org/TR/REC-html40");
}
