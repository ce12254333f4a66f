package oracle.cabo.servlet.io;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.util.ConfigUtils;
import oracle.cabo.share.util.MultipartFormItem;

/**
 * DefaultFileUploadManager provides a default implementation of the FileUploadManager which
 * stores file uploads as <code>UploadedFile</code> objects held in the
 * <code>UploadedFileMap</code> of the current request.
 */

public class DefaultFileUploadManager extends BaseFileUploadManager
{

  /**
   * Initialize the settings from the servlet init params.
   */
  @Override
  public void init(ServletConfig config)
  {
    // -1 means the value has not been set; a value set through the setter before init is kept over
    // the init parameter.
    if (_maxMemory == -1)
    {
      String defaultMaxMemory = ConfigUtils.getInitParameterIgnoreCase(config, _MAX_MEMORY_KEY);
      if (defaultMaxMemory != null)
      {
        try
        {
          _maxMemory = Integer.parseInt(defaultMaxMemory);
        }
        catch (NumberFormatException e)
        {
          _log(config, _MAX_MEMORY_KEY, e);
          _maxMemory = _DEFAULT_MAX_MEMORY;
        }
      }
      else
      {
        _maxMemory = _DEFAULT_MAX_MEMORY;
      }
    }

     if (_maxDiskSpace == -1)
    {
      String defaultMaxDisk = ConfigUtils.getInitParameterIgnoreCase(config, _MAX_DISK_SPACE_KEY);
      if (defaultMaxDisk != null)
      {
        try
        {
          _maxDiskSpace = Integer.parseInt(defaultMaxDisk);
        }
        catch (NumberFormatException e)
        {
          _log(config, _MAX_DISK_SPACE_KEY, e);
          _maxDiskSpace = _DEFAULT_MAX_DISK_SPACE;
        }
      }
      else
      {
        _maxDiskSpace = _DEFAULT_MAX_DISK_SPACE;
      }
    }

    if (_tempDir == null)
    {
      _tempDir = ConfigUtils.getInitParameterIgnoreCase(config, _TEMP_DIR_KEY);
    }
  }

  public long getMaxDiskSpace()
  {
    return  _maxDiskSpace;
  }
  /**
   * Negative values are clamped to 0. Unlike setMaxMemory, this setter does not clamp, so -1 set
   * here is treated as unset by init.
   */
  public void setMaxDiskSpace(long M)
  {
    _maxDiskSpace =  Math.max(0, M);
  }

  /**
   * @return the maximum memory in bytes allowed for the files uploaded in a single request
   */
  public long getMaxMemory()
  {
     return _maxMemory;
   }

  /**
   * This value is stored as given, with no clamping.
   */
  public void setMaxMemory(long K)
  {
    _maxMemory = K;
  }
  /**
   * @return the path for the temporary directory used to hold uploaded disk files.
   */
  public String getTempDirectory()
  {
    return _tempDir;
  }
  /**
   * Set the path for the temporary directory used to hold uploaded disk files.
   */
  public void setTempDirectory(String path)
  {
    _tempDir = path;
  }
  /**
   * Perform the actual file upload.  This loads the file into an
   * <code>UploadedFile</code> and puts it into
   * the <code>UploadedFileMap</code>.  The file name will
   * be returned as the string for the map.
   */
  @Override
  protected String doUploadFile(
    BajaContext ctx,
    Page        page,
    MultipartFormItem item
    ) throws IOException
  {

    // One map is shared by every file in the request; it is created and stored on the first
    // upload.
    UploadedFileMap ufm = UploadedFileMap.getUploadedFileMap(ctx);
    if (ufm == null)
    {
      ufm = new UploadedFileMap();
      UploadedFileMap.__setUploadedFileMap(ctx,ufm);
    }
    UploadedFile ufile  = new UploadedFile();

    // Each file gets only the memory and disk space left after earlier files. For example, with
    // 100K of memory and 60K already used, this file may use 40K of memory.
    ufile.__loadFile(item, _maxMemory - ufm.__getTotalMemory(), _maxDiskSpace - ufm.__getTotalDiskSpace(), _tempDir);
    ufm.__putUploadedFile(item.getName(), ufile);
    // The field's value in the request becomes the client's filename; the file contents are
    // reached through the UploadedFileMap.
    return item.getFilename();
  }

  private void _log(
    ServletConfig config,
    String        key,
    Throwable     e
    )
  {
    ServletContext context = config.getServletContext();
    context.log("Error Parsing Servlet Init Param:" + key, e);
  }

  private long      _maxMemory            = -1;
  private long      _maxDiskSpace         = -1;
  private String    _tempDir              = null;
  private static final String _MAX_MEMORY_KEY       = "oracle.cabo.servlet.io.MaxMemory";
  private static final String _MAX_DISK_SPACE_KEY   = "oracle.cabo.servlet.io.MaxDiskSpace";
  private static final String _TEMP_DIR_KEY         = "oracle.cabo.servlet.io.TempDir";
  private static final long _DEFAULT_MAX_MEMORY   = 100 * 1024;            // 100Kb
  /**
   * This is 2,048,000 bytes, because it multiplies 2 * 1024 * 1000 rather than 2 * 1024 * 1024.
   */
  private static final long _DEFAULT_MAX_DISK_SPACE = 2 * 1024 * 1000;   // 2 Mb
}
