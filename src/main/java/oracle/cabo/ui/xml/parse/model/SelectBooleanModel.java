package oracle.cabo.ui.xml.parse.model;

import oracle.cabo.share.expl.ExplException;
import oracle.cabo.share.expl.ExpressionContext;

public class SelectBooleanModel extends InputModel
{
  public SelectBooleanModel(ExpressionContext context)
  {
    super(context);
  }
  
  @Override
  public Object getText()
  {
    return null;
  }
  
  /**
   * Setting the text or the selected value has no effect; both are always derived from the model.
   */
  @Override
  public void setText(Object text)
  {
    // suppress any value set of text.
  }
  
  public Object getSelectedValue() throws ExplException
  {
    return parseExpression("${_model.inputValue}");
  }
  
  public void setSelectedValue(Object val)
  {
    // suppress any value set of selectedValue.
  }
  
  /**
   * A boolean-valued model uses 'true' as the checked value. Any other model uses '1'.
   */
  public Object getValue() throws ExplException
  {
    // The model value may be true/false; pick the matching checked value.
    return parseExpression("${_ui:cond(_model.inputValue == 'true' || _model.inputValue == 'false', 'true', '1')}");
  }
}
