/*
 * Collects each area child that has both shape and coords into a MapArea, in document order, and
 * returns them as an array when the element ends.
 */
package oracle.cabo.image.xml.parse;

import java.util.Vector;

import oracle.cabo.image.util.MapArea;
import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;

import org.xml.sax.Attributes;

/** 
 * Parsing uixml1:imageMap.
 * 
 */
public class ImageMapParser extends BaseNodeParser
{

  public Object endElement(
    ParseContext context,
    String       namespace,
    String       localName)
  {
    // With no usable area children this returns an empty array, not null.
    MapArea[] areas = new MapArea[_areas.size()];
    _areas.copyInto(areas);
    return areas;
  }

  public NodeParser startChildElement(
    ParseContext context, 
    String namespace,
    String localName,
    Attributes attrs)
  {

    if ("area".equals(localName))
    {
      String shape = getRequiredAttribute(context, attrs, "shape");
      String coords = getRequiredAttribute(context, attrs, "coords");
      // An area lacking either attribute is dropped, but its content is still skipped by the
      // ignore parser below.
      if (shape != null && coords != null)
      {
        MapArea area = new MapArea(shape, coords);
        _areas.addElement(area);
      }

      // Any content of the area element is ignored
      return getIgnoreParser();
    }

    // Children other than area get no parser.
    return null;
  }

  private Vector _areas = new Vector();
}
