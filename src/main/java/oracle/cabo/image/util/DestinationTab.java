package oracle.cabo.image.util;

/**
 * A tab that links to a destination.
 */
public class DestinationTab extends Tab
{
  /**
   * Creates the tab.
   */
  public DestinationTab(String text, boolean disabled, char accessKey,
                        String destination)
  {
    // The destination is kept as given. MapUtils writes it into the href of enabled tabs.
    super(text, disabled, accessKey);
    _destination = destination;
  }

  /**
   * Returns the destination.
   */
  public String getDestination()
  {
    return _destination;
  }

  private String _destination;
}
