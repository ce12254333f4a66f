package oracle.cabo.ui.composite;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;

import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.ui.RendererFactoryImpl;
import oracle.cabo.ui.RendererManager;
import oracle.cabo.ui.UIExtension;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.LookAndFeel;
import oracle.cabo.ui.laf.LookAndFeelExtension;
import oracle.cabo.ui.xml.UINodeUtils;
import oracle.cabo.ui.xml.parse.UINodeParserFactory;

/**
 * A UIExtension that automatically includes a set of uixTemplates
 * in the rendering apparatus.
 */
public class TemplateUIExtension implements UIExtension
{
  /**
   * Constructs the extension for a single templates library.
   * @param library The source of Templates.
   */
  public TemplateUIExtension(TemplateLibrary library)
  {
    // A null library is wrapped as a one-element array, so it only fails later, when the array is
    // used.
    this(new TemplateLibrary[]{library});
  }

  /**
   * Constructs the extension for a set of templates library.
   * @param libraries The source of Templates; must not be null.
   */
  public TemplateUIExtension(TemplateLibrary[] libraries)
  {
    if (libraries == null)
      throw new NullPointerException();

    _libraries = libraries;
    _isLenient = false;
  }

  /**
   * Returns whether missing manditory attributes should be reported
   * as warnings instead of errors.
   */
  public boolean isLenient()
  {
    return _isLenient;
  }

  /**
   * Sets whether missing manditory attributes should be reported
   * as warnings instead of errors.
   */
  public void setLenient(boolean isLenient)
  {
    _isLenient = isLenient;
  }


  /**
   * Registers the renderers of the associated TemplateLibraries with the
   * given LookAndFeel, for each of its supported facets.  Does nothing
   * for a LookAndFeelExtension.
   * @param laf A LookAndFeel to register RendererFactories into; must not be
   *  null.
   */
  public void registerSelf(LookAndFeel laf)
  {
    if (laf instanceof LookAndFeelExtension)
      return;

    // Figure out the namespaces we need to register under
    HashMap namespaceToRendererFactory = new HashMap();


    // Libraries that share a namespace add to a single factory, because the previous one is passed
    // back in.
    for (int i = 0; i < _libraries.length; i++)
    {
      TemplateLibrary library = _libraries[i];
      String[] namespaces = library.getNamespaceURIs();
      for (int nsIndex = 0; nsIndex < namespaces.length; nsIndex++)
      {
        String namespaceURI = namespaces[nsIndex];

        RendererFactoryImpl rfi =
                        (RendererFactoryImpl)namespaceToRendererFactory.get(namespaceURI);

        // Returns null if this library has no template in that namespace and no factory was passed
        // in. That null is still stored under the namespace.
        RendererFactoryImpl newRfi =
                library.getRenderers(rfi, namespaceURI);
        namespaceToRendererFactory.put(namespaceURI, newRfi);
      }
    }

    if (!namespaceToRendererFactory.isEmpty())
    {
      // The same factory instance is registered under every facet.
      for (Enumeration enumeration 
             = laf.getSupportedFacets();
           enumeration.hasMoreElements(); )
      {
        String facetName = (String)enumeration.nextElement();
        RendererManager manager = laf.getRendererManager(facetName);
        for (Iterator iterator 
               = namespaceToRendererFactory.keySet().iterator();
             iterator.hasNext(); )
        {
          String namespaceURI = (String)iterator.next();
          // This throws if a factory is already registered at the namespace, for example when
          // registerSelf is called twice on the same LookAndFeel.
          registerRendererFactory(manager, namespaceURI, 
            (RendererFactoryImpl)namespaceToRendererFactory.get(namespaceURI));
        }
      }
    }

  }



  /**
   * Registers the UINode types of the associated TemplateLibraries with
   * the given ParserManager.
   * @param manager The ParserManager to register UINode types into.
   */
  public void registerSelf(ParserManager manager)
  {
    HashMap namespaceToDictionary = new HashMap();

    for (int i = 0; i < _libraries.length; i++)
    {
      TemplateLibrary library = _libraries[i];
      String[] namespaces = library.getNamespaceURIs();
      for (int nsIndex = 0; nsIndex < namespaces.length; nsIndex++)
      {
        String namespaceURI = namespaces[nsIndex];

        Dictionary rfi =
                            (Dictionary)namespaceToDictionary.get(namespaceURI);

        // Adds to the shared Dictionary, as in the renderer loop above.
        Dictionary newRfi =
                    library.getUINodeTypes(rfi, namespaceURI);
        namespaceToDictionary.put(namespaceURI, newRfi);
      }
    }

    if (!namespaceToDictionary
           .isEmpty())
    {
      for (Iterator iterator 
             = namespaceToDictionary
                 .keySet().iterator();
           iterator.hasNext(); )
      {
        String namespaceURI = (String)iterator.next();
        registerUINodeParserFactory(manager, namespaceURI, 
          (Dictionary)namespaceToDictionary.get(namespaceURI));
      }
    }

  }

  /**
   * Registers a RendererFactory for a namespace; throws an
   * IllegalStateException if one is already registered there.
   */
  protected void registerRendererFactory(RendererManager manager,
                                         String namespaceURI,
                                         RendererFactoryImpl rfi)
  {
    // Registration never replaces a factory that is already there. A duplicate namespace is an
    // error.
    if (manager.getFactory(namespaceURI) != null)
    {
      throw new IllegalStateException("RendererFactory " +
                                      "already registered at " + namespaceURI);
    }

    manager.registerFactory(namespaceURI, rfi);
  }


  /**
   * Registers a UINodeParserFactory for a namespace, and the parsers of the
   * attributes written inline (data objects, lists, styles); throws an
   * IllegalStateException if a UINode parser factory is already
   * registered there.
   */
  protected void registerUINodeParserFactory(ParserManager manager, 
                                             String namespaceURI,
                                             Dictionary dict)
  {
    if (manager.getFactory(UINode.class, namespaceURI) != null)
    {
      throw new IllegalStateException("ParserFactory " +
                                      "already registered at " + namespaceURI);
    }

    // The lenient setting is read now, so changing it after registration has no effect on this
    // factory.
    UINodeParserFactory upf =
      new UINodeParserFactory(namespaceURI, 
                              null, 
                              dict,
                              _isLenient);

    
    manager.registerFactory(UINode.class, namespaceURI, upf);
    UINodeUtils.registerInlineComplexAttributes(manager, namespaceURI);
  }


  private final TemplateLibrary[] _libraries;
  private boolean _isLenient;
}
