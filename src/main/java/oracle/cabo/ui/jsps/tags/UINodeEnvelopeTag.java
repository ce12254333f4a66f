package oracle.cabo.ui.jsps.tags;

import javax.servlet.jsp.JspException;

import oracle.cabo.ui.UINode;

/**
 * A tag that accepts the nodes its nested UINode tags create.
 */
public interface UINodeEnvelopeTag extends UIXTag
{
  /**
   * Accepts a finished node from a nested tag.
   */
  public void addNode(UINode node) throws JspException;
}
