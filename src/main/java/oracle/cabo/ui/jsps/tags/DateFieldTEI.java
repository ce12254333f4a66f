package oracle.cabo.ui.jsps.tags;

/**
 * TEI for the <b>dateField</b> tag.
 */
public class DateFieldTEI extends BaseTagExtraInfo
{
  protected String getClassName()
  {
    // The fully qualified bean class name is returned as a string instead of as a class reference.
    return "oracle.cabo.ui.beans.form.DateFieldBean";
  }
}
