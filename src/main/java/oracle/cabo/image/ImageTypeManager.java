package oracle.cabo.image;

import java.util.Hashtable;

import oracle.bali.share.util.ClassLoaderUtils;
import oracle.cabo.image.cache.NameProvider;
import oracle.cabo.image.cache.PropertiesFilter;
import oracle.cabo.image.xml.XMLConstants;

/**
 * Registry of the image types, found by namespace and local name.
 */
public class ImageTypeManager
{
  /**
   * Returns the shared manager, holding the image types of the
   * image namespace.
   */
  public static ImageTypeManager getDefaultImageTypeManager()
  {
    // The same instance is returned on every call. The static block below fills it once, during
    // class initialization.
    return _sDefault;
  }

  /**
   * Returns the image type of the namespace and local name, or null.
   */
  public ImageType getImageType(String namespaceURI, String localName)
  {
    // An unregistered pair gives null. Only the image namespace is registered here.
    return (ImageType)_types.get(_getKey(namespaceURI, localName));
  }

  private static String _getKey(String namespaceURI, String localName)
  {
    return namespaceURI + " " + localName;
  }

  // Registers a type of the image namespace: its renderer, name provider
  // and properties filter (PropertyInstantiators, replaced by their instance
  // on first use) of the classes named in oracle.cabo.image, and the class
  // of its XML parser, or null.
  private void _register(String localName, String renderer,
                         String nameProvider, String filter, String parser)
  {
    Hashtable properties = new Hashtable();
    // The renderer and name provider are always registered; the filter and parser only when given.
    properties.put(ImageType.IMAGE_RENDERER_PROPERTY, new Instance(renderer));
    properties.put(NameProvider.NAME_PROVIDER_PROPERTY,
                   new Instance(nameProvider));
    if (filter != null)
      properties.put(PropertiesFilter.PROPERTIES_FILTER_PROPERTY,
                     new Instance(filter));
    if (parser != null)
      properties.put(XMLConstants.XML_PARSER_PROPERTY,
                     _PACKAGE + "xml.parse." + parser);
    _types.put(_getKey(_IMAGE_NAMESPACE, localName),
               new ImageTypeImpl(_IMAGE_NAMESPACE, localName, properties));
  }

  // Creates an instance of a class named by its name
  private static class Instance implements PropertyInstantiator
  {
    public Instance(String className)
    {
      _className = className;
    }

    public Object instantiate()
    {
      try
      {
        // The name is relative to oracle.cabo.image.: "cache.ButtonNameProvider" loads
        // oracle.cabo.image.cache.ButtonNameProvider through its no-argument constructor.
        return ClassLoaderUtils.loadClass(_PACKAGE + _className).newInstance();
      }
      catch (Exception e)
      {
        // Any load or construction failure becomes an unchecked exception carrying only the
        // cause's toString() text.
        throw new IllegalStateException(e.toString());
      }
    }

    private String _className;
  }

  /**
   * Filled only by _register, which only the static block calls.
   */
  private Hashtable _types = new Hashtable();

  private static final String _IMAGE_NAMESPACE =
    "http://xmlns.oracle.com/uix/image";

  private static final String _PACKAGE = "oracle.cabo.image.";

  /**
   * This must stay above the static block. Static initializers run in text order, so placing it
   * below would leave _sDefault null there.
   */
  private static final ImageTypeManager _sDefault = new ImageTypeManager();
  static
  {
    _sDefault._register("button", "laf.browser.ButtonImageRenderer",
                        "cache.ButtonNameProvider",
                        "cache.ButtonPropertiesFilter", "ButtonParser");
    _sDefault._register("tabBar", "laf.browser.TabBarImageRenderer",
                        "cache.TabBarNameProvider",
                        "cache.TabBarPropertiesFilter", "TabBarParser");
    _sDefault._register("globalButton", "laf.browser.GlobalButtonImageRenderer",
                        "cache.GlobalButtonNameProvider",
                        "cache.GlobalButtonPropertiesFilter",
                        "GlobalButtonParser");
    // colorizedIcon has neither a filter nor a parser. flippedIcon below has a parser but no
    // filter.
    _sDefault._register("colorizedIcon",
                        "laf.browser.ColorizedIconImageRenderer",
                        "cache.ColorizedIconNameProvider", null, null);
    _sDefault._register("flippedIcon", "laf.browser.FlippedIconImageRenderer",
                        "cache.FlippedIconNameProvider", null,
                        "FlippedIconParser");
  }
}
