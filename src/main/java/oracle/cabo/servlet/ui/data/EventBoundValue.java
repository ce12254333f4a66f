package oracle.cabo.servlet.ui.data;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.ui.BajaRenderingContext;
import oracle.cabo.share.url.EncoderUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * The URL that sends an event: to the destination if there is one, else
 * to the page being rendered.
 */
public class EventBoundValue implements BoundValue
{
  /**
   * Creates the bound value for a destination (a URL, a bound value or
   * null) and an event name.
   */
  public EventBoundValue(Object destination, String event)
  {
    _destination = destination;
    _event = event;
  }

  /**
   * Returns the URL with the event parameter.
   */
  public Object getValue(RenderingContext context)
  {
    BajaContext bajaContext = BajaRenderingContext.getBajaContext(context);
    Object destination = _destination;
    if (destination instanceof BoundValue)
      destination = ((BoundValue)destination).getValue(context);

    // Without a destination, the page encoder builds the event URL for the page being rendered.
    if (destination == null)
      return bajaContext.getPageEncoder().encodeEventURL(_event, null);

    // The parameter name goes through the page encoder and the event name through UIX query
    // encoding, and both are appended to the destination URL.
    String eventKey = bajaContext.getPageEncoder().encodeParameter("event");
    return EncoderUtils.appendURLArguments(
      destination.toString(),
      new String[]{eventKey, EncoderUtils.encodeUIXQueryParameter(_event)});
  }

  private final Object _destination;
  private final String _event;
}
