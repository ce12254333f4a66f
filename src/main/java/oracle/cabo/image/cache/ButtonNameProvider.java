package oracle.cabo.image.cache;

import java.util.Dictionary;

import oracle.cabo.image.ImageConstants;
import oracle.cabo.image.ImageContext;

/**
 * ButtonNameProvider determines names for button image specifications.
 * The name will incorporate a significant portion of the specification.
 * The name will always begin with a "b", for "button".
 *
 */
public class ButtonNameProvider implements NameProvider, ImageConstants
{
  //
  // Implementation of NameProvider
  //
  public String getName(ImageContext context, Dictionary properties)
  {
    // An explicit NAME_KEY value is used as given, with no truncation and no "empty" substitution;
    // only the generated part below is shortened.
    String name = (String)properties.get(NAME_KEY);
    if (name == null)
    {
      // Grab the portion of the text up to _MAX_LENGTH.
      // If there isn't any text, then use "empty".
      String text = (String)properties.get(TEXT_KEY);
      // Text longer than _MAX_LENGTH is cut to its first 4 characters, so "Cancel" contributes
      // "Canc"; two buttons sharing those characters are told apart only by the hash suffix.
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
    // The hash, not the readable part, is what separates buttons whose first characters match, so
    // every property that changes the rendered image must feed into it.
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
    Object foreground = propertiesDictionary.get(FOREGROUND_KEY);
    Object background = propertiesDictionary.get(BACKGROUND_KEY);
    Object surroundingColor =propertiesDictionary.get(SURROUNDING_COLOR_KEY);
    Object borderColor = propertiesDictionary.get(BORDER_COLOR_KEY);
    Object font = propertiesDictionary.get(FONT_KEY);
    Object disabled = propertiesDictionary.get(DISABLED_KEY);
    Object textAntialias = propertiesDictionary.get(TEXT_ANTIALIAS_KEY);
    Object accessKey = propertiesDictionary.get(ACCESS_KEY_KEY);
    Object startRounded = propertiesDictionary.get(START_ROUNDED_KEY);
    Object endRounded = propertiesDictionary.get(END_ROUNDED_KEY);
    Object version = propertiesDictionary.get(VERSION_KEY);
    int direction = CacheUtils.getReadingDirection(context, propertiesDictionary);

    // XOR makes the order of combination irrelevant, but two properties with equal hash codes
    // cancel each other out, and an absent property contributes the same as one whose hash code is
    // zero.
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
    if (borderColor != null)
      hash ^= borderColor.hashCode();
    if (font != null)
      hash ^= font.hashCode();
    if (disabled != null)
      hash ^= disabled.hashCode();
    if (textAntialias != null)
      hash ^= textAntialias.hashCode();
    if (accessKey != null)
      hash ^= accessKey.hashCode();
    if (startRounded != null)
      hash ^= startRounded.hashCode();
    if (endRounded != null)
      hash ^= endRounded.hashCode();
    if (version != null)
      hash ^= version.hashCode();
    // Add in the reading direction
    hash ^= direction;

    return hash;
  }

  /**
   * Shares the letter with nothing else here; the other providers use "c".
   */
  private static final String _PREFIX = "b";
  private static final int _MAX_LENGTH = 4;
}
