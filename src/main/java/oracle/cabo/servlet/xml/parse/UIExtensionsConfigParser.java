package oracle.cabo.servlet.xml.parse;

import java.util.ArrayList;
import java.util.Map;

import oracle.bali.share.util.ClassLoaderUtils;
import oracle.cabo.servlet.xml.PageDescriptionUtils;
import oracle.cabo.share.config.ApplicationConfiguration;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.io.NameResolver;
import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.share.xml.StringParser;
import oracle.cabo.share.xml.XMLUtils;
import oracle.cabo.ui.UIExtension;
import oracle.cabo.ui.composite.TemplateLibrary;
import oracle.cabo.ui.composite.TemplateUIExtension;
import oracle.cabo.ui.laf.LookAndFeelManager;
import oracle.cabo.ui.laf.config.LookAndFeelProvider;

import org.xml.sax.Attributes;

/**
 * Parse UIX config files that can have LookAndFeels and UIExtensions.
 * UIExtensions are like components for the UI parsers and LookAndFeels are like
 * components for the Laf namespace.
 */
public class UIExtensionsConfigParser extends BaseNodeParser
{

  /**
   * Creates a LookAndFeelManager from the configuration map and stores
   * it back into the map.
   *
   * @param pBajaConfig The configuration Map that may include the specification for
   *                    a provider of LookAndFeels and/or UIExtensions.
   * @param nameResolver resolver passed to the LookAndFeel providers
   * @param errorLog log passed to the LookAndFeel providers
   */
  static public void createLookAndFeelManager(
    Map            pBajaConfig,
    NameResolver   nameResolver,
    ErrorLog       errorLog)
  {
    // Application look and feels are registered first; the manager is then either created or
    // reused for the UI extensions.
    LookAndFeelManager lafManager =
      _registerCustomLAFs(pBajaConfig, nameResolver, errorLog);

    lafManager = _registerUIExtensions(lafManager, pBajaConfig, errorLog);

    // The map is left unchanged when neither look and feels nor UI extensions are configured.
    if (lafManager != null)
      pBajaConfig.put(Configuration.LOOK_AND_FEEL_MANAGER, lafManager);
  }

  public UIExtensionsConfigParser()
  {
    _extensions =  new ArrayList();
    _templateLibraries =  new ArrayList();
  }

  @Override
  public void startElement
    (ParseContext pContext, String pNamespace, String pLocalName, Attributes pAtts)
  {
    _namespace = pNamespace;
  }

  @Override
  public NodeParser startChildElement(ParseContext pContext,
                                 String       pNamespace,
                                 String       pLocalName,
                                 Attributes   pAtts)
  {
    // Only children in the root element's own namespace are handled; all others are declined.
    if (!pNamespace.equals(_namespace))
      return null;

    if (_EXTENSION_CLASS_ELEMENT.equals(pLocalName))
    {
      return new StringParser();
    }
    else if (_TEMPLATE_LIBARY_ELEMENT.equals(pLocalName))
    {
      return new StringParser();
    }

    return null;
  }

  @Override
  public void addCompletedChild(ParseContext pContext,
                                String       pNamespace,
                                String       pLocalName,
                                Object       pChild)
  {
    // Empty or null class names and paths are skipped without a warning.
    if (pChild == null || "".equals(pChild))
      return;

    if (_EXTENSION_CLASS_ELEMENT.equals(pLocalName))
    {
      _loadExtensionClass(pContext, pChild.toString());
    }
    else if (_TEMPLATE_LIBARY_ELEMENT.equals(pLocalName))
    {
      _loadTemplateLibrary(pContext, pChild.toString());
    }
  }


  @Override
  public Object endElement(ParseContext pContext,
                           String       pNamespace,
                           String       pLocalName)
  {
    // Create any pending TemplateLibraries
    if (!_templateLibraries.isEmpty())
    {
      TemplateLibrary[] libraries = new TemplateLibrary[_templateLibraries.size()];
      _templateLibraries.toArray(libraries);
      _extensions.add(new TemplateUIExtension(libraries));
    }

    if (_extensions.isEmpty())
      return null;

    UIExtension[] uiExtensions = new UIExtension[_extensions.size()];
    _extensions.toArray(uiExtensions);
    return uiExtensions;
  }

  /**
   * Instantiates extension and adds it to _extensions.
   */
  private void _loadExtensionClass(ParseContext pContext, String extensionClassName)
  {
    try
    {
      Class c = ClassLoaderUtils.loadClass(extensionClassName);

      // A class that is not a UIExtension, or cannot be loaded or created, is only warned about,
      // and the rest of the file is still read.
      if (!UIExtension.class.isAssignableFrom(c))
        logWarning(pContext, "Class " + c.getName() + " does not implement "+
                             "UIExtension.");
      else
      {
        UIExtension extension = (UIExtension)c.newInstance();
        _addExtension(extension);
      }
    }
    catch (Exception exception)
    {
      logWarning(pContext, "Could not create extension: " + extensionClassName,
                 exception);
    }
  }

  private void _loadTemplateLibrary(ParseContext pContext, String libPath)
  {
    // The parser manager is built once, on the first library, from the extensions known at that
    // point; an extension class listed after it is registered with it when loaded.
    ParserManager parserManager = _getParserManager();
    NameResolver  resolver = XMLUtils.getResolver(pContext);
    String libraryExpressionLanguage =
      XMLUtils.getDefaultExpressionParser(pContext).getName();

    // Each library uses the expression language in effect for the configuration file.
    TemplateLibrary library = new TemplateLibrary(resolver,
                                                  libPath,
                                                  parserManager,
                                                  pContext.getXMLProvider(),
                                                  pContext.getErrorLog(),
                                                  libraryExpressionLanguage);
    // Store the library to create an extension containing it when we finish
    // descending the extension XML file.
    _templateLibraries.add(library);
  }

  private void _addExtension(UIExtension extension)
  {
    // Register the extension with the cached ParserManager, if any, so that
    // later TemplateLibraries see its parsers.
    if (_parserManager != null)
      extension.registerSelf(_parserManager);

    _extensions.add(extension);
  }

  private ParserManager _getParserManager()
  {
    // Cached so that all libraries in one file share a single manager.
    if (_parserManager == null)
    {
      ParserManager parserManager = PageDescriptionUtils.createDefaultManager();

      for (int i =0; i < _extensions.size(); i++)
      {
        UIExtension extension = (UIExtension) _extensions.get(i);
        extension.registerSelf(parserManager);
      }

      _parserManager = parserManager;
    }

    return _parserManager;
  }

  // ============================================================
  // =================  static methods  ==================
  // ============================================================


  /**
   * Loads the custom LookAndFeels specified in the BAJA configuration map.
   */
  static private LookAndFeelManager _registerCustomLAFs(
    Map          pBajaConfig,
    NameResolver nameResolver,
    ErrorLog     errorLog)
  {
    LookAndFeelManager lafManager = null;

    LookAndFeelProvider[] providers =
      (LookAndFeelProvider[])pBajaConfig.get(ApplicationConfiguration.LOOK_AND_FEELS);

    if (providers != null)
    {
      lafManager = LookAndFeelManager.createDefaultLookAndFeelManager();

      for (int i = 0; i < providers.length; i++)
        providers[i].registerLookAndFeel(lafManager, nameResolver, errorLog);
    }

    return lafManager;
  }


  /**
   * Registers the UIExtensions specified in the BAJA configuration map.
   */
  static private LookAndFeelManager _registerUIExtensions(
    LookAndFeelManager   lafManager,
    Map                  pBajaConfig,
    ErrorLog             errorLog)
  {
    UIExtension[] uiExtensions =
      (UIExtension[])pBajaConfig.get(ApplicationConfiguration.UI_EXTENSIONS);

    if (uiExtensions != null)
    {
      if (lafManager == null)
        lafManager = LookAndFeelManager.createDefaultLookAndFeelManager();

      for (int i = 0; i < uiExtensions.length; i++)
        lafManager.registerUIExtension(uiExtensions[i]);
    }

    return lafManager;
  }


  private String _namespace;
  private ArrayList _extensions;
  private ArrayList _templateLibraries;
  private ParserManager _parserManager;

  private final String _EXTENSION_CLASS_ELEMENT = "extension-class";
  private final String _TEMPLATE_LIBARY_ELEMENT = "template-library";

}
