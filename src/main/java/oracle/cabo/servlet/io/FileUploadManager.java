package oracle.cabo.servlet.io;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.PageEvent;

/**
 * Reads multipart requests, storing their uploaded files, and turns them
 * into page events.
 */
public abstract class FileUploadManager
{
  /**
   * Reads the settings of the manager from the servlet's init parameters.
   */
  public void init(ServletConfig config)
  {
  }

  /**
   * Releases the manager.
   */
  public void destroy()
  {
  }

  /**
   * Reads a multipart request and returns its event, or null to decode
   * the request parameters instead.
   */
  public abstract PageEvent decodeMultipartRequest(BajaContext context,
                                                   Page page)
    throws IOException, ServletException;
}
