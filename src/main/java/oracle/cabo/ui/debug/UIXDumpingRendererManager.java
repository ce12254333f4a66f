/*
 * Supplies renderers that dump UI nodes as UIX script, choosing a factory by namespace. Every
 * factory hands back shared renderer instances and keeps no state of its own.
 */
package oracle.cabo.ui.debug;

import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RendererFactory;
import oracle.cabo.ui.RendererManager;

/**
 * This RendererManager returns Renderers which write
 * out a faux UIX script when passed a UINode -- primarily useful
 * for debugging.
 */                                                                  
public class UIXDumpingRendererManager extends RendererManager
{
  static private RendererManager _sInstance = new UIXDumpingRendererManager();
  static private MarlinFactory _marlinFactory = new MarlinFactory();
  static private HTMLFactory _htmlFactory = new HTMLFactory();
  static private Factory _otherFactory = new Factory();

  static public RendererManager sharedInstance()
  {
    return _sInstance;
  }

  public RendererFactory getFactory (String namespaceURI)
  {
    // The UIX UI namespace gets the factory with special cases, the HTML 4 namespace maps to the
    // HTML dumper, and any other namespace, including null, falls back to the generic dumper.
    if ("http://xmlns.oracle.com/uix/ui".equals(namespaceURI))
      return _marlinFactory;
    if ("http://www.w3.org/TR/REC-html40".equals(namespaceURI))
      return _htmlFactory;

    return _otherFactory;
  }
  
  /**
   * Registration and unregistration do nothing, so the namespace mapping in getFactory is fixed.
   */
  public void registerFactory (String namespaceURI, RendererFactory factory)
  {
  }
  
  public void unregisterFactory (String namespaceURI)
  {
  }

  //
  // Private Classes
  //

  static private class HTMLFactory implements RendererFactory
  {
    public Renderer getRenderer (String localName)
    {
      return HTMLUIXRenderer.sharedInstance();
    }
  }

  static private class MarlinFactory implements RendererFactory
  {
    public Renderer getRenderer (String localName)
    {
      // Only these three local names get dedicated renderers; every other element in this
      // namespace uses the generic UIXRenderer.
      if ("switcher".equals(localName))
        return SwitcherUIXRenderer.sharedInstance();
      if ("dataScope".equals(localName))
        return DataScopeUIXRenderer.sharedInstance();
      if ("table".equals(localName))
        return TableUIXRenderer.sharedInstance();

      return UIXRenderer.sharedInstance();
    }

    
  }
  
  static private class Factory implements RendererFactory
  {
    public Renderer getRenderer (String localName)
    {
      return UIXRenderer.sharedInstance();
    }
  }
}
