package oracle.cabo.ui.jsps.tags;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;

/**
 * Tag for a UXNode that just renders some static text
 */
public class TextTag extends BaseUINodeTag
{
  /**
   * This method can be overridden by subclasses to create a specific
   * impl of UXNode that corresponds to the WEBUI tag behaviour
   * that a BaseUINodeTag subclass is providing.  This implementation
   * returns a BaseMutableUINode named "text".
   * @return a new UXNode
   */
  @Override
  protected MutableUINode createUINode()
  {
    // A generic node is created with the UIX UI namespace and the local name "text", since no
    // dedicated bean class is used here.
    return new BaseMutableUINode("http://xmlns.oracle.com/uix/ui", "text");
  }

  /**
   * Sets the <code>text</code> property
   * @param value <code>text</code> property
   */
  public void setText(String value)
  {
    // Only text and rendered are exposed by this tag.
    setAttributeValue(UIConstants.TEXT_ATTR, String.class, value);
  }

  /**
   * Sets the <code>text</code> property, bound
   * to the specified expression
   * @param value <code>text</code> binding expression
   */
  public void setTextBinding(String value)
  {
    setBoundAttributeValue(UIConstants.TEXT_ATTR,
                           parseBinding("text", String.class, value));
  }

  /**
   * Sets the <code>rendered</code> property
   * @param value <code>rendered</code> property
   */
  public void setRendered(String value)
  {
    // rendered is typed as Boolean, as it is in TextInputTag.
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, value);
  }

  /**
   * Sets the <code>rendered</code> property, bound
   * to the specified expression
   * @param value <code>rendered</code> binding expression
   */
  public void setRenderedBinding(String value)
  {
    setBoundAttributeValue(UIConstants.RENDERED_ATTR,
                           parseBinding("rendered", Boolean.class, value));
  }
}
