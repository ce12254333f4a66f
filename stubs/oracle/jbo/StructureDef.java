// Stand-in for the application-module data host (oracle.jbo): an in-memory host described in
// README.md; the attribute definitions of a structure.
package oracle.jbo;

/**
 * The attribute definitions of a structure (a view object's rows, a structured value).
 */
public interface StructureDef
{
  /**
   * Returns the named attribute definition; throws JboException if there is none.
   */
  public AttributeDef findAttributeDef(String name);

  /**
   * Returns the named attribute definition, or null.
   */
  public AttributeDef lookupAttributeDef(String name);

  /**
   * Returns the attribute definitions in index order.
   */
  public AttributeDef[] getAttributeDefs();
}
