package oracle.cabo.ui;

import java.io.IOException;

import oracle.cabo.image.ImageContext;
import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.share.url.FormEncoder;
import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.style.StyleContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;
import oracle.cabo.ui.expl.UIVariableResolver;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.LookAndFeel;
import oracle.cabo.ui.path.Path;

/**
 * The state of one rendering: the look and feel, the output, the agent and
 * locale, the stack of nodes being rendered, data providers and properties.
 */
public interface RenderingContext extends Cloneable
{
  /**
   * Property (in the UIX namespace) holding the URI of the context root.
   */
  public static final String CONTEXT_URI_PROPERTY = "contextURI";

  /**
   * Property (in the UIX namespace) holding the file path of the context root.
   */
  public static final String CONTEXT_PATH_PROPERTY = "contextPath";

  /**
   * Property (in the UIX namespace) holding the path of the shared installable files.
   */
  public static final String SHARED_CONTEXT_PATH_PROPERTY = "sharedContextPath";

  /**
   * Property (in the UIX namespace) holding the URI of the shared installable files.
   */
  public static final String SHARED_CONTEXT_URI_PROPERTY = "sharedContextURI";

  /** Returns the look and feel used for this rendering. */
  public LookAndFeel getLookAndFeel();

  /** Returns the RendererManager used for this rendering. */
  public RendererManager getRendererManager();

  /** Returns the OutputMethod to write to. */
  public OutputMethod getOutputMethod() throws IOException;

  /** Returns the agent being rendered for. */
  public Agent getAgent();

  /** Returns the locale context. */
  public LocaleContext getLocaleContext();

  /** Returns the number of nodes on the stack of the walked tree. */
  public int getAncestorNodeCount();

  /** Returns an ancestor node; 0 is the current node. */
  public UINode getAncestorNode(int index);

  /** Returns the number of rendered nodes on the stack. */
  public int getRenderedAncestorNodeCount();

  /** Returns a rendered ancestor node; 0 is the node being rendered. */
  public UINode getRenderedAncestorNode(int index);

  /** Returns the path from the root to the current node. */
  public Path getPath();

  /** Pushes a child onto the walked stack. */
  public void pushChild(UINode child, String childName, int childIndex);

  /** Pops the last pushed child. */
  public void popChild();

  /** Pushes a node that is about to be rendered. */
  public void pushRenderedChild(RenderingContext currentContext, UINode child);

  /** Pops the node last rendered. */
  public void popRenderedChild(RenderingContext currentContext);

  /** Adds a DataProvider for the rest of the rendering of the current node. */
  public void addDataProvider(DataProvider provider);

  /** Returns the DataObject of a namespace and name. */
  public DataObject getDataObject(
    RenderingContext context,
    String namespaceURI,
    String name);

  /** Returns the DataObject of a namespace and name. */
  public DataObject getDataObject(String namespaceURI, String name);

  /** Returns the current DataObject. */
  public DataObject getCurrentDataObject();

  /** Sets the current DataObject and returns the previous one. */
  public DataObject setCurrentDataObject(DataObject newCurrentDataObject);

  /** Returns the variable resolver for expressions. */
  public UIVariableResolver getVariableResolver();

  /** Returns a property of a namespace. */
  public Object getProperty(String namespace, Object key);

  /** Sets a property of a namespace. */
  public void setProperty(String namespace, Object key, Object value);

  /** Sets a property local to the node being rendered. */
  public void setLocalProperty(Object key, Object value);

  /**
   * Returns a local property of the rendered node <code>target</code>
   * levels up (0 is the current one), or the default.
   */
  public Object getLocalProperty(int target, Object key, Object defaultValue);

  /** Transforms a name (for example a form field name) as this context does. */
  public String transformName(String name);

  /** Returns the URLEncoder. */
  public URLEncoder getURLEncoder();

  /** Returns the FormEncoder. */
  public FormEncoder getFormEncoder();

  /** Returns the configuration. */
  public Configuration getConfiguration();

  /** Returns the error log. */
  public ErrorLog getErrorLog();

  /** Returns the image context. */
  public ImageContext getImageContext();

  /** Returns the style context. */
  public StyleContext getStyleContext();

  /** Returns the parent context, or null. */
  public RenderingContext getParentContext();

  /** Returns a copy of this context. */
  public Object clone();
}
