package oracle.cabo.ui.xml.parse.model;

import oracle.cabo.share.expl.ExplException;
import oracle.cabo.share.expl.ExpressionContext;

/**
 * Model of input components: the text is the model's input value.
 */
public class InputModel extends UIModel
{
  public InputModel(ExpressionContext context)
  {
    super(context);
  }

  /**
   * Returns the text, bound to the model's input value.
   */
  public Object getText() throws ExplException
  {
    // The expression is parsed on each call, so the text always follows the model's input value
    // and setText can ignore its argument.
    return parseExpression("${_model.inputValue}");
  }

  /**
   * The text always comes from the model; setting it has no effect.
   */
  public void setText(Object text)
  {
  }
}
