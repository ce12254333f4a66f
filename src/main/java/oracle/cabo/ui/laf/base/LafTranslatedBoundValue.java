package oracle.cabo.ui.laf.base;

import java.util.MissingResourceException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * BoundValue for Strings provided in the LookAndFeel.
 */
public class LafTranslatedBoundValue implements BoundValue
{
  public LafTranslatedBoundValue(String key)
  {
    if (key == null)
    {
      // A null key is rejected at construction so every lookup has a key.
      throw new IllegalArgumentException();
    }

    _key = key;
  }

  public Object getValue(RenderingContext context)
  {
    try
    {
      return context.getLookAndFeel().getTranslatedValue(
                                                       context.getLocaleContext(),
                                                       _key);
    }
    catch (MissingResourceException mre)
    {
      // TODO: should return an indication of failure so the
      // component can fall back to some other label
      context.getErrorLog().log("Couldn't find key:" + _key +
                             " in Look and Feel.", mre, 0);
      // A missing translation gives null after logging, so the caller gets no label rather than an
      // exception.
      return null;
    }
  }

  private String _key;
}
