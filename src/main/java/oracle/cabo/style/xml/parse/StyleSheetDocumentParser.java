/*
 * Builds a StyleSheetDocument from the root element. Each styleSheet child is parsed by a
 * StyleSheetNodeParser. Each import is parsed at once, recursively, with the same context.
 * Imported sheets go at the front of the list, in import order, ahead of this document's own
 * sheets. Because later sheets win among sheets of equal specificity, this document's own sheets
 * override imported ones of the same specificity.
 */
package oracle.cabo.style.xml.parse;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;

import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParseErrorUtils;
import oracle.cabo.share.xml.TreeBuilder;
import oracle.cabo.style.xml.XMLConstants;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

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
    // Only this root's version reaches the result; the versions of imported documents are not
    // kept.
    _documentVersion = attrs.getValue(DOCUMENT_VERSION_ATTR);
  }

  @Override
  public NodeParser startChildElement(ParseContext context, String namespace,
                                      String localName, Attributes attrs)
  {
    // An import is handled when it starts. It then falls through to the check below and gets no
    // child parser.
    if (STYLE_NAMESPACE.equals(namespace) && IMPORT_NAME.equals(localName))
      _import(context, attrs.getValue(HREF_ATTR));

    if (!STYLE_NAMESPACE.equals(namespace) ||
        !STYLE_SHEET_NAME.equals(localName))
      return null;

    return new StyleSheetNodeParser();
  }

  @Override
  public void addCompletedChild(ParseContext context, String namespace,
                                String localName, Object child)
  {
    // Children that produced nothing are skipped.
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

  // Adds the style sheets of the imported document after those imported
  // before, so this document's own sheets override them
  private void _import(ParseContext context, String href)
  {
    try
    {
      // The href is resolved against the system id of the document being parsed, so relative
      // imports are found next to it.
      URL url = new URL(new URL(context.getLocator().getSystemId()), href);
      // A fresh parser with the shared context handles nested imports the same way, and its errors
      // go to the same log.
      StyleSheetNode[] imported = ((StyleSheetDocument)new TreeBuilder().parse(
        context.getXMLProvider(), new InputSource(url.toString()), context,
        new StyleSheetDocumentParser())).getStyleSheets();
      // Inserting at _importedCount keeps imports in their own order ahead of every own sheet,
      // even own sheets that came before the import. For example, own S1, then an import of I1 and
      // I2, then an import of J1 gives I1, I2, J1, S1.
      _styleSheets.addAll(_importedCount, Arrays.asList(imported));
      _importedCount += imported.length;
    }
    catch (IOException | SAXException e)
    {
      // A failed import is logged and dropped, and parsing of this document goes on.
      ParseErrorUtils.log(context, "Failed to import " + href, e, 0);
    }
  }

  private String _documentVersion;
  /**
   * The number of imported sheets at the front of _styleSheets, which is also the position of the
   * next insert.
   */
  private int _importedCount;
  private final ArrayList _styleSheets = new ArrayList();
}
