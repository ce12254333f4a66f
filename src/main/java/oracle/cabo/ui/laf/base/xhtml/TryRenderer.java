/*
 * Adds partial page handling to the base try renderer. preflush pushes a rendered partial target
 * and postflush pops it, so the two calls must come in pairs. setProperty drops one library
 * property while a partial page context exists but no partial target is current, and passes every
 * other property to the superclass.
 */
package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.share.util.NamespaceMap;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.partial.PartialPageContext;
import oracle.cabo.ui.partial.PartialPageUtils;

public class TryRenderer extends oracle.cabo.ui.laf.base.TryRenderer
{
  protected void preflush(RenderingContext context,
                          UINode           node) throws IOException
  {
    PartialPageContext partialPageContext =  PartialPageUtils.getPartialPageContext(context);
    if (partialPageContext != null)
    {
      // The pushed name marks output written between preflush and postflush, where postflush pops
      // it again.
      partialPageContext.pushRenderedPartialTarget(context, "__flushingTry");
    }
  }
  
  protected void postflush(RenderingContext context,
                          UINode           node) throws IOException
  {
    PartialPageContext partialPageContext =  PartialPageUtils.getPartialPageContext(context);
    if (partialPageContext != null)
    {
      partialPageContext.popRenderedPartialTarget(context);
    }
  }

  @Override
  protected void setProperty(RenderingContext context, NamespaceMap nameSpaces,
                             String namespace, Object name, Object value)
  {
    PartialPageContext partialPageContext =
      PartialPageUtils.getPartialPageContext(context);
    // Without a partial page context the check is skipped, so the property always reaches the
    // superclass.
    if (partialPageContext != null && _isLibraryProperty(namespace, name))
    {
      // With no current partial target the property is silently ignored.
      if (partialPageContext.getCurrentPartialTarget() == null)
        return;
    }

    super.setProperty(context, nameSpaces, namespace, name, value);
  }

  private boolean _isLibraryProperty(String namespace, Object name)
  {
    if ("http://xmlns.oracle.com/uix/ui" != namespace)
      return false;

    if ("_t.gif" != name)
      return false;

    return true;
  }
}
