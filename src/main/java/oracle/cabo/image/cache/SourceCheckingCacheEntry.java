package oracle.cabo.image.cache;

import java.io.IOException;
import java.util.Dictionary;

import oracle.cabo.image.ImageConstants;
import oracle.cabo.image.ImageContext;
import oracle.cabo.image.ImageProviderRequest;
import oracle.cabo.share.io.InputStreamProvider;

/**
 * A cache entry that checks to see whether any source has changed.
 * This allows the source to use an InputStreamProvider subclass
 * to inform the image service when a source has changed.
 */
class SourceCheckingCacheEntry extends CacheEntry
{
  public SourceCheckingCacheEntry(
    String            sourceName,
    int               width,
    int               height,
    String            fileName)
  {
    super(sourceName, width, height, fileName);
  }
  
  @Override
  public boolean isValid(ImageContext context, ImageProviderRequest key)
  {
    // Once no provider was found, the entry is treated as valid for good and never checked again.
    if (_provider == _NULL_PROVIDER)
      return true;

    // Make sure that we have the input stream provider.
    InputStreamProvider provider = (InputStreamProvider)_provider;
    if (provider == null)
    {
      // Get the input stream provider for the image. If the fetch
      // fails or if there is no input stream provider, we will flag 
      // this entry as not to be checked in the future.
      provider = _getInputStreamProvider(context, key);
      if (provider == null)
      {
        // A sentinel is stored because null already means the lookup has not happened yet.
        _provider = _NULL_PROVIDER;
        return true;
      }

      _provider = provider;
    }
    
    // The source has not changed if we have not been notified of a change.
    return !provider.hasSourceChanged();
  }
  
  private static InputStreamProvider _getInputStreamProvider(
    ImageContext context,
    ImageProviderRequest key)
  {
    // Check to see if there is a property that specifies the
    // image source's corresponding input stream provider.
    Dictionary properties = key.getRenderProperties(context);
    InputStreamProvider provider =
      (InputStreamProvider) properties.get(ImageConstants.SOURCE_INPUT_STREAM_PROVIDER_KEY);

    // Try to open an input stream to the provider.
    if (provider == null)
      return null;

    try
    {
      // A stream is opened and closed at once only to prove the source is reachable; on failure
      // the error is logged and the entry is left unchecked.
      provider.openInputStream().close();
    }
    catch (IOException e)
    {
      context.getErrorLog().logError(e);
      return null;
    }
    
    return provider;
  }
  
  private Object _provider;

  // Object that stands-in for the null provider since we cannot assign
  // _provider with null after the first time this provider
  // property fetching has occurred since _provider is null.
  // Assigning _provider to _NULL_PROVIDER indicates that there is
  // no "source input stream provider" for this cache entry and,
  // thus, it should not be tested.
  private static final Object _NULL_PROVIDER = new Object();
}
