package oracle.cabo.ui.laf.base.desktop.table;

import java.io.IOException;

import oracle.cabo.ui.laf.base.BaseLafConstants;
import oracle.cabo.ui.laf.base.xhtml.TableRenderingContext;

/**
 * Implements the TH rendering for a "dynamic" header
 *
 */
public class SpecialHeaderTableCell extends HeaderTableCell
{
  /**
   *@param textKey the key used to look up a translatable String,
               or null for a non-breaking space
   */
  public SpecialHeaderTableCell(
    String textKey)
  {
    _textKey = textKey;
  }


  /**
   * Render the TH
   */
  public void render(
    TableRenderingContext context) throws IOException
  {
    // Without a text key, a non-breaking space is rendered
    boolean isNoWrapAllowed;
    String calibrationWidth;

    // With no key, a non-breaking space is rendered with width "1" and no nowrap. With a key, the
    // translated text is rendered with width "1%" and nowrap.
    if (_textKey == null)
    {
      isNoWrapAllowed = false;
      calibrationWidth = "1";
    }
    else
    {
      isNoWrapAllowed = true;
      calibrationWidth = "1%";
    }

    // Render TableHeaderCell element
    renderSpecialHeaderCell(
      context,
      null,                             // DataObject
      context.getDefaultHeaderStamp(),  // headerStamp
      isNoWrapAllowed,                  // isNoWrapAllowed
      true,                             // force RowSpan Usage
      _getText(context),                // headerText
      calibrationWidth);                // width
   }


  /**
   * Tests whether this cell should be rendered
   *
   * @return true if the cell should be rendered, false otherwise
   */
  public boolean isRendered(TableRenderingContext context)
  {
    return true;
  }


  private String _getText(
    TableRenderingContext context)
  {
    // The shared NBSP_STRING constant is returned, so renderSpecialHeaderCell's identity check
    // skips writing text.
    return (_textKey == null)
      ? BaseLafConstants.NBSP_STRING
      : getTranslatedString(context, _textKey);
  }


  private final String  _textKey;
}
