/*
 * Builds a StyleSheetNode from a styleSheet element. startElement reads the locale, direction,
 * browser, version and platform attributes into fields. Each style child in the style namespace is
 * handed to a new StyleNodeParser, and its non-null result is added to _styles. endElement then
 * combines these into the node. _styles is never cleared, so the styles of every element parsed by
 * one instance accumulate.
 */
package oracle.cabo.style.xml.parse;

import java.util.ArrayList;

import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.XMLUtils;
import oracle.cabo.style.util.NameUtils;
import oracle.cabo.style.xml.XMLConstants;

import org.xml.sax.Attributes;

/**
 * Parses a styleSheet element into a StyleSheetNode.
 */
public class StyleSheetNodeParser
  extends BaseNodeParser
  implements XMLConstants
{
  @Override
  public void startElement(ParseContext context, String namespace,
                           String localName, Attributes attrs)
  {
    _locales = XMLUtils.parseNameTokens(attrs.getValue(LOCALES_ATTR));
    _direction = NameUtils.getDirection(attrs.getValue(DIRECTION_ATTR));
    _browsers = XMLUtils.parseNameTokens(attrs.getValue(BROWSERS_ATTR));
    _versions = XMLUtils.parseNameTokens(attrs.getValue(VERSIONS_ATTR));
    _platforms = XMLUtils.parseNameTokens(attrs.getValue(PLATFORMS_ATTR));
  }

  @Override
  public NodeParser startChildElement(ParseContext context, String namespace,
                                      String localName, Attributes attrs)
  {
    // Any child other than a style element in the style namespace gets no parser.
    if (!STYLE_NAMESPACE.equals(namespace) || !STYLE_NAME.equals(localName))
      return null;

    return new StyleNodeParser();
  }

  @Override
  public void addCompletedChild(ParseContext context, String namespace,
                                String localName, Object child)
  {
    // Null results are dropped, so the styles array never holds nulls.
    if (child != null)
      _styles.add(child);
  }

  @Override
  public Object endElement(ParseContext context, String namespace,
                           String localName)
  {
    // The array is sized to the list, so toArray fills it and returns it.
    StyleNode[] styles = new StyleNode[_styles.size()];
    return new StyleSheetNode((StyleNode[])_styles.toArray(styles), _locales,
                              _direction, _browsers, _versions, _platforms);
  }

  private String[] _locales;
  private int      _direction;
  private String[] _browsers;
  private String[] _versions;
  private String[] _platforms;
  private final ArrayList _styles = new ArrayList();
}
