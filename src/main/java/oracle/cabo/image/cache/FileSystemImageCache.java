/*
 * Keeps one cache per directory path, rendering each image once to a GIF file and answering later
 * requests with its URI. getImage first tries the request itself as a key; otherwise it resolves
 * the image type, filters the render properties and asks the type's NameProvider for a name. A
 * name already on file is reused; otherwise _createEntry renders, encodes and writes the image.
 * Both maps, _byKey and _byName, are read and written only inside the synchronized getImage, so
 * one thread at a time fills them.
 */
package oracle.cabo.image.cache;

import java.awt.Image;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Dictionary;
import java.util.Hashtable;

import oracle.bali.share.collection.ArrayMap;
import oracle.cabo.image.ImageConstants;
import oracle.cabo.image.ImageContext;
import oracle.cabo.image.ImageProvider;
import oracle.cabo.image.ImageProviderRequest;
import oracle.cabo.image.ImageProviderResponse;
import oracle.cabo.image.ImageRenderer;
import oracle.cabo.image.ImageType;
import oracle.cabo.image.ImageTypeManager;
import oracle.cabo.image.encode.ImageEncoder;
import oracle.cabo.image.encode.ImageEncoderManager;
import oracle.cabo.image.util.MapArea;

/**
 * An ImageProvider that renders each image once into a directory, under
 * the name its type's NameProvider gives, and answers later requests for
 * it, by key or by name, with the stored image's URI (relative to the
 * directory).
 */
public class FileSystemImageCache implements ImageProvider, ImageConstants
{
  /**
   * Returns the cache of the directory, shared by all its users.
   */
  public static synchronized FileSystemImageCache getSharedCache(
    String directory)
  {
    // Caches are keyed by the path string exactly as given, so "img" and "img/" yield two caches
    // over the same directory.
    FileSystemImageCache cache = (FileSystemImageCache)_sCaches.get(directory);
    if (cache == null)
    {
      cache = new FileSystemImageCache(new File(directory));
      _sCaches.put(directory, cache);
    }
    return cache;
  }

  private FileSystemImageCache(File directory)
  {
    _directory = directory;
  }

  /**
   * Returns the cached image of the request, rendering and storing it
   * first if needed; null if it cannot be produced.
   */
  public synchronized ImageProviderResponse getImage(
    ImageContext context, ImageProviderRequest request)
  {
    CacheEntry entry = null;
    // Only CacheKey requests get this fast path; any other request goes through type lookup,
    // filtering and naming every time.
    if (request instanceof CacheKey)
    {
      entry = (CacheEntry)_byKey.get(request);
      if ((entry != null) && entry.isValid(context, request))
        return entry;
    }

    ImageType type = ImageTypeManager.getDefaultImageTypeManager().
      getImageType(request.getNamespaceURI(), request.getLocalName());
    Dictionary properties = request.getRenderProperties(context);
    // A request with no render properties is logged with the same message as one with no image
    // type.
    if ((type == null) || (properties == null))
    {
      context.getErrorLog().logMessage(_NO_TYPE_ERROR + request);
      return null;
    }

    PropertiesFilter filter = (PropertiesFilter)
      type.getProperty(PropertiesFilter.PROPERTIES_FILTER_PROPERTY);
    if (filter != null)
      properties = filter.filterProperties(context, properties);
    // Every type served here must carry a NameProvider, or this line throws; the name is what
    // identifies the file on disk.
    String name = ((NameProvider)type.getProperty(
      NameProvider.NAME_PROVIDER_PROPERTY)).getName(context, properties);

    // Lookup by name lets unequal requests that filter to the same properties share one file.
    entry = (CacheEntry)_byName.get(name);
    if ((entry == null) || !entry.isValid(context, request))
    {
      entry = _createEntry(context, type, name, properties);
      // Nothing is cached on failure, so the next equal request tries to render again.
      if (entry == null)
        return null;
      _byName.put(name, entry);
    }

    // Recorded after the entry is found or made, so an equal request later skips filtering and
    // naming.
    if (request instanceof CacheKey)
      _byKey.put(request, entry);
    return entry;
  }

  // Renders the image and writes it into the directory
  private CacheEntry _createEntry(ImageContext context, ImageType type,
                                  String name, Dictionary properties)
  {
    ImageRenderer renderer = (ImageRenderer)
      type.getProperty(ImageType.IMAGE_RENDERER_PROPERTY);
    // Sized for the renderer's width, height and optional map areas.
    ArrayMap response = new ArrayMap(3);
    Image image = renderer.renderImage(context, properties, response);
    if (image == null)
    {
      context.getErrorLog().logMessage(_RENDER_ERROR + name);
      return null;
    }

    ImageEncoderManager manager =
      ImageEncoderManager.getDefaultImageEncoderManager();
    ImageEncoder encoder = manager.getImageEncoder(_ENCODING);
    // For example, name "b1" becomes URI "b1.gif", relative to the directory.
    String uri = name + manager.getImageExtension(_ENCODING);
    try
    {
      // Missing parent directories are created on each write; if this fails, opening the stream
      // throws an IOException that is caught below.
      _directory.mkdirs();
      OutputStream out = new FileOutputStream(new File(_directory, uri));
      try
      {
        encoder.encodeImage(image, out);
      }
      finally
      {
        // Closing in an inner finally releases the file even when encoding throws; an error from
        // close is handled by the same catch.
        out.close();
      }
    }
    catch (IOException e)
    {
      context.getErrorLog().logError(e);
      return null;
    }
    finally
    {
      // Releases the rendered image's resources after both success and failure.
      image.flush();
    }

    // The renderer must have put both keys; PainterImageRenderer does so whenever it returns an
    // image.
    int width = ((Integer)response.get(WIDTH_RESPONSE_KEY)).intValue();
    int height = ((Integer)response.get(HEIGHT_RESPONSE_KEY)).intValue();
    MapArea[] areas = (MapArea[])response.get(IMAGE_MAP_AREAS_RESPONSE_KEY);
    if (areas != null)
      return new MapCacheEntry(uri, width, height, areas, _ENCODING);
    return new SourceCheckingCacheEntry(uri, width, height, _ENCODING);
  }

  private File      _directory;
  // CacheKey -> CacheEntry
  private Hashtable _byKey = new Hashtable();
  // image name -> CacheEntry
  private Hashtable _byName = new Hashtable();

  /**
   * Every image this cache writes uses this encoding and its extension.
   */
  private static final String _ENCODING = "image/gif";
  private static final String _NO_TYPE_ERROR = "No image type for request ";
  private static final String _RENDER_ERROR = "No image was rendered for ";

  // directory path -> FileSystemImageCache
  private static final Hashtable _sCaches = new Hashtable();
}
