// Stand-in for the outside media library's oracle.ord.html.OrdURLBuilder: builds the URL at which
// a media attribute's content is delivered.
package oracle.ord.html;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import oracle.jbo.Row;

/**
 * Builds the delivery URL of a row's media attribute: the delivery path, with the application
 * module, view object, row key and attribute that locate the media as query parameters.
 */
public class OrdURLBuilder
{
  /**
   * Creates the builder for the media attribute of a row.
   */
  public OrdURLBuilder(
    String rootAppModuleName,
    String viewObjectPath,
    Row    row,
    String attributeName,
    String deliveryPath,
    String appModuleDefNames)
  {
    _parameters = new String[]
    {
      "rootAppModule", rootAppModuleName,
      "appModule", appModuleDefNames,
      "viewObject", viewObjectPath,
      "rowKey", row.getKey().toStringFormat(true),
      "attribute", attributeName,
    };
    _deliveryPath = deliveryPath;
  }

  /**
   * Returns the delivery URL.
   */
  public String getOrdDomainURL()
  {
    StringBuffer url = new StringBuffer(_deliveryPath);
    char separator = (_deliveryPath.indexOf('?') < 0) ? '?' : '&';
    for (int i = 0; i < _parameters.length; i += 2)
    {
      url.append(separator).append(_parameters[i]).append('=');
      try
      {
        url.append(URLEncoder.encode(String.valueOf(_parameters[i + 1]), "UTF-8"));
      }
      catch (UnsupportedEncodingException e)
      {
        throw new IllegalStateException(e.toString());
      }
      separator = '&';
    }
    return url.toString();
  }

  private final String[] _parameters;
  private final String   _deliveryPath;
}
