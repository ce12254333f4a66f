package oracle.cabo.ui.laf.base.xhtml.jsLibs;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;

/**
 * A scriptlet that stands for other scriptlets: adding its key adds the
 * scriptlets it aliases (the library of its own name when it aliases
 * none) after its dependencies.
 */
public class AliasedScriptlet extends Scriptlet
{
  /**
   * Creates an alias under the key, for the aliased scriptlet keys (null:
   * the library named by the key) and the dependency keys (or null).
   */
  public AliasedScriptlet(
    Object   key,
    Object[] aliases,
    Object[] dependencies)
  {
    _key = key;
    _aliases = aliases;
    _dependencies = dependencies;
  }

  /**
   * Returns the alias key.
   */
  public Object getScriptletKey()
  {
    return _key;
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
    if (_aliases == null)
      new LibraryScriptlet(_key.toString(), null).outputScriptletImpl(context);
    else
      for (int i = 0; i < _aliases.length; i++)
        outputDependency(context, _aliases[i]);
  }

  /**
   * An alias has no content of its own.
   */
  protected void outputScriptletContent(RenderingContext context)
  {
  }

  private Object   _key;
  private Object[] _aliases;
  private Object[] _dependencies;
}
