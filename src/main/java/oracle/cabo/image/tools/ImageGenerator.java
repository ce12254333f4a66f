/*
 * Renders each request with the ImageRenderer registered for its type, encodes the image as a GIF
 * and writes it to a per-locale subdirectory of the output directory. The URI it returns is
 * relative to that directory, such as "fr_CA/tab0.gif". The image's file name comes from the
 * request's NAME_KEY or, failing that, from the type's local name plus a counter. These names are
 * recorded in a static table, so generated names stay unique across all input files in one run.
 */
package oracle.cabo.image.tools;

import java.awt.Image;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.Locale;

import oracle.cabo.image.ImageConstants;
import oracle.cabo.image.ImageContext;
import oracle.cabo.image.ImageProvider;
import oracle.cabo.image.ImageProviderRequest;
import oracle.cabo.image.ImageProviderResponse;
import oracle.cabo.image.ImageProviderResponseImpl;
import oracle.cabo.image.ImageRenderer;
import oracle.cabo.image.ImageType;
import oracle.cabo.image.ImageTypeManager;
import oracle.cabo.image.cache.PropertiesFilter;
import oracle.cabo.image.encode.ImageEncoder;
import oracle.cabo.image.encode.ImageEncoderManager;
import oracle.cabo.share.error.ErrorLog;

//-------------------------------------------------------------------
// WARNING!  THIS CODE (AND ALL STRINGS) ARE INTENTIONALLY ENGLISH ONLY!
//-------------------------------------------------------------------
/**
 * Application that generates images from
 * the given XML input.  See FileSystemCacheGenerator
 * in this package for a version that also generates
 * a image cache.
 * @see FileSystemCacheGenerator
 */
public class ImageGenerator extends AbstractImageGenerator
{
  protected ImageGenerator()
  {
  }

  /**
   * Launches the application.
   */
  public static void main(String[] args)
  {
    // The JVM ends as soon as generate returns, whatever threads are still running.
    new ImageGenerator().generate(args);
    System.exit(0);
  }

  /**
   * @see AbstractImageGenerator#getImageProvider
   */
  protected ImageProvider getImageProvider()
  {
    // generate calls this once per run, so one ProviderImpl serves every input file.
    return new ProviderImpl(getOutputDirectory());
  }

  /**
   * Implementation of ImageProvider which supports
   * simple localization and writes icons out to
   * a defined location
   */
  private static class ProviderImpl implements ImageProvider
  {
    public ProviderImpl(File outputDirectory)
    {
      _outputDirectory = outputDirectory;
    }

    /**
     * Each failing step (no properties, no renderer, no image, no file written) returns null,
     * which AbstractImageGenerator logs as "Image generation failed."
     */
    public ImageProviderResponse getImage(
      ImageContext           context,
      ImageProviderRequest  request
      )
    {
      ImageTypeManager manager = ImageTypeManager.getDefaultImageTypeManager();
      ImageType type = manager.getImageType(request.getNamespaceURI(),
                                            request.getLocalName());
      Dictionary props = _getProperties(context, type, request);
      // Null properties come from ProxyRequest when a source icon cannot be resolved.
      if (props == null)
      {
        return null;
      }

      // The name is reserved before the renderer and image checks, so a request that fails later
      // still uses up its generated name.
      String name = _getName(context, type, props);

      ImageRenderer renderer = (ImageRenderer)
        type.getProperty(ImageType.IMAGE_RENDERER_PROPERTY);
      if (renderer == null)
      {
        context.getErrorLog().logMessage(_RENDERER_ERROR + type);
        return null;
      }

      Image image = renderer.renderImage(context, props, props);
      if (image == null)
      {
        context.getErrorLog().logMessage(_IMAGE_ERROR + name);
        return null;
      }

      String uri = _outputImage(context, image, name);
      if (uri == null)
      {
        return null;
      }

      return new ImageProviderResponseImpl(uri, props);
    }

    /**
     * The locale path ends in a separator, so the name is appended directly: "output" + "/" +
     * "fr_CA/" + "tab0.gif". A directory that cannot be created makes the result null.
     */
    private String _getFullPath(ImageContext context, String name)
    {
      String dir = _outputDirectory.getPath() + File.separatorChar +
                   _getLocalePath(context);

      File file = new File(dir);
      if (!file.exists())
      {
        if (!file.mkdirs())
        {
          context.getErrorLog().logMessage(_DIRECTORY_ERROR + dir);
          return null;
        }
      }

      return dir + name;
    }

    private Dictionary _getProperties(
      ImageContext        context,
      ImageType          type,
      ImageProviderRequest request
      )
    {
      Dictionary props = request.getRenderProperties(context);
      PropertiesFilter filter = (PropertiesFilter)
        type.getProperty(PropertiesFilter.PROPERTIES_FILTER_PROPERTY);

      if ((filter != null) && (props != null))
      {
        props = filter.filterProperties(context, props);
      }

      return props;
    }

    private String _getName(
      ImageContext context,
      ImageType   type,
      Dictionary   props
      )
    {
      // An explicit name is recorded but not checked against earlier names, so two requests with
      // the same NAME_KEY write to the same file.
      String name = (String) props.get(ImageConstants.NAME_KEY);
      if (name != null)
      {
        _sNames.put(name, Boolean.TRUE);
        return name;
      }

      String baseName = type.getLocalName();
      int count = 0;

      // Look for the next available name by appending an
      // increasing number to the icon's local name
      while (true)
      {
        // For a type whose local name is "tab", the first generated names are "tab0" and "tab1",
        // and the counter skips any name already in the table.
        name = baseName + count;
        if (!_sNames.containsKey(name))
        {
          _sNames.put(name, Boolean.TRUE);
          return name;
        }
        else
        {
          ++count;
        }
      }
    }

    private String _outputImage(
      ImageContext context,
      Image       image,
      String      name
      )
    {
      ErrorLog errorLog = context.getErrorLog();

      // Use gif as the default type
      String encoding = "image/gif";
      ImageEncoderManager manager = ImageEncoderManager.
        getDefaultImageEncoderManager();

      // The extension comes from the same manager as the encoder, so the file suffix matches the
      // GIF format.
      ImageEncoder encoder = manager.getImageEncoder(encoding);
      String extension = manager.getImageExtension(encoding);
      if (encoder == null)
      {
        errorLog.logMessage(_ENCODING_ERROR + encoding);
        return null;
      }

      name += extension;
      String fullPath = _getFullPath(context, name);
      if (fullPath == null)
      {
        return null;
      }

      FileOutputStream out = null;
      try
      {
        out = new FileOutputStream(fullPath);
        encoder.encodeImage(image, out);
      }
      catch (IOException ioe)
      {
        errorLog.logError(ioe);
        return null;
      }
      finally
      {
        // A failure while closing is ignored, so it cannot replace the URI or the null already
        // chosen.
        try
        {
          if (out != null)
          {
            out.close();
          }
        }
        catch (IOException ioe) {}
      }

      return _getURI(context, name);
    }

    /**
     * The URI uses the locale path, so it contains File.separatorChar rather than '/'; on Windows
     * it looks like "fr_CA\tab0.gif".
     */
    private String _getURI(ImageContext context, String path)
    {
      return _getLocalePath(context) + path;
    }

    /**
     * Language, then country, then variant, joined by underscores; the variant is used only when a
     * country is present. Locale("en") gives "en" plus a separator, and Locale("","US","") gives
     * "_US" plus a separator.
     */
    private String _getLocalePath(ImageContext context)
    {
      Locale loc = context.getLocaleContext().getTranslationLocale();
      String path = loc.getLanguage();
      String country = loc.getCountry();
      if ((country != null) && (country.length() > 0))
      {
        path += _LOCALE_SEPARATOR + country;
        String variant = loc.getVariant();
        if ((variant != null) && (variant.length() > 0))
        {
          path += _LOCALE_SEPARATOR + variant;
        }
      }

      return path + File.separatorChar;
    }

    private File _outputDirectory;

    // Hashtable of String->Boolean used to track generated file
    // names
    static private Hashtable _sNames = new Hashtable();

    private static final String _LOCALE_SEPARATOR = "_";

    private static final String _RENDERER_ERROR =
      "Image generation failed.  No ImageRenderer registered for ";
    private static final String _IMAGE_ERROR =
      "Image generation failed.  No Image was created for ";
    private static final String _ENCODING_ERROR =
      "Image generation failed.  No ImageEncoder was registered for ";
    private static final String _DIRECTORY_ERROR =
      "Image generation failed.  Could not create output directory ";
  }
}
