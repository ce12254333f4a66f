package oracle.cabo.ui.state;

/**
 * Base class for Selection implementations.
 */
public abstract class BaseSelection implements Selection
{
}
