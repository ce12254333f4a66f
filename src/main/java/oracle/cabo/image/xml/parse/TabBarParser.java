/*
 * Parses a tab bar into image request properties. The base request parser handles shared
 * attributes and children, while this subclass adds the selected index. It also gathers tab and
 * link children as Tab objects, records an imageMap child's areas, and recognises extra color and
 * font elements. Tabs accumulate in _tabs during parsing and are stored as one array only in
 * endElement, just before the base class finishes.
 */
package oracle.cabo.image.xml.parse;

import java.util.Vector;

import oracle.cabo.image.ImageConstants;
import oracle.cabo.image.util.MapArea;
import oracle.cabo.image.util.Tab;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

/** 
 * Parsing uixml1:tabBar
 * 
 */
public class TabBarParser extends BaseImageProviderRequestParser
{
  public TabBarParser()
  {
    super(_PROPERTY_COUNT);
  }

  public void startElement(
    ParseContext context,
    String       namespace,
    String       localName,
    Attributes   attrs
    ) throws SAXParseException
  {
    super.startElement(context, namespace, localName, attrs);

    // selectedIndex
    Integer selectedIndex = getSelectedIndex(context, attrs);
    // Only set when the attribute yields an Integer; otherwise the property stays unset.
    if (selectedIndex != null)
    {
      setProperty(ImageConstants.SELECTED_INDEX_KEY, selectedIndex);
    }
  }

  public Object endElement(
    ParseContext context,
    String       namespace,
    String       localName)
  {
    // The array is stored even when empty. It is stored before delegating to super.endElement, so
    // TABS_KEY is already set when the base class completes the element.
    Tab[] tabs = new Tab[_tabs.size()];
    _tabs.copyInto(tabs);
    setProperty(ImageConstants.TABS_KEY, tabs);

    return super.endElement(context, namespace, localName);
  }


  public NodeParser startChildElement(
    ParseContext context, 
    String namespace,
    String localName,
    Attributes attrs)
  {

    if ("tab".equals(localName) ||
        "link".equals(localName))
    {
      // Both element names go to whatever parser the context has for Tab.class, so a link is
      // parsed the same way as a tab.
      return context.getParser(Tab.class, namespace, localName);
    }
    else if ("imageMap".equals(localName))
    {
      return context.getParser(MapArea[].class, namespace, localName);
    }
    
    return super.startChildElement(context, namespace, localName, attrs);
  }

  public void addCompletedChild(
    ParseContext context, 
    String       namespace,
    String       localName,
    Object       child)
  {
    if (child instanceof Tab)
    {
      // Tabs are appended in the order their elements complete, which fixes their order in the
      // final array.
      _tabs.addElement((Tab) child);
    }
    else if (child instanceof MapArea[]) 
    {
      setProperty(ImageConstants.IMAGE_MAP_AREAS_RESPONSE_KEY, child);
    }
    else
    {
      super.addCompletedChild(context, namespace, localName, child);
    }
  }

  /**
   * Protected so a subclass can read the selected index from a different attribute.
   */
  protected Integer getSelectedIndex(ParseContext context, Attributes atts)
  {
    return ImageParseUtils.getIntegerAttributeValue(context, atts, "selectedIndex");
  }

  //
  // Color element handling
  //

  protected boolean isColorElement(
    String namespace, 
    String localName)
  {
    // These names must match the cases in getColorKey; a name accepted here but unmapped there
    // falls through to the base key lookup.
    if (localName.equals("selectedForeground") ||
        localName.equals("selectedBackground") ||
        localName.equals("disabledForeground") ||
        localName.equals("disabledBackground"))
    {
      return true;
    }

    return super.isColorElement(namespace, localName);
  }
  
  
  protected Object getColorKey(
    String namespace, 
    String localName)
  {
    if (localName.equals("selectedForeground"))
      return ImageConstants.SELECTED_FOREGROUND_KEY;
    if (localName.equals("selectedBackground"))
      return ImageConstants.SELECTED_BACKGROUND_KEY;
    if (localName.equals("disabledForeground"))
      return ImageConstants.DISABLED_FOREGROUND_KEY;
    if (localName.equals("disabledBackground"))
      return ImageConstants.DISABLED_BACKGROUND_KEY;
    return super.getColorKey(namespace, localName);
  }



  //
  // Font element handling
  // 


  protected boolean isFontElement(
    String namespace, 
    String localName)
  {
    // Kept in step with getFontKey, as with the color names.
    if (localName.equals("selectedFont") ||
        localName.equals("disabledFont"))
    {
      return true;
    }

    return super.isFontElement(namespace, localName);
  }

  protected Object getFontKey(
    String namespace, 
    String localName)
  {
    if (localName.equals("selectedFont"))
      return ImageConstants.SELECTED_FONT_KEY;
    if (localName.equals("disabledFont"))
      return ImageConstants.DISABLED_FONT_KEY;
    return super.getFontKey(namespace, localName);
  }


  private Vector _tabs = new Vector();
  private static final int _PROPERTY_COUNT = 18;
}
