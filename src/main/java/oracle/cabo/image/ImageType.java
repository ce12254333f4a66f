package oracle.cabo.image;

/**
 * A registered kind of image, named by namespace and local name, with
 * the properties (renderer, name provider...) used to produce it.
 */
public interface ImageType
{
  /**
   * Property holding the ImageRenderer.
   */
  public static final String IMAGE_RENDERER_PROPERTY = "imageRenderer";

  /**
   * Property holding the name of the ImageRenderer.
   */
  public static final String IMAGE_RENDERER_NAME_PROPERTY = "imageRendererName";

  /**
   * Returns the namespace.
   */
  public String getNamespaceURI();

  /**
   * Returns the local name.
   */
  public String getLocalName();

  /**
   * Returns the property of the key, or null.
   */
  public Object getProperty(Object key);
}
