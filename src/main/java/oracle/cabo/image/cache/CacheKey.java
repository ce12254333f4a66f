package oracle.cabo.image.cache;

/**
 * Marks an image request that can itself key a cache: equal requests
 * ask for equal images (it implements equals and hashCode).
 */
public interface CacheKey
{
}
