/*
 * Supplies the fixed child name "largeAdvertisement" to the inherited BaseNamedChildTag logic.
 */
package oracle.cabo.ui.jsps.tags;

public class LargeAdvertisementTag extends BaseNamedChildTag
{
  @Override
  protected String getChildName()
  {
    return "largeAdvertisement";
  }
}
