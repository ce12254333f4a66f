package oracle.cabo.ui.laf.icon;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import oracle.bali.share.collection.OptimisticHashMap;
import oracle.bali.share.util.ClassLoaderUtils;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.share.io.ClassResourceNameResolver;
import oracle.cabo.share.io.InputStreamProvider;
import oracle.cabo.share.io.NameResolver;
import oracle.cabo.style.Style;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.laf.base.BaseLafUtils;

/**
 * <code>ImageIcon</code> implementation that writes icons into
 * the image cache directory as required, and loads the images
 * as resources; useful for providing the base-look-and-feel icons.
 *
 */
public class ResourceImageIcon extends BaseImageIcon
{
  /**
   * Create a new ResourceImageIcon
   * @param pURI the relative path to the icon
   * @param pWidth the width of the icon
   * @param pHeight the height of the icon
   */
  public ResourceImageIcon(
    String  pURI,
    Integer pWidth,
    Integer pHeight)
  {
    this(pURI, null, pWidth, pHeight, null, null);
  }

  /**
   * Create a new ResourceImageIcon
   * @param pURI the relative path to the icon
   * @param pRTLURI the relative path for right-to-left
   * @param pWidth the width of the icon
   * @param pHeight the height of the icon
   */
  public ResourceImageIcon(
    String  pURI,
    String  pRTLURI,
    Integer pWidth,
    Integer pHeight)
  {
    this(pURI, pRTLURI, pWidth, pHeight, null, null);
  }

  /**
   * Create a new ResourceImageIcon
   * @param pURI the relative path to the icon
   * @param pRTLURI the relative path for right-to-left
   * @param pWidth the width of the icon
   * @param pHeight the height of the icon
   * @param pDOMId the id to give to the icon's DOM node
   * @param pCSSStyle a style for the icon
   */
  public ResourceImageIcon(
    String  pURI,
    String  pRTLURI,
    Integer pWidth,
    Integer pHeight,
    String  pDOMId,
    Style   pCSSStyle)
  {
    super(pURI, pRTLURI, pWidth, pHeight, pDOMId, pCSSStyle);

    // Only the file name is kept, as the cache stores every icon flat under one look-and-feel
    // folder.
    _name    = _getImageName(pURI);
    _rtlName = _getImageName(pRTLURI);
  }

   /**
    * Checks to see if the icon exists in the images cache directory.
    * Writes the icon to the cache if it doesn't exist.
    * @param pContext the current rendering context
    * @return the URI of the cached image, or null if there is no cache
    */
  @Override
  protected String getRelativeURI(RenderingContext pContext)
  {
    // The source path is still the full relative URI, while the cache entry uses only its file
    // name.
    final String imageName = _getImageName(pContext);
    final String relativeURI = super.getRelativeURI(pContext);
    String targetURI = _getTargetIconURI(pContext, imageName);

    // With no configured cache directory the icon is not rendered from a cached copy at all.
    if (targetURI == null)
      return null;

    if (!_isIconAvailable(targetURI))
    {
      // To improve performance, store available icons in a lookup table
      // which doesn't require re-stating a file on every usage.
      // Writing icons is pretty darn expensive, so be careful!
      try
      {
        // The availability check runs outside the lock, so two threads may both reach here; the
        // writer skips files that already exist on disk, so the second write is a no-op.
        synchronized (_sAvailableIcons)
        {
          // Write into the cache directory
          _writeIcon(pContext, imageName, relativeURI);
          // For faster lookup next time
          _setIconAvailable(targetURI);
        }
      }
      catch (IOException ioe)
      {
        // On a write failure the icon is not marked available, so the write is retried on the next
        // render, and the cache URI is still returned.
        pContext.getErrorLog().logError(ioe);
      }
     }
     return targetURI;
  }

  /**
   * Returns <code>null</code>.  A <code>ResourceImageIcon</code> will
   * always refer to an icon using a relative path.
   */
  @Override
  protected String getBaseURI(RenderingContext pContext)
  {
    return null;
  }
  
  /**
   * Returns an InputStreamProvider for this image.  It expects the
   * image to have been loaded from a resource, not from a URL
   */
  @Override
  public InputStreamProvider getImageData(
    RenderingContext context) throws IOException
  {
    String relativeURI = super.getRelativeURI(context);
    // Reads from the class path via the unmodified relative URI, not from the cache.
    return _RESOLVER.getProvider(relativeURI);
  }

  /**
   * Returns the URI from which the icon should be loaded.
   */
  private static String _getTargetIconURI(
    RenderingContext pContext,
    String           pImageName)
  {
    // If there's no cache, don't attempt to load the icon.
    String cacheURI = BaseLafUtils.getConfiguredURL(
      pContext, Configuration.IMAGES_CACHE_DIRECTORY);

    if (cacheURI == null)
      return null;

    String currentLaf = _getLookAndFeelId(pContext);

    // Construct the icon name.
    StringBuffer targetURI = new StringBuffer(
      cacheURI.length() + currentLaf.length() +
      pImageName.length() + 1);

    targetURI.append(cacheURI);
    targetURI.append(currentLaf);
    targetURI.append("/");
    targetURI.append(pImageName);
    return targetURI.toString();
  }

  /**
   * Returns just the filename, less any directories, of the given URI.
   */
  private static String _getImageName(String pURI)
  {
    if (pURI == null)
      return null;

    int slashIndex = pURI.lastIndexOf('/');

    // For "images/x/a.gif" this yields "a.gif"; a URI with no slash is returned unchanged.
    if (slashIndex == -1)
      return pURI;
    else
      return pURI.substring(slashIndex + 1);
  }

  /**
   * Whether the icon is available.
   */
  private static boolean _isIconAvailable(String pID)
  {
    return _sAvailableIcons.containsKey(pID);
  }

  /**
   * Marks the icon as available.
   */
  private static void _setIconAvailable(String pID)
  {
    _sAvailableIcons.put(pID, Boolean.TRUE);
  }

  /**
   * Old fashioned buffer reading and writing required to load the
   * image as a resource and write it into the cache folder.
   */
  private void _writeIcon(
    RenderingContext pContext,
    String           pName,
    String           pIconURI)
    throws IOException
  {
    InputStream  input = null;
    OutputStream output = null;

    try
    {
      output = _getIconOutputStream(pContext, pName);

      // An existing file is left untouched and counted as written.
      if (output == null)
        return;

      input = _getIconInputStream(pContext, pIconURI);

      if (input == null)
        return;

      final int BUFFER_SIZE = 1024;
      byte[] buffer = new byte[BUFFER_SIZE];
      int count;
      int offset = 0;

      // Copies in 1 KB chunks until read returns -1; the offset always stays 0.
      while ((count = input.read(buffer)) >= 0)
        output.write(buffer, offset, count);
    }
    finally
    {
      // Both streams are closed even when the copy throws; a null return leaves the output file
      // created but empty.
      if (input != null)
        input.close();
      if (output != null)
        output.close();
    }
  }

  /**
   * Returns the InputStream necessary for reading in data from the
   * source icon.
   */
  private InputStream _getIconInputStream(
    RenderingContext pContext,
    String pURI) throws IOException
  {
    InputStream input = ClassLoaderUtils.getResourceAsStream(pURI);

    if (input == null)
    {
      pContext.getErrorLog().log(
        "Could not load icon " + pURI, null,
        1);
    }

    return input;
  }

  /**
   * Returns an OutputStream for writing the icon into the cache, or
   * null if the icon file already exists.
   */
  private OutputStream _getIconOutputStream(
    RenderingContext pContext,
    String pName) throws IOException
  {
    // Get the folder path (Image_Cache_Path / Look_And_Feel_Id)
    String iconsPath = _getImageCachePath(pContext);
    String lafName   = _getLookAndFeelId(pContext);
    // The folder layout must match the URI built in _getTargetIconURI: cache path, then
    // look-and-feel id, then file name.
    File laffolder = new File(iconsPath, lafName);

    // Ensure the laf folder exists
    if (!(laffolder.exists()))
      laffolder.mkdirs();

    // Get/Create the file
    File newfile = new File(laffolder, pName);

    if (newfile.exists())
      return null;

    return new FileOutputStream(newfile);
  }

  /**
   * Returns the name of the icon to be loaded, dependent upon
   * right-to-left use.
   */
  private String _getImageName(
    RenderingContext pContext)
  {
    // The right-to-left name is used only when one was supplied; otherwise the same file serves
    // both directions.
    if ((_rtlName != null) &&
        (__isRightToLeft(pContext)))
    {
      return _rtlName;
    }

    return _name;
  }

  /**
   * Returns the cache path to put the cached images.
   */
  private static String _getImageCachePath(
    RenderingContext pContext)
  {
    String contextRoot = (String)pContext.getProperty(
                      "http://xmlns.oracle.com/uix/ui",
                      RenderingContext.CONTEXT_PATH_PROPERTY);

    Configuration config = pContext.getConfiguration();
    return config.getPath(Configuration.IMAGES_CACHE_DIRECTORY, contextRoot);
  }

  /**
   * Returns the name of the current look and feel.
   */
  private static String _getLookAndFeelId(
    RenderingContext pContext)
  {
    String lafId = pContext.getLookAndFeel().getId();

    if (lafId == null)
      lafId = "laf";

    return lafId;
  }

  private String _name;
  private String _rtlName;


  // Cache of all icons loaded from this class.  If an icon is missing
  // from the table, or from the disk, it will be written out to disk
  // as it is loaded from the base look-and-feel
  private static OptimisticHashMap _sAvailableIcons = new OptimisticHashMap();
  /**
   * Resolver for class path resources, used for icon data.
   */
  private static final NameResolver _RESOLVER =
    new ClassResourceNameResolver(null);
}
