/*
 * Plugs BC4J data definitions into the UIX XML parser and wraps parsed pages so their rendering
 * and event handling run against an application-module registry. registerSelf installs a bean
 * parser factory for each definition element and registers this object as the handler for the bc4j
 * namespace. A registryDef element is parsed by DefParser into a RootAppModuleRegistryDef, and
 * elementEnded then wraps the enclosing page description in JboPageDescription. That wrapper
 * pushes the registry, page and binding context onto the rendering context when rendering starts.
 * It also routes the root node and event handler through wrappers that serialize work on one lock
 * object per HTTP session.
 */
package oracle.cabo.data.jbo.xml.parse;

import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.util.Dictionary;
import java.util.Hashtable;

import javax.servlet.ServletException;
import javax.servlet.http.HttpSession;

import oracle.bali.share.util.ClassLoaderUtils;
import oracle.cabo.data.jbo.JboConstants;
import oracle.cabo.data.jbo.bind.BindingContext;
import oracle.cabo.data.jbo.def.AppModuleDef;
import oracle.cabo.data.jbo.def.RootAppModuleDef;
import oracle.cabo.data.jbo.def.RootAppModuleRegistryDef;
import oracle.cabo.data.jbo.def.RootAppModuleRegistryDefImpl;
import oracle.cabo.data.jbo.def.RowDef;
import oracle.cabo.data.jbo.def.RowSetDef;
import oracle.cabo.data.jbo.def.RowSetIteratorDef;
import oracle.cabo.data.jbo.def.ViewObjectDef;
import oracle.cabo.data.jbo.servlet.JboServletConstants;
import oracle.cabo.data.jbo.servlet.RootAppModuleRegistryImpl;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventHandler;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.servlet.ui.BajaRenderingContext;
import oracle.cabo.servlet.ui.UINodePageDescription;
import oracle.cabo.servlet.ui.UINodePageDescriptionProxy;
import oracle.cabo.share.xml.BaseGroupingParser;
import oracle.cabo.share.xml.BaseParserExtension;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.share.xml.beans.BeanDef;
import oracle.cabo.share.xml.beans.BeanParserFactory;
import oracle.cabo.share.xml.beans.IntrospectionBeanDef;
import oracle.cabo.share.xml.beans.IntrospectionPropertyDef;
import oracle.cabo.share.xml.beans.PropertyDef;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.UINodeProxy;

import org.xml.sax.Attributes;

public class JboParserExtensionImpl extends BaseParserExtension
{
  /**
   * Returns the single instance created when the class is initialized; the BeanDef constants it
   * relies on are declared above it, so they are already built.
   */
  public static JboParserExtensionImpl sharedInstance()
  {
    return _sInstance;
  }

  /**
   * Registers one parser factory for each definition element (app module, root app module, row,
   * row set, row set iterator, view object) plus the binding parser. It then registers this object
   * for the bc4j namespace, so elements and attributes in that namespace inside other elements
   * reach startExtensionElement and elementEnded.
   */
  public void registerSelf(ParserManager manager)
  {
    createAppModuleDefParserFactory().registerSelf(manager);
    createRootAppModuleDefParserFactory().registerSelf(manager);
    createRowDefParserFactory().registerSelf(manager);
    createRowSetDefParserFactory().registerSelf(manager);
    createRowSetIteratorDefParserFactory().registerSelf(manager);
    createViewObjectDefParserFactory().registerSelf(manager);
    BindingParserFactory.sharedInstance().registerSelf(manager);

    manager.registerExtension("http://xmlns.oracle.com/uix/bc4j",
                              this);
  }


  // Extension parser implementation

  public NodeParser startExtensionElement(ParseContext context,
                                          // we already know the namespace is correct
                                          String  namespace,
                                          String  localName,
                                          Attributes atts)
  {
    // Only registryDef gets a parser; any other local name yields null, so this extension builds
    // no value for it.
    return "registryDef".equals(localName) ?
      new DefParser() : null;
  }

  /**
   * Called when the host element closes. It reads the registry under the registryDef name, warns
   * about any other bc4j entries in extensionData, and returns either the original value or the
   * value wrapped in a JboPageDescription.
   */
  public Object elementEnded(
              ParseContext       context,
                          // we already know the namespace is correct
              String             namespace,
              String             localName,
              Object             value,
              Dictionary         extensionData
            )
  {

    // The _registry value is accumulated data and not linked to
    // a given tag - so we stowed it away as an "attribute", but
    // we want to grab it here and use it:
    RootAppModuleRegistryDef registry = (RootAppModuleRegistryDef)
      extensionData.get("registryDef");

    // Get the number of attributes
    int attCount = extensionData.size();

    // Take off the real attr: no op if null
    attCount -= (registry == null ) ? 0 : 1;

    // If we're left with anything, it's an unsupported attribute
    if (attCount != 0)
      logWarning(context, "Unknown BC4J attributes", null);

    // The unknown-attribute warning above does not stop processing: with entries registryDef plus
    // one unknown key, size 2 minus 1 leaves 1 and a warning is logged, but the page is still
    // wrapped.
    if (registry != null)
    {
      // We only know what to do with registry on <page>
      if (!(value instanceof UINodePageDescription))
      {
        // On any element other than a page, the registry is dropped after the warning, and the
        // unwrapped value is returned.
        logWarning(context, "bc4j:" + localName +
                            " is only allowed on a <page> element",
                   null);
      }
      else
      {
        // The wrapper keeps the parsed page and its registry definition together, so each render
        // of this page can set up its own registry.
        value = new JboPageDescription((UINodePageDescription)value,
                                       registry);
      }
    }

    return value;
  }


  // Utility method:  Grabs the session-wide lock
  private static Object _getSessionLock(BajaContext context)
  {
    // We synchronize all actions that might possibly use
    // AM pooling on the HttpSession object.  This prevents
    // pages within a session from rendering or processing
    // events at the same time.
    HttpSession session = context.getServletRequest().getSession(false);
    // getSession(false) never creates a session. Without one there is nothing to share between
    // requests, so callers run unlocked.
    if (session != null)
    {
      Object result;
      // The lookup and the store happen under the session monitor, so two concurrent first
      // requests cannot each install a different lock object and then fail to exclude each other.
      synchronized (session)
      {
        result = session.getValue(_SESSION_LOCK_KEY);
        if (result == null)
        {
          result = new Object();
          session.putValue(_SESSION_LOCK_KEY,
                           result);
        }
      }

      return result;
    }

    // a null value means no locking
    return null;
  }

  /**
   * Each factory below follows the same pattern: a one-entry table maps the bc4j element name to
   * its BeanDef, and the factory is bound to the def interface and the bc4j namespace.
   */
  static BeanParserFactory createAppModuleDefParserFactory()
  {
    Dictionary<String,BeanDef> defs = new Hashtable<String,BeanDef>();
    defs.put("appModuleDef", _NESTED_APP_MODULE_DEF_TYPE);
    return new BeanParserFactory(
      AppModuleDef.class,
      "http://xmlns.oracle.com/uix/bc4j",
      defs
    );
  }

  static BeanParserFactory createRootAppModuleDefParserFactory()
  {
    Dictionary<String,BeanDef> defs = new Hashtable<String,BeanDef>();
    defs.put("rootAppModuleDef", _ROOT_APP_MODULE_DEF_TYPE);
    return new BeanParserFactory(
      RootAppModuleDef.class,
      "http://xmlns.oracle.com/uix/bc4j",
      defs
    );
  }

  static BeanParserFactory createRowDefParserFactory()
  {
    Dictionary<String,BeanDef> defs = new Hashtable<String,BeanDef>();
    defs.put("rowDef", _ROW_DEF_TYPE);
    return new BeanParserFactory(
      RowDef.class,
      "http://xmlns.oracle.com/uix/bc4j",
      defs
    );
  }

  static BeanParserFactory createRowSetDefParserFactory()
  {
    Dictionary<String,BeanDef> defs = new Hashtable<String,BeanDef>();
    defs.put("rowSetDef", _ROW_SET_DEF_TYPE);
    return new BeanParserFactory(
      RowSetDef.class,
      "http://xmlns.oracle.com/uix/bc4j",
      defs
    );
  }

  static BeanParserFactory createRowSetIteratorDefParserFactory()
  {
    Dictionary<String,BeanDef> defs = new Hashtable<String,BeanDef>();
    defs.put("rowSetIteratorDef", _ROW_SET_ITERATOR_DEF_TYPE);
    return new BeanParserFactory(
      RowSetIteratorDef.class,
      "http://xmlns.oracle.com/uix/bc4j",
      defs
    );
  }

  static BeanParserFactory createViewObjectDefParserFactory()
  {
    Dictionary<String,BeanDef> defs = new Hashtable<String,BeanDef>();
    defs.put("viewObjectDef", _VIEW_OBJECT_DEF_TYPE);
    return new BeanParserFactory(
      ViewObjectDef.class,
      "http://xmlns.oracle.com/uix/bc4j",
      defs
    );
  }

  // Binding context implementation for calling into rendering context
  private static class UIBindingContext extends BindingContext
  {
    /**
     * Bindings evaluated during rendering read properties through this object, so they see what
     * renderStarted stored on the same rendering context, such as the registry and the page.
     */
    public UIBindingContext(RenderingContext context)
    {
      _context = context;
    }

    public Object getProperty(String property, Object defaultValue)
    {
      return _context.getProperty(property, defaultValue);
    }

    private RenderingContext _context;
  }


  /**
   * Base of a chain: ViewObjectDefBeanDef extends RowSetDefBeanDef, which extends this class. Each
   * level renames its own singular child element and passes everything else up. A rowDef inside a
   * viewObjectDef therefore passes through all three getPropertyDef overrides before it is renamed
   * to rowDefs here.
   */
  private static class RowSetIteratorDefBeanDef
    extends IntrospectionBeanDef
    implements JboConstants
  {
    public RowSetIteratorDefBeanDef(String namespace)
    {
      super(namespace);
    }

    public PropertyDef getPropertyDef(String propertyName)
    {
      // Remap the singular child element name onto the list property
      if ("rowDef".equals(propertyName))
        propertyName = "rowDefs";

      return super.getPropertyDef(propertyName);
    }

    /**
     * Treating rowDefs as inline lets each rowDef child element be added to the list directly,
     * without a wrapping property element.
     */
    public boolean isInlineChildProperty(String namespace,
                                         String localPropertyName,
                                         PropertyDef propertyDef)
    {
      if ("http://xmlns.oracle.com/uix/bc4j".equals(namespace) &&
          "rowDefs".equals(propertyDef.getName()))
        return true;


      return super.isInlineChildProperty(namespace, localPropertyName, propertyDef);
    }
  }

  private static class RowSetDefBeanDef
    extends RowSetIteratorDefBeanDef
    implements JboConstants
  {
    public RowSetDefBeanDef(String namespace)
    {
      super(namespace);
    }

    /**
     * Adds the rowSetIteratorDef mapping on top of the inherited rowDef mapping.
     */
    public PropertyDef getPropertyDef(String propertyName)
    {
      if ("rowSetIteratorDef".equals(propertyName))
        propertyName = "rowSetIteratorDefs";

      return super.getPropertyDef(propertyName);
    }

    /**
     * Inline handling is cumulative: rowSetIteratorDefs is answered here, and rowDefs is still
     * answered by the superclass.
     */
    public boolean isInlineChildProperty(String namespace,
                                         String localPropertyName,
                                         PropertyDef propertyDef)
    {
      if ("http://xmlns.oracle.com/uix/bc4j".equals(namespace) &&
          "rowSetIteratorDefs".equals(propertyDef.getName()))
        return true;


      return super.isInlineChildProperty(namespace, localPropertyName, propertyDef);
    }
  }


  private static class ViewObjectDefBeanDef
    extends RowSetDefBeanDef
    implements JboConstants
  {
    public ViewObjectDefBeanDef(String namespace)
    {
      super(namespace);
    }

    /**
     * Adds the rowSetDef mapping; rowSetIteratorDef and rowDef are still remapped by the
     * superclasses.
     */
    public PropertyDef getPropertyDef(String propertyName)
    {
      if ("rowSetDef".equals(propertyName))
        propertyName = "rowSetDefs";

      return super.getPropertyDef(propertyName);
    }

    public boolean isInlineChildProperty(String namespace,
                                         String localPropertyName,
                                         PropertyDef propertyDef)
    {
      if ("http://xmlns.oracle.com/uix/bc4j".equals(namespace) &&
          "rowSetDefs".equals(propertyDef.getName()))
        return true;


      return super.isInlineChildProperty(namespace, localPropertyName, propertyDef);
    }
  }

  private static class AppModuleDefBeanDef
    extends IntrospectionBeanDef
    implements JboConstants
  {
    public AppModuleDefBeanDef(String namespace)
    {
      super(namespace);
    }

    /**
     * An app module def holds nested app module defs and view object defs. Both singular element
     * names are mapped onto their list properties.
     */
    public PropertyDef getPropertyDef(String propertyName)
    {
      if ("appModuleDef".equals(propertyName))
        propertyName = "appModuleDefs";
      else if ("viewObjectDef".equals(propertyName))
        propertyName = "viewObjectDefs";

      return super.getPropertyDef(propertyName);
    }

    public boolean isInlineChildProperty(String namespace,
                                         String localPropertyName,
                                         PropertyDef propertyDef)
    {
      if ("http://xmlns.oracle.com/uix/bc4j".equals(namespace))
      {
        String name = propertyDef.getName();
        if (!"appModuleDefs".equals(name) &&
            "viewObjectDefs".equals(name))
        {
        }

        // every property in this namespace is treated as inline
        return true;
      }


      return super.isInlineChildProperty(namespace, localPropertyName, propertyDef);
    }
  }

  /**
   * Property definition used only for the root app module definition property. After the value is
   * stored, it checks that a matching .cpx resource can be found.
   */
  private static class DefinitionPropertyDef
    extends IntrospectionPropertyDef
    implements JboConstants
  {
    public DefinitionPropertyDef(PropertyDescriptor descriptor)
    {
      super(descriptor);
    }

    public void setValue(ParseContext context, Object bean, Object value)
    {
      // The value is stored on the bean before the check, so if the resource is missing, the bean
      // already holds the value when the exception is thrown.
      super.setValue(context, bean, value);

      String valueString = (value == null) ? null : value.toString();
      if (valueString != null)
      {
        // Check to see whether a CPX with the appropriate name
        // exists.
        int i = valueString.lastIndexOf('.');
        // The text after the last dot is dropped. For example, app.AppModule gives i=3, prefix app
        // and path /app.cpx, while a value with no dot, such as Mod, gives /Mod.cpx.
        String prefix = (i == -1) ? valueString : valueString.substring(0, i);
        // The extra 5 characters cover the leading slash plus ".cpx".
        StringBuffer buffer = new StringBuffer(prefix.length() + 5);
        buffer.append('/');
        buffer.append(prefix);
        buffer.append(".cpx");

        String path = buffer.toString();
        java.net.URL url = ClassLoaderUtils.getResource(path);

        // The error message strips the leading slash, e.g. "app.cpx missing from classpath".
        if (url == null)
          throw new IllegalArgumentException(path.substring(1) + " missing from classpath");
      }
    }
  }

  private static class RootAppModuleDefBeanDef
    extends AppModuleDefBeanDef
    implements JboConstants
  {
    public RootAppModuleDefBeanDef(String namespace)
    {
      super(namespace);
    }

    /**
     * Swaps in DefinitionPropertyDef for the property named definition. Every other property gets
     * the inherited property definition.
     */
    protected PropertyDef createPropertyDef(PropertyDescriptor propertyDescriptor)
    {
      if ("definition".equals(propertyDescriptor.getName()))
        return new DefinitionPropertyDef(propertyDescriptor);

      return super.createPropertyDef(propertyDescriptor);
    }
  }

  // Event handler implementation which will synchronize
  // on the session.
  private static class SynchronizingEventHandler implements EventHandler
  {
    /**
     * Wraps the page's real handler so that event processing takes the same session lock as
     * rendering in SynchronizingUINode.
     */
    public SynchronizingEventHandler(EventHandler delegate)
    {
      _handler = delegate;
    }

    public EventResult handleEvent(BajaContext context,
                                   Page        page,
                                   PageEvent   event
                                   ) throws Throwable
    {
      EventResult result;
      // The lock is fetched on every event rather than cached, because it belongs to the request's
      // session, not to the page.
      Object lock =_getSessionLock(context);
      if (lock != null)
      {
        // Leaving the synchronized block releases the lock even when the delegate throws. The
        // Throwable then propagates unchanged to the caller.
        synchronized(lock)
        {
          result = _handler.handleEvent(context, page, event);
        }
      }
      else
      {
        result = _handler.handleEvent(context, page, event);
      }

      return result;
    }


    private final EventHandler _handler;
  }


  // UINode proxy implementation which accepts rendering context
  // and synchronizes on the session
  private static class SynchronizingUINode extends UINodeProxy
  {
    /**
     * Proxy for a page's root node. Rendering goes through super.render, which works on the node
     * returned by getUINode.
     */
    public SynchronizingUINode(UINode node)
    {
      _node = node;
    }

    public void render(RenderingContext context, UINode component) throws IOException
    {
      // The servlet-level BajaContext is recovered from the rendering context, so that the lock
      // comes from the current request's session.
      Object lock =_getSessionLock(BajaRenderingContext.getBajaContext(context));
      if (lock != null)
      {
        synchronized(lock)
        {
          super.render(context, component);
        }
      }
      else
      {
        super.render(context, component);
      }
    }


    protected UINode getUINode()
    {
      return _node;
    }

    private final UINode _node;

  }


  // container for managing per-page registry objects.  Delegates
  // most logic to core UINodePageDescription for logically identical
  // method
  private static class JboPageDescription
    extends UINodePageDescriptionProxy
    implements JboServletConstants
   {
    /**
     * Wraps a parsed page that carried a registryDef.
     */
    public JboPageDescription(UINodePageDescription pageDescription,
                              RootAppModuleRegistryDef registry)
    {
      // _description is assigned before super.getRootUINode() is called, because this proxy
      // reaches the wrapped page through getPageDescription.
      _description = pageDescription;
      _registryDef = registry;

      // create a synchronizing node
      UINode node = super.getRootUINode();
      // The synchronizing wrapper is built once per page description and reused for every render.
      // A page with no root node keeps null.
      _syncNode = (node != null) ? new SynchronizingUINode(node) : null;
    }

    /**
     * Answers the bc4j registryDef query from this wrapper. All other lookups go to the wrapped
     * page.
     */
    public Object getProperty(String namespaceURI, Object key)
    {
      if ("http://xmlns.oracle.com/uix/bc4j".equals(namespaceURI) &&
          "registryDef".equals(key))
      {
        return _registryDef;
      }

      return super.getProperty(namespaceURI, key);
    }


    /**
     * Prepares the rendering context before the wrapped page renders. Binding code reads the
     * registry, registry definition, page and BindingContext from the bc4j namespace.
     */
    public void renderStarted(
                                  BajaContext      bajaContext,
                                  Page            page,
                                  RenderingContext context
                                  ) throws ServletException
    {
      // Grab the current registry.  We may be nested
      RootAppModuleRegistryImpl registry =
        (RootAppModuleRegistryImpl)bajaContext.getProperty("http://xmlns.oracle.com/uix/bc4j",
                                                           "registry");
      // When an enclosing render already supplied a registry, that registry is reused. The
      // definition pushed below is still this page's own definition.
      RootAppModuleRegistryDef registryDef = _registryDef;

      // If we don't have a current registry, make a new one
      if (registry == null)
      {
        // Always format this to the current reg-def.  We
        // might want to do some sort of check here that we're
        // compatible( or that reg-def = null ).  That would require
        // some interfaces on the 2 impl classes
        registry = new RootAppModuleRegistryImpl(registryDef);
      }

      // Push the context on
      context.setProperty("http://xmlns.oracle.com/uix/bc4j",
                          "registryDef", registryDef);
      // These properties are set on the rendering context, not on bajaContext, so the registry
      // lookup above only finds a registry that was stored on bajaContext itself.
      context.setProperty("http://xmlns.oracle.com/uix/bc4j",
                          "registry",    registry);

      // Set the page on too
      context.setProperty("http://xmlns.oracle.com/uix/bc4j",
                          "page", page);

      // Set up the binding context
      context.setProperty("http://xmlns.oracle.com/uix/bc4j",
                          BindingContext.class,
                          new UIBindingContext(context));

      // Initialize
      registry.useAll(bajaContext);

      // The superclass runs last, after the registry has run useAll and all properties are in
      // place.
      super.renderStarted(bajaContext, page, context);
    }
  
    public void renderEnded(
                                BajaContext      bajaContext,
                                Page            page,
                                RenderingContext context
                              ) throws ServletException
    {
      // The wrapped page finishes first, and only afterwards are the registry entries cleared, so
      // its end-of-render work can still see them.
      super.renderEnded(bajaContext, page, context);

      // Clear on the way out
      context.setProperty("http://xmlns.oracle.com/uix/bc4j",
                          "registry",  null);
      context.setProperty("http://xmlns.oracle.com/uix/bc4j",
                          "registryDef", null);
    }

    // we want to make sure we only return the synchronized version
    // of this node, so we override this method
    public UINode getRootUINode()
    {
      // Callers get the locking wrapper, never the raw node, so each render goes through the
      // session lock.
      return _syncNode;
    }

    public EventHandler getEventHandler(BajaContext context)
    {
      // A page without a handler stays null, so no wrapper is created for it.
      EventHandler handler = super.getEventHandler(context);
      if (handler != null)
        handler = new SynchronizingEventHandler(handler);

      return handler;
    }

    /**
     * Source for the delegated page methods in the proxy superclass.
     */
    protected UINodePageDescription getPageDescription()
    {
      return _description;
    }



    // STATE
    private RootAppModuleRegistryDef _registryDef;
    private UINodePageDescription _description;
    private UINode                 _syncNode;
  }

  /**
   * Converts <registryDef> tags into RootAppModuleRegistryDef
   */
  private static class DefParser
                    extends BaseGroupingParser
  {
    /**
     * Declares RootAppModuleDef as the expected type of the grouped child values that are passed
     * to createNodeValue.
     */
    public DefParser()
    {
      super(RootAppModuleDef.class);
    }

    protected Object createNodeValue(ParseContext context,
                                     String       namespace,
                                     String       localName,
                                     Object[]     children)
    {
      // The registry is filled in document order from the parsed rootAppModuleDef children. With
      // no children, it is returned empty.
      RootAppModuleRegistryDefImpl registry =
        new RootAppModuleRegistryDefImpl();
      
      if (children != null)
      {
        for (int i = 0; i < children.length; ++i)
        {
          // A child that is not a RootAppModuleDef causes a ClassCastException here.
          registry.addRootAppModuleDef((RootAppModuleDef)children[i]);
        }
      }

      return registry;
    }
  }
  
  
  /**
   * Each BeanDef names the implementation class to instantiate for its element. The app-module
   * element parsed by createAppModuleDefParserFactory builds the nested implementation.
   */
  private static final BeanDef _NESTED_APP_MODULE_DEF_TYPE =
    new AppModuleDefBeanDef("oracle.cabo.data.jbo.def.NestedAppModuleDefImpl");

  private static final BeanDef _ROOT_APP_MODULE_DEF_TYPE =
    new RootAppModuleDefBeanDef("oracle.cabo.data.jbo.def.RootAppModuleDefImpl");

  /**
   * Row defs have no nested lists to remap, so the plain introspection def is used.
   */
  private static final BeanDef _ROW_DEF_TYPE =
    new IntrospectionBeanDef("oracle.cabo.data.jbo.def.RowDefImpl",
                             "keyBinding");

  private static final BeanDef _ROW_SET_DEF_TYPE =
    new RowSetDefBeanDef("oracle.cabo.data.jbo.def.RowSetDefImpl");
  private static final BeanDef _ROW_SET_ITERATOR_DEF_TYPE =
    new RowSetIteratorDefBeanDef("oracle.cabo.data.jbo.def.RowSetIteratorDefImpl");

  private static final BeanDef _VIEW_OBJECT_DEF_TYPE =
    new ViewObjectDefBeanDef("oracle.cabo.data.jbo.def.ViewObjectDefImpl");
  
  
  /**
   * Built after the BeanDef constants above, because static fields are initialized in textual
   * order.
   */
  private static final JboParserExtensionImpl _sInstance =
    new JboParserExtensionImpl();

  // This is the key used to store the session-wide lock we
  // use to synchronize on
  private static final String _SESSION_LOCK_KEY =
    "oracle.cabo.data.jbo.SessionLock";
}
