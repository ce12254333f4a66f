package oracle.cabo.servlet.event;

/**
 * A listener registered through the uix-request-listeners element of the
 * application configuration.
 */
public interface UIXRequestListener
{
}
