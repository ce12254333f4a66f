package oracle.cabo.ui.data;

import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletRequest;

import oracle.cabo.share.util.CaboHttpUtils;

/**
 * A FlattenedDataSet subclass to retrieve ServletRequest parameters.
 */
public class ServletRequestDataSet extends FlattenedDataSet
{
  /**
   * Reads "<name>:length" straight from the request, giving 0 when it is missing or non-numeric.
   */
  public static int getDataSetLength(ServletRequest request, String dataSetName)
  {
    return getDataSetLength(request.getParameter(getLengthKey(dataSetName)));
  }

  public ServletRequestDataSet(
    ServletRequest request,
    String         name
    )
  {
    super(name);
    if (request == null)
      throw new NullPointerException();

    _request = request;
  }
  
  public ServletRequestDataSet(
    ServletRequest request,
    String         name,
    String         encoding
    ) throws UnsupportedEncodingException
  {
    this(request, name);
    CaboHttpUtils.validateEncoding(encoding);
    _encoding = encoding;
    
    // Request parameter names stay encoded, so a non-ASCII data set name cannot be matched by
    // direct lookup. The decoded parameters are cached up front instead.
    if ((encoding != null) && _isNonAscii(name))
      _copyParameters();
  }

  @Override
  protected String getParameter(String key)
  {
    // Copies lazily the first time a non-ASCII key is requested. After that every lookup is served
    // from the decoded cache.
    if ((_parameters == null) && (_encoding != null) && _isNonAscii(key))
      _copyParameters();

    if (_parameters != null)
      return (String)_parameters.get(key);

    String parameter = _request.getParameter(key);

    try
    {
      // If the encoding is rejected, the raw parameter is returned undecoded.
      return CaboHttpUtils.decodeRequestParameter(parameter, _encoding, null);
    }
    catch (UnsupportedEncodingException e)
    {
    }

    return parameter;
  }

  @Override
  protected DataSet createChildren(String name)
  {
    // Children share the request and encoding. An encoding that is rejected gives a null child.
    DataSet result = null;

    try
    {
      result = new ServletRequestDataSet(_request, name, _encoding);
    }
    catch (UnsupportedEncodingException e)
    {
    }
    
    return result;
  }


  private static boolean _isNonAscii(String name)
  {
    if (name == null)
      return false;
    
    // Determine whether the name is intended to be Unicode
    int len = name.length();
    for(int i = 0; i < len; i++)
    {
      // Any character above 0x7F counts as non-ASCII.
      if (name.charAt(i) > 0x007f)
        return true;
    }

    return false;
  }
  
  /**
   * Decodes the request parameters using the specified encoding and caches
   * the ones whose decoded names start with the data set name
   */
  private void _copyParameters()
  {
    Map parameters = new HashMap();
    Enumeration params = _request.getParameterNames();
    
    // Scratch buffer handed to every decode call in the loop.
    byte[] buffer = new byte[40];
    while (params.hasMoreElements())
    {
      String name = params.nextElement().toString();
      String param = _request.getParameter(name);
      try
      {
        String decodedName = CaboHttpUtils.decodeRequestParameter(name, _encoding, buffer);
        // Many names are going to start with a prefix of the dataset name.
        // Rather than store everything, we'll just save the ones that we'll
        // need to look at.
        if (!decodedName.startsWith(getDataSetName()))
          continue;

        // We can throw away the encoded values since we'll never get
        // values the straight way
        parameters.put(decodedName, CaboHttpUtils.decodeRequestParameter(param, _encoding, buffer));
      }
      catch (UnsupportedEncodingException e)
      {
      }
    }

    _parameters = parameters;
  }
  

  private Map _parameters;
  private ServletRequest _request;
  private String _encoding;
}
