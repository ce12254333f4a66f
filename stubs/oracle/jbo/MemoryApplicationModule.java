// Stand-in for the application-module data host (oracle.jbo): an in-memory host described in
// README.md; an application module; a root module is also its transaction and session.
package oracle.jbo;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An in-memory application module, holding the view objects and nested modules that its
 * definition names (see MemoryViewDef) and those created later. The root module is the
 * transaction of all their view objects.
 */
public final class MemoryApplicationModule implements ApplicationModule, Transaction, Session
{
  /**
   * Creates the root module of a configuration ("PACKAGE.ConfigName").
   */
  public static ApplicationModule createRootApplicationModule(String configFullName)
  {
    String defFullName = MemoryViewDef.__getProperty(configFullName, "appModule");
    if (defFullName == null)
      throw new JboException("No configuration " + configFullName);
    return new MemoryApplicationModule(null, _getShortName(defFullName), defFullName);
  }

  public String getName()
  {
    return _name;
  }

  public String getDefFullName()
  {
    return _defFullName;
  }

  public ApplicationModule findApplicationModule(String name)
  {
    return (ApplicationModule)_appModules.get(name);
  }

  public ApplicationModule createApplicationModule(String name, String defFullName)
  {
    ApplicationModule module = new MemoryApplicationModule(this, name, defFullName);
    _appModules.put(name, module);
    return module;
  }

  public ViewObject findViewObject(String name)
  {
    return (ViewObject)_viewObjects.get(name);
  }

  public ViewObject createViewObject(String name, String defFullName)
  {
    ViewObject viewObject = new MemoryViewObject(this, name, defFullName);
    _viewObjects.put(name, viewObject);
    return viewObject;
  }

  public Transaction getTransaction()
  {
    return _getRoot();
  }

  public Session getSession()
  {
    return _getRoot();
  }

  public Hashtable getEnvironment()
  {
    return _environment;
  }

  /**
   * Validates every pending row of every view object, then keeps all the changes.
   */
  public void commit()
  {
    List viewObjects = _getRoot()._getAllViewObjects(new ArrayList());
    for (int i = 0; i < viewObjects.size(); i++)
      ((MemoryViewObject)viewObjects.get(i)).__validate();
    for (int i = 0; i < viewObjects.size(); i++)
      ((MemoryViewObject)viewObjects.get(i)).__commit();
  }

  /**
   * Drops the pending changes of every view object.
   */
  public void rollback()
  {
    List viewObjects = _getRoot()._getAllViewObjects(new ArrayList());
    for (int i = 0; i < viewObjects.size(); i++)
      ((MemoryViewObject)viewObjects.get(i)).__rollback();
  }

  String __getFullName()
  {
    return (_parent == null) ? _name : _parent.__getFullName() + "." + _name;
  }

  private MemoryApplicationModule(
    MemoryApplicationModule parent,
    String                  name,
    String                  defFullName)
  {
    _parent = parent;
    _name = name;
    _defFullName = defFullName;
    String[] viewObjects = _getInstances("viewObjects");
    for (int i = 0; i < viewObjects.length; i += 2)
      createViewObject(viewObjects[i], viewObjects[i + 1]);
    String[] appModules = _getInstances("appModules");
    for (int i = 0; i < appModules.length; i += 2)
      createApplicationModule(appModules[i], appModules[i + 1]);
  }

  // Returns the definition's "name=definition" list as [name, definition, ...].
  private String[] _getInstances(String property)
  {
    String list = MemoryViewDef.__getProperty(_defFullName, property);
    if ((list == null) || (list.trim().length() == 0))
      return new String[0];
    return list.trim().split("\\s*[,=]\\s*");
  }

  private MemoryApplicationModule _getRoot()
  {
    return (_parent == null) ? this : _parent._getRoot();
  }

  private List _getAllViewObjects(List result)
  {
    result.addAll(_viewObjects.values());
    for (Iterator i = _appModules.values().iterator(); i.hasNext(); )
      ((MemoryApplicationModule)i.next())._getAllViewObjects(result);
    return result;
  }

  private static String _getShortName(String fullName)
  {
    return fullName.substring(fullName.lastIndexOf('.') + 1);
  }

  private final MemoryApplicationModule _parent;
  private final String                  _name;
  private final String                  _defFullName;
  private final Map                     _viewObjects = new LinkedHashMap();
  private final Map                     _appModules = new LinkedHashMap();
  private final Hashtable               _environment = new Hashtable();
}
