/*
 * Builds a ComparisonBoundValue from a comparison element. startElement maps the required type
 * attribute to an integer code, GroupingBoundValueParser collects the child bound values, and
 * createBoundValue joins the code with exactly two children. Text content is dropped.
 */
package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.bind.ComparisonBoundValue;

import org.xml.sax.Attributes;

/**
 * Parser for <comparison>.
 */
class ComparisonBoundValueParser extends GroupingBoundValueParser
{
  public ComparisonBoundValueParser()
  {
    super();
  }



  /**
   * Overridden to read the comparison type.
   */
  @Override
  public void startElement(
    ParseContext context,
    String       namespace,
    String       localName,
    Attributes   attributes)
  {
    super.startElement(context, namespace, localName, attributes);

    String type = getRequiredAttribute(context, attributes, "type");

    // Each recognised name maps to the integer code passed to ComparisonBoundValue; a missing or
    // unrecognised type only logs a warning and leaves _comparisonType as it was, 0 on a new
    // parser.
    if ("equals".equals(type))
      _comparisonType = 1;
    else if ("notEquals".equals(type))
      _comparisonType = -2;
    else if ("greaterThan".equals(type))
      _comparisonType = 2;
    else if ("greaterThanOrEquals".equals(type))
      _comparisonType = 3;
    else if ("lessThan".equals(type))
      _comparisonType = -4;
    else if ("lessThanOrEquals".equals(type))
      _comparisonType = -3;
    else
      logWarning(context, "Unrecognised comparison type.");
  }



  @Override
  public void addText(ParseContext context, char[] ch, int start, int length)
  {
    // No text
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

    // One child or three both log a warning and give null, while no children give null with no
    // warning.
    if (values.length != 2)
    {
      logWarning(context, "Comparison does not have exactly two children.");
      return null;
    }

    return new ComparisonBoundValue(_comparisonType, values[0], values[1]);
  }


  private int _comparisonType;
}
