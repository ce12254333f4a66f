/*
 * Makes a tag's content the default case of the enclosing switcher node. doStartTag requires the
 * nearest UIX parent to be a SwitcherTag. addNode then takes the nearest UIX parent's
 * MutableUINode and passes each content node to it through SwitcherBean.setDefault.
 */
package oracle.cabo.ui.jsps.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.SwitcherBean;

public class DefaultTag extends BaseTag
  implements UINodeEnvelopeTag
{
  @Override
  public int doStartTag()
    throws JspException
  {
    Tag uixParent = TagUtils.getUIXTagParent(this);
    if (!(uixParent instanceof SwitcherTag))
    {
      throw new JspException("<default> may only be used inside of " +
                             "<switchers>");
    }

    // Process the body, even though it should have no content
    return EVAL_BODY_INCLUDE;
  }

  public void addNode(UINode  content)
    throws JspException
  {
    Tag uixParent = TagUtils.getUIXTagParent(this);
    if (uixParent instanceof UINodeTag)
    {
      MutableUINode switcher = ((UINodeTag) uixParent).getUINode();
      // An included node first refreshes the switcher's named-child map, and only then is set as
      // the default.
      if (IncludeTag.__isIncludeNode(content))
        IncludeTag.__updateNamedChildMap(switcher);

      SwitcherBean.setDefault(switcher, content);
     }
    else
    {
      throw new JspException("Could not find UINodeTag parent for " +
                             "<uix:default>");
    }
  }
}
