/*
 * Names of the elements and attributes of XSS documents, as constants. The XSS parsers implement
 * this interface so that they can match element and attribute names without qualifying them.
 */
package oracle.cabo.style.xml;

/**
 * The namespace, elements and attributes of XSS documents.
 */
public interface XMLConstants
{
  /** The namespace of XSS documents. */
  public static final String STYLE_NAMESPACE = "http://xmlns.oracle.com/uix/style";

  // Elements
  public static final String IMPORT_NAME = "import";
  /**
   * StyleSheetDocumentParser matches this element and hands its content to a StyleSheetNodeParser.
   */
  public static final String STYLE_SHEET_NAME = "styleSheet";
  public static final String STYLE_NAME = "style";
  public static final String PROPERTY_NAME = "property";
  /**
   * A nested StyleNodeParser handles this element, and it ends as a PropertyNode whose value is
   * made of parts.
   */
  public static final String COMPOUND_PROPERTY_NAME = "compoundProperty";
  public static final String VALUE_NAME = "value";
  /**
   * includeStyle must not carry propertyName, while includeProperty and includeValue must carry
   * it; StyleNodeParser warns and drops the element otherwise.
   */
  public static final String INCLUDE_STYLE_NAME = "includeStyle";
  public static final String INCLUDE_PROPERTY_NAME = "includeProperty";
  public static final String INCLUDE_VALUE_NAME = "includeValue";

  // Attributes
  public static final String HREF_ATTR = "href";
  public static final String NAME_ATTR = "name";
  public static final String SELECTOR_ATTR = "selector";
  public static final String PROPERTY_NAME_ATTR = "propertyName";
  /**
   * This is the name the included property takes in the including style; without it, the property
   * keeps its own name.
   */
  public static final String LOCAL_PROPERTY_NAME_ATTR = "localPropertyName";
  public static final String DOCUMENT_VERSION_ATTR = "documentVersion";
  public static final String LOCALES_ATTR = "locales";
  public static final String DIRECTION_ATTR = "direction";
  public static final String BROWSERS_ATTR = "browsers";
  public static final String VERSIONS_ATTR = "versions";
  public static final String PLATFORMS_ATTR = "platforms";
}
