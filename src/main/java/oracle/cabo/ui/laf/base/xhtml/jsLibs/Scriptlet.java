package oracle.cabo.ui.laf.base.xhtml.jsLibs;

import java.io.IOException;
import java.util.Hashtable;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafRenderer;

/**
 * A piece of client script that a page needs once: registered under its
 * key, it is written the first time a renderer adds it to a page, after
 * the scriptlets it depends on.
 */
public abstract class Scriptlet
{
  /**
   * Returns the scriptlet registered under the key, or null.
   */
  public static Scriptlet getScriptlet(Object key)
  {
    // A null key finds nothing instead of reaching the table, since Hashtable rejects null keys.
    return (key == null) ? null : (Scriptlet)_sScriptlets.get(key);
  }

  /**
   * Returns the key this scriptlet is registered and added under.
   */
  public abstract Object getScriptletKey();

  /**
   * Registers this scriptlet under its key.
   */
  public void registerSelf()
  {
    // The table is static and shared by every page; registering under an equal key replaces the
    // earlier scriptlet.
    _sScriptlets.put(getScriptletKey(), this);
  }

  /**
   * Writes the scriptlet, unless the page already has it.
   */
  public void outputScriptlet(RenderingContext context) throws IOException
  {
    Object key = getScriptletKey();
    // The page is marked before the dependencies are written, so a dependency cycle ends instead
    // of recursing. The key stays marked even if writing then fails.
    if (context.getProperty(_NAMESPACE, key) != null)
      return;
    context.setProperty(_NAMESPACE, key, Boolean.TRUE);
    outputDependencies(context);
    outputScriptletImpl(context);
  }

  /**
   * Writes the scriptlets this one depends on; none by default.
   */
  protected void outputDependencies(RenderingContext context)
    throws IOException
  {
  }

  /**
   * Writes a dependency, given by its key.
   */
  protected void outputDependency(RenderingContext context, Object key)
    throws IOException
  {
    // Unregistered keys still resolve, falling back to a library of that name.
    LibraryScriptlet.getLibraryScriptlet(key).outputScriptlet(context);
  }

  /**
   * Writes the script element holding the content.
   */
  protected void outputScriptletImpl(RenderingContext context)
    throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("script");
    XhtmlLafRenderer.renderScriptTypeAttribute(context);
    outputScriptletContent(context);
    out.endElement("script");
  }

  /**
   * Writes the script text of this scriptlet.
   */
  protected abstract void outputScriptletContent(RenderingContext context)
    throws IOException;

  /**
   * Namespace of the per-page marks, keeping them apart from other rendering context properties.
   */
  private static final String _NAMESPACE =
    "http://xmlns.oracle.com/uix/ui/jsLibs";
  private static final Hashtable _sScriptlets = new Hashtable();
}
