/*
 * Parses a button image request element into a set of keyed properties. startElement lets the base
 * class handle the element first, then reads the startRounded, endRounded, accessKey, version and
 * text attributes, storing each only when it yields a non-null value. When the parse context
 * carries a TRUE strip-mnemonics flag in the image namespace, the mnemonic marker is removed from
 * the text and the marked character becomes the access key. Button text can also come from text or
 * translatedText child elements, whose String results are stored as the text once each child
 * completes. A borderColor child is handled as a color and mapped to the border color key.
 */
package oracle.cabo.image.xml.parse;

import oracle.cabo.image.ImageConstants;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

/////////////////////////////////////////////////////////////////////////////
// Class ButtonParser
/////////////////////////////////////////////////////////////////////////////
public class ButtonParser extends BaseImageProviderRequestParser
{
  /////////////////////////////////////////////////////////////////////////////
  // ButtonParser constructor
  /////////////////////////////////////////////////////////////////////////////
  public ButtonParser ()
  {
    // Sizes the base class with this parser's property count.
    super(_PROPERTY_COUNT);
  }


  /////////////////////////////////////////////////////////////////////////////
  // startElement
  /////////////////////////////////////////////////////////////////////////////
  public void startElement(ParseContext    context,
                           String          nsURI,
                           String          localName,
                           Attributes      atts) throws SAXParseException
  {
    // The base class processes the element before any button-specific attribute is read.
    super.startElement(context, nsURI, localName, atts);

    // A null result means no usable value, so the property is left unset.
    Boolean startRounded = isStartRounded(context, atts);
    if (startRounded != null)
      setProperty(ImageConstants.START_ROUNDED_KEY, startRounded);

    Boolean endRounded = isEndRounded(context, atts);
    if (endRounded != null)
      setProperty(ImageConstants.END_ROUNDED_KEY, endRounded);

    // This value can be replaced further down when a mnemonic is found in the text.
    Character accessKey = getAccessKey(context, atts);
    if (accessKey != null)
      setProperty(ImageConstants.ACCESS_KEY_KEY, accessKey);

    String version = getVersion(context, atts);
    if (version != null)
      setProperty(ImageConstants.VERSION_KEY, version);

    String text = getText(context, atts);
    if (text != null)
    {
      // Boolean.TRUE.equals treats a missing property, or any value other than TRUE, as false.
      boolean stripMnemonics =
        Boolean.TRUE.equals(
          context.getProperty(_IMAGE_NS, __STRIP_MNEMONICS_PROPERTY));

      if (stripMnemonics)
      {
        // The index comes from the text before stripping and is then used to read a character from
        // the stripped text; -1 means no mnemonic.
        int mnemIndex = __getMnemonicIndex(text);
        text = __stripMnemonic(text);
        // If there is a mnemonic, record that.
        if (mnemIndex != -1)
        {
          // Setting ACCESS_KEY_KEY again here replaces any value taken from the accessKey
          // attribute above.
          Character mnemonic = new Character(text.charAt(mnemIndex));
          setProperty(ImageConstants.ACCESS_KEY_KEY, mnemonic);
        }
      }

      // The stored text has its mnemonic marker removed only when stripping was enabled.
      setProperty(ImageConstants.TEXT_KEY, text);
    }
  }


  /////////////////////////////////////////////////////////////////////////////
  // startChildElement
  /////////////////////////////////////////////////////////////////////////////
  public NodeParser startChildElement(
    ParseContext context, String nsURI, String localName, Attributes atts)
  {
    // Both element names are parsed by whatever parser the context supplies for String.class;
    // every other child goes to the base class.
    if      (   _TEXT_ELEMENT.equals(localName) || 
                _TRANSLATED_TEXT_ELEMENT.equals(localName))
      return context.getParser(String.class, nsURI, localName);
    else
      return super.startChildElement(context, nsURI, localName, atts);
  }

  /////////////////////////////////////////////////////////////////////////////
  // addCompletedChild.
  /////////////////////////////////////////////////////////////////////////////
  public void addCompletedChild(ParseContext context, 
                                String childNSURI, String childLocalName,
                                Object child)
  {
    // Any String child is stored as the text, whichever element produced it; a child completes
    // after startElement, so this replaces text taken from the attribute.
    if (child instanceof String)
      setProperty(ImageConstants.TEXT_KEY, child);
    else
      super.addCompletedChild(context, childNSURI, childLocalName, child);
  }

  /////////////////////////////////////////////////////////////////////////////
  // isStartRounded
  /////////////////////////////////////////////////////////////////////////////
  protected Boolean isStartRounded(ParseContext context, Attributes attrs)
  {
    // Boolean parsing is delegated to ImageParseUtils.
    return ImageParseUtils.getBooleanAttributeValue(context, attrs,
                                                    _START_ROUNDED_ATTR);
  }

  /////////////////////////////////////////////////////////////////////////////
  // isEndRounded
  /////////////////////////////////////////////////////////////////////////////
  protected Boolean isEndRounded(ParseContext context, Attributes attrs)
  {
    return ImageParseUtils.getBooleanAttributeValue(context, attrs,
                                                    _END_ROUNDED_ATTR);
  }

  /////////////////////////////////////////////////////////////////////////////
  // getAccessKey
  /////////////////////////////////////////////////////////////////////////////
  protected Character getAccessKey(ParseContext context, Attributes attrs)
  {
    // A missing or empty attribute gives no access key; otherwise only the first character is
    // used, so "Save" gives 'S'.
    String value = attrs.getValue(_ACCESS_KEY_ATTR);
    if ((value == null) || (value.length() == 0))
      return null;
    return new Character(value.charAt(0));
  }

  /////////////////////////////////////////////////////////////////////////////
  // getText
  /////////////////////////////////////////////////////////////////////////////
  protected String getText(ParseContext context, Attributes attrs)
  {
    // SAX returns null when the attribute is absent, which leaves the text unset.
    return attrs.getValue(_TEXT_ATTR);
  }

  /////////////////////////////////////////////////////////////////////////////
  // Get the version property
  /////////////////////////////////////////////////////////////////////////////
  protected String getVersion(ParseContext context, Attributes atts)
  {
    return atts.getValue(_VERSION_ATTR);
  }

  /**
   * borderColor is matched by local name alone, in any namespace; other names are left to the base
   * class.
   */
  protected boolean isColorElement(String nsURI, String localName)
  {
    if (localName.equals(_BORDER_COLOR_ELEMENT))
      return true;

    return super.isColorElement(nsURI, localName);
  }
  
  /**
   * Must agree with isColorElement so that every element accepted as a color also has a key.
   */
  protected Object getColorKey(String nsURI, String localName)
  {
    if (localName.equals(_BORDER_COLOR_ELEMENT))
      return ImageConstants.BORDER_COLOR_KEY;

    return super.getColorKey(nsURI, localName);
  }


  /**
   * Namespace in which the strip-mnemonics flag is looked up on the parse context.
   */
  private static final String _IMAGE_NS = "http://xmlns.oracle.com/uix/image";

  private static final String _START_ROUNDED_ATTR = "startRounded";
  private static final String _END_ROUNDED_ATTR = "endRounded";
  private static final String _ACCESS_KEY_ATTR = "accessKey";
  private static final String _TEXT_ATTR = "text";
  private static final String _VERSION_ATTR = "version";

  /**
   * Shares its name with the text attribute, so text can be given either way.
   */
  private static final String _TEXT_ELEMENT = "text";
  private static final String _TRANSLATED_TEXT_ELEMENT = "translatedText";
  private static final String _BORDER_COLOR_ELEMENT  = "borderColor";

  /**
   * Passed to the base class constructor.
   */
  private static final int _PROPERTY_COUNT = 15;
}
