package oracle.cabo.data.jbo.def;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The root application module definitions of a page's registryDef element.
 */
public class RootAppModuleRegistryDefImpl implements RootAppModuleRegistryDef
{
  public Enumeration getRootAppModuleDefNames()
  {
    // Keys come in Hashtable order, not the order they were added.
    return _defs.keys();
  }

  public RootAppModuleDef findRootAppModuleDef(String name)
  {
    return (RootAppModuleDef)_defs.get(name);
  }

  /**
   * Adds a definition; a later one of the same name replaces the earlier.
   */
  public void addRootAppModuleDef(RootAppModuleDef def)
  {
    // Hashtable rejects null keys, so a definition with a null name throws NullPointerException.
    _defs.put(def.getName(), def);
  }

  private final Hashtable _defs = new Hashtable(5);
}
