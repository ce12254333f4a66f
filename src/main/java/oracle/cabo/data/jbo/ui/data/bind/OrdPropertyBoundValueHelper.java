package oracle.cabo.data.jbo.ui.data.bind;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.data.jbo.def.RootAppModuleDef;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.jbo.AttributeDef;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.ViewObject;
import oracle.jbo.common.PropertyMetadata;
import oracle.ord.html.OrdURLBuilder;
import oracle.ord.im.OrdDomainIOInterface;
import oracle.ord.im.OrdImageDomain;
import oracle.ord.im.OrdVideoDomain;

/**
 * This is an ORD helper class implement getting ORD Domain's properties requiring ORD jar 
 * files in the classpath
 * @see oracle.ord.im.OrdDomainUtil
 */
class OrdPropertyBoundValueHelper
{
 /**
  * Returns the ORD property chosen by the binding's name, or null when there is no attribute data,
  * no domain value, or the name is unrecognised.
  */
 public static Object getValue(OrdPropertyBoundValue binding,
                                RenderingContext        rc)
  {
    // This code relies on "http://xmlns.oracle.com/uix/bc4j" elements,
    // which we know will be present because we're doing Jbo data
    // binding here.  This support is currently in the Cabo
    // jbo module, so we just reach in for the information we need.

    // Find the .../uix/bc4j "attrData" element for this attribute def.
     DataObject attrData = (DataObject)
      rc.getProperty("http://xmlns.oracle.com/uix/bc4j", "attrData");  

    String name = binding.getName(rc);
    if (attrData != null)
    {
      // Get the OrdDomainIOInterface
      OrdDomainIOInterface odioi = 
        (OrdDomainIOInterface)attrData.selectValue(rc,"value");
      if (odioi != null)
      {
        // Only image and video domains have a width; other domains, lookup errors and non-positive
        // sizes all yield null.
        if ("width".equals(name))
        {
          int width=0;
          try
          {
            if(odioi instanceof OrdImageDomain)
            {
               width = ((OrdImageDomain)odioi).getWidth();
            }
            else if(odioi instanceof OrdVideoDomain)
            {
               width = ((OrdVideoDomain)odioi).getWidth();
            }
          }
          catch (Exception oex)
          {
            width =0;
          }
          if(width > 0)
          {
            return IntegerUtils.getInteger(width);
          }
          return null;
        }
        else if ("height".equals(name))
        {
          int height=0;
          try
          {
            if(odioi instanceof OrdImageDomain)
            {
               height = ((OrdImageDomain)odioi).getHeight();
            }
             else if(odioi instanceof OrdVideoDomain)
            {
               height = ((OrdVideoDomain)odioi).getHeight();
            }
         }
          catch (Exception oex)
          {
            height =0;
          }
          if(height > 0)
          {
            return IntegerUtils.getInteger(height);
          }
          return null;
        }
        else if ("contentType".equals(name))
        {
          // A failure reading the MIME type is swallowed and reported as null.
          String contentType=null;
          try
          {
            contentType = odioi.getMimeType();
          }
          catch (Exception oex)
          {
            contentType = null;
          }
          return contentType;
        }
        else if ("attrName".equals(name))
        {
          // Assumes the attrDef property is set whenever attrData is; otherwise this throws
          // NullPointerException.
          return ((AttributeDef)rc.getProperty("http://xmlns.oracle.com/uix/bc4j", "attrDef")).getName();
        }
        else if ("url".equals(name))
      {
        // get root am name
        RootAppModuleDef rootDef = (RootAppModuleDef)
          rc.getProperty("http://xmlns.oracle.com/uix/bc4j", 
          "rootAppModuleDef");
        String rootAmName = rootDef.getName();

        // get the view object
        ViewObject vo = (ViewObject)
          rc.getProperty("http://xmlns.oracle.com/uix/bc4j", 
          "viewObject");

        String amConfigStr =                    
         rootDef.getConfigName();  
        String amDefStr = 
            rootDef.getDefFullName();
        // The definition name and configuration are joined with a dot, e.g. "pkg.AppModule" and
        // "AppModuleLocal" give "pkg.AppModule.AppModuleLocal".
        String amDefNames = amDefStr + "." + amConfigStr;

        String voPath = ((RowSet)rc.
                                   getProperty("http://xmlns.oracle.com/uix/bc4j", 
                                               "rowSet")).getViewObject().
          getFullName();

        // get the row
        Row row = (Row)rc.getProperty("http://xmlns.oracle.com/uix/bc4j", "row");
        row.getKey().toStringFormat(false); 
            
        // get the attr Name
        String attrKey = ((AttributeDef)
          rc.getProperty("http://xmlns.oracle.com/uix/bc4j", "attrDef")).getName();
        // The session environment's "ord.RetrievePath" takes precedence; a null or empty value
        // falls back to the ORD_RETRIEVE_PATH property metadata.
        String destPath =(String) 
          vo.getApplicationModule().getSession().getEnvironment().
            get("ord.RetrievePath");
        if(destPath == null || destPath.length() == 0)
          destPath = PropertyMetadata.ORD_RETRIEVE_PATH.getProperty();
        return(new OrdURLBuilder(rootAmName, voPath, row, attrKey, destPath,
                                 amDefNames).getOrdDomainURL());
        }
     }
    }
    // In all other situations, return null.
    return null;

  }
}
