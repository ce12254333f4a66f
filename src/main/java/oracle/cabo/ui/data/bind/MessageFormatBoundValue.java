package oracle.cabo.ui.data.bind;

import java.text.MessageFormat;

import oracle.cabo.share.util.FastMessageFormat;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * A BoundValue that fills a message pattern ({0}, {1}...) with the values of its parameters:
 * with FastMessageFormat when fast, else with java.text.MessageFormat in the rendering's locale.
 */
public class MessageFormatBoundValue implements BoundValue
{
  /**
   * Creates the formatted message.
   */
  public MessageFormatBoundValue(BoundValue format, BoundValue[] parameters, boolean fast)
  {
    _format = format;
    _parameters = parameters;
    _fast = fast;
  }

  /**
   * Returns the message, or null without a pattern.
   */
  public Object getValue(RenderingContext context)
  {
    Object format = _format.getValue(context);
    if (format == null)
      return null;

    // A null parameter array is treated as none, so the pattern is formatted with an empty
    // argument array.
    int count = (_parameters == null) ? 0 : _parameters.length;
    Object[] values = new Object[count];
    for (int i = 0; i < count; i++)
      values[i] = _parameters[i].getValue(context);

    // A new formatter is built from the current pattern text on every call, and nothing is cached.
    if (_fast)
      return new FastMessageFormat(format.toString()).format(values);

    // MessageFormat uses the locale for number and date arguments.
    return new MessageFormat(format.toString(),
                             context.getLocaleContext().getLocale()).format(values);
  }

  private final BoundValue   _format;
  private final BoundValue[] _parameters;
  private final boolean      _fast;
}
