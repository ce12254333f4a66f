package oracle.cabo.ui.xml.parse;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.collection.UINodeList;
import oracle.cabo.ui.collection.UINodeListProxy;
import oracle.cabo.ui.data.BoundValue;

/**
 * ConditionalUINodeList provides conditional access to a UINodeList.
 * <p>
 * It accepts a boolean BoundValue, and 2 UINodeList's of children
 * used yield a final list.  The nodes of the resulting list can
 * vary depending upon the result of evaluating the BoundValue
 */
class ConditionalUINodeList extends UINodeListProxy
{
  public ConditionalUINodeList(
     BoundValue condition,
     UINodeList success,
     UINodeList failure)
  {
    // All three parts are checked at construction, so getUINodeList never dereferences null.
    if ((condition == null) || (success == null) || (failure == null))
      throw new NullPointerException();

    _condition = condition;
    _success  = success;
    _failure = failure;
  }


  /**
   * The list in use depends on the rendering context, so there is no single list to change.
   */
  @Override
  public UINode removeUINode(int index)
  {
    throw new UnsupportedOperationException();
  }



  @Override
  public void clearUINodes()
  {
    throw new UnsupportedOperationException();
  }



  //
  // ABSTRACT IMPLEMENTATION : UINodeListProxy
  //
  
  protected UINodeList getUINodeList(RenderingContext context)
  {
    // The condition must yield a Boolean or null; null or FALSE selects the failure list. Any
    // other type throws ClassCastException.
    Boolean bBoolean = (Boolean)_condition.getValue(context);

    return (Boolean.TRUE.equals(bBoolean))
             ? _success
             : _failure;
  }

  
  
  private BoundValue _condition;
  private UINodeList _success;
  private UINodeList _failure; 
}
