package oracle.cabo.ui.jsps.tags;

import javax.servlet.jsp.tagext.Tag;

/**
 * Marks the tags of this library, so that a tag can find its nearest
 * enclosing UIX tag and ignore other tags in between.
 */
public interface UIXTag extends Tag
{
}
