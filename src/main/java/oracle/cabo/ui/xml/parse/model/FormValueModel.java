/*
 * Exposes the model's input value and an attribute name taken from _model._attrName, each as a
 * parsed expression; setting the name has no effect.
 */
package oracle.cabo.ui.xml.parse.model;

import oracle.cabo.share.expl.ExplException;
import oracle.cabo.share.expl.ExpressionContext;

public class FormValueModel extends UIModel
{
  public FormValueModel(ExpressionContext context)
  {
    super(context);
  }
  
  public Object getValue() throws ExplException
  {
    return parseExpression("${_model.inputValue}");
  }

  public Object getName() throws ExplException
  {
    // The expression reads _model._attrName through _ui:defaulting, with 'MyValue' given as the
    // fallback argument.
    return parseExpression("${_ui:defaulting(_model." + NAME_KEY + 
                                            ",'MyValue')}");
  }
  
  public void setName(Object value)
  {
    // The value is ignored.
  }

  public static final Object NAME_KEY = "_attrName";
}
