package oracle.cabo.servlet.ui;

import java.io.PrintWriter;
import java.util.Locale;

import javax.servlet.ServletConfig;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpUtils;
import javax.servlet.jsp.PageContext;

import oracle.bali.share.nls.LocaleMapper;
import oracle.bali.share.nls.LocaleUtils;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.expl.ControllerVariableResolver;
import oracle.cabo.servlet.ui.data.BajaDataProvider;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.share.nls.MutableLocaleContext;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.data.provider.CachingDataProvider;
import oracle.cabo.ui.expl.UIVariableResolver;

/**
 * RenderingContext that can be constructed by taking information from a 
 * BajaContext and initializing those pieces.
 *
 * @todo Tighten up this class's view - it is very much like a MutableRenderingContext or
 *   even if MutableRenderingContext had a constructor
 */
public class BajaRenderingContext extends ServletRenderingContext
{
  /** 
   * Property namespace for a number of Baja-specific properties.
   * The table below lists the objects stored with search() at 
   * this namespace.
   * <table border="1">
   * <tr><th>Property Name</th><th>Description</th></tr>
   * <tr><td>"page"</td><td>The currently active Page, provided by {@link #getPage}.</td></tr>
   * <tr><td>"bajaContext"</td><td>The currently active BajaContext, provided by {@link #getBajaContext}.</td></tr>
   * <tr><td>"baseURI"</td><td>A String value containing the baseURI of a page. Accessed by BajaStartElement
   *   to establish a baseURI for the rendering pipeline.</td></tr>
   * </table>
   * @see RenderingContext#search(UINode, String, Object)
   */
  static public final String PAGE_PROPERTY = "page";
  
  /**
   * A property value containing the BajaContext used to construct this RenderingContext.
   */
  static public final String BAJA_CONTEXT_PROPERTY = "bajaContext";
  
  /**
   * A property value containing the base URI of the page being rendered.
   */
  static public final String BASE_URI_PROPERTY = "baseURI";
  
  /**
   * Convenience method for extracting a BajaContext from a RenderingContext.
   * The BajaContext would have been saved as a property, so this method
   * just aids in hiding the name of the property that stores this.
   */
  static public BajaContext getBajaContext(RenderingContext context)
  {
    // A null context yields null rather than throwing.
    if (context == null)
      return null;

    // Reads the value the constructor stored under the controller namespace; the result is null if
    // it was never set.
    return (BajaContext) context.getProperty("http://xmlns.oracle.com/uix/controller",
                                             BAJA_CONTEXT_PROPERTY);
  }

  /**
   * Convenience method for extracting a Page from a RenderingContext.
   * The Page would have been saved as a property, so this method
   * just aids in hiding the name of the property that stores this.
   */
  static public Page getPage(RenderingContext context)
  {
    if (context == null)
      return null;

    return (Page) context.getProperty("http://xmlns.oracle.com/uix/controller",
                                      PAGE_PROPERTY);
  }
  
  /**
   * Passes a null writer, which the superclass receives as its output writer.
   */
  public BajaRenderingContext(BajaContext context,
                              Page page)
  {
    this(context, null, page);
  }


  /**
   * Constructor for BajaRenderingContext that allows overriding the input encoding.
   * @param context BajaContext used for the request
   * @param out A writer that the RenderingContext should use to write the infoset to.
   * @param page The page that is being rendered.
   * @param inputEncoding Encoding to be used for the input stream.
   */
  public BajaRenderingContext(BajaContext context,
                              PrintWriter out,
                              Page page,
                              String inputEncoding)
  {
    // The superclass receives the locale context from the BajaContext; it may be replaced below
    // when a locale mapper changes the translation locale.
    super(context.getServletRequest(),
          context.getServletResponse(),
          (ServletConfig) context.getService(ServletConfig.class, null),
          out, inputEncoding,
          context.getAgent(),
          context.getLocaleContext(),
          null,
          context.getErrorLog(),
          context.getPageEncoder());

    // A JSP page context is only present when rendering from a JSP. createVariableResolver checks
    // for it to pick its resolver.
    PageContext pc = (PageContext) context.getService(PageContext.class, null);
    if (pc != null)
      setJspPageContext(pc);
    
    Configuration config =
      (Configuration) context.getService(Configuration.class, page);
    
    // Only try to fiddle with the LocaleContext if we found a
    // Configuration.
    if (config != null)
    {
      // The mapper is optional. Without one, the LocaleContext from the BajaContext is used as it
      // stands.
      LocaleMapper localeMapper = (LocaleMapper)
        config.getProperty(Configuration.TRANSLATION_LOCALE_MAPPER);
      if (localeMapper != null)
      {
        LocaleContext localeContext = getLocaleContext();
        Locale translationLocale = localeContext.getTranslationLocale();
        if (translationLocale != null)
        {
          Locale mappedLocale = localeMapper.mapLocale(translationLocale);
          // A replacement is built only when mapping actually changes the locale. The reading
          // direction follows the mapped locale, while the time zone and number and date formats
          // are copied from the original context.
          if (!translationLocale.equals(mappedLocale))
          {
            // Assume that we got one of those pesky, old-school locales
            // that our label set tracking needs help with.  Replace the
            // LocaleContext we received from BajaContext with a mutable
            // LocaleContext.
            MutableLocaleContext mutableContext =
              new MutableLocaleContext(localeContext.getLocale(),
                                       mappedLocale);
         
            // Set all of the attributes that we care about.  Do I want
            // to expose the MutableLocaleContext fully here anyway?
            mutableContext.setReadingDirection(
              LocaleUtils.getReadingDirectionForLocale(mappedLocale));
            mutableContext.setTimeZone(
              localeContext.getTimeZone());
            mutableContext.setDateFormatContext(
              localeContext.getDateFormatContext());
            mutableContext.setDecimalFormatContext(
              localeContext.getDecimalFormatContext());
         
            setLocaleContext(mutableContext);
          }
        }
      }
      
      // The configuration is set only when the BajaContext supplies one for this page.
      setConfiguration(config);
    } 
   
    HttpServletRequest request = context.getServletRequest();
    // These properties are what the static getPage and getBajaContext helpers read back.
    setProperty("http://xmlns.oracle.com/uix/controller", PAGE_PROPERTY, page);
    setProperty("http://xmlns.oracle.com/uix/controller", BAJA_CONTEXT_PROPERTY,
                context);
    String url = new String(HttpUtils.getRequestURL(request));
    int slashes = url.indexOf("//");
    if (slashes >= 0)
    {
      int slash = url.indexOf('/', slashes + 2);
      url = url.substring(0, slash + 1);  // +1 includes the '/'
      setProperty("http://xmlns.oracle.com/uix/controller", BASE_URI_PROPERTY,
                  url);
    }
    
    // The caching wrapper means BajaDataProvider data is looked up once per rendering.
    addDataProvider(new CachingDataProvider(new BajaDataProvider(context)));

    // This runs last, once the properties, locale and configuration above have been set on this
    // context.
    UIServiceUtils.__enableUIServices(context, this);
  }
  
  
  /**
   * Constructor for BajaRenderingContext using the default input encoding.
   * @param context BajaContext used for the request
   * @param out A writer that the RenderingContext should use to write the infoset to.
   * @param page The page that is being rendered.
   */
  public BajaRenderingContext(BajaContext context,
                              PrintWriter out,
                              Page page)
  {
    this(context, out, page, null);
  }


  /**
   * Overridden to create a ControllerVariableResolver.  Some Expression-
   * handling is still done in a Controller-specific way.
   */
  protected final UIVariableResolver createVariableResolver()
  {
    // This reads the property set in the constructor, so it relies on that constructor having
    // completed.
    BajaContext bajaContext = getBajaContext(this);

    PageContext pageContext = getJspPageContext();
    if (pageContext != null)
    {
      return new ControllerVariableResolver(bajaContext, pageContext);
    }
    else
    {
//@todo: handle pageScope    
      HttpServletRequest servletRequest = (HttpServletRequest) getServletRequest();
      return new ControllerVariableResolver(bajaContext,
                                            servletRequest,
                                            getServletConfig());
    }
  }
  
}
