package oracle.cabo.servlet.util;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageRenderer;
import oracle.cabo.servlet.ui.BajaRenderingContext;
import oracle.cabo.servlet.ui.partial.PartialPageEventUtils;
import oracle.cabo.servlet.url.BasePageEncoder;
import oracle.cabo.servlet.url.PageEncoder;
import oracle.cabo.share.url.EncoderUtils;
import oracle.cabo.ui.partial.PartialPageUtils;

/**
 * Methods to help with Baja redirection.
 * 
 */
public class RedirectUtils
{
  /**
   * Name of the redirect-URL utility page: <code>redirectURL</code>
   */
  public static final String REDIRECT_URL_PAGE_NAME = "redirectURL";
  
  /**
   * Use the "response complete" page.
   * @return the page
   */
  public static Page getResponseCompletePage()
  {
    // The returned page carries a marker URL that the renderer treats as "nothing to render", so
    // no redirect is sent.
    return getRedirectPage(_RESPONSE_COMPLETE_URL);
  }

  /**
   * Construct the page for redirecting to another Baja page.
   * @param bajaContext  the context
   * @param page  the page to redirect to
   * @return the page
   * @see #getRedirectPage(BajaContext,String)
   */
  public static Page getRedirectPage(
    BajaContext bajaContext,
    Page        page)
  {
    if (bajaContext == null)
      throw new NullPointerException("Null BajaContext");
    if (page == null)
      throw new NullPointerException("Null Page");

    PageEncoder encoder = bajaContext.getPageEncoder();
    
    // The page is first turned into a URL by the context's encoder, then passed through the same
    // response and character encoding as any other URL.
    String url = encoder.encodePageURL(page);
    return getRedirectPage(bajaContext, url);
  }

  /**
   * Construct the page for redirecting to some URL.  The URL is first
   * encoded for redirection by the servlet response, then encoded with
   * the request character encoding.
   * @param bajaContext  the context
   * @param nonEncodedURL  the url to redirect to, not yet encoded
   * @return the page
   */
  public static Page getRedirectPage(
    BajaContext bajaContext,
    String nonEncodedURL)
  {
    if (nonEncodedURL == null)
      throw new NullPointerException("Null redirect URL");
     
    // encode with the request character encoding; an unsupported
    // encoding leaves the response-encoded URL as it is
    String url = bajaContext.getServletResponse().encodeRedirectUrl(nonEncodedURL);
    try 
    {
      // The third argument is passed as false; on an unsupported encoding the response-encoded URL
      // is kept unchanged.
      url = EncoderUtils.encodeURL(url, BasePageEncoder.getRequestCharacterEncoding(bajaContext), false);
    }
    catch (UnsupportedEncodingException e)
    {
    }
 
    // This skips the non-ASCII check of the one-argument overload, since the URL has just been
    // encoded.
    return _getRedirectPageImpl(url);
  } 
  

  /**
   * Return the page stored for redirecting to some URL.  You should make
   * sure that any relative URLs are resolved relative to the current common
   * root.  You should consider calling an encoding method on the
   * {@link oracle.cabo.servlet.url.PageEncoder PageEncoder} prior to using
   * this method.
   * @param url  the url to redirect to
   * @return the page
   */
  public static Page getRedirectPage(String url)
  {
    if (url == null)
      throw new NullPointerException("Null redirect URL");

    // Sanity (lite) check
    for (int i = 0, len = url.length(); i < len; ++i)
    {
      char ch = url.charAt(i);
      if (ch > 0x7F)
        throw new IllegalArgumentException(
          "The provided URL contains non-ASCII characters, and must be encoded"
          );
    }

    return _getRedirectPageImpl(url);
  }

  /**
   * Get the page renderer that will perform redirects.
   * @return the page renderer
   */
  public static PageRenderer getPageRenderer()
  {
    return _sPageRenderer;
  }

  // Actual private implementation which creates the new page
  private static Page _getRedirectPageImpl(String url)
  {
    // Every redirect page shares the name redirectURL; only the url property tells them apart.
    Page redirectPage = new Page(REDIRECT_URL_PAGE_NAME);

    //
    // Specify the target that should get the redirect response
    //

    redirectPage.setProperty(_REDIRECT_URL_PROPERTY, url);

    return redirectPage;
  }


  // This class is not intended for instantiation
  private RedirectUtils() { }


  //
  // The real PageRenderer - sends a redirect response
  //

  private static final PageRenderer _sPageRenderer = new Renderer();

  /**
   * One stateless instance is shared by all callers, so it must hold no per-request fields.
   */
  private static class Renderer implements PageRenderer
  {
    public void renderPage(BajaContext   bajaContext,
                           Page page  ) throws IOException
    {
      String url = page.getProperty(_REDIRECT_URL_PROPERTY);

      // Compared against the marker string before any response is touched, so the
      // response-complete page writes nothing.
      if (_RESPONSE_COMPLETE_URL.equals(url))
      {
        // The response is already complete; nothing to render.
        return;
      }

      //
      // Determine whether this is a partial or a non partial page
      //
      if (PartialPageEventUtils.getPartialPageContext(bajaContext) == null)
      {
        // Non partial-page request - perform the redirect
        bajaContext.getServletResponse().sendRedirect(url);
      }
      else
      {
        // For a partial page request, force the redirect through
        // the partial page response
        BajaRenderingContext renderContext = 
          new BajaRenderingContext(bajaContext, page);
        // The partial response is prepared as UTF-8 before the redirect URL is written into it.
        renderContext.prepareResponse("UTF-8", true);
        PartialPageUtils.forceRedirectURL(renderContext, url);
        // The response is finished only after the redirect URL has been forced into it.
        renderContext.finishResponse();
      }
    }
  }

  private static final String _REDIRECT_URL_PROPERTY =
    "url";

  private static final String _RESPONSE_COMPLETE_URL = 
   "__responseComplete";
  
  
  }
