package oracle.cabo.ui.jsps.tags;

import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Base class of the tags of this library.
 */
public abstract class BaseTag extends TagSupport implements UIXTag
{
  /**
   * Returns the page context the container gave this tag.
   */
  protected PageContext getPageContext()
  {
    // pageContext is the protected field that TagSupport fills in when setPageContext is called.
    return pageContext;
  }
}
