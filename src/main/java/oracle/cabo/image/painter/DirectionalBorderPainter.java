package oracle.cabo.image.painter;

/**
 * A border painter whose insets are mirrored for right-to-left
 * reading direction.
 */
public class DirectionalBorderPainter extends AbstractBorderPainter
{
  /**
   * Constructor
   */
  public DirectionalBorderPainter(int top, int right, 
                                  int bottom, int left )
  {
    _init (top, right, bottom, left);
  }

  /**
   * Constructor
   * @param child Child painter to be wrapped. Can be null.
   */
  public DirectionalBorderPainter(
    Painter child, int top, int right, 
    int bottom, int left )
  {
    super (child);
    _init (top, right, bottom, left);
  }

  /**
   * Constructor
   * @param child Child painter to be wrapped. Can be null.
   */
  public DirectionalBorderPainter(
    Painter child, int top, int right, 
    int bottom, int left, boolean isSideBorders )
  {
    super(child,isSideBorders);
    _init (top, right, bottom, left);
  }

  protected ImmInsets getOwnInsets(PaintContext fc)
  {    
    // Reading direction 2 is right-to-left
    return (fc.getReadingDirection() == 2) ?
      _getRightToLeftInsets() :
      _insets;
  }

  // Initializes the insets
  private void _init(
    int top, 
    int right, 
    int bottom, 
    int left
    )
  {
  
    _insets = new ImmInsets ( 
      top, 
      right, 
      bottom, 
      left 
      ); 
  }

  // Gets the right to left insets for this context
  private ImmInsets _getRightToLeftInsets()
  {
    if (_rightToLeftInsets == null)
    {
      _rightToLeftInsets = new ImmInsets (_insets.top, _insets.right, 
                                          _insets.bottom, _insets.left);
    }

    return _rightToLeftInsets;
  }

  // Border size
  private ImmInsets  _insets;

  private ImmInsets  _rightToLeftInsets; 
}
