package oracle.cabo.ui.xml.parse.model;

import oracle.cabo.share.expl.ExpressionContext;

/**
 * Model of the components MarlinTypes gives it; it adds no attribute
 * values of its own.
 */
public class HGridModel extends UIModel
{
  public HGridModel(ExpressionContext context)
  {
    // Passes the context on unchanged; every attribute value comes from UIModel.
    super(context);
  }
}
