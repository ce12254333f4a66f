package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NamespaceURI;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.XMLUtils;
import oracle.cabo.ui.data.DataProvider;
import oracle.cabo.ui.data.provider.DefaultingDataProvider;
import oracle.cabo.ui.data.provider.TableDataProvider;

import org.xml.sax.Attributes;

/**
 * Parser for the element named by
 * UIConstants.PROVIDER_ATTR.getAttributeName().
 */
class DataProviderAttrParser extends BaseNodeParser
{
  public DataProviderAttrParser()
  {
    // No-op
  }

  // If we get <data> children, we add them to _tdp.
  private TableDataProvider _tdp;

  // Data we need for one child
  private NamespaceURI _dataName;

  // There is a bunch of state we need to keep around as we parse down
  // vs. up.  These are values for _state:
  private int           _state = _ROOT_STATE;
  private static final int _ROOT_STATE = 0;
  private static final int _DATA_STATE = 1;

  // Provider parsed from the "source" attribute; it serves as the default
  // for the <data> children.
  private DataProvider    _includedProvider;

  /**
   * An include that fails only logs a warning; any <data> children still produce a provider.
   */
  public void startElement(ParseContext context,
                           String namespaceURI,
                           String localName,
                           Attributes atts)
  {
    String source = atts.getValue("source");
    if (source != null)
    {
      try
      {
        _includedProvider =
          (DataProvider)XMLUtils.parseInclude(context, source, DataProvider.class);
      }
      catch (Exception e)
      {
        logWarning(context, "Could not parse " + source, e);
      }
    }
  }

  //
  // PARSE DOWN
  //

  public NodeParser startChildElement(ParseContext context,
                                      String       namespaceURI,
        	                      String       localName,
                                      Attributes   atts)
  {
    switch (_state)
    {
      case _ROOT_STATE:
      {
        // Any other root child falls through to return null and is not parsed.
        if ("data".equals(localName))
        {
          // Read the "name" out of this element, and remember where
          // we are.
          _state = _DATA_STATE;

          // With no name, the state is still set, so the child is parsed and then dropped in
          // addCompletedChild().
          String rawName = getRequiredAttribute(context, atts, "name");
          if (rawName != null)
          {
            NamespaceURI name = NamespaceUtils.createNamespaceURI(context, rawName);
            _dataName = name;
          }

          return this;
        }
      }
      break;

      case _DATA_STATE:
      {
        // Inside <data>, get the parser for DataProvider:
        return context.getParser(DataProvider.class,
                                 namespaceURI, localName);
      }
    }

    // Otherwise, we don't know how to handle this element:
    return null;
  }

  public void endChildElement(ParseContext context,
                              String   namespaceURI,
                              String   localName)
  {
    // We're about to parse up a child, so return to the initial state.
    _state = _ROOT_STATE;
  }

  public void addCompletedChild(ParseContext context,
                                String namespaceURI,
                                String localName,
                                Object child)
  {
    // We may have _state be _DATA_STATE, and get a <null/> as a child,
    // so we have to undo the state here:
    _state = _ROOT_STATE;

    if (child instanceof DataProvider)
    {
      // If there's no name, we have to skip this child:
      NamespaceURI dataName = _dataName;
      if (dataName != null)
      {
        // The TableDataProvider is created lazily, only when there
        // are <data> children.
        if (_tdp == null)
        {
          _tdp = new TableDataProvider();
        }

        // Finally, add the DataProvider using the right key:
        DataProvider dataProvider = (DataProvider)child;
        // A name of "*" registers the provider for the whole namespace instead of one name.
        if ("*".equals(dataName.getName()))
        {
          _tdp.put(dataName.getNamespace(), dataProvider);
        }
        else
        {
          _tdp.put(dataName.getNamespace(), dataName.getName(), dataProvider);
        }
      }
    }
    // Clear _dataName, also when the child isn't a DataProvider or
    // no name was read.
    _dataName = null;
  }

  /**
   * Called to get the resulting object from the node's parser.
   * Returns the provider built from the <data> children, the provider from
   * the "source" attribute, or both combined with the former taking
   * precedence.
   */
  public Object endElement(ParseContext context,
                           String namespaceURI,
                           String localName)
  {
    // Returns null when there was neither a "source" provider nor any <data> children.
    if (_includedProvider == null)
      return _tdp;

    // There were no <data> children, so just return this:
    if (_tdp == null)
      return _includedProvider;

    // The <data> children are consulted first, and the included provider supplies anything they
    // lack.
    return new DefaultingDataProvider(_tdp, _includedProvider);
  }
}
