/*
 * Turns command-line options into an output directory, a locale and an optional resource bundle,
 * then handles each XML input file in turn: it parses the file into image requests, renders each
 * request through the ImageProvider a subclass supplies, logs the result with its timing, and
 * writes an HTML page that shows the images. The three fields are set once at the start of
 * generate, before getImageProvider is called, so subclasses can read getOutputDirectory,
 * getLocale and getBundle. A leading "defaults" request supplies fallback render properties
 * through ProxyRequest and DefaultingDictionary. ProxyRequest also resolves a source icon name to
 * an InputStreamProvider before the renderer sees it.
 */
package oracle.cabo.image.tools;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.bali.share.collection.ImmutableArray;
import oracle.bali.share.util.Timing;
import oracle.cabo.image.ImageConstants;
import oracle.cabo.image.ImageContext;
import oracle.cabo.image.ImageContextImpl;
import oracle.cabo.image.ImageProvider;
import oracle.cabo.image.ImageProviderRequest;
import oracle.cabo.image.ImageProviderResponse;
import oracle.cabo.image.util.FileUtils;
import oracle.cabo.image.util.MapArea;
import oracle.cabo.image.util.MapUtils;
import oracle.cabo.image.util.Tab;
import oracle.cabo.image.xml.ImageProviderRequestUtils;
import oracle.cabo.image.xml.XMLConstants;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.io.DefaultNameResolver;
import oracle.cabo.share.io.InputStreamProvider;
import oracle.cabo.share.io.NameResolver;
import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.share.xml.XMLProvider;
import oracle.cabo.share.xml.XMLUtils;

import org.xml.sax.InputSource;

//-------------------------------------------------------------------
// WARNING!  THIS CODE (AND ALL STRINGS) ARE INTENTIONALLY ENGLISH ONLY!
//-------------------------------------------------------------------
/**
 * Abstract implementation of logic to generate images from
 * XML input files.
 * @see ImageGenerator
 */
public abstract class AbstractImageGenerator
{
  /**
   * Launches the image generator application.  See
   * _HELP_MESSAGE for startup properties.
   * Images are generated from the XML files passed
   * in on the command line.
   */
  public void generate(String[] args)
  {
    // Options are matched by prefix only, and a repeated option overwrites the earlier value. Any
    // argument that matches none of the four prefixes, even one starting with "-", is taken as an
    // input file path.
    Vector inputList = new Vector();
    String output = null;
    String language = null;
    String region = null;
    String bundle = null;

    for (int i = 0; i < args.length; i++)
    {
      String arg = args[i];
      if (arg.startsWith(_OUTPUT_ARGUMENT))
      {
        output = arg.substring(_OUTPUT_ARGUMENT.length());
      }
      else if (arg.startsWith(_LANGUAGE_ARGUMENT))
      {
        language = arg.substring(_LANGUAGE_ARGUMENT.length());
      }
      else if (arg.startsWith(_REGION_ARGUMENT))
      {
        region = arg.substring(_REGION_ARGUMENT.length());
      }
      else if (arg.startsWith(_BUNDLE_ARGUMENT))
      {
        bundle = arg.substring(_BUNDLE_ARGUMENT.length());
      }
      else
      {
        inputList.add(arg);
      }
    }

    // The directory is created here if it is missing; if creation fails, _error prints usage and
    // ends the process before any input is read.
    _output = _getOutputDirectory(output);
    // The locale must be set before the bundle, because _getBundle looks the bundle up with
    // getLocale(), and both before the context that parses the requests.
    _locale = _getLocale(language, region);
    _bundle = _getBundle(bundle);
    // This context has no request, so it keeps the locale's own reading direction; it is used only
    // for its configuration and error log and as the parent context for the per-request contexts.
    ImageContext context = _createImageContext(null, null, null);

    // _error ends the process through System.exit, so the loop below is never reached with an
    // empty list.
    if (inputList.size() == 0)
    {
      _error(_INPUT_FILES_ERROR);
    }

    ImageProvider provider = getImageProvider();
    Configuration config = context.getConfiguration();
    ErrorLog errorLog = context.getErrorLog();
    XMLProvider xmlProvider = XMLUtils.getXMLProvider(config, errorLog);
    Enumeration i = inputList.elements();
    while (i.hasMoreElements())
    {
      String input = (String)i.nextElement();
      // Any Throwable from one file is printed and the loop moves on, so one bad file does not
      // stop the files after it.
      try
      {
        _generateImages(context, provider, xmlProvider, input);
      }
      catch (Throwable t)
      {
        System.err.println("The following error occured: " + t);
        t.printStackTrace();
      }
    }
  }

  /**
   * Retrieves the ImageProvider being used to generate icons.
   */
  protected abstract ImageProvider getImageProvider();

  /**
   * Retrieves the ResourceBundle used in generating the icons.
   */
  protected ResourceBundle getBundle()
  {
    return _bundle;
  }

  /**
   * Retrieves the current locale
   */
  protected Locale getLocale()
  {
    return _locale;
  }

  /**
   * Retrieves the location to generate output.
   */
  protected File getOutputDirectory()
  {
    return _output;
  }

  /**
   * Builds a fresh context for each request, so one request's reading direction does not carry
   * over to the next. With a null request, as in generate, the locale's default direction is kept.
   */
  private ImageContext _createImageContext(
    ErrorLog errorLog,
    Configuration config,
    ImageProviderRequest request
    )
  {
    LocaleContext nls = new LocaleContext(getLocale());
    if (request != null)
    {
      // The properties are read with a null context, because the context they would configure does
      // not exist yet; a DIRECTION_KEY value found here overrides the locale's direction.
      Dictionary props = request.getRenderProperties(null);
      Integer rd = (props == null)
                     ? null
                     : (Integer) props.get(ImageConstants.DIRECTION_KEY);
      if (rd != null)
      {
        nls.setReadingDirection(rd);
      }
    }

    ImageContextImpl impl = new ImageContextImpl(nls, null, errorLog, config);
    ResourceBundle bundle = getBundle();
    // The bundle is stored as a namespaced property under RESOURCE_BUNDLE_PROPERTY only when
    // -bundle was given; otherwise the context carries no bundle.
    if (bundle != null)
    {
      impl.setProperty(
          "http://xmlns.oracle.com/uix/image",
          XMLConstants.RESOURCE_BUNDLE_PROPERTY,
          bundle
          );
    }

    return impl;
  }

  /**
   * Prints the message and the usage text, then ends the JVM through System.exit(0), so callers
   * never continue after it.
   */
  private void _error(String error)
  {
    System.err.println(error);
    System.err.println("Usage:\njava " + getClass().getName() + " " +
                       _HELP_MESSAGE);
    System.exit(0);
  }

  private void _generateImages(
    ImageContext context,
    ImageProvider provider,
    XMLProvider  xmlProvider,
    String      fileName
    ) throws Exception
  {
    Reader reader = FileUtils.getUTF8Reader(fileName);
    // A null reader stops work on this file: no images and no HTML page are produced for it.
    if (reader == null)
    {
      return;
    }

    InputSource source = new InputSource(reader);
    // With the file name as system ID, relative references inside the XML can be resolved against
    // the file's own location.
    source.setSystemId(fileName);
    ImageProviderRequest[] requests = null;
    try
    {
      requests = ImageProviderRequestUtils.createImageProviderRequests(context,
                                                                       xmlProvider,
                                                                       source);
    }
    finally
    {
      // Closing in finally releases the file even when parsing throws; the exception still reaches
      // generate's catch.
      reader.close();
    }

    if ((requests == null) || (requests.length == 0))
    {
      System.err.println("No images to generate.");
      return;
    }

    int numRequests = requests.length;
    int scanIndex = 0;
    Dictionary defaults = null;
    // Only the first request is checked for the name "defaults". If it matches, its properties
    // become the fallback for every later request and it is not rendered, so responseArray[0]
    // stays null.
    ImageProviderRequest req0 = requests[scanIndex];
    if ("defaults".equals(req0.getLocalName()))
    {
      defaults = req0.getRenderProperties(null);
      ++scanIndex;
    }

    // The array has one slot for every request, so that index i matches requests[i] in
    // _generateHTMLFile; the slots for the defaults request and for failed requests stay null.
    ImageProviderResponse[] responseArray =
      new ImageProviderResponse[numRequests];

    for (int i = scanIndex; i < numRequests; i++)
    {
      // The wrapper adds the defaults and resolves SOURCE_KEY when the provider asks for render
      // properties.
      ImageProviderRequest request =
        new ProxyRequest(requests[i], defaults);

      // Create an ImageContext to use with this request
      ImageContext imageContext = _createImageContext(context.getErrorLog(),
                                                      context.getConfiguration(),
                                                      request);

      long startTime = Timing.getStartTimeMillis();
      ImageProviderResponse response = provider.getImage(imageContext,
                                                         request);
      long elapsed = Timing.getElapsedMillis(startTime);
      String message = null;
      // A null response counts as a failure. On success, with output directory "output" and URI
      // "en/tab0.gif", Windows logs "Generated output\en\tab0.gif (12ms)".
      if (response == null)
      {
        message = _FAILED_MESSAGE;
      }
      else
      {
        message = _SUCCESS_MESSAGE + _getPath(response.getImageURI());
      }

      message += " (" + elapsed + "ms)";

      context.getErrorLog().log(message,
                                null,
                                2);
      responseArray[i] = response;
    }

    _generateHTMLFile(fileName, requests, responseArray);
  }

  /**
   * The page is named after the input file up to its first dot, so "tabs.uix.xml" gives
   * "tabs.html" in the output directory. A later input with the same base name overwrites the
   * earlier page.
   */
  private void _generateHTMLFile(
    String                     fileName,
    ImageProviderRequest[]      requests,
    ImageProviderResponse[]     responses)
  {
    File file = new File(fileName);
    String name = file.getName();
    String htmlName = null;
    int index = name.indexOf(".");
    if (index == -1)
    {
      htmlName = name + _HTML_EXTENSION;
    }
    else
    {
      htmlName = name.substring(
        0,
        index) + _HTML_EXTENSION;
    }

    file = new File(getOutputDirectory(), htmlName);
    BufferedOutputStream outStream = null;
    try
    {
      outStream = new BufferedOutputStream(new FileOutputStream(
        file.getPath()));
    }
    catch (IOException ioe)
    {
      ioe.printStackTrace();
    }

    // If the stream cannot be opened, the stack trace has already been printed; no page is
    // written, but the images rendered before this point remain on disk.
    if (outStream == null)
    {
      return;
    }

    PrintWriter writer = new PrintWriter(outStream);
    writer.println("<html>");
    writer.println("<body>");
    writer.println("<table>");
    // Only requests with a non-null response get a table row, so the defaults request and failed
    // requests are left out.
    for (int i = 0; i < requests.length; i++)
    {
      ImageProviderResponse response = responses[i];
      if (response != null)
      {
        ImmutableArray mapAreas = response.getMapAreas();
        String src = response.getImageURI();
        writer.print("<tr><td>");
        writer.print(src);
        writer.print("</td><td>");

        writer.print("<img border=\"0\" src=\"");
        writer.print(src);
        writer.print("\" ");

        Dictionary props = null;
        String mapName = null;
        // A usemap attribute is added only when the response reports map areas. The map name comes
        // from the image URI, so the attribute and the map written below share the same name.
        if (mapAreas != null)
        {
          // requests holds the unwrapped requests, so these properties do not include values from
          // the defaults request.
          ImageProviderRequest request = requests[i];
          props = request.getRenderProperties(null);
          mapName = _getMapName(props, src);
          writer.print("usemap=\"#");
          writer.print(mapName);
          writer.print("\" ");
        }

        writer.println("/>");
        if (mapAreas != null)
        {
          _generateImageMap(writer, mapName, mapAreas, props);
        }

        writer.println("</td></tr>");
      }
    }

    writer.println("</table>");
    writer.println("</body>");
    writer.println("</html>");

    writer.flush();
    // Closing the writer also closes the buffered stream and the file beneath it.
    writer.close();

    System.err.println(_SUCCESS_MESSAGE + file);
  }

  /**
   * Pairs the i-th Tab from the TABS_KEY property with the i-th map area. If the tabs are missing
   * or the two counts differ, it writes nothing.
   */
  private void _generateImageMap(
    PrintWriter   writer,
    String       mapName,
    ImmutableArray mapAreas,
    Dictionary     props
    )
  {
    Tab[] tabs = (Tab[])props.get(ImageConstants.TABS_KEY);
    if (tabs == null || tabs.length != mapAreas.size())
    {
      return;
    }

    // The areas are copied into a typed array because MapUtils.writeTabBarImageMap takes MapArea[]
    // rather than the ImmutableArray.
    MapArea[] areaArray = new MapArea[tabs.length];
    for (int i = 0; i < tabs.length; i++)
    {
      areaArray[i] = (MapArea) mapAreas.get(i);
    }

    MapUtils.writeTabBarImageMap(areaArray,
                                 tabs,
                                 mapName,
                                 writer);
  }

  /**
   * With no -bundle option the result is null. An unknown name makes ResourceBundle.getBundle
   * throw MissingResourceException, which generate does not catch.
   */
  private ResourceBundle _getBundle(String bundleName)
  {
    if (bundleName == null)
    {
      return null;
    }

    return ResourceBundle.getBundle(bundleName,
                                    getLocale());
  }

  /**
   * Returns the JVM default locale only when neither option was given. For example, "-language=fr
   * -region=CA_X" gives Locale("fr","CA","X"), and "-region=US" alone gives Locale("","US","").
   */
  private Locale _getLocale(String language, String region)
  {
    if (language == null && region == null)
    {
      return Locale.getDefault();
    }


    String country = "";
    String variant = "";
    if (region != null)
    {
      country = region;
      // The split is at the first underscore, so region "CA_X_Y" gives country "CA" and variant
      // "X_Y".
      int index = region.indexOf('_');
      if (index != -1)
      {
        country = region.substring(0, index);
        variant = region.substring(index + 1, region.length());
      }
    }

    if (language == null)
    {
      language = "";
    }

    return new Locale(language, country, variant);
  }

  /**
   * Takes the text between the last '/' and the last '.'; for example "en/tab0.gif" gives "tab0"
   * and "tab0" gives "tab0". The props argument is not read.
   */
  private String _getMapName(Dictionary props, String src)
  {
    int first = src.lastIndexOf((int) '/');
    if (first == -1)
    {
      first = 0;
    }
    else
    {
      ++first;
    }

    int last = src.lastIndexOf((int) '.');
    if (last == -1)
    {
      last = src.length();
    }

    return src.substring(first, last);
  }

  /**
   * Without -output the directory is "output", relative to the working directory. A path that
   * exists but is a file is returned unchanged, because only a missing path leads to mkdirs.
   */
  private File _getOutputDirectory(String location)
  {
    if (location == null)
    {
      location = _DEFAULT_OUTPUT_NAME;
    }

    File file = new File(location);
    if (!file.exists())
    {
      if (!file.mkdirs())
      {
        // mkdirs could not create the parent directories
        _error(_OUTPUT_DIRECTORY_ERROR + location);
      }
    }

    return file;
  }

  // Creates a local file system reference to the given resource URI
  private String _getPath(String uri)
  {
    String path = uri;
    if (File.separatorChar != _URL_DELIMITER)
    {
      if (uri.indexOf(_URL_DELIMITER) != -1)
      {
        StringBuffer newPath = new StringBuffer(uri.length());
        for (int i = 0; i < uri.length(); i++)
        {
          char value = uri.charAt(i);
          if (value == _URL_DELIMITER)
          {
            value = File.separatorChar;
          }

          newPath.append(value);
        }

        path = newPath.toString();
      }
    }

    return getOutputDirectory().getPath() + File.separatorChar + path;
  }

  // Implementation of Dictionary which allows for a given set of default
  // attributes
  private static class DefaultingDictionary extends Dictionary
  {
    public DefaultingDictionary(Dictionary data, Dictionary defaults)
    {
      _dictionary = data;
      _defaults = defaults;
    }

    public int size()
    {
      return _dictionary.size();
    }

    public boolean isEmpty()
    {
      return _dictionary.isEmpty();
    }

    public Enumeration keys()
    {
      return _dictionary.keys();
    }

    public Enumeration elements()
    {
      return _dictionary.elements();
    }

    public Object get(Object key)
    {
      // A Dictionary lookup returns null for a missing key, so any key absent from the data falls
      // back to the defaults; the request's own value wins when both hold the key.
      Object v = _dictionary.get(key);
      if ((v == null) && (_defaults != null))
      {
        v = _defaults.get(key);
      }

      return v;
    }

    public Object put(Object key, Object value)
    {
      return _dictionary.put(key, value);
    }

    public Object remove(Object key)
    {
      return _dictionary.remove(key);
    }

    private Dictionary _dictionary;
    private Dictionary _defaults;
  }

  // Private implementation of ImageProviderRequest.  This implementation
  // resolves the SOURCE_KEY value to an InputStreamProvider for renderers.
  private static final class ProxyRequest implements ImageProviderRequest
  {
    public ProxyRequest(ImageProviderRequest request, Dictionary defaults)
    {
      _request = request;
      _defaults = defaults;
    }

    public String getNamespaceURI()
    {
      return _request.getNamespaceURI();
    }

    public String getLocalName()
    {
      return _request.getLocalName();
    }

    public Dictionary getRenderProperties(ImageContext context)
    {
      Dictionary base = _request.getRenderProperties(context);
      if (base != null)
      {
        // Resolve a SOURCE_KEY string to an
        // InputStreamProvider object
        String source = (String) base.get(ImageConstants.SOURCE_KEY);
        if (source != null)
        {
          // When the name cannot be resolved, the whole request yields null properties, and
          // ImageGenerator's provider then returns no image for it.
          InputStreamProvider provider = _getInputStreamProvider(source);
          if (provider == null)
          {
            // Source icon wasn't found, return null
            System.err.println("Could not locate source icon: " + source);
            return null;
          }

          // Store the InputStreamProvider alongside the source string
          base.put(ImageConstants.SOURCE_INPUT_STREAM_PROVIDER_KEY,
                   provider);
        }
      }

      return new DefaultingDictionary(base, _defaults);
    }

    // Resolves and retrieves an InputStreamProvider for the given String
    private InputStreamProvider _getInputStreamProvider(String source)
    {
      // The resolver is created on first use and shared by every ProxyRequest, because the field
      // is static.
      if (_sResolver == null)
      {
        _sResolver = new DefaultNameResolver(null, null);
      }

      try
      {
        return _sResolver.getProvider(source);
      }
      catch (IOException ioe)
      {
        System.err.println("Error while resolving source icon: " + ioe);
        return null;
      }
    }

    private ImageProviderRequest _request;
    private Dictionary           _defaults;

    // Lazily created NameResolver used to locate source icons
    static private NameResolver _sResolver;
  }

  /**
   * These are assigned once in generate, in the order output, locale, bundle, before the getters
   * are used.
   */
  private File _output;
  private Locale _locale;
  private ResourceBundle _bundle;

  private static final String _HTML_EXTENSION = ".html";

  // Option names
  private static final String _OUTPUT = "output";
  private static final String _LANGUAGE = "language";
  private static final String _REGION = "region";
  private static final String _BUNDLE = "bundle";

  // Command line arguments
  private static final String _OUTPUT_ARGUMENT = "-" + _OUTPUT + "=";
  private static final String _LANGUAGE_ARGUMENT = "-" + _LANGUAGE + "=";
  private static final String _REGION_ARGUMENT = "-" + _REGION + "=";
  private static final String _BUNDLE_ARGUMENT = "-" + _BUNDLE + "=";

  private static final String _DEFAULT_OUTPUT_NAME = "output";
  private static final char   _URL_DELIMITER = '/';

  //-------ERROR MESSAGES-------
  private static final String _OUTPUT_DIRECTORY_ERROR =
    "Could not create output directory ";
  private static final String _INPUT_FILES_ERROR =
    "No input files were specified.";
  private static final String _SOURCE_ERROR =
    "Source image does not exist: ";
  private static final String _FAILED_MESSAGE =
    "Image generation failed.";
  private static final String _SUCCESS_MESSAGE =
    "Generated ";

  /**
   * The options must use the "-name=value" form built by the *_ARGUMENT constants; a bare
   * "-output" without "=" is taken as an input file name.
   */
  private static final String _HELP_MESSAGE =
    "<options> <input files>\n" +
    "where valid options include:\n" +
    " -output               The output directory\n" +
    " -language             The Locale langauge code\n" +
    " -region               The Locale region code\n" +
    " -bundle               The name of the default ResourceBundle\n" +
    "Options are specified as \"name=value\", for example " +
    _OUTPUT_ARGUMENT + "D:\\Temp\\images.";
}
