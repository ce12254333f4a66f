/*
 * Builds a NavigateEventHandler from an element with a required parameter attribute and <when>
 * children that map a value to a page. startElement resets the state, and each <when> adds one
 * mapping. endElement returns a handler only if the parameter is present and at least one mapping
 * was recorded; otherwise it returns null.
 */
package oracle.cabo.servlet.xml.parse;

import java.util.Dictionary;
import java.util.Hashtable;

import oracle.cabo.servlet.ServletConstants;
import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;

import org.xml.sax.Attributes;

/**
 * Parser for NavigateEventHandlers.
 */
class NavigateEventHandlerParser extends BaseNodeParser
  implements ServletConstants
{
  @Override
  public void startElement
    (ParseContext pContext, String pNamespace, String pLocalName, Attributes pAtts)
  {
     _parameter = getRequiredAttribute(pContext, pAtts, "parameter");
    // A fresh table for each element keeps mappings from leaking between handlers.
    _results = new Hashtable(5);
  }

  @Override
  public Object endElement(ParseContext pContext, String pNamespace, String pLocalName)
  {
    if (_parameter != null && !_results.isEmpty())
      return new NavigateEventHandler(_parameter, _results);

    return null;
  }

  @Override
  public NodeParser startChildElement(ParseContext pContext,
                                 String       pNamespace,
                                 String       pLocalName,
                                 Attributes   pAtts)
  {
    if ("when".equals(pLocalName))
    {
      // Only one level deep allowed.
      if (_depth == 1)
        return null;

      _depth++;

      String value = getRequiredAttribute(pContext, pAtts, "value");
      String page = getRequiredAttribute(pContext, pAtts, "page");

      // Both attributes are needed; a repeated value replaces the earlier page, so value="x" seen
      // twice keeps the last page.
      if (value != null && page != null)
        _results.put(value, page);

      return this;
    }
    else
      return null;
  }

  @Override
  public void endChildElement(ParseContext pContext,
                              String       pNamespace,
                              String       pLocalName)
  {
    // This pairs with the increment made when a <when> starts.
    _depth--;
  }

  private int _depth;
  private String _parameter;
  private Dictionary _results;
}
