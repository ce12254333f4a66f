package oracle.cabo.servlet.xml;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Dictionary;
import java.util.Hashtable;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageDescription;
import oracle.cabo.servlet.debug.ParseErrorsPageDescription;
import oracle.cabo.share.io.CachingNameResolver;
import oracle.cabo.share.io.DefaultNameResolver;
import oracle.cabo.share.io.InputStreamProvider;
import oracle.cabo.share.io.NameResolver;
import oracle.cabo.share.io.ServletNameResolver;
import oracle.cabo.share.xml.ParserManager;

import org.xml.sax.SAXException;

/**
 * Default implementation of PageDescriptionCache.  Loads the
 * PageDescription for a page from a UIX document under the base path,
 * based on the page name.
 *
 * <p>This class is threadsafe - it can be safely shared between
 * servlets, etc.
 * 
 */
public class DefaultPageDescriptionCache implements PageDescriptionCache
{
  /**
   * Creates a <code>DefaultPageDescriptionCache</code> with the
   * given parameters.
   *
   * @param manager          A <code>ParserManager</code> to use
   *   to parse the XML document.  If the value is <code>null</code>,
   *   a default ParserManager will be constructed. 
   * @param basePath         Indicates where the root of the documents on the
   *   server are.  If <code>null</code> the base is assumed to be the Web
   *   root of the application.  The base may be given as a relative path
   *   (which is relative to the Web root), or as an absolute file path, or
   *   as a URI (optional; must start with "<code>/</code>".
   * @param checkModified    If true, the last modified timestamp is checked
   *   for each invoke. Set to false if no checks are required.
   * @param displayAllErrors If true, all errors encountered on page parsing
   *   are presented as a list if False, only the first error is displayed.
   */
  public DefaultPageDescriptionCache(
    ParserManager  manager,
    String         basePath,
    boolean        checkModified,
    boolean        displayAllErrors)
  {
    // false maps to -1 (never check) and true maps to -2 (the resolver's own default of checking
    // every request).
    this( manager, basePath, checkModified ? _DEFAULT_TIME_BETWEEN_CHECKS : _DO_NOT_CHECK_MTIME, displayAllErrors );
  }
  /**
   * Creates a <code>DefaultPageDescriptionCache</code> with the
   * given parameters.
   *
   * @param manager          A <code>ParserManager</code> to use
   *   to parse the XML document.  If the value is <code>null</code>,
   *   a default ParserManager will be constructed. 
   * @param basePath         Indicates where the root of the documents on the
   *   server are.  If <code>null</code> the base is assumed to be the Web
   *   root of the application.  The base may be given as a relative path
   *   (which is relative to the Web root), or as an absolute file path, or
   *   as a URI (optional; must start with "<code>/</code>".
   * @param timeBetweenModificationChecks    The minimum length of time between
   *   timestamp checks to see if the UIX file/resource has been modified.
   *   Set to a positive integer to indicate the time in milliseconds.
   *   Set to <code>-2</code> to always check the last modified timestamp
   *   for each request. Set to <code>-1</code> to indicate that no checks
   *   should be performed.
   * @param displayAllErrors If true, all errors encountered on page parsing
   *   are presented as a list if False, only the first error is displayed.
   */
  public DefaultPageDescriptionCache(
    ParserManager  manager,
    String         basePath,
    int            timeBetweenModificationChecks,
    boolean        displayAllErrors)
  {
    // fill in data members
    _manager = manager;
    // -1 disables checks, -2 uses the resolver default, and a positive value is the minimum
    // milliseconds between checks.
    _timeBetweenModificationChecks = timeBetweenModificationChecks;
    _displayAllErrors = displayAllErrors;

    //
    // Setup the cache, this is a sharable dictionary for parsers.
    //
    _parserCache = createCacheDictionary();
    
    // If the file is unchanging, then => READ ONLY!
    if (!_checkModified())
    {
      // create a readonly PageDescription Dictionary
      _descriptionCache = createCacheDictionary();
    }
    
        
    // The base path is resolved lazily on the first request, because resolving it needs a
    // BajaContext.
    _basePath = basePath;
  }


  /**
   * Returns a PageDescription for the given request -- loading it
   * from an underlying XML document.
   */
  public PageDescription getPageDescription(
    BajaContext bajaContext, 
    Page page)
  {
    String pageName = (page == null) ? null : page.getName(); 
    // Null page, null name and empty name all yield no description.
    if (pageName == null || pageName.length() <= 0)
      return null;
    
    //
    // Security: we reject any page name containing "../".  There are
    // no valid use cases for this and it may imply
    // security violations.
    //
    
    if (pageName.indexOf("../") >= 0)
      return null;

    PageDescription pageDescription = null;

    try
    {
      // The UIX file name
      String uixFileName = getUIXFileName(bajaContext,page);

      // if no checking configured (i.e. no modification checks)
      if (!_checkModified())
      {
        //
        // is there an entry for this page in the description cache
        //
        pageDescription = _getDescriptionByFileName(uixFileName);
        // A hit here avoids building a resolver at all; this shortcut is valid only because files
        // are never rechecked.
        if (pageDescription != null) return pageDescription;
      }

      //
      // Check in the underlying cache for the UIX file.
      // If we've already cached it, then we will get back
      // the actual cached result.
      //
      
      NameResolver resolver = getResolver(bajaContext, page);
      InputStreamProvider provider = resolver.getProvider(uixFileName);

      Object cachedResult = provider.getCachedResult();
    
      // The cached result may be absent or of another type; either case triggers a fresh parse.
      if (cachedResult instanceof PageDescription)
      {
        pageDescription = (PageDescription)cachedResult;
      }
      else
      {
        //
        // The cached result wasn't given back to us.  We need to
        // compute and then cache it.
        //
  
        pageDescription = 
          createPageDescription(
            bajaContext, 
            page, 
            resolver.getResolver(uixFileName), 
            provider);
          

        // A null description is stored too, so the provider cache may hold null.
        provider.setCachedResult(pageDescription);
      }
      
      // If we have disabled modified checks (i.e. we have created a read-only page
      // dictionary and a valid PageDescription)
      if (pageDescription != null && !_checkModified())
      {
        // Only non-null descriptions enter the read-only cache, so a failed load is retried on
        // later requests.
        _setDescriptionByFileName(uixFileName,pageDescription);
      }

    }
    catch (FileNotFoundException fnf) 
    { 
      // A missing file is logged and yields null rather than an exception.
      bajaContext.getErrorLog().logError(fnf); 
    }
    catch (RuntimeException re)
    {
      // Runtime exceptions propagate so that only checked failures fall into the logging branch
      // below.
      throw re;
    }
    catch (Exception iae)
    {
      bajaContext.getErrorLog().logMessage("Failed to load UIX file:");
      bajaContext.getErrorLog().logError(iae);
    }

    return pageDescription;
  }
  
  /**
   * Creates a page description for a UIX document.
   * Uses the name resolver and input stream provider to parse page.
   *
   * @param bajaContext          the current BajaContext
   * @param page                 the page being loaded
   * @param nameResolver         the NameResolver for this page
   * @param inputSourceProvider  the InputStreamProvider for this UIX document
   * @throws IOException     if there is a problem reading the page
   */
  protected PageDescription createPageDescription(
    BajaContext        bajaContext, 
    Page               page,
    NameResolver       nameResolver,
    InputStreamProvider      inputSourceProvider
    ) throws IOException
  {
    
    //
    // Use the ParserManager given to this cache,
    // or the default one if none was given.
    //
    ParserManager manager = _manager;
    // Falls back to the shared default manager built by PageDescriptionUtils.
    if (manager == null) manager = PageDescriptionUtils.__getDefaultManager();

    PageDescription pageDescription = null;

    try
    {
      if (_displayAllErrors)
      {
        pageDescription = 
          ParseErrorsPageDescription.createPageDescriptionOrErrors(
            bajaContext, page, nameResolver, inputSourceProvider, manager);
      }
      else
      {
        pageDescription = 
          PageDescriptionUtils.createPageDescription(
            bajaContext, page, nameResolver, inputSourceProvider,manager);
      }
    }
    catch (SAXException sae)
    {
      bajaContext.getErrorLog().logMessage("Failed to parse " + inputSourceProvider.getDisplayName());
      // A SAX failure becomes an error description instead of an exception, so it is cached like a
      // normal result.
      pageDescription = new ErrorPageDescription(sae);
    }

    return pageDescription;
  }
  
  /**
   * Returns the NameResolver for the location of the UIX document
   * for the specified Page based on configuration setup.
   */
  protected NameResolver getResolver(
    BajaContext bajaContext,
    Page page
    )
  {
    // lazily determine base path file
    synchronized (this)
    {
      // Synchronized so the base path is resolved only once even when several requests arrive
      // together.
      if (!_checkedBasePath)
      {
        _basePathFile = _getBasePathFile(bajaContext,_basePath);
        _checkedBasePath = true;
      }
    }
    
    ServletContext servletContext = 
      (ServletContext) bajaContext.getService(ServletContext.class, null);
    
    NameResolver staticResolver;
    // A located directory takes priority over servlet resolution.
    if (_basePathFile != null)
    {
      // resolve relative to the base path file
      staticResolver = new DefaultNameResolver(_basePathFile, null);
    }
    else 
    {
      // Page names are relative to the root of the application, not to
      // the folder of the request
      staticResolver = new ServletNameResolver(null, servletContext);
      // use the root resolver using the base path
      if (_basePath != null)
      {
        // When the base path was not found on disk, it is applied as a root within the servlet
        // resolver.
        staticResolver =
          ((ServletNameResolver) staticResolver).getRootResolver(_basePath);
      }
    }

    // If we configured a non default modification time period
    // we must use the new constructor here
    // otherwise use the default time period as passed to the cache.
    if (_checkModified() && (_timeBetweenModificationChecks != _DEFAULT_TIME_BETWEEN_CHECKS))
    {
      return new CachingNameResolver(
                staticResolver,
                _parserCache,
                _timeBetweenModificationChecks
                );
      
    }
    else
    {
      return new CachingNameResolver(
                staticResolver,
                _parserCache,
                _checkModified()
                );
    }
  }
  
  /**
   *  Allows subclasses to control the name of the UIX
   *  file in some other way
   */
  protected String getUIXFileName(
    BajaContext bajaContext, 
    Page page)
  {
    // For example, page "admin/home" loads "admin/home.uix".
    return page.getName() + ".uix";
  }

  /**
   * Create a cache dictionary for caching parsers
   * and PageDescription objects.
   * @return Dictionary a default cache for this implementation.
   */
  protected Dictionary createCacheDictionary()
  {
    // Hashtable is synchronized, which lets the shared caches be used from many requests.
    return new Hashtable(101);
  }
  
  //////////////////////
  ///
  /// Private helpers
  ///
  
  /**
   * quick readonly cache fetch
   */
  private PageDescription _getDescriptionByFileName(String uixFileName)
  {
    Object o = _descriptionCache.get(uixFileName);
    if (o != null) return (PageDescription)o;
    else return null;
  }

  /**
   * quick readonly cache set - note upto the caller to ensure uniqueness of filename
   */
  private void _setDescriptionByFileName(String uixFileName,PageDescription pageDescription)
  {
    // Later puts for the same file name replace earlier ones.
    _descriptionCache.put(uixFileName,pageDescription);
  }
  
  /** 
   * Returns whether we should do file modification checks
   */
  private boolean _checkModified()
  {
    return _timeBetweenModificationChecks != _DO_NOT_CHECK_MTIME;
  }
  
  private static File _getBasePathFile(BajaContext bajaContext, String basePath)
  {
    if (basePath == null)
       return null;
    
    //
    // Make sure path begins with '/'
    //
    
    String newBasePath = null;
    // For example "pages" becomes "/pages", while "/pages" is kept.
    if (basePath.startsWith("/"))
    {
      newBasePath = basePath;
    }
    else
    {
      newBasePath = "/" + basePath;
    }
  
    // First check the ServletContext
    ServletContext servletContext = 
      (ServletContext) bajaContext.getService(ServletContext.class, null);
    
    // Lookup order is the ServletContext, then the request, then the raw path as a file; the first
    // existing file wins.
    if (servletContext != null)
    {
      String actualPath = servletContext.getRealPath(newBasePath);
      if (actualPath != null)
      {
        File file = new File(actualPath);
        if (file.exists()) return file;
      }
    }
    
    // Second check the ServletRequest
    ServletRequest servletRequest = bajaContext.getServletRequest();
    String actualPath = servletRequest.getRealPath(newBasePath);
    if (actualPath != null)
    {
      File file = new File(actualPath);
      if (file.exists()) return file;
    }
    
    // Third check actual File.
    try
    {
      // The original basePath is used here, not the slash-prefixed one, so relative and absolute
      // file paths both work.
      File file = new File(basePath);
      if (file.exists()) return file;
    }
    catch (SecurityException se) {};
    
    // Still here?  Then we've got a configuration problem, so we
    // return null and log a warning
    String warningMessage = 
      "Warning: UIX path  \""+basePath+"\" could not be found.";
    // Logged at level 1; returning null makes the caller use servlet resolution.
    bajaContext.getErrorLog().log(
      warningMessage,
      null, 
      1);

    return null;
  }
  
  //////////////////////
  ///
  /// Private
  ///

  /*
   * private map of parsed PageDescriptions (if enabled) by file name
   */
  private Dictionary _descriptionCache;
  

  /**
   * private cache of parsers
   */
  private Dictionary _parserCache;

  /**
   * ParserManager used for parsing; null means the default one.
   */
  private ParserManager _manager;

  /*
   * Should all parser errors be presented as a list (true) or
   * simply the first error as the default (false).
   */
  private boolean _displayAllErrors;
  
  /*
   * Base path, may be a file path or a UIX relative path.
   */
  private String _basePath;
  
  /*
   * Whether the base path file has already been determined.
   */
  private boolean _checkedBasePath;
  
  /*
   * Determined File for the base path, or null to resolve through the servlet
   */
  private File _basePathFile;
  
  /*
   * The amount of time allowed between checks of the UIX file
   * last modified timestamp. Set to -1 to indicate that no
   * checks should be performed. Set to positive number (milliseconds)
   * indicates to check a maximum of once during that time period
   * Set to -2 to check every request, which is the default
   * behaviour in the CachingNameResolver class.
   */
  private final int _timeBetweenModificationChecks;

  
  //
  // Indicates that we should NOT check the last modified
  // timestamp of the UIX file
  //
  private static final int _DO_NOT_CHECK_MTIME = -1;
    
  //
  // Indicates a default configuration
  // as found in the CachingNameResolver class
  //
  private static final int _DEFAULT_TIME_BETWEEN_CHECKS = -2;

}
