package oracle.cabo.ui.xml.parse.model;

import oracle.cabo.share.expl.ExplException;
import oracle.cabo.share.expl.ExpressionContext;
import oracle.cabo.ui.expl.ELExpressionParser;

/**
 * Abstract peer to the "ui" namespace default model. Subclasses expose
 * values as EL expressions parsed against the given context.
 */
public abstract class UIModel
{
  /**
   * Construct a UIModel
   */
  public UIModel(ExpressionContext context)
  {
    _context = context;
  }
    
  /**
   * Always null, so rendered state is never taken from the model.
   */
  protected final Object getRendered()
  {
    // Not supported; always null.
    return null;
  }

  /**
   * Every expression is parsed against the context given to the constructor, with the result type
   * Object.
   */
  protected final Object parseExpression(String expression)
    throws ExplException
  {
    return ELExpressionParser.sharedInstance().parseExpression(
      _context, expression, Object.class);
  }
  
  private final ExpressionContext _context;  
  public static final String ADF_MODEL_KEY = "adfModel";
  public static final String MODEL_IMPLICIT_OBJECT_NAME = "_model";
  protected static final String UI_PREFIX = "_ui";
  protected static final String MODEL = "_model";
  protected static final String UIX = "uix";
}
