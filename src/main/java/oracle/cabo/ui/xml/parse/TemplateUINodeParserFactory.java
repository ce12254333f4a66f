package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.composite.Template;
import oracle.cabo.ui.composite.TemplateUtils;

/**
 * ParserFactory which returns a TemplateUINodeType for tags which
 * correspond to  known Template elements
 */
public class TemplateUINodeParserFactory
    extends AbstractUINodeParserFactory
{
  public TemplateUINodeParserFactory(
    String namespaceURI)
  {
    super(namespaceURI);
  }

  /**
   * Gives the node type of a template already registered in this context, or null, so that tags
   * for unknown elements fall through to other factories.
   */
  protected UINodeType getUINodeTypeImpl(
    ParseContext ctx,
    String       namespaceURI,
    String       localName)
  {
    if (ctx == null)
    {
      // no parse context, so no templates can be looked up
      return null; 
    }
    // If there's an Template with this URI, construct
    // a UINodeType from it
    Template value = TemplateUtils.getTemplate(ctx,
                                                namespaceURI, 
                                                localName);
    if (value != null)
    {
      return value.getUINodeType();
    }

    return null;
  }
}
