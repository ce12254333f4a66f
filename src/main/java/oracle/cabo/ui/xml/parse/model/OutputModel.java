package oracle.cabo.ui.xml.parse.model;

import oracle.cabo.share.expl.ExplException;
import oracle.cabo.share.expl.ExpressionContext;

/**
 * Model whose text is the model's input value.
 */
public class OutputModel extends UIModel
{
  public OutputModel(ExpressionContext context)
  {
    super(context);
  }

  /**
   * Returns the text, bound to the model's input value.
   */
  public Object getText() throws ExplException
  {
    // The expression is parsed on each call, so no text is ever stored here.
    return parseExpression("${_model.inputValue}");
  }
}
