/*
 * Exposes the model's input value converted by the _ui:toDate expression function, and reports no
 * text of its own.
 */
package oracle.cabo.ui.xml.parse.model;

import oracle.cabo.share.expl.ExplException;
import oracle.cabo.share.expl.ExpressionContext;

public final class DateModel extends InputModel
{
  public DateModel(ExpressionContext context)
  {
    super(context);
  }
  
  @Override
  public Object getText()
  {
    return null;
  }
  
  public Object getValue() throws ExplException
  {
    return parseExpression("${_ui:toDate(_model.inputValue)}");
  }
}
