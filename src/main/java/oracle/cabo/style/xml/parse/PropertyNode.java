package oracle.cabo.style.xml.parse;

/**
 * A property of a style; its value is made of parts joined by spaces,
 * each a String or the IncludeNode of a value of another style.
 */
class PropertyNode
{
  /**
   * A property element gives one part. A compoundProperty gives several.
   */
  PropertyNode(String name, Object[] parts)
  {
    this.name = name;
    this.parts = parts;
  }

  final String   name;
  final Object[] parts;
}
