package oracle.cabo.ui.laf.base.xhtml.jsLibs;

import java.io.IOException;

import oracle.cabo.share.config.Configuration;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafRenderer;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafUtils;

/**
 * A scriptlet that is a script library file of the JavaScript library
 * directory, written as a script element pointing at the file.
 */
public class LibraryScriptlet extends Scriptlet
{
  /**
   * Creates the scriptlet of a library, with the keys of the scriptlets it
   * depends on (or null).
   */
  public LibraryScriptlet(String libraryName, Object[] dependencies)
  {
    _libraryName = libraryName;
    _dependencies = dependencies;
  }

  /**
   * Returns the registered scriptlet of the key or, failing that, one for
   * the library of that name; a function key ("name()") names the core
   * library.
   */
  public static Scriptlet getLibraryScriptlet(Object key)
  {
    // A registered scriptlet always wins. The fallbacks built below are never registered, so each
    // call makes a new one, but the page marks keys rather than objects, so it is still written
    // once.
    Scriptlet scriptlet = getScriptlet(key);
    if (scriptlet == null)
    {
      String name = key.toString();
      // A key ending in "()" names a function. It becomes an alias of the core library under its
      // own key, so several functions still write the core library only once.
      scriptlet = name.endsWith("()")
        ? (Scriptlet)new AliasedScriptlet(key, new Object[]{_CORE_LIBRARY}, null)
        : new LibraryScriptlet(name, null);
    }
    return scriptlet;
  }

  /**
   * Returns the file name (without ".js") of the library of this prefix in
   * this version of the framework.
   */
  public static String getLibraryNameWithVersion(
    RenderingContext context,
    String           libraryPrefix)
  {
    // The context is not read, so the suffix is the same for every request: "Core" with version
    // "2.0.1" gives "Core_2_0_1".
    return libraryPrefix + _VERSION_SUFFIX;
  }

  /**
   * The library name is the key.
   */
  public Object getScriptletKey()
  {
    return _libraryName;
  }

  protected void outputDependencies(RenderingContext context)
    throws IOException
  {
    if (_dependencies != null)
      for (int i = 0; i < _dependencies.length; i++)
        outputDependency(context, _dependencies[i]);
  }

  protected void outputScriptletImpl(RenderingContext context)
    throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("script");
    // The source is the shared library directory URL, then the versioned name, then ".js".
    out.writeURIAttribute("src",
      XhtmlLafUtils.getSharedConfiguredURL(context,
                                           Configuration.JSLIBS_DIRECTORY) +
      getLibraryNameWithVersion(context, _libraryName) + ".js");
    XhtmlLafRenderer.renderScriptTypeAttribute(context);
    out.endElement("script");
  }

  /**
   * A library has no inline content.
   */
  protected void outputScriptletContent(RenderingContext context)
  {
  }

  /**
   * Computed once, when the class loads. With no package information or no implementation version
   * the suffix is empty, and the file name is the bare library name.
   */
  private static String _getVersionSuffix()
  {
    Package pack = Package.getPackage("oracle.cabo.ui");
    String version = (pack == null) ? null : pack.getImplementationVersion();
    // Dots become underscores, so version "1.2.3" gives "_1_2_3".
    return (version == null) ? "" : ("_" + version.replace('.', '_'));
  }

  private static final String _CORE_LIBRARY = "MarlinCore";
  private static final String _VERSION_SUFFIX = _getVersionSuffix();

  private String   _libraryName;
  private Object[] _dependencies;
}
