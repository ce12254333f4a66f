/*
 * Presents a media object's source, size, content type and description as values derived from the
 * model. The MIME type expression is parsed once, in the constructor, and shared by the width and
 * height values, which give a dimension only for image content. The setters do nothing, so these
 * derived values cannot be overwritten.
 */
package oracle.cabo.ui.xml.parse.model;

import oracle.cabo.share.expl.ExplException;
import oracle.cabo.share.expl.ExpressionContext;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * A ui model for media objects.  Derives its values from the
 * adf model's input value.
 */
public final class MediaModel extends UIModel
{
  public MediaModel(ExpressionContext context)
    throws ExplException
  {
    super(context);
    // The parsed result is cast to BoundValue; ImageDimensionBV reads it at render time, not here.
    _mimeType = (BoundValue)_getInputValueProp("mimeType");
  }

  public Object getSource() throws ExplException
  {
    return parseExpression("${_model.source}");
  }

  public Object getInnerWidth() throws ExplException
  {
    BoundValue inputWidth = (BoundValue)_getInputValueProp("width"); 
    return new ImageDimensionBV(_mimeType, inputWidth);
  }

  public void setInnerWidth(Object o){}

  public Object getInnerHeight() throws ExplException
  {
    BoundValue inputHeight = (BoundValue)_getInputValueProp("height"); 
    return new ImageDimensionBV(_mimeType, inputHeight);
  }

  public void setInnerHeight(Object o){}

  public Object getContentType() throws ExplException
  {
    return _mimeType;
  }

  public void setContentType(Object o){}

  public Object getShortDesc() throws ExplException
  {
    return parseExpression("${_model." + ATTRIBUTE_NAME_KEY + "}");
  }

  public void setShortDesc(){}

  private Object _getInputValueProp(String property)
    throws ExplException
  {
    // For example, the property "width" builds the expression ${_model.adfModel.inputValue.width}.
    return parseExpression("${" + _ADF_MODEL + ".inputValue." + 
                           property + "}");
  }

  /**
   * This is a bound value that wraps a contentType value and a 
   * width/height value.  The dimension is only returned for image
   * content types, and a zero dimension is treated as unset.
   */
  private static final class ImageDimensionBV
    implements BoundValue
  {
    
    public ImageDimensionBV(BoundValue mimeType,
                            BoundValue inputSize)
    {
      _mimeType = mimeType;
      _dimension = inputSize;
    }

    public Object getValue(RenderingContext arc)
    {
      Object mimeType = _mimeType.getValue(arc);
      // For example, a type of "text/plain", or no type at all, gives null, so non-image media get
      // no dimension.
      if((mimeType == null) || (!mimeType.toString().startsWith("image/")))
        return null;
      
      Object width = _dimension.getValue(arc);
      // Only a value equal to the Integer zero counts as unset. With "image/png", a width of 0
      // gives null and a width of 120 gives 120; a zero of any other type is returned as it is.
      if(_ZERO.equals(width))
        return null;
      
      return width;
    }

    private final BoundValue _mimeType;
    private final BoundValue _dimension;
  }

  private final BoundValue _mimeType;
  public static final String ATTRIBUTE_NAME_KEY = "attributeName";
  public static final String SOURCE_KEY = "source";
  private static final String _ADF_MODEL = "_model.adfModel";
  private static final Number _ZERO = new Integer(0);
}
