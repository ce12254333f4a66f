/*
 * A base look and feel that supplies renderer managers, facets, translated resources, icons,
 * properties and a merged style sheet document. Translated values are looked up in two steps: the
 * bundle name registered for a namespace, then that bundle in the caller's locale context. The
 * style sheet document is built on the first request from the main sheet and each registered
 * extension sheet. It is rebuilt whenever any of those entries reports a change. Bundle and
 * extension-sheet registrations live in flat arrays, and each registration swaps in the array
 * returned by ArrayMap.put.
 */
package oracle.cabo.ui.laf;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.MissingResourceException;

import oracle.bali.share.collection.ArrayMap;
import oracle.bali.share.collection.OptimisticHashMap;
import oracle.bali.share.collection.SingleItemEnumeration;
import oracle.cabo.image.ImageTypeManager;
import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.style.StyleContext;
import oracle.cabo.style.xml.StyleSheetDocumentUtils;
import oracle.cabo.style.xml.parse.StyleSheetDocument;
import oracle.cabo.ui.RendererManager;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.icon.Icon;

public abstract class LookAndFeel
{
  public String getId()
  {
    return null;
  }

  public String getFamily()
  {
    return null;
  }

  public abstract RendererManager getRendererManager();

  public RendererManager getRendererManager(String facet)
  {
    return getRendererManager();
  }

  public Agent getAgent(Agent uiAgent,
                        String         facet)
  {
    return uiAgent;
  }

  public Enumeration getSupportedFacets()
  {
    // By default only the single facet "default" is offered.
    return new SingleItemEnumeration("default");
  }

  public boolean supportsFacet(
    String facet)
  {
    // The facet must be non-null, because equals is called on it for each supported facet until
    // one matches.
    Enumeration e = getSupportedFacets();
    while (e.hasMoreElements())
    {
      if (facet.equals(e.nextElement()))
        return true;  
    }
    
    return false;
  }

  public abstract ImageTypeManager getImageTypeManager();
 
  public abstract String getStyleSheetName();

  public String getTranslatedString(
    LocaleContext localeContext,
    String        key
    ) throws MissingResourceException
  {
    Object valueObject = getTranslatedValue(localeContext, key);
    // A missing value stays null rather than becoming the text "null".
    return (valueObject == null)
      ? null
      : valueObject.toString();
  }

  public Object getTranslatedValue(
    LocaleContext localeContext,
    String key) throws MissingResourceException
  {
    // Resolves the key in the framework's core UI namespace.
    return getTranslatedValue(localeContext, "http://xmlns.oracle.com/uix/ui", key);
  }

  public abstract String getContentType(
    String[] acceptableContentTypes
    );
    
  public abstract OutputMethod getOutputMethod(
    PrintWriter    writer,
    OutputStream   stream,
    String         contentType,
    String         encoding,
    ErrorLog       errorLog
    ) throws IOException;


  public Object getTranslatedValue(
    LocaleContext localeContext,
    String nameSpace,
    String key)
    throws MissingResourceException
  {
    String baseName = getBundleName(nameSpace);
    // With no bundle registered for the namespace, the result is null and no bundle is loaded.
    if (baseName == null)
    {
      return null;
    }

    return localeContext.getBundle(baseName).getObject(key);
  }

  // Returns the name of the bundle for the given extension name space.
  public String getBundleName(String nameSpace)
  {
    return (String) ArrayMap.get(_bundles, nameSpace);
  }

  // Registers the given bundle for the name space
  public synchronized void registerBundle(
    String nameSpace,
    String bundleName)
  {
    // Keys are interned, and the whole array is replaced with the one ArrayMap.put returns. The
    // lock keeps two concurrent registrations from dropping each other's entry.
    _bundles = ArrayMap.put(_bundles, nameSpace.intern(), bundleName);
  }


  public Icon getIcon(String nameSpace, String key)
  {
    // The icon map is created only on the first registerIcon, so until then every lookup yields
    // null.
    return (_icons != null)
      ? (Icon) _icons.get(nameSpace, key)
      : null;
  }

  public synchronized void registerIcon(String nameSpace,
                                        String key,
                                        Icon   icon)
  {
    if (_icons == null)
      _icons = new OptimisticNamespaceMap();    
    _icons.put(nameSpace, key, icon);
  }

  // Registers the style sheet name for the given nameSpace
  public void registerStyleSheet(
    String nameSpace,
    String styleSheetName)
  {
    // Extension names are read only while the document has never been built, so a sheet registered
    // after the first getStyleSheetDocument call is not merged in.
    _extensionStyleSheetNames = ArrayMap.put(_extensionStyleSheetNames, nameSpace.intern(), styleSheetName);
  }
  
    public StyleSheetDocument getStyleSheetDocument(StyleContext context)
  {
    // The lock covers both the staleness check and the rebuild, so only one thread recreates the
    // cached document at a time.
    synchronized (this)
    {
      // Any styles have been modified, recreate the style document
      if ((_styleSheetDocument == null) || _checkStylesModified(context))
      {
        // If an extension file changes after the first build, its entry reports the change and the
        // document is re-merged from the existing entries.
        _styleSheetDocument = _createStyleSheetDocument(context);
      }

      return _styleSheetDocument;
    }
  }


  public Object getProperty(
    Object key)
  {
    // Read without the lock, and null until the first setProperty.
    return (_properties == null)
      ? null
      : _properties.get(key);
  }
  
  public synchronized void setProperty(Object key, Object value)
  {
    if (_properties == null)
      _properties = new OptimisticHashMap();
    _properties.put(key, value);
  }
  
  private boolean _checkStylesModified(
    StyleContext context)
  {
    boolean modified = false;

    if (_lafStyleSheet != null)
    {
      modified = _lafStyleSheet.checkModified(context);
    }

    if (_extensionStyleSheets != null)
    {
      // Every entry is checked, with no early exit, even after one reports a change.
      for (int i = 0; i < _extensionStyleSheets.length; i++)
      {
        // Let all checks run to be sure the cache variables are in sync with
        // the underlying files
        if (_extensionStyleSheets[i].checkModified(context))
        {
          modified = true;
        }
      }
    }
return modified;
}

private StyleSheetDocument _createStyleSheetDocument(
    StyleContext context)
  {
    // Get the Style Sheet Document for the look and feel
    if (_styleSheetDocument == null)
    {
      // Entries are created only on the first build, and later rebuilds reuse them.
      String lafStyleSheetName = getStyleSheetName();

      if (lafStyleSheetName != null)
      {
        _lafStyleSheet = StyleSheetEntry.createEntry(context,
                                                     lafStyleSheetName);
      }

      _extensionStyleSheets = _getExtensionStyleSheets(context);
    }

    // With sheets A, B and C, the result is merge(merge(A, B), C). Extensions are merged in
    // registration order onto the running result.
    StyleSheetDocument styleSheetDocument = null;
    
    if (_lafStyleSheet != null)
    {
      styleSheetDocument = _lafStyleSheet.getDocument();
    }
    
    // If there are extension style sheets, merge them into the look and 
    // feel style sheet.
    if (_extensionStyleSheets != null)
    {
      for (int i = 0; i < _extensionStyleSheets.length; i++)
      {
        StyleSheetDocument extensionDocument = _extensionStyleSheets[i].getDocument();
        // An extension whose document is null is skipped rather than merged.
        if (extensionDocument != null)
        {
             styleSheetDocument = StyleSheetDocumentUtils.mergeStyleSheetDocuments(
               styleSheetDocument, extensionDocument);
        }
      }
    }

    if (styleSheetDocument != null)
    {
      return styleSheetDocument;
    }
    else
    {
      // An empty document is returned when nothing was loaded, so callers never get null.
      return new StyleSheetDocument(null, null);
    }
  }

  private StyleSheetEntry[] _getExtensionStyleSheets(StyleContext context)
  {
    // If there are no extension style sheets registered, return null
    if (_extensionStyleSheetNames == null)
    {
      return null;
    }

    // Otherwise, create a list of extension style sheets.
    
    int numExtensions = _extensionStyleSheetNames.length/2;
    ArrayList styleSheets = new ArrayList(numExtensions);

    Enumeration e = ArrayMap.getValues(_extensionStyleSheetNames);
    // List any extension style sheets to gather
    if (e != null)
    {
      // Now create an entry for each registered extension style sheet
      while (e.hasMoreElements())
      {
                StyleSheetEntry entry = StyleSheetEntry.createEntry(context, (String)e.nextElement());

        // Entries that createEntry could not produce are left out.
        if (entry != null)
        {
          styleSheets.add(entry);
        }
      }
    }
      
    if (!styleSheets.isEmpty())
    {
      _extensionStyleSheets = new StyleSheetEntry[styleSheets.size()];

      return (StyleSheetEntry[])styleSheets.toArray(_extensionStyleSheets);
    }
    else
    {
      // Null, rather than an empty array, marks that no extension sheets exist.
      return null;
    }
  }

  /**
   * Alternating namespace and bundle-name slots, read and written through ArrayMap.
   */
  private Object[]             _bundles;
  private OptimisticNamespaceMap _icons;
    
    // The non-extension style sheet document for the LookAndFeel
    private StyleSheetDocument          _styleSheetDocument;
    /**
     * The entry for the main style sheet, created on the first build and then checked for changes
     * on each request.
     */
    private StyleSheetEntry             _lafStyleSheet;
    private Object[] _extensionStyleSheetNames;
    /**
     * Extension entries, kept for change checks and re-merging on later rebuilds.
     */
    private StyleSheetEntry[]           _extensionStyleSheets;
    private OptimisticHashMap _properties;
}
