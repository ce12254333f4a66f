/*
 * Extends DataObjectListUINodeList so that the walker it hands out is a MutableBoundValueWalker
 * over the currency value given at construction, while the children and data go to the superclass
 * unchanged.
 */
package oracle.cabo.ui.xml.parse;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.collection.UINodeList;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.MutableBoundValue;

class RepeatingUINodeList extends DataObjectListUINodeList
{
  public RepeatingUINodeList(UINodeList children,
                             BoundValue  data,
                             MutableBoundValue currency)
  {
    super(children, data);
    _currency = currency;
  }

  @Override
  protected Walker getWalker(RenderingContext context, DataObject ds)
  {
    // A new walker is built on each call, but every walker shares the one currency value and the
    // class-wide key object.
    return new MutableBoundValueWalker(_currency, _LOCAL_KEY, ds);
  }

  // The mutable value that currency writes into
  // during iteration
  private MutableBoundValue _currency;
  // Key passed to the walker
  private static final Object _LOCAL_KEY = new Object();
}
