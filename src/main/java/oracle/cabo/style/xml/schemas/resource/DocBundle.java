/*
 * A ListResourceBundle that holds the English help text for the XML Style Sheet (XSS) schema's
 * elements, attributes and types, each under a string key. getContents hands the static key/value
 * table to ListResourceBundle, which builds its lookup from it, so getString or getObject on a key
 * such as SD_ELEMENT_STYLE returns the matching sentence. Some values are plain sentences; others
 * are wrapped in html tags and escape angle brackets as &lt; and &gt; so that element names show
 * as text. Keys are grouped by prefix: SD_ELEMENT_ keys describe elements, and SD_TYPE_ keys
 * describe attributes and child elements of schema types.
 */
package oracle.cabo.style.xml.schemas.resource;

import java.util.ListResourceBundle;

/**
 * Localized text strings for the XML Style Sheet schema documentation.
 */
public class DocBundle
  extends ListResourceBundle
{
  /**
   * Each row is a two-element pair of key and value, and ListResourceBundle requires both to be
   * non-null. Lookup goes by exact key match, so a key typed differently from the one a caller
   * asks for makes that lookup fail. The element-scoped and type-scoped keys for compoundProperty
   * carry identical text, so a wording change must be made in both rows. The trailing comma after
   * the last row is legal Java array-initializer syntax and adds no empty entry.
   */
  static final Object[][] contents =
  {
    { "SD_ELEMENT_COMPOUNDPROPERTY",
      "The compoundProperty defines a list-based property which can contain multiple values." },

    { "SD_ELEMENT_COMPOUNDPROPERTY_TYPE_COMPOUNDPROPERTYTYPE_ATTR_NAME",
      "<html>The name of the compound property that is being defined. Although any CSS property name can be specified, the <code>&lt;compoundProperty&gt;</code> element is typically only used for properties which consist of a list of multiple items, such as <code>border</code> or <code>font</code>.</html>" },

    { "SD_ELEMENT_COMPOUNDPROPERTY_TYPE_COMPOUNDPROPERTYTYPE_ELEMENT_VALUE",
      "The value element defines a single value in a compound property." },

    { "SD_ELEMENT_INCLUDEPROPERTY",
      "The includeProperty element includes one property from a style into another style." },

    { "SD_ELEMENT_INCLUDESTYLE",
      "The includeStyle element includes all of the properties of one style into another style." },

    { "SD_ELEMENT_INCLUDEVALUE",
      "The includeValue element includes a single value into a compound property." },

    { "SD_ELEMENT_PROPERTY",
      "The property element defines a single property of a style." },

    { "SD_ELEMENT_STYLE",
      "The style element defines a set of style properties, which are associated with a particular selector or name." },

    { "SD_ELEMENT_STYLESHEETDOCUMENT",
      "The root element of the XSS document." },

    { "SD_TYPE_COMPOUNDPROPERTYTYPE_ATTR_NAME",
      "<html>The name of the compound property that is being defined. Although any CSS property name can be specified, the <code>&lt;compoundProperty&gt;</code> element is typically only used for properties which consist of a list of multiple items, such as <code>border</code> or <code>font</code>.</html>" },

    { "SD_TYPE_COMPOUNDPROPERTYTYPE_ELEMENT_VALUE",
      "The value element defines a single value in a compound property." },

    { "SD_TYPE_IMPORTTYPE_ATTR_HREF",
      "The location of the XSS document to import, specified as a file system path or URI." },

    { "SD_TYPE_INCLUDEPROPERTYTYPE_ATTR_LOCALPROPERTYNAME",
      "<html>The name of the property as it should appear within the including style. The <code>localPropertyName</code> attribute allows the name of the property to be modified locally while maintaining the remote value. For example, a style can use the background color of another style as its own foreground color by including the \"background-color\" property and setting the <code>localPropertyName</code> attribute to \"color\".</html>" },

    { "SD_TYPE_INCLUDESTYLETYPE_ATTR_NAME",
      "The name of the style to include." },

    { "SD_TYPE_INCLUDESTYLETYPE_ATTR_SELECTOR",
      "The selector of the style to include." },

    { "SD_TYPE_INCLUDEVALUETYPE_ATTR_PROPERTYNAME",
      "The name of the property to include." },

    { "SD_TYPE_PROPERTYTYPE_ATTR_NAME",
      "<html>The name of the property that is being defined. Any CSS property name (for example, <code>font-size</code>, <code>color</code>, etc.) may be specified.</html>" },

    { "SD_TYPE_STYLESHEETDOCUMENTTYPE_ATTR_DOCUMENTVERSION",
      "A string identifier which is used to uniquely identify a particular version of this document. The value of this attribute may be included in the names of generated style sheet files and as such should be short and suitable for use in a file system." },

    { "SD_TYPE_STYLESHEETDOCUMENTTYPE_ATTR_VERSION",
      "The version of the XML Style Sheet language used by this document." },

    { "SD_TYPE_STYLESHEETDOCUMENTTYPE_ELEMENT_IMPORT",
      "The import element is used to include the contents of one XSS document within another." },

    { "SD_TYPE_STYLESHEETDOCUMENTTYPE_ELEMENT_STYLESHEET",
      "The styleSheet element defines a set of styles which are applied to a particular end user environment." },

    { "SD_TYPE_STYLESHEETTYPE_ATTR_BROWSERS",
      "<html>The set of browsers to which this style sheet applies. Each item in the whitespace-separated list of browser names must be one of the following values: <ul><li><code>netscape</code> (Netscape Navigator)</li><li><code>ie</code> (Internet Explorer)</li><li><code>mozilla</code> (The Mozilla browser)</li><li><code>gecko</code> (The gecko family of browsers)</li><li><code>ice</code> (The ICE HTML library)</li><li><code>webclipping</code>, <code>pixo</code>, <code>wml</code>, <code>simpleresult</code>, <code>ptg</code>, <code>netfront</code>, <code>safari</code>, <code>opera</code>, <code>blackberry</code> (the other browsers an agent is recognized as)</li></ul> If no <code>browsers</code> attribute is specified, the style sheet applies to all browsers.</html>" },

    { "SD_TYPE_STYLESHEETTYPE_ATTR_DIRECTION",
      "<html>The reading direction to which this style sheet applies. The value must either be <code>ltr</code> for left-to-right languages or <code>rtl</code> for right-to-left languages. If no <code>direction</code> attribute is specified, the style sheet applies to all directions.</html>" },

    { "SD_TYPE_STYLESHEETTYPE_ATTR_LOCALES",
      "<html>The set of locales to which this style sheet applies. Each item in the whitespace-separated list is a language code or a language/country combination. Languages are specified using the two letter lower case language codes defined by ISO-639 (eg. \"en\"). A country code can be appended to a language code to limit the scope of the style sheet. Countries are specified using the two letter uppercase ISO-3166 country codes (eg. \"US\"). When a country is specified, the underscore character is used as a separator (eg. \"en_US\"). If no <code>locales</code> attribute is specified, the style sheet applies to all locales.</html>" },

    { "SD_TYPE_STYLESHEETTYPE_ATTR_PLATFORMS",
      "<html>The set of client operating systems to which this style sheet applies. Each item whitespace-separated list of platforms must be one of the following values: <ul><li><code>windows</code> (Microsoft Windows: NT, 2000, 98, 95, etc.)</li><li><code>macos</code> (Apple Macintosh)</li><li><code>unix</code> (Solaris, Linux, etc...)</li><li><code>solaris</code> (Solaris only)</li><li><code>linux</code> (Linux only)</li><li><code>palm</code> (Palm OS)</li><li><code>symbian</code> (Symbian)</li></ul> If no <code>platforms</code> attribute is specified, the style sheet applies to all client platforms.</html>" },

    { "SD_TYPE_STYLESHEETTYPE_ATTR_VERSIONS",
      "<html>The set of browser major version numbers to which this style sheet applies. Each item in the whitespace-separated list is an unsigned integer which indicates the major version of the browser to which this style sheet applies. If no <code>versions</code> attribute is specified, the style sheet applies to all browser versions.</html>" },

    { "SD_TYPE_STYLETYPE_ATTR_NAME",
      "The selector for this style. Any valid CSS selector may be specified. Styles which define a selector appear in generated CSS style sheets."},

    { "SD_TYPE_STYLETYPE_ATTR_SELECTOR",
      "<html>The name of the style. Properties of named styles can be included into other styles via the <code>&lt;includeStyle&gt;</code> or <code>&lt;includeProperty&gt;</code> elements. Styles which define a name but not a selector do not appear in generated CSS style sheets.</html>" },
    
  };


  /**
   * Get the Contents of this ResourceBundle.
   */
  @Override
  public Object[][] getContents() 
  {
    // Returns the shared static array itself rather than a copy. ListResourceBundle reads these
    // pairs when it builds its lookup map, so a row edited after the bundle has been used is not
    // seen through that bundle instance.
    return contents;
  }
  
}
