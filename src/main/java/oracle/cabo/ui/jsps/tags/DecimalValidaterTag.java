/*
 * Collects the value bounds and digit limits for a decimal validator from string tag attributes,
 * then builds the validator in createValue. Each setter parses its text at once. A value that
 * cannot be parsed stays null. createValue copies only the non-null limits onto a new
 * DecimalValidater, so an absent or unparsable attribute leaves that validator's own default.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.ui.validate.DecimalValidater;

public class DecimalValidaterTag extends BaseAttributeTag
{
  /**
   * Sets the maximum valid value.
   */
  public void setMaxValue(String value)
  {
    _maxValue = _parseDouble(value);
  }

  /**
   * Sets the minimum valid value.
   */
  public void setMinValue(String value)
  {
    _minValue = _parseDouble(value);
  }

  /**
   * Sets the maximum number of digits.
   */
  public void setMaxPrecision(String value)
  {
    _maxPrecision = BaseUINodeTag.parseInt(value);
  }

  /**
   * Sets the maximum number of decimal places.
   */
  public void setMaxScale(String value)
  {
    _maxScale = BaseUINodeTag.parseInt(value);
  }

  @Override
  protected Object createValue()
  {
    DecimalValidater dv = new DecimalValidater();
    if (_maxValue != null)    dv.setMaxValue(_maxValue);
    if (_minValue != null)    dv.setMinValue(_minValue);
    if (_maxPrecision != null)dv.setMaxPrecision(_maxPrecision);
    if (_maxScale != null)    dv.setMaxScale(_maxScale);    
    return dv;
  }

  /**
   * Text that Double.valueOf rejects, such as "abc", becomes null, so setMaxValue or setMinValue
   * is then skipped; "12.5" becomes 12.5.
   */
  private static Double _parseDouble(String s)
  {
    try
    {
      return Double.valueOf(s);
    }
    catch (NumberFormatException nfe)
    {
      return null;
    }
  }

  private Double  _maxValue;
  private Double  _minValue;
  private Integer _maxPrecision;
  private Integer _maxScale;
}
