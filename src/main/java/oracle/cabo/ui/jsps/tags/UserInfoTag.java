package oracle.cabo.ui.jsps.tags;

/**
 * UserInfoTag sets the "userInfo" named child of its parent.
 */
public class UserInfoTag extends BaseNamedChildTag
{
  @Override
  protected String getChildName()
  {
    return ("userInfo");
  }
}
