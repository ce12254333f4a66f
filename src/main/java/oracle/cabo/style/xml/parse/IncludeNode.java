package oracle.cabo.style.xml.parse;

/**
 * A reference to another style, by name or selector: all its properties
 * (includeStyle), one of them (includeProperty, under localPropertyName
 * when given) or one value (includeValue).
 */
class IncludeNode
{
  /**
   * The selector is used when both are given. propertyName is null only for includeStyle, as
   * StyleNodeParser checks.
   */
  IncludeNode(String name, String selector, String propertyName,
              String localPropertyName)
  {
    this.name = name;
    this.selector = selector;
    this.propertyName = propertyName;
    this.localPropertyName = localPropertyName;
  }

  final String name;
  final String selector;
  final String propertyName;
  final String localPropertyName;
}
