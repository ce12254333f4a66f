package oracle.cabo.ui.laf.base.xhtml.jsLibs;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;

/**
 * A scriptlet that stands for other scriptlets: adding its key adds the
 * scriptlets it aliases (the library of its own name when it aliases
 * none) after its dependencies.
 */
public class AliasedScriptlet extends LibraryScriptlet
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
    // The key's string form doubles as the library name, which is used only when no aliases are
    // given.
    super(key.toString(), dependencies);
    _key = key;
    _aliases = aliases;
  }

  /**
   * Returns the alias key.
   */
  public Object getScriptletKey()
  {
    return _key;
  }

  protected void outputScriptletImpl(RenderingContext context)
    throws IOException
  {
    // Aliases go through outputDependency, so each is looked up by key and written at most once
    // per page, in array order.
    if (_aliases == null)
      super.outputScriptletImpl(context);
    else
      for (int i = 0; i < _aliases.length; i++)
        outputDependency(context, _aliases[i]);
  }

  private Object   _key;
  private Object[] _aliases;
}
