/*
 * Builds one CSSStyle from two sources: the inline CSS in the element's text, and its property
 * child elements. SAX text may arrive in several pieces, so the text is gathered until the element
 * ends. It is then parsed, and the children's values are laid over the result.
 */
package oracle.cabo.style.xml.parse;

import java.util.Enumeration;

import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.style.CSSStyle;
import oracle.cabo.style.util.CSSUtils;
import oracle.cabo.style.xml.XMLConstants;

import org.xml.sax.Attributes;

/**
 * Parses an inline style element into a CSSStyle: its text as inline CSS
 * ("color:red;font-size:10pt") and its property children.
 */
public class CSSStyleParser
  extends BaseNodeParser
  implements XMLConstants
{
  @Override
  public NodeParser startChildElement(ParseContext context, String namespace,
                                      String localName, Attributes attrs)
  {
    // Children are matched by local name alone, in any namespace; no child parser is returned for
    // any other element.
    if (!PROPERTY_NAME.equals(localName))
      return null;

    // Each property child completes before the next one starts, so one field is enough to carry
    // the current name to addCompletedChild.
    _propertyName = attrs.getValue(NAME_ATTR);
    return new ValueNodeParser();
  }

  @Override
  public void addCompletedChild(ParseContext context, String namespace,
                                String localName, Object child)
  {
    // A property with no value text is stored as the empty string.
    if (_propertyName != null)
      _style.setProperty(_propertyName, (child == null) ? "" : (String)child);
  }

  @Override
  public void addText(ParseContext context, char[] text, int start,
                      int length)
  {
    _text.append(text, start, length);
  }

  @Override
  public Object endElement(ParseContext context, String namespace,
                           String localName)
  {
    // The property children are applied after the parsed text, so a child overrides a text
    // declaration of the same name. For example, text "color:red" with a child color=blue gives
    // blue.
    CSSStyle style = CSSUtils.parseStyle(_text.toString());
    Enumeration names = _style.getPropertyNames();
    while (names.hasMoreElements())
    {
      String name = (String)names.nextElement();
      style.setProperty(name, _style.getProperty(name));
    }

    return style;
  }

  private String _propertyName;
  private final StringBuffer _text = new StringBuffer();
  private final CSSStyle _style = new CSSStyle();
}
