package oracle.cabo.servlet.url;

import java.io.UnsupportedEncodingException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletRequest;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.state.State;
import oracle.cabo.servlet.state.StateManager;
import oracle.cabo.servlet.util.ConfigUtils;
import oracle.cabo.share.util.CaboHttpUtils;

/**
 * The default page encoder for pages. This page encoder encodes page
 * names as resource paths and encodes page properties following
 * the <code>&#039;/&#039;</code> in the path as URL token parameters. Here is an
 * example of an encoded URL (assuming the base URL appropriate for the
 * web application):
 * <blockquote><code>
 * /&lt;page_name&gt;$&lt;property1&gt;=&lt;value1&gt;$&lt;property2&gt;=&lt;value2&gt;...
 * </code></blockquote>
 *
 * <p>For a complete description about how URLs are composed by the page
 * encoding mechanism, see 
 * {@link oracle.cabo.servlet.http.HttpEncodingMode HttpEncodingMode}.
 *
 * <p>If a page has no name (either via <code>null</code> or an empty String)
 * and the page has no properties, then the URL string will point to the
 * base URL. The following are all acceptable encodings of base URLs for
 * a page with no name and no properties:
 *
 * <blockquote>
 * <tt>/</tt>,<br>
 * <tt>/myPath</tt>,<br>
 * <tt>/myPath?param=value</tt><br>
 * <tt>/myPath&path2?param=value</tt><br>
 * </blockquote>
 *
 * @see #decodeRequestedPage
 * @see ServletPageEncoderFactory
 * @see #encodePage
 * @see #encodeEventURL
 */
public class DefaultPageEncoder extends BasePageEncoder
{
  /**
   * This encoder takes responsibility for parsing the HTTP request URL.
   * @param context The {@link oracle.cabo.servlet.BajaContext BajaContext}
   * for the application
   * @param baseURL the base request URL
   */
  public DefaultPageEncoder(BajaContext context, String baseURL)
  {
    super(context, baseURL);

    boolean usePathInfoWorkaround;
    // Only encoders that put properties in the path info consult the workaround, and it is on
    // unless the init parameter disables it.
    if (__arePagePropertiesInPathInfo()) 
    {
      if (context == null) 
      {
        usePathInfoWorkaround = true;
      }
      else
      {
        ServletConfig sConfig = (ServletConfig) context.getService(ServletConfig.class, null);
        usePathInfoWorkaround =
          !ConfigUtils.getBooleanInitParameter(
             sConfig, 
             "oracle.cabo.servlet.disablePathInfoWorkaround", 
             false);
      }
    }
    else
    {
      // Page encoders that don't put page properties in the path info don't need this workaround
      usePathInfoWorkaround = false;
    }
    _setUsePathInfoWorkaround(usePathInfoWorkaround);
  }

  ///////////////////////////////////////////////////////////////////////////
  //
  // Overridden methods
  ///////////////////////////////////////////////////////////////////////////

  /**
   * Decodes the path information for the request in order to extract information
   * about the page to be displayed. The page name may be <code>null</code>
   * for pages without names.
   * @return The page decoded from the request URL
   */
  public Page decodeRequestedPage()
  {
    if (_requestedPage == null)
    {
      _requestedPage = decodePage(decodeFullPageName());
    }

    return _requestedPage;
  }

  /**
   * Returns the page decoded from the given fullPageName. The full page name
   * might include just the page name, just the properties, or a combination
   * of both. The actual format is determined by the <code>DefaultPageEncoder</code>.
   * Here is an example format, <code>"mypage$bjSt=abc123"</code>. After
   * doing any specialized extraction, it will call the
   * {@link #decodePage(String,String,int,int)} with the page name
   * and properties (a null properties value means that there are no properties).
   *
   * @param fullPageName The full page name and property string as decoded by
   *        this encoder. The page name may be null but not the entire name.
   * @return The decoded page
   */
  public Page decodePage(String fullPageName)
  {
    // Null, empty or "/" names denote the page with no name.
    if (fullPageName == null || fullPageName.equals("") || fullPageName.equals("/"))
    {
      return new Page((String) null);
    }

    // Extract the page name and property segment
    String properties = null;
    String pageName = null;
    int    startIndex = 0;
    int    endIndex = 0;
    int pageNameEndIndex = fullPageName.indexOf(_PROPERTY_BOUNDARY);
    if (pageNameEndIndex < 0)
    {
      // No page properties specified, put entire string in page name
      pageName = fullPageName;
    }
    else
    {
      // Properties exist
      pageName = fullPageName.substring(startIndex, pageNameEndIndex);
      // The whole string is passed on with startIndex at the first '$', so the property parsing
      // begins at that boundary.
      properties = fullPageName;
      startIndex = pageNameEndIndex;
      endIndex = fullPageName.length();
    }

    return decodePage(pageName, properties, startIndex, endIndex);
  }

  public String encodePage(Page page)
  {
    if (page == null)
    {
      return null;
    }

    // Create the page name and the query string with the page properties
    Object name = null;
    name = page.getName();
    String pathProps = encodePageProperties(page);
    
    if (pathProps != null) 
    {
      // Properties follow the name directly, e.g. "mypage" + "$bjSt=abc" gives "mypage$bjSt=abc".
      name = name != null ? name + pathProps : pathProps;
    }

    return (String)name;
    
  }

  /**
   * Encode the properties of the Page into their encoded format. The
   * encoded form might include the page name (if it can't be computed
   * elsewhere) and any hints to reconstruct this Page's state (such as
   * the persisted State manager's identifier).
   * The String should be returned in the correct URL-encoded format
   * for being appended to the base URL value (e.g., ";localState=true").
   * @return the encoded properties or null if none of interest
   */
  protected String encodePageProperties(Page page)
  {
    String props = null;
    if (page != null)
    {
      props = PagePropertyUtils.encodePageProperties(getContext(), page, __arePagePropertiesInPathInfo());
      if (_getUsePathInfoWorkaround())
      {
        props = PagePropertyUtils.__encodePathInfoWorkaround(props);
      }
    }
    return props;
  }
  
  ///////////////////////////////////////////////////////////////////////////
  //
  // Protected methods
  ///////////////////////////////////////////////////////////////////////////
  
  /**
   * Decodes the given full page name and page property values to 
   * create a new page instance (the page property value will be null
   * if no page properties were encoded). The full page
   * name will be such that is passed into the 
   * {@link #decodeRequestedPage()} method. Unless subclasses
   * need to modify the full page, they should not override the
   * {@link #decodePage(String)} method but this method instead.
   * <p>If a page property segment exists, this value 
   *    should be in the following format:<br>
   *   "&lt;page properties&gt;[param=val].."<br>
   * Specifying no page properties would result in the value
   *     of null.<br>
   * In this format, this segment will start with the 
   *    '$' boundary character and each property is separated by it
   *      -- <code>endIndex</code> is the index after the last character
   *      of the page properties.
   * <br>The page state ID is also extracted from the property values
   *      using the <code>bjSt</code> property and the Page state is then
   *      restored from the state manager.
   *      <br>
   *
   * @param pageName      The page name as decoded
   * @param fullPageName  The page name and page property values to
   *        be used by the operation
   * @param startIndex    The index in the pageName value where the page
   *        properties start. If this index >= endIndex, then no page properties
   *        exist
   * @param endIndex      The index after the last character of the page property
   *        values.
   * @return The new pag instance
   */
  protected Page decodePage(
    String      pageName,
    String      fullPageName,
    int         startIndex,
    int         endIndex)
  {
    // In workaround mode the property slice is un-mangled first and the indexes rebased to it.
    if (_getUsePathInfoWorkaround() &&
        fullPageName != null)
    {
      fullPageName = fullPageName.substring(startIndex, endIndex);
      fullPageName = PagePropertyUtils.__decodePathInfoWorkaround(fullPageName);
      startIndex = 0;
      endIndex = fullPageName.length();
    }
    
    // Create the new page with the given name
    Page page = new Page(pageName);
    
    // Update the properties if necessary
    if (fullPageName != null && endIndex > startIndex)
    {
      // Convert any page properties (as escaped Strings) into their Java objects
      // and continue using the same string for the String values for storage
      int propIndex = startIndex;
      while (propIndex > -1)
      {
        // Boundary character that starts the current property
        int propStartIndex = propIndex;
        boolean needsSpecialDecode = false;
        // Searching from start+1 skips the '$' that opens this property.
        propIndex = fullPageName.indexOf(_PROPERTY_BOUNDARY,
                                         propStartIndex + 1);
        // A '$' followed by an encoded-property character is an escape, not a boundary, so the
        // search goes on and the pair is flagged for special decoding.
        while (propIndex > 0 && propIndex < endIndex-1)
        {
          char c = fullPageName.charAt(propIndex+1);
          if (!PagePropertyUtils.__isEncodedPagePropertyCharacter(c))
          {
            break;
          }
          
          needsSpecialDecode = true;
          propIndex = fullPageName.indexOf(_PROPERTY_BOUNDARY,
                                           propIndex + 2); 
        }
        // No further boundary: the property runs to the end
        if (propIndex < 0)
        {
          propIndex = endIndex;
        }

        int equalPropIndex = fullPageName.indexOf('=', propStartIndex + 1);
        // An '=' right after a '$' belongs to an escape, so the search for the assignment skips
        // it.
        while ( equalPropIndex > 0 && equalPropIndex < propIndex 
                && fullPageName.charAt(equalPropIndex - 1) == _PROPERTY_BOUNDARY)
        {
          equalPropIndex = fullPageName.indexOf('=', equalPropIndex + 1);
        }
        // With no '=' before the next boundary the whole segment is the name and the value is "".
        if (equalPropIndex >= propIndex || equalPropIndex < 0)
        {
          // No assignment: the property has an empty value
          equalPropIndex = propIndex;
        }
        // Create the property name and escape any special characters
        String propertyName  = fullPageName.substring(propStartIndex+1, 
                                                      equalPropIndex);
        // Property value is encoded using an assignment character
        String propertyValue = null;
        if (equalPropIndex == propIndex)
        {
          propertyValue = "";
        }
        else
        {
          propertyValue = fullPageName.substring(equalPropIndex+1, 
                                                 propIndex);
        }
        // Decode and convert property name/value if necessary
        boolean needsDecoding = needsSpecialDecode || 
              PagePropertyUtils.__needSpecialDecoding(propertyName) ||
              PagePropertyUtils.__needSpecialDecoding(propertyValue);
        // Only bother to create new Strings if necessary
        if (needsDecoding)
        {
          propertyName = 
            PagePropertyUtils.__decodePageProperty(propertyName);
          propertyValue = 
            PagePropertyUtils.__decodePageProperty(propertyValue);
        }
        
        // Set name/value for property if one is present
        if (propertyName.equals("bjSt"))
        {
          
          BajaContext context = getContext();
          StateManager stateManager = (context == null ? null : context.getStateManager(false));
          if (stateManager != null)
          {
            // If the value for the page state was never saved with this stateID,
            // the result will be null
            State pageState = stateManager.getState(propertyValue);
            
            if ( pageState != null )
            {  
              page.setState(pageState);
            }
            else
            {
              this.getErrorLog().logMessage(
                "Couldn't find State "+propertyValue+" (may have expired)"); 
            }
          }
          else
          {
            this.getErrorLog().logMessage(
              "StateManager could not be found (may have expired)");  
          }
        }
        else
        {  
          page.setProperty(propertyName, propertyValue);
        }
        
        // Exit the loop if we don't have any more properties (propIndex is
        // pointing past the last character of the property string).
        if (propIndex >= endIndex)
        {
          // propIndex at endIndex means the last property was handled; otherwise it points at the
          // next '$'.
          break;
        }
      }
    }

    return page;
  }

  /**
   * Returns whether page properties are encoded in the path info.
   */
  boolean __arePagePropertiesInPathInfo()
  {
    // Subclasses that carry properties in the query return false.
    return true;
  }

  private void _setUsePathInfoWorkaround(boolean usePathInfoWorkaround)
  {
    _usePathInfoWorkaround = usePathInfoWorkaround;
  }

  private boolean _getUsePathInfoWorkaround()
  {
    return _usePathInfoWorkaround;
  }


  /**
   * Extract the page name and properties from the address. If the servlet engine
   * properly implements urlencoded path info then this will contain the escaped values
   * instead of the decoded values that non-compliant servers return. This should
   * be <code>null</code> if no page name is used.
   * @return the page name and encoded properties
   */
  protected String decodeFullPageName()
  {
    BajaContext context = getContext();
    if (context == null)
    {
      return "";
    }
    
    ServletRequest request = context.getServletRequest();
    String plainPath = context.getServletRequest().getPathInfo();

    // Return nothing if we don't really have a path
    if (plainPath == null || plainPath.length() == 0)
    {
      return null;
    }
    
    // Strip off a leading slash
    if (plainPath.charAt(0) == '/')
    {
      plainPath = plainPath.substring(1);
    }
    // we have to force a workaround for ISO-8859-1 constraints 
    if (_getUsePathInfoWorkaround())
    {
      // In workaround mode the raw path is returned, and decodePage undoes the encoding later.
      return plainPath;
    }
    else
    {
      // check to see if ISO-8859 only
      int length = plainPath.length();
      boolean isISO = true;
      for (int i = 0;  i < length ; i++)
      {
        final char c = plainPath.charAt(i);
        // Any char above 255 means the container already decoded the path, so UTF-8 decoding is
        // skipped to avoid decoding twice.
        if (c > 255)
        {
          isISO = false;
          break;
        }
      }
      if (isISO)
      {
        try
        {
          plainPath = 
               CaboHttpUtils.decodeRequestParameter(plainPath, 
                                     "UTF-8", 
                                     (byte[])null);
        }
        catch (UnsupportedEncodingException uee)
        {
          // This should never happen; the raw value is returned
        }
        return plainPath;
      }
      else
      {
        // Return the raw value
        return plainPath;
      }
    }
  }

  /// Property indicating if the path info workaround should be turned on.
  private boolean _usePathInfoWorkaround;
    
  // Page properties are separated in encoded page name using the boundary
  // character. Within a name/value pair, the assignment character will
  // separate the name from the value.
  private static final char _PROPERTY_BOUNDARY = '$';

  private Page _requestedPage;
}
