/*
 * Registers one factory for both PageDescription and UINodePageDescription under the controller
 * namespace. Each getParser call returns a new PageDescriptionParser, because that parser keeps
 * mutable per-document state.
 */
package oracle.cabo.servlet.xml.parse;

import oracle.cabo.servlet.PageDescription;
import oracle.cabo.servlet.ui.UINodePageDescription;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParserFactory;
import oracle.cabo.share.xml.ParserManager;

/**
 * ParserFactory for controller:page pages.
 */
public class PageDescriptionFactory implements ParserFactory
{
  public void registerSelf(ParserManager pManager)
  {
    pManager.registerFactory(PageDescription.class,
                             "http://xmlns.oracle.com/uix/controller",
                             this);

    pManager.registerFactory(UINodePageDescription.class,
                             "http://xmlns.oracle.com/uix/controller",
                             this);
  }

  public NodeParser getParser(ParseContext pContext,
                              String       pNamespace,
                              String       pLocalName)
  {
    // A new parser per request, because its state fields must not be shared across documents.
    return new PageDescriptionParser();
  }
}
