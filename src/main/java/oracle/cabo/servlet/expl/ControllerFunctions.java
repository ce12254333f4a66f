package oracle.cabo.servlet.expl;

/**
 * The functions of the controller namespace for page expressions; it
 * offers none beyond the UI functions yet.
 */
public final class ControllerFunctions
{
  /**
   * No instances; the class holds only static members.
   */
  private ControllerFunctions()
  {
  }
}
