package oracle.cabo.share.io;

import java.io.IOException;
import java.io.InputStream;
import java.util.Dictionary;

/**
 * A NameResolver whose providers keep their results in a shared cache, so
 * that a source is parsed once. A cached result is dropped when its source
 * has changed, if checks are on.
 */
public class CachingNameResolver implements NameResolver
{
  /**
   * Creates a resolver over <code>resolver</code> caching in
   * <code>cache</code>; <code>checkModified</code> checks the source
   * on every use.
   */
  public CachingNameResolver(
    NameResolver resolver,
    Dictionary   cache,
    boolean      checkModified)
  {
    // The flag maps to the sentinels: true checks on every use, false never.
    this(resolver, cache, checkModified ? _CHECK_ALWAYS : _CHECK_NEVER);
  }

  /**
   * Creates a resolver over <code>resolver</code> caching in
   * <code>cache</code>, checking the source at most once in
   * <code>timeBetweenChecks</code> milliseconds; -1 never checks and
   * -2 checks on every use.
   */
  public CachingNameResolver(
    NameResolver resolver,
    Dictionary   cache,
    int          timeBetweenChecks)
  {
    if ((resolver == null) || (cache == null))
      throw new NullPointerException();

    _resolver = resolver;
    _cache = cache;
    _timeBetweenChecks = timeBetweenChecks;
  }

  /**
   * Returns a provider that keeps its result in the cache.
   */
  public InputStreamProvider getProvider(String name) throws IOException
  {
    InputStreamProvider provider = _resolver.getProvider(name);
    // Keyed by the source's identifier, falling back to the name, so different names for one
    // source share one entry.
    Object key = provider.getIdentifier();
    return new Provider(provider, (key == null) ? name : key);
  }

  /**
   * Returns a caching resolver relative to the name, sharing this cache.
   */
  public NameResolver getResolver(String name)
  {
    // The child shares the cache and the interval, so a source is cached once across all resolvers
    // made from this one.
    return new CachingNameResolver(_resolver.getResolver(name), _cache,
                                   _timeBetweenChecks);
  }

  // A cached result with the provider it came from
  private static final class Entry
  {
    public Entry(InputStreamProvider provider, Object result)
    {
      this.provider = provider;
      this.result = result;
      // The interval counts from the time the result was stored.
      checked = System.currentTimeMillis();
    }

    public final InputStreamProvider provider;
    public final Object              result;
    public long                      checked;
  }

  private final class Provider implements InputStreamProvider
  {
    public Provider(InputStreamProvider provider, Object key)
    {
      _provider = provider;
      _key = key;
    }

    public InputStream openInputStream() throws IOException
    {
      return _provider.openInputStream();
    }

    public String getDisplayName()
    {
      return _provider.getDisplayName();
    }

    public Object getIdentifier()
    {
      return _key;
    }

    public boolean hasSourceChanged()
    {
      return _provider.hasSourceChanged();
    }

    public Object getCachedResult()
    {
      Entry entry = (Entry) _cache.get(_key);
      if (entry == null)
        return null;

      long now = System.currentTimeMillis();
      // -1 never checks; any other negative, or 0, checks on every call. With 5000, an entry
      // stored at t is checked on a use at t+5000 or later, not at t+3000.
      if ((_timeBetweenChecks != _CHECK_NEVER) &&
          ((_timeBetweenChecks < 0) || (now - entry.checked >= _timeBetweenChecks)))
      {
        // Stamped even when the source is unchanged, so the next check waits a full interval.
        entry.checked = now;
        // Asks the provider that made the result, so the change is judged against the source as it
        // was last read for it.
        if (entry.provider.hasSourceChanged())
        {
          // Dropped so the caller parses again and stores a fresh result.
          _cache.remove(_key);
          return null;
        }
      }

      return entry.result;
    }

    public void setCachedResult(Object cachedResult)
    {
      // Null clears the entry.
      if (cachedResult == null)
        _cache.remove(_key);
      else
        _cache.put(_key, new Entry(_provider, cachedResult));
    }

    private final InputStreamProvider _provider;
    private final Object              _key;
  }

  private static final int _CHECK_NEVER = -1;
  private static final int _CHECK_ALWAYS = -2;

  private final NameResolver _resolver;
  private final Dictionary   _cache;
  private final int          _timeBetweenChecks;
}
