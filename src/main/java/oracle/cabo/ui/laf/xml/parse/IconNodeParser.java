package oracle.cabo.ui.laf.xml.parse;

import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.laf.icon.Icon;
import oracle.cabo.ui.laf.xml.XMLConstants;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

/**
 * Parses an icon element: the icon's name and namespace (the UIX
 * components namespace by default) and the icon element inside (none
 * removes the icon).
 */
public class IconNodeParser extends BaseNodeParser implements XMLConstants
{
  public void startElement(
    ParseContext context,
    String       namespaceURI,
    String       localName,
    Attributes   atts) throws SAXParseException
  {
    // The name is required. If it ends up null, endElement returns no node.
    _name = getRequiredAttribute(context, atts, NAME_ATTR);
    _namespace = atts.getValue(NAMESPACE_ATTR);
    // Without a namespace attribute the icon belongs to the UIX components namespace.
    if (_namespace == null)
      _namespace = "http://xmlns.oracle.com/uix/ui";
  }

  public NodeParser startChildElement(
    ParseContext context,
    String       namespaceURI,
    String       localName,
    Attributes   atts) throws SAXParseException
  {
    return context.getParser(Icon.class, namespaceURI, localName);
  }

  public void addCompletedChild(
    ParseContext context,
    String       namespaceURI,
    String       localName,
    Object       child) throws SAXParseException
  {
    // Children that are not icons are ignored. If there are several icons, the last one wins.
    if (child instanceof Icon)
      _icon = (Icon) child;
  }

  /**
   * Returns the node, or null without a name.
   */
  public Object endElement(
    ParseContext context,
    String       namespaceURI,
    String       localName) throws SAXParseException
  {
    // A node is returned even without an icon, in which case it carries null.
    return (_name == null) ? null : new IconNode(_namespace, _name, _icon);
  }

  private String _name;
  private String _namespace;
  private Icon   _icon;
}
