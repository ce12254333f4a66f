package oracle.cabo.style.xml;

import java.io.IOException;

import oracle.cabo.share.xml.ParseContextImpl;
import oracle.cabo.share.xml.TreeBuilder;
import oracle.cabo.share.xml.XMLProvider;
import oracle.cabo.style.StyleContext;
import oracle.cabo.style.xml.parse.StyleSheetDocument;
import oracle.cabo.style.xml.parse.StyleSheetDocumentParser;
import oracle.cabo.style.xml.parse.StyleSheetNode;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Reads and merges XSS documents.
 */
public class StyleSheetDocumentUtils
{
  /**
   * Parses the XSS document of the source; errors go to the context's log.
   */
  public static StyleSheetDocument createStyleSheetDocument(
    StyleContext context,
    XMLProvider  provider,
    InputSource  source) throws IOException, SAXException
  {
    // Parse errors go to the style context's log.
    ParseContextImpl parseContext = new ParseContextImpl(context.getErrorLog());
    // The root parser's endElement returns a StyleSheetDocument, which the cast relies on.
    return (StyleSheetDocument)new TreeBuilder().parse(
      provider, source, parseContext, new StyleSheetDocumentParser());
  }

  /**
   * Returns a document with the style sheets of the first (may be null)
   * followed by those of the second, which override them.
   */
  public static StyleSheetDocument mergeStyleSheetDocuments(
    StyleSheetDocument first,
    StyleSheetDocument second)
  {
    // A null first gives back second itself, not a new document. When first is set, second must
    // not be null.
    if (first == null)
      return second;

    StyleSheetNode[] firstSheets = first.getStyleSheets();
    StyleSheetNode[] secondSheets = second.getStyleSheets();
    StyleSheetNode[] sheets =
      new StyleSheetNode[firstSheets.length + secondSheets.length];
    // Second's sheets come after first's, and later sheets win among equal specificity, so second
    // overrides.
    System.arraycopy(firstSheets, 0, sheets, 0, firstSheets.length);
    System.arraycopy(secondSheets, 0, sheets, firstSheets.length,
                     secondSheets.length);
    // Only the first document's version is kept.
    return new StyleSheetDocument(sheets, first.getDocumentVersion());
  }

  private StyleSheetDocumentUtils()
  {
  }
}
