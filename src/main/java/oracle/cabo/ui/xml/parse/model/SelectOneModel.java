package oracle.cabo.ui.xml.parse.model;

import oracle.cabo.share.expl.ExplException;
import oracle.cabo.share.expl.ExpressionContext;

/**
 * Model whose selectedValue is the model's input value.
 */
public class SelectOneModel extends UIModel
{
  public SelectOneModel(ExpressionContext context)
  {
    super(context);
  }

  /**
   * Returns the selectedValue, bound to the model's input value.
   */
  public Object getSelectedValue() throws ExplException
  {
    // The expression is parsed on each call, so the selection always follows the model's input
    // value.
    return parseExpression("${_model.inputValue}");
  }
}
