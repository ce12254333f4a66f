package oracle.cabo.data.jbo.servlet.io;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.ServletRequest;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.io.BaseFileUploadManager;
import oracle.cabo.servlet.util.ConfigUtils;
import oracle.cabo.share.util.Bindable;
import oracle.cabo.share.util.MultipartFormItem;
import oracle.ord.im.OrdDomainUtil;
import oracle.ord.im.OrdHttpUploadFile;

/**
 * Provides an implementation of UploadFileManager that can be used
 * when Oracle InterMedia is used to upload and process document files
 * in Baja.
 *
 * This implementation creates an OrdHttpUploadFile object (a handle for
 * the temp image file created by the Oracle InterMedia Java library)
 * and stores it in a Java Map. 
 *
 * The Map is held by a Bindable form; when the form is unbound, the
 * temporary files of all stored uploads are released.
 */
public class OrdFileUploadManager extends BaseFileUploadManager 
{
  public void init(ServletConfig servletConfig)
  {
    // -1 marks "not configured", so values already read are kept until destroy resets them.
    if (_maxMemory == -1)
    {
      // Read max memory entry from servlet config params
      String maxMemConfig = ConfigUtils.getInitParameterIgnoreCase(
                                             servletConfig, _ORD_MAX_MEMORY_KEY);
      // A non-numeric init parameter makes parseInt throw NumberFormatException out of init.
      if (maxMemConfig != null)
        _maxMemory = Integer.parseInt(maxMemConfig);
      else
        _maxMemory = _MAX_MEMORY;
    }

    if (_tempDir == null)
    {
      // Read tempDir from servlet config params
      _tempDir = ConfigUtils.getInitParameterIgnoreCase(
                                    servletConfig, _ORD_TEMP_DIR_KEY);
    }
  }

  /**
   * Resetting to the unset markers makes the next init read the servlet parameters again.
   */
  public void destroy()
  {
    _maxMemory = -1;
    _tempDir   = null;
  }

  protected String doUploadFile(BajaContext context, Page page,
                                MultipartFormItem item) throws IOException
  {
    ServletRequest req = context.getServletRequest();
    // This passes the whole request's content length, not the size of this one item.
    return _processUploadFile(context, page, item, req.getContentLength());
  }

  private String _processUploadFile(BajaContext context, Page page,
                                    MultipartFormItem item, long contentLength)
                                          throws IOException
  {
    // The length is narrowed to int, so requests over Integer.MAX_VALUE bytes wrap to a wrong
    // value.
    OrdHttpUploadFile inFile = 
        OrdDomainUtil.getOrdHttpUploadFile(item.getFilename(), item.getContentType(),
                                    item.getInputStream(), (int) contentLength,
                                    _maxMemory, _tempDir );

    // Check if context already has a map of uploaded files
    Map ordFileUploadMap =
      (Map) context.getProperty("http://xmlns.oracle.com/uix/bc4j", "ordFileUploadMap");

    // The form is stored in the context, not the map, so that unbinding it can release the
    // temporary files.
    if (ordFileUploadMap == null)
    {
      // Create the OrdFileUploadForm and add it to the context
      // under key "ordFileUploadMap"
      OrdFileUploadForm ordFileUploadForm = new OrdFileUploadForm();
      context.setProperty("http://xmlns.oracle.com/uix/bc4j", "ordFileUploadMap",
                          ordFileUploadForm);
      ordFileUploadMap = (Map) ordFileUploadForm.getValue();
    }
    
    // Add input image item to map
    String inFileName = item.getName();
    // Keyed by the form item name; a second upload under the same name replaces the earlier entry
    // in the map.
    ordFileUploadMap.put(inFileName, inFile);

    return inFileName;
  }

  /**
   * Bindable holder whose value is the map of uploads; unbinding releases every file and empties
   * it.
   */
  class OrdFileUploadForm implements Bindable
  {
    OrdFileUploadForm()
    {
      _files = new Hashtable();
    }

    public Object getValue()
    {
      return _files;
    }

    public void bindValue()
    {
    }

    /**
     * Releases each upload's temporary file, then clears the table so a second unbind releases
     * nothing twice.
     */
    public void unbindValue()
    {
      // When the form is unbound destroy the temporary files associated
      // with all the OrdHttpUploadFile objects (by calling release()).

      Enumeration ufos = _files.elements();
      while (ufos.hasMoreElements())
      {
        Object ufo = ufos.nextElement();
        // Hashtable rejects null values, so this check never skips an entry put through this
        // class.
        if (ufo != null)
        {
          OrdHttpUploadFile uploadFile = (OrdHttpUploadFile) ufo;
          uploadFile.release();
        }
      }
      _files.clear();
    }

    public OrdHttpUploadFile get(String name)
    {
      return (OrdHttpUploadFile) _files.get(name);
    }

    public void put(String name, OrdHttpUploadFile file)
    {
      _files.put(name, file);
    }

    private Hashtable   _files;
  }

  private int    _maxMemory = -1;
  private String _tempDir   = null;

  private static final String _ORD_MAX_MEMORY_KEY =
    "oracle.cabo.data.jbo.servlet.ord.HttpMaxMemory";

  private static final String _ORD_TEMP_DIR_KEY =
    "oracle.cabo.data.jbo.servlet.ord.HttpTempDir";

  private static final int _MAX_MEMORY  = 100 * 1024; // 100K
}
