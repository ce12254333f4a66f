/*
 * Reports the fixed name "mediumAdvertisement" through getChildName for its base tag.
 */
package oracle.cabo.ui.jsps.tags;

public class MediumAdvertisementTag extends BaseNamedChildTag
{
  protected String getChildName()
  {
    return "mediumAdvertisement";
  }
}
