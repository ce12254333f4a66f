/*
 * Builds ImageProviderRequest objects from XML with one shared ParserManager, filled once in the
 * static block. The manager maps request elements of the image namespace to a RequestParserFactory
 * and registers the color, font, text, tab and image map parsers. The factory looks up the
 * element's ImageType in the default ImageTypeManager and instantiates the parser class named by
 * its XML parser property. Each parse gets a fresh ParseContext carrying the image context's error
 * log and, if set, its resource bundle. encodeImageMapAreas goes the other way, writing map areas
 * out as XML.
 */
package oracle.cabo.image.xml;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

import oracle.bali.share.util.ClassLoaderUtils;
import oracle.cabo.image.ImageContext;
import oracle.cabo.image.ImageProviderRequest;
import oracle.cabo.image.ImageType;
import oracle.cabo.image.ImageTypeManager;
import oracle.cabo.image.util.MapArea;
import oracle.cabo.image.xml.parse.BaseImageProviderRequestParser;
import oracle.cabo.image.xml.parse.ColorParserFactory;
import oracle.cabo.image.xml.parse.FontParserFactory;
import oracle.cabo.image.xml.parse.ImageMapParserFactory;
import oracle.cabo.image.xml.parse.TabParserFactory;
import oracle.cabo.image.xml.parse.TextParserFactory;
import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParseContextImpl;
import oracle.cabo.share.xml.ParserFactory;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.share.xml.TreeBuilder;
import oracle.cabo.share.xml.XMLProvider;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Reads image requests from XML, each element parsed by the parser its
 * image type names, and writes image maps as XML.
 */
public final class ImageProviderRequestUtils
{
  private ImageProviderRequestUtils()
  {
  }

  /**
   * Reads the requests that are the children of the document's root
   * element.
   */
  public static ImageProviderRequest[] createImageProviderRequests(
    ImageContext context, XMLProvider provider, InputSource source)
    throws IOException, SAXException
  {
    // RequestsParser takes the root element and returns its Vector of completed requests, hence
    // the cast. The Vector's order, and so the array's order, is the order in which the children
    // completed.
    Vector requests = (Vector)new TreeBuilder(_sManager, null).parse(
      provider, source, _createParseContext(context), new RequestsParser());
    ImageProviderRequest[] array = new ImageProviderRequest[requests.size()];
    requests.copyInto(array);
    return array;
  }

  /**
   * Reads the request that is the document's root element.
   */
  public static ImageProviderRequest createImageProviderRequest(
    ImageContext context, XMLProvider provider, InputSource source)
    throws IOException, SAXException
  {
    // No root parser is given here. Instead ImageProviderRequest.class is passed to the
    // TreeBuilder, and the result is cast to that type.
    return (ImageProviderRequest)
      new TreeBuilder(_sManager, ImageProviderRequest.class).parse(
        provider, source, _createParseContext(context));
  }

  /**
   * Writes the areas as an element of the namespace and name holding one
   * area element (shape, coords) each.
   */
  public static void encodeImageMapAreas(ImageContext context,
                                         String namespaceURI,
                                         String localName,
                                         MapArea[] areas,
                                         PrintWriter out)
  {
    // For one tab spanning 0..49 with height 23, the body holds one line: <area shape="rect"
    // coords="0,0,49,23"/>.
    out.println("<" + localName + " xmlns=\"" + namespaceURI + "\">");
    for (int i = 0; i < areas.length; i++)
      out.println("<area shape=\"" + areas[i].getShape() + "\" coords=\"" +
                  areas[i].getCoordinatesString() + "\"/>");
    out.println("</" + localName + ">");
  }

  private static ParseContext _createParseContext(ImageContext context)
  {
    ParseContextImpl parseContext =
      new ParseContextImpl(context.getErrorLog());
    // Only the resource bundle property of the image namespace is carried over. When it is null
    // the parse context simply does not get it.
    Object bundle = context.getProperty(
      _IMAGE_NS, XMLConstants.RESOURCE_BUNDLE_PROPERTY);
    if (bundle != null)
      parseContext.setProperty(_IMAGE_NS,
                               XMLConstants.RESOURCE_BUNDLE_PROPERTY, bundle);
    return parseContext;
  }

  // Collects the requests below the root element
  private static class RequestsParser extends BaseNodeParser
  {
    @Override
    public NodeParser startChildElement(ParseContext context,
                                        String namespaceURI,
                                        String localName, Attributes attrs)
    {
      // Each child asks the manager for an ImageProviderRequest parser. For elements of the image
      // namespace, that is the registered RequestParserFactory.
      return context.getParser(ImageProviderRequest.class, namespaceURI,
                               localName);
    }

    @Override
    public void addCompletedChild(ParseContext context, String namespaceURI,
                                  String localName, Object child)
    {
      // Children that complete as null are dropped, so the array built from the Vector holds no
      // null entries.
      if (child != null)
        _requests.addElement(child);
    }

    @Override
    public Object endElement(ParseContext context, String namespaceURI,
                             String localName)
    {
      return _requests;
    }

    /**
     * A new RequestsParser, and so a new Vector, is made for each createImageProviderRequests
     * call, so calls do not share results.
     */
    private Vector _requests = new Vector();
  }

  // Gives each request element a new parser of the class its image type
  // names
  private static class RequestParserFactory implements ParserFactory
  {
    public NodeParser getParser(ParseContext context, String namespaceURI,
                                String localName)
    {
      // The element's namespace and local name pick its ImageType. An unknown element gets no
      // parser property and falls to the defaults check.
      ImageType type = ImageTypeManager.getDefaultImageTypeManager().
        getImageType(namespaceURI, localName);
      String parser = (type == null) ? null :
        (String)type.getProperty(XMLConstants.XML_PARSER_PROPERTY);
      // The first request of a file may give the defaults of the others
      if (parser == null)
        return "defaults".equals(localName) ?
          new BaseImageProviderRequestParser(_DEFAULTS_PROPERTY_COUNT) : null;
      // A new parser instance is made for each element through the class's no-argument
      // constructor. Any failure, such as a class that cannot be loaded or instantiated or one
      // that is not a NodeParser, is logged and yields null.
      try
      {
        return (NodeParser)ClassLoaderUtils.loadClass(parser).newInstance();
      }
      catch (Exception e)
      {
        context.getErrorLog().logError(e);
        return null;
      }
    }
  }

  private static final String _IMAGE_NS = "http://xmlns.oracle.com/uix/image";
  private static final int _DEFAULTS_PROPERTY_COUNT = 10;

  private static final ParserManager _sManager = new ParserManager();
  /**
   * This runs once at class load, so every call shares the same registrations. The request factory
   * and the five element parser factories are all bound to the image namespace.
   */
  static
  {
    _sManager.registerFactory(ImageProviderRequest.class, _IMAGE_NS,
                              new RequestParserFactory());
    ColorParserFactory.sharedInstance().registerSelf(_sManager, _IMAGE_NS);
    FontParserFactory.sharedInstance().registerSelf(_sManager, _IMAGE_NS);
    TextParserFactory.sharedInstance().registerSelf(_sManager, _IMAGE_NS);
    TabParserFactory.sharedInstance().registerSelf(_sManager, _IMAGE_NS);
    ImageMapParserFactory.sharedInstance().registerSelf(_sManager, _IMAGE_NS);
  }
}
