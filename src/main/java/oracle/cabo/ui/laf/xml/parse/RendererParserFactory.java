/*
 * Chooses a renderer parser by local name, ignoring the namespace: classRenderer gets a
 * ClassRendererParser, templateRenderer gets a TemplateRendererParser, and any other name gets
 * null. Each call creates a new parser.
 */
package oracle.cabo.ui.laf.xml.parse;

import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParserFactory;
import oracle.cabo.ui.laf.xml.XMLConstants;

/**
 * Gives the parsers of the renderer elements: classRenderer and templateRenderer.
 */
public class RendererParserFactory implements ParserFactory, XMLConstants
{
  public NodeParser getParser(
    ParseContext context,
    String       namespaceURI,
    String       localName)
  {
    if (CLASS_RENDERER_NAME.equals(localName))
      return new ClassRendererParser();
    if (TEMPLATE_RENDERER_NAME.equals(localName))
      return new TemplateRendererParser();
    return null;
  }
}
