package oracle.cabo.data.jbo.servlet.event;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import oracle.cabo.servlet.BajaContext;
import oracle.jbo.ApplicationModule;
import oracle.jbo.AttributeDef;
import oracle.jbo.AttributeList;
import oracle.jbo.common.MOMProperties;
import oracle.jbo.common.PropertyMetadata;
import oracle.ord.im.OrdDomainIOInterface;
import oracle.ord.im.OrdDomainUtil;
import oracle.ord.im.OrdFileSource;
import oracle.ord.im.OrdHttpUploadFile;

/**
* The two methods belonging to this class are for handling OrdImage attributes.
* Any reference to OrdImage-related classes should be contained in this class.
* @see SetAttributeEventHandler
 */
class SetAttributeEventHandlerHelper 
{
  /**
   * Returns the uploaded file stored in the file-upload map of the
   * BajaContext under the given event parameter, or null if there is
   * no parameter, no map or no such file.
   * @param context The bajacontext holding the file-upload map
   * @param eventParamKey The key used to access map that holds file upload events
   * @return an OrdHttpUploadFile object holding file upload events
   * @see #prehandleUploadedFileRef
   */
  public static Object getUploadedFileRef(BajaContext context, String eventParamKey)
    throws Throwable
  {
    // A missing parameter means no upload.
    if (eventParamKey == null)
      {
        return null;
    }
    
    Map ordFileUploadMap =
      (Map)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", "ordFileUploadMap");
      
      if (ordFileUploadMap == null)
      {
        return null;
    }
    // The cast fails with ClassCastException if the map holds another type under this key.
    return (OrdHttpUploadFile)ordFileUploadMap.get(eventParamKey);
  }

 /**
   * Stores the given uploaded file on the attribute list. If the file has
   * no original name or no content, there is no effect. Otherwise a temporary
   * file is created from the upload and set as the content source of the
   * attribute's existing or newly created Ord object.
   * @param context The bajacontext for accessing appModule
   * @param attrList The attribute list to which upload file is passed 
   * @param attrDef The attribute definition determined by event key
   * @param uploadObj An OrdHttpUploadFile object holding file upload events
   * @see #getUploadedFileRef
   */
  public static void prehandleUploadedFileRef(BajaContext context,
                                              AttributeList attrList,
                                              AttributeDef attrDef,
                                              Object uploadObj)
    throws Throwable
  {
    OrdHttpUploadFile uploadFile = (OrdHttpUploadFile)uploadObj;
    
    // An upload with an empty file name or no content is treated as no file, so the attribute
    // stays unchanged.
    if (uploadFile.getOriginalFileName().equals("") ||
        uploadFile.getContentLength() <= 0)
      return;
    
    // Temporary directory for any local file processing
    String tempDirectory = 
      _getBC4JTempDir((ApplicationModule)
                      context.getProperty("http://xmlns.oracle.com/uix/bc4j", "appModule"));
    // Instantiate a local OrdFileSource from the uploaded content
    OrdFileSource ordFileSrc = null;
    try
      {
        ordFileSrc = OrdDomainUtil.createTempFile(uploadFile.getInputStream(),
                                        uploadFile.getMimeType(),
                                        tempDirectory);
      }
    catch (Exception ex)
    {
      // The cause is discarded; only this message reaches the caller.
      throw new java.io.IOException("Can not create temporary file.");
    }
    // Get the existing value or instantiate a new, empty Ord object
    OrdDomainIOInterface ordDomObject = (OrdDomainIOInterface)            
      attrList.getAttribute(attrDef.getIndex());                   
    // Keeps the existing ord object when there is one, so only its content source is replaced.
    if (ordDomObject == null)
    {
      // Instantiate a new empty Ord object
      ordDomObject = (OrdDomainIOInterface)OrdDomainUtil.newInstance(attrDef);
    }
    // Set the content source from the uploaded file.
    ordDomObject.setContentSource(ordFileSrc);
    // Set the new value in the entity row
    attrList.setAttribute(attrDef.getIndex(), ordDomObject);
 }
  
  /**
  * Returns the temporary directory
  * @return the temp directory of the BC4J
  */
   private static String _getBC4JTempDir(ApplicationModule am)
  {
    String temp = null;
    if (am != null)
    {
      temp = 
          (String)am.getSession().getEnvironment().get(
                                    "jbo.tmpdir");
    }
    
    // Order of lookup: session environment, then the configured temporary files home, then the
    // working directory.
    if (temp == null || temp.length() == 0)
    {
      temp = PropertyMetadata.TEMPORARY_FILES_HOME.getProperty();
      if (temp == null || temp.length() == 0)
        temp = System.getProperty("user.dir")+File.separatorChar;
    }
    // set the temp dir to use the same value for both settings 
    MOMProperties.setProperty("jbo.tmpdir", temp); 
    return temp;
  }
}
