package oracle.cabo.image.xml;

/**
 * Names used when image requests are read from XML.
 */
public interface XMLConstants
{
  /**
   * Property (image namespace) of the ImageContext holding the
   * ResourceBundle that translatedText keys are looked up in.
   */
  public static final String RESOURCE_BUNDLE_PROPERTY = "resourceBundle";

  /**
   * Image type property naming the class of the NodeParser that reads
   * requests of the type.
   */
  public static final String XML_PARSER_PROPERTY = "xmlParser";
}
