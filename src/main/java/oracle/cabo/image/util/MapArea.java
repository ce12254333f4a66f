package oracle.cabo.image.util;

/**
 * An area of a client-side image map: its shape and its coordinates.
 */
public class MapArea
{
  /**
   * Creates an area from a shape ("rect", "poly"...) and its comma
   * separated coordinates.
   */
  public MapArea(String shape, String coordinates)
  {
    _shape = shape;
    _coordinates = coordinates;
  }

  /**
   * Creates a rectangular area.
   */
  public MapArea(int x1, int y1, int x2, int y2)
  {
    // The corners are inclusive: (0, 0, 49, 23) covers a 50 by 24 tab. TabBarPainter parses this
    // string back by splitting it on commas.
    this("rect", x1 + "," + y1 + "," + x2 + "," + y2);
  }

  /**
   * Returns the shape.
   */
  public String getShape()
  {
    return _shape;
  }

  /**
   * Returns the coordinates, comma separated.
   */
  public String getCoordinatesString()
  {
    return _coordinates;
  }

  private String _shape;
  private String _coordinates;
}
