package oracle.cabo.ui.laf.base.xhtml;

import java.util.HashMap;
import java.util.HashSet;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.laf.base.BaseLafUtils;

/**
 * The id an element takes inside a view/edit switcher: the switcher's
 * composite id in place of the element's own, which only the first element
 * of a composite may take (later ones are duplicates). Outside a switcher
 * it is the element's own id with a suffix, as the element's own id stays
 * with the field inside it: the first component asking takes it, and a
 * later one of the same id (the field of a message) is a duplicate.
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
   * the composite it is asked for: the component asking renders in the
   * context that many parent contexts up.
   */
  public UniqueCompositeId(RenderingContext context, int level, String id)
  {
    Object composite = BaseLafUtils.getCompositeID(context);
    if (composite == null)
    {
      // The owners map lives in the context of the component asking, which is that many parent
      // contexts up.
      for (int i = 0; i < level; i++)
        context = context.getParentContext();
      _firstId = id + _SUFFIX;
      HashMap owners = (HashMap)BaseLafUtils.getRenderingProperty(context, _OWNERS_KEY);
      if (owners == null)
      {
        owners = new HashMap();
        BaseLafUtils.setRenderingProperty(context, _OWNERS_KEY, owners);
      }
      // The first context to ask for this id is kept as its owner.
      if (!owners.containsKey(_firstId))
        owners.put(_firstId, context);
      // Contexts are compared by identity, so the owning context asking again still gets the id,
      // and any other context is a duplicate.
      _duplicate = (owners.get(_firstId) != context);
      _id = _duplicate ? null : _firstId;
      return;
    }
    _firstId = composite.toString();
    HashSet used = (HashSet)BaseLafUtils.getRenderingProperty(context, _USED_KEY);
    if (used == null)
    {
      used = new HashSet();
      BaseLafUtils.setRenderingProperty(context, _USED_KEY, used);
    }
    // add returns false when the composite id is already taken; a duplicate falls back to the
    // element's own id.
    _duplicate = !used.add(_firstId);
    _id = _duplicate ? id : _firstId;
  }

  /**
   * Returns the id to write (none for a duplicate outside a switcher).
   */
  public String getId()
  {
    return _id;
  }

  /**
   * Returns the composite's id (outside one, the element's own with the suffix).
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
  // the contexts of the components that took the ids outside a switcher
  private static final Object _OWNERS_KEY = new Object();
  private static final String _SUFFIX = "_uixc";

  private String  _id;
  private String  _firstId;
  private boolean _duplicate;
}
