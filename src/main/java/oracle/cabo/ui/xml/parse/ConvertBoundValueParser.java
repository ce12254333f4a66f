/*
 * Parses a convert element into a ConvertBoundValue. startElement keeps the optional javaType
 * attribute, the superclass collects the child bound values, and createBoundValue wraps the first
 * child with that type name, or with String.class when it is absent.
 */
package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.bind.ConvertBoundValue;

import org.xml.sax.Attributes;

/**
 * Parser for <convert>.
 */
class ConvertBoundValueParser extends GroupingBoundValueParser
{
  public ConvertBoundValueParser()
  {
    super();
  }



  /**
   * Overridden to get the javaType.
   */
  @Override
  public void startElement(
    ParseContext context,
    String       namespace,
    String       localName,
    Attributes   attributes)
  {
    super.startElement(context, namespace, localName, attributes); 
    
    // This is null when the attribute is absent, which selects String.class below.
    _javaType = attributes.getValue(_JAVA_TYPE_ATTRIBUTE);
  }



  //
  // ABSTRACT IMPLEMENTATION: GroupingBoundValueParser
  //

  protected Object createBoundValue(
    ParseContext context, 
    String       namespace,
    String       localName, 
    BoundValue[] values)
  {
    if ((values == null) || (values.length == 0))
      return null;

    // Extra children only log a warning; values[0] is still converted and the rest are dropped.
    if (values.length > 1)
      logWarning(context, 
                 "Convert operator has more than one child.");

    if (_javaType != null)
    {
      return new ConvertBoundValue(values[0], _javaType);
    }
    else
    {
      return new ConvertBoundValue(values[0], String.class);
    }
  }

  private String _javaType;



  // Name of javaType attribute
  private static final String _JAVA_TYPE_ATTRIBUTE = "javaType";
}
