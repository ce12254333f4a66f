package oracle.cabo.style.xml.parse;

import java.util.ArrayList;

import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.style.xml.XMLConstants;

import org.xml.sax.Attributes;

/**
 * Parses the styleSheetDocument element into a StyleSheetDocument.
 */
public class StyleSheetDocumentParser
  extends BaseNodeParser
  implements XMLConstants
{
  @Override
  public void startElement(ParseContext context, String namespace,
                           String localName, Attributes attrs)
  {
    _documentVersion = attrs.getValue(DOCUMENT_VERSION_ATTR);
  }

  @Override
  public NodeParser startChildElement(ParseContext context, String namespace,
                                      String localName, Attributes attrs)
  {
    if (!STYLE_NAMESPACE.equals(namespace) ||
        !STYLE_SHEET_NAME.equals(localName))
      return null;

    return new StyleSheetNodeParser();
  }

  @Override
  public void addCompletedChild(ParseContext context, String namespace,
                                String localName, Object child)
  {
    if (child != null)
      _styleSheets.add(child);
  }

  @Override
  public Object endElement(ParseContext context, String namespace,
                           String localName)
  {
    StyleSheetNode[] styleSheets = new StyleSheetNode[_styleSheets.size()];
    return new StyleSheetDocument(
      (StyleSheetNode[])_styleSheets.toArray(styleSheets), _documentVersion);
  }

  private String _documentVersion;
  private final ArrayList _styleSheets = new ArrayList();
}
