package oracle.cabo.image.cache;

import java.util.Dictionary;

import oracle.cabo.image.ImageConstants;
import oracle.cabo.image.ImageContext;

/**
 * CompositeButtonNameProvider determines names for button image specifications.
 * The name will incorporate a significant portion of the specification.
 * The name will always begin with a "c", for "composite".
 *
 */
public class CompositeButtonNameProvider implements NameProvider, ImageConstants
{
  //
  // Implementation of NameProvider
  //
  public String getName(ImageContext context, Dictionary properties)
  {
    // An explicit NAME_KEY value is used untruncated; only text-derived names are limited to
    // _MAX_LENGTH characters.
    String name = (String)properties.get(NAME_KEY);
    if (name == null)
    {
      // Grab the portion of the text up to _MAX_LENGTH.
      // If there isn't any text, then use "empty".
      String text = (String)properties.get(TEXT_KEY);
      // Empty or missing text yields "empty", so all text-less buttons share that part and differ
      // only by the hash suffix.
      if ((text == null) || (text.length() == 0))
        text = "empty";
      else if (text.length() > _MAX_LENGTH)
        text = text.substring(0, _MAX_LENGTH);

      name = text;
    }

    //
    // compute the hash code
    //
    int hash  = _hashCode(context, properties);
    String base64 = CacheUtils.base64Encode(hash);

    //
    // Build the final name, including the prefixID Char.
    //
    return _PREFIX + name + base64;
  }


  //
  // Returns a hash combining the values of the properties which
  // affect the appearance of the button.
  //
  private int _hashCode(
    ImageContext context,
    Dictionary propertiesDictionary)
  {
    // The keys whose values affect the hash
    Object text = propertiesDictionary.get(TEXT_KEY);
    // Unlike ButtonNameProvider, the border color, rounded ends and version are not hashed, so
    // composite buttons that differ only in those properties get the same name.
    Object foreground = propertiesDictionary.get(FOREGROUND_KEY);
    Object background = propertiesDictionary.get(BACKGROUND_KEY);
    Object surroundingColor =propertiesDictionary.get(SURROUNDING_COLOR_KEY);
    Object font = propertiesDictionary.get(FONT_KEY);
    Object disabled = propertiesDictionary.get(DISABLED_KEY);
    Object textAntialias = propertiesDictionary.get(TEXT_ANTIALIAS_KEY);
    Object accessKey = propertiesDictionary.get(ACCESS_KEY_KEY);
    int direction = CacheUtils.getReadingDirection(context, propertiesDictionary);

    // XOR is order-independent, but equal hash codes cancel each other out, and an absent property
    // contributes the same as a zero hash.
    int hash = 0;

    // Add each properties hashCode into the hash
    if (text != null)
      hash ^= text.hashCode();
    if (foreground != null)
      hash ^= foreground.hashCode();
    if (background != null)
      hash ^= background.hashCode();
    if (surroundingColor != null)
      hash ^= surroundingColor.hashCode();
    if (font != null)
      hash ^= font.hashCode();
    if (disabled != null)
      hash ^= disabled.hashCode();
    if (textAntialias != null)
      hash ^= textAntialias.hashCode();
    if (accessKey != null)
      hash ^= accessKey.hashCode();
    // Add in the reading direction
    hash ^= direction;

    return hash;
  }

  /**
   * The same prefix as ColorizedIconNameProvider; names from the two are kept apart only by
   * content.
   */
  private static final String _PREFIX = "c";
  private static final int _MAX_LENGTH = 4;
}
