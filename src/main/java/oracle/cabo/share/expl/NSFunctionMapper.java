package oracle.cabo.share.expl;

/**
 * Resolves functions by namespace URI and local name.
 */
public abstract class NSFunctionMapper
{
  /**
   * Returns the function, or null if there is none of that name.
   */
  public abstract Function resolveFunction(String namespaceURI,
                                           String localName);
}
