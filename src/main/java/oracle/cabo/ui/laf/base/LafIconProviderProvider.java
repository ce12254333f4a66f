package oracle.cabo.ui.laf.base;

/**
 * A look and feel that has a LafIconProvider.
 */
public interface LafIconProviderProvider
{
  /**
   * Returns the icon provider.
   */
  public LafIconProvider getLafIconProvider();
}
