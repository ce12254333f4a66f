package oracle.cabo.image.xml.parse;

import java.awt.Color;
import java.util.Dictionary;

import oracle.bali.share.collection.ArrayMap;
import oracle.bali.share.nls.StringUtils;
import oracle.cabo.image.ImageConstants;
import oracle.cabo.image.ImageContext;
import oracle.cabo.image.ImageProviderRequest;
import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.style.util.FontProxy;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

/**
 * Parses an image request element into an ImageProviderRequest of the
 * element's namespace and name. It reads the attributes name, disabled,
 * textAntialias and direction ("ltr" or "rtl"), and the color children
 * foreground, background and surroundingColor and the font child font;
 * subclasses add their own.
 */
public class BaseImageProviderRequestParser extends BaseNodeParser
{
  /**
   * Creates the parser for about the number of properties.
   */
  public BaseImageProviderRequestParser(int propertyCount)
  {
    // The count only sizes the map, which still grows beyond it.
    _properties = new ArrayMap(propertyCount);
  }

  @Override
  public void startElement(ParseContext context, String namespaceURI,
                           String localName, Attributes attrs)
    throws SAXParseException
  {
    // These are kept because endElement names the request after the element it started on.
    _namespaceURI = namespaceURI;
    _localName = localName;

    String name = attrs.getValue("name");
    if (name != null)
      setProperty(ImageConstants.NAME_KEY, name);
    // A missing or invalid boolean leaves the property unset; an invalid one is warned about in
    // ImageParseUtils.
    _setBoolean(context, attrs, "disabled", ImageConstants.DISABLED_KEY);
    _setBoolean(context, attrs, "textAntialias",
                ImageConstants.TEXT_ANTIALIAS_KEY);
    // "rtl" maps to 2, and any other present value ("RTL", "auto") maps to 1. The encoder writes 2
    // back as "rtl".
    String direction = attrs.getValue("direction");
    if (direction != null)
      setProperty(ImageConstants.DIRECTION_KEY,
                  Integer.valueOf("rtl".equals(direction) ? 2 : 1));
  }

  @Override
  public NodeParser startChildElement(ParseContext context,
                                      String namespaceURI, String localName,
                                      Attributes attrs)
  {
    // Colors are tested before fonts. Children that are neither are logged, and no parser is
    // returned for them.
    if (isColorElement(namespaceURI, localName))
      return context.getParser(Color.class, namespaceURI, localName);
    if (isFontElement(namespaceURI, localName))
      return context.getParser(FontProxy.class, namespaceURI, localName);
    logUnexpectedElement(context, namespaceURI, localName);
    return null;
  }

  @Override
  public void addCompletedChild(ParseContext context, String namespaceURI,
                                String localName, Object child)
  {
    // An invalid color makes ColorParser return null, so its property stays unset. A repeated
    // child replaces the earlier value.
    if (child == null)
      return;
    if (isColorElement(namespaceURI, localName))
      setProperty(getColorKey(namespaceURI, localName), child);
    else if (isFontElement(namespaceURI, localName))
      setProperty(getFontKey(namespaceURI, localName), child);
  }

  @Override
  public Object endElement(ParseContext context, String namespaceURI,
                           String localName)
  {
    // The request holds this parser's map itself, not a copy.
    return new Request(_namespaceURI, _localName, _properties);
  }

  /**
   * Sets a render property of the request.
   */
  protected void setProperty(Object key, Object value)
  {
    _properties.put(key, value);
  }

  /**
   * Returns true if the child element is a color.
   */
  protected boolean isColorElement(String namespaceURI, String localName)
  {
    // The namespace is ignored by default. Subclasses overriding this should override getColorKey
    // to match, since addCompletedChild uses both.
    return _COLOR_ELEMENTS.get(localName) != null;
  }

  /**
   * Returns the property key of the color element.
   */
  protected Object getColorKey(String namespaceURI, String localName)
  {
    return _COLOR_ELEMENTS.get(localName);
  }

  /**
   * Returns true if the child element is a font.
   */
  protected boolean isFontElement(String namespaceURI, String localName)
  {
    return "font".equals(localName);
  }

  /**
   * Returns the property key of the font element.
   */
  protected Object getFontKey(String namespaceURI, String localName)
  {
    return ImageConstants.FONT_KEY;
  }

  /**
   * Parse context property (image namespace): Boolean.TRUE to take the
   * mnemonic ("&amp;" before a character) out of texts as the access key.
   */
  static final String __STRIP_MNEMONICS_PROPERTY = "stripMnemonics";

  /**
   * Returns the index, in the stripped text, of the mnemonic character
   * (the one after a single "&amp;"), or -1.
   */
  static int __getMnemonicIndex(String text)
  {
    // Each "&&" stands for one "&" and shortens the stripped text by one. For "a&&b&c": escapes is
    // 1 at the "&" before 'c' (i=4), so the result is 3, the index of 'c' in "a&bc".
    int escapes = 0;
    // The loop stops one short of the end, so a trailing single "&" marks no mnemonic. Text of
    // length 0 or 1 returns -1.
    for (int i = 0; i < text.length() - 1; i++)
    {
      if (text.charAt(i) == '&')
      {
        if (text.charAt(i + 1) != '&')
          return i - escapes;
        escapes++;
        // This skips the second "&" of the pair so it cannot start a mnemonic.
        i++;
      }
    }
    return -1;
  }

  /**
   * Returns the text without the mnemonic marker, "&amp;&amp;" becoming "&amp;".
   */
  static String __stripMnemonic(String text)
  {
    return StringUtils.stripMnemonic(text);
  }

  private void _setBoolean(ParseContext context, Attributes attrs,
                           String name, Object key)
  {
    Boolean value = ImageParseUtils.getBooleanAttributeValue(context, attrs,
                                                             name);
    if (value != null)
      setProperty(key, value);
  }

  // The request read from the element
  private static class Request implements ImageProviderRequest
  {
    public Request(String namespaceURI, String localName,
                   Dictionary properties)
    {
      _namespace = namespaceURI;
      _name = localName;
      _props = properties;
    }

    public String getNamespaceURI()
    {
      return _namespace;
    }

    public String getLocalName()
    {
      return _name;
    }

    public Dictionary getRenderProperties(ImageContext context)
    {
      return _props;
    }

    private String     _namespace;
    private String     _name;
    private Dictionary _props;
  }

  private String   _namespaceURI;
  private String   _localName;
  private ArrayMap _properties;

  /**
   * The keys are element local names; the values are the request property keys.
   */
  private static final ArrayMap _COLOR_ELEMENTS = new ArrayMap(3);
  static
  {
    _COLOR_ELEMENTS.put("foreground", ImageConstants.FOREGROUND_KEY);
    _COLOR_ELEMENTS.put("background", ImageConstants.BACKGROUND_KEY);
    _COLOR_ELEMENTS.put("surroundingColor",
                        ImageConstants.SURROUNDING_COLOR_KEY);
  }
}
