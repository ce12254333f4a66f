package oracle.cabo.share.io;

import java.io.IOException;

/**
 * Resolves names, relative or absolute, to sources.
 */
public interface NameResolver
{
  /**
   * Returns the provider for the source of a name.
   */
  public InputStreamProvider getProvider(String name) throws IOException;

  /**
   * Returns a resolver for names relative to the source of a name.
   */
  public NameResolver getResolver(String name);
}
