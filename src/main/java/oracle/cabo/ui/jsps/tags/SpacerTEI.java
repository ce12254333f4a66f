package oracle.cabo.ui.jsps.tags;

/**
 *  Tag extra info for the bean class:
 *  oracle.cabo.ui.beans.layout.SpacerBean
 *
 */
public class SpacerTEI extends BaseTagExtraInfo
{
	/**
	 * Names the bean class that this tag extra info describes.
	 */
	@Override
	protected String getClassName()
	{
		return "oracle.cabo.ui.beans.layout.SpacerBean";
	}
}
