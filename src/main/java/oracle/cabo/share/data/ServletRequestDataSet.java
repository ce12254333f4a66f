package oracle.cabo.share.data;

import javax.servlet.ServletRequest;

/**
  * Subclass of DataSet that handles params from
  * a Servlet Request.
  */
public class ServletRequestDataSet extends FlattenedDataSet
{
  /**
   * Reads the same "name:length" parameter a ServletRequestDataSet of that name would, without
   * building the data set.
   */
  public static int getDataSetLength(ServletRequest request,
                                     String dataSetName)
  {
    return getDataSetLength(request.getParameter(getLengthKey(dataSetName)));
  }

  public ServletRequestDataSet(ServletRequest request, String name)
  {
    // The name may be null, which makes this set read unprefixed top-level parameters.
    super(name);

    // Rejecting null here means every later getParameter call can use the request without a check.
    if (request == null)
    {
      throw new NullPointerException();
    }
    
    _request = request;
  }

  /**
   * Returns the value of the specified data set parameter.
   * @param param the value to extract
   * @return the value or null
   */
  protected String getParameter(String param)
  {
    return _request.getParameter(param);
  }

  /**
   * Returns the child DataSet for the specified name, which
   * looks up the associated data set by flattened name.
   * @param dataSetName the data set desired
   * @return the DataSet based on the specified data set name
   */
  protected DataSet createChildren(String dataSetName)
  {
    // Children reuse the same request, so the whole tree reads from one set of request parameters.
    return new ServletRequestDataSet(_request, dataSetName);
  }

  private ServletRequest _request;
}
