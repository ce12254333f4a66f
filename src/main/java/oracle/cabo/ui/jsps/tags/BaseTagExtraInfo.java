package oracle.cabo.ui.jsps.tags;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

/**
 * Declares the scripting variable a tag exposes under its "id": the
 * object the tag creates, of the class the subclass names, visible
 * between the start and end tags.
 */
public abstract class BaseTagExtraInfo extends TagExtraInfo
{
  /**
   * Returns the variable named by the "id" attribute, if any.
   */
  @Override
  public VariableInfo[] getVariableInfo(TagData data)
  {
    String id = data.getId();
    // A tag without an id exposes no scripting variable.
    if (id == null)
      return new VariableInfo[0];

    // true declares a new variable. NESTED keeps it visible only between the start and end tags.
    return new VariableInfo[]
    {
      new VariableInfo(id, getClassName(), true, VariableInfo.NESTED)
    };
  }

  /**
   * Returns the class name of the exposed object.
   */
  protected abstract String getClassName();
}
