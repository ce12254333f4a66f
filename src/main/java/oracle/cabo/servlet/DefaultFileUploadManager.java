package oracle.cabo.servlet;

import java.io.IOException;

import javax.servlet.ServletException;

import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.servlet.io.BaseFileUploadManager;
import oracle.cabo.share.util.MultipartFormItem;

/**
 * ABM http file upload manager to match the traditional default behavior
 * for file uploads to PageBroker.shouldHandleUploadFile
 */
    class DefaultFileUploadManager
      extends BaseFileUploadManager
    {
      @Override
      public PageEvent decodeMultipartRequest(BajaContext context, Page requestedPage)
        throws IOException, ServletException
      {
        // Returning null tells the caller the multipart body was not decoded here, so the event
        // comes from the normal decoder instead.
        if (_getPageBroker(context)
            .shouldHandleUploadFile(context,requestedPage))
        {
          return super.decodeMultipartRequest(context, requestedPage);
        }
        else
        {
          return null;
        }
      }

      /**
       * Delegates the handling of the uploaded file to the page broker.
       */
      @Override
      protected String doUploadFile(BajaContext context, Page requestedPage, MultipartFormItem item)
                     throws IOException
      {
        return _getPageBroker(context).
                 doUploadFile(context, requestedPage, item);
      }

      private AbstractPageBroker _getPageBroker(BajaContext context)
      {
        // Assumes the broker service is an AbstractPageBroker; any other broker causes a
        // ClassCastException.
        return (AbstractPageBroker)context.getService(PageBroker.class, null);
      }
    }
