/*
 * Resolves a row set iterator for a rendering scope and publishes it, its definition, and data
 * objects describing both as context properties. init reads the enclosing row set and its
 * definition from the context, then finds or auto-creates the named iterator. It then reconciles
 * the iterator's range size with the definition and pushes four properties. cleanup pops the same
 * four in reverse order, so the two calls must be paired around the scope. getDataObject reads the
 * data object that init pushed, so it is only meaningful between those calls.
 */
package oracle.cabo.data.jbo.ui.data;

import oracle.cabo.data.jbo.def.RowSetDef;
import oracle.cabo.data.jbo.def.RowSetIteratorDef;
import oracle.cabo.data.jbo.ui.JboUIConstants;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.bind.ContextPropertyBoundValue;
import oracle.cabo.ui.data.bind.FixedBoundValue;
import oracle.jbo.RowSet;
import oracle.jbo.RowSetIterator;

/**
 * DataProvider which finds the RowSetIterator object.
 */
public class RowSetIteratorDataProvider extends BaseNamedObjectDataProvider
  implements JboUIConstants
{
  /**
   * Looks up the named RowSetIterator and pushes it and its data
   * onto the rendering context.
   */
  @Override
  public void init(
    RenderingContext context
    )
  {
    provideToParent(context, "rowSetIterator");
    RowSetIteratorDef rsid = null;
    RowSetIterator target = null;

    RowSetDef structDefinition = (RowSetDef)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j",
                          "rowSetDef");

    // Missing inputs are only logged, and init goes on. It still pushes its properties, with null
    // values where nothing was found.
    if (structDefinition == null)
      log(context, "RowSetDef not found");

    RowSet structValue = (RowSet)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j",
                          "rowSet");

    if (structValue == null)
      log(context, "No RowSet is in scope.");
             

    // A null name makes the enclosing row set serve as the iterator itself (see the else branch
    // below).
    String name = getName(context);

    if ((structDefinition != null) && (structValue != null))
    {
      if (name != null)
      {
        rsid = structDefinition.findRowSetIteratorDef(name);

        if (rsid == null)
          log(context, "RowSetIteratorDef for " + name + " not found");

        // The live iterator is looked up even when its definition is missing. Auto-creation,
        // however, needs a definition that allows it.
        target = structValue.findRowSetIterator(name);
        
        if ((target == null) && (rsid != null) && rsid.isAutoCreate())
        {
          target = structValue.createRowSetIterator(name);
        }

        if (target == null)
          log(context, "RowSetIterator " + name + " not found");
      }
      else
      {
        // A RowSetDef is also a RowSetIteratorDef and a RowSet is also a RowSetIterator, so the
        // row set and its definition stand in for the iterator and its definition.
        rsid = structDefinition;
        target = structValue;
      }

      // Handle conflicting definitions of range size:  in the case
      // where the definition and the instance were created with incompatible
      // ranges, the hint from the definition wins
      if ((rsid != null) && (target != null))
      {
        int definitionRangeSize = rsid.getRangeSize();
        int rangeSize = target.getRangeSize();

        // A negative definition size means the whole set in one range. A bounded instance is
        // therefore widened to -1 and rewound to row 0.
        if ((definitionRangeSize < 0) && (rangeSize >= 0))
        {
          target.setRangeSize(-1);
          target.setRangeStart(0);
        }
        else  if ((definitionRangeSize > 0) &&
                  (rangeSize != definitionRangeSize))
        {

          // The start is saved before resizing so the check below can tell whether setRangeSize
          // moved it.
          int rangeStart = target.getRangeStart();
          // With a definition size of 10 and the block count of 30, this gives 300. An instance
          // size of -1, or of 300 and above, is set to 300, while an instance size of 25 is set
          // back to 10.
          int adjustedRangeSize = (_MAXIMUM_BLOCK_COUNT * definitionRangeSize);

          if ((rangeSize < 0) || (rangeSize >= adjustedRangeSize))
          {
            target.setRangeSize(adjustedRangeSize);
            rangeSize = adjustedRangeSize;
          }
          else
          {
            target.setRangeSize(definitionRangeSize);
            rangeSize = definitionRangeSize;
          }

          // Range start and size can't be set atomically; if changing
          // the size moved the range start, restore the size and start
          if (rangeStart != target.getRangeStart())
          {
            target.setRangeSize(rangeSize);
            target.setRangeStart(rangeStart);
          }
        }
      }
    }

    // rsid and target may be null here when lookup failed or inputs were missing. They are pushed
    // regardless, so there are always four pushes to match the four pops in cleanup.
    RenderingContextUtils.pushProperty(context,
                 "http://xmlns.oracle.com/uix/bc4j",
                 "rowSetIteratorDef",
                 _ROW_SET_ITERATOR_DEF_LOCAL_PROPERTY,
                 rsid);

    RenderingContextUtils.pushProperty(context,
                 "http://xmlns.oracle.com/uix/bc4j",
                 "rowSetIteratorDefData",
                 _ROW_SET_ITERATOR_DEF_DATA_LOCAL_PROPERTY,
                 _CURRENT_ROW_SET_ITERATOR_DEF_DATA);

    RenderingContextUtils.pushProperty(context,
                 "http://xmlns.oracle.com/uix/bc4j",
                 "rowSetIterator",
                 _ROW_SET_ITERATOR_LOCAL_PROPERTY,
                 target);

    // The data set binds to this target directly instead of to the context property, so it keeps
    // this iterator even if a nested scope pushes another.
    RowSetIteratorDataSetImpl data =
      new RowSetIteratorDataSetImpl(new FixedBoundValue(target));

    RenderingContextUtils.pushProperty(context,
                 "http://xmlns.oracle.com/uix/bc4j",
                 "rowSetIteratorData",
                 _ROW_SET_ITERATOR_DATA_LOCAL_PROPERTY,
                 data);
  }

  @Override
  public void cleanup(
    RenderingContext context
    )
  {
    // Pops run in reverse push order.
    RenderingContextUtils.popProperty(context,
                "http://xmlns.oracle.com/uix/bc4j",
                "rowSetIteratorData",
                _ROW_SET_ITERATOR_DATA_LOCAL_PROPERTY);

    RenderingContextUtils.popProperty(context,
                "http://xmlns.oracle.com/uix/bc4j",
                "rowSetIterator",
                _ROW_SET_ITERATOR_LOCAL_PROPERTY);

    RenderingContextUtils.popProperty(context,
                "http://xmlns.oracle.com/uix/bc4j",
                "rowSetIteratorDefData",
                _ROW_SET_ITERATOR_DEF_DATA_LOCAL_PROPERTY);

    RenderingContextUtils.popProperty(context,
                "http://xmlns.oracle.com/uix/bc4j",
                "rowSetIteratorDef",
                _ROW_SET_ITERATOR_DEF_LOCAL_PROPERTY);
  }

  /**
   * Returns the pushed rowSetIteratorData whatever namespace and local name are asked for. Before
   * init or after cleanup, it is whatever the context holds then.
   */
  @Override
  public DataObject getDataObject(
    RenderingContext context,
    String           namespace,
    String           localName
    )
  {
    return (DataObject)context.getProperty("http://xmlns.oracle.com/uix/bc4j",
                                           "rowSetIteratorData");
  }

  /**
   * Distinct identity objects that serve as private keys, each used by one push and its matching
   * pop.
   */
  private static final Object _ROW_SET_ITERATOR_LOCAL_PROPERTY       =
    new Object();
  private static final Object _ROW_SET_ITERATOR_DATA_LOCAL_PROPERTY =
    new Object();
  private static final Object _ROW_SET_ITERATOR_DEF_LOCAL_PROPERTY =
    new Object();
  private static final Object _ROW_SET_ITERATOR_DEF_DATA_LOCAL_PROPERTY =
    new Object();

  // The iterator's range size may grow to at most this many times
  // the definition's range size
  private static final int _MAXIMUM_BLOCK_COUNT = 30;

  /**
   * One shared instance for every provider, bound to the rowSetIteratorDef context property rather
   * than a fixed definition. It therefore reflects whichever definition the current scope pushed.
   */
  private static final DataObject _CURRENT_ROW_SET_ITERATOR_DEF_DATA = 
    new RowSetIteratorDefDataObjectImpl(
      new ContextPropertyBoundValue("http://xmlns.oracle.com/uix/bc4j",
                                    "rowSetIteratorDef"));

}
