package oracle.cabo.ui.laf.base;

import java.io.IOException;

import javax.servlet.ServletException;

import oracle.cabo.ui.RenderingContext;

/**
 * Includes the output of a servlet or page into the page being rendered.
 */
public interface Includer
{
  /**
   * Returns true if servlets can be included by name.
   */
  public boolean canIncludeByName();

  /**
   * Includes the servlet of the given name.
   */
  public void includeByName(RenderingContext context, String name)
    throws IOException, ServletException;

  /**
   * Includes the resource at the given path.
   */
  public void includeByPath(RenderingContext context, String path)
    throws IOException, ServletException;
}
