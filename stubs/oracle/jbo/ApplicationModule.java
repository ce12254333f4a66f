// Stand-in for the application-module data host (oracle.jbo): an in-memory host described in
// README.md; an application module holding view objects and nested modules.
package oracle.jbo;

/**
 * An application module: named view objects and nested application modules.
 */
public interface ApplicationModule
{
  /**
   * Returns the module's name.
   */
  public String getName();

  /**
   * Returns the full name of the module's definition.
   */
  public String getDefFullName();

  /**
   * Returns the named nested application module, or null.
   */
  public ApplicationModule findApplicationModule(String name);

  /**
   * Creates a nested application module of the named definition.
   */
  public ApplicationModule createApplicationModule(String name, String defFullName);

  /**
   * Returns the named view object, or null.
   */
  public ViewObject findViewObject(String name);

  /**
   * Creates a view object of the named definition.
   */
  public ViewObject createViewObject(String name, String defFullName);

  /**
   * Returns the transaction of the root module.
   */
  public Transaction getTransaction();

  /**
   * Returns the session of the root module.
   */
  public Session getSession();
}
