package oracle.cabo.servlet.xml.parse;

import oracle.cabo.servlet.event.GoEventHandler;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.beans.BeanParser;
import oracle.cabo.share.xml.beans.IntrospectionBeanDef;

import org.xml.sax.Attributes;

/**
 * Parser for GoEventHandlers.
 */
public class GoEventHandlerParser extends BeanParser
{
  public GoEventHandlerParser()
  {
    super(_GET_BEAN_DEF);
  }

  @Override
  public NodeParser startChildElement(ParseContext pContext,
                                      String       pNamespace,
                                      String       pLocalName,
                                      Attributes   pAtts)
  {
    NodeParser subParser;

    // Child elements go to the bean parser only while no property is open, so the bean parser
    // never sees the children of a property.
    if (_propertyName == null)
    {
      subParser = super.startChildElement(pContext, pNamespace,
                                          pLocalName, pAtts);
      if (subParser != null)
        return subParser;

      if ((pNamespace.equals("http://xmlns.oracle.com/uix/controller")) &&
          (pLocalName.equals("property")))
      {
        // A property without a name gets the ignore parser and leaves _propertyName null, so its
        // text is never collected.
        _propertyName = getRequiredAttribute(pContext, pAtts, "name");
        if (_propertyName == null)
        {
          return getIgnoreParser();
        }
        else
        {
          String value = pAtts.getValue("value");

          // The value attribute takes precedence over text: for <property name="a"
          // value="b">c</property>, a=b is recorded and "c" is discarded at the closing tag
          // because _propertyFinished is true.
          if (value != null)
          {
            _getEventHandler().addProperty(_propertyName, value);
            _propertyFinished = true;
          }
          else
            _propertyFinished = false;

          // Returning this keeps the property's nested elements and text routed back to this
          // parser.
          return this;
        }
      }
    }
    else if (!_propertyFinished &&
             pNamespace.equals("http://xmlns.oracle.com/uix/controller"))
    {
      if ("parameter".equals(pLocalName))
      {
        String name = getRequiredAttribute(pContext, pAtts, "name");
        if (name != null)
          _getEventHandler().addParameterProperty(_propertyName, name);
        // The flag is set even when the name is missing, so a malformed parameter still stops the
        // text from becoming the value.
        _propertyFinished = true;
        return this;
      }
      else if ("selection".equals(pLocalName))
      {
        String name = getRequiredAttribute(pContext, pAtts, "name");
        String key = getRequiredAttribute(pContext, pAtts, "key");
        if (name != null && key != null)
          _getEventHandler().addSelectionProperty(_propertyName, name, key);
        _propertyFinished = true;
        return this;
      }
    }

    return null;
  }

  @Override
  public void endChildElement(ParseContext pContext,
                              String       pNamespace,
                              String       pLocalName)
  {
    if ((pNamespace.equals("http://xmlns.oracle.com/uix/controller")) &&
        (pLocalName.equals("property")))
    {
      // Text is only collected inside a property and is cleared on its closing element.
      if (_currentText != null)
      {
        if ((_propertyName != null) && !_propertyFinished)
          _getEventHandler().addProperty(_propertyName, _currentText);

        _currentText = null;
      }

      // Clearing the name means the next sibling element is again offered to the bean parser
      // first.
      _propertyName = null;
    }
  }

  @Override
  public void addText(ParseContext pContext,
                      char[]       pChars,
                      int          pStart,
                      int          pLength)
  {
    // Text outside an open property is discarded.
    if (_propertyName == null)
      return;

    String newText = new String(pChars, pStart, pLength);

    // Text can arrive in several chunks, so each chunk is appended to build the full value.
    if (_currentText == null)
      _currentText = newText;
    else
      _currentText += newText;
  }

  private GoEventHandler _getEventHandler()
  {
    // The bean is the one described by _GET_BEAN_DEF, so this cast matches the introspected class.
    return (GoEventHandler)getBean();
  }

  /**
   * Untrimmed text collected within the current property.
   */
  private String _currentText;
  /**
   * Name of the currently open property, or null between properties.
   */
  private String _propertyName;
  /**
   * True once the open property has received its value, whether from the attribute or from a
   * nested element.
   */
  private boolean _propertyFinished;

  static private final IntrospectionBeanDef _GET_BEAN_DEF =
    new IntrospectionBeanDef("oracle.cabo.servlet.event.GoEventHandler");
}
