package oracle.cabo.ui.laf.base.xhtml;

import java.util.HashSet;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.laf.base.BaseLafUtils;

/**
 * The id an element takes inside a view/edit switcher: the switcher's
 * composite id in place of the element's own, which only the first element
 * of a composite may take (later ones are duplicates).
 */
public class UniqueCompositeId
{
  /**
   * Creates the id of the element of the id in the current composite.
   */
  public UniqueCompositeId(RenderingContext context, String id)
  {
    this(context, 0, id);
  }

  /**
   * Creates the id of the element of the id; the level is the nesting of
   * the composite it is asked for (only the innermost is kept).
   */
  public UniqueCompositeId(RenderingContext context, int level, String id)
  {
    Object composite = BaseLafUtils.getCompositeID(context);
    if (composite == null)
    {
      _id = id;
      _firstId = id;
      return;
    }
    _firstId = composite.toString();
    HashSet used = (HashSet)BaseLafUtils.getRenderingProperty(context, _USED_KEY);
    if (used == null)
    {
      used = new HashSet();
      BaseLafUtils.setRenderingProperty(context, _USED_KEY, used);
    }
    _duplicate = !used.add(_firstId);
    _id = _duplicate ? id : _firstId;
  }

  /**
   * Returns the id to write.
   */
  public String getId()
  {
    return _id;
  }

  /**
   * Returns the composite's id (the element's own outside a composite).
   */
  public String firstId()
  {
    return _firstId;
  }

  /**
   * Returns true if an earlier element already took the composite's id.
   */
  public boolean isDuplicate()
  {
    return _duplicate;
  }

  private static final Object _USED_KEY = new Object();

  private String  _id;
  private String  _firstId;
  private boolean _duplicate;
}
